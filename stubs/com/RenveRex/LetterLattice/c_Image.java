// Stand-in for Monkey-X mojo's Image class (graphics module): a blank placeholder with the path
// asked for, its cell size and its frame count. No art ships with the game.
package com.RenveRex.LetterLattice;

class c_Image {
	final String m_path;
	final int m_width;
	final int m_height;
	final int m_frames;
	c_Image(String t_path,int t_width,int t_height,int t_frames){
		m_path=t_path;
		m_width=t_width;
		m_height=t_height;
		m_frames=t_frames;
	}
}
