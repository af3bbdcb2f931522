package com.RenveRex.LetterLattice;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse = 0;
	int m_MenuSelect = 0;
	float m_MenuScrollAim = 0.0f;
	int m_GameMode = 0;
	int[] m_imgd = new int[300];
	int m_J_Font = 0;
	int m_GameType = 0;
	int m_MenuIn = 0;
	int m_n = 0;
	int[] m_High = new int[25600];
	int m_fpsra = 0;
	int m_e = 0;
	int m_fpsua = 0;
	int m_mx = 0;
	int m_my = 0;
	int m_mdAll = 0;
	int m_mdis = 0;
	int m_kdis = 0;
	int m_CreditsOn = 0;
	int m_OptionsOn = 0;
	int m_BadgesOn = 0;
	float m_J_Scale_X = 0.0f;
	float m_J_Scale_Y = 0.0f;
	float m_BadgesIn = 0.0f;
	float m_BarWide = 0.0f;
	int m_MenuTap = 0;
	float m_dx = 0.0f;
	int m_CogOpt = 1;
	int m_g = 0;
	int m_t = 0;
	int m_s = 0;
	int m_l = 0;
	int m_m = 0;
	float m_MenuAccel = 0.0f;
	float m_MenuScroll = 0.0f;
	int m_y = 0;
	int m_x = 0;
	float m_CogSpin = 0.0f;
	int m_mcx = 0;
	int m_mcy = 0;
	int m_d = 0;
	int m_u = 0;
	float m_cx = 0.0f;
	float m_cy = 0.0f;
	float m_dy = 0.0f;
	int m_q = 0;
	float[] m_plr = new float[512];
	int m_BadgeSel = 0;
	float m_credscrA = 0.0f;
	int m_credscrB = 0;

	public final int p_Menu(){
		int t_Unlocked = 56;
		if(m_MenuSelect > 55){m_MenuSelect=55;}
		
		p_DoBG(160,80,20,-123.0f);
		// The cast truncates toward zero, so a negative slide-in value moves one step toward 0
		// each frame. For example, -3 + 0.25 = -2.75 becomes -2.
		if(m_MenuIn < 0){m_MenuIn = (int)(m_MenuIn + 0.25f);}
		m_BarWide = 140.0f + m_BadgesIn;
		
		if (m_kdis==0 && m_mdis==0 && p_PlayKeyAll(99,1)!=0 && bb_.g_isOuya==0) {
			bb_std_lang.error("");
		}
		
		if (m_kdis==0 && m_mdis==0 && (p_PlayKeyAll(98,1)!=0 || bb_input.g_KeyDown(27)!=0) && bb_.g_isOuya==1) {
			m_GameMode=4;m_kdis=1;m_mdis=1;
		}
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
		p_DrawImg(98,(bb_.g_jscrw-m_BarWide) * 0.5f,72+m_MenuIn*12.0f,0);

		p_ResetDraw();
		
		// side bar
		m_dx = bb_.g_jscrw - m_BarWide - (m_MenuIn * 8.0f);
		p_SetCol(255,255,255,0.2f);
		if (m_CogOpt==2) {p_SetCol(255, 255, 255, 1.0f);}
		p_Rect(m_dx-2.0f,-128,3.0f,bb_.g_jscrh+128);
		p_SetCol(0, 0, 0, 0.45f);
		if (m_CogOpt==2) {p_SetCol(0, 0, 0, 0.75f);}
		p_Rect(m_dx,-128,m_BarWide+32,bb_.g_jscrh+128);

		// Hovering the side bar moves focus to option 2 and locks input until release.
		if (p_MouseIn(m_dx,-128,m_BarWide+32,bb_.g_jscrh)!=0 && m_CogOpt!=2 && m_mdis==0 && m_kdis==0) {
			p_PlaySFX(99,1,1,0);m_CogOpt=2;m_kdis=1;m_mdis=1;
		}
		
		int t_Play = 0;
			
		// play button
		p_SetCol(100,255,100,0.5f);
		if (m_CogOpt!=1) {p_SetCol(100, 255, 100, 0.0f);}
		p_SetSize(3.0f, 3.0f);
		p_DrawImg(97,bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48,3);
		
		if (p_MouseIn_Centered(bb_.g_jscrw-m_BarWide/2.0f,bb_.g_jscrh-48,128,128)!=0 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0) {
			t_Play=1;m_CogOpt=1;m_mdis=1;p_PlaySFX(98,1,1,0);
		}
		if (p_MouseIn(m_dx,-128,m_BarWide+32,bb_.g_jscrh)!=0 && m_CogOpt==2 && m_mdis==0 && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0) {
			p_PlaySFX(99,1,1,0);m_CogOpt=2;m_kdis=1;m_mdis=1;t_Play=1;
		}
		
		if (m_GameType>0) {

			p_SetCol(255,200,100,1);
			p_SetSize(1.5f, -3717);
			// Each game type owns 10 consecutive score slots in m_High.
			m_g = (m_GameType-1)*10;
			m_t = (int)(m_imgd[m_J_Font*3+1]*m_J_Scale_Y);
			m_s = (int)(bb_.g_jscrh-90-(bb_.g_jscrh / 2.0f));
			// Picks how many score rows fit in the space below mid-screen, clamped to 1..10. m_t
			// must be non-zero, because int division by zero throws.
			m_l = (int)((float)(Math.floor((float)(m_s/m_t))));
			if (m_l<1) {m_l=1;}
			if (m_l>10) {m_l=10;}
			String t_ftxto = "Top "+String.valueOf(m_l);
			if(m_l==1){t_ftxto="Highscore";}
			m_m =0;while(m_m<=m_l-1){
				t_ftxto = t_ftxto + "\\n" + p_rstr(m_High[m_g+m_m],11," ");
			m_m +=1;
			}

			p_SetCol(200,255,100,1);
			p_SetSize(1.5f, -3717);
			// recent scores are stored 5120 entries after the highscores
			m_g+=5120;
			t_ftxto = "Last "+String.valueOf(m_l);
			if(m_l==1){t_ftxto="Last";}
			m_m =0;while(m_m<=m_l-1){
				t_ftxto = t_ftxto + "\\n" + p_rstr(m_High[m_g+m_m],11," ");
			m_m +=1;
			}
		}
		
		p_ResetDraw();

		if(m_MenuAccel != 0){
			m_MenuScrollAim = m_MenuScrollAim + m_MenuAccel;
			// Fling momentum decays by a quarter per frame and is dropped once below 1. For
			// example, 40 becomes 30, then 22.5, and so on.
			m_MenuAccel = m_MenuAccel * 0.75f;
			if (bb_math.g_Abs2(m_MenuAccel) < 1) {
				m_MenuAccel = 0;
			}
		}
		
		if(m_MenuScrollAim != m_MenuScroll){
			// Eases a quarter... an eighth of the remaining gap per frame and snaps once within
			// 0.5 to stop endless creeping.
			m_MenuScroll = m_MenuScroll - ((m_MenuScroll-m_MenuScrollAim)/8.0f);
			if(bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim) < 0.5f){m_MenuScroll=m_MenuScrollAim;}
		}
		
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
			
			// The cog turns only while focused. The three layers spin at 1x, -2x and 4x.
			if(m_CogOpt==0){m_CogSpin = (m_CogSpin + 0.3f) % 360;}

			// options cog
			p_SetRot(m_CogSpin);
			p_DrawImg(95,m_x,m_y,8);
			p_SetRot(-m_CogSpin*2);
			p_DrawImg(95,m_x,m_y,9);
			p_SetRot(m_CogSpin*4);
			p_DrawImg(95,m_x,m_y,10);
			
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
			if(p_MouseIn_Centered(m_x,m_y,500,500)!=0 && p_MouseIn_Centered(m_x,m_y,64,64)==0 && m_mdis<1){
				if(m_mcx==-1){m_mcx=m_mx;m_mcy=m_my;}
				if(m_mcx>-1){
					// Horizontal and vertical drag both spin the wheel. The momentum is clamped to
					// ±40.
					m_dx = (((m_mcx-m_mx)+(m_mcy-m_my)) * 0.25f);
					m_MenuAccel -= m_dx;
					if(m_MenuAccel < -40){m_MenuAccel=-40;}if(m_MenuAccel > 40){m_MenuAccel=40;}
					// A drag of more than one unit sets the flags to -1. That blocks the start
					// tap, which needs m_mdis==0, but still allows the select tap, which needs
					// m_mdis<1.
					if(bb_math.g_Abs2(m_dx)>1){m_mdis=-1;m_kdis=-1;}m_CogOpt=1;m_mcx=m_mx;m_mcy=m_my;
				}
			}
			
			int t_topmen = bb_std_lang.length(bb_.g_MenuSet)/2;
			int t_MenuExit=-1;
			if (bb_.g_isOuya==1) {t_MenuExit=-2;}
			m_e = m_MenuSelect;
			
			p_ResetDraw();
			// Only the seven entries around the selection are drawn or tested.
			m_d = m_MenuSelect-3;while(m_d<=m_MenuSelect+3) {
				// Entry -1 is drawn only when t_MenuExit is -2, i.e. when g_isOuya is 1. Entries
				// stop at 55 because t_Unlocked is 56.
				if(m_d>t_MenuExit && m_d<t_Unlocked){
					
					m_u=(m_d%t_topmen);
					// Each entry sits 32 degrees apart. The scroll aim is -MenuSelect*32, so the
					// selected entry settles at 48 degrees.
					m_cx=(m_d*32.0f)+48 + m_MenuScroll;

					// This bulges entries outward near 45 degrees. For example, cx=48 gives
					// (45-3)*1.5 = 63 extra radius, and the bulge is 0 beyond 90.
					m_cy = bb_math.g_Abs2(m_cx-45);
					if(m_cy>45){m_cy=45;}m_cy = 45 - m_cy;
					m_cy *= 1.5f;
					
					if(bb_math.g_Abs2(m_MenuAccel)>0.05f){

						// While spinning, the wheel bounces back from both ends so it cannot
						// scroll past entry 55 or entry 0.
						if (((m_cx<30) || (m_cx>200)) && m_d==55) {m_MenuAccel=4;}
						if (m_cx>60 && m_cx<200 && m_d==0) {m_MenuAccel=-4;}
						
						// While spinning, whichever entry passes through 30..60 degrees becomes
						// the selection. A recent tap keeps it unless the spin moves it more than
						// one place away.
						if (m_cx>30 && m_cx<60 && m_d!=m_e && (m_MenuTap==0 || bb_math.g_Abs(m_MenuSelect-m_d)>1)) {
							m_MenuSelect=m_d;
							p_PlaySFX(99,1,1,0);
						}
					}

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
						// The image frame is the first score slot of that entry, clamped to 0..6.
						// Entry -1 keeps -1 but is never drawn with this image.
						m_g=m_d*10;m_s=m_High[m_g];if(m_s<0){m_s=0;}if(m_s>6){m_s=6;}
					}
					
					if(m_d>-1){
						p_DrawImg(95,m_dx,m_dy,m_s);
						p_SetSize(0.5f*m_J_Scale_X, -3717);
						bb_GetAWordFunc.g_GetAWord(m_d,0);
						p_Text(m_dx,m_dy,bb_GetAWordFunc.g_GroupName+" ",1,1,0);
					}

					if(m_d==-1){
						p_SetSize(2*m_J_Scale_X, -3717);p_SetCol(255,180,180, -3717);
						p_DrawImg(97,m_dx,m_dy,1);
						p_SetCol(255,255,255, -3717);
					}
					
					if (m_d==m_MenuSelect) {m_q=m_u*2+1;}

					// tap on the selected entry starts it
					if(p_MouseIn_Radius(m_dx,m_dy,64,64)!=0 && m_mdis==0 && m_mdAll>0 && m_MenuTap==0 && m_MenuSelect==m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
						m_MenuSelect=m_d;m_MenuScrollAim=(-(m_MenuSelect*32.0f));m_CogOpt=1;m_mdis=1;p_PlaySFX(98,1,1,0);t_Play=1;
					}

					// tap on another entry selects it
					if(p_MouseIn_Radius(m_dx,m_dy,52,52)!=0 && m_mdis<1 && m_MenuTap==0 && m_mdAll>0 && m_MenuSelect!=m_d && bb_math.g_Abs2(m_MenuScroll-m_MenuScrollAim)<2.0f && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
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

			if(p_PlayKey(0,1,0)!=0 || p_PlayKey(8,1,0)!=0){
				m_plr[21]-=1;if(m_plr[21]<0){m_kdis=0;}
			}
			
			if(m_CogOpt==1){

				if(bb_.g_jscrw>600 && m_MenuSelect>-1){
					p_SetSize(1.5f,-3717);
				}

				// Stepping left can reach -1 only when t_MenuExit is -2. Otherwise it stops at 0.
				if(p_PlayKey(0,1,0)!=0 && m_kdis==0 && m_mdis==0 && (m_MenuSelect>t_MenuExit+1) && m_plr[21]<1 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					m_plr[21]=m_plr[22];m_plr[22] -= 12;if(m_plr[22]<3){m_plr[22]=3;}
					m_kdis=1;m_mdis=1;m_MenuSelect-=1;p_PlaySFX(99,1,1,0);m_MenuScrollAim=(-(m_MenuSelect*32.0f));
				}
				if(p_PlayKey(8,1,0)!=0 && m_kdis==0 && m_mdis==0 && (m_MenuSelect<55) && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
					m_plr[21]=m_plr[22];m_plr[22] -= 12;if(m_plr[22]<3){m_plr[22]=3;}
					m_kdis=1;m_mdis=1;m_MenuSelect+=1;p_PlaySFX(99,1,1,0);m_MenuScrollAim=(-(m_MenuSelect*32.0f));
				}

			}

			if (p_PlayKey(3,1,0)!=0 && m_CogOpt>0 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0) {
				m_CogOpt-=1;m_mdis=1;m_kdis=1;p_PlaySFX(99,1,1,0);
			}
			if (p_PlayKey(5,1,0)!=0 && m_CogOpt<2 && m_kdis==0 && m_mdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0) {
				m_CogOpt+=1;m_mdis=1;m_kdis=1;p_PlaySFX(99,1,1,0);
			}
			if((p_PlayKey(10,1,0)!=0 || p_PlayKey(11,1,0)!=0 || p_PlayKey(12,1,0)!=0) && m_kdis==0 && m_CreditsOn==0 && m_OptionsOn==0 && m_BadgesOn==0){
				t_Play = 1;p_PlaySFX(98,1,1,0);m_kdis=1;
			}

			// Entry -1 still maps to game type 1 after clamping to 1..t_Unlocked.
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
					// Records how play was started: 2 by mouse, 1 by keys, and 0 if any of buttons
					// 10..15 is held.
					if(m_mdAll>0){m_KeyPadMouse=2;}
					if(m_mdAll==0){
						m_KeyPadMouse=1;
						
						if(p_PlayKey(10,0,-1)!=0 || p_PlayKey(11,0,-1)!=0 || p_PlayKey(12,0,-1)!=0 ||
						   p_PlayKey(13,0,-1)!=0 || p_PlayKey(14,0,-1)!=0 || p_PlayKey(15,0,-1)!=0){
							m_KeyPadMouse=0;
						}
					}
					
					m_MenuScrollAim=(-(m_MenuSelect*32.0f));m_mdis=1;m_kdis=1;m_GameMode=11;
				}

				if (t_Play==1 && m_CogOpt==2) {
					m_mdis=1;m_kdis=1;m_BadgesOn=1;m_mdis=1;p_PlaySFX(99,1,1,0);m_kdis=1;
				}
			}
		}

		p_ResetDraw();
		p_SetSize(0.25f,-3717);
		if(m_CogOpt == 2){p_SetSize(0.35f,-3717);}
		p_DrawImg(93,bb_.g_jscrw-m_BarWide/2.0f,32,0);
		
		p_ResetDraw(); 
		
		if(m_BadgesOn==0){m_BadgeSel=0;}
		
		if(m_BadgesOn==1){
			
			// scrolling credits
			m_credscrA-=0.3f;
			if(p_PlayKeyAll(8,1)!=0 || p_PlayKeyAll(0,1)!=0){m_credscrA -= 1.5f;}
			
			// Every 16 pixels scrolled advances the credit line index by one.
			if(m_credscrA<-16){m_credscrA+=16;m_credscrB+=1;}
			
			m_t = bb_std_lang.length(bb_.g_CreditText)-1;

			m_n =-3;while(m_n <= 4) {
				
				// Lines fade out with distance from the centre of the scroll.
				float t_fp = bb_math.g_Abs2(((m_n*16)+m_credscrA)/40.0f) - 0.3f;
				if(t_fp<0){t_fp=0;}
				if(t_fp>1){t_fp=1;}
				p_Alpha(1-t_fp);
			
				// Java's % can be negative when scrolling wraps, so the index is shifted back into
				// range. g_CreditText needs at least two entries, or m_t is 0 and % throws.
				m_m = (m_n+m_credscrB) % m_t;
				if (m_m<0) {m_m= m_t + m_m;}
				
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
			p_Text(bb_.g_jscrw - 20+(bb_.g_jscrw-m_BarWide),m_y,String.valueOf((int)(float)Math.floor(bb_.g_jscrw)) + "x" + String.valueOf((int)(float)Math.floor(bb_.g_jscrh)),2,1,0);
			m_y += 16;
			p_Text(bb_.g_jscrw - 20+(bb_.g_jscrw-m_BarWide),m_y,"Screen",2,1,0);
			m_y += 12;
			p_Text(bb_.g_jscrw - 20+(bb_.g_jscrw-m_BarWide),m_y,String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceWidth())) + "x" + String.valueOf((int)(float)Math.floor((float)bb_app.g_DeviceHeight())),2,1,0);
			m_y += 16;
			p_Text(bb_.g_jscrw - 20+(bb_.g_jscrw-m_BarWide),m_y,"FPS",2,1,0);
			m_y += 12;
			p_Text(bb_.g_jscrw - 20+(bb_.g_jscrw-m_BarWide),m_y,String.valueOf((int)(float)Math.floor((float)m_fpsua)) + " : " + String.valueOf((int)(float)Math.floor((float)m_fpsra)),2,1,0);
			m_y += 12;
			
			// circle of colour swatches
			float t_dx;
			float t_dy;
			m_n =0;while(m_n <= 10) {
				p_Ink(m_n,1);
				p_Alpha(0.3f);
				// Eleven swatches sit 24 degrees apart on a 100-pixel circle that turns with the
				// credits.
				t_dx = bb_.g_jscrw - m_BarWide + (bb_.g_jscrw - 150) + ((float)Math.sin((m_credscrB + -m_credscrA/16.0f + m_n*6)*4.0f*bb_std_lang.D2R)*100.0f);
				t_dy = bb_.g_jscrh / 2.0f + -((float)Math.cos((m_credscrB + -m_credscrA/16.0f + m_n*6)*4.0f*bb_std_lang.D2R)*100.0f);
				p_Oval(t_dx,t_dy,32,32);
				
			m_n +=1;}
			
			// Any face button or mouse press closes this panel.
			if(((p_PlayKeyAll(10,1)!=0 || p_PlayKeyAll(11,1)!=0 || p_PlayKeyAll(12,1)!=0 || p_PlayKeyAll(13,1)!=0 || m_mdAll>0) && m_kdis==0 && m_mdis==0)){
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
}
