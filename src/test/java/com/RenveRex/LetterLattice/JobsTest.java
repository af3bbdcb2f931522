/*
 * Each test plays one job through, as a player would: startup and the menu, finding words,
 * pausing, options, saving, the network hello and quitting. Input comes only as the keys, touches
 * and frames GameDriver feeds through bb_input. Assertions read the app's fields, what the audio
 * and graphics modules recorded, and the save file in the test's temporary directory. Waits go
 * through until with a frame cap, so a job that never finishes fails at its cap instead of
 * hanging.
 */
package com.RenveRex.LetterLattice;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import org.junit.Test;

// One test a job, run as a player runs it.
public class JobsTest extends GameDriver {
	@Test
	public void startLoadsEverythingPlaysTheJingleOnceAndReachesTheMenu(){
		toMenu();
		// On the default 800x480 screen each listed image slot must load its -hd.png file. Sound
		// 96 must play exactly once over all the loading frames, going by its play count.
		for(int slot:new int[]{97,95,94,93,90,99,98,80,96,85,86,10,11}){
			assertTrue(app.m_img[slot].m_path.endsWith("-hd.png"));
		}
		assertNotNull(app.m_img[81]);
		for(int sound:new int[]{96,1,98,4,99,95,2,3,5}){
			assertNotNull(app.m_sfx[sound]);
		}
		assertEquals(1,app.m_sfx[96].m_Plays);
		assertEquals(0,app.m_J_Loader);
		assertEquals(1,app.m_GameMode);
	}

	@Test
	public void menuKeysMoveSelectionAndFocusAndADragSpinsTheWheel(){
		toMenu();
		tap(UP);
		assertEquals(0,app.m_MenuSelect);
		// Sixty Down presses stop at entry 55, so the menu stops at its last entry rather than
		// wrapping, just as Up at the top leaves 0.
		for(int i=0;i<60;i++){
			tap(DOWN);
		}
		assertEquals(55,app.m_MenuSelect);
		tap(UP);
		assertEquals(54,app.m_MenuSelect);
		tap(LEFT);
		assertEquals(0,app.m_CogOpt);
		tap(RIGHT);
		tap(RIGHT);
		assertEquals(2,app.m_CogOpt);
		tap(LEFT);
		// On the wheel's rim, clear of its entries.
		for(int i=0;i<8;i++){
			touch(190+8*i,240+8*i);
		}
		// After the diagonal drag is released the wheel keeps turning, so within 60 frames the
		// selection has moved below 54.
		release();
		frames(60);
		assertTrue(app.m_MenuSelect<54);
	}

	@Test
	public void enterStartsTheSelectedGroup(){
		toMenu();
		tap(DOWN);
		startGroup();
		assertEquals(bb_GetAWordFunc.g_GetAWord(1,0),app.m_MyWord);
		// GameDriver.step walks k cells from plr[51],plr[52] along m_d, and each letter must sit
		// at grid[row*16+column].
		for(int k=0;k<app.m_MyWord.length();k++){
			int[] c=step(k);
			assertEquals(app.m_MyWord.charAt(k),(char)app.m_grid[c[1]*16+c[0]]);
		}
		assertEquals("Training",app.m_WordList[0]);
		assertEquals("sfx/fish.ogg",bb_audio.g_Music);
		assertTrue(bb_audio.g_MusicPlaying);
	}

	@Test
	public void aWordIsFoundWithTheKeys(){
		toMenu();
		startGroup();
		String first=app.m_MyWord;
		// The second word is found the same way on the new board.
		for(int w=1;w<=2;w++){
			String word=app.m_MyWord;
			int[] a=step(0);
			while(app.m_plr[1]!=a[0]){
				tap(app.m_plr[1]<a[0]?RIGHT:LEFT);
			}
			while(app.m_plr[2]!=a[1]){
				tap(app.m_plr[2]<a[1]?DOWN:UP);
			}
			tap(ENTER);
			// ARROW maps m_d 0 to 3 onto Right, Down, Left and Up, so the second Enter closes a
			// selection along the word; plr[5] then reads 3 and plr[8] holds the length minus one.
			tap(ARROW[app.m_d]);
			tap(ENTER);
			until(() -> app.m_plr[5]==3.0f,60);
			assertEquals(word.length()-1,(int)app.m_plr[8]);
			int found=w;
			until(() -> app.m_plr[25]==found && still(),600);
		}
		// After two words the board holds group 0's third word, the score is 2, and WordList[1] is
		// the first word found.
		assertEquals(bb_GetAWordFunc.g_GetAWord(0,2),app.m_MyWord);
		assertEquals(2,app.m_Score);
		assertEquals(first,app.m_WordList[1]);
	}

