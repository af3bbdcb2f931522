package com.RenveRex.LetterLattice;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_KeyPadMouse;
	// Three entries per font: glyph width, glyph height and one more value
	int[] m_imgd = new int[300];
	int m_J_Font;
	int[] m_Set = new int[25];
	int[] m_chan = new int[33];
	int m_sprtup;
	float[] m_sprt = new float[37500];
	int[] m_td = new int[10];
	int[] m_tx = new int[10];
	int[] m_ty = new int[10];
	float m_J_Scale_X;
	float m_J_Scale_Y;
	float m_J_Rot;
	float m_J_R;
	float m_J_G;
	float m_J_B;
	float m_J_A;
	int m_J_Blend;
	c_Sound[] m_sfx = new c_Sound[100];
	int m_LChan;
	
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
		// l scales brightness and the result is clamped to 0-255, e.g. c=2, l=0.5 gives 127.5,
		// 63.75, 12.75; values of c outside 1-9 give grey.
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
		// 37485 is 37500 minus one 15-float record, so the buffer holds 2500 records; calls made
		// once it is full are silently dropped.
		if(m_sprtup<37485){
			// Layout: 0 texture, 1-2 position, 3 rotation, 4-5 scale, 6 frame, 7 alpha, 10-12
			// colour, 13 blend; offsets 8, 9 and 14 keep whatever was there.
			m_sprt[m_sprtup]=(float)(tex);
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
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	
	// A record whose first value is -3717 is drawn as a rectangle
	public final int p_Rect(float x,float y,float w,float h){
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
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	
	// A record whose first value is -3716 is drawn as an oval
	public final int p_Oval(float x,float y,float w,float h){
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
			m_sprt[m_sprtup+13]=(float)(m_J_Blend);
			m_sprtup+=15;
		}
		return 0;
	}
	
	public final int p_SetRot(float rot){
		// Stored negated, so every sin/cos below uses -m_J_Rot.
		m_J_Rot=-(rot);
		return 0;
	}
	
	public final int p_Text(float x,float y,String a,float h,float wsp,int f){
		// The leading space is never drawn but still advances the pen one glyph width, and it
		// makes the first pass count exactly a.length() glyphs.
		String t=" "+a;
		float gap=0.0f;
		int i=0;
		int ad=0;
		int c=0;
		int s=0;
		// First pass measures the total width of the text
		for(i=0;i<=t.length()-2;i+=1){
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
			ad=(int)((float)(ad)+((float)(m_imgd[m_J_Font*3])+gap)*m_J_Scale_X);
		}
		float st=wsp-1.0f;
		// h scales the shift by half the measured width: at zero rotation 0 starts at x and 1
		// centres on x; wsp=1 leaves y unshifted.
		float sx=x+(float)Math.sin((-(m_J_Rot)-90.0f)*bb_std_lang.D2R)*(float)(ad)*(h/2.0f);
		float sy=y-(float)Math.cos((-(m_J_Rot)-90.0f)*bb_std_lang.D2R)*(float)(ad)*(h/2.0f);
		float px=sx+(float)Math.sin(-(m_J_Rot)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(st/2.0f);
		float py=sy-(float)Math.cos(-(m_J_Rot)*bb_std_lang.D2R)*((float)(m_imgd[m_J_Font*3+1])*m_J_Scale_Y)*(st/2.0f);
		float ox=px;
		float oy=py;
		i=0;
		do{
			s=t.charAt(i)-32;
			gap=0.0f;
			// Character 172 introduces a button glyph named by the next character
			if(s==140){
				i+=1;
				gap=4.0f;
				// Here s is the raw character, not offset by 32; unmatched codes keep that value.
				s=t.charAt(i);
				if(s==74){
					s=96;
					// With m_KeyPadMouse at 1, the glyph switches frame for 200ms of every 500ms.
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
				if(m_KeyPadMouse==0){
					// When m_KeyPadMouse is 0, the button frames sit 16 further on.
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
			if(t.charAt(i)=='\\' && t.charAt(i+1)=='n'){
				i+=1;
				// -32 neither draws nor advances, so the 'n' leaves no mark.
				s=-32;
				c+=1;
				px=ox+(float)Math.sin((-(m_J_Rot)+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+gap)*m_J_Scale_Y*(float)(c));
				// Adds one glyph width to match the leading space's advance on the first line.
				px+=(float)Math.sin((-(m_J_Rot)+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+gap)*m_J_Scale_X);
				py=oy-(float)Math.cos((-(m_J_Rot)+180.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3+1])+gap)*m_J_Scale_Y*(float)(c));
			}
			// Space (0) advances without drawing.
			if(s>0 && s<128){
				p_DrawImg(m_J_Font+f,px,py,(float)(s));
			}
			if(s>-32){
				px+=(float)Math.sin((-(m_J_Rot)+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+gap)*m_J_Scale_X);
				py-=(float)Math.cos((-(m_J_Rot)+90.0f)*bb_std_lang.D2R)*(((float)(m_imgd[m_J_Font*3])+gap)*m_J_Scale_X);
			}
			i+=1;
		}while(!(i>t.length()-1));
		return 0;
	}
	
	// Pads the number r on the left with ch to a width of l characters
	public final String p_rstr(int r,int l,String ch){
		String r2=ch;
		for(int i=1;i<=l;i+=1){
			r2=r2+ch;
		}
		r2=r2+String.valueOf(r);
		// r2 holds l+1 copies of ch before the number, so the last l characters are kept: r=7,
		// l=3, ch="0" gives "007"; r=12345 gives "345".
		return bb_std_lang.slice(r2,-l);
	}
	
	public final int p_MouseIn(float x,float y,float w,float h){
		for(int i=0;i<=9;i=i+1){
			if(m_td[i]!=0){
				// Only the 10 touch slots marked down count; edges are excluded.
				if(m_tx[i]>x && m_ty[i]>y && m_tx[i]<x+w && m_ty[i]<y+h){
					return 1;
				}
			}
		}
		return 0;
	}
	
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
	
	public final int p_MouseIn_Radius(float x,float y,float w,float h){
		for(int i=0;i<=9;i=i+1){
			if(m_td[i]!=0){
				float ww=w/2.0f;
				float hh=h/2.0f;
				// The radius is half the box diagonal: w=h=20 gives d=200, about 14.1 pixels; the
				// edge counts as inside.
				float d=ww*ww+hh*hh;
				if((m_tx[i]-x)*(m_tx[i]-x)+(m_ty[i]-y)*(m_ty[i]-y)<=d){
					return 1;
				}
			}
		}
		return 0;
	}
	
	public final int p_PlaySFX(int c,float r,float v,float p){
		// m_Set[5] must be 1 or 2; m_Set[6] of 1 or 2 lowers volume, 3 mutes, any other value
		// plays at full volume.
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
			// Cycles through the first 24 entries of m_chan, cutting off whatever that channel was
			// still playing.
			m_LChan=(int)(m_LChan+1)%24;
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
	
	public final String p_BadgeID(int a){
		int g=a;
		if(g==0){
			// Only badge 0 is defined; the text must contain one "|" so p_BadgeDetail can read
			// index 1.
			return "Test Badge|This is a Test Badge which has no purpose.";
		}
		return "Odd Badge|This badge hasn't been defined!";
	}
	
	public final String p_BadgeName(int a){
		return bb_std_lang.split(p_BadgeID(a),"|")[0];
	}
	
	public final String p_BadgeDetail(int a){
		return bb_std_lang.split(p_BadgeID(a),"|")[1];
	}
}
