// Stand-in for the device and the Monkey-X engine loop that run the game. It starts the app,
// steps its frames (update, then render) at the app's update rate until the app ends through
// error or the given number of frames has run, then leaves the app as a phone does: p_OnSuspend,
// and exit 0. Tests drive the same start, frame step, suspend and resume.
package com.RenveRex.LetterLattice;

public final class GameHost {
	static boolean g_Running=false;
	static void start(){
		g_Running=true;
		bb_.bbMain();
		c_App.g_app.p_OnCreate();
	}
	// One frame: update, clear the input hits, then render into fresh draw records. Returns false
	// once the app has ended.
	static boolean frame(){
		if(!g_Running){
			return false;
		}
		try{
			c_App.g_app.p_OnUpdate();
			bb_input.g_ClearHits();
			bb_graphics.g_Drawn.clear();
			c_App.g_app.p_OnRender();
		}catch(bb_std_lang.AppError e){
			g_Running=false;
			if(!e.getMessage().isEmpty()){
				System.err.println(e.getMessage());
			}
		}
		return g_Running;
	}
	static void suspend(){
		c_App.g_app.p_OnSuspend();
	}
	static void resume(){
		c_App.g_app.p_OnResume();
	}
	public static void main(String[] args) throws InterruptedException{
		int t_frames=args.length>0?Integer.parseInt(args[0]):-1;
		start();
		for(int t_n=0;t_n!=t_frames && frame();t_n++){
			Thread.sleep(1000L/Math.max(1,bb_app.g_UpdateRate));
		}
		suspend();
		System.exit(0);
	}
}