	@Test
	public void aWordIsFoundByTouch(){
		toMenu();
		startGroup();
		findByTouch();
		assertEquals(bb_GetAWordFunc.g_GetAWord(0,1),app.m_MyWord);
		assertEquals(1,app.m_Score);
	}

	@Test
	public void aWrongWordSoundsAndIsClearedAfterThirtyFrames(){
		toMenu();
		startGroup();
		int n=app.m_MyWord.length();
		// A row or column that holds the whole length but is not the word's own path.
		int x=app.m_d==1||app.m_d==3?((int)app.m_plr[51]+6)%13:0;
		int y=app.m_d==1||app.m_d==3?0:((int)app.m_plr[52]+6)%13;
		int plays=app.m_sfx[4].m_Plays;
		touchCell(x,y);
		touchCell(x+(y==0?0:1),y+(y==0?1:0));
		release();
		until(() -> app.m_plr[8]==n-1,30);
		frames(6);
		assertEquals(plays+1,app.m_sfx[4].m_Plays);
		assertEquals(2.0f,app.m_plr[5],0.0f);
		// Sound 4 plays once for the miss, and thirty frames later plr[5], plr[11] and the found
		// count are back to their empty values.
		frames(30);
		assertEquals(0.0f,app.m_plr[5],0.0f);
		assertEquals(-1.0f,app.m_plr[11],0.0f);
		assertEquals(0.0f,app.m_plr[25],0.0f);
	}

	@Test
	public void cancelClearsAStartedSelection(){
		toMenu();
		startGroup();
		for(int key:new int[]{88,75,17}){
			tap(ENTER);
			assertEquals(1.0f,app.m_plr[5],0.0f);
			tap(key);
			assertEquals(0.0f,app.m_plr[5],0.0f);
			assertEquals(-1.0f,app.m_plr[11],0.0f);
		}
	}

	@Test
	public void completingAGroupRecordsAndSavesTheScore() throws Exception{
		toMenu();
		tap(DOWN);
		tap(DOWN);
		startGroup();
		// drawnText joins glyphs without spaces, so phrases are matched with their spaces gone.
		// Text is gathered on every frame because the host clears the draw records each frame.
		StringBuilder shown=new StringBuilder();
		for(int w=0;w<6;w++){
			findByTouch();
		}
		until(() -> {shown.append(drawnText());return app.m_GameMode==1;},200);
		assertTrue(shown.indexOf("GroupComplete!")>=0);
		assertTrue(shown.indexOf("NewHighscore1st!")>=0);
		frames(1);
		assertTrue(drawnText().contains("Top106000000000Last106000000000"));
		// Group 2's top table starts at High[20] and its last-ten list at High[5140]. Set[3] keeps
		// the group, which a fresh start reads back as the menu selection.
		assertEquals(6,app.m_High[20]);
		assertEquals(6,app.m_High[5120+20]);
		assertEquals(2,app.m_Set[3]);
		assertTrue(Files.exists(state));
		start();
		assertEquals(6,app.m_High[20]);
		assertEquals(2,app.m_MenuSelect);
	}

	@Test
	public void pauseResumeAndGiveUp(){
		toMenu();
		startGroup();
		tap(ESCAPE);
		assertEquals(1,app.m_Paused);
		assertTrue(bb_audio.g_MusicPaused);
		frames(20);
		tap(ENTER);
		until(() -> app.m_Paused==0,40);
		frames(1);
		assertFalse(bb_audio.g_MusicPaused);
		// Back, and a touch at the top-left corner, pause the game as Escape does.
		tap(BACK);
		assertEquals(1,app.m_Paused);
		tap(ENTER);
		until(() -> app.m_Paused==0,40);
		touch(16,16);
		release();
		assertEquals(1,app.m_Paused);
		frames(20);
		tap(ENTER);
		until(() -> app.m_Paused==0,40);
		findByTouch();
		tap(ESCAPE);
		frames(20);
		// From the pause menu, Up then Enter gives up: EndReason becomes -1 and the one word found
		// still enters group 0's tables.
		tap(UP);
		tap(ENTER);
		assertEquals(-1,app.m_EndReason);
		StringBuilder shown=new StringBuilder();
		until(() -> {shown.append(drawnText());return app.m_GameMode==1;},200);
		assertTrue(shown.indexOf("GivenUp")>=0);
		assertEquals(1,app.m_High[0]);
		assertEquals(1,app.m_High[5120]);
	}

