// Stand-in for Monkey-X mojo's input module, the input device. The host or a test sets its state
// between frames: keys, typed characters, ten touches (touch 0 is also the mouse, as on a phone),
// joystick buttons and sticks per controller, and the accelerometer. Hits count the presses since
// the last update; the host clears them after each update.
package com.RenveRex.LetterLattice;

import java.util.ArrayDeque;

final class bb_input {
	static final int[] g_keyDown=new int[512];
	static final int[] g_keyHits=new int[512];
	static final ArrayDeque<Integer> g_chars=new ArrayDeque<>();
	static final int[] g_touchDown=new int[10];
	static final float[] g_touchX=new float[10];
	static final float[] g_touchY=new float[10];
	static int g_mouseHits=0;
	static final int[][] g_joyDown=new int[4][32];
	static final int[][] g_joyHits=new int[4][32];
	static final float[][] g_joyX=new float[4][2];
	static final float[][] g_joyY=new float[4][2];
	static float g_accelX=0.0f;
	static float g_accelY=0.0f;
	static boolean g_keyboard=false;
	static void g_SetKey(int t_key,boolean t_down){
		if(t_down && g_keyDown[t_key]==0){
			g_keyHits[t_key]+=1;
		}
		g_keyDown[t_key]=t_down?1:0;
	}
	static void g_SetTouch(int t_index,boolean t_down,float t_x,float t_y){
		if(t_down && t_index==0 && g_touchDown[0]==0){
			g_mouseHits+=1;
		}
		g_touchDown[t_index]=t_down?1:0;
		g_touchX[t_index]=t_x;
		g_touchY[t_index]=t_y;
	}
	static void g_SetJoy(int t_unit,int t_button,boolean t_down){
		if(t_down && g_joyDown[t_unit][t_button]==0){
			g_joyHits[t_unit][t_button]+=1;
		}
		g_joyDown[t_unit][t_button]=t_down?1:0;
	}
	static void g_ClearHits(){
		java.util.Arrays.fill(g_keyHits,0);
		for(int[] t_hits:g_joyHits){
			java.util.Arrays.fill(t_hits,0);
		}
		g_mouseHits=0;
	}
	static int g_KeyDown(int t_key){
		return g_keyDown[t_key];
	}
	static int g_KeyHit(int t_key){
		return g_keyHits[t_key];
	}
	static int g_GetChar(){
		Integer t_c=g_chars.poll();
		return t_c==null?0:t_c;
	}
	static int g_EnableKeyboard(){
		g_keyboard=true;
		return 0;
	}
	static int g_DisableKeyboard(){
		g_keyboard=false;
		return 0;
	}
	static float g_MouseX(){
		return g_touchX[0];
	}
	static float g_MouseY(){
		return g_touchY[0];
	}
	static int g_MouseDown(int t_button){
		return t_button==0?g_touchDown[0]:0;
	}
	static int g_MouseHit(int t_button){
		return t_button==0?g_mouseHits:0;
	}
	static int g_TouchDown(int t_index){
		return g_touchDown[t_index];
	}
	static float g_TouchX(int t_index){
		return g_touchX[t_index];
	}
	static float g_TouchY(int t_index){
		return g_touchY[t_index];
	}
	static int g_JoyDown(int t_button,int t_unit){
		return g_joyDown[t_unit][t_button];
	}
	static int g_JoyHit(int t_button,int t_unit){
		return g_joyHits[t_unit][t_button];
	}
	static float g_JoyX(int t_stick,int t_unit){
		return g_joyX[t_unit][t_stick];
	}
	static float g_JoyY(int t_stick,int t_unit){
		return g_joyY[t_unit][t_stick];
	}
	static float g_AccelX(){
		return g_accelX;
	}
	static float g_AccelY(){
		return g_accelY;
	}
}
