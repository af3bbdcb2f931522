/*
 * Checks the rules the jobs rest on by calling the app's methods on a started game and reading the
 * fields they set, mostly without running frames. It covers the word lists, board layout, score
 * tables and ranks, input reading, sound and music, hit tests, the text and draw queue, and the
 * game-over fades.
 */
package com.RenveRex.LetterLattice;

import static org.junit.Assert.*;

import org.junit.Test;

// The rules the jobs rest on, each group of cases through the game's own methods.
public class RulesTest extends GameDriver {
	@Test
	public void getAWordWrapsBySixAndKeepsTheLastNameForAnUnknownGroup(){
		// Word indexes wrap every six, so index 7 gives the same word as 1. Unknown group 57
		// returns an empty word and leaves GroupName as it was.
		assertEquals(bb_GetAWordFunc.g_GetAWord(3,1),bb_GetAWordFunc.g_GetAWord(3,7));
		assertEquals("Fruit Salad",bb_GetAWordFunc.g_GroupName);
		assertEquals("",bb_GetAWordFunc.g_GetAWord(57,0));
		assertEquals("Fruit Salad",bb_GetAWordFunc.g_GroupName);
		assertEquals(6,bb_GetAWordFunc.g_GroupSize);
	}

	@Test
	public void jumbleLaysEveryWordInsideTheGridAndTheTutorialInFixedDirections(){
		start();
		int[] tutorial={0,0,1,2,3};
		for(int g=0;g<=56;g++){
			app.m_plr[25]=-1.0f;
			for(int w=0;w<6;w++){
				// Jumble runs six times for each group from 0 to 56. Group 0's first five boards
				// must lie in directions 0, 0, 1, 2 and 3, and every letter must land inside the
				// 13 by 13 grid.
				app.p_Jumble(g);
				if(g==0 && w<5){
					assertEquals(tutorial[w],app.m_d);
				}
				for(int k=0;k<app.m_MyWord.length();k++){
					int[] c=step(k);
					assertTrue(c[0]>=0 && c[0]<=12 && c[1]>=0 && c[1]<=12);
					assertEquals(app.m_MyWord.charAt(k),(char)app.m_grid[c[1]*16+c[0]]);
				}
			}
		}
	}

	@Test
	public void loadMenuPutsTiesBelowDropsTheTenthAndAlwaysUpdatesTheLastTen(){
		start();
		app.m_GameType=2;
		for(int n=0;n<10;n++){
			app.m_High[10+n]=100-10*n;
		}
		app.m_Score=70;
		// A score of 70 ties the fourth entry and goes in after it, pushing 10 off the end. The
		// newest score always heads the last-ten list at High[5130], even a 5 that misses the top
		// ten, which shifts 70 to High[5131].
		app.p_LoadMenu();
		assertArrayEquals(new int[]{100,90,80,70,70,60,50,40,30,20},java.util.Arrays.copyOfRange(app.m_High,10,20));
		assertEquals(70,app.m_High[5130]);
		assertEquals(1,app.m_Set[3]);
		app.m_Score=5;
		app.p_LoadMenu();
		assertEquals(20,app.m_High[19]);
		assertEquals(5,app.m_High[5130]);
		assertEquals(70,app.m_High[5131]);
	}

	@Test
	public void ranksAndPadding(){
		start();
		app.m_GameType=1;
		for(int n=0;n<10;n++){
			app.m_High[n]=100-10*n;
		}
		String[] ranks={"1st!","2nd","3rd","4th","5th","6th","7th","8th","9th","10th"};
		for(int n=0;n<10;n++){
			app.m_Score=100-10*n;
			// A score equal to an entry takes that entry's rank; a score below the tenth gets an
			// empty string.
			assertEquals(ranks[n],app.p_MyNth());
		}
		app.m_Score=5;
		assertEquals("",app.p_MyNth());
		// rstr pads on the left with the given string up to the width, and a longer number keeps
		// only its last digits: 12345 at width 3 gives 345.
		assertEquals("007",app.p_rstr(7,3,"0"));
		assertEquals("345",app.p_rstr(12345,3,"0"));
		assertEquals("         12",app.p_rstr(12,11," "));
	}

