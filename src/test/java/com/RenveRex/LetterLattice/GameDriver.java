package com.RenveRex.LetterLattice;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;

// Drives the real game through GameHost frame by frame, giving input only through bb_input.
abstract class GameDriver {
	static final int UP=38, DOWN=40, LEFT=37, RIGHT=39, ENTER=13, ESCAPE=27, BACK=416;
	static final int[] ARROW={RIGHT,DOWN,LEFT,UP};
	c_MyApp app;
	Path state;
	private final Map<Field,Object> globals=new HashMap<>();

	@Before
	public void saveGlobals() throws Exception{
		for(Field f:bb_.class.getDeclaredFields()){
			if(Modifier.isStatic(f.getModifiers())){
				globals.put(f,f.get(null));
			}
		}
		state=Files.createTempDirectory("game").resolve("state.txt");
		bb_app.g_StateFile=state.toString();
		Arrays.fill(bb_input.g_keyDown,0);
		Arrays.fill(bb_input.g_touchDown,0);
		for(int[] j:bb_input.g_joyDown){
			Arrays.fill(j,0);
		}
		bb_input.g_chars.clear();
		bb_input.g_ClearHits();
		bb_audio.g_StopMusic();
	}

	@After
	public void restoreGlobals() throws Exception{
		for(Map.Entry<Field,Object> e:globals.entrySet()){
			e.getKey().set(null,e.getValue());
		}
		bb_app.g_Width=800;
		bb_app.g_Height=480;
		bb_app.g_StateFile="savestate.txt";
		Files.deleteIfExists(state);
		Files.deleteIfExists(state.getParent());
	}

	c_MyApp start(){
		GameHost.start();
		return app=(c_MyApp)c_App.g_app;
	}
	void frames(int n){
		for(int i=0;i<n;i++){
			GameHost.frame();
		}
	}
	void until(BooleanSupplier done,int most){
		for(int i=0;i<most && !done.getAsBoolean();i++){
			GameHost.frame();
		}
		assertTrue("condition not reached in "+most+" frames",done.getAsBoolean());
	}
	void tap(int key){
		bb_input.g_SetKey(key,true);
		GameHost.frame();
		bb_input.g_SetKey(key,false);
		GameHost.frame();
	}
	void touch(float x,float y){
		bb_input.g_SetTouch(0,true,x,y);
		GameHost.frame();
	}
	void release(){
		bb_input.g_SetTouch(0,false,bb_input.g_touchX[0],bb_input.g_touchY[0]);
		GameHost.frame();
	}
	c_MyApp toMenu(){
		start();
		until(() -> app.m_J_Loader==0 && app.m_GameMode==1 && app.m_MenuIn==0,200);
		return app;
	}
	// From the menu, Enter starts the selected group; returns once its first board has landed.
	void startGroup(){
		tap(ENTER);
		until(() -> app.m_GameMode==10 && still(),400);
	}
	boolean still(){
		for(int y=0;y<=12;y++){
			for(int x=0;x<=12;x++){
				if(app.m_grid[y*16+x+1000]!=0.0f){
					return false;
				}
			}
		}
		return true;
	}
	// Touches cell (x,y) of the board, in device pixels on the 800x480 landscape device.
	void touchCell(int x,int y){
		float fz=(Math.min(bb_.g_jscrw,bb_.g_jscrh)-32.0f)/13.0f;
		int cx=(int)(bb_.g_jscrw/2.0f-6.0f*fz+0.25f*fz);
		int cy=(int)(bb_.g_jscrh/2.0f-6.0f*fz);
		touch(x*fz+cx-0.25f*fz,y*fz+cy);
	}
	int[] step(int k){
		int d=app.m_d;
		return new int[]{(int)app.m_plr[51]+(d==0?k:d==2?-k:0),(int)app.m_plr[52]+(d==1?k:d==3?-k:0)};
	}
	// Drags a finger from the word's first letter to its second and waits for the next board.
	void findByTouch(){
		int words=(int)app.m_plr[25];
		int[] a=step(0), b=step(1);
		touchCell(a[0],a[1]);
		touchCell(b[0],b[1]);
		release();
		until(() -> app.m_plr[25]>words && (still() || app.m_EndofGame==1),600);
	}
	// Text the last frame drew in the game's font, glyph by glyph.
	String drawnText(){
		StringBuilder s=new StringBuilder();
		for(bb_graphics.Record r:bb_graphics.g_Drawn){
			if(r.image==app.m_img[90]){
				s.append((char)(r.frame+32));
			}
		}
		return s.toString();
	}
}
