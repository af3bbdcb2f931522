// Stand-in for Monkey-X's random module: a seeded generator of its own on g_Seed (a linear
// congruential step), giving values in [lo,hi).
package com.RenveRex.LetterLattice;

final class bb_random {
	static int g_Seed=1234;
	static float g_Rnd2(float t_lo,float t_hi){
		g_Seed=g_Seed*1664525+1013904223;
		double t_unit=(g_Seed>>>8)/16777216.0;
		float t_r=(float)(t_lo+(t_hi-t_lo)*t_unit);
		return t_r<t_hi?t_r:t_lo;
	}
}