	@Test
	public void playKeyReadsKeysJoysticksAndButtonsPerController(){
		start();
		bb_input.g_SetKey(UP,true);
		// Keyboard Up counts for controller 0 and -1 but not -2, and PlayKeyAll returns 4 for it;
		// W also counts until iCade mode is on.
		assertEquals(1,app.p_PlayKey(0,1,0));
		assertEquals(1,app.p_PlayKey(0,1,-1));
		assertEquals(0,app.p_PlayKey(0,1,-2));
		assertEquals(4,app.p_PlayKeyAll(0,1));
		bb_input.g_SetKey(UP,false);
		bb_input.g_SetKey(87,true);
		assertEquals(1,app.p_PlayKey(0,1,0));
		bb_.g_iCadeControls=1;
		assertEquals(0,app.p_PlayKey(0,1,0));
		assertEquals(0,app.p_PlayKey(0,1,-1));
		bb_.g_iCadeControls=0;
		bb_input.g_SetKey(87,false);
		bb_input.g_SetJoy(1,9,true);
		// Joystick 1's button 9 counts only for controller 1. An axis at -0.5 counts and -0.3 does
		// not, so the cut lies between them.
		assertEquals(1,app.p_PlayKey(0,1,1));
		assertEquals(0,app.p_PlayKey(0,1,0));
		assertEquals(0,app.p_PlayKey(0,1,-1));
		bb_input.g_SetJoy(1,9,false);
		bb_input.g_joyY[0][0]=-0.5f;
		assertEquals(1,app.p_PlayKey(0,1,0));
		assertEquals(0,app.p_PlayKey(0,0,0));
		bb_input.g_joyY[0][0]=-0.3f;
		assertEquals(0,app.p_PlayKey(0,1,0));
		bb_input.g_joyY[0][0]=0.0f;
		// On-screen buttons in but[] are read for controller -1, and in iCade mode a value of 2 is
		// returned as it is.
		app.m_but[11]=1;
		assertEquals(1,app.p_PlayKey(11,1,-1));
		assertEquals(0,app.p_PlayKey(12,1,-1));
		app.m_but[11]=0;
		bb_.g_iCadeControls=1;
		app.m_but[13]=2;
		assertEquals(2,app.p_PlayKey(13,1,-1));
		assertEquals(0,app.p_PlayKey(98,1,0));
	}

	@Test
	public void playSfxCyclesTwentyFourChannelsAndFollowsTheSoundSettings(){
		toMenu();
		int first=app.m_LChan;
		for(int n=0;n<24;n++){
			app.p_PlaySFX(1,1.0f,0.8f,0.0f);
		}
		// After 24 plays LChan is back where it started, so the channel index wraps within 24
		// plays.
		assertEquals(first,app.m_LChan);
		// The gain is the given 0.8 times the Set[6] level: 1, then 0.75 giving 0.6, 0.4 giving
		// 0.32, silence at 3, and 1 again at 4.
		float[] gain={0.8f,0.6f,0.32f,-1.0f,0.8f};
		for(int set=0;set<=4;set++){
			app.m_Set[6]=set;
			int plays=app.m_sfx[1].m_Plays;
			app.p_PlaySFX(1,1.0f,0.8f,0.0f);
			assertEquals(gain[set]<0?plays:plays+1,app.m_sfx[1].m_Plays);
			if(gain[set]>0){
				assertEquals(gain[set],bb_audio.g_ChannelVolume[app.m_chan[app.m_LChan]],0.001f);
			}
		}
		app.m_Set[6]=0;
		app.m_Set[5]=0;
		app.p_PlaySFX(1,1.0f,1.0f,0.0f);
		app.m_Set[5]=3;
		app.p_PlaySFX(1,1.0f,1.0f,0.0f);
		app.m_Set[5]=2;
		int plays=app.m_sfx[1].m_Plays;
		app.p_PlaySFX(1,1.0f,1.0f,0.0f);
		assertEquals(plays+1,app.m_sfx[1].m_Plays);
	}

