package com.RenveRex.LetterLattice;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse = 0;
	float m_J_RetinaD = 0.0f;
	int[] m_imgd = new int[300];
	int m_MenuIn = 0;
	int m_Paused = 0;
	int m_PausedMove = 0;
	int m_PausedIn = 0;
	int m_n = 0;
	int[] m_Set = new int[25];//various settings
	int m_r = 0;
	int m_sprtup = 0;
	float[] m_sprt = new float[37500];//queued draw commands, 15 floats each
	int m_ScreenshotMode = 0;//1 for screenshots of app
	int m_J_MusicPlaying = 0;
	int m_mdAll = 0;
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	int m_mdis = 0;
	int m_kdis = 0;
	int m_OptionsOn = 0;
	float m_J_Scale_X = 0.0f;
	float m_J_Scale_Y = 0.0f;
	float m_J_Rot = 0.0f;
	float m_J_R = 0.0f;
	float m_J_G = 0.0f;
	float m_J_B = 0.0f;
	float m_J_A = 0.0f;
	int m_J_Blend = 0;
	int m_g = 0;
	int m_y = 0;
	int m_x = 0;
	float m_CogSpin = 0.0f;
	float[] m_plr = new float[512];
	int m_Score = 0;
	float m_scrx = 0.0f;
	float m_aimx = 0.0f;
	float m_scry = 0.0f;
	float m_aimy = 0.0f;
	int m_MostStars = 100;//most stars to draw
	float[] m_Star = new float[5100];
	int m_o = 0;
	float[] m_grid = new float[5000000];
	int m_EndofGame = 0;
	int m_MostParticles = 250;//most particles to draw
	float[] m_Part = new float[5100];
	int m_PausedMenu = 0;
	float m_PauseRot = 0.0f;
	float m_PauseRotB = 0.0f;
	float m_PausePulse = 25.0f;
	float m_PauseRotC = 0.0f;
	float m_PauseWave = 25.0f;
	float[] m_PauseBit = new float[512];//trail
	int m_b = 0;
	int m_EndReason = 0;
	String m_LastTune = "";
	float[] m_obj = new float[5100];
	int m_Ending = 0;
	
	public final int p_Button(int t_fi,float t_fx,float t_fy,int t_ff){
		p_DrawImg(t_fi,t_fx,t_fy,t_ff);
		// m_o is shared state; it ends as 1 if any of the 10 touch points hit, else 0.
		this.m_o=0;
		for(int t_fn=0;t_fn<=9;t_fn=t_fn+1){
			// A touch counts only while some pointer is down and it lies strictly inside the
			// image's box centred on (fx, fy). The first two of the image's three m_imgd entries
			// serve as width and height. Example: width 40, retina 1 and scale 2 span fx-40 to
			// fx+40.
			if(this.m_tx[t_fn]>t_fx-(float)(this.m_imgd[t_fi*3])*this.m_J_RetinaD*this.m_J_Scale_X*0.5f && this.m_tx[t_fn]<(float)(this.m_imgd[t_fi*3])*this.m_J_RetinaD*this.m_J_Scale_X*0.5f+t_fx && this.m_ty[t_fn]>t_fy-(float)(this.m_imgd[t_fi*3+1])*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f && this.m_ty[t_fn]<(float)(this.m_imgd[t_fi*3+1])*this.m_J_RetinaD*this.m_J_Scale_Y*0.5f+t_fy && this.m_mdAll>0){
				this.m_o=1;
			}
		}
		return this.m_o;
	}
	public final int p_Line(float t_fx,float t_fy,float t_fw,float t_fh){
		// Each entry takes 15 floats. An entry is queued only while the cursor is below 37485, so
		// once the queue is full, further lines are dropped without notice. Slots 8, 9 and 14 are
		// left as they were.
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
	public final int p_PauseMenu(){
		this.p_DoBG(-123,-123,-123,-123.0f);
		this.p_ResetDraw();
		// Overlay alpha follows the slide: at PausedIn equal to half the screen height it reaches
		// 0.625.
		this.p_SetCol(0.0f,0.0f,0.0f,(float)(bb_math.g_Abs(this.m_PausedIn))/(bb_.g_jscrh*0.8f));
		this.p_Rect(0.0f,0.0f,bb_.g_jscrw,bb_.g_jscrh);
		// The slide moves 24 per frame, so it can overshoot its target by up to 23.
		if(this.m_PausedMove==1 && this.m_PausedIn<bb_.g_jscrh/2.0f){
			this.m_PausedIn+=24;
		}
		if(this.m_PausedMove==-1 && this.m_PausedIn>-64){
			this.m_PausedIn-=24;
		}
		// m_Paused is cleared only once the slide has passed -32, so resuming plays the slide-out
		// first.
		if(this.m_PausedMove==-1 && this.m_PausedIn<-32){
			this.m_Paused=0;
		}
		this.p_ResetDraw();
		float t_fx=bb_.g_jscrw/2.0f+96.0f;
		float t_fy=bb_.g_jscrh/2.0f;
		// The orbit radius is the smaller of 45% of the height and 45% of the width less 96;
		// 1280x720 gives 324.
		float t_fd=bb_.g_jscrh*0.45f;
		if((bb_.g_jscrw-96.0f)*0.45f<t_fd){
			t_fd=(bb_.g_jscrw-96.0f)*0.45f;
		}
		this.m_PauseRot=(this.m_PauseRot+1.0f) % 360.0f;
		this.m_PauseRotB=(this.m_PauseRotB+this.m_PausePulse) % 360.0f;
		this.m_PauseRotC=(this.m_PauseRotC+1.5f) % 360.0f;
		// Two circles: an outer one of radius fd minus wave and an inner one of radius wave, so
		// the point never strays more than fd from the centre. Clamping wave to 0..fd keeps the
		// outer radius from going negative.
		t_fx+=(float)(Math.sin(this.m_PauseRot*bb_std_lang.D2R))*(t_fd-this.m_PauseWave);
		t_fy-=(float)(Math.cos(this.m_PauseRot*bb_std_lang.D2R))*(t_fd-this.m_PauseWave);
		t_fx+=(float)(Math.sin(this.m_PauseRotB*bb_std_lang.D2R))*this.m_PauseWave;
		t_fy-=(float)(Math.cos(this.m_PauseRotB*bb_std_lang.D2R))*this.m_PauseWave;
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
		// Slots 202 and 203 take the newest point. The loop shifts every pair down one, so a trail
		// of 101 segments lives in slots 0..203.
		this.m_PauseBit[202]=t_fx;
		this.m_PauseBit[203]=t_fy;
		this.m_n=0;
		while(m_n<=100){
			// With n at most 100, each channel stays within 0..200, so older segments, at low n,
			// are darker.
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
			// The segment is drawn a second time, half a pixel away, to thicken the line.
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
			// 96 × 2.67 ≈ 256, so the knob travels the 256-wide bar.
			this.p_Rect(bb_.g_jscrw/2.0f-132.0f+(float)(this.m_Set[14])*2.67f,(float)(this.m_PausedIn-158),8.0f,16.0f);
			if(this.p_MouseIn_Centered(bb_.g_jscrw/2.0f,(float)(this.m_PausedIn-158),256.0f,16.0f)!=0 && this.m_mdis==0){
				this.m_mdis=1;
				this.p_PlaySFX(98,1.0f,1.0f,0.0f);
				// These two checks run in turn: an overscan of 32 or more snaps to 1, and anything
				// lower snaps to 96.
				if(bb_.g_overscan>1.0f){
					this.m_Set[14]=1;
				}
				if(bb_.g_overscan<32.0f){
					this.m_Set[14]=96;
				}
			}
			// Steps of 16, then clamped to 1..96: from 1 it goes 17, 33 … 81, 96, and from 96 down
			// to 16, then 1.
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
		// Buttons sit at x = 64 - (half height - PausedIn) and reach x 64 only when PausedIn
		// reaches half the height. At 720 high and PausedIn 0 they sit at -296, off screen.
		float t_py=bb_.g_jscrh/2.0f-(float)(this.m_PausedIn);
		this.p_SetSize(2.0f,-3717.0f);
		this.p_SetCol(255.0f,255.0f,255.0f,1.0f);
		this.m_x=(int)(64.0f-t_py);
		this.m_y=196;
		if(this.p_Button(97,(float)(this.m_x),(float)(this.m_y),3)!=0 && this.m_mdis==0){
			this.m_Paused=1;
			this.m_PausedMove=-1;
			this.m_mdis=1;
			this.p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		// m_PausedMenu is the keyboard focus: -1 is quit (y 96), 0 is resume (y 196), 1 is options
		// (y 296).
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
		if(this.p_Button(97,(float)(this.m_x),(float)(this.m_y),1)!=0 && this.m_mdis==0){
			// Quitting skips the slide-out: m_Paused is cleared at once and the slide jumps to its
			// off-screen end.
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
		// This needs m_kdis clear. p_InGame sets it when the same key opens the menu, so one press
		// can't open and close it in one frame.
		if(this.p_PlayKeyAll(99,1)!=0 && this.m_kdis==0){
			this.m_kdis=1;
			this.m_Paused=1;
			this.m_PausedMove=-1;
			this.p_PlaySFX(98,1.0f,0.5f,0.0f);
		}
		return 0;
	}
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
				// Setting m_mdis stops the same tap from also hitting a pause-menu button this
				// frame, since those buttons require m_mdis to be 0.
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
	public final int p_PlayTune(String t_fname,int t_floop){
		if(bb_.g_HasMusicStream!=0){
			// "-1" replays the last tune if there is one; an empty name does nothing.
			if(t_fname.compareTo("-1")==0 && this.m_LastTune.compareTo("")!=0){
				t_fname=this.m_LastTune;
			}
			if(t_fname.compareTo("")!=0){
				this.m_LastTune=t_fname;
				t_fname="sfx/"+t_fname;
				t_fname=t_fname+".ogg";
				// Music already playing is stopped before the settings check, so a tune the
				// settings block still silences the old one, and m_LastTune is still updated.
				if(this.m_J_MusicPlaying!=0){
					bb_audio.g_StopMusic();
					this.m_J_MusicPlaying=0;
				}
				if(this.m_J_MusicPlaying==0 && (this.m_Set[5]==1 || this.m_Set[5]==3)){
					bb_audio.g_PlayMusic(t_fname,t_floop);
					this.m_J_MusicPlaying=1;
					// Set[7] values 0..3 pick volume 1.0, 0.7, 0.4 and 0; other values leave the
					// volume unchanged.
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
		for(int t_fn=0;t_fn<=5099;t_fn=t_fn+1){
			this.m_obj[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_ResetGrid(){
		// This clears all five million floats, so each flush costs a full pass.
		for(int t_fn=0;t_fn<=4999999;t_fn=t_fn+1){
			this.m_grid[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_ResetStars(int t_newfigure){
		int t_astar=0;
		this.p_SeedRnd(bb_app.g_Millisecs());
		// Only 1..499 is accepted; other values keep the previous count. The loop is inclusive, so
		// MostStars+1 stars of 10 floats are set, at most 5000 of the 5100.
		if(t_newfigure>0 && t_newfigure<500){
			this.m_MostStars=t_newfigure;
		}
		for(t_astar=0;t_astar<=this.m_MostStars;t_astar=t_astar+1){
			this.m_Star[t_astar*10]=this.p_Rand(0.0f,255.0f);
			// Stars scatter up to 8 pixels beyond each edge.
			this.m_Star[t_astar*10+1]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrw+8.0f);
			this.m_Star[t_astar*10+2]=bb_random.g_Rnd2(-8.0f,bb_.g_jscrh+8.0f);
			this.m_Star[t_astar*10+3]=bb_random.g_Rnd2(0.2f,0.8f);
			this.m_Star[t_astar*10+5]=bb_random.g_Rnd2(0.0f,360.0f);
			this.m_Star[t_astar*10+6]=bb_random.g_Rnd2(-0.5f,0.5f);
		}
		return 0;
	}
	public final int p_ResetParticles(int t_newfigure){
		int t_apart=0;
		if(t_newfigure>0 && t_newfigure<500){
			this.m_MostParticles=t_newfigure;
		}
		for(t_apart=0;t_apart<=this.m_MostParticles;t_apart=t_apart+1){
			// Only the first float of each particle record is cleared.
			this.m_Part[t_apart*10]=0.0f;
		}
		return 0;
	}
	public final int p_ResetPlayers(){
		for(int t_fn=0;t_fn<=499;t_fn=t_fn+1){
			this.m_plr[t_fn]=0.0f;
		}
		return 0;
	}
	public final int p_FlushGame(){
		// Star and particle counts go back to 100 and 250 here.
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
}
