/*
 * Each test switches on one input device or build through its bb_ global before toMenu starts the
 * game. It then drives the game with GameDriver's key, touch and frame helpers and checks the
 * fields that input moves. GameDriver restores every bb_ static after each test, so the switch
 * lasts for that test alone.
 */
package com.RenveRex.LetterLattice;

import static org.junit.Assert.*;

import org.junit.Test;

// The other input devices and builds, each switched on by its bb_ global.
public class DevicesTest extends GameDriver {
	@Test
	public void onScreenPadPlaysAndIsMovedAndResizedWhilePaused(){
		bb_.g_OnScreenControls=1;
		toMenu();
		startGroup();
		touch(32,416);
		release();
		assertEquals(5.0f,app.m_plr[1],0.0f);
		touch(760,392);
		release();
		assertEquals(1.0f,app.m_plr[5],0.0f);
		touch(712,440);
		release();
		assertEquals(0.0f,app.m_plr[5],0.0f);
		// While paused, touches edit the pad instead of playing: 70 and 80 match the touch's x and
		// its 480-400 distance from the bottom edge, and dragging on to x 20 stops Set[10] at 32.
		tap(ESCAPE);
		touch(70,400);
		assertEquals(70,app.m_Set[10]);
		assertEquals(80,app.m_Set[11]);
		touch(40,400);
		touch(20,400);
		release();
		assertEquals(32,app.m_Set[10]);
		// A second finger, touch index 1, resizes the pad: held 192 pixels from the first it gives
		// Set[12] 12, and pulled out to x 790 it stops at 25.
		bb_input.g_SetTouch(1,true,32+160,416);
		touch(32,416);
		bb_input.g_SetTouch(1,true,32+192,416);
		frames(1);
		assertEquals(12,app.m_Set[12]);
		bb_input.g_SetTouch(1,true,790,416);
		frames(2);
		assertEquals(25,app.m_Set[12]);
	}

	@Test
	public void tiltEasesTowardsTheReadingRelativeToTheCalibratedLevel(){
		bb_.g_AccelerometerControls=1;
		toMenu();
		bb_input.g_accelX=0.5f;
		frames(1);
		assertEquals(0.125f,app.m_J_AXU,0.001f);
		// Touching (24,456) calibrates, so the later 0.9 reading gives J_AX 0.4, its distance from
		// the 0.5 level; before that, J_AXU starts a quarter of the way to 0.5, at 0.125.
		touch(24,456);
		release();
		assertEquals(0.5f,app.m_J_AX_Level,0.0f);
		bb_input.g_accelX=0.9f;
		frames(1);
		assertEquals(0.4f,app.m_J_AX,0.001f);
		frames(30);
		assertEquals(app.m_J_AX,app.m_J_AXU,0.0f);
	}

	@Test
	public void iCadeLettersHoldAndReleaseButtonsAndSuspendTurnsItOff(){
		bb_.g_iCadeControls=1;
		toMenu();
		type("X");
		type("Z");
		assertEquals(1,app.m_MenuSelect);
		type("W");
		type("E");
		assertEquals(0,app.m_MenuSelect);
		type("H");
		type("R");
		until(() -> app.m_GameMode==10 && still(),400);
		type("H");
		type("R");
		assertEquals(1.0f,app.m_plr[5],0.0f);
		GameHost.suspend();
		assertEquals(0,bb_.g_iCadeControls);
		assertFalse(bb_input.g_keyboard);
	}
	/**
	 * Each letter goes in as one character event, and the two frames let the game read it before
	 * the next helper call.
	 */
	void type(String letters){
		for(char c:letters.toCharArray()){
			bb_input.g_chars.add((int)c);
		}
		frames(2);
	}

	@Test
	public void ouyaQuitScreenIgnoredTouchesAndOverscan(){
		bb_.g_isOuya=1;
		toMenu();
		assertEquals(64.0f,bb_.g_overscan,0.0f);
		bb_input.g_SetJoy(0,14,true);
		frames(1);
		bb_input.g_SetJoy(0,14,false);
		frames(1);
		assertEquals(4,app.m_GameMode);
		tap(ENTER);
		assertEquals(1,app.m_GameMode);
		touch(730,432);
		release();
		assertEquals(1,app.m_GameMode);
		assertEquals(0,app.m_BadgesOn);
		tap(LEFT);
		tap(ENTER);
		frames(30);
		int[] steps={79,79,79,85,85,85,85,85,85,79};
		int[] expect={80,96,96,80,64,48,32,16,1,17};
		// Each 79 adds 16 up to 96 and each 85 takes 16 away, but 16 drops to 1 rather than 0, so
		// the last 79 reaches 17; Set[14] and g_overscan move together.
		for(int i=0;i<steps.length;i++){
			tap(steps[i]);
			assertEquals(expect[i],app.m_Set[14]);
			assertEquals(expect[i],bb_.g_overscan,0.0f);
		}
		tap(ESCAPE);
		frames(30);
		bb_input.g_SetJoy(0,14,true);
		frames(1);
		assertEquals(4,app.m_GameMode);
		frames(1);
		tap(75);
		assertFalse(GameHost.g_Running);
	}
}