	@Test
	public void playTuneReplaysTheLastTuneAndFollowsTheMusicSettings(){
		start();
		app.m_Set[7]=2;
		app.p_PlayTune("fish",1);
		assertEquals("sfx/fish.ogg",bb_audio.g_Music);
		assertEquals(0.4f,bb_audio.g_MusicVolume,0.0f);
		// An empty name and -1 both replay the last tune, fish. With Set[5] at 2 a new tune is not
		// started but is still kept as LastTune.
		app.p_PlayTune("",1);
		assertTrue(bb_audio.g_MusicPlaying);
		app.p_StopTune();
		app.p_PlayTune("-1",1);
		assertTrue(bb_audio.g_MusicPlaying);
		assertEquals("sfx/fish.ogg",bb_audio.g_Music);
		app.m_Set[5]=2;
		app.p_PlayTune("other",1);
		assertFalse(bb_audio.g_MusicPlaying);
		assertEquals("other",app.m_LastTune);
	}

	@Test
	public void hitTestsKeepTheirEdges(){
		toMenu();
		app.m_td[0]=1;
		app.m_tx[0]=10;
		app.m_ty[0]=10;
		// The one touch is at (10,10): a box with its left edge at 10 misses it while one at 9
		// hits. The centred, radius and Touch checks are pinned one step either side of their
		// edges in the same way.
		assertEquals(0,app.p_MouseIn(10,0,20,20));
		assertEquals(1,app.p_MouseIn(9,0,20,20));
		assertEquals(0,app.p_MouseIn_Centered(0,0,20,20));
		assertEquals(1,app.p_MouseIn_Centered(1,1,20,20));
		assertEquals(1,app.p_MouseIn_Radius(0,0,20,20));
		assertEquals(0,app.p_MouseIn_Radius(0,0,19,19));
		assertEquals(1,app.p_Touch(15,15,0,0));
		assertEquals(0,app.p_Touch(16,16,0,0));
		assertEquals(1,app.p_Touch(-1,-1,0,0));
		assertEquals(0,app.p_Touch(-2,-1,0,0));
		app.m_td[0]=0;
		assertEquals(0,app.p_MouseIn(0,0,20,20));
		app.m_J_Scale_X=1.0f;
		app.m_J_Scale_Y=1.0f;
		app.m_mdAll=1;
		assertEquals(1,app.p_Button(97,25,25,0));
		assertEquals(0,app.p_Button(97,26,25,0));
		app.m_mdAll=0;
		assertEquals(0,app.p_Button(97,25,25,0));
	}

