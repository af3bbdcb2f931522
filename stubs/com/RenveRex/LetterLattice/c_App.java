// Stand-in for Monkey-X mojo's App class (app module): the base of the game's app. The app that
// m_App_new registers is the one GameHost runs.
package com.RenveRex.LetterLattice;

class c_App {
	static c_App g_app;
	public c_App m_App_new(){
		g_app=this;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
}
