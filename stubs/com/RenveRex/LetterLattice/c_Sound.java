// Stand-in for Monkey-X mojo's Sound class (audio module): a silent placeholder that keeps its
// path and how often it was played.
package com.RenveRex.LetterLattice;

class c_Sound {
	final String m_path;
	int m_Plays=0;
	c_Sound(String t_path){
		m_path=t_path;
	}
}