	@Test
	public void textQueuesGlyphsLineBreaksAndButtonGlyphs(){
		toMenu();
		app.p_CLS2D(-3717.0f,0,0,0);
		app.p_Text(100,50,"AB",0,1,0);
		// Each queued glyph takes 15 floats, and its frame is the character code minus 32, so A
		// (65) gives 33. Glyphs step 7 pixels apart at size 1.
		assertEquals(30,app.m_sprtup);
		assertEquals(33.0f,app.m_sprt[6],0.0f);
		assertEquals(34.0f,app.m_sprt[21],0.0f);
		assertEquals(100.0f+7.0f,app.m_sprt[1],0.001f);
		assertEquals(100.0f+14.0f,app.m_sprt[16],0.001f);
		app.p_CLS2D(-3717.0f,0,0,0);
		// The Java text A\\nB is a backslash then n, which Text treats as a line break: B starts
		// again at the line's x, 10 pixels lower.
		app.p_Text(100,50,"A\\nB",0,1,0);
		assertEquals(30,app.m_sprtup);
		assertEquals(app.m_sprt[1],app.m_sprt[16],0.001f);
		assertEquals(app.m_sprt[2]+10.0f,app.m_sprt[17],0.001f);
		app.p_CLS2D(-3717.0f,0,0,0);
		app.p_Text(100,50,"A\\",0,1,0);
		assertEquals(30,app.m_sprtup);
		assertEquals(60.0f,app.m_sprt[21],0.0f);
		app.p_CLS2D(-3717.0f,0,0,0);
		app.m_KeyPadMouse=0;
		// With KeyPadMouse at 0, the ¬ marker and J together queue a single button glyph, frame
		// 112.
		app.p_Text(100,50,"\u00acJ",0,1,0);
		assertEquals(15,app.m_sprtup);
		assertEquals(112.0f,app.m_sprt[6],0.0f);
	}

	@Test
	public void drawStateColoursBackgroundSizesAndClear(){
		toMenu();
		app.p_Ink(2,0.5f);
		// Ink scales a colour's RGB by the brightness, and the results stay within 0 and 255.
		assertArrayEquals(new float[]{127.5f,63.75f,12.75f},new float[]{app.m_J_R,app.m_J_G,app.m_J_B},0.001f);
		app.p_Ink(9,2.0f);
		assertEquals(255.0f,app.m_J_R,0.0f);
		app.p_Ink(0,-1.0f);
		assertEquals(0.0f,app.m_J_G,0.0f);
		app.m_bgr=0.0f;
		app.p_DoBG(80,-123,-123,5.0f);
		assertEquals(10.0f,app.m_bgr,0.001f);
		assertEquals(1.0f,app.m_J_CLS_A,0.0f);
		app.p_DoBG(-123,-123,-123,-0.5f);
		assertEquals(18.75f,app.m_bgr,0.001f);
		assertEquals(0.0f,app.m_J_CLS_A,0.0f);
		app.p_SetSize(2.0f,-3717.0f);
		assertEquals(2.0f,app.m_J_Scale_Y,0.0f);
		app.p_SetSize(2.0f,3.0f);
		assertEquals(3.0f,app.m_J_Scale_Y,0.0f);
		app.p_SetRot(30.0f);
		app.p_Rect(0,0,1,1);
		// CLS2D empties the queue, resets rotation and scale, clears with the background colour
		// DoBG left, and sets ClipC to the screen width.
		app.p_CLS2D(-3717.0f,1,1,1);
		assertEquals(0,app.m_sprtup);
		assertEquals(0.0f,app.m_J_Rot,0.0f);
		assertEquals(1.0f,app.m_J_Scale_Y,0.0f);
		assertEquals(18.75f,app.m_J_CLS_R,0.001f);
		assertEquals(bb_.g_jscrw,app.m_J_ClipC,0.0f);
	}

	@Test
	public void gameOverFadeStylesQueueTheirShapesAndAFullQueueDropsRecords(){
		toMenu();
		app.m_Ending=20;
		int[] styles={1,2,3};
		float[] kind={-3717.0f,-3714.0f,-3717.0f};
		for(int i=0;i<3;i++){
			bb_.g_FadeOutStyle=styles[i];
			app.p_CLS2D(-3717.0f,0,0,0);
			app.p_GameOver();
			assertEquals(kind[i],app.m_sprt[0],0.0f);
			assertEquals(kind[i],app.m_sprt[15],0.0f);
		}
		app.p_CLS2D(-3717.0f,0,0,0);
		for(int n=0;n<2600;n++){
			app.p_Oval(0,0,1,1);
		}
		// After 2600 ovals the queue holds 37485 floats, which is 2499 records of 15, so records
		// past that limit are dropped.
		assertEquals(37485,app.m_sprtup);
	}
}
