/*
 * Runs a word-search game on a 13 by 13 letter board, with its menu, options, pause screen, score
 * tables and saved state, all held in one application object driven by p_OnUpdate and p_OnRender.
 * Each update reads pointer, touch and key input, then either runs one asset-loading step (while
 * m_J_Loader is above 0) or dispatches on m_GameMode: 1 menu, 2 record the finished score, 4 quit
 * confirmation, 5 reload, 10 play, 11 start a game. Drawing methods never touch the screen
 * directly: p_DrawImg, p_Rect, p_Oval, p_Line, p_Tri and p_Text append 15-float records to m_sprt,
 * p_CLS2D empties that queue at the start of a frame, and p_OnRender replays it scaled to the
 * device. Many methods share scratch fields such as m_x, m_y, m_n, m_a and m_o, and the input
 * latches m_kdis and m_mdis keep one press from acting twice. Settings, badges and score tables
 * are written by p_Save and read by p_Load as one pipe-separated string with a checksum after each
 * block.
 */
package com.RenveRex.LetterLattice;

/**
 * Application object: runs the per-frame update and receives HTTP completion callbacks. Only the
 * request stored in m_get_req is acted on.
 *
 * Main app for the letter grid; p_Game runs once per frame, updating and drawing the 13x13 board,
 * the selection and the target word.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_TotalWords=0;
	int m_wlb=0;
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_MenuSelect=0;
	float m_MenuScrollAim=.0f;
	/**
	 * Response text of the last completed GET. p_GetURL sets it back to "N/A" before sending, and
	 * p_OnHttpRequestComplete overwrites it with whatever text the matching request returned,
	 * which may be empty.
	 */
	String m_URLData="N/A";
	/**
	 * The one outstanding request; p_GetURL replaces it on every call, so only the newest
	 * request's completion is compared equal in p_OnHttpRequestComplete.
	 */
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	int m_GameMode=0;
	/**
	 * Runs the base application setup and returns this object so construction can be chained.
	 */
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	/**
	 * Sends a GET for t_URL with t_Data appended unchanged after a question mark, so t_Data must
	 * already be a query string such as "hello=1&gameID=7". The call returns at once; m_GotURL
	 * goes to 1 only when the completion callback sees this same request object.
	 */
	public final int p_GetURL(String t_URL,String t_Data){
		m_URLData="N/A";
		m_get_req=new c_HttpRequest().m_HttpRequest_new2("GET",t_URL+"?"+t_Data,this);
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	/**
	 * Device size seen at the previous render; p_OnRender compares it with the current size and
	 * restarts asset loading when either dimension changes.
	 */
	int m_J_WW=0;
	int m_J_WH=0;
	/**
	 * Accelerometer readings taken as level; p_OnUpdate reports tilt relative to these, and they
	 * are reset by tapping the calibration button drawn there.
	 */
	float m_J_AX_Level=0.0f;
	float m_J_AY_Level=0.0f;
	/**
	 * Clear colour and alpha used by p_OnRender to fill the whole device before replaying the
	 * queue; p_CLS2D sets them and p_Reload resets them to opaque black.
	 */
	float m_J_CLS_R=0.0f;
	float m_J_CLS_G=0.0f;
	float m_J_CLS_B=0.0f;
	float m_J_CLS_A=0.0f;
	//Retina images!
	int m_J_Retina=0;
	/**
	 * Reciprocal of m_J_Retina (1, 0.5 or 0.25). Images loaded at 2x or 4x size are multiplied by
	 * it at render time so they appear at the same on-screen size as 1x art.
	 */
	float m_J_RetinaD=0.0f;
	/**
	 * Image slots addressed by index; the first float of a queued sprite record is the slot
	 * number, and an empty slot is skipped at render time.
	 */
	c_Image[] m_img=new c_Image[100];
	/**
	 * Three ints per image slot: slot i keeps width at 3i, height at 3i+1 and frame count at 3i+2.
	 * For image slots the sizes include the retina factor; for font slots they hold the unscaled
	 * glyph advance and line height that p_Text spaces by.
	 */
	int[] m_imgd=new int[300];
	/**
	 * Loads a strip image into slot t_fi, picking the file variant from m_J_Retina: with
	 * m_J_Retina 2, "menu" becomes "menu-hd.png" and a 256x256 frame is cut as 512x512; with 4 it
	 * becomes "menu-hd2.png" and 1024x1024; with 1 it is "menu.png".
	 */
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	int m_J_Font=0;
	/**
	 * Loads a 128-frame font sheet whose cells are 16x16 times the retina factor, records the
	 * glyph advance t_fw and line height t_fh (not scaled) for p_Text, and makes this slot the
	 * current font by setting m_J_Font.
	 */
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		// The 128 frames match p_Text, which only draws frame numbers from 1 to 127.
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*16,m_J_Retina*16,128,1);
		m_imgd[t_fi*3]=t_fw;
		m_imgd[t_fi*3+1]=t_fh;
		m_imgd[t_fi*3+2]=128;
		m_J_Font=t_fi;
		return 0;
	}
	int m_J_Loader=0;
	int m_GameType=0;
	int m_MenuIn=0;
	int m_ToSprites=0;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	/**
	 * Picks the retina factor from the device size and starts the stepwise loader. A device wider
	 * or taller than 630 pixels gets factor 2, one beyond 1230 gets 4, so 800x480 gives 2 and
	 * 1920x1080 gives 4; g_UseHDImages of 0 forces 1. The logo and a font are loaded at once so
	 * the loading screen can draw, and m_J_Loader=1 makes p_OnUpdate run p_Loader from its first
	 * step.
	 */
	public final int p_Reload(){
		m_J_CLS_R=0.0f;
		m_J_CLS_G=0.0f;
		m_J_CLS_B=0.0f;
		m_J_CLS_A=1.0f;
		m_J_Retina=1;
		m_J_RetinaD=1.0f;
		if(bb_app.g_DeviceWidth()>630 || bb_app.g_DeviceHeight()>630){
			m_J_Retina=2;
			m_J_RetinaD=0.5f;
		}
		if(bb_app.g_DeviceWidth()>1230 || bb_app.g_DeviceHeight()>1230){
			m_J_Retina=4;
			m_J_RetinaD=0.25f;
		}
		if(bb_.g_UseHDImages==0){
			m_J_Retina=1;
			m_J_RetinaD=1.0f;
		}
		p_LoadImg(93,"common/AGAWLogo",256,256,1,1);
		p_LoadFont(90,"fonts/shadow_editundo",7,10);
		m_J_Loader=1;
		return 0;
	}
	/**
	 * Scratch counter shared by many methods. p_GameOver relies on the value p_MyNth leaves in it,
	 * so code placed between those two calls must not reuse m_n.
	 */
	int m_n=0;
	/**
	 * Badge id shown in each notification row; p_ShowBadges reads it while the matching
	 * m_BadgeTick entry is running.
	 */
	int[] m_BadgeGet=new int[15];
	//Countdown timers for badges
	int[] m_BadgeTick=new int[15];
	/**
	 * Earned-badge flags; p_Save packs them into eight 32-bit words, bit b of word w being badge
	 * w*32+b.
	 */
	boolean[] m_Badge=new boolean[256];
	/**
	 * Virtual button states that p_PlayKey treats like held keys. p_iCade characters set an entry
	 * to 2 until its release character arrives; the on-screen pad sets 1, which p_OnUpdate clears
	 * on the next update, so a pad press lasts one update. Entry 19 holds a hardware key or
	 * joystick hit read each update.
	 */
	int[] m_but=new int[20];
	/**
	 * Index 1 is the light/dark board theme, 3 the last menu selection, 5 the sound mode, 6 the
	 * effects volume step, 7 the music volume step, 10 to 12 the on-screen pad x, distance from
	 * the bottom and size in tenths, and 14 the overscan.
	 */
	int[] m_Set = new int[25];//various settings
	/**
	 * Ten top scores per group: group type t keeps its best-first list at (t-1)*10 to (t-1)*10+9,
	 * and its ten most recent scores 5120 entries later. Type 3 uses 20..29 and 5140..5149.
	 */
	int[] m_High=new int[25600];
	/**
	 * Maps a rotation slot to an audio channel; p_OnCreate fills it with the identity 0..32.
	 */
	int[] m_chan=new int[33];
	/**
	 * Reads the string p_Save wrote and restores it in three blocks, each followed by its
	 * checksum: 25 settings, 8 badge words, then per score group 20 interleaved top and recent
	 * values. A block whose checksum fails is zeroed instead of used, and a field that is not an
	 * integer makes Integer.parseInt throw NumberFormatException out of this method. When the
	 * string has too few fields for a block, that block keeps what p_OnCreate set.
	 */
	public final int p_Load(){
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		int t_fc=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		// The settings block and its checksum need 26 fields; with 25 or fewer pieces the whole
		// string is ignored here and the later blocks are not read either, because their length
		// checks count from t_fc, which is still 0.
		if(bb_std_lang.length(t_bits)>24){
			for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
				m_Set[t_fn]=Integer.parseInt(t_bits[t_fn].trim());
				// Each setting is weighted by its index, so index 0 never affects the checksum.
				// With Set[1]=1 and Set[5]=1 and the rest 0, the stored checksum is 1*1 + 1*5 = 6.
				t_sum+=m_Set[t_fn]*t_fn;
			}
			t_fc+=25;
			int t_fv=Integer.parseInt(t_bits[t_fc].trim());
			t_fc+=1;
			if(t_sum==t_fv){
				bb_std_lang.print("Settings Loaded");
			}
			if(t_sum!=t_fv){
				bb_std_lang.print("Settings Checksum Invalid");
				for(int t_fn2=0;t_fn2<=24;t_fn2=t_fn2+1){
					m_Set[t_fn2]=0;
				}
				// After a failed settings checksum, sound mode goes back to 1, the same default
				// p_OnCreate sets.
				m_Set[5]=1;
			}
		}
		// On-screen pad position defaults: values under 64 are raised to 64, and a size under 8
		// tenths becomes 10, a scale of 1.0 in p_OnUpdate.
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		// An overscan setting of 0 or less becomes 64 before it is applied below.
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		// Only when g_isOuya is 1 does the saved Set[14] become the live overscan; elsewhere
		// overscan is forced to 0 and Set[14] to 1.
		if(bb_.g_isOuya==1){
			bb_.g_overscan=m_Set[14];
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		// The badge block needs eight words plus a checksum, so index t_fc+8 must exist.
		if(bb_std_lang.length(t_bits)>t_fc+8){
			t_sum=0;
			for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
				int t_fv2=Integer.parseInt(t_bits[t_fc+t_fw].trim());
				for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
					// Unpacks each bit: a word value of 5 at word 1 sets badges 32 and 34 and
					// clears the other 30 in that word.
					m_Badge[t_fw*32+t_fb]=(((t_fv2 >> t_fb)&1)!=0);
				}
				// A word with bit 31 set is negative, and the sum may wrap past the int range;
				// p_Save adds the same words the same way, so a saved sum still matches after
				// wrapping.
				t_sum+=t_fv2;
			}
			t_fc+=8;
			int t_fv3=Integer.parseInt(t_bits[t_fc].trim());
			t_fc+=1;
			if(t_sum==t_fv3){
				bb_std_lang.print("Badges Loaded");
			}
			if(t_sum!=t_fv3){
				bb_std_lang.print("Badge Checksum Invalid");
				for(int t_fb2=0;t_fb2<=255;t_fb2=t_fb2+1){
					m_Badge[t_fb2]=false;
				}
			}
		}
		// Up to 512 score groups are read; once the string runs out of fields the check fails on
		// every remaining pass, since t_fc no longer moves, and those groups keep their current
		// values.
		for(int t_fg=0;t_fg<=511;t_fg=t_fg+1){
			if(bb_std_lang.length(t_bits)>t_fc+20){
				t_sum=0;
				for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
					m_High[t_fg*10+t_fh]=Integer.parseInt(t_bits[t_fh*2+t_fc].trim());
					// Top entries are weighted by position plus 4 and recent entries by group plus
					// position plus 3. For group 0, entry 0 with top 50 and recent 30 adds 50*4 +
					// 30*3 = 290.
					t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
					m_High[t_fg*10+t_fh+5120]=Integer.parseInt(t_bits[t_fh*2+t_fc+1].trim());
					t_sum+=m_High[t_fg*10+t_fh+5120]*(t_fg+t_fh+3);
				}
				t_fc+=20;
				int t_fv4=Integer.parseInt(t_bits[t_fc].trim());
				t_fc+=1;
				// A failed group checksum clears both the top and recent lists of that group only.
				if(t_sum!=t_fv4){
					for(int t_fh2=0;t_fh2<=9;t_fh2=t_fh2+1){
						m_High[t_fg*10+t_fh2]=0;
						m_High[t_fg*10+t_fh2+5120]=0;
					}
				}
			}
		}
		bb_std_lang.print("Highscores Loaded");
		// Restores the last played menu entry; wheel entries are 32 degrees apart, so selection 5
		// puts the scroll aim at -160.
		m_MenuSelect=m_Set[3];
		m_MenuScrollAim=-((float)(m_MenuSelect*32));
		return 0;
	}
	/**
	 * Sets up the application once. The order matters: the optional GET is sent, the update rate
	 * set, p_Reload picks the retina factor and starts loading, state is reset, settings are
	 * zeroed with sound mode 1, and only then does p_Load overwrite them from storage, so saved
	 * values win over these defaults, including the menu selection set to 1 here.
	 */
	@Override
	public final int p_OnCreate(){
		m_TotalWords=0;
		m_wlb=0;
		if(bb_.g_isOuya==1){
			// Initial overscan on that platform until p_Load applies the saved Set[14].
			bb_.g_overscan=64.0f;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_MenuSelect=1;
		m_MenuScrollAim=-((float)(m_MenuSelect*32));
		// The remote request is only sent when g_J_On_Allow is 1, and carries g_GameNum as the
		// gameID parameter.
		if(bb_.g_J_On_Allow==1){
			p_GetURL("http://games.example/housecall.php","hello=1&gameID="+String.valueOf(bb_.g_GameNum));
		}
		m_GameMode=1;
		bb_app.g_SetUpdateRate(60);
		m_J_WW=bb_app.g_DeviceWidth();
		m_J_WH=bb_app.g_DeviceHeight();
		m_J_AX_Level=0.0f;
		m_J_AY_Level=0.0f;
		p_Reload();
		m_GameType=2;
		// -32 parks the menu logo, side bar and wheel off screen; p_Menu raises it by one each
		// frame until it reaches 0, sliding them in.
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
		// -64 keeps the pause panel hidden; p_PauseMenu moves it in 24 units per frame.
		m_PausedIn=-64;
		m_n=0;
		while(m_n<=14){
			m_BadgeGet[m_n]=0;
			m_BadgeTick[m_n]=0;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=127){
			m_Badge[m_n]=false;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=18){
			m_but[m_n]=0;
			m_n+=1;
		}
		m_n=0;
		while(m_n<=24){
			m_Set[m_n]=0;
			m_n+=1;
		}
		m_Set[5]=1;
		m_n=0;
		// Clears the score table up to index 5120 before p_Load refills it.
		while(m_n<=5120){
			m_High[m_n]=0;
			m_n+=1;
		}
		p_Load();
		m_n=0;
		// Identity channel map, so rotation slot n plays on audio channel n.
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n+=1;
		}
		return 0;
	}
	/**
	 * Time of the previous render, used to measure render rate.
	 */
	int m_lmsr=0;
	/**
	 * m_fpsr is the rate of the last frame, m_fpsra a running average shown in the debug overlays.
	 */
	int m_fpsr=0;
	int m_fpsra=0;
	/**
	 * Virtual-to-device scale computed each render; p_OnUpdate divides pointer and touch positions
	 * by these to get virtual coordinates, so input mapping follows the most recent render.
	 */
	float m_scaleX=0.0f;
	float m_scaleY=0.0f;
	/**
	 * Which axis supplies the uniform scale in p_OnRender (1 width, 2 height); p_PauseMenu also
	 * reuses it for a colour channel.
	 */
	int m_r=0;
	//Screen orientation
	int m_Orientation=0;
	/**
	 * Number of floats used in m_sprt, always a multiple of 15; p_CLS2D sets it back to 0.
	 */
	int m_sprtup=0;
	/**
	 * Record layout: [0] image slot or shape code, [1] and [2] position, [3] rotation, [4] and [5]
	 * scale or size, [6] frame, [7] alpha, [10] to [12] colour, [13] blend. Triangles reuse [1] to
	 * [6] for three points. 37500 floats hold 2500 records.
	 */
	float[] m_sprt = new float[37500];//queued draw commands, 15 floats each
	/**
	 * Clears the device with the clear colour, derives the uniform scale and virtual screen size
	 * from the device size, then draws every queued record in order, so later records cover
	 * earlier ones.
	 */
	@Override
	public final int p_OnRender(){
		if(bb_app.g_Millisecs()-m_lmsr>0){
			// Instant rate from the gap since the last render: 16 ms gives 62. The guard skips the
			// division when no time has passed.
			m_fpsr=(int)(1000.0f/(bb_app.g_Millisecs()-m_lmsr));
		}
		// Running average weighting the old value 9 to 1: an average of 60 with a new reading of
		// 30 becomes (540+30)/10 = 57.
		m_fpsra=(int)((m_fpsra*9+m_fpsr)/10.0f);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// The fill runs one pixel past every edge of the device.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,bb_app.g_DeviceWidth()+2,bb_app.g_DeviceHeight()+2);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		// A size change sets m_J_Loader to 1, so the next updates reload all assets through
		// p_Loader at the retina factor of the new size.
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		float t_multi=1.0f;
		// In portrait the raw virtual size is multiplied by 1.5, so each virtual unit maps to
		// fewer device pixels.
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			t_multi=1.5f;
		}
		// Scale after reserving overscan on each side. If g_rawscrw were 480 on a 960-wide
		// landscape device with no overscan, m_scaleX would be 2.
		m_scaleX=(bb_app.g_DeviceWidth()-bb_.g_overscan*2.0f)/(bb_.g_rawscrw*t_multi);
		m_scaleY=(bb_app.g_DeviceHeight()-bb_.g_overscan*2.0f)/(bb_.g_rawscrh*t_multi);
		float t_rscaleX=bb_app.g_DeviceWidth()/(bb_.g_rawscrw*t_multi);
		float t_rscaleY=bb_app.g_DeviceHeight()/(bb_.g_rawscrh*t_multi);
		m_r=1;
		// The abs comparison only decides when both scales are equal; otherwise the two tests
		// below pick the larger scale. With scaleX 2 and scaleY 1.5, m_r is 1 and both axes use 2.
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		// The virtual screen size g_jscrw by g_jscrh comes from the scale without overscan, so the
		// axis that did not win gets a virtual extent shorter than its raw size.
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			bb_.g_jscrw=bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=bb_app.g_DeviceHeight()/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=bb_app.g_DeviceWidth()/t_rscaleX;
			bb_.g_jscrh=bb_app.g_DeviceHeight()/t_rscaleX;
		}
		// Landscape unless the virtual screen is taller than wide; p_Game places the board and
		// target word by this.
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// Vertical overscan offset, the horizontal overscan scaled by the aspect ratio: 64 on a
		// 1280x720 device gives 36.
		float t_o2=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		if(m_sprtup>0){
			// Each queued sprite uses 15 floats; negative type codes mark primitive shapes
			for(int t_fn=0;t_fn<=m_sprtup-15;t_fn+=15){
				// The loop stops at the last complete record, so the loop bound m_sprtup-15 never
				// reads past the queue.
				bb_graphics.g_SetAlpha(m_sprt[t_fn+7]);
				bb_graphics.g_SetColor(m_sprt[t_fn+10],m_sprt[t_fn+11],m_sprt[t_fn+12]);
				float t_5=m_sprt[t_fn];
				// Shape codes: rectangles and ovals take [4] and [5] as size, lines take them as
				// the end point, and triangles take [1] to [6] as three points. The shapes ignore
				// the rotation in [3].
				if(t_5==-3717.0f){
					bb_graphics.g_DrawRect(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
				}else{
					if(t_5==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
					}else{
						if(t_5==-3715.0f){
							bb_graphics.g_DrawLine(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+5]*m_scaleY+t_o2);
						}else{
							if(t_5==-3714.0f){
								bb_graphics.g_DrawPoly(new float[]{m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+3]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+4]*m_scaleY+t_o2,m_sprt[t_fn+5]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+6]*m_scaleY+t_o2});
							}else{
								// Any other code of 0 or above is an image slot; the retina
								// reciprocal shrinks the HD image back to its 1x size, and
								// rotation and frame are passed as stored. Unknown negative codes
								// and empty slots draw nothing.
								if(m_sprt[t_fn]>-1.0f && m_img[(int)(m_sprt[t_fn])]!=null){
									bb_graphics.g_DrawImage2(m_img[(int)(m_sprt[t_fn])],m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+3],m_sprt[t_fn+4]*m_scaleX*m_J_RetinaD,m_sprt[t_fn+5]*m_scaleY*m_J_RetinaD,(int)(m_sprt[t_fn+6]));
								}
							}
						}
					}
				}
			}
		}
		bb_graphics.g_SetAlpha(0.5f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	//Temp result of the last button or touch test
	int m_a=0;
	/**
	 * Flag checked each update; when 1, p_BankLoad is called before input handling.
	 */
	int m_BankLoader=0;
	c_DataBuffer m_BankFile=null;
	int m_BankLoaded=0;
	int m_e=0;
	int[] m_WordBank=new int[5];
	int m_wlbyte=0;
	int m_ScreenshotMode = 0;//1 for screenshots of app
	int m_J_MusicPlaying=0;
	/**
	 * Time of the previous update; m_fpsu and m_fpsua are the update-rate counterparts of the
	 * render counters.
	 */
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	/**
	 * Pointer position in virtual coordinates; m_mwx and m_mwy keep the previous update's
	 * position.
	 */
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	/**
	 * Raw mouse button state of the last update, used to spot a new press.
	 */
	int m_md=0;
	//Mouse/touch held
	int m_mdAll=0;
	/**
	 * Mouse hit count of this update.
	 */
	int m_mdAll2=0;
	/**
	 * One flag per touch slot; p_OnUpdate clears all ten each update and sets -3717 in m_tx and
	 * m_ty for slots not down, so hit tests must check m_td first.
	 */
	int[] m_td=new int[10];
	//Touch
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	//DisableMouse, disable keys
	int m_mdis=0;
	/**
	 * Countdown reduced by one each update while above zero.
	 */
	int m_mdel=0;
	/**
	 * Input latches: an action sets m_kdis or m_mdis to 1 so a held press does not repeat.
	 * p_OnUpdate releases m_mdis when nothing is held and m_kdis when no mapped button is held.
	 * The menu wheel sets both to -1 during a drag, which tests written as "< 1" still accept and
	 * tests written as "== 0" refuse.
	 */
	int m_kdis=0;
	int m_CreditsOn=0;
	//-----------------------------OPTIONS VARIABLES--------------
	int m_OptionsOn=0;
	/**
	 * Opens the side-bar panel with scrolling credits, debug figures and colour swatches.
	 */
	int m_BadgesOn=0;
	/**
	 * Target background colour; p_DoBG moves m_bgr, m_bgg and m_bgb an eighth of the way toward it
	 * each frame.
	 */
	float m_bgraim=0.0f;
	float m_bggaim=0.0f;
	float m_bgbaim=0.0f;
	float m_bgr=0.0f;
	float m_bgg=0.0f;
	float m_bgb=0.0f;
	float m_J_ClipA=0.0f;
	float m_J_ClipB=0.0f;
	float m_J_ClipC=0.0f;
	float m_J_ClipD=0.0f;
	/**
	 * Current draw state copied into every queued record; p_ResetDraw restores the defaults.
	 */
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	/**
	 * Extra width of the side bar while the panel is open, added to the base 140 in m_BarWide.
	 */
	float m_BadgesIn=0.0f;
	float m_BarWide=0.0f;
	int m_MenuTap=0;
	float m_dx=0.0f;
	/**
	 * Menu focus: 0 the options cog, 1 the word wheel, 2 the side bar. Left and right keys step it
	 * within 0..2.
	 */
	int m_CogOpt=1;
	/**
	 * Sound slots filled by p_LoadSFX; p_PlaySFX skips empty ones.
	 */
	c_Sound[] m_sfx=new c_Sound[100];
	/**
	 * Rotating channel index; p_PlaySFX keeps it in 0..23.
	 */
	int m_LChan=0;
	int m_g=0;
	int m_t=0;
	//Temp frame
	int m_s=0;
	int m_l=0;
	int m_m=0;
	/**
	 * Wheel momentum added to m_MenuScrollAim each frame, and the angle actually drawn, which
	 * eases toward the aim.
	 */
	float m_MenuAccel=0.0f;
	float m_MenuScroll=0.0f;
	//Temp draw coordinates
	int m_y=0;
	int m_x=0;
	/**
	 * Cog angle in degrees, advanced while a cog has focus.
	 */
	float m_CogSpin=0.0f;
	/**
	 * Drag anchor in virtual coordinates; -1 means no drag in progress.
	 */
	int m_mcx=0;
	int m_mcy=0;
	int m_d=0;
	int m_u=0;
	float m_cx=0.0f;
	float m_cy=0.0f;
	float m_dy=0.0f;
	int m_q=0;
	/**
	 * Per-game slots: 1,2 keyboard cursor; 5 selection stage (0 none, 1 start chosen, 2 growing, 3
	 * solved); 6 direction (1 right, 2 down, 3 left, 4 up); 7 set when a pointer started the
	 * selection; 8 letters added after the start; 11,12 start cell; 15 and 35 cursor repeat
	 * timers; 18 wrong-answer timer; 21,22 menu repeat timers; 25 word index; 51,52 hidden word
	 * start; 57 theme key latch.
	 */
	float[] m_plr=new float[512];
	int m_BadgeSel=0;
	/**
	 * Credits scroll: m_credscrA is the fractional offset, m_credscrB the index of the line at the
	 * top.
	 */
	float m_credscrA=0.0f;
	int m_credscrB=0;
	/**
	 * In play this equals the word index, so finishing two words and then giving up leaves it at
	 * 2.
	 */
	int m_Score=0;
	int m_wr=0;
	/**
	 * Target word of the current board.
	 */
	String m_MyWord="";
	/**
	 * Word list drawn in landscape: [0] holds the group name, and p_Game writes the current word
	 * at word index + 1, with "???" marking words not yet reached.
	 */
	String[] m_WordList=bb_std_lang.stringArray(10);
	/**
	 * Board scroll and its target; p_Game eases the scroll an eighth of the gap per frame and
	 * feeds the change into the stars.
	 */
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	/**
	 * Highest star index drawn; the loops include it, so 100 means 101 stars.
	 */
	int m_MostStars = 100;//most stars to draw
	/**
	 * Ten floats per star: [0] frame, [1] and [2] position, [3] speed and alpha, [5] angle, [6]
	 * spin.
	 */
	float[] m_Star=new float[5100];
	//Index of the last option row
	int m_o=0;
	/**
	 * Grid index of the cell being processed in p_Game.
	 */
	int m_i=0;
	/**
	 * Board cell (x, y) lives at y*16+x, with its vertical offset at +1000 and its fall speed at
	 * +2000; only the 13 by 13 cells are used.
	 */
	float[] m_grid=new float[5000000];
	int m_c=0;
	/**
	 * Letters under the current selection: [0] the start cell, [k] the k-th cell after it.
	 */
	int[] m_Found=new int[20];
	int m_h=0;
	/**
	 * Set when the group has no more words or the player gives up; it stops tiles dropping in and
	 * the target word from drawing, and makes p_OnUpdate run p_GameOver.
	 */
	int m_EndofGame=0;
	//Badge panel width
	int m_w=0;
	/**
	 * Letters of the target word as placed by p_Jumble, compared against m_Found.
	 */
	int[] m_Find=new int[20];
	/**
	 * Highest particle index updated; loops include it.
	 */
	int m_MostParticles = 250;//most particles to draw
	/**
	 * Ten floats per particle, [0] being the type and 0 meaning inactive.
	 */
	float[] m_Part=new float[5100];
	/**
	 * Pause button highlighted for keys: -1 give up, 0 resume, 1 options.
	 */
	int m_PausedMenu=0;
	/**
	 * Pause animation: the trail head circles at m_PauseRot with an extra loop at m_PauseRotB,
	 * whose speed is m_PausePulse and radius m_PauseWave.
	 */
	float m_PauseRot=0.0f;
	float m_PauseRotB=0.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=0.0f;
	float m_PauseWave=25.0f;
	/**
	 * Trail points as x,y pairs; the head is written at 202 and 203 and each frame every pair
	 * takes the next pair's value.
	 */
	float[] m_PauseBit = new float[512];//trail
	//Temp ID
	int m_b=0;
	/**
	 * -1 when the player gave up, which changes the game-over banner text.
	 */
	int m_EndReason=0;
	/**
	 * Last tune name, replayed when p_PlayTune is passed "-1".
	 */
	String m_LastTune="";
	float[] m_obj=new float[5100];
	/**
	 * Game-over counter: rises by one per update in play mode, and falls by two per update back in
	 * the menu to fade the overlay out.
	 */
	int m_Ending=0;
	/**
	 * Options panel slide, 0 hidden to 30 fully in.
	 */
	int m_OptionsIn=0;
	//extra flags to prevent double clicking
	int m_Okdis=0;
	/**
	 * The options panel's own latches; p_OnUpdate forces m_kdis and m_mdis to 1 every update while
	 * options are open, so the panel cannot use those.
	 */
	int m_Omdis=0;
	//Selection marker
	int m_OptionsSelect=0;
	//Last reserved image slot
	int m_ToTileNum=0;
	/**
	 * On-screen pad centre and scale, derived from Set[10], Set[11] and Set[12] each update.
	 */
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=0.0f;
	/**
	 * Previous two-finger spread step, used to resize the pad while paused.
	 */
	int m_f=0;
	/**
	 * Tilt relative to the level readings, and its smoothed copy drawn as a dot.
	 */
	float m_J_AX=0.0f;
	float m_J_AY=0.0f;
	float m_J_AXU=0.0f;
	float m_J_AYU=0.0f;
	/**
	 * With 1, turns on keyboard character input, sets g_iCadeControls and drains any characters
	 * already waiting; with 0, turns it off and clears virtual buttons 0..18 so nothing stays
	 * held. Other values do nothing.
	 */
	public final int p_iCade(int t_fn)
	{
		if(t_fn==1)
		{
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// drain any pending characters
			do
			{
				// The loop ends once g_GetChar returns 0.
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0)
		{
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			for(int t_fr=0;t_fr<=18;t_fr=t_fr+1)
			{
				m_but[t_fr]=0;
			}
		}
		return 0;
	}
	/**
	 * Writes settings, badges and score tables in the exact order and with the same checksums
	 * p_Load expects, then stores the string through g_SaveState. Score groups 0 to 516 are
	 * written.
	 */
	public final int p_Save()
	{
		// settings, badge bitfields and high scores, each block followed by a checksum
		String t_out="";
		// Settings checksum weights each value by its index, matching p_Load.
		int t_sum=0;
		for(int t_fn=0;t_fn<=24;t_fn=t_fn+1)
		{
			t_out=t_out+String.valueOf(m_Set[t_fn])+"|";
			t_sum+=m_Set[t_fn]*t_fn;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		for(int t_fw=0;t_fw<=7;t_fw=t_fw+1)
		{
			int t_fv=0;
			for(int t_fb=0;t_fb<=31;t_fb=t_fb+1)
			{
				// Packs 32 flags into one int; badges 0 and 2 set in word 0 give 5, and bit 31
				// makes the word negative.
				t_fv+=(m_Badge[t_fw*32+t_fb]?1:0)<<t_fb;
			}
			t_out=t_out+String.valueOf(t_fv)+"|";
			t_sum+=t_fv;
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		// The score fields are pushed onto a string stack and joined once instead of concatenated
		// one by one.
		c_StringStack t_buf=new c_StringStack().m_StringStack_new2();
		for(int t_fg=0;t_fg<=516;t_fg=t_fg+1)
		{
			for(int t_fh=0;t_fh<=9;t_fh=t_fh+1)
			{
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
				t_buf.p_Push7("|");
				t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
				t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+5120]));
				t_buf.p_Push7("|");
				t_sum+=m_High[t_fg*10+t_fh+5120]*(t_fg+t_fh+3);
			}
			t_buf.p_Push7(String.valueOf(t_sum));
			t_buf.p_Push7("|");
			t_sum=0;
		}
		String t_result=t_buf.p_Join("");
		t_out=t_out+t_result;
		if(bb_.g_DebugMode==1)
		{
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	/**
	 * Releases p_iCade input, saves, and drops the update rate to 5 per second while suspended. In
	 * play modes (above 9) it opens the pause panel already fully in, so the game resumes paused;
	 * in menu modes pause is cleared.
	 */
	@Override
	public final int p_OnSuspend()
	{
		p_iCade(0);
		if(m_GameMode<10)
		{
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9)
		{
			m_Paused=1;
			m_PausedMove=1;
			// Half the virtual height is where the pause panel rests when open.
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(5);
		p_Save();
		return 0;
	}
	@Override
	public final int p_OnResume()
	{
		if(m_GameMode<10)
		{
			m_Paused=0;
			m_PausedMove=0;
			m_PausedIn=0;
		}
		if(m_GameMode>9)
		{
			m_Paused=1;
			m_PausedMove=1;
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		bb_app.g_SetUpdateRate(60);
		p_iCade(0);
		return 0;
	}
	public final int p_BankLoad()
	{
		return 0;
	}
	public final int p_FullscreenFlip()
	{
		return 0;
	}
	/**
	 * Vertical stick axis for a controller, or 0 when t_fController is -1, which means a
	 * keyboard-only query.
	 */
	public final float p_StickY(int t_fStick,int t_fController)
	{
		float t_fit=0.0f;
		if(t_fController>-1)
		{
			t_fit=bb_input.g_JoyY(t_fStick,t_fController);
		}
		return t_fit;
	}
	public final float p_StickX(int t_fStick,int t_fController)
	{
		float t_fit=0.0f;
		if(t_fController>-1)
		{
			t_fit=bb_input.g_JoyX(t_fStick,t_fController);
		}
		return t_fit;
	}
	/**
	 * Returns 1 if logical button t_fn is held on any binding, else 0. Buttons 0, 3, 5 and 8 move
	 * up, left, right and down in the menus and board, 10 to 15 are actions and 98 and 99 are
	 * back. Bindings are keyboard keys, joystick buttons of t_fController, the stick past 0.4 when
	 * t_fAllowStick is 1, and m_but. Controller -1 checks only keys and m_but; g_iCadeControls 1
	 * narrows the keys. Ids outside these return 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController)
	{
		int t_fout=0;
		if(t_fController>-1)
		{
			if(bb_.g_iCadeControls==0)
			{
				if(t_fn==0)
				{
					// All bindings must be idle for 0. For button 3 with the stick at -0.5, the
					// result is 1 when t_fAllowStick is 1 and 0 when it is 0, unless a key or
					// m_but is held.
					if(bb_input.g_KeyDown(38)==0 && bb_input.g_KeyDown(87)==0 && bb_input.g_JoyDown(9,t_fController)==0 && (p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1)==false && m_but[0]==0)
					{
						t_fout=0;
					}else
					{
						t_fout=1;
					}
				}else
				{
					if(t_fn==3)
					{
						if(bb_input.g_KeyDown(37)==0 && bb_input.g_KeyDown(65)==0 && bb_input.g_JoyDown(8,t_fController)==0 && (p_StickX(0,t_fController)<-0.4f && t_fAllowStick==1)==false && m_but[3]==0)
						{
							t_fout=0;
						}else
						{
							t_fout=1;
						}
					}else
					{
						if(t_fn==5)
						{
							if(bb_input.g_KeyDown(39)==0 && bb_input.g_KeyDown(68)==0 && bb_input.g_JoyDown(10,t_fController)==0 && (p_StickX(0,t_fController)>0.4f && t_fAllowStick==1)==false && m_but[5]==0)
							{
								t_fout=0;
							}else
							{
								t_fout=1;
							}
						}else
						{
							if(t_fn==8)
							{
								if(bb_input.g_KeyDown(40)==0 && bb_input.g_KeyDown(83)==0 && bb_input.g_JoyDown(11,t_fController)==0 && (p_StickY(0,t_fController)>0.4f && t_fAllowStick==1)==false && m_but[8]==0)
								{
									t_fout=0;
								}else
								{
									t_fout=1;
								}
							}else
							{
								if(t_fn==10)
								{
									if(bb_input.g_KeyDown(90)==0 && bb_input.g_KeyDown(74)==0 && bb_input.g_KeyDown(32)==0 && bb_input.g_KeyDown(13)==0 && bb_input.g_JoyDown(0,t_fController)==0 && m_but[10]==0)
									{
										t_fout=0;
									}else
									{
										t_fout=1;
									}
								}else
								{
									if(t_fn==11)
									{
										if(bb_input.g_KeyDown(88)==0 && bb_input.g_KeyDown(75)==0 && bb_input.g_KeyDown(17)==0 && bb_input.g_JoyDown(1,t_fController)==0 && m_but[11]==0)
										{
											t_fout=0;
										}else
										{
											t_fout=1;
										}
									}else
									{
										if(t_fn==12)
										{
											if(bb_input.g_KeyDown(67)==0 && bb_input.g_KeyDown(76)==0 && bb_input.g_KeyDown(16)==0 && bb_input.g_JoyDown(2,t_fController)==0 && m_but[12]==0)
											{
												t_fout=0;
											}else
											{
												t_fout=1;
											}
										}else
										{
											if(t_fn==13)
											{
												if(bb_input.g_KeyDown(86)==0 && bb_input.g_KeyDown(73)==0 && bb_input.g_JoyDown(3,t_fController)==0 && m_but[13]==0)
												{
													t_fout=0;
												}else
												{
													t_fout=1;
												}
											}else
											{
												if(t_fn==14)
												{
													if(bb_input.g_KeyDown(66)==0 && bb_input.g_KeyDown(85)==0 && bb_input.g_JoyDown(4,t_fController)==0 && m_but[14]==0)
													{
														t_fout=0;
													}else
													{
														t_fout=1;
													}
												}else
												{
													if(t_fn==15)
													{
														if(bb_input.g_KeyDown(78)==0 && bb_input.g_KeyDown(79)==0 && bb_input.g_JoyDown(5,t_fController)==0 && m_but[15]==0)
														{
															t_fout=0;
														}else
														{
															t_fout=1;
														}
													}else
													{
														if(t_fn==98)
														{
															// Button 98 differs from 99 only when g_isOuya is 1,
															// where 98 leaves out joystick button 7.
															if(bb_.g_isOuya==0)
															{
																if(bb_input.g_KeyDown(27)==0 && bb_input.g_KeyDown(192)==0 && bb_input.g_KeyDown(46)==0 && bb_input.g_KeyDown(8)==0 && bb_input.g_JoyDown(6,t_fController)==0 && bb_input.g_JoyDown(7,t_fController)==0 && bb_input.g_JoyDown(14,t_fController)==0 && m_but[16]==0 && m_but[17]==0 && m_but[19]==0)
																{
																	t_fout=0;
																}else
																{
																	t_fout=1;
																}
															}else
															{
																if(bb_.g_isOuya==1)
																{
																	if(bb_input.g_KeyDown(27)==0 && m_but[19]==0 && bb_input.g_JoyDown(6,t_fController)==0)
																	{
																		t_fout=0;
																	}else
																	{
																		t_fout=1;
																	}
																}
															}
														}else
														{
															if(t_fn==99)
															{
																if(bb_.g_isOuya==0)
																{
																	if(bb_input.g_KeyDown(27)==0 && bb_input.g_KeyDown(192)==0 && bb_input.g_KeyDown(46)==0 && bb_input.g_KeyDown(8)==0 && bb_input.g_JoyDown(6,t_fController)==0 && bb_input.g_JoyDown(7,t_fController)==0 && bb_input.g_JoyDown(14,t_fController)==0 && m_but[16]==0 && m_but[17]==0 && m_but[19]==0)
																	{
																		t_fout=0;
																	}else
																	{
																		t_fout=1;
																	}
																}else
																{
																	if(bb_.g_isOuya==1)
																	{
																		if(bb_input.g_KeyDown(27)==0 && m_but[19]==0 && bb_input.g_JoyDown(6,t_fController)==0 && bb_input.g_JoyDown(7,t_fController)==0)
																		{
																			t_fout=0;
																		}else
																		{
																			t_fout=1;
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			if(bb_.g_iCadeControls==1)
			{
				if(t_fn==0)
				{
					if(bb_input.g_KeyDown(38)==0 && bb_input.g_JoyDown(9,t_fController)==0 && m_but[0]==0)
					{
						t_fout=0;
					}else
					{
						t_fout=1;
					}
				}else
				{
					if(t_fn==3)
					{
						if(bb_input.g_KeyDown(37)==0 && bb_input.g_JoyDown(8,t_fController)==0 && m_but[3]==0)
						{
							t_fout=0;
						}else
						{
							t_fout=1;
						}
					}else
					{
						if(t_fn==5)
						{
							if(bb_input.g_KeyDown(39)==0 && bb_input.g_JoyDown(10,t_fController)==0 && m_but[5]==0)
							{
								t_fout=0;
							}else
							{
								t_fout=1;
							}
						}else
						{
							if(t_fn==8)
							{
								if(bb_input.g_KeyDown(40)==0 && bb_input.g_JoyDown(11,t_fController)==0 && m_but[8]==0)
								{
									t_fout=0;
								}else
								{
									t_fout=1;
								}
							}else
							{
								if(t_fn==10)
								{
									if(bb_input.g_KeyDown(32)==0 && bb_input.g_KeyDown(13)==0 && bb_input.g_JoyDown(0,t_fController)==0 && m_but[10]==0)
									{
										t_fout=0;
									}else
									{
										t_fout=1;
									}
								}else
								{
									if(t_fn==11)
									{
										if(bb_input.g_KeyDown(17)==0 && bb_input.g_JoyDown(1,t_fController)==0 && m_but[11]==0)
										{
											t_fout=0;
										}else
										{
											t_fout=1;
										}
									}else
									{
										if(t_fn==12)
										{
											if(bb_input.g_KeyDown(16)==0 && bb_input.g_JoyDown(2,t_fController)==0 && m_but[12]==0)
											{
												t_fout=0;
											}else
											{
												t_fout=1;
											}
										}else
										{
											if(t_fn==13)
											{
												if(bb_input.g_JoyDown(3,t_fController)==0 && m_but[13]==0)
												{
													t_fout=0;
												}else
												{
													t_fout=1;
												}
											}else
											{
												if(t_fn==14)
												{
													if(bb_input.g_JoyDown(4,t_fController)==0 && m_but[14]==0)
													{
														t_fout=0;
													}else
													{
														t_fout=1;
													}
												}else
												{
													if(t_fn==15)
													{
														if(bb_input.g_JoyDown(5,t_fController)==0 && m_but[15]==0)
														{
															t_fout=0;
														}else
														{
															t_fout=1;
														}
													}else
													{
														if(t_fn==99)
														{
															if(bb_input.g_KeyDown(27)==0 && bb_input.g_KeyDown(46)==0 && bb_input.g_KeyDown(8)==0 && bb_input.g_JoyDown(7,t_fController)==0 && bb_input.g_JoyDown(6,t_fController)==0 && bb_input.g_JoyDown(14,t_fController)==0 && m_but[16]==0 && m_but[17]==0 && m_but[19]==0)
															{
																t_fout=0;
															}else
															{
																t_fout=1;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Keyboard-only query: no joystick or stick input is read.
		if(t_fController==-1)
		{
			if(bb_.g_iCadeControls==0)
			{
				if(t_fn==0)
				{
					if(bb_input.g_KeyDown(38)==0 && bb_input.g_KeyDown(87)==0 && m_but[0]==0)
					{
						t_fout=0;
					}else
					{
						t_fout=1;
					}
				}else
				{
					if(t_fn==3)
					{
						if(bb_input.g_KeyDown(37)==0 && bb_input.g_KeyDown(65)==0 && m_but[3]==0)
						{
							t_fout=0;
						}else
						{
							t_fout=1;
						}
					}else
					{
						if(t_fn==5)
						{
							if(bb_input.g_KeyDown(39)==0 && bb_input.g_KeyDown(68)==0 && m_but[5]==0)
							{
								t_fout=0;
							}else
							{
								t_fout=1;
							}
						}else
						{
							if(t_fn==8)
							{
								if(bb_input.g_KeyDown(40)==0 && bb_input.g_KeyDown(83)==0 && m_but[8]==0)
								{
									t_fout=0;
								}else
								{
									t_fout=1;
								}
							}else
							{
								if(t_fn==10)
								{
									if(bb_input.g_KeyDown(90)==0 && bb_input.g_KeyDown(74)==0 && bb_input.g_KeyDown(32)==0 && bb_input.g_KeyDown(13)==0 && m_but[10]==0)
									{
										t_fout=0;
									}else
									{
										t_fout=1;
									}
								}else
								{
									if(t_fn==11)
									{
										if(bb_input.g_KeyDown(88)==0 && bb_input.g_KeyDown(75)==0 && bb_input.g_KeyDown(17)==0 && m_but[11]==0)
										{
											t_fout=0;
										}else
										{
											t_fout=1;
										}
									}else
									{
										if(t_fn==12)
										{
											if(bb_input.g_KeyDown(67)==0 && bb_input.g_KeyDown(76)==0 && bb_input.g_KeyDown(16)==0 && m_but[12]==0)
											{
												t_fout=0;
											}else
											{
												t_fout=1;
											}
										}else
										{
											if(t_fn==13)
											{
												if(bb_input.g_KeyDown(86)==0 && bb_input.g_KeyDown(73)==0 && m_but[13]==0)
												{
													t_fout=0;
												}else
												{
													t_fout=1;
												}
											}else
											{
												if(t_fn==14)
												{
													if(bb_input.g_KeyDown(66)==0 && bb_input.g_KeyDown(85)==0 && m_but[14]==0)
													{
														t_fout=0;
													}else
													{
														t_fout=1;
													}
												}else
												{
													if(t_fn==15)
													{
														if(bb_input.g_KeyDown(78)==0 && bb_input.g_KeyDown(79)==0 && m_but[15]==0)
														{
															t_fout=0;
														}else
														{
															t_fout=1;
														}
													}else
													{
														if(t_fn==99)
														{
															if(bb_.g_isOuya==0)
															{
																if(bb_input.g_KeyDown(27)==0 && bb_input.g_KeyDown(192)==0 && bb_input.g_KeyDown(46)==0 && bb_input.g_KeyDown(8)==0 && m_but[16]==0 && m_but[17]==0 && m_but[19]==0)
																{
																	t_fout=0;
																}else
																{
																	t_fout=1;
																}
															}else
															{
																if(bb_.g_isOuya==1)
																{
																	// When g_isOuya is 1 the result is m_but[19] itself,
																	// the hit value read in p_OnUpdate.
																	t_fout=m_but[19];
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// With g_iCadeControls 1 the keyboard-only path accepts fewer keys, and buttons 13 to
			// 15 come only from m_but.
			if(bb_.g_iCadeControls==1)
			{
				if(t_fn==0)
				{
					if(bb_input.g_KeyDown(38)!=0 || m_but[0]!=0)
					{
						t_fout=1;
					}else
					{
						t_fout=0;
					}
				}else
				{
					if(t_fn==3)
					{
						if(bb_input.g_KeyDown(37)!=0 || m_but[3]!=0)
						{
							t_fout=1;
						}else
						{
							t_fout=0;
						}
					}else
					{
						if(t_fn==5)
						{
							if(bb_input.g_KeyDown(39)!=0 || m_but[5]!=0)
							{
								t_fout=1;
							}else
							{
								t_fout=0;
							}
						}else
						{
							if(t_fn==8)
							{
								if(bb_input.g_KeyDown(40)!=0 || m_but[8]!=0)
								{
									t_fout=1;
								}else
								{
									t_fout=0;
								}
							}else
							{
								if(t_fn==10)
								{
									if(bb_input.g_KeyDown(32)!=0 || bb_input.g_KeyDown(13)!=0 || m_but[10]!=0)
									{
										t_fout=1;
									}else
									{
										t_fout=0;
									}
								}else
								{
									if(t_fn==11)
									{
										if(bb_input.g_KeyDown(17)!=0 || m_but[11]!=0)
										{
											t_fout=1;
										}else
										{
											t_fout=0;
										}
									}else
									{
										if(t_fn==12)
										{
											if(bb_input.g_KeyDown(16)!=0 || m_but[12]!=0)
											{
												t_fout=1;
											}else
											{
												t_fout=0;
											}
										}else
										{
											if(t_fn==13)
											{
												t_fout=m_but[13];
											}else
											{
												if(t_fn==14)
												{
													t_fout=m_but[14];
												}else
												{
													if(t_fn==15)
													{
														t_fout=m_but[15];
													}else
													{
														if(t_fn==99)
														{
															if(bb_input.g_KeyDown(27)!=0 || bb_input.g_KeyDown(46)!=0 || bb_input.g_KeyDown(8)!=0 || m_but[16]!=0 || m_but[17]!=0 || m_but[19]!=0)
															{
																t_fout=1;
															}else
															{
																t_fout=0;
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_fout;
	}
	/**
	 * Adds p_PlayKey over controllers 0 to 3, so the result counts bindings rather than being 0 or
	 * 1: a held keyboard key is seen by each call and gives 4. Callers only compare it with 0.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick)
	{
		int t_fout=0;
		for(int t_fstick=0;t_fstick<=3;t_fstick=t_fstick+1)
		{
			t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
		}
		return t_fout;
	}
	/**
	 * Restores unit scale, no rotation, white, opaque and blend 1; the queue is left as it is.
	 */
	public final int p_ResetDraw()
	{
		m_J_Scale_X=1.0f;
		m_J_Scale_Y=1.0f;
		m_J_Rot=0.0f;
		m_J_R=255.0f;
		m_J_G=255.0f;
		m_J_B=255.0f;
		m_J_A=1.0f;
		m_J_Blend=1;
		return 0;
	}
	/**
	 * Starts a new frame: the queue is emptied, so anything queued earlier in the same update is
	 * lost, and each screen method must call this (directly or through p_DoBG) before queueing its
	 * drawing. The clear colour changes only when t_fr is above -3717.
	 */
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa)
	{
		m_J_ClipA=0.0f;
		m_J_ClipB=0.0f;
		m_J_ClipC=bb_.g_jscrw;
		m_J_ClipD=bb_.g_jscrh;
		// -3717 keeps the current clear colour
		if(t_fr> -3717.0f)
		{
			m_J_CLS_R=t_fr;
			m_J_CLS_G=t_fg;
			m_J_CLS_B=t_fb;
			m_J_CLS_A=t_fa;
		}
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	/**
	 * Eases the background toward a target colour and clears the frame with it; -123 for a channel
	 * keeps its current target.
	 */
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa)
	{
		// -123 keeps the current target for that channel
		if(t_fr>-123)
		{
			m_bgraim=t_fr;
		}
		if(t_fg>-123)
		{
			m_bggaim=t_fg;
		}
		if(t_fb>-123)
		{
			m_bgbaim=t_fb;
		}
		// Moves an eighth of the gap per frame: from 0 toward 160 the red channel goes 20, 37.5,
		// 52.8 and so on.
		m_bgr=m_bgr-(m_bgr-m_bgraim)/8.0f;
		m_bgg=m_bgg-(m_bgg-m_bggaim)/8.0f;
		m_bgb=m_bgb-(m_bgb-m_bgbaim)/8.0f;
		// Alpha -123 means fully opaque; any other alpha is clamped to 0..1.
		if(t_fa==-123.0f)
		{
			t_fa=1.0f;
		}
		if(t_fa<0.0f)
		{
			t_fa=0.0f;
		}
		if(t_fa>1.0f)
		{
			t_fa=1.0f;
		}
		p_CLS2D(m_bgr,m_bgg,m_bgb,t_fa);
		return 0;
	}
	/**
	 * Sets a uniform scale when t_fy is -3717 or less, otherwise separate x and y scales.
	 */
	public final int p_SetSize(float t_fx,float t_fy)
	{
		m_J_Scale_X=t_fx;
		m_J_Scale_Y=t_fx;
		if(t_fy> -3717.0f)
		{
			m_J_Scale_Y=t_fy;
		}
		return 0;
	}
	public final int p_Alpha(float t_fa)
	{
		m_J_A=t_fa;
		return 0;
	}
	/**
	 * Sets the draw colour from palette entry c (1 to 9, anything else dark grey) times brightness
	 * l, clamped to 0..255, and leaves alpha as it was. Entry 2 at l=0.5 gives 127.5, 63.75,
	 * 12.75.
	 */
	public final int p_Ink(int c,float l){
		float rr=.0f;
		float gg=.0f;
		float bb=.0f;
		if(c==1){
			rr=1.0f;
			gg=0.1f;
			bb=0.1f;
		}else{
			if(c==2){
				rr=1.0f;
				gg=0.5f;
				bb=0.1f;
			}else{
				if(c==3){
					rr=1.0f;
					gg=1.0f;
					bb=0.1f;
				}else{
					if(c==4){
						rr=0.1f;
						gg=1.0f;
						bb=0.1f;
					}else{
						if(c==5){
							rr=0.1f;
							gg=1.0f;
							bb=1.0f;
						}else{
							if(c==6){
								rr=0.1f;
								gg=0.1f;
								bb=1.0f;
							}else{
								if(c==7){
									rr=0.5f;
									gg=0.1f;
									bb=1.0f;
								}else{
									if(c==8){
										rr=1.0f;
										gg=0.1f;
										bb=0.5f;
									}else{
										if(c==9){
											rr=1.0f;
											gg=1.0f;
											bb=1.0f;
										}else{
											rr=0.3f;
											gg=0.3f;
											bb=0.3f;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		rr=rr*l*255.0f;
		gg=gg*l*255.0f;
		bb=bb*l*255.0f;
		if(rr<0.0f){
			rr=0.0f;
		}
		if(rr>255.0f){
			rr=255.0f;
		}
		if(gg<0.0f){
			gg=0.0f;
		}
		if(gg>255.0f){
			gg=255.0f;
		}
		if(bb<0.0f){
			bb=0.0f;
		}
		if(bb>255.0f){
			bb=255.0f;
		}
		p_SetCol(rr,gg,bb,-3717.0f);
		return 0;
	}
	
	/**
	 * Sets the draw colour used by the next queued records.
	 */
	public final int p_SetCol(float r,float g,float b,float a){
		m_J_R=r;
		m_J_G=g;
		m_J_B=b;
		// -3717 leaves the current alpha unchanged
		if(a>-3717.0f){
			m_J_A=a;
		}
		return 0;
	}
	
	// Queues a sprite as a record of 15 floats in m_sprt
	public final int p_DrawImg(int tex,float x,float y,float frame){
		// 37485 is the last start index with room for a full 15-float record, so once 2500 records
		// are queued further draws are dropped. Slots 8, 9 and 14 are not written and keep older
		// values.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=tex;
			m_sprt[m_sprtup+1]=x;
			m_sprt[m_sprtup+2]=y;
			m_sprt[m_sprtup+6]=frame;
			m_sprt[m_sprtup+4]=m_J_Scale_X;
			m_sprt[m_sprtup+5]=m_J_Scale_Y;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	
	// A record whose first value is -3717 is drawn as a rectangle
	public final int p_Rect(float x,float y,float w,float h){
		// Same record as an image, with [4] and [5] holding width and height; the rotation is
		// stored but p_OnRender does not use it for rectangles.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3717.0f;
			m_sprt[m_sprtup+1]=x;
			m_sprt[m_sprtup+2]=y;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=w;
			m_sprt[m_sprtup+5]=h;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	
	// A record whose first value is -3716 is drawn as an oval
	public final int p_Oval(float x,float y,float w,float h){
		// Width and height are stored in [4] and [5] like a rectangle; the oval is drawn from x, y
		// with that size.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3716.0f;
			m_sprt[m_sprtup+1]=x;
			m_sprt[m_sprtup+2]=y;
			m_sprt[m_sprtup+6]=0.0f;
			m_sprt[m_sprtup+4]=w;
			m_sprt[m_sprtup+5]=h;
			m_sprt[m_sprtup+3]=m_J_Rot;
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	
	/**
	 * The angle is stored negated; p_Text negates it back before its trigonometry.
	 */
	public final int p_SetRot(float rot){
		m_J_Rot=-(rot);
		return 0;
	}
	
	/**
	 * Queues text one glyph per character. h shifts the start along the writing direction by h/2
	 * of the measured width, so 0 starts at x, 1 centres and 2 ends at x; wsp shifts across lines
	 * by (wsp-1)/2 of a line height, so 1 keeps y. f is added to the font slot. The leading space
	 * added to a takes one advance, which the line-break code repeats so later lines stay aligned.
	 */
	public final int p_Text(float x,float y,String a,float h,float wsp,int f){
		String t=" "+a;
		float gap=0.0f;
		int i=0;
		int ad=0;
		int c=0;
		int s=0;
		// First pass measures the total width of the text
		for(i=0;i<=t.length()-2;i+=1){
			// s is the character code minus 32; the per-glyph spacing tweaks below are keyed on
			// it.
			s=t.charAt(i)-32;
			gap=0.0f;
			if(s==140){
				i+=1;
				gap=2.0f;
			}
			if(s==77 || s==87){
				gap=2.0f;
			}
			if(s==45 || s==55){
				gap=1.0f;
			}
			if(s==70 || s==73 || s==76){
				gap=-3.0f;
			}
			if(s==83 || s==74 || s==75 || s==82 || s==84 || s==78 || s==90){
				gap=-1.0f;
			}
			// The width is truncated to an int after each character: an advance of 10.5 gives 10,
			// 20, 30.
			ad=(int)(ad+(m_imgd[m_J_Font*3]+gap)*m_J_Scale_X);
		}
		// Alignment offsets worked from the measured width ad and the font line height, rotated by
		// the current angle.
		float st=wsp-1.0f;
		float sx=x+(float)Math.sin((-(m_J_Rot)-90.0f)*bb_std_lang.D2R)*ad*(h/2.0f);
		float sy=y-(float)Math.cos((-(m_J_Rot)-90.0f)*bb_std_lang.D2R)*ad*(h/2.0f);
		float px=sx+(float)Math.sin(-(m_J_Rot)*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(st/2.0f);
		float py=sy-(float)Math.cos(-(m_J_Rot)*bb_std_lang.D2R)*(m_imgd[m_J_Font*3+1]*m_J_Scale_Y)*(st/2.0f);
		float ox=px;
		float oy=py;
		i=0;
		do{
			s=t.charAt(i)-32;
			gap=0.0f;
			// Character 172 introduces a button glyph named by the next character
			if(s==140){
				// The next character names the glyph; it is read as its raw code, not minus 32,
				// and mapped into frames 96 to 110. With m_KeyPadMouse 1 some glyphs swap to a
				// pressed frame for the first 200 ms of every 500.
				i+=1;
				gap=4.0f;
				s=t.charAt(i);
				if(s==74){
					s=96;
					if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
						s=109;
					}
				}else{
					if(s==75){
						s=97;
						if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
							s=109;
						}
					}else{
						if(s==76){
							s=98;
							if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
								s=109;
							}
						}else{
							if(s==73){
								s=99;
								if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
									s=109;
								}
							}else{
								if(s==85){
									s=100;
									gap=6.0f;
									if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
										s=110;
									}
								}else{
									if(s==79){
										s=101;
										gap=6.0f;
										if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
											s=110;
										}
									}else{
										if(s==81){
											s=102;
										}else{
											if(s==69){
												s=103;
											}else{
												if(s==70){
													s=104;
												}else{
													if(s==87){
														s=105;
														if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
															s=104;
														}
													}else{
														if(s==83){
															s=106;
															if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
																s=104;
															}
														}else{
															if(s==65){
																s=107;
																if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
																	s=104;
																}
															}else{
																if(s==68){
																	s=108;
																	if(bb_app.g_Millisecs()%500<200 && m_KeyPadMouse==1){
																		s=104;
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Without m_KeyPadMouse the glyph moves 16 frames on to an alternate set.
				if(m_KeyPadMouse==0){
					s+=16;
				}
			}
			if(s==77 || s==87){
				gap=2.0f;
			}
			if(s==45 || s==55){
				gap=1.0f;
			}
			if(s==70 || s==73 || s==76){
				gap=-3.0f;
			}
			if(s==83 || s==74 || s==75 || s==82 || s==84 || s==78 || s==90){
				gap=-1.0f;
			}
			// A literal backslash followed by 'n' starts a new line
			if(t.charAt(i)=='\\' && i<t.length()-1 && t.charAt(i+1)=='n'){
				// s of -32 keeps the backslash and the "n" from drawing or advancing; c counts
				// lines, and each new line starts one line lower from the original origin plus one
				// advance.
				i+=1;
				s=-32;
				c+=1;
				px=ox+(float)Math.sin((-(m_J_Rot)+180.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+gap)*m_J_Scale_Y*c);
				px+=(float)Math.sin((-(m_J_Rot)+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+gap)*m_J_Scale_X);
				py=oy-(float)Math.cos((-(m_J_Rot)+180.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3+1]+gap)*m_J_Scale_Y*c);
			}
			// Only frames 1 to 127 are drawn; a space (s 0) moves the pen without drawing.
			if(s>0 && s<128){
				p_DrawImg(m_J_Font+f,px,py,s);
			}
			if(s>-32){
				px+=(float)Math.sin((-(m_J_Rot)+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+gap)*m_J_Scale_X);
				py-=(float)Math.cos((-(m_J_Rot)+90.0f)*bb_std_lang.D2R)*((m_imgd[m_J_Font*3]+gap)*m_J_Scale_X);
			}
			i+=1;
		}while(!(i>t.length()-1));
		return 0;
	}
	
	// Pads the number r on the left with ch to a width of l characters
	public final String p_rstr(int r,int l,String ch){
		// Builds l+1 copies of ch ahead of the digits and keeps the end through slice: 42 with l=5
		// and a space becomes six spaces followed by "42" before slicing.
		String r2=ch;
		for(int i=1;i<=l;i+=1){
			r2=r2+ch;
		}
		r2=r2+String.valueOf(r);
		return bb_std_lang.slice(r2,-l);
	}
	
	/**
	 * Returns 1 if any of the ten touch slots lies strictly inside the box with top-left x, y;
	 * edges do not count.
	 */
	public final int p_MouseIn(float x,float y,float w,float h){
		for(int i=0;i<=9;i=i+1){
			if(m_td[i]!=0){
				if(m_tx[i]>x && m_ty[i]>y && m_tx[i]<x+w && m_ty[i]<y+h){
					return 1;
				}
			}
		}
		return 0;
	}
	
	/**
	 * Same as p_MouseIn with the box centred on x, y.
	 */
	public final int p_MouseIn_Centered(float x,float y,float w,float h){
		for(int i=0;i<=9;i=i+1){
			if(m_td[i]!=0){
				if(m_tx[i]>x-w*0.5f && m_ty[i]>y-h*0.5f && m_tx[i]<x+w*0.5f && m_ty[i]<y+h*0.5f){
					return 1;
				}
			}
		}
		return 0;
	}
	
	/**
	 * Circle test whose radius squared is (w/2)^2 + (h/2)^2, so a 64 by 64 area has radius about
	 * 45.3 rather than 32.
	 */
	public final int p_MouseIn_Radius(float x,float y,float w,float h){
		for(int i=0;i<=9;i=i+1){
			if(m_td[i]!=0){
				float ww=w/2.0f;
				float hh=h/2.0f;
				float d=ww*ww+hh*hh;
				if((m_tx[i]-x)*(m_tx[i]-x)+(m_ty[i]-y)*(m_ty[i]-y)<=d){
					return 1;
				}
			}
		}
		return 0;
	}
	
	/**
	 * Plays sound c on the next of 24 rotating channels, stopping whatever was playing there, with
	 * rate r, volume v and pan p. Effects play only when Set[5] is 1 or 2; Set[6] scales volume to
	 * 1, 0.75 or 0.4, and 3 mutes them.
	 */
	public final int p_PlaySFX(int c,float r,float v,float p){
		if((m_Set[5]==1 || m_Set[5]==2) && m_sfx[c]!=null){
			float g=1.0f;
			if(m_Set[6]==1){
				g=0.75f;
			}else{
				if(m_Set[6]==2){
					g=0.4f;
				}else{
					if(m_Set[6]==3){
						return 0;
					}
				}
			}
			m_LChan=(m_LChan+1)%24;
			if(m_LChan<0){
				m_LChan=0;
			}
			if(m_LChan>31){
				m_LChan=0;
			}
			bb_audio.g_StopChannel(m_chan[m_LChan]);
			bb_audio.g_PlaySound(m_sfx[c],m_chan[m_LChan],0);
			bb_audio.g_SetChannelRate(m_chan[m_LChan],r);
			bb_audio.g_SetChannelVolume(m_chan[m_LChan],v*g);
			bb_audio.g_SetChannelPan(m_chan[m_LChan],p);
		}
		return 0;
	}
	
	/**
	 * Returns "name|detail"; only badge 0 is defined and every other id gets the same placeholder
	 * pair.
	 */
	public final String p_BadgeID(int a){
		if(a==0){
			return "Test Badge|This is a Test Badge which has no purpose.";
		}
		return "Odd Badge|This badge hasn't been defined!";
	}
	
	/**
	 * Part before the "|" of p_BadgeID.
	 */
	public final String p_BadgeName(int a){
		return bb_std_lang.split(p_BadgeID(a),"|")[0];
	}
	
	/**
	 * Part after the "|" of p_BadgeID.
	 */
	public final String p_BadgeDetail(int a){
		return bb_std_lang.split(p_BadgeID(a),"|")[1];
	}
	/**
	 * Draws and runs the menu each frame: logo, side bar with play button and score lists, options
	 * cog, a wheel of word groups that spins by drag or keys, and the credits panel. Selecting
	 * with focus 1 sets m_GameMode to 11 so the next update starts that group; focus 0 opens
	 * options and focus 2 opens the panel.
	 */
	public final int p_Menu(){
		// Entries 0 to 55 can be chosen, so selection is capped at 55.
		int t_Unlocked = 56;
		if(m_MenuSelect > 55){m_MenuSelect=55;}
		
		// Also clears the frame queue, so the menu must queue nothing before this.
		p_DoBG(160,80,20,-123.0f);
		// Truncation toward zero makes this a step of one per frame while negative: -32 becomes
		// (int)(-31.75) = -31.
		if(m_MenuIn < 0){m_MenuIn = (int)(m_MenuIn + 0.25f);}
		// Base bar width 140, widened by the panel slide.
		m_BarWide = 140.0f + m_BadgesIn;
		
		if (m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0) {
			bb_std_lang.error("");
		}
		
		// When g_isOuya is 1 back opens the quit confirmation in mode 4 instead.
		if (m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1) {
			m_GameMode=4;m_kdis=1;m_mdis=1;
		}
		// Tap state is kept only while the pointer latch is set, so a new tap needs a release
		// first.
		if (m_mdis==0) {
			m_MenuTap = 0;
		}

		p_ResetDraw();

		p_SetSize(3.0f, -3717);
		p_SetSize(1.5f, -3717);
		p_Alpha(0.75f);
		p_SetSize(2.0f, -3717);
		p_Alpha(0.5f);
		p_SetSize(1.0f, -3717);
		p_Alpha(1.0f);
		// Logo slot 98 is centred over the area left of the bar and drops from y = 72 +
		// m_MenuIn*12, so it starts at -312 and settles at 72.
		p_DrawImg(98,(bb_.g_jscrw-m_BarWide) * 0.5f,72+m_MenuIn*12.0f,0);

		p_ResetDraw();
		
		// side bar
		m_dx = bb_.g_jscrw - m_BarWide - (m_MenuIn * 8.0f);
		// The bar slides in from the right: at m_MenuIn -32 its left edge is 256 units past its
		// resting place.
		p_SetCol(255,255,255,0.2f);
		if (m_CogOpt==2) {p_SetCol(255, 255, 255, 1.0f);}
		p_Rect(m_dx-2.0f,-128,3.0f,bb_.g_jscrh+128);
		p_SetCol(0, 0, 0, 0.45f);
		if (m_CogOpt==2) {p_SetCol(0, 0, 0, 0.75f);}
		p_Rect(m_dx,-128,m_BarWide+32,bb_.g_jscrh+128);

		// Touching anywhere on the bar moves focus to it first; a later tap then counts as play.
		if (p_MouseIn(m_dx,-128,m_BarWide+32,bb_.g_jscrh)!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0) {
			p_PlaySFX(99,1,1,0);m_CogOpt=2;m_kdis=1;m_mdis=1;
		}
		
		int t_Play = 0;
			
		// play button
		p_SetCol(100,255,100,0.5f);
		// The play button is invisible unless the wheel has focus.
		if (m_CogOpt!=1) {p_SetCol(100, 255, 100, 0.0f);}
		p_SetSize(3.0f, 3.0f);
		p_DrawImg(97,bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48,3);
		
		// A tap within the 128 by 128 box around the play button starts the game.
		if (p_MouseIn_Centered(bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48,128,128)!=0 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0) {
			t_Play=1;m_CogOpt=1;m_mdis=1;p_PlaySFX(98,1,1,0);
		}
		// With the bar focused, a tap on it selects play, which opens the panel below.
		if (p_MouseIn(m_dx,-128,m_BarWide+32,bb_.g_jscrh)!=0 && m_CogOpt==2 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0) {
			p_PlaySFX(99,1,1,0);m_CogOpt=2;m_kdis=1;m_mdis=1;t_Play=1;
		}
		
		if (m_GameType>0) {

			p_SetCol(255,200,100,1);
			p_SetSize(1.5f, -3717);
			// Score lists for the selected group: m_t is the scaled line height and m_l the rows
			// that fit between 90 units and mid-screen, clamped 1..10. With jscrh 480 and a
			// 15-unit line, 150/15 gives 10 rows.
			m_g = (m_GameType-1)*10;
			m_t = (int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
			m_s = (int)(bb_.g_jscrh-90-(bb_.g_jscrh / 2.0f));
			m_l = m_s/m_t;
			if (m_l<1) {m_l=1;}
			if (m_l>10) {m_l=10;}
			String t_ftxto = "Top "+String.valueOf(m_l);
			if(m_l==1){t_ftxto="Highscore";}
			m_m =0;while(m_m<=m_l-1){
				// "\\n" in Java source is a backslash followed by n, which p_Text treats as a line
				// break.
				t_ftxto = t_ftxto + "\\n" + p_rstr(m_High[m_g+m_m],11," ");
			m_m +=1;
			}
			// In the side bar, the top list ends just above mid-screen and the last list starts there.
			p_Text(m_dx,bb_.g_jscrh/2.0f-(m_l+1)*m_t,t_ftxto,0,1,0);

			p_SetCol(200,255,100,1);
			p_SetSize(1.5f, -3717);
			// recent scores are stored 5120 entries after the highscores
			m_g+=5120;
			// With one row the heading is just "Last".
			t_ftxto = "Last "+String.valueOf(m_l);
			if(m_l==1){t_ftxto="Last";}
			m_m =0;while(m_m<=m_l-1){
				t_ftxto = t_ftxto + "\\n" + p_rstr(m_High[m_g+m_m],11," ");
			m_m +=1;
			}
			p_Text(m_dx,bb_.g_jscrh/2.0f,t_ftxto,0,1,0);
		}
		
		p_ResetDraw();

		if(m_MenuAccel != 0){
			// Momentum decays by a quarter per frame and stops below 1: 40, 30, 22.5, 16.9 and so
			// on.
			m_MenuScrollAim = m_MenuScrollAim + m_MenuAccel;
			m_MenuAccel = m_MenuAccel * 0.75f;
			if (bb_math.g_Abs2(m_MenuAccel) < 1) {
				m_MenuAccel = 0;
			}
		}
		
		if(m_MenuScrollAim != m_MenuScroll){
			// Eases an eighth of the remaining gap per frame and snaps once within 0.5 to stop
			// endless creeping.
			m_MenuScroll = m_MenuScroll - ((m_MenuScroll-m_MenuScrollAim)/8.0f);
			// Snapping within 0.5 lets later tests see scroll equal to aim.
			if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim) < 0.5f){m_MenuScroll=m_MenuScrollAim;}
		}
		
		// Wheel centre near the bottom-left, sliding in with m_MenuIn: at -32 it is 256 below and
		// 384 left of its rest.
		m_y = (int)(bb_.g_jscrh-64 - (m_MenuIn * 8.0f));
		m_x = m_MenuIn * 12 + 38;
		
		if(m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0){

			p_SetCol(255,255,255,0.25f);
			if (m_CogOpt==0) {p_SetCol(255, 255, 255, 0.8f);}
			p_SetRot(0);
			p_SetSize(0.5f,-3717);
			p_DrawImg(85,m_x,m_y,1);
			p_ResetDraw();
			p_SetCol(255, 255, 255, 1.0f);
			p_SetSize(1.5f, -3717);
			
			// The cog spins only while it has focus.
			if(m_CogOpt==0){m_CogSpin = (m_CogSpin + 0.3f) % 360;}

			// options cog
			p_SetRot(m_CogSpin);
			p_DrawImg(95,m_x,m_y,8);
			p_SetRot(-m_CogSpin*2);
			p_DrawImg(95,m_x,m_y,9);
			p_SetRot(m_CogSpin*4);
			p_DrawImg(95,m_x,m_y,10);
			
			// A tap on the 64 by 64 cog opens options.
			if(p_MouseIn_Centered(m_x,m_y,64,64)!=0 && m_mdis==0 && m_kdis==0 && m_OptionsOn==0 && m_CreditsOn==0 && m_BadgesOn==0) {
				m_OptionsOn=1;m_mdis=1;p_PlaySFX(99,1,1,0);m_CogOpt=0;
			}

			p_SetCol(255,255,255,0.25f);
			if (m_CogOpt==1) {p_SetCol(255,255,255,0.8f);}
			p_SetSize(1.5625f, -3717);
			p_SetRot(m_MenuScroll);
			p_DrawImg(85,m_x,m_y,3);

			// drag to spin the wheel
			if (m_mdAll==0) {m_mcx = -1;}
			// A drag inside the 500 by 500 area but outside the cog spins the wheel; the first
			// frame only records the anchor.
			if(p_MouseIn_Centered(m_x,m_y,500,500)!=0 && p_MouseIn_Centered(m_x,m_y,64,64)==0 && m_mdis<1){
				if(m_mcx==-1){m_mcx=m_mx;m_mcy=m_my;}
				if(m_mcx>-1){
					// Drag deltas on both axes are summed and quartered, so moving 8 left and 4 up
					// gives 3 and pushes momentum by -3; momentum is capped at ±40. A move over 1
					// unit marks the latches -1 so the drag does not also start a game.
					m_dx = (((m_mcx-m_mx)+(m_mcy-m_my)) * 0.25f);
					m_MenuAccel -= m_dx;
					if(m_MenuAccel < -40){m_MenuAccel=-40;}if(m_MenuAccel > 40){m_MenuAccel=40;}
					if(bb_math.g_Abs2(m_dx)>1){m_mdis=-1;m_kdis=-1;}m_CogOpt=1;m_mcx=m_mx;m_mcy=m_my;
				}
			}
			
			int t_topmen = bb_std_lang.length(bb_.g_MenuSet)/2;
			int t_MenuExit=-1;
			// Entries above t_MenuExit are drawn; when g_isOuya is 1 it drops to -2 so entry -1,
			// the quit tile, appears.
			if (bb_.g_isOuya==1) {t_MenuExit=-2;}
			m_e = m_MenuSelect;
			
			p_ResetDraw();
			// Only seven entries around the selection are drawn and tested each frame.
			m_d = m_MenuSelect-3;while(m_d<=m_MenuSelect+3) {
				if(m_d>t_MenuExit && m_d<t_Unlocked){
					
					m_u=(m_d%t_topmen);
					// Entries sit 32 degrees apart; with the scroll at -32 per selection, the
					// selected entry rests at 48 degrees. Selection 5 with scroll -160 puts entry
					// 5 at 48.
					m_cx=(m_d*32.0f)+48 + m_MenuScroll;

					// Entries bulge outward near 45 degrees: at 48 the bulge is (45-3)*1.5 = 63,
					// and 0 beyond 90 or below 0.
					m_cy = bb_math.g_Abs2(m_cx-45);
					if(m_cy>45){m_cy=45;}m_cy = 45 - m_cy;
					m_cy *= 1.5f;
					
					// While spinning, the wheel bounces back at entry 0 and entry 55, and
					// whichever entry passes between 30 and 60 degrees becomes the selection with
					// a click.
					if(bb_math.g_Abs2(m_MenuAccel)>0.05f){

						if (((m_cx<30) || (m_cx>200)) && m_d==55) {m_MenuAccel=4;}
						if (m_cx>60 && m_cx<200 && m_d==0) {m_MenuAccel=-4;}
						
						if (m_cx>30 && m_cx<60 && m_d!=m_e && (m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1)) {
							m_MenuSelect=m_d;
							p_PlaySFX(99,1,1,0);
						}
					}

					// Polar placement around the wheel centre: the angle is measured from straight
					// up, clockwise, at radius 116 plus the bulge.
					m_dx=m_x+((float)Math.sin(m_cx*bb_std_lang.D2R)*(116+m_cy));
					m_dy=m_y-((float)Math.cos(m_cx*bb_std_lang.D2R)*(116+m_cy));

					p_SetSize(1.7f, -3717);p_Alpha(1);
					
					if (m_MenuSelect==m_d) {
						p_SetSize(3.0f+(m_cy / 60.0f), -3717);p_Alpha(1);
						p_SetSize(2.25f, -3717);
					}
					
					if (m_CogOpt!=1) {p_Alpha(0.3f);}

					p_SetRot(((m_cx-55) / 2));
					
					m_s=(m_d%6);
					if (m_d>-1 && m_d<t_Unlocked){
						// The icon frame is the group's best score, clamped to frames 0..6.
						m_g=m_d*10;m_s=m_High[m_g];if(m_s<0){m_s=0;}if(m_s>6){m_s=6;}
					}
					
					if(m_d>-1){
						p_DrawImg(95,m_dx,m_dy,m_s);
						p_SetSize(0.5f*m_J_Scale_X, -3717);
						// g_GroupName is read right after this call to label the entry.
						bb_GetAWordFunc.g_GetAWord(m_d,0);
						p_Text(m_dx,m_dy,bb_GetAWordFunc.g_GroupName+" ",1,1,0);
					}

					if(m_d==-1){
						// Entry -1 is drawn as a tinted icon instead of a group.
						p_SetSize(2*m_J_Scale_X, -3717);p_SetCol(255,180,180, -3717);
						p_DrawImg(97,m_dx,m_dy,1);
						p_SetCol(255,255,255, -3717);
					}
					
					if (m_d==m_MenuSelect) {m_q=m_u*2+1;}

					// tap on the selected entry starts it
					if(p_MouseIn_Radius(m_dx,m_dy,64,64)!=0 && m_mdis==0 && m_mdAll>0 && m_MenuTap==0 && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
						// Starting requires the selected entry, a held pointer, a free latch, the
						// wheel within 2 degrees of its aim and no panel open.
						m_MenuSelect=m_d;m_MenuScrollAim=(-(m_MenuSelect*32.0f));m_CogOpt=1;m_mdis=1;p_PlaySFX(98,1,1,0);t_Play=1;
					}

					// tap on another entry selects it
					if(p_MouseIn_Radius(m_dx,m_dy,52,52)!=0 && m_mdis<1 && m_MenuTap==0 && m_mdAll>0 && m_MenuSelect!=m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
						// Other entries use a smaller radius (about 36.8) and accept the -1 drag
						// latch; m_MenuTap then blocks taps until release.
						m_MenuSelect=m_d;m_MenuScrollAim=(-(m_MenuSelect*32.0f));
						m_CogOpt=1;
						m_mdis=-1;m_MenuTap=1;p_PlaySFX(99,1,1,0);
					}
				}
				m_d +=1;
			}
			
			p_ResetDraw();
			
			// key repeat delay
			if(p_PlayKey(0,1,0)==0 && p_PlayKey(8,1,0)==0){m_plr[21]=0;m_plr[22]=30;}

			// While up or down is held, the countdown falls one per frame and frees the key latch
			// once below 0.
			if(p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0){
				m_plr[21]-=1;if(m_plr[21]<0){m_kdis=0;}
			}
			
			if(m_CogOpt==1){

				if(bb_.g_jscrw>600 && m_MenuSelect>-1){
					p_SetSize(1.5f,-3717);
				}

				if(p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && (m_MenuSelect>t_MenuExit+1) && m_plr[21]<1 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					// Each repeat shortens the next delay by 12 down to 3: the first repeat comes
					// after about 30 frames, then 18, then 6, then every 3.
					m_plr[21]=m_plr[22];m_plr[22] -= 12;if(m_plr[22]<3){m_plr[22]=3;}
					m_kdis=1;m_mdis=1;m_MenuSelect-=1;p_PlaySFX(99,1,1,0);m_MenuScrollAim=(-(m_MenuSelect*32.0f));
				}
				if(p_PlayKey(8,1,0)!=0 && m_kdis==0 && m_mdis==0 && (m_MenuSelect<55) && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					m_plr[21]=m_plr[22];m_plr[22] -= 12;if(m_plr[22]<3){m_plr[22]=3;}
					m_kdis=1;m_mdis=1;m_MenuSelect+=1;p_PlaySFX(99,1,1,0);m_MenuScrollAim=(-(m_MenuSelect*32.0f));
				}

			}

			// Left and right step focus between cog, wheel and bar.
			if (p_PlayKey(3,1,0)!=0 && m_CogOpt>0 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0) {
				m_CogOpt-=1;m_mdis=1;m_kdis=1;p_PlaySFX(99,1,1,0);
			}
			if (p_PlayKey(5,1,0)!=0 && m_CogOpt<2 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0) {
				m_CogOpt+=1;m_mdis=1;m_kdis=1;p_PlaySFX(99,1,1,0);
			}
			// Any of action buttons 10 to 12 counts as play for the focused item.
			if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				t_Play = 1;p_PlaySFX(98,1,1,0);m_kdis=1;
			}

			// Group type is the selection plus one, kept in 1..56.
			m_GameType = m_MenuSelect+1;

			if(m_GameType<1){m_GameType=1;}if(m_GameType>t_Unlocked){m_GameType=t_Unlocked;}

			if (m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0) {
				if (t_Play== 1 && m_CogOpt == 0) {
					m_OptionsOn=1;m_mdis=1;p_PlaySFX(99,1,1,0);m_CogOpt=0;
					m_kdis=1;
				}

				if (t_Play==1 && m_CogOpt==1) {
					if(m_MenuSelect==-1){
						bb_std_lang.error("");
					}
					// Records how the game was started: 2 pointer, 1 keys or pad, 0 when a
					// keyboard-only check sees an action button. p_Text and p_Game pick button
					// glyphs and hints from it.
					if(m_mdAll>0){m_KeyPadMouse=2;}
					if(m_mdAll==0){
						m_KeyPadMouse=1;
						
						if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 ||
						   p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
							m_KeyPadMouse=0;
						}
					}
					
					// Mode 11 makes the next update run p_LoadGame.
					m_MenuScrollAim=(-(m_MenuSelect*32.0f));m_mdis=1;m_kdis=1;m_GameMode=11;
				}

				if (t_Play==1 && m_CogOpt==2) {
					// Play with the bar focused opens the panel.
					m_mdis=1;m_kdis=1;m_BadgesOn=1;m_mdis=1;p_PlaySFX(99,1,1,0);m_kdis=1;
				}
			}
		}

		p_ResetDraw();
		// Logo slot 93 at the top of the bar, larger while the bar has focus.
		p_SetSize(0.25f,-3717);
		if(m_CogOpt == 2){p_SetSize(0.35f,-3717);}
		p_DrawImg(93,bb_.g_jscrw-m_BarWide/2.0f,32,0);
		
		p_ResetDraw(); 
		
		if(m_BadgesOn==0){m_BadgeSel=0;}
		
		if(m_BadgesOn==1){
			
			// scrolling credits
			m_credscrA-=0.3f;
			// Credits scroll 0.3 per frame, 1.8 while up or down is held; every 16 units moves the
			// line index on by one.
			if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){m_credscrA -= 1.5f;}
			
			if(m_credscrA<-16){m_credscrA+=16;m_credscrB+=1;}
			
			m_t = bb_std_lang.length(bb_.g_CreditText)-1;

			m_n =-3;while(m_n <= 4) {
				
				// Rows within 12 units of their rest are opaque and fade to clear by 52 units
				// away.
				float t_fp = bb_math.g_Abs2(((m_n*16)+m_credscrA)/40.0f) - 0.3f;
				if(t_fp<0){t_fp=0;}
				if(t_fp>1){t_fp=1;}
				p_Alpha(1-t_fp);
			
				m_m = (m_n+m_credscrB) % m_t;
				// A negative remainder is wrapped to keep the index in range.
				if (m_m<0) {m_m= m_t + m_m;}
				
				// The x offset jscrw - m_BarWide is 0 once the bar has widened to the full screen,
				// so the credits rest at jscrw-160 and start off to the right.
				p_Text(bb_.g_jscrw-160 + (bb_.g_jscrw-m_BarWide),m_credscrA + ((bb_.g_jscrh/2.0f+24)-(24*t_fp)+(m_n*16)),
						bb_.g_CreditText[m_m],0.8f,0.8f,0);

				m_n += 1;
			}

			p_ResetDraw();
			p_SetSize(1,-3717);
			
			m_y=16;
			p_Text(bb_.g_jscrw - 20+(bb_.g_jscrw-m_BarWide),m_y,"Debug Stats",2,1,0);
			m_y += 16;
			p_Text(bb_.g_jscrw - 20+(bb_.g_jscrw-m_BarWide),m_y,"Engine",2,1,0);
			m_y += 12;
			p_Text(bb_.g_jscrw - 20+(bb_.g_jscrw-m_BarWide),m_y,String.valueOf((int)Math.floor(bb_.g_jscrw)) + "x" + String.valueOf((int)Math.floor(bb_.g_jscrh)),2,1,0);
			m_y += 16;
			p_Text(bb_.g_jscrw - 20+(bb_.g_jscrw-m_BarWide),m_y,"Screen",2,1,0);
			m_y += 12;
			p_Text(bb_.g_jscrw - 20+(bb_.g_jscrw-m_BarWide),m_y,String.valueOf(bb_app.g_DeviceWidth()) + "x" + String.valueOf(bb_app.g_DeviceHeight()),2,1,0);
			m_y += 16;
			p_Text(bb_.g_jscrw - 20+(bb_.g_jscrw-m_BarWide),m_y,"FPS",2,1,0);
			m_y += 12;
			p_Text(bb_.g_jscrw - 20+(bb_.g_jscrw-m_BarWide),m_y,String.valueOf(m_fpsua) + " : " + String.valueOf(m_fpsra),2,1,0);
			m_y += 12;
			
			// circle of colour swatches
			float t_dx;
			// Eleven swatches from palette entries 0 to 10, 24 degrees apart on a radius-100
			// circle that turns with the credits scroll.
			float t_dy;
			m_n =0;while(m_n <= 10) {
				p_Ink(m_n,1);
				p_Alpha(0.3f);
				t_dx = bb_.g_jscrw - m_BarWide + (bb_.g_jscrw - 150) + ((float)Math.sin((m_credscrB + -m_credscrA/16.0f + m_n*6)*4.0f*bb_std_lang.D2R)*100.0f);
				t_dy = bb_.g_jscrh / 2.0f + -((float)Math.cos((m_credscrB + -m_credscrA/16.0f + m_n*6)*4.0f*bb_std_lang.D2R)*100.0f);
				p_Oval(t_dx,t_dy,32,32);
				
			m_n +=1;}
			
			if(((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0)){
				// Any action button or touch closes the panel.
				m_BadgesOn=0;p_PlaySFX(99,1,1,0);m_kdis=1;m_mdis=1;
			}

			t_dx = bb_.g_jscrw-m_BarWide+bb_.g_jscrw*0.3f;
			t_dy = bb_.g_jscrh-64;
			p_ResetDraw();
			p_DrawImg(95,t_dx,t_dy,12);
			p_Text(t_dx+32,t_dy+16,"Coded in",0,0,0);
			p_Text(t_dx+32,t_dy+28,"Monkey-X.com",0,0,0);
		}
		return 0;
	}
    public final int p_GC_Badges() {
        return 0;
    }
    public final int p_GC_PostScore(int t_fn,int t_fs) {
        return 0;
    }
    public final int p_LoadMenu() {
        // Inserts m_Score into the group's top ten at the first entry it strictly beats, so a tie
        // goes below the existing score; the tenth score drops off. Top [50,40,30,...] with 45
        // becomes [50,45,40,...]. Set[3] remembers the group for the menu.
        m_g = ((m_GameType - 1) * 10);
        m_u = -1;
        m_Set[3] = m_GameType - 1;
        for (m_n = 0; m_n <= 9; m_n = m_n + 1) {
            if (m_Score > m_High[m_g + m_n] && m_u == -1) {
                m_u = m_n;
            }
        }
        //If score > existing, copy everyone down the list and add the new one
        if (m_u > -1) {
            // Shift from the bottom up so each value moves before it is overwritten.
            for (m_n = 9; m_n >= m_u + 1; m_n = m_n + -1) {
                m_High[m_g + m_n] = m_High[m_g + (m_n - 1)];
            }
            m_High[m_g + m_u] = m_Score;
        }
        p_GC_PostScore(m_GameType, m_High[m_g]);
        p_GC_Badges();
        //look at the overall
        m_g = m_g + 5120;
        // The recent list always takes the score at its head and drops its oldest entry, then
        // everything is saved.
        for (m_n = 9; m_n >= 1; m_n = m_n + -1) {
            m_High[m_g + m_n] = m_High[m_g + (m_n - 1)];
        }
        m_High[m_g] = m_Score;
        p_Save();
        return 0;
    }
    /**
     * Quit confirmation shown each frame in mode 4: button 10 returns to the menu, buttons 11, 12
     * or back call bb_std_lang.error.
     */
    public final int p_OuyaQuit() {
        p_CLS2D(220, 220, 200, -1);
        p_SetCol(0, 0, 128, -3717);
        p_Rect(32, 32, bb_.g_jscrw - 64, bb_.g_jscrh - 64);
        p_SetCol(255, 0, 0, 0.40f);
        p_Oval(bb_.g_jscrw - 48, bb_.g_jscrh - 16, 3, 3);
        p_Oval(bb_.g_jscrw - 48, bb_.g_jscrh - 16, 2, 2);
        p_Oval(bb_.g_jscrw - 49, bb_.g_jscrh - 17, 1, 1);
        p_SetSize(3, -3717);
        p_SetCol(255, 255, 255, 1);
        p_SetSize(2, -3717);
        m_x = 64;
        m_y = (int)(bb_.g_jscrh * 0.3f);
        p_SetSize(3, -3717);
        p_Text(m_x, m_y, "Unexpected Quit", 0, 1, 0);
        m_y = m_y + 32 + 4;
        p_SetSize(2, -3717);
        p_Text(m_x, m_y, "The player is trying to quit", 0, 1, 0);
        m_y = m_y + 20;
        p_Text(m_x, m_y, "without using the lovely", 0, 1, 0);
        m_y = m_y + 20;
        p_Text(m_x, m_y, "quit button on the Menu.", 0, 1, 0);
        m_y = m_y + 28;
        m_y = m_y + 18;
        p_Text(m_x, m_y, "What should I do?", 0, 1, 0);
        m_y = m_y + 20;
        m_y = m_y + 18;
        p_Text(m_x, m_y, "Hit \u00acK to Quit", 0, 1, 0);
        m_y = m_y + 20;
        p_Text(m_x, m_y, "or \u00acJ to Ignore", 0, 1, 0);
        m_y = m_y + 20;
        // Both latches must be free, so the press that opened this screen does not act on it.
        if (m_mdis == 0 && m_kdis == 0) {
            if (p_PlayKeyAll(10, 1) != 0) {
                m_GameMode = 1;
                m_kdis = 1;
                m_mdis = 1;
            }
            if (p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(99, 1) != 0) {
                bb_std_lang.error("");
            }
        }
        return 0;
    }
    /**
     * Loading screen. With t_fn 1 it draws three rings of eleven dots 120 degrees apart, at 45, 40
     * and 35 percent of the shorter side, fading from clear to solid, advancing 3 degrees per
     * frame. With 0 it returns to the menu and calls p_Reload, so the next updates load assets
     * again.
     */
    public final int p_WaitStart(int t_fn) {
        p_DoBG(0, 0, 0, -123);
        m_u = (int)(bb_.g_jscrw);
        if (bb_.g_jscrh < bb_.g_jscrw) {
            m_u = (int)(bb_.g_jscrh);
        }
        m_wr = m_wr + 3;
        if (t_fn == 1) {
            for (m_n = 0; m_n <= 10; m_n = m_n + 1) {
                p_SetCol(0, 125, 255, m_n / 10.0f);
                p_Oval(bb_.g_jscrw * 0.5f +
                        ((float)(Math.sin((m_wr + m_n * 4) * bb_std_lang.D2R)) * m_u * 0.45f),
                        bb_.g_jscrh * 0.5f -
                        ((float)(Math.cos((m_wr + m_n * 4) * bb_std_lang.D2R)) * m_u * 0.45f),
                        16, 16);
            }
        }
        p_ResetDraw();
        p_SetSize(2, -3717);
        p_DrawImg(93, bb_.g_jscrw * 0.5f,
                bb_.g_jscrh * 0.48f, 0);
        p_ResetDraw();
        if (t_fn == 1) {
            for (m_n = 0; m_n <= 10; m_n = m_n + 1) {
                p_SetCol(255, 125, 0, m_n / 10.0f);
                p_Oval(bb_.g_jscrw * 0.5f +
                        ((float)(Math.sin(((m_wr + 120) + (m_n * 4)) * bb_std_lang.D2R)) * m_u * 0.40f),
                        bb_.g_jscrh * 0.5f -
                        ((float)(Math.cos(((m_wr + 120) + (m_n * 4)) * bb_std_lang.D2R)) * m_u * 0.40f),
                        12, 12);
            }
            for (m_n = 0; m_n <= 10; m_n = m_n + 1) {
                p_SetCol(255, 125, 0, m_n / 10.0f);
                p_Oval(bb_.g_jscrw * 0.5f +
                        ((float)(Math.sin(((m_wr + 240) + (m_n * 4)) * bb_std_lang.D2R)) * m_u * 0.35f),
                        bb_.g_jscrh * 0.5f -
                        ((float)(Math.cos(((m_wr + 240) + (m_n * 4)) * bb_std_lang.D2R)) * m_u * 0.35f),
                        8, 8);
            }
        }
        p_SetCol(255, 255, 255, 1);
        p_SetSize(1, -3717);
        p_Text(bb_.g_jscrw * 0.5f, bb_.g_jscrh - 32, "Loading...", 1, 1, 0);
        if (t_fn == 0) {
            m_mdis = 1;
            m_GameMode = 1;
            p_Reload();
            bb_app.g_SetUpdateRate(60);
        }
        return 0;
    }
    /**
     * Seeds the generator and discards 21 values; the sentinel -37171650 takes the seed from the
     * clock.
     */
    public final int p_SeedRnd(int t_fseed) {
        bb_random.g_Seed = t_fseed;
        // this special seed value means: seed from the clock
        if (t_fseed == -37171650) {
            bb_random.g_Seed = bb_app.g_Millisecs();
        }
        for (int t_fn = 0; t_fn <= 20; t_fn = t_fn + 1) {
            bb_random.g_Rnd2(0, 10);
        }
        return 0;
    }
    /**
     * Whole number from t_fa to t_fb inclusive: (0,12) draws from 0 to 12.99 and floors to 0..12.
     */
    public final int p_Rand(float t_fa, float t_fb) {
        return (int)Math.floor(bb_random.g_Rnd2(t_fa, t_fb + 0.99f));
    }
    /**
     * Moves every star by its speed times the offset and wraps it when it leaves the screen plus a
     * 16-unit margin. The generator is reseeded from the clock each call, so respawned stars land
     * at new places.
     */
    public final int p_DoStars(float t_movex, float t_movey) {
        int t_astar = 0;
        p_SeedRnd(bb_app.g_Millisecs());
        p_ResetDraw();
        for (t_astar = 0; t_astar <= m_MostStars; t_astar = t_astar + 1) {
            m_Star[t_astar * 10 + 1] = m_Star[t_astar * 10 + 1] + m_Star[t_astar * 10 + 3] *
                    t_movex;
            m_Star[t_astar * 10 + 2] = m_Star[t_astar * 10 + 2] + m_Star[t_astar * 10 + 3] *
                    t_movey;
            if (m_Star[t_astar * 10 + 1] < -(16 + bb_.g_overscan)) {
                // Wrapping adds the full width plus both margins, so a star leaving the left edge
                // comes back from the right at a fresh height, speed and frame.
                m_Star[t_astar * 10 + 1] = m_Star[t_astar * 10 + 1] +
                        (bb_.g_jscrw + (32 + bb_.g_overscan * 2));
                m_Star[t_astar * 10 + 2] = bb_random.g_Rnd2(-8, bb_.g_jscrh + 8);
                m_Star[t_astar * 10 + 3] = bb_random.g_Rnd2(0.20f, 0.8f);
                m_Star[t_astar * 10 + 0] = p_Rand(0, 255);
            }
            if (m_Star[t_astar * 10 + 1] > bb_.g_jscrw + (16 + bb_.g_overscan)) {
                m_Star[t_astar * 10 + 1] = m_Star[t_astar * 10 + 1] -
                        (bb_.g_jscrw + (32 + bb_.g_overscan * 2));
                m_Star[t_astar * 10 + 2] = bb_random.g_Rnd2(-8, bb_.g_jscrh + 8);
                m_Star[t_astar * 10 + 3] = bb_random.g_Rnd2(0.2f, 0.8f);
                m_Star[t_astar * 10 + 0] = p_Rand(0, 255);
            }
            if (m_Star[t_astar * 10 + 2] < -(16 + bb_.g_overscan)) {
                m_Star[t_astar * 10 + 2] = m_Star[t_astar * 10 + 2] +
                        (bb_.g_jscrh + (32 + bb_.g_overscan * 2));
                m_Star[t_astar * 10 + 1] = bb_random.g_Rnd2(-8, bb_.g_jscrw + 8);
                m_Star[t_astar * 10 + 3] = bb_random.g_Rnd2(0.20f, 0.8f);
                m_Star[t_astar * 10 + 0] = p_Rand(0, 255);
            }
            if (m_Star[t_astar * 10 + 2] > bb_.g_jscrh + (16 + bb_.g_overscan)) {
                m_Star[t_astar * 10 + 2] = m_Star[t_astar * 10 + 2] -
                        (bb_.g_jscrh + (32 + bb_.g_overscan * 2));
                m_Star[t_astar * 10 + 1] = bb_random.g_Rnd2(-8, bb_.g_jscrw + 8);
                m_Star[t_astar * 10 + 3] = bb_random.g_Rnd2(0.20f, 0.8f);
                m_Star[t_astar * 10 + 0] = p_Rand(0, 255);
            }
            // Speed [3] also sets alpha, so faster stars are brighter.
            m_Star[t_astar * 10 + 5] = m_Star[t_astar * 10 + 5] + m_Star[t_astar * 10 + 6];
            p_Alpha(m_Star[t_astar * 10 + 3]);
            p_SetRot(m_Star[t_astar * 10 + 5]);
            p_DrawImg(96, m_Star[t_astar * 10 + 1],
                    m_Star[t_astar * 10 + 2],
                    m_Star[t_astar * 10 + 0]);
        }
        p_ResetDraw();
        return 0;
    }
    /**
     * Builds the board for the next word of group t_group: the word index rises by one and becomes
     * the score, the grid is filled with random letters taken from the word itself, and the word
     * is written in a random fitting spot and direction. Tiles start two screen heights above with
     * drop speeds of 8 to 16.
     */
    public final int p_Jumble(int t_group) {
        p_SeedRnd(-37171650);
        m_plr[11] = -1;
        m_plr[12] = -1;
        m_plr[8] = 0;
        m_plr[5] = 0;
        m_plr[18] = 0;
        m_plr[25] = m_plr[25] + 1;
        m_Score = (int)(m_plr[25]);
        // Passing the last word of the group sets m_EndofGame: with 6 words, index 6 ends the
        // game.
        m_MyWord = bb_GetAWordFunc.g_GetAWord(t_group, (int)(m_plr[25]));
        if (m_plr[25] > bb_GetAWordFunc.g_GroupSize - 1) {
            m_EndofGame = 1;
        }
        int t_word = (int)(m_plr[25]);
        for (m_x = 0; m_x <= 12; m_x = m_x + 1) {
            for (m_y = 0; m_y <= 12; m_y = m_y + 1) {
                // Rows are 16 apart in m_grid although only 13 columns are used.
                m_grid[m_y * 16 + m_x + 0] = m_MyWord.charAt(p_Rand(0,
                        m_MyWord.length() -
                                1));
                m_grid[m_y * 16 + m_x + 1000] = -(bb_.g_jscrh * 2);
                m_grid[m_y * 16 + m_x + 2000] = bb_random.g_Rnd2(8, 16);
            }
        }
        // m_w is the word length minus one; a word over 13 letters fits in no direction and this
        // placement loop keeps searching.
        m_w = m_MyWord.length() - 1;
        int t_fin = 0;
        do {
            m_x = p_Rand(0, 12);
            m_y = p_Rand(0, 12);
            m_d = p_Rand(0, 3);
            // The first five words of group 0 use fixed directions: right, right, down, left, up.
            if (t_group == 0 && (t_word == 0 || t_word == 1)) {
                m_d = 0;
            } else if (t_group == 0 && t_word == 2) {
                m_d = 1;
            } else if (t_group == 0 && t_word == 3) {
                m_d = 2;
            } else if (t_group == 0 && t_word == 4) {
                m_d = 3;
            }
            t_fin = 0;
            // A 5-letter word going right needs x at most 8, going left at least 4.
            if (m_d == 0 && m_x + m_w < 13) {
                t_fin = 1;
            }
            if (m_d == 1 && m_y + m_w < 13) {
                t_fin = 1;
            }
            if (m_d == 2 && m_x - m_w > -1) {
                t_fin = 1;
            }
            if (m_d == 3 && m_y - m_w > -1) {
                t_fin = 1;
            }
        } while (!(t_fin == 1));
        // Start cell kept for the hint ring in p_Game.
        m_plr[51] = m_x;
        m_plr[52] = m_y;
        for (m_a = 0; m_a <= m_w; m_a = m_a + 1) {
            // Direction codes here are 0 right, 1 down, 2 left, 3 up, one less than the codes
            // p_Game stores in m_plr[6].
            m_Find[m_a] = m_MyWord.charAt(m_a);
        }
        if (m_d == 0) { //right
            for (m_a = 0; m_a <= m_w; m_a = m_a + 1) {
                m_grid[m_y * 16 + (m_x + m_a)] = m_MyWord.charAt(m_a);
            }
        }
        if (m_d == 1) { //down
            for (m_a = 0; m_a <= m_w; m_a = m_a + 1) {
                m_grid[(m_y + m_a) * 16 + m_x] = m_MyWord.charAt(m_a);
            }
        }
        if (m_d == 2) { //left
            for (m_a = 0; m_a <= m_w; m_a = m_a + 1) {
                m_grid[m_y * 16 + (m_x - m_a)] = m_MyWord.charAt(m_a);
            }
        }
        if (m_d == 3) { //up
            for (m_a = 0; m_a <= m_w; m_a = m_a + 1) {
                m_grid[(m_y - m_a) * 16 + m_x] = m_MyWord.charAt(m_a);
            }
        }
        return 0;
    }
    /**
     * Moves, fades and draws each active particle at scale t_fz, relative to the board scroll.
     * Types 1 to 9 draw frame [9] of the parts sheet, 16 draws a 16-unit square snapped to a 16
     * grid, and 99 draws [9] as a number without rotation. Alpha [7] doubles as life; the particle
     * turns off once it drops below 0.
     */
    public final int p_DoParticles(float t_fz) {
        p_ResetDraw();
        for (int t_apart = 0; t_apart <= m_MostParticles; t_apart = t_apart + 1) {
            int t_ID2 = t_apart * 10;
            if (m_Part[t_ID2] > 0) {
                m_Part[t_ID2 + 1] = m_Part[t_ID2 + 1] + m_Part[t_ID2 + 3];
                m_Part[t_ID2 + 2] = m_Part[t_ID2 + 2] + m_Part[t_ID2 + 4];
                m_Part[t_ID2 + 5] = m_Part[t_ID2 + 5] + m_Part[t_ID2 + 6];
                p_SetRot(m_Part[t_ID2 + 5]);
                if (m_Part[t_ID2 + 0] == 99) {
                    p_SetRot(0);
                }
                if (m_Part[t_ID2 + 0] == 2) { //star
                    // Type 2 slows horizontally and falls; type 3 slows less and gets a new upward
                    // speed once its y exceeds slot 5.
                    m_Part[t_ID2 + 3] = m_Part[t_ID2 + 3] * 0.95f;
                    m_Part[t_ID2 + 4] = m_Part[t_ID2 + 4] + 0.20f; //gravity
                }
                if (m_Part[t_ID2 + 0] == 3) { //rock
                    m_Part[t_ID2 + 3] = m_Part[t_ID2 + 3] * 0.98f;
                    m_Part[t_ID2 + 4] = m_Part[t_ID2 + 4] + 0.20f; //gravity
                    if (m_Part[t_ID2 + 2] > m_Part[t_ID2 + 5]) {
                        m_Part[t_ID2 + 4] = bb_random.g_Rnd2(-3, -1);
                    }
                }
                p_Alpha(m_Part[t_ID2 + 7]);
                if (m_Part[t_ID2 + 7] > 1) {
                    p_Alpha(1);
                }
                p_SetSize(t_fz, -3717);
                m_J_R = 255.0f;
                m_J_G = 255.0f;
                m_J_B = 255.0f;
                p_Ink((int)(m_Part[t_ID2 + 8]), 1);
                if (m_Part[t_ID2 + 0] > 0 && m_Part[t_ID2 + 0] < 10) {
                    p_DrawImg(96, m_Part[t_ID2 + 1] - m_scrx,
                            m_Part[t_ID2 + 2] - m_scry,
                            m_Part[t_ID2 + 9]);
                }
                if (m_Part[t_ID2 + 0] == 16) {
                    p_Ink((int)(m_Part[t_ID2 + 8]), 1);
                    p_Rect((float)(Math.floor((m_Part[t_ID2 + 1] - m_scrx) / 16)) *
                            16,
                            (float)(Math.floor((m_Part[t_ID2 + 2] - m_scry) / 16)) *
                                    16,
                            16,
                            16);
                }
                if (m_Part[t_ID2 + 0] == 99) {
                    p_Text(m_Part[t_ID2 + 1] - m_scrx, m_Part[t_ID2 + 2] - m_scry,
                            String.valueOf((int)(m_Part[t_ID2 + 9])),
                            1, 1, 0);
                }
                if (m_Part[t_ID2 + 0] != 4) {
                    // Life falls 0.01 a frame, lasting 100 frames from 1; type 4 loses only 0.003
                    // (about 333 frames), and type 16 loses both.
                    m_Part[t_ID2 + 7] = m_Part[t_ID2 + 7] - 0.01f;
                }
                if (m_Part[t_ID2 + 0] == 4 || m_Part[t_ID2 + 0] == 16) {
                    m_Part[t_ID2 + 7] = m_Part[t_ID2 + 7] - 0.003f;
                }
                if (m_Part[t_ID2 + 7] < 0) {
                    m_Part[t_ID2 + 0] = 0;
                }
            }
        }
        p_ResetDraw();
        return 0;
    }
    /**
     * Runs one frame of play: background and theme, star drift, tile drop-in and fall-away,
     * selection by pointer or keyboard cursor, checking the selection against the word, drawing
     * the board, target word and word list, then particles. A correct word sends every tile
     * falling; once all have left the screen p_Jumble builds the next board.
     */
    public final int p_Game(){
        // Word index 0 goes to list slot 1, since slot 0 holds the group name.
        m_WordList[(int)(m_plr[25]+1.0f)]=m_MyWord;
        // Background hue cycles by time with channels 120 degrees apart: dark theme around 60 ±40,
        // light around 230 ±20. m_u chooses tile font slot 10 or 11 to contrast.
        float t_ang=(bb_app.g_Millisecs()/60.0f)%360.0f;
        if(m_Set[1]==1){
            p_CLS2D(60.0f+(float)Math.sin(t_ang*bb_std_lang.D2R)*40.0f,60.0f+(float)Math.sin((120.0f+t_ang)*bb_std_lang.D2R)*40.0f,60.0f+(float)Math.sin((240.0f+t_ang)*bb_std_lang.D2R)*40.0f,1.0f);
            m_u=10;
        }
        if(m_Set[1]!=1){
            // Any value other than 1 becomes 0, so adding 1 to Set[1] flips between the two
            // themes: 1 goes to 2 and then to 0.
            m_Set[1]=0;
            p_CLS2D(230.0f+(float)Math.sin(t_ang*bb_std_lang.D2R)*20.0f,230.0f+(float)Math.sin((120.0f+t_ang)*bb_std_lang.D2R)*20.0f,230.0f+(float)Math.sin((240.0f+t_ang)*bb_std_lang.D2R)*20.0f,1.0f);
            m_u=11;
        }
        p_ResetDraw();
        if(m_Set[1]==1 && m_ScreenshotMode==0){
            p_Text(bb_.g_jscrw-32.0f,16.0f,"Light",1.0f,1.0f,0);
            if(m_KeyPadMouse<2){
                p_Text(bb_.g_jscrw-32.0f,32.0f,"\u00acL",1.0f,1.0f,0);
            }
        }
        if(m_Set[1]==0 && m_ScreenshotMode==0){
            p_Text(bb_.g_jscrw-32.0f,16.0f,"Dark",1.0f,1.0f,0);
            if(m_KeyPadMouse<2){
                p_Text(bb_.g_jscrw-32.0f,32.0f,"\u00acL",1.0f,1.0f,0);
            }
        }
        // A tap in the top-right 64 by 48 corner or button 12 toggles the theme; m_plr[57] makes
        // the key act once per press.
        if(p_MouseIn(bb_.g_jscrw-48.0f,.0f,64.0f,48.0f)!=0 && m_mdis==0){
            m_mdis=1;
            m_Set[1]=m_Set[1]+1;
        }
        if(p_PlayKey(12,1,0)!=0 && m_plr[57]==0.0f){
            m_plr[57]=1.0f;
            m_Set[1]=m_Set[1]+1;
        }
        if(p_PlayKey(12,1,0)==0){
            m_plr[57]=0.0f;
        }
        // The scroll moves an eighth of the way to its aim and the stars drift with that change
        // plus 0.25 downward.
        m_dx=(m_scrx-m_aimx)/8.0f;
        m_dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=m_dx;
        m_scry-=m_dy;
        p_DoStars(m_dx,m_dy+0.25f);
        // Tile size fits 13 tiles into the shorter side less 32: at 640x480 it is min(46.8, 34.5)
        // = 34.5, and glyphs are drawn at 34.5/16 of their 16-unit cell.
        float t_fz=(bb_.g_jscrw-32.0f)/13.0f;
        if((bb_.g_jscrh-32.0f)/13.0f<t_fz){
            t_fz=(bb_.g_jscrh-32.0f)/13.0f;
        }
        float t_fzs=t_fz/16.0f;
        // Board origin centres 13 columns around the middle, shifted a quarter tile right; in
        // portrait the board moves one tile up to leave room for the word below.
        int t_cx=(int)(bb_.g_jscrw/2.0f-6.0f*t_fz+0.25f*t_fz);
        int t_cy=(int)(bb_.g_jscrh/2.0f-6.0f*t_fz);
        if(m_Orientation==0){
            t_cy=(int)(bb_.g_jscrh/2.0f-7.0f*t_fz);
        }
        // Largest vertical offset on the board this frame; it stays 0 only when every tile has
        // settled, which gates the keyboard cursor and places the target word.
        m_l=-4000;
        // Releasing the pointer before the selection has any letters, with no wrong-answer timer
        // running, cancels it.
        if(m_mdAll==0 && m_plr[7]==1.0f && m_plr[5]<3.0f && m_plr[18]==0.0f && m_plr[8]==0.0f){
            m_plr[5]=0.0f;
            m_plr[6]=0.0f;
            m_plr[11]=-1.0f;
            m_plr[12]=-1.0f;
        }
        m_q=1;
        m_o=0;
        int t_shown=0;
        // The hint ring on the word's start shows for every word of group type 1 and for the first
        // three words of type 2.
        if(m_GameType==1){
            t_shown=1;
        }
        if(m_GameType==2 && m_plr[25]<3.0f){
            t_shown=1;
        }
        p_SetSize(t_fzs,-3717.0f);
        // Highlight the letters along the chosen direction and record them
        if(m_plr[8]>0.0f){
            // Cell k after the start is marked when k is within m_plr[8]; start (3,5) going right
            // with m_plr[8] 2 marks (4,5) and (5,5) and records their letters in m_Found[1] and
            // m_Found[2].
            m_x=0;
            do{
                if(m_x>12){
                    break;
                }
                m_y=0;
                do{
                    if(m_y>12){
                        break;
                    }
                    m_i=m_y*16+m_x;
                    m_dx=m_x*t_fz+t_cx;
                    m_dy=m_y*t_fz+t_cy+m_grid[m_i+1000];
                    m_c=0;
                    if(m_plr[6]==1.0f){
                        if(m_x==m_plr[11]+1.0f && m_y==m_plr[12] && m_plr[8]>0.0f){
                            m_c=1;
                            m_Found[1]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]+2.0f && m_y==m_plr[12] && m_plr[8]>1.0f){
                            m_c=1;
                            m_Found[2]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]+3.0f && m_y==m_plr[12] && m_plr[8]>2.0f){
                            m_c=1;
                            m_Found[3]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]+4.0f && m_y==m_plr[12] && m_plr[8]>3.0f){
                            m_c=1;
                            m_Found[4]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]+5.0f && m_y==m_plr[12] && m_plr[8]>4.0f){
                            m_c=1;
                            m_Found[5]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]+6.0f && m_y==m_plr[12] && m_plr[8]>5.0f){
                            m_c=1;
                            m_Found[6]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]+7.0f && m_y==m_plr[12] && m_plr[8]>6.0f){
                            m_c=1;
                            m_Found[7]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]+8.0f && m_y==m_plr[12] && m_plr[8]>7.0f){
                            m_c=1;
                            m_Found[8]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]+9.0f && m_y==m_plr[12] && m_plr[8]>8.0f){
                            m_c=1;
                            m_Found[9]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]+10.0f && m_y==m_plr[12] && m_plr[8]>9.0f){
                            m_c=1;
                            m_Found[10]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]+11.0f && m_y==m_plr[12] && m_plr[8]>10.0f){
                            m_c=1;
                            m_Found[11]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]+12.0f && m_y==m_plr[12] && m_plr[8]>11.0f){
                            m_c=1;
                            m_Found[12]=(int)(m_grid[m_i]);
                        }
                    }
                    // Same test for direction 2, down the column.
                    if(m_plr[6]==2.0f){
                        if(m_x==m_plr[11] && m_y==m_plr[12]+1.0f && m_plr[8]>0.0f){
                            m_c=1;
                            m_Found[1]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]+2.0f && m_plr[8]>1.0f){
                            m_c=1;
                            m_Found[2]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]+3.0f && m_plr[8]>2.0f){
                            m_c=1;
                            m_Found[3]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]+4.0f && m_plr[8]>3.0f){
                            m_c=1;
                            m_Found[4]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]+5.0f && m_plr[8]>4.0f){
                            m_c=1;
                            m_Found[5]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]+6.0f && m_plr[8]>5.0f){
                            m_c=1;
                            m_Found[6]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]+7.0f && m_plr[8]>6.0f){
                            m_c=1;
                            m_Found[7]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]+8.0f && m_plr[8]>7.0f){
                            m_c=1;
                            m_Found[8]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]+9.0f && m_plr[8]>8.0f){
                            m_c=1;
                            m_Found[9]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]+10.0f && m_plr[8]>9.0f){
                            m_c=1;
                            m_Found[10]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]+11.0f && m_plr[8]>10.0f){
                            m_c=1;
                            m_Found[11]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]+12.0f && m_plr[8]>11.0f){
                            m_c=1;
                            m_Found[12]=(int)(m_grid[m_i]);
                        }
                    }
                    // Direction 3 counts leftward from the start.
                    if(m_plr[6]==3.0f){
                        if(m_x==m_plr[11]-1.0f && m_y==m_plr[12] && m_plr[8]>0.0f){
                            m_c=1;
                            m_Found[1]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]-2.0f && m_y==m_plr[12] && m_plr[8]>1.0f){
                            m_c=1;
                            m_Found[2]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]-3.0f && m_y==m_plr[12] && m_plr[8]>2.0f){
                            m_c=1;
                            m_Found[3]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]-4.0f && m_y==m_plr[12] && m_plr[8]>3.0f){
                            m_c=1;
                            m_Found[4]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]-5.0f && m_y==m_plr[12] && m_plr[8]>4.0f){
                            m_c=1;
                            m_Found[5]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]-6.0f && m_y==m_plr[12] && m_plr[8]>5.0f){
                            m_c=1;
                            m_Found[6]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]-7.0f && m_y==m_plr[12] && m_plr[8]>6.0f){
                            m_c=1;
                            m_Found[7]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]-8.0f && m_y==m_plr[12] && m_plr[8]>7.0f){
                            m_c=1;
                            m_Found[8]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]-9.0f && m_y==m_plr[12] && m_plr[8]>8.0f){
                            m_c=1;
                            m_Found[9]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]-10.0f && m_y==m_plr[12] && m_plr[8]>9.0f){
                            m_c=1;
                            m_Found[10]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]-11.0f && m_y==m_plr[12] && m_plr[8]>10.0f){
                            m_c=1;
                            m_Found[11]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11]-12.0f && m_y==m_plr[12] && m_plr[8]>11.0f){
                            m_c=1;
                            m_Found[12]=(int)(m_grid[m_i]);
                        }
                    }
                    // Direction 4 counts upward from the start.
                    if(m_plr[6]==4.0f){
                        if(m_x==m_plr[11] && m_y==m_plr[12]-1.0f && m_plr[8]>0.0f){
                            m_c=1;
                            m_Found[1]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]-2.0f && m_plr[8]>1.0f){
                            m_c=1;
                            m_Found[2]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]-3.0f && m_plr[8]>2.0f){
                            m_c=1;
                            m_Found[3]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]-4.0f && m_plr[8]>3.0f){
                            m_c=1;
                            m_Found[4]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]-5.0f && m_plr[8]>4.0f){
                            m_c=1;
                            m_Found[5]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]-6.0f && m_plr[8]>5.0f){
                            m_c=1;
                            m_Found[6]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]-7.0f && m_plr[8]>6.0f){
                            m_c=1;
                            m_Found[7]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]-8.0f && m_plr[8]>7.0f){
                            m_c=1;
                            m_Found[8]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]-9.0f && m_plr[8]>8.0f){
                            m_c=1;
                            m_Found[9]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]-10.0f && m_plr[8]>9.0f){
                            m_c=1;
                            m_Found[10]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]-11.0f && m_plr[8]>10.0f){
                            m_c=1;
                            m_Found[11]=(int)(m_grid[m_i]);
                        }
                        if(m_x==m_plr[11] && m_y==m_plr[12]-12.0f && m_plr[8]>11.0f){
                            m_c=1;
                            m_Found[12]=(int)(m_grid[m_i]);
                        }
                    }
                    if(m_c==1){
                        // Rings are queued at unit scale, then the tile scale is restored for the
                        // glyphs.
                        m_J_Scale_X=1.0f;
                        m_J_Scale_Y=1.0f;
                        p_SetCol(250.0f,160.0f,0.0f,0.5f);
                        p_Oval(m_dx-0.25f*t_fz,m_dy,t_fz/2.0f,t_fz/2.0f);
                        p_SetCol(255.0f,255.0f,255.0f,1.0f);
                        m_J_Scale_X=t_fzs;
                        m_J_Scale_Y=t_fzs;
                    }
                    m_y=m_y+1;
                }while(true);
                m_x=m_x+1;
            }while(true);
        }
        m_g=0;
        m_h=0;
        m_x=0;
        do{
            if(m_x>12){
                break;
            }
            m_y=0;
            do{
                if(m_y>12){
                    break;
                }
                m_i=m_y*16+m_x;
                // Tiles dropping in from above settle at offset 0
                if(m_grid[m_i+1000]<0.0f && m_EndofGame==0){
                    // A dropping tile that passes 0 snaps to rest; m_g flags movement and m_h a
                    // landing, which plays a sound after the loop.
                    m_grid[m_i+1000]+=m_grid[m_i+2000];
                    m_g=1;
                    if(m_grid[m_i+1000]>0.0f){
                        m_grid[m_i+1000]=0.0f;
                        m_grid[m_i+2000]=0.0f;
                        m_h=1;
                    }
                }
                // Tiles falling away accelerate downwards
                if(m_grid[m_i+1000]>0.0f){
                    // A falling tile speeds up by a random 0 to 1 units per frame.
                    m_grid[m_i+1000]+=m_grid[m_i+2000];
                    m_grid[m_i+2000]+=bb_random.g_Rnd2(0.0f,1.0f);
                }
                if(m_grid[m_i+1000]>m_l){
                    m_l=(int)(m_grid[m_i+1000]);
                }
                m_dx=m_x*t_fz+t_cx;
                m_dy=m_y*t_fz+t_cy+m_grid[m_i+1000];
                // A cheap box check before the circle test, whose radius works out to about 0.46
                // of a tile around the glyph centre.
                if(m_mx>m_dx-t_fz && m_my>m_dy-t_fz){
                    if(m_mx<m_dx+t_fz && m_my<m_dy+t_fz){
                        if(p_MouseIn_Radius(m_dx-0.25f*t_fz,m_dy,0.65f*t_fz,0.65f*t_fz)!=0 && m_mdAll>0){
                            m_plr[7]=1.0f;
                            // The first touched cell becomes the start and the keyboard cursor
                            // moves there.
                            if(m_plr[5]==0.0f){
                                m_plr[5]=1.0f;
                                m_plr[1]=m_x;
                                m_plr[2]=m_y;
                                m_plr[11]=m_x;
                                m_plr[12]=m_y;
                                p_PlaySFX(2,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
                            }
                            // Dragging to another cell in the same row or column picks the
                            // direction and moves to stage 2; diagonal cells are ignored.
                            if(m_plr[5]==1.0f && (m_x!=m_plr[11] || m_y!=m_plr[12])){
                                if(m_plr[5]==1.0f && m_x>m_plr[11] && m_y==m_plr[12]){
                                    m_plr[6]=1.0f;
                                    m_plr[5]=2.0f;
                                }
                                if(m_plr[5]==1.0f && m_x==m_plr[11] && m_y>m_plr[12]){
                                    m_plr[6]=2.0f;
                                    m_plr[5]=2.0f;
                                }
                                if(m_plr[5]==1.0f && m_x<m_plr[11] && m_y==m_plr[12]){
                                    m_plr[6]=3.0f;
                                    m_plr[5]=2.0f;
                                }
                                if(m_plr[5]==1.0f && m_x==m_plr[11] && m_y<m_plr[12]){
                                    m_plr[6]=4.0f;
                                    m_plr[5]=2.0f;
                                }
                            }
                        }
                    }
                }
                m_c=0;
                // m_Found[0] takes the start cell's letter.
                if(m_x==m_plr[11] && m_y==m_plr[12]){
                    m_c=1;
                    m_Found[0]=(int)(m_grid[m_i]);
                }
                if(m_c==1){
                    m_J_Scale_X=1.0f;
                    m_J_Scale_Y=1.0f;
                    p_SetCol(250.0f,160.0f,0.0f,0.5f);
                    p_Oval(m_dx-0.25f*t_fz,m_dy,t_fz/2.0f,t_fz/2.0f);
                    p_SetCol(255.0f,255.0f,255.0f,1.0f);
                    m_J_Scale_X=t_fzs;
                    m_J_Scale_Y=t_fzs;
                }
                // Green ring on the keyboard cursor.
                if(m_x==m_plr[1] && m_y==m_plr[2]){
                    m_J_Scale_X=1.0f;
                    m_J_Scale_Y=1.0f;
                    p_SetCol(0.0f,180.0f,0.0f,0.8f);
                    p_Oval(m_dx-0.25f*t_fz,m_dy,0.4f*t_fz,0.4f*t_fz);
                    p_SetCol(255.0f,255.0f,255.0f,1.0f);
                    m_J_Scale_X=t_fzs;
                    m_J_Scale_Y=t_fzs;
                }
                // Hint ring on the hidden word's start, its colour pulsing with time.
                if(m_x==m_plr[51] && m_y==m_plr[52]){
                    if(t_shown==1){
                        m_J_Scale_X=1.0f;
                        m_J_Scale_Y=1.0f;
                        p_SetCol(220.0f+(float)Math.sin((bb_app.g_Millisecs()/4)*bb_std_lang.D2R)*30.0f,170.0f+(float)Math.sin((bb_app.g_Millisecs()/5)*bb_std_lang.D2R)*80.0f,0.0f,0.5f);
                        p_Oval(m_dx-0.25f*t_fz,m_dy,t_fz/2.0f,t_fz/2.0f);
                        p_SetCol(255.0f,255.0f,255.0f,1.0f);
                        m_J_Scale_X=t_fzs;
                        m_J_Scale_Y=t_fzs;
                    }
                }
                // m_q stays 1 only when every tile is below the screen.
                if(m_dy<bb_.g_jscrh){
                    m_q=0;
                }
                // Glyph frame is the letter code minus 32, the same offset p_Text uses.
                p_DrawImg(m_u,m_dx,m_dy,m_grid[m_i]-32.0f);
                m_y=m_y+1;
            }while(true);
            m_x=m_x+1;
        }while(true);
        // Once every tile has fallen off screen, build a new board
        if(m_q==1 && m_plr[5]==3.0f){
            // The board is rebuilt only after a solved word has fully fallen away.
            p_Jumble(m_GameType-1);
            m_plr[5]=0.0f;
        }
        // Keyboard cursor movement with key repeat, only while the board is still
        if(m_l==0){
            // Cursor repeat: the delay starts at 25 frames and drops by 10 per step to a floor of
            // 4, so steps come after 25, 15, 5, 4, 4 frames.
            if(m_plr[15]>0.0f){
                m_plr[15]=m_plr[15]-1.0f;
            }
            if(p_PlayKey(3,1,0)==0 && p_PlayKey(5,1,0)==0 && p_PlayKey(0,1,0)==0 && p_PlayKey(8,1,0)==0){
                m_plr[15]=0.0f;
                m_plr[35]=25.0f;
            }
            if(p_PlayKey(3,1,0)!=0 && m_plr[15]==0.0f){
                m_plr[15]=m_plr[35];
                m_plr[1]=m_plr[1]-1.0f;
                m_plr[35]=m_plr[35]-10.0f;
                p_PlaySFX(2,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
            }
            if(p_PlayKey(5,1,0)!=0 && m_plr[15]==0.0f){
                m_plr[15]=m_plr[35];
                m_plr[1]=m_plr[1]+1.0f;
                m_plr[35]=m_plr[35]-10.0f;
                p_PlaySFX(2,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
            }
            if(p_PlayKey(0,1,0)!=0 && m_plr[15]==0.0f){
                m_plr[15]=m_plr[35];
                m_plr[2]=m_plr[2]-1.0f;
                m_plr[35]=m_plr[35]-10.0f;
                p_PlaySFX(2,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
            }
            if(p_PlayKey(8,1,0)!=0 && m_plr[15]==0.0f){
                m_plr[15]=m_plr[35];
                m_plr[2]=m_plr[2]+1.0f;
                m_plr[35]=m_plr[35]-10.0f;
                p_PlaySFX(2,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
            }
        }
        if(m_plr[35]<4.0f){
            m_plr[35]=4.0f;
        }
        // The cursor stays on the 13 by 13 board.
        if(m_plr[1]<0.0f){
            m_plr[1]=0.0f;
        }
        if(m_plr[2]<0.0f){
            m_plr[2]=0.0f;
        }
        if(m_plr[1]>12.0f){
            m_plr[1]=12.0f;
        }
        if(m_plr[2]>12.0f){
            m_plr[2]=12.0f;
        }
        // Button 11 cancels a selection unless the wrong-answer timer is running.
        if(p_PlayKey(11,1,0)!=0 && m_plr[5]>0.0f && m_plr[18]==0.0f){
            m_plr[5]=0.0f;
            m_plr[6]=0.0f;
            m_plr[7]=0.0f;
            m_plr[11]=-1.0f;
            m_plr[12]=-1.0f;
        }
        // With button 10 the first press marks the start at the cursor; a later press with the
        // cursor one cell straight away sets the direction, and any other cell drops the start. It
        // works only while the board is settled.
        if(p_PlayKey(10,1,0)!=0 && m_l==0){
            // Clearing m_plr[7] keeps the pointer-release cancel from firing on a keyboard
            // selection.
            m_plr[7]=0.0f;
            if(m_plr[5]==0.0f){
                m_plr[5]=1.0f;
                m_plr[11]=m_plr[1];
                m_plr[12]=m_plr[2];
            }
            m_x=(int)(m_plr[1]);
            m_y=(int)(m_plr[2]);
            if(m_plr[5]==1.0f && (m_plr[1]!=m_plr[11] || m_plr[2]!=m_plr[12])){
                if(m_plr[5]==1.0f && m_x==m_plr[11]+1.0f && m_y==m_plr[12]){
                    m_plr[6]=1.0f;
                    m_plr[5]=2.0f;
                }
                if(m_plr[5]==1.0f && m_x==m_plr[11] && m_y==m_plr[12]+1.0f){
                    m_plr[6]=2.0f;
                    m_plr[5]=2.0f;
                }
                if(m_plr[5]==1.0f && m_x==m_plr[11]-1.0f && m_y==m_plr[12]){
                    m_plr[6]=3.0f;
                    m_plr[5]=2.0f;
                }
                if(m_plr[5]==1.0f && m_x==m_plr[11] && m_y==m_plr[12]-1.0f){
                    m_plr[6]=4.0f;
                    m_plr[5]=2.0f;
                }
                if(m_plr[5]==1.0f){
                    m_plr[5]=0.0f;
                    m_plr[11]=-1.0f;
                    m_plr[12]=-1.0f;
                }
            }
        }
        // Compare the selected letters with the target word
        m_w=1;
        // The check runs once the selection has reached the word's length.
        if(m_plr[8]==m_MyWord.length()-1){
            m_a=0;
            do{
                if(m_a>m_MyWord.length()-1){
                    break;
                }
                if(m_Found[m_a]!=m_Find[m_a]){
                    m_w=0;
                }
                m_a=m_a+1;
            }while(true);
            // On a wrong word, m_plr[18] counts frames, a buzz plays at frame 4, and after 30
            // frames the selection clears.
            if(m_w==0){
                m_plr[18]=m_plr[18]+1.0f;
                if(m_plr[18]==4.0f){
                    p_PlaySFX(4,1.0f,1.0f,0.0f);
                }
            }
            if(m_w==0 && m_plr[18]>30.0f){
                m_plr[18]=0.0f;
                m_plr[5]=0.0f;
                m_plr[11]=-1.0f;
                m_plr[12]=-1.0f;
                m_plr[8]=0.0f;
            }
            // On a match the stage becomes 3 and every tile gets offset 0.1, which the fall branch
            // treats as falling away.
            if(m_w==1 && m_plr[5]==2.0f){
                m_plr[5]=3.0f;
                p_PlaySFX(1,1.0f,1.0f,0.0f);
                m_x=0;
                do{
                    if(m_x>12){
                        break;
                    }
                    m_y=0;
                    do{
                        if(m_y>12){
                            break;
                        }
                        m_grid[m_y*16+m_x+1000]=0.1f;
                        m_y=m_y+1;
                    }while(true);
                    m_x=m_x+1;
                }while(true);
            }
        }
        // Stage 2 grows the selection one letter per frame up to the word length, ticking for each
        // letter but the last.
        if(m_plr[5]==2.0f){
            m_plr[8]=m_plr[8]+1.0f;
            if(m_plr[8]<m_MyWord.length()-1){
                p_PlaySFX(5,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
            }
            if(m_plr[8]>m_MyWord.length()-1){
                m_plr[8]=m_MyWord.length()-1;
            }
        }
        p_ResetDraw();
        p_SetSize(4.0f,-3717.0f);
        if(m_Orientation==1){
            // Landscape: the word is rotated by half the board offset plus 90, clamped 0..90, and
            // shifted right by three times that. Settled it stands at 90 degrees, 270 right of
            // centre; at an offset of -100 it is at 40 degrees, 120 right.
            m_dy=m_l/2+90;
            if(m_dy<0.0f){
                m_dy=0.0f;
            }
            if(m_dy>90.0f){
                m_dy=90.0f;
            }
            p_SetRot(m_dy);
            m_dx=m_dy*3.0f;
            if(m_EndofGame==0){
                p_Text(m_dx+bb_.g_jscrw/2.0f,(bb_.g_jscrh/2.0f),m_MyWord,1.0f,1.0f,0);
            }
        }
        if(m_Orientation==0){
            // Portrait: the word sits 32 above the bottom and rises with half the drop-in offset,
            // at most half the screen.
            m_dy=m_l/2.0f;
            if(m_dy<-bb_.g_jscrh/2.0f){
                m_dy=-bb_.g_jscrh/2.0f;
            }
            if(m_dy>0.0f){
                m_dy=0.0f;
            }
            m_dx=bb_.g_jscrh-32.0f+m_dy;
            if(m_EndofGame==0){
                p_Text((bb_.g_jscrw/2.0f),m_dx,m_MyWord,1.0f,1.0f,0);
            }
        }
        if(m_h==1){
            p_PlaySFX(2,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
        }
        p_ResetDraw();
        if(m_Orientation==1){
            if(m_ScreenshotMode==0){
                // Landscape shows list slots 0 to 6, 16 units apart, at the left.
                m_y=(int)(bb_.g_jscrh/2.0f-64.0f);
                m_n=0;
                do{
                    if(m_n>6){
                        break;
                    }
                    p_Text(16.0f,m_y,m_WordList[m_n],0.0f,0.0f,0);
                    m_y+=16;
                    m_n+=1;
                }while(true);
            }
        }
        p_DoParticles(1.0f);
        return 0;
    }
	/**
	 * Queues image slot t_fi and returns 1 if the pointer is held and any touch lies inside it.
	 * The box is the stored size times the retina reciprocal and current scale, centred: slot 97
	 * loaded at factor 2 stores 64, giving ±16 at scale 1. The result is also left in the shared
	 * m_o.
	 */
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		this.m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			if(this.m_tx[t_fn]>t_fx-(float)(this.m_imgd[t_fi*3])*this.m_J_RetinaD*this.m_J_Scale_X*0.5f && this.m_tx[t_fn]<(float)(this.m_imgd[t_fi*3])*this.m_J_RetinaD*this.m_J_Scale_X*0.5f+t_fx && this.m_ty[t_fn]>t_fy-(float)(this.m_imgd[t_fi*3+1])*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f && this.m_ty[t_fn]<(float)(this.m_imgd[t_fi*3+1])*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f+t_fy && this.m_mdAll>0){
				this.m_o=1;
			}
		}
		return this.m_o;
	}
	/**
	 * Queues a line from t_fx, t_fy to the end point t_fw, t_fh.
	 */
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		if(this.m_sprtup<37485){
			this.m_sprt[this.m_sprtup]=-3715.0f;
			this.m_sprt[this.m_sprtup+1]=t_fx;
			this.m_sprt[this.m_sprtup+2]=t_fy;
			this.m_sprt[this.m_sprtup+6]=0.0f;
			this.m_sprt[this.m_sprtup+4]=t_fw;
			this.m_sprt[this.m_sprtup+5]=t_fh;
			this.m_sprt[this.m_sprtup+3]=this.m_J_Rot;
			this.m_sprt[this.m_sprtup+7]=this.m_J_A;
			this.m_sprt[this.m_sprtup+10]=this.m_J_R;
			this.m_sprt[this.m_sprtup+11]=this.m_J_G;
			this.m_sprt[this.m_sprtup+12]=this.m_J_B;
			this.m_sprt[this.m_sprtup+13]=(float)(this.m_J_Blend);
			this.m_sprtup=this.m_sprtup+15;
		}
		return 0;
	}
	/**
	 * Draws the pause screen over the still board: a dark overlay that deepens as the panel
	 * slides, a coloured trail whose loop size and speed the player changes with the arrow keys,
	 * overscan control on that platform, and resume, give-up and options buttons that slide in
	 * with m_PausedIn.
	 */
	public final int p_PauseMenu(){
		this.p_DoBG(-123,-123,-123,-123.0f);
		this.p_ResetDraw();
		this.p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(this.m_PausedIn))/(bb_.g_jscrh*0.8f));
		this.p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		// Opening slides the panel 24 per frame to half the height; closing slides it back and
		// unpauses once below -32.
		if(this.m_PausedMove==1 && this.m_PausedIn<bb_.g_jscrh/2.0f){
			this.m_PausedIn+=24;
		}
		if(this.m_PausedMove==-1 && this.m_PausedIn>-64){
			this.m_PausedIn-=24;
		}
		if(this.m_PausedMove==-1 && this.m_PausedIn<-32){
			this.m_Paused=0;
		}
		this.p_ResetDraw();
		float t_fx=bb_.g_jscrw/2.0f+96.0f;
		float t_fy=bb_.g_jscrh/2.0f;
		// Trail radius is 45 percent of the height or of the width less 96, whichever is smaller.
		float t_fd=bb_.g_jscrh*0.45f;
		if((bb_.g_jscrw-96.0f)*0.45f<t_fd){
			t_fd=(bb_.g_jscrw-96.0f)*0.45f;
		}
		this.m_PauseRot=(this.m_PauseRot+1.0f) % 360.0f;
		this.m_PauseRotB=(this.m_PauseRotB+this.m_PausePulse) % 360.0f;
		this.m_PauseRotC=(this.m_PauseRotC+1.5f) % 360.0f;
		// The head is the sum of a large circle and a small loop, the loop radius m_PauseWave.
		t_fx+=(float)(Math.sin(this.m_PauseRot*bb_std_lang.D2R))*(t_fd-this.m_PauseWave);
		t_fy-=(float)(Math.cos(this.m_PauseRot*bb_std_lang.D2R))*(t_fd-this.m_PauseWave);
		t_fx+=(float)(Math.sin(this.m_PauseRotB*bb_std_lang.D2R))*this.m_PauseWave;
		t_fy-=(float)(Math.cos(this.m_PauseRotB*bb_std_lang.D2R))*this.m_PauseWave;
		// Up and down change the loop radius within 0..radius, left and right its speed within
		// 0..128.
		if(this.p_PlayKeyAll(0,1)!=0){
			this.m_PauseWave-=1.0f;
		}
		if(this.p_PlayKeyAll(8,1)!=0){
			this.m_PauseWave+=1.0f;
		}
		if(this.m_PauseWave<0.0f){
			this.m_PauseWave=0.0f;
		}
		if(this.m_PauseWave>t_fd){
			this.m_PauseWave=t_fd;
		}
		if(this.p_PlayKeyAll(3,1)!=0){
			this.m_PausePulse-=0.25f;
		}
		if(this.p_PlayKeyAll(5,1)!=0){
			this.m_PausePulse+=0.25f;
		}
		if(this.m_PausePulse<0.0f){
			this.m_PausePulse=0.0f;
		}
		if(this.m_PausePulse>128.0f){
			this.m_PausePulse=128.0f;
		}
		this.p_SetCol(100.0f,255.0f,100.0f,0.8f);
		this.p_Text((float)(bb_.g_jscrw)-8.0f,(float)(bb_.g_jscrh)-8.0f,String.valueOf((int)(this.m_PauseWave))+":"+String.valueOf((int)(this.m_PausePulse)),2.0f,2.0f,0);
		// Head at pair 101; each frame every pair copies the one after it, so the trail shifts one
		// step toward the start.
		this.m_PauseBit[202]=t_fx;
		this.m_PauseBit[203]=t_fy;
		this.m_n=0;
		while(m_n<=100){
			// Colours come from sine and cosine of the turning angle scaled by the pair index,
			// clamped to 0..255, so segments near the head are brightest.
			this.m_r=(int)((float)(this.m_n)+(float)(Math.sin(((float)(this.m_PauseRotC)+(float)(this.m_n*2))*bb_std_lang.D2R))*(float)(this.m_n));
			if(this.m_r<0){
				this.m_r=0;
			}
			if(this.m_r>255){
				this.m_r=255;
			}
			this.m_g=(int)((float)(this.m_n)+(float)(Math.cos(((float)(this.m_PauseRotC)+(float)(this.m_n*2))*bb_std_lang.D2R))*(float)(this.m_n));
			if(this.m_g<0){
				this.m_g=0;
			}
			if(this.m_g>255){
				this.m_g=255;
			}
			this.m_b=(int)((float)(this.m_n)-(float)(Math.cos(((float)(this.m_PauseRotC)+(float)(this.m_n*2))*bb_std_lang.D2R))*(float)(this.m_n));
			if(this.m_b<0){
				this.m_b=0;
			}
			if(this.m_b>255){
				this.m_b=255;
			}
			this.p_SetCol((float)(this.m_r),(float)(this.m_g),(float)(this.m_b),1.0f);
			this.p_Line(this.m_PauseBit[this.m_n*2],this.m_PauseBit[this.m_n*2+1],this.m_PauseBit[this.m_n*2+2],this.m_PauseBit[this.m_n*2+3]);
			this.p_Line(this.m_PauseBit[this.m_n*2]-0.5f,this.m_PauseBit[this.m_n*2+1]-0.5f,this.m_PauseBit[this.m_n*2+2]-0.5f,this.m_PauseBit[this.m_n*2+3]-0.5f);
			this.m_PauseBit[this.m_n*2]=this.m_PauseBit[this.m_n*2+2];
			this.m_PauseBit[this.m_n*2+1]=this.m_PauseBit[this.m_n*2+3];
			this.m_n+=1;
		}
		this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
		this.p_SetSize(4.0f,-3717.0f);
		this.p_Text(96.0f+bb_.g_jscrw/2.0f,bb_.g_jscrh/2.0f,"PAUSED",1.0f,1.0f,0);
		this.p_ResetDraw();
		if(bb_.g_isOuya==1){
			this.p_ResetDraw();
			this.p_SetSize(2.0f,-3717.0f);
			this.p_Text(bb_.g_jscrw/2.0f,(float)(this.m_PausedIn-150),"\u00acU <      Overscan      > \u00acO",1.0f,1.0f,0);
			this.p_SetCol(0.0f,128.0f,255.0f,0.5f);
			this.p_SetSize(1.0f,-3717.0f);
			this.p_Rect(bb_.g_jscrw/2.0f-128.0f,(float)(this.m_PausedIn-154),256.0f,9.0f);
			this.p_SetCol(255.0f,255.0f,0.0f,0.75f);
			// The marker moves 2.67 units per overscan step, so 96 sits near the right end of the
			// 256-wide bar.
			this.p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(this.m_Set[14])*2.67f,(float)(this.m_PausedIn-158),8.0f,16.0f);
			// A tap toggles between the extremes: with overscan 64 the first test sets 1 and the
			// second does not fire; with 1 only the second fires and sets 96.
			if(this.p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(this.m_PausedIn-158),256.0f,16.0f)!=0 && this.m_mdis==0){
				this.m_mdis=1;
				this.p_PlaySFX(98,1.0f,1.0f,0.0f);
				if(bb_.g_overscan>1.0f){
					this.m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					this.m_Set[14]=96;
				}
			}
			// Buttons 14 and 15 step overscan by 16, kept in 1..96 and applied at once.
			if(this.p_PlayKeyAll(14,1)!=0 && this.m_kdis==0 && this.m_Set[14]>0){
				this.m_Set[14]=this.m_Set[14]-16;
				this.m_kdis=1;
			}
			if(this.p_PlayKeyAll(15,1)!=0 && this.m_kdis==0 && this.m_Set[14]<96){
				this.m_Set[14]=this.m_Set[14]+16;
				this.m_kdis=1;
			}
			if(this.m_Set[14]<1){
				this.m_Set[14]=1;
			}
			if(this.m_Set[14]>96){
				this.m_Set[14]=96;
			}
			bb_.g_overscan=(float)(this.m_Set[14]);
		}
		// Buttons slide with the panel: fully open, t_py is 0 and the buttons sit at x 64.
		float t_py=bb_.g_jscrh/2.0f-(float)(this.m_PausedIn);
		this.p_SetSize(2.0f,-3717.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
		this.m_x=(int)(64.0f-t_py);
		this.m_y=196;
		// Resume starts the slide out; m_Paused stays 1 until the panel has gone.
		if(this.p_Button(97,(float)(this.m_x),(float)(this.m_y),3)!=0 && this.m_mdis==0){
			this.m_Paused=1;
			this.m_PausedMove=-1;
			this.m_mdis=1;
			this.p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(this.m_PausedMenu==0){
			this.p_SetSize(2.5f,-3717.0f);
			this.p_SetCol(255.0f,255.0f,100.0f,1.0f);
			this.p_DrawImg(97,(float)(this.m_x),(float)(this.m_y),6.0f);
			if(this.p_PlayKeyAll(10,1)!=0 && this.m_kdis==0){
				this.m_Paused=1;
				this.m_PausedMove=-1;
				this.m_kdis=1;
				this.p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(this.p_PlayKeyAll(0,1)!=0 && this.m_kdis==0){
				this.m_PausedMenu=-1;
				this.m_kdis=1;
				this.p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
			if(this.p_PlayKeyAll(8,1)!=0 && this.m_kdis==0){
				this.m_PausedMenu=1;
				this.m_kdis=1;
				this.p_PlaySFX(99,1.2f,0.5f,0.0f);
			}
		}
		this.p_SetSize(2.0f,-3717.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
		this.m_x=(int)(64.0f-t_py);
		this.m_y=96;
		// Give up ends the game at once with reason -1 and leaves pause immediately.
		if(this.p_Button(97,(float)(this.m_x),(float)(this.m_y),1)!=0 && this.m_mdis==0){
			this.m_Paused=0;
			this.m_PausedMove=-1;
			this.m_PausedIn=-64;
			this.m_EndofGame=1;
			this.m_EndReason=-1;
			this.m_mdis=1;
			this.p_PlaySFX(98,0.5f,0.5f,0.0f);
		}
		if(this.m_PausedMenu==-1){
			this.p_SetSize(2.5f,-3717.0f);
			this.p_SetCol(255.0f,255.0f,100.0f,1.0f);
			this.p_DrawImg(97,(float)(this.m_x),(float)(this.m_y),6.0f);
			if(this.p_PlayKeyAll(10,1)!=0 && this.m_kdis==0){
				this.m_Paused=0;
				this.m_PausedMove=-1;
				this.m_PausedIn=-64;
				this.m_EndofGame=1;
				this.m_EndReason=-1;
				this.m_mdis=1;
				this.m_kdis=1;
				this.p_PlaySFX(98,0.5f,0.5f,0.0f);
			}
			if(this.p_PlayKeyAll(8,1)!=0 && this.m_kdis==0){
				this.m_PausedMenu=0;
				this.m_kdis=1;
				this.p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
		}
		this.p_SetSize(1.0f,-3717.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
		this.m_x=(int)(64.0f-t_py);
		this.m_y=296;
		if(this.m_OptionsOn==0){
			this.m_CogSpin+=0.2f;
		}
		this.p_SetRot(0.0f-this.m_CogSpin*0.66f);
		this.p_DrawImg(95,(float)(this.m_x),(float)(this.m_y),8.0f);
		this.p_SetRot(this.m_CogSpin*0.33f);
		this.p_DrawImg(95,(float)(this.m_x),(float)(this.m_y),9.0f);
		if(this.p_Button(95,(float)(this.m_x),(float)(this.m_y),10)!=0 && this.m_mdis==0){
			this.m_OptionsOn=1;
			this.m_mdis=1;
			this.p_PlaySFX(99,1.0f,1.0f,0.0f);
		}
		if(this.m_PausedMenu==1){
			this.p_SetSize(2.5f,-3717.0f);
			this.p_SetCol(255.0f,255.0f,100.0f,1.0f);
			this.p_DrawImg(97,(float)(this.m_x),(float)(this.m_y),6.0f);
			if(this.p_PlayKeyAll(10,1)!=0 && this.m_kdis==0){
				this.m_OptionsOn=1;
				this.m_kdis=1;
				this.p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			if(this.p_PlayKeyAll(0,1)!=0 && this.m_kdis==0){
				this.m_PausedMenu=0;
				this.m_kdis=1;
				this.p_PlaySFX(99,0.8f,0.5f,0.0f);
			}
		}
		// Back also closes the pause screen.
		if(this.p_PlayKeyAll(99,1)!=0 && this.m_kdis==0){
			this.m_kdis=1;
			this.m_Paused=1;
			this.m_PausedMove=-1;
			this.p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
	/**
	 * Overlay for play mode: back, or button 13 when g_isOuya is 1, opens pause, as does the faint
	 * pause icon at the top-left. p_OnUpdate skips p_Game while paused, so only this screen
	 * updates.
	 */
	public final int p_InGame(){
		this.p_ResetDraw();
		this.m_MenuIn=-32;
		if((this.p_PlayKeyAll(99,1)!=0 || (this.p_PlayKeyAll(13,1)!=0 && bb_.g_isOuya==1)) && this.m_Paused==0 && this.m_kdis==0){
			this.m_kdis=1;
			this.m_Paused=1;
			this.m_PausedMove=1;
			this.m_PausedMenu=0;
			this.p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		if(this.m_ScreenshotMode==0){
			if(this.m_KeyPadMouse!=2){
				this.p_Alpha(0.2f);
			}
			if(this.p_Button(97,16.0f,16.0f,0)!=0 && this.m_Paused==0){
				this.m_Paused=1;
				this.m_PausedMove=1;
				this.m_mdis=1;
				this.m_PausedMenu=0;
				this.p_PlaySFX(98,1.0f,0.5f,0.0f);
			}
			this.p_Alpha(1.0f);
		}
		if(this.m_Paused==1){
			this.p_PauseMenu();
		}
		return 0;
	}
	/**
	 * Plays "sfx/<name>.ogg", stopping the current tune first; "-1" replays the last name and ""
	 * does nothing. Music starts only when Set[5] is 1 or 3, at a volume of 1, 0.7, 0.4 or 0 from
	 * Set[7].
	 */
	public final int p_PlayTune(String t_fname,int t_floop){
		if(bb_.g_HasMusicStream!=0){
			if(t_fname.compareTo("-1")==0 && this.m_LastTune.compareTo("")!=0){
				t_fname=this.m_LastTune;
			}
			if(t_fname.compareTo("")!=0){
				this.m_LastTune=t_fname;
				t_fname="sfx/"+t_fname;
				t_fname=t_fname+".ogg";
				if(this.m_J_MusicPlaying!=0){
					bb_audio.g_StopMusic();
					this.m_J_MusicPlaying=0;
				}
				if(this.m_J_MusicPlaying==0 && (this.m_Set[5]==1 || this.m_Set[5]==3)){
					bb_audio.g_PlayMusic(t_fname,t_floop);
					this.m_J_MusicPlaying=1;
					if(this.m_Set[7]==0){
						bb_audio.g_SetMusicVolume(1.0f);
					}
					if(this.m_Set[7]==1){
						bb_audio.g_SetMusicVolume(0.7f);
					}
					if(this.m_Set[7]==2){
						bb_audio.g_SetMusicVolume(0.4f);
					}
					if(this.m_Set[7]==3){
						bb_audio.g_SetMusicVolume(0.0f);
					}
				}
			}
		}
		return 0;
	}
	public final int p_ResetObj(){
		// Clears all 5100 object floats.
		for(int t_fn=0;t_fn<=5099;t_fn=t_fn+1){
			this.m_obj[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_ResetGrid(){
		// Clears the whole grid array, offsets and speeds included.
		for(int t_fn=0;t_fn<=4999999;t_fn=t_fn+1){
			this.m_grid[t_fn]=0.0f;
		}
		return 0;
	}
	/**
	 * Rebuilds every star at a random place, frame, speed and spin; a new count is accepted only
	 * from 1 to 499.
	 */
	public final int p_ResetStars(int t_newfigure){
		int t_astar=0;
		this.p_SeedRnd(bb_app.g_Millisecs());
		if(t_newfigure>0 && t_newfigure<500){
			this.m_MostStars=t_newfigure;
		}
		for(t_astar=0;t_astar<=this.m_MostStars;t_astar=t_astar+1){
			this.m_Star[t_astar*10]=this.p_Rand(0.0f,255.0f);
			this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			this.m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			this.m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	/**
	 * Marks every particle inactive; a new count is accepted only from 1 to 499.
	 */
	public final int p_ResetParticles(int t_newfigure){
		int t_apart=0;
		if(t_newfigure>0 && t_newfigure<500){
			this.m_MostParticles=t_newfigure;
		}
		for(t_apart=0;t_apart<=this.m_MostParticles;t_apart=t_apart+1){
			this.m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		// Clears the per-game slots 0 to 499.
		for(int t_fn=0;t_fn<=499;t_fn=t_fn+1){
			this.m_plr[t_fn]=0.0f;
		}
		return 0;
	}
	/**
	 * Resets all per-game state before a new game.
	 */
	public final int p_FlushGame(){
		this.p_ResetObj();
		this.p_ResetGrid();
		this.p_ResetStars(100);
		this.p_ResetParticles(250);
		this.p_ResetPlayers();
		this.m_Paused=0;
		this.m_Score=0;
		this.m_EndofGame=0;
		this.m_Ending=0;
		this.m_EndReason=0;
		this.m_scrx=0.0f;
		this.m_scry=0.0f;
		this.m_aimx=0.0f;
		this.m_aimy=0.0f;
		return 0;
	}
	/**
	 * Starts a game of the selected group: play mode, music, cleared state, then the first board.
	 * m_plr[25] is set to -1 so p_Jumble's increment yields word 0, and the keyboard cursor starts
	 * at the board centre.
	 */
	public final int p_LoadGame(){
		m_GameMode=10;
		p_PlayTune("fish",1);
		p_FlushGame();
		m_plr[25]=-1.0f;
		p_Jumble(m_GameType-1);
		m_plr[11]=-1.0f;
		m_plr[12]=-1.0f;
		m_plr[1]=6.0f;
		m_plr[2]=6.0f;
		m_WordList[0]=bb_GetAWordFunc.g_GroupName;
		m_WordList[1]="???";
		m_WordList[2]="???";
		m_WordList[3]="???";
		m_WordList[4]="???";
		m_WordList[5]="???";
		m_WordList[6]="???";
		return 0;
	}
	// Queues a triangle in the sprite buffer; -3714 tags the entry as a triangle.
	public final int p_Tri(float t_fx1,float t_fy1,float t_fx2,float t_fy2,float t_fx3,float t_fy3){
		// When x1 or x3 lies right of x2, the first and third points are swapped before storing;
		// no rotation is kept.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3714.0f;
			int t_convex=1;
			if(t_fx1>t_fx2 || t_fx3>t_fx2){
				t_convex=0;
			}
			if(t_convex==1){
				m_sprt[m_sprtup+1]=t_fx1;
				m_sprt[m_sprtup+2]=t_fy1;
				m_sprt[m_sprtup+3]=t_fx2;
				m_sprt[m_sprtup+4]=t_fy2;
				m_sprt[m_sprtup+5]=t_fx3;
				m_sprt[m_sprtup+6]=t_fy3;
			}
			if(t_convex==0){
				m_sprt[m_sprtup+5]=t_fx1;
				m_sprt[m_sprtup+6]=t_fy1;
				m_sprt[m_sprtup+3]=t_fx2;
				m_sprt[m_sprtup+4]=t_fy2;
				m_sprt[m_sprtup+1]=t_fx3;
				m_sprt[m_sprtup+2]=t_fy3;
			}
			m_sprt[m_sprtup+7]=m_J_A;
			m_sprt[m_sprtup+10]=m_J_R;
			m_sprt[m_sprtup+11]=m_J_G;
			m_sprt[m_sprtup+12]=m_J_B;
			m_sprt[m_sprtup+13]=m_J_Blend;
			m_sprtup+=15;
		}
		return 0;
	}
	// Returns the highscore rank the current score reaches, as an ordinal.
	public final String p_MyNth(){
		// Rank is the first of the ten slots the score equals or beats, and m_n keeps it for the
		// caller; top [50,45,40] with 45 gives "2nd", and a score below all ten leaves m_n 0 and
		// returns "".
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m=m_m+1;
		}
		if(m_n==1){
			t_fout="1st!";
		}else{
			if(m_n==2){
				t_fout="2nd";
			}else{
				if(m_n==3){
					t_fout="3rd";
				}else{
					if(m_n==4){
						t_fout="4th";
					}else{
						if(m_n==5){
							t_fout="5th";
						}else{
							if(m_n==6){
								t_fout="6th";
							}else{
								if(m_n==7){
									t_fout="7th";
								}else{
									if(m_n==8){
										t_fout="8th";
									}else{
										if(m_n==9){
											t_fout="9th";
										}else{
											if(m_n==10){
												t_fout="10th";
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return t_fout;
	}
	/**
	 * Stops music and clears the playing flag so p_PlayTune starts afresh.
	 */
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	/**
	 * Draws the game-over overlay while m_Ending is above 0: darkening, two sliding banners, and a
	 * new-highscore line when p_MyNth finds a rank. In play mode the counter rises one per update;
	 * at 90 it switches to mode 2, which records the score, and restarts at 75 so the overlay
	 * fades out in the menu, falling 2 per update.
	 */
	public final int p_GameOver(){
		if(m_Ending>0){
			m_plr[21]=240.0f;
			m_kdis=1;
			m_mdis=1;
			// Darkness grows with the counter and caps at 0.7, reached at 28.
			float t_floaty=m_Ending/40.0f;
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			if(bb_.g_FadeOutStyle==1){
				p_SetCol(0.0f,0.0f,0.0f,t_floaty);
				p_Rect(-(bb_.g_overscan+1.0f),-(bb_.g_overscan+1.0f),bb_.g_jscrw+(bb_.g_overscan+1.0f)*2.0f,bb_.g_jscrh+(bb_.g_overscan+1.0f)*2.0f);
			}else{
				if(bb_.g_FadeOutStyle==2){
					p_SetCol(0.0f,0.0f,0.0f,t_floaty);
					int t_cx=(int)(bb_.g_jscrw/2.0f);
					int t_cy=(int)(bb_.g_jscrh+bb_.g_overscan);
					m_t=-12;
					m_b=12;
					// In play the fan grows from the middle as b rises from -12 to 12 over 48
					// frames; in the menu it shrinks from the left, t being 12 - m_Ending/4, so -6
					// at 75.
					if(m_GameMode>9){
						m_b=m_Ending/2-12;
						if(m_b>12){
							m_b=12;
						}
					}
					if(m_GameMode<10){
						m_t=12-m_Ending/4;
						if(m_t<-12){
							m_t=-12;
						}
					}
					// Fan of rotating triangles spreading from the bottom centre
					for(int t_cn=m_t;t_cn<=m_b;t_cn++){
						// m_t is reused as a 0..19 degree turn; the loop already copied its start
						// into t_cn and tests against m_b.
						m_t=(bb_app.g_Millisecs()/60)%20;
						int t_ca=(int)(t_cx+(float)(Math.sin((t_cn*10+m_t)*bb_std_lang.D2R))*800.0f);
						int t_cb=(int)(t_cy-(float)(Math.cos((t_cn*10+m_t)*bb_std_lang.D2R))*800.0f);
						int t_cc=(int)(t_cx+(float)(Math.sin(((t_cn+1)*10+m_t)*bb_std_lang.D2R))*800.0f);
						int t_cd=(int)(t_cy-(float)(Math.cos(((t_cn+1)*10+m_t)*bb_std_lang.D2R))*800.0f);
						m_J_A=t_floaty;
						// Even triangles use alpha squared, giving alternating shades.
						if(bb_math.g_Abs(t_cn % 2)==0){
							m_J_A=t_floaty*t_floaty;
						}
						p_Tri(t_cx,t_cy,t_ca,t_cb,t_cc,t_cd);
					}
				}else{
					p_SetCol(0.0f,0.0f,0.0f,t_floaty);
					p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
				}
			}
			// Banners slide 12 per frame until 45 percent of the height.
			m_y=m_Ending*12;
			if(m_y>bb_.g_jscrh*0.45f){
				m_y=(int)(bb_.g_jscrh*0.45f);
			}
			p_ResetDraw();
			p_SetCol(255.0f,255.0f,0.0f,0.5f);
			p_Rect(-1.0f,bb_.g_jscrh*0.45f-8.0f,m_y*2,16.0f);
			p_SetCol(255.0f,128.0f,0.0f,0.5f);
			p_Rect(bb_.g_jscrw-m_y*2,bb_.g_jscrh*0.55f-8.0f,m_y*2+1,16.0f);
			p_ResetDraw();
			p_SetSize(4.0f,-3717.0f);
			p_SetCol(255.0f,180.0f,180.0f,1.0f);
			if(m_EndReason==-1){
				p_Text(0.35f*bb_.g_jscrw,m_y,"Given",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-m_y,"Up",1.0f,1.0f,0);
			}else{
				p_Text(0.35f*bb_.g_jscrw,m_y,"Group",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,bb_.g_jscrh-m_y,"Complete!",1.0f,1.0f,0);
			}
			p_MyNth();
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-m_y/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(0.5f*bb_.g_jscrw,bb_.g_jscrh-m_y/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		if(m_GameMode==10){
			m_Ending=m_Ending+1;
			if(m_Ending==90){
				m_GameMode=2;
				m_Ending=75;
				if(bb_.g_HasMusicStream==1){
					p_StopTune();
				}
			}
		}
		if(m_GameMode<10){
			m_Ending=m_Ending-2;
			if(m_Ending<0){
				m_Ending=0;
			}
		}
		return 0;
	}
	// Draws the area and returns 1 if any active touch lies inside it (with a margin).
	public final int p_Touch(float t_fx,float t_fy,float t_fw,float t_fh){
		// The margin is uneven: with x 100 and width 50, touches from above 94 to below 162 count.
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn++){
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx-6.0f && m_ty[t_fn]>t_fy-6.0f && m_tx[t_fn]<t_fx+t_fw+12.0f && m_ty[t_fn]<t_fy+t_fh+12.0f){
				t_fo=1;
			}
		}
		return t_fo;
	}
    /**
     * Draws the options panel over the current screen and handles its rows: back, overscan when
     * g_isOuya is 1, sound, music when streams exist, and quit when not paused on that platform.
     * m_OptionsSelect picks a row for keys and m_o ends up as the last row's number, bounding
     * downward moves. The panel slides with m_OptionsIn, taking 30 frames.
     */
    public final int p_OptionBox() {
        //That's for resetting draw properties
        p_ResetDraw();
        //Draw the OUYA-safe zone corners
        if (bb_.g_isOuya == 1) {
            p_Rect(0.0f, 0.0f, 16.0f, 8.0f);
            p_Rect(0.0f, 0.0f, 8.0f, 16.0f);
            p_Rect(0.0f, bb_.g_jscrh - 8.0f, 16.0f, 8.0f);
            p_Rect(0.0f, bb_.g_jscrh - 16.0f, 8.0f, 16.0f);
            p_Rect(bb_.g_jscrw - 16.0f, 0.0f, 16.0f, 8.0f);
            p_Rect(bb_.g_jscrw - 8.0f, 0.0f, 8.0f, 16.0f);
            p_Rect(bb_.g_jscrw - 16.0f, bb_.g_jscrh - 8.0f, 16.0f, 8.0f);
            p_Rect(bb_.g_jscrw - 8.0f, bb_.g_jscrh - 16.0f, 8.0f, 16.0f);
        }
        //Options in, disable keys and mouse!
        m_kdis = 1;
        // Forcing the shared latches keeps the screen underneath from reacting while the panel is
        // drawn.
        m_mdis = 1;
        //Still sliding in
        if (m_OptionsIn != 30) {
            //Also disable keyboard and mouse
            m_Okdis = 1;
            // While sliding, the panel's own latches block input too.
            m_Omdis = 1;
        }
        //Draw the options window
        p_SetCol(150.0f, 75.0f, 0.0f, 0.85f);
        //Box all the way across
        p_Rect(50.0f, (30 - m_OptionsIn) * 24 + 0, bb_.g_jscrw - 100.0f, bb_.g_jscrh);
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        //Make rad cogs spin!
        m_CogSpin += 0.2f;
        //Draw the option logo
        p_SetSize(1.5f, -3717.0f);
        //If selection
        if (m_OptionsSelect == 0) {
            //Draw option logo BIGGER
            p_SetSize(2.0f, -3717.0f);
        }
        //Coordinates
        m_x = 100 - (30 - m_OptionsIn) * 12;
        // The back cog slides in from the left, 12 units per step of m_OptionsIn.
        m_y = 60;
        //Draw cogs, rotate loaders
        p_SetRot(0.0f - m_CogSpin * 0.66f);
        p_DrawImg(95, m_x, m_y, 8.0f);
        p_SetRot(m_CogSpin * 0.33f);
        p_DrawImg(95, m_x, m_y, 9.0f);
        m_s = 10;
        p_SetRot(m_CogSpin);
        // m_a is 1 when the cog is tapped.
        m_a = p_Button(95, m_x, m_y, m_s);
        //Closing with a key
        if (p_PlayKeyAll(99, 1) != 0) {
            m_a = 1;
        }
        //Clicked X
        if (m_a != 0 && m_Omdis == 0 && m_Okdis == 0) {
            //Close the Options
            m_OptionsOn = 0;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
            p_Save();
            m_kdis = 1;
            m_mdis = 1;
        }
        p_ResetDraw();
        //Draw "<[BACK]" text
        p_SetSize(2.0f, -3717.0f);
        p_Text(m_x + 76, m_y, "<[BACK]", 0.0f, 1.0f, 0);
        //_________________________OUYA ONLY STUFF________________________________
        if (bb_.g_isOuya == 1) {
            m_y = 92 - (30 - m_OptionsIn) * 12;
            p_ResetDraw();
            p_SetSize(2.0f, -3717.0f);
            p_Text(0.6f * bb_.g_jscrw, m_y, "\u00acU <      Overscan      > \u00acO", 1.0f, 1.0f, 0);
            //Overscan bar
            p_SetCol(0.0f, 128.0f, 255.0f, 0.5f);
            p_SetSize(1.0f, -3717.0f);
            p_Rect(0.6f * bb_.g_jscrw - 128, m_y - 5, 256.0f, 9.0f);
            //XY of marker
            p_SetCol(255.0f, 255.0f, 0.0f, 0.75f);
            // Same marker scale as the pause screen, 2.67 units per overscan step.
            p_Rect(0.6f * bb_.g_jscrw - 132 + m_Set[14] * 2.67f, m_y - 8, 8.0f, 16.0f);
            //Mouse click on overscan
            if (p_MouseIn_Centered(0.6f * bb_.g_jscrw, m_y - 8, 256.0f, 16.0f) != 0 && m_Omdis == 0) {
                m_Omdis = 1;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                // Same toggle as the pause screen: 64 goes to 1, and 1 goes to 96.
                if (bb_.g_overscan > 1.0f) {
                    m_Set[14] = 1;
                }
                if (bb_.g_overscan < 32.0f) {
                    m_Set[14] = 96;
                }
            }
            //Keys Ouya left/ right
            if (p_PlayKeyAll(14, 1) != 0 && m_Okdis == 0) {
                m_Set[14] -= 16;
                m_Okdis = 1;
            }
            if (p_PlayKeyAll(15, 1) != 0 && m_Okdis == 0) {
                m_Set[14] += 16;
                m_Okdis = 1;
            }
            //  Only allow absolute 1-96
            if (m_Set[14] < 1) {
                m_Set[14] = 1;
            }
            if (m_Set[14] > 96) {
                m_Set[14] = 96;
            }
            bb_.g_overscan = m_Set[14];
        }
        //_______________________________SOUND________________________________
        m_o = 1;
        // Forces sound mode 1 each frame the panel is shown, enabling both effects and music.
        m_Set[5] = 1;
        m_x = 100;
        // Rows slide in 24 units per step and sit 40 apart.
        m_y = (30 - m_OptionsIn) * 24 + 130;
        //Box of the option
        p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
        if (m_OptionsSelect == m_o) {
            p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
        }
        // The row's box doubles as its touch area; a touch also selects the row for keys.
        m_a = p_Touch(m_x - 16, m_y - 2, bb_.g_jscrw - (m_x - 16) * 2, 24.0f);
        if (m_a == 1) {
            m_OptionsSelect = m_o;
        }
        //Using dpad/ joystick
        if (m_OptionsSelect == m_o) {
            // With the row selected, any action button counts as pressing it.
            if (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0) {
                m_a = 1;
            }
        }
        //Text
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        p_SetSize(2.0f, -3717.0f);
        if (m_Set[6] == 3) {
            //text of option
            p_Text(m_x, m_y, "Sound : [OFF  -  -  -]", 0.0f, 0.0f, 0);
        }
        if (m_Set[6] == 2) {
            //text of option
            p_Text(m_x, m_y, "Sound : [- Quiet -  -]", 0.0f, 0.0f, 0);
        }
        if (m_Set[6] == 1) {
            //text of option
            p_Text(m_x, m_y, "Sound : [-  - Normal-]", 0.0f, 0.0f, 0);
        }
        if (m_Set[6] == 0) {
            //text of option
            p_Text(m_x, m_y, "Sound : [-  -  - Loud]", 0.0f, 0.0f, 0);
        }
        if (m_Set[6] < 0 || m_Set[6] > 3) {
            m_Set[6] = 0;
        }
        //Clicked on Sound
        if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
            // Each press steps the level Loud, Normal, Quiet, Off and back to Loud.
            m_Set[6] = (m_Set[6] + 1) % 4;
            m_Okdis = 1;
            m_Omdis = 1;
            p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
        }
        //_______________________________MUSIC________________________________
        if (bb_.g_HasMusicStream == 1) {
            m_o = 2;
            m_Set[5] = 1;
            m_x = 100;
            m_y += 40;
            //Box of the option
            p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if (m_OptionsSelect == m_o) {
                p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            m_a = p_Touch(m_x - 16, m_y - 2, bb_.g_jscrw - (m_x - 16) * 2, 24.0f);
            if (m_a == 1) {
                m_OptionsSelect = m_o;
            }
            //Using dpad/ joystick
            if (m_OptionsSelect == m_o) {
                if (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0) {
                    m_a = 1;
                }
            }
            //Text
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(2.0f, -3717.0f);
            if (m_Set[7] == 3) {
                //text of option
                p_Text(m_x, m_y, "Music : [OFF  -  -  -]", 0.0f, 0.0f, 0);
            }
            if (m_Set[7] == 2) {
                //text of option
                p_Text(m_x, m_y, "Music : [- Quiet -  -]", 0.0f, 0.0f, 0);
            }
            if (m_Set[7] == 1) {
                //text of option
                p_Text(m_x, m_y, "Music : [-  - Normal-]", 0.0f, 0.0f, 0);
            }
            if (m_Set[7] == 0) {
                //text of option
                p_Text(m_x, m_y, "Music : [-  -  - Loud]", 0.0f, 0.0f, 0);
            }
            if (m_Set[7] < 0 || m_Set[7] > 3) {
                m_Set[7] = 0;
            }
            //Clicked on Music
            if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
                // The new music level is applied at once.
                m_Set[7] = (m_Set[7] + 1) % 4;
                m_Okdis = 1;
                m_Omdis = 1;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                if (m_Set[7] == 0) {
                    bb_audio.g_SetMusicVolume(1.0f);
                }
                if (m_Set[7] == 1) {
                    bb_audio.g_SetMusicVolume(0.7f);
                }
                if (m_Set[7] == 2) {
                    bb_audio.g_SetMusicVolume(0.4f);
                }
                if (m_Set[7] == 3) {
                    bb_audio.g_SetMusicVolume(0.0f);
                }
            }
        }
        //-----------------------Quit----------------
        if (m_Paused == 0 && bb_.g_isOuya == 1) {
            //quit game
            m_o += 1;
            //menu point
            m_x = (int)(bb_.g_jscrw - 264.0f);
            // In portrait the quit row moves 40 lower.
            m_y += 40;
            if (m_Orientation == 0) {
                m_y += 40;
            }
            //Box of the option
            p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if (m_OptionsSelect == m_o) {
                p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            m_a = p_Touch(m_x - 16, m_y - 2, 180.0f, 24.0f);
            if (m_a == 1) {
                m_OptionsSelect = m_o;
            }
            //Using dpad/ joystick
            if (m_OptionsSelect == m_o) {
                if (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0) {
                    m_a = 1;
                }
            }
            //Text
            p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
            p_SetSize(2.0f, -3717.0f);
            p_Text(m_x, m_y, "Quit", 0.0f, 0.0f, 0);
            //Clicked on Quit
            if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
                // Quit calls bb_std_lang.error.
                bb_std_lang.error("");
            }
        }
        //Keyboard short-cut to exit
        if (m_Okdis == 0) {
            //pressing key
            if (p_PlayKeyAll(15, 1) != 0 || p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0) {
                //on back item
                if (m_OptionsSelect == 0) {
                    // Buttons 10, 11 or 15 on the back row close the panel and save.
                    m_Okdis = 1;
                    m_OptionsOn = 0;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    p_Save();
                }
            }
        }
        //Move up/ down
        if (m_Okdis == 0) {
            // Up and left move to the previous row, down and right to the next, within 0..m_o.
            if (p_PlayKeyAll(0, 1) != 0 || p_PlayKeyAll(3, 1) != 0) {
                if (m_OptionsSelect > 0) {
                    m_OptionsSelect -= 1;
                    m_Okdis = 1;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                }
            }
        }
        if (m_Okdis == 0) {
            if (p_PlayKeyAll(8, 1) != 0 || p_PlayKeyAll(5, 1) != 0) {
                if (m_OptionsSelect < m_o) {
                    m_OptionsSelect += 1;
                    m_Okdis = 1;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                }
            }
        }
        //Re-enable mouse clicking once released
        if (m_mdAll == 0) {
            // The pointer latch reopens once nothing is held.
            m_Omdis = 0;
        }
        //key up, let hold of input
        if (p_PlayKeyAll(0, 1) == 0 && p_PlayKeyAll(3, 1) == 0 && p_PlayKeyAll(5, 1) == 0 && p_PlayKeyAll(8, 1) == 0) {
            if (p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0 && p_PlayKeyAll(16, 1) == 0 && p_PlayKeyAll(17, 1) == 0 && p_PlayKeyAll(99, 1) == 0) {
                // The key latch reopens only when every mapped button is released.
                m_Okdis = 0;
            }
        }
        p_ResetDraw();
        return 0;
    }

    /**
     * Loads sfx/NNN.wav with the number zero-padded to three digits: 5 gives "sfx/005.wav", 98
     * gives "sfx/098.wav".
     */
    public final int p_LoadSFX(int t_fs) {
        m_sfx[t_fs] = null;
        if (t_fs < 10) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/00" + String.valueOf(t_fs) + ".wav");
        }
        if (t_fs > 9 && t_fs < 100) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/0" + String.valueOf(t_fs) + ".wav");
        }
        if (t_fs > 99) {
            m_sfx[t_fs] = bb_audio.g_LoadSound("sfx/" + String.valueOf(t_fs) + ".wav");
        }
        return 0;
    }

    /**
     * Creates a blank single-frame image in slot t_fi and records its size, remembering the slot
     * in m_ToTileNum.
     */
    public final int p_ReserveImg(int t_fi, int t_width, int t_height) {
        m_img[t_fi] = null;
        m_img[t_fi] = bb_graphics.g_CreateImage(t_width, t_height, 1, 1);
        m_imgd[3 * t_fi] = t_width;
        m_imgd[(3 * t_fi) + 1] = t_height;
        m_imgd[(3 * t_fi) + 2] = 1;
        m_ToTileNum = t_fi;
        return 0;
    }

    /**
     * Loads one group of assets per call so the loading screen keeps animating; m_J_Loader names
     * the step and rises by one after each. After step 14 it becomes 0, which ends loading and
     * lets p_OnUpdate run the game modes.
     */
    public final int p_Loader() {
        //-------------------------------Detect Retina Screens-----------------------------------
        //Assume non-retina, unless we found otherwise
        m_J_Retina = 1;
        // Same retina rule as p_Reload, repeated because a size change restarts loading here.
        m_J_RetinaD = 1.0f;
        if (bb_app.g_DeviceWidth() > 630 || bb_app.g_DeviceHeight() > 630) {
            m_J_Retina = 2;
            m_J_RetinaD = 0.5f;
        }
        if (bb_app.g_DeviceWidth() > 1230 || bb_app.g_DeviceHeight() > 1230) {
            m_J_Retina = 4;
            m_J_RetinaD = 0.25f;
        }
        //No retina
        if (bb_.g_UseHDImages == 0) {
            m_J_Retina = 1;
            m_J_RetinaD = 1.0f;
        }
        //One loading step per call
        int loaderStep = m_J_Loader;
        if (loaderStep == 1) {
            p_LoadImg(97, "common/icons", 32, 32, 16, 1);
            p_LoadSFX(96);
            p_ReserveImg(81, 2048, 2048);
        } else if (loaderStep == 2) {
            p_LoadImg(95, "common/Buttons", 64, 64, 16, 1);
            p_LoadSFX(1);
        } else if (loaderStep == 3) {
            p_LoadImg(94, "common/dpad", 32, 32, 16, 1);
            p_LoadSFX(98);
        } else if (loaderStep == 4) {
            p_LoadImg(93, "common/AGAWLogo", 256, 256, 1, 1);
            if (m_FirstLoad_Jingle == 0) {
                // The jingle plays only on the first load, not on reloads.
                p_PlaySFX(96, 1.0f, 1.0f, 0.0f);
                m_FirstLoad_Jingle = 1;
            }
        } else if (loaderStep == 5) {
            p_LoadFont(90, "fonts/shadow_editundo", 7, 10);
            p_LoadSFX(99);
        } else if (loaderStep == 6) {
            p_LoadImg(99, "menu", 256, 256, 4, 1);
            p_LoadImg(98, "logo", 256, 128, 1, 1);
            p_LoadSFX(95);
        } else if (loaderStep == 7) {
            p_LoadImg(80, "BadgesA", 64, 64, 64, 1);
            p_LoadImg(96, "parts", 8, 8, 256, 1);
        } else if (loaderStep == 8) {
            p_LoadImg(85, "common/circle", 256, 256, 4, 1);
            p_LoadImg(86, "common/light", 32, 32, 4, 1);
        } else if (loaderStep == 9) {
            p_LoadFont(10, "fonts/Mira_White", 7, 10);
        } else if (loaderStep == 10) {
            p_LoadFont(11, "fonts/Mira_Black", 7, 10);
            // Loading fonts 10 and 11 made each the current font, so slot 90 is restored as the
            // text font.
            m_J_Font = 90;
        } else if (loaderStep == 11) {
            p_LoadSFX(2);
        } else if (loaderStep == 12) {
            p_LoadSFX(3);
        } else if (loaderStep == 13) {
            p_LoadSFX(4);
        } else if (loaderStep == 14) {
            p_LoadSFX(5);
        } else {
            //Loading done
            m_J_Loader = 0;
            // Loading finished: the increment below is skipped while m_J_Loader is 0.
            p_BankLoad();
        }
        if (m_J_Loader > 0) {
            m_J_Loader += 1;
        }
        // The animated loading screen is queued every step.
        p_WaitStart(1);
        return 0;
    }

    /**
     * Like p_Button but checks only touch slot 0.
     */
    public final int p_Button0(int t_fi, float t_fx, float t_fy, int t_ff) {
        int t_fn = 0;
        //This function draws the button and says if it's been clicked or not
        //
        //Draw the button
        p_DrawImg(t_fi, t_fx, t_fy, t_ff);
        //If mouseXY is within button
        //
        //And mouse click
        //
        return m_tx[t_fn] > t_fx - m_imgd[3 * t_fi] * m_J_RetinaD * m_J_Scale_X * 0.5f && m_tx[t_fn] < m_imgd[3 * t_fi] * m_J_RetinaD * m_J_Scale_X * 0.5f + t_fx && m_ty[t_fn] > t_fy - m_imgd[(3 * t_fi) + 1] * m_J_RetinaD * m_J_Scale_Y * 0.5f && m_ty[t_fn] < m_imgd[(3 * t_fi) + 1] * m_J_RetinaD * m_J_Scale_Y * 0.5f + t_fy && m_mdAll > 0 ? 1 : 0;
    }

    public final int p_ShowBadges() {
        //Render each badge
        p_ResetDraw();
        // Each notification lasts 240 frames: it slides in 16 units per frame from -160, reaching
        // 0 after 10, waits, then slides out from tick 231. Rows stack 34 units apart from the
        // bottom.
        m_w = 160;
        for (m_b = 0; m_b <= 12; m_b++) {
            //Show each badge and their own text description
            if (m_BadgeTick[m_b] > 0) {
                //in progress of spawning
                m_BadgeTick[m_b] += 1;
                // Position follows the tick: tick 5 gives -80, tick 235 gives -80 again on the way
                // out.
                m_x = -m_w + m_BadgeTick[m_b] * 16;
                //Slide out when leaving
                if (m_BadgeTick[m_b] > 240 - m_w / 16) {
                    m_x = -m_w + (240 - m_BadgeTick[m_b]) * 16;
                }
                //bound
                if (m_x > 0) {
                    m_x = 0;
                }
                //finished
                if (m_BadgeTick[m_b] > 240) {
                    m_BadgeTick[m_b] = 0;
                }
                p_SetCol(0.0f, 0.0f, 80.0f, 0.8f);
                p_Rect(m_x, bb_.g_jscrh - (m_b + 1) * 34, 160.0f, 32.0f);
                p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                p_Text(m_x + 16, 4.0f + (bb_.g_jscrh - (m_b + 1) * 34), p_BadgeName(m_BadgeGet[m_b]), 0.0f, 0.0f, 0);
                //THE BADGE
                if (m_BadgeGet[m_b] < 64) {
                    p_SetSize(0.5f, -3717.0f);
                    //Draw the badge
                    p_DrawImg(80, m_x + (m_w - 16), 16.0f + (bb_.g_jscrh - (m_b + 1) * 34), m_BadgeGet[m_b]);
                    p_SetSize(1.0f, -3717.0f);
                }
            }
        }
        return 0;
    }
    /**
     * Runs each update: reads hardware and touch input into virtual coordinates, releases latches,
     * runs the current mode (which clears the queue and draws the screen), then overlays game over
     * and options, the loader, p_iCade characters, the on-screen pad, the tilt dot, debug text and
     * badge notices. Later items queue after the screen, so they draw on top.
     */
    @Override
    public final int p_OnUpdate(){
        if(m_BankLoader==1){
            p_BankLoad();
        }
        if(bb_.g_isOuya==0){
            m_but[19]=bb_input.g_KeyHit(416);
        }
        if(bb_.g_isOuya==1){
            m_but[19]=((bb_input.g_JoyHit(14,0))>0 ? 1 : 0);
        }
        // Function keys toggle debug output and screenshot mode; another raises bb_std_lang.error.
        if(bb_input.g_KeyHit(112)!=0){
            bb_.g_DebugMode=1-bb_.g_DebugMode;
        }
        if(bb_input.g_KeyHit(113)!=0){
            m_ScreenshotMode=1-m_ScreenshotMode;
        }
        if(bb_input.g_KeyHit(122)!=0){
            p_FullscreenFlip();
        }
        if(bb_input.g_KeyHit(432)!=0){
            bb_std_lang.error("");
        }
        // Pending asynchronous events are processed once per update.
        bb_asyncevent.g_UpdateAsyncEvents();
        if(bb_.g_HasMusicStream==1){
            // Music pauses and resumes with the pause state.
            if(m_Paused!=0 && m_J_MusicPlaying==1){
                bb_audio.g_PauseMusic();
            }
            if(m_Paused==0 && m_J_MusicPlaying==1){
                bb_audio.g_ResumeMusic();
            }
        }
        if(bb_app.g_Millisecs()-m_lmsu>0){
            m_fpsu=(int)(1000.0f/(bb_app.g_Millisecs()-m_lmsu));
        }
        m_fpsua=(int)((m_fpsua*9+m_fpsu)/10.0f);
        m_lmsu=bb_app.g_Millisecs();
        m_mwx=m_mx;
        m_mwy=m_my;
        float t_o2=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
        // Inverse of the render mapping: subtract overscan, divide by the scale of the last
        // render.
        m_mx=(int)((bb_input.g_MouseX()-bb_.g_overscan)/m_scaleX);
        m_my=(int)((bb_input.g_MouseY()-t_o2)/m_scaleY);
        // On a fresh press the previous position is set to the current one, so the first frame
        // shows no movement.
        if(m_md==0 && bb_input.g_MouseDown(0)!=0){
            m_mwx=m_mx;
            m_mwy=m_my;
        }
        m_mdAll=bb_input.g_MouseDown(0);
        m_mdAll2=bb_input.g_MouseHit(0);
        // Any touch slot down also counts as the pointer being held.
        for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
            m_td[t_fn]=0;
            m_tx[t_fn]=-3717;
            m_ty[t_fn]=-3717;
            if(bb_input.g_TouchDown(t_fn)!=0 && bb_.g_isOuya==0){
                m_td[t_fn]=1;
                m_tx[t_fn]=(int)((bb_input.g_TouchX(t_fn)-bb_.g_overscan)/m_scaleX);
                m_ty[t_fn]=(int)((bb_input.g_TouchY(t_fn)-t_o2)/m_scaleY);
                m_mdAll=1;
            }
        }
        m_md=bb_input.g_MouseDown(0);
        if(m_mdAll==0){
            m_mdis=0;
        }
        if(m_mdel>0){
            m_mdel-=1;
        }
        // When g_isOuya is 1 pointer input is ignored and the game behaves as driven by pad.
        if(bb_.g_isOuya==1){
            m_md=0;
            m_mdAll=0;
            m_mdis=0;
            m_mdel=0;
            m_KeyPadMouse=1;
        }
        // m_kdis is released only with no mapped button held.
        if(p_PlayKeyAll(0,1)==0 && p_PlayKeyAll(3,1)==0 && p_PlayKeyAll(5,1)==0 && p_PlayKeyAll(8,1)==0 && p_PlayKeyAll(10,1)==0 && p_PlayKeyAll(11,1)==0 && p_PlayKeyAll(12,1)==0 && p_PlayKeyAll(13,1)==0 && p_PlayKeyAll(14,1)==0 && p_PlayKeyAll(15,1)==0 && p_PlayKeyAll(16,1)==0 && p_PlayKeyAll(17,1)==0 && p_PlayKeyAll(99,1)==0){
            m_kdis=0;
        }
        // Back closes the credits and panel in the menu but leaves options to their own handling.
        if(m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && m_GameMode==1 && (m_CreditsOn==1 || m_OptionsOn==1 || m_BadgesOn==1)){
            m_CreditsOn=0;
            m_BadgesOn=0;
            m_kdis=1;
            m_mdis=1;
        }
        // While options are open the latches stay set every update, so screens below ignore input.
        if(m_OptionsOn==1){
            m_kdis=1;
            m_mdis=1;
        }
        if(m_J_Loader==0){
            if(m_GameMode==1){
                p_Menu();
            }else{
                if(m_GameMode==2){
                    p_LoadMenu();
                    p_PlaySFX(96,1.0f,1.0f,0.0f);
                    m_GameMode=1;
                    p_Menu();
                }else{
                    if(m_GameMode==4){
                        p_OuyaQuit();
                    }else{
                        if(m_GameMode==5){
                            p_WaitStart(0);
                        }else{
                            if(m_GameMode==10){
                                if(m_Paused==0){
                                    p_Game();
                                }
                                p_InGame();
                            }else{
                                if(m_GameMode==11){
                                    p_LoadGame();
                                }
                            }
                        }
                    }
                }
            }
            // && binds tighter than ||, so p_GameOver runs in modes 1 and 2 always and in mode 10
            // only after the game ended.
            if(m_GameMode==1 || m_GameMode==2 || m_GameMode==10 && m_EndofGame>0){
                p_GameOver();
            }
            // The options panel keeps drawing while it slides out.
            if(m_OptionsOn==1 || m_OptionsIn>0){
                p_OptionBox();
            }
            if(m_OptionsOn==0 && m_OptionsIn>0){
                m_OptionsIn-=1;
            }
            if(m_OptionsOn==1 && m_OptionsIn<30){
                m_OptionsIn+=1;
            }
            // The side bar narrows an eighth of the gap per frame and snaps to 0 below 8.
            if(m_BadgesOn==0 && m_BadgesIn>0.0f){
                m_BadgesIn-=(m_BadgesIn-0.0f)/8.0f;
                if(m_BadgesIn<8.0f){
                    m_BadgesIn=0.0f;
                }
            }
            // Opening widens it toward jscrw-140, making the bar as wide as the screen.
            float t_fw=bb_.g_jscrw-140.0f;
            if(m_BadgesOn==1 && m_BadgesIn<t_fw){
                m_BadgesIn-=(m_BadgesIn-t_fw)/8.0f;
                if(bb_math.g_Abs2(m_BadgesIn-t_fw)<8.0f){
                    m_BadgesIn=t_fw;
                }
            }
        }
        if(m_J_Loader>0){
            p_Loader();
        }
        if(bb_.g_iCadeControls==1){
            // iCade: one letter marks a button as held, its paired letter releases it
            do{
                // Reads every waiting character this update; each letter sets a virtual button to
                // held or released.
                m_a=bb_input.g_GetChar();
                if(m_a>0){
                    String t_14=String.valueOf((char)(m_a));
                    if(t_14.compareTo("W")==0 || t_14.compareTo("w")==0){
                        m_but[0]=2;
                    }else{
                        if(t_14.compareTo("E")==0 || t_14.compareTo("e")==0){
                            m_but[0]=0;
                        }else{
                            if(t_14.compareTo("X")==0 || t_14.compareTo("x")==0){
                                m_but[8]=2;
                            }else{
                                if(t_14.compareTo("Z")==0 || t_14.compareTo("z")==0){
                                    m_but[8]=0;
                                }else{
                                    if(t_14.compareTo("A")==0 || t_14.compareTo("a")==0){
                                        m_but[3]=2;
                                    }else{
                                        if(t_14.compareTo("Q")==0 || t_14.compareTo("q")==0){
                                            m_but[3]=0;
                                        }else{
                                            if(t_14.compareTo("D")==0 || t_14.compareTo("d")==0){
                                                m_but[5]=2;
                                            }else{
                                                if(t_14.compareTo("C")==0 || t_14.compareTo("c")==0){
                                                    m_but[5]=0;
                                                }else{
                                                    if(t_14.compareTo("Y")==0 || t_14.compareTo("y")==0){
                                                        m_but[13]=2;
                                                    }else{
                                                        if(t_14.compareTo("T")==0 || t_14.compareTo("t")==0){
                                                            m_but[13]=0;
                                                        }else{
                                                            if(t_14.compareTo("U")==0 || t_14.compareTo("u")==0){
                                                                m_but[14]=2;
                                                            }else{
                                                                if(t_14.compareTo("F")==0 || t_14.compareTo("f")==0){
                                                                    m_but[14]=0;
                                                                }else{
                                                                    if(t_14.compareTo("I")==0 || t_14.compareTo("i")==0){
                                                                        m_but[15]=2;
                                                                    }else{
                                                                        if(t_14.compareTo("M")==0 || t_14.compareTo("m")==0){
                                                                            m_but[15]=0;
                                                                        }else{
                                                                            if(t_14.compareTo("O")==0 || t_14.compareTo("o")==0){
                                                                                m_but[16]=2;
                                                                            }else{
                                                                                if(t_14.compareTo("G")==0 || t_14.compareTo("g")==0){
                                                                                    m_but[16]=0;
                                                                                }else{
                                                                                    if(t_14.compareTo("H")==0 || t_14.compareTo("h")==0){
                                                                                        m_but[10]=2;
                                                                                    }else{
                                                                                        if(t_14.compareTo("R")==0 || t_14.compareTo("r")==0){
                                                                                            m_but[10]=0;
                                                                                        }else{
                                                                                            if(t_14.compareTo("J")==0 || t_14.compareTo("j")==0){
                                                                                                m_but[11]=2;
                                                                                            }else{
                                                                                                if(t_14.compareTo("N")==0 || t_14.compareTo("n")==0){
                                                                                                    m_but[11]=0;
                                                                                                }else{
                                                                                                    if(t_14.compareTo("K")==0 || t_14.compareTo("k")==0){
                                                                                                        m_but[12]=2;
                                                                                                    }else{
                                                                                                        if(t_14.compareTo("P")==0 || t_14.compareTo("p")==0){
                                                                                                            m_but[12]=0;
                                                                                                        }else{
                                                                                                            if(t_14.compareTo("L")==0 || t_14.compareTo("l")==0){
                                                                                                                m_but[17]=2;
                                                                                                            }else{
                                                                                                                if(t_14.compareTo("V")==0 || t_14.compareTo("v")==0){
                                                                                                                    m_but[17]=0;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }while(!(m_a==0));
        }
        // Clears one-update presses (value 1) before the pad sets new ones below, so a pad press
        // is seen by the next update's game logic and then dropped; held values of 2 stay.
        for(int t_fen=0;t_fen<=18;t_fen=t_fen+1){
            if(m_but[t_fen]==1){
                m_but[t_fen]=0;
            }
        }
        // The pad shows in modes above 5; its position is kept 32 units inside the screen and its
        // size from 0.8 to 2.5.
        if(bb_.g_OnScreenControls==1 && m_GameMode>5 && bb_.g_iCadeControls==0){
            if(m_Set[10]<32){
                m_Set[10]=32;
            }
            if(m_Set[10]>bb_.g_jscrw-32.0f){
                m_Set[10]=(int)(bb_.g_jscrw-32.0f);
            }
            if(m_Set[11]<32){
                m_Set[11]=32;
            }
            if(m_Set[11]>bb_.g_jscrh-32.0f){
                m_Set[11]=(int)(bb_.g_jscrh-32.0f);
            }
            if(m_Set[12]<8){
                m_Set[12]=8;
            }
            if(m_Set[12]>25){
                m_Set[12]=25;
            }
            m_DPadX=m_Set[10];
            m_DPadY=(int)(bb_.g_jscrh-m_Set[11]);
            m_DPadZ=m_Set[12]/10.0f;
            p_ResetDraw();
            p_SetCol(255.0f,255.0f,255.0f,0.6f);
            p_SetSize(m_DPadZ,-3717.0f);
            if(p_Button(94,m_DPadX-32.0f*m_DPadZ,m_DPadY,4)!=0 && m_Paused==0){
                m_but[3]=1;
            }
            if(p_Button(94,m_DPadX,m_DPadY-32.0f*m_DPadZ,1)!=0 && m_Paused==0){
                m_but[0]=1;
            }
            if(p_Button(94,m_DPadX,m_DPadY+32.0f*m_DPadZ,9)!=0 && m_Paused==0){
                m_but[8]=1;
            }
            if(p_Button(94,m_DPadX+32.0f*m_DPadZ,m_DPadY,6)!=0 && m_Paused==0){
                m_but[5]=1;
            }
            p_DrawImg(94,m_DPadX,m_DPadY,5.0f);
            // While paused, one finger on the pad centre moves it; two fingers resize it by
            // horizontal spread in 16-unit steps, so spreading from 160 to 192 apart adds 2 to
            // Set[12].
            if(m_Paused>0){
                p_SetSize(3.0f,-3717.0f);
                if(p_Button0(94,m_DPadX,m_DPadY,0)!=0 && m_td[1]==0){
                    m_Set[10]=m_tx[0];
                    m_Set[11]=(int)(bb_.g_jscrh-m_ty[0]);
                }
                if(m_td[1]==0){
                    m_e=0;
                    m_f=0;
                }
                if(m_td[0]!=0 && m_td[1]!=0){
                    m_d=m_tx[0]-m_tx[1];
                    if(m_tx[1]<m_tx[0]){
                        m_d=m_tx[1]-m_tx[0];
                    }
                    m_d/=16;
                    if(m_e==1){
                        m_Set[12]=m_Set[12]-(m_d-m_f);
                    }
                    m_f=m_d;
                    m_e=1;
                }
            }
            p_SetSize(1.5f*m_DPadZ,-3717.0f);
            // Two action buttons mirror the pad on the right.
            if(p_Button(94,bb_.g_jscrw-(m_DPadX-24.0f*m_DPadZ),m_DPadY-24.0f*m_DPadZ,0)!=0){
                m_but[10]=1;
            }
            if(p_Button(94,bb_.g_jscrw-(m_DPadX+24.0f*m_DPadZ),m_DPadY+24.0f*m_DPadZ,0)!=0){
                m_but[11]=1;
            }
        }
        if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
            p_ResetDraw();
            p_SetSize(1.5f,-3717.0f);
            p_SetCol(255.0f,255.0f,255.0f,0.8f);
            // Tilt is relative to the calibration and smoothed by a quarter of the gap per frame,
            // snapping within 0.005; the dot sits 20 units per unit of tilt from the button.
            m_J_AX=-(m_J_AX_Level-bb_input.g_AccelX());
            m_J_AY=-(m_J_AY_Level-bb_input.g_AccelY());
            m_J_AXU-=(m_J_AXU-m_J_AX)/4.0f;
            m_J_AYU-=(m_J_AYU-m_J_AY)/4.0f;
            if(bb_math.g_Abs2(m_J_AXU-m_J_AX)<0.005f){
                m_J_AXU=m_J_AX;
            }
            if(bb_math.g_Abs2(m_J_AYU-m_J_AY)<0.005f){
                m_J_AYU=m_J_AY;
            }
            if(p_Button(97,24.0f,bb_.g_jscrh-24.0f,7)!=0){
                m_J_AX_Level=bb_input.g_AccelX();
                m_J_AY_Level=bb_input.g_AccelY();
            }
            p_SetCol(100.0f,255.0f,100.0f,0.6f);
            p_SetSize(1.0f,-3717.0f);
            p_Oval(24.0f+m_J_AXU*20.0f,bb_.g_jscrh-24.0f+m_J_AYU*20.0f,4.0f,4.0f);
        }
        if(bb_.g_iCadeControls==1){
            m_J_AX=0.0f;
            m_J_AXU=0.0f;
            m_J_AY=0.0f;
            m_J_AYU=0.0f;
        }
        // Debug line: render rate, scale and number of queued records.
        if(bb_.g_DebugMode==1 && m_GameMode!=5){
            p_ResetDraw();
            if(bb_.g_AccelerometerControls==1 && bb_.g_iCadeControls==0){
                p_Text(16.0f,0.5f*bb_.g_jscrh,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY)+" - "+String.valueOf(m_sprtup/15),0.0f,0.0f,0);
            }
            if(bb_.g_AccelerometerControls==0 || bb_.g_iCadeControls==1){
                p_Text(16.0f,bb_.g_jscrh-16.0f,String.valueOf(m_fpsra)+":"+String.valueOf(m_scaleX)+","+String.valueOf(m_scaleY)+" - "+String.valueOf(m_sprtup/15),0.0f,0.0f,0);
            }
        }
        // Badge notices are queued last so they draw above everything.
        p_ShowBadges();
        return 0;
    }
    /**
     * Completion callback; any other request object is ignored.
     */
    @Override
    public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
        if(t_req==m_get_req){
            bb_std_lang.print("Http GET complete! "+String.valueOf(t_req.p_Status()));
            m_GotURL=1;
            m_URLData=t_req.p_ResponseText();
            // Any non-empty response sets g_J_On_Able to 1; an empty one leaves it unchanged.
            if(m_URLData.compareTo("")!=0){
                bb_.g_J_On_Able=1;
            }
        }
    }
}