	@Test
	public void optionsCycleSoundAndMusicAndSaveOnClose() throws Exception{
		toMenu();
		tap(LEFT);
		tap(ENTER);
		assertEquals(1,app.m_OptionsOn);
		frames(30);
		tap(DOWN);
		// Each Enter moves Set[6] on through 1, 2, 3 and 0. Level 3 plays nothing, so only the
		// play count is checked there; the others set the channel gain.
		float[] gain={0.75f,0.4f,-1.0f,1.0f};
		for(int i=0;i<4;i++){
			int plays=app.m_sfx[99].m_Plays;
			tap(ENTER);
			assertEquals((i+1)%4,app.m_Set[6]);
			if(gain[i]<0.0f){
				assertEquals(plays,app.m_sfx[99].m_Plays);
			}else{
				assertEquals(gain[i],bb_audio.g_ChannelVolume[app.m_chan[app.m_LChan]],0.001f);
			}
		}
		tap(DOWN);
		float[] music={0.7f,0.4f,0.0f,1.0f};
		for(float v:music){
			tap(ENTER);
			assertEquals(v,bb_audio.g_MusicVolume,0.001f);
		}
		tap(DOWN);
		tap(DOWN);
		tap(ENTER);
		assertEquals(1,app.m_Set[7]);
		// Escape closes options and writes the save file straight away.
		tap(ESCAPE);
		assertEquals(0,app.m_OptionsOn);
		assertTrue(Files.readString(state).startsWith("0|0|0|0|0|1|0|1|"));
	}

	@Test
	public void themeSwitchesOncePerPressAndIsSaved() throws Exception{
		toMenu();
		startGroup();
		frames(1);
		assertTrue(drawnText().contains("Dark"));
		// Holding the key for five frames flips Set[1] only once; keys 76 and 16 and a touch in
		// the top-right corner flip it too.
		bb_input.g_SetKey(67,true);
		frames(5);
		bb_input.g_SetKey(67,false);
		frames(1);
		assertEquals(1,app.m_Set[1]);
		assertTrue(drawnText().contains("Light"));
		tap(76);
		assertEquals(0,app.m_Set[1]);
		tap(16);
		assertEquals(1,app.m_Set[1]);
		touch(790,10);
		release();
		assertEquals(0,app.m_Set[1]);
		touch(790,10);
		release();
		GameHost.suspend();
		assertTrue(Files.readString(state).startsWith("0|1|"));
	}

	@Test
	public void creditsOpenScrollAndClose(){
		toMenu();
		tap(RIGHT);
		tap(ENTER);
		assertEquals(1,app.m_BadgesOn);
		frames(120);
		assertTrue(app.m_credscrB>=2);
		assertTrue(drawnText().contains("Coded"));
		tap(ENTER);
		assertEquals(0,app.m_BadgesOn);
	}

	@Test
	public void aNewStartReadsBackWhatWasSavedAndChecksumsGuardEachSection() throws Exception{
		toMenu();
		app.m_Set[6]=2;
		app.m_Set[7]=1;
		app.m_Badge[33]=true;
		app.m_High[10]=9;
		app.m_High[5120+30]=4;
		GameHost.suspend();
		String saved=Files.readString(state);
		start();
		assertEquals(2,app.m_Set[6]);
		assertEquals(1,app.m_Set[7]);
		assertTrue(app.m_Badge[33]);
		assertEquals(9,app.m_High[10]);
		assertEquals(4,app.m_High[5120+30]);
		// Splitting with -1 keeps trailing empty fields. Fields 25 and 76 are changed to 1, and
		// the next start loads the settings and the High[10] table as defaults while High[5150]
		// keeps 4, so each section is checked on its own.
		String[] f=saved.split("\\|",-1);
		f[25]="1";
		f[35+21+20]="1";
		Files.writeString(state,String.join("|",f));
		start();
		assertEquals(0,app.m_Set[6]);
		assertEquals(1,app.m_Set[5]);
		assertEquals(0,app.m_High[10]);
		assertEquals(4,app.m_High[5120+30]);
	}

	@Test
	public void suspendPausesAGameSavesAndResumeRestoresTheRate() throws Exception{
		toMenu();
		GameHost.suspend();
		assertEquals(0,app.m_Paused);
		startGroup();
		// Deleting the file first means the next assertion shows that suspend wrote it again.
		Files.deleteIfExists(state);
		GameHost.suspend();
		assertEquals(1,app.m_Paused);
		assertEquals(5,bb_app.g_UpdateRate);
		assertTrue(Files.exists(state));
		GameHost.resume();
		assertEquals(60,bb_app.g_UpdateRate);
	}

