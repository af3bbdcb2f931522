package com.RenveRex.LetterLattice;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete
{
	int m_GameMode=0;
	float m_J_CLS_R=0.0f;
	float m_J_CLS_G=0.0f;
	float m_J_CLS_B=0.0f;
	float m_J_CLS_A=0.0f;
	int m_Paused=0;
	int m_PausedMove=0;
	int m_PausedIn=0;
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[25600];
	int m_sprtup=0;
	int m_a=0;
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
	float m_J_Scale_X=0.0f;
	float m_J_Scale_Y=0.0f;
	float m_J_Rot=0.0f;
	float m_J_R=0.0f;
	float m_J_G=0.0f;
	float m_J_B=0.0f;
	float m_J_A=0.0f;
	int m_J_Blend=0;
	/**
	 * t_fn 1 turns iCade controls on, 0 turns them off; any other value does nothing.
	 */
	public final int p_iCade(int t_fn)
	{
		int t_fr=0;
		if(t_fn==1)
		{
			bb_input.g_EnableKeyboard();
			bb_.g_iCadeControls=1;
			// drain any pending characters
			do
			{
				m_a=bb_input.g_GetChar();
			}while(!(m_a==0));
		}
		if(t_fn==0)
		{
			bb_input.g_DisableKeyboard();
			bb_.g_iCadeControls=0;
			{
				int t_5=0;
				// Clears m_but indices 0 to 18 so no on-screen button stays held after switching.
				while(t_5<=18)
				{
					t_fr=t_5;
					t_5=t_5+1;
					m_but[t_fr]=0;
				}
			}
		}
		return 0;
	}
	public final int p_Save()
	{
		// settings, badge bitfields and high scores, each block followed by a checksum
		String t_out="";
		int t_sum=0;
		{
			int t_11=0;
			while(t_11<=24)
			{
				int t_fn=t_11;
				t_11=t_11+1;
				t_out=t_out+String.valueOf(m_Set[t_fn])+"|";
				// Weights by index, so m_Set[0] never affects the checksum.
				t_sum+=m_Set[t_fn]*t_fn;
			}
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		{
			int t_14=0;
			while(t_14<=7)
			{
				int t_fw=t_14;
				t_14=t_14+1;
				{
					int t_fv=0;
					int t_16=0;
					while(t_16<=31)
					{
						int t_fb=t_16;
						t_16=t_16+1;
						// Bit 31 lands on the int sign bit, so a word with m_Badge[fw*32+31] set
						// is written as a negative number; m_Badge[31] alone gives -2147483648,
						// m_Badge[33] alone gives word 1 = 2.
						t_fv+=(m_Badge[t_fw*32+t_fb]?1:0)<<t_fb;
					}
					t_out=t_out+String.valueOf(t_fv)+"|";
					// The badge checksum is a plain sum of the eight words, wrapping like any int.
					t_sum+=t_fv;
				}
			}
		}
		t_out=t_out+String.valueOf(t_sum)+"|";
		t_sum=0;
		// Pieces are gathered and joined once rather than appended to t_out each time, since the
		// high-score block has over ten thousand fields.
		c_StringStack t_buf=new c_StringStack().m_StringStack_new2();
		{
			int t_18=0;
			while(t_18<=516)
			{
				int t_fg=t_18;
				t_18=t_18+1;
				{
					int t_19=0;
					while(t_19<=9)
					{
						int t_fh=t_19;
						t_19=t_19+1;
						// Each entry writes m_High[fg*10+fh] and then m_High[fg*10+fh+5120]; a
						// loader must read the pairs in exactly this order.
						t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh]));
						t_buf.p_Push7("|");
						// The per-group checksum weights the first value by fh+4 and the second by
						// fg+fh+3; for fg=2, fh=1 that is m_High[21]*5 + m_High[5141]*6. The int
						// sum wraps silently on overflow, so a reader must compute it the same
						// way.
						t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
						t_buf.p_Push7(String.valueOf(m_High[t_fg*10+t_fh+5120]));
						t_buf.p_Push7("|");
						t_sum+=m_High[t_fg*10+t_fh+5120]*(t_fg+t_fh+3);
					}
				}
				// One checksum follows each group of 10 pairs, and the sum is reset for the next
				// group, so the high-score block is 517 groups of 21 fields.
				t_buf.p_Push7(String.valueOf(t_sum));
				t_buf.p_Push7("|");
				t_sum=0;
			}
		}
		// Every field, including the last, is followed by "|", so a split yields one trailing
		// empty piece.
		String t_result=t_buf.p_Join("");
		t_out=t_out+t_result;
		if(bb_.g_DebugMode==1)
		{
			bb_std_lang.print(t_out);
		}
		bb_app.g_SaveState(t_out);
		return 0;
	}
	@Override
	public final int p_OnSuspend()
	{
		// The two mode tests below cover every int, so exactly one runs: modes 10 and up come back
		// paused with m_PausedIn at half the screen height.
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
			m_PausedIn=(int)(bb_.g_jscrh/2.0f);
		}
		// A low update rate while suspended; p_OnResume restores 60.
		bb_app.g_SetUpdateRate(5);
		// Saves last, after input is reset and pause state is set.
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
		// iCade is switched off on resume as well, so keyboard input starts disabled either way.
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
	 * Controller -1 or below returns 0 without reading any joystick.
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
	 * Returns 1 when any key, joystick button, stick direction or m_but entry mapped to logical
	 * button t_fn is held, else 0. Controller -1 checks only keys and m_but; below -1, or an
	 * unlisted t_fn, gives 0.
	 */
	public final int p_PlayKey(int t_fn,int t_fAllowStick,int t_fController)
	{
		int t_fout=0;
		if(t_fController>-1)
		{
			int t_8=bb_.g_iCadeControls;
			if(t_8==0)
			{
				int t_9=t_fn;
				if(t_9==0)
				{
					// The stick counts only past 0.4 and only when t_fAllowStick is 1.
					if(bb_input.g_KeyDown(38)==0 && bb_input.g_KeyDown(87)==0 && bb_input.g_JoyDown(9,t_fController)==0 && (p_StickY(0,t_fController)<-0.4f && t_fAllowStick==1)==false && m_but[0]==0)
					{
						t_fout=0;
					}else
					{
						t_fout=1;
					}
				}else
				{
					if(t_9==3)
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
						if(t_9==5)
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
							if(t_9==8)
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
								if(t_9==10)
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
									if(t_9==11)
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
										if(t_9==12)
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
											if(t_9==13)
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
												if(t_9==14)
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
													if(t_9==15)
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
														// 98 is handled only here, for a real controller
														// without iCade controls; every other path returns 0
														// for it.
														if(t_9==98)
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
																// With g_isOuya at any value other than 0 or 1,
																// buttons 98 and 99 return 0.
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
															if(t_9==99)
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
			// With iCade controls on, fewer keys are checked, and buttons 13 to 15 come only from
			// the joystick or m_but.
			if(bb_.g_iCadeControls==1)
			{
				int t_10=t_fn;
				if(t_10==0)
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
					if(t_10==3)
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
						if(t_10==5)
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
							if(t_10==8)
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
								if(t_10==10)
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
									if(t_10==11)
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
										if(t_10==12)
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
											if(t_10==13)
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
												if(t_10==14)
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
													if(t_10==15)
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
														if(t_10==99)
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
		if(t_fController==-1)
		{
			int t_11=bb_.g_iCadeControls;
			if(t_11==0)
			{
				int t_12=t_fn;
				if(t_12==0)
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
					if(t_12==3)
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
						if(t_12==5)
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
							if(t_12==8)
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
								if(t_12==10)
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
									if(t_12==11)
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
										if(t_12==12)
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
											if(t_12==13)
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
												if(t_12==14)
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
													if(t_12==15)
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
														if(t_12==99)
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
																	// In this case the result is m_but[19] as stored,
																	// not forced to 0 or 1.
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
			if(bb_.g_iCadeControls==1)
			{
				int t_13=t_fn;
				if(t_13==0)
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
					if(t_13==3)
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
						if(t_13==5)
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
							if(t_13==8)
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
								if(t_13==10)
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
									if(t_13==11)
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
										if(t_13==12)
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
											if(t_13==13)
											{
												t_fout=m_but[13];
											}else
											{
												if(t_13==14)
												{
													t_fout=m_but[14];
												}else
												{
													if(t_13==15)
													{
														t_fout=m_but[15];
													}else
													{
														if(t_13==99)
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
	 * Result is a count, not a 0/1 flag: it adds PlayKey for controllers 0 to 3, and keyboard keys
	 * and m_but are checked in every call, so a held key alone returns 4. Test for a value above
	 * zero.
	 */
	public final int p_PlayKeyAll(int t_fn,int t_fAllowStick)
	{
		int t_fout=0;
		int t_fstick=0;
		{
			int t_15=0;
			while(t_15<=3)
			{
				t_fstick=t_15;
				t_15=t_15+1;
				t_fout+=p_PlayKey(t_fn,t_fAllowStick,t_fstick);
			}
		}
		return t_fout;
	}
	/**
	 * Colour channels use a 0..255 range and alpha 0..1.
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
	public final int p_CLS2D(float t_fr,float t_fg,float t_fb,float t_fa)
	{
		// Clipping is reset to the full screen on every clear.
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
		// Drawing state is reset as well, so scale, rotation, colour and blend set before a clear
		// do not carry over.
		p_ResetDraw();
		m_sprtup=0;
		return 0;
	}
	public final int p_DoBG(int t_fr,int t_fg,int t_fb,float t_fa)
	{
		// -123 keeps the current target for that channel
		if(t_fr>-123)
		{
			m_bgraim=(float)(t_fr);
		}
		if(t_fg>-123)
		{
			m_bggaim=(float)(t_fg);
		}
		if(t_fb>-123)
		{
			m_bgbaim=(float)(t_fb);
		}
		// Eases each channel an eighth of the remaining distance per call; from 0 towards 80 it
		// goes 10, 18.75, 26.4 and so on, never quite reaching the target.
		m_bgr=m_bgr-(m_bgr-m_bgraim)/8.0f;
		m_bgg=m_bgg-(m_bgg-m_bggaim)/8.0f;
		m_bgb=m_bgb-(m_bgb-m_bgbaim)/8.0f;
		// Alpha -123 means fully opaque; anything else is clamped to 0..1.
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
	public final int p_SetSize(float t_fx,float t_fy)
	{
		m_J_Scale_X=t_fx;
		// Y follows X unless t_fy is above -3717, which gives a uniform scale from one argument.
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
}
