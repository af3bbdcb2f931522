package com.RenveRex.LetterLattice;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_GameMode=0;
	int m_GameType=0;
	int m_n=0;
	int[] m_High=new int[25600];
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	int m_J_MusicPlaying=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_kdis=0;
	float m_J_R=.0f;
	float m_J_G=.0f;
	float m_J_B=.0f;
	float m_J_A=.0f;
	int m_J_Blend=0;
	int m_t=0;
	int m_m=0;
	int m_y=0;
	float[] m_plr=new float[512];
	int m_Score=0;
	String[] m_WordList=bb_std_lang.stringArray(10);
	int m_b=0;
	int m_EndReason=0;
	int m_Ending=0;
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
		// The 37485 bound leaves room for all 15 slots of an entry in the 37500-float buffer;
		// slots 8, 9 and 14 are skipped but still counted.
		if(m_sprtup<37485){
			m_sprt[m_sprtup]=-3714.0f;
			int t_convex=1;
			// If either outer point lies right of the second, the first and third points are
			// stored in swapped order.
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
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	// Returns the highscore rank the current score reaches, as an ordinal.
	public final String p_MyNth(){
		String t_fout="";
		m_n=0;
		m_m=0;
		while(m_m<=9){
			// Each game type owns 10 table entries, so game type 2 reads High[10..19]; only the
			// first entry the score reaches sets the rank.
			if(m_Score>=m_High[(m_GameType-1)*10+m_m] && m_n==0){
				m_n=m_m+1;
			}
			m_m=m_m+1;
		}
		// A rank of 0 (no entry reached) falls through every branch and returns an empty string.
		int t_3=m_n;
		if(t_3==1){
			t_fout="1st!";
		}else{
			if(t_3==2){
				t_fout="2nd";
			}else{
				if(t_3==3){
					t_fout="3rd";
				}else{
					if(t_3==4){
						t_fout="4th";
					}else{
						if(t_3==5){
							t_fout="5th";
						}else{
							if(t_3==6){
								t_fout="6th";
							}else{
								if(t_3==7){
									t_fout="7th";
								}else{
									if(t_3==8){
										t_fout="8th";
									}else{
										if(t_3==9){
											t_fout="9th";
										}else{
											if(t_3==10){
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
	public final int p_StopTune(){
		bb_audio.g_StopMusic();
		m_J_MusicPlaying=0;
		return 0;
	}
	public final int p_GameOver(){
		if(m_Ending>0){
			m_plr[21]=240.0f;
			m_kdis=1;
			m_mdis=1;
			// The overlay alpha grows with Ending and is capped at 0.7; for example, Ending 20
			// gives 0.5.
			float t_floaty=(float)(m_Ending)/40.0f;
			if(t_floaty>0.7f){
				t_floaty=0.7f;
			}
			int t_15=bb_.g_FadeOutStyle;
			if(t_15==1){
				p_SetCol(0.0f,0.0f,0.0f,t_floaty);
				p_Rect(-(bb_.g_overscan+1.0f),-(bb_.g_overscan+1.0f),bb_.g_jscrw+(bb_.g_overscan+1.0f)*2.0f,bb_.g_jscrh+(bb_.g_overscan+1.0f)*2.0f);
			}else{
				if(t_15==2){
					p_SetCol(0.0f,0.0f,0.0f,t_floaty);
					int t_cx=(int)(bb_.g_jscrw/2.0f);
					int t_cy=(int)(bb_.g_jscrh+bb_.g_overscan);
					m_t=-12;
					m_b=12;
					// While ending, the fan widens from the right (b = Ending/2 - 12, at most 12).
					// Once back in a mode below 10, it narrows from the left (t = 12 - Ending/4,
					// at least -12).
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
						// Each wedge spans 10 degrees, and the whole fan turns 0 to 19 degrees
						// with time. The loop bounds were already read, so reusing m_t here does
						// not change them.
						m_t=(bb_app.g_Millisecs()/60)%20;
						int t_ca=(int)(t_cx+(float)(Math.sin((t_cn*10+m_t)*bb_std_lang.D2R))*800.0f);
						int t_cb=(int)(t_cy-(float)(Math.cos((t_cn*10+m_t)*bb_std_lang.D2R))*800.0f);
						int t_cc=(int)(t_cx+(float)(Math.sin(((t_cn+1)*10+m_t)*bb_std_lang.D2R))*800.0f);
						int t_cd=(int)(t_cy-(float)(Math.cos(((t_cn+1)*10+m_t)*bb_std_lang.D2R))*800.0f);
						m_J_A=t_floaty;
						if(bb_math.g_Abs(t_cn % 2)==0){
							m_J_A=t_floaty*t_floaty;
						}
						p_Tri((float)(t_cx),(float)(t_cy),(float)(t_ca),(float)(t_cb),(float)(t_cc),(float)(t_cd));
					}
				}else{
					p_SetCol(0.0f,0.0f,0.0f,t_floaty);
					p_Rect(-1.0f,-1.0f,bb_.g_jscrw+2.0f,bb_.g_jscrh+2.0f);
				}
			}
			// The caption bars slide in by 12 pixels per frame and stop at 45% of the screen
			// height.
			m_y=m_Ending*12;
			if((float)(m_y)>bb_.g_jscrh*0.45f){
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
				p_Text(0.35f*bb_.g_jscrw,(float)(m_y),"Given",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,(float)(bb_.g_jscrh-m_y),"Up",1.0f,1.0f,0);
			}else{
				p_Text(0.35f*bb_.g_jscrw,(float)(m_y),"Group",1.0f,1.0f,0);
				p_Text(0.65f*bb_.g_jscrw,(float)(bb_.g_jscrh-m_y),"Complete!",1.0f,1.0f,0);
			}
			p_MyNth();
			m_n=0;
			if(m_n>0){
				p_SetSize(1.0f,-3717.0f);
				p_SetCol(0.0f,125.0f,255.0f,0.5f);
				p_Rect(bb_.g_jscrw*0.35f,bb_.g_jscrh-(float)(m_y)/1.5f-16.0f,bb_.g_jscrw*0.3f,32.0f);
				p_SetSize(2.0f,-3717.0f);
				p_SetCol(100.0f,255.0f,100.0f,1.0f);
				p_Text(0.5f*bb_.g_jscrw,bb_.g_jscrh-(float)(m_y)/1.5f,"New Highscore\\n           "+p_MyNth(),0.5f,2.0f,0);
			}
		}
		// Ending counts up to 90, then jumps back to 75 in mode 2 and counts down by 2 to 0,
		// fading the overlay out.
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
		p_Rect(t_fx,t_fy,t_fw,t_fh);
		int t_fo=0;
		for(int t_fn=0;t_fn<=9;t_fn++){
			// The hit area extends 6 pixels before the left and top edges and 12 pixels past the
			// right and bottom edges.
			if(m_td[t_fn]!=0 && m_tx[t_fn]>t_fx-6.0f && m_ty[t_fn]>t_fy-6.0f && m_tx[t_fn]<t_fx+t_fw+12.0f && m_ty[t_fn]<t_fy+t_fh+12.0f){
				t_fo=1;
			}
		}
		return t_fo;
	}
}