	@Test
	public void housecallReachesTheServerThroughTheProxySettings() throws Exception{
		start();
		// sleep always returns true, so it only slows each frame by 10 ms to give the request time
		// within the 500-frame cap. With the run's own proxy settings the first hello is expected
		// to end with status -1 and leave J_On_Able at 0.
		until(() -> sleep() && app.m_GotURL==1,500);
		assertEquals(-1,app.m_get_req.p_Status());
		assertEquals(0,bb_.g_J_On_Able);
		HttpServer server=HttpServer.create(new InetSocketAddress("localhost",0),0);
		StringBuilder asked=new StringBuilder();
		server.createContext("/",x -> {
			asked.append(x.getRequestURI().getPath()+"?"+x.getRequestURI().getQuery());
			x.sendResponseHeaders(200,2);
			x.getResponseBody().write("OK".getBytes());
			x.close();
		});
		server.start();
		String port=System.getProperty("http.proxyPort");
		// Only http.proxyPort is pointed at the local server, which answers OK; the old port is
		// put back and the server stopped even if the wait fails.
		System.setProperty("http.proxyPort",String.valueOf(server.getAddress().getPort()));
		try{
			start();
			until(() -> sleep() && app.m_GotURL==1,500);
		}finally{
			System.setProperty("http.proxyPort",port);
			server.stop(0);
		}
		assertEquals("/housecall.php?hello=1&gameID="+bb_.g_GameNum,asked.toString());
		assertEquals(1,bb_.g_J_On_Able);
	}
	static boolean sleep(){
		try{
			Thread.sleep(10);
		}catch(InterruptedException e){
			throw new AssertionError(e);
		}
		return true;
	}

	@Test
	public void quitEndsTheGameAndTheHostStops(){
		for(int key:new int[]{ESCAPE,BACK}){
			toMenu();
			// On the menu, Escape or Back ends the game, so the next frame returns false.
			tap(key);
			assertFalse(GameHost.frame());
		}
		toMenu();
		startGroup();
		tap(432);
		assertFalse(GameHost.g_Running);
	}

	@Test
	public void debugAndScreenshotKeys(){
		toMenu();
		startGroup();
		PrintStream out=System.out;
		ByteArrayOutputStream printed=new ByteArrayOutputStream();
		tap(112);
		assertEquals(1,bb_.g_DebugMode);
		assertTrue(drawnText().contains(":1.0,1.0-"));
		// With debug mode on, suspend prints the save string to System.out, which is captured here
		// and then restored.
		System.setOut(new PrintStream(printed));
		try{
			GameHost.suspend();
		}finally{
			System.setOut(out);
		}
		assertTrue(printed.toString().startsWith("0|0|0|0|0|1|"));
		GameHost.resume();
		frames(40);
		// Key 113 turns on screenshot mode, which leaves out the theme label and frame 0 of image
		// 97.
		tap(113);
		assertEquals(1,app.m_ScreenshotMode);
		assertFalse(drawnText().contains("Dark"));
		for(bb_graphics.Record r:bb_graphics.g_Drawn){
			assertFalse(r.image==app.m_img[97] && r.frame==0);
		}
	}

	@Test
	public void renderScalesTheFrameToTheDevice(){
		toMenu();
		frames(10);
		java.util.List<bb_graphics.Record> small=new java.util.ArrayList<>(bb_graphics.g_Drawn);
		bb_app.g_Width=1600;
		bb_app.g_Height=960;
		toMenu();
		frames(10);
		// Doubling the device size keeps the same number of records and doubles every x and y
		// after the clear, and image 95 loads its -hd2.png file.
		assertEquals(small.size(),bb_graphics.g_Drawn.size());
		// Record 0 is the device-sized clear; the game's queue follows it.
		for(int i=1;i<small.size();i++){
			bb_graphics.Record a=small.get(i), b=bb_graphics.g_Drawn.get(i);
			assertEquals(a.kind,b.kind);
			assertEquals(a.coords[0]*2,b.coords[0],0.01f);
			assertEquals(a.coords[1]*2,b.coords[1],0.01f);
		}
		assertTrue(app.m_img[95].m_path.endsWith("-hd2.png"));
		bb_app.g_Width=480;
		bb_app.g_Height=800;
		toMenu();
		startGroup();
		// On a portrait 480x800 device Orientation is 0, and the image 90 glyphs drawn wider than
		// 1.5 sit lower than every image 11 draw.
		assertEquals(0,app.m_Orientation);
		float bottom=0;
		float word=0;
		for(bb_graphics.Record r:bb_graphics.g_Drawn){
			if(r.image==app.m_img[11]){
				bottom=Math.max(bottom,r.coords[1]);
			}
			if(r.image==app.m_img[90] && r.coords[3]>1.5f){
				word=r.coords[1];
			}
		}
		assertTrue(word>bottom);
	}
}
