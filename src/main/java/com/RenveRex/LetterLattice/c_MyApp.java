package com.RenveRex.LetterLattice;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
	int m_TotalWords=0;
	int m_wlb=0;
	int m_KeyPadMouse=0;
	int m_J_Fullscreen=0;
	int m_FirstLoad_Jingle=0;
	int m_MenuSelect=0;
	float m_MenuScrollAim=.0f;
	String m_URLData="N/A";
	c_HttpRequest m_get_req=null;
	int m_GotURL=0;
	int m_GameMode=0;
	public final c_MyApp m_MyApp_new(){
		super.m_App_new();
		return this;
	}
	public final int p_GetURL(String t_URL,String t_Data){
		m_URLData="N/A";
		m_get_req=new c_HttpRequest().m_HttpRequest_new2("GET",t_URL+"?"+t_Data,this);
		m_get_req.p_Send();
		bb_std_lang.print("Requesting URL");
		m_GotURL=0;
		return 0;
	}
	int m_J_WW=0;
	int m_J_WH=0;
	float m_J_AX_Level=0.0f;
	float m_J_AY_Level=0.0f;
	float m_J_CLS_R=0.0f;
	float m_J_CLS_G=0.0f;
	float m_J_CLS_B=0.0f;
	float m_J_CLS_A=0.0f;
	int m_J_Retina=0;
	float m_J_RetinaD=0.0f;
	c_Image[] m_img=new c_Image[100];
	int[] m_imgd=new int[300];
	public final int p_LoadImg(int t_fi,String t_file,int t_width,int t_height,int t_frames,int t_flags){
		// The suffix picks the art set that matches the scale from p_Reload. Retina 2 loads
		// "name-hd.png", 4 loads "name-hd2.png" and 1 loads "name.png".
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		m_img[t_fi]=null;
		// Size and frame count are stored three ints per slot in m_imgd, so a slot must stay below
		// 100. The stored size is in device pixels: at retina 2 a 256x256 image is stored as 512,
		// 512.
		m_img[t_fi]=bb_graphics.g_LoadImage2(t_file,m_J_Retina*t_width,m_J_Retina*t_height,t_frames,t_flags);
		m_imgd[t_fi*3]=m_J_Retina*t_width;
		m_imgd[t_fi*3+1]=m_J_Retina*t_height;
		m_imgd[t_fi*3+2]=t_frames;
		return 0;
	}
	int m_J_Font=0;
	public final int p_LoadFont(int t_fi,String t_file,int t_fw,int t_fh){
		if(m_J_Retina==2){
			t_file=t_file+"-hd";
		}
		if(m_J_Retina==4){
			t_file=t_file+"-hd2";
		}
		t_file=t_file+".png";
		// Fonts are always 128 frames of 16x16 cells, scaled by retina. m_imgd keeps the unscaled
		// glyph width and height given here, not the scaled cell size.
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
		// The checks run in order, so a later one overrides an earlier one. Above 1230 gives 4,
		// above 630 gives 2, and turning HD images off forces 1 at the end.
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
	int m_n=0;
	int[] m_BadgeGet=new int[15];
	int[] m_BadgeTick=new int[15];
	boolean[] m_Badge=new boolean[256];
	int[] m_but=new int[20];
	int[] m_Set=new int[25];
	int[] m_High=new int[25600];
	int[] m_chan=new int[33];
	public final int p_Load(){
		// The save is "|"-separated ints: 25 settings and a checksum, then 8 badge words and a
		// checksum, then 512 score blocks of 20 values and a checksum each. A missing section
		// keeps the defaults set in p_OnCreate, and a non-numeric field throws.
		String t_out=bb_app.g_LoadState();
		int t_sum=0;
		String[] t_bits=bb_std_lang.split(t_out,"|");
		int t_fc=0;
		if(bb_.g_DebugMode==1){
			bb_std_lang.print(t_out);
		}
		if(bb_std_lang.length(t_bits)>24){
			for(int t_fn=0;t_fn<=24;t_fn=t_fn+1){
				m_Set[t_fn]=Integer.parseInt(t_bits[t_fn].trim());
				// Each value is weighted by its index, so m_Set[0] never affects the checksum.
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
				m_Set[5]=1;
			}
		}
		if(m_Set[10]<64){
			m_Set[10]=64;
		}
		if(m_Set[11]<64){
			m_Set[11]=64;
		}
		if(m_Set[12]<8){
			m_Set[12]=10;
		}
		if(m_Set[14]<1){
			m_Set[14]=64;
		}
		if(bb_.g_isOuya==1){
			bb_.g_overscan=(float)(m_Set[14]);
		}
		if(bb_.g_isOuya==0){
			m_Set[14]=1;
			bb_.g_overscan=0.0f;
		}
		if(bb_std_lang.length(t_bits)>t_fc+8){
			t_sum=0;
			for(int t_fw=0;t_fw<=7;t_fw=t_fw+1){
				int t_fv2=Integer.parseInt(t_bits[t_fc+t_fw].trim());
				for(int t_fb=0;t_fb<=31;t_fb=t_fb+1){
					// Each word holds 32 badge flags, least significant bit first, so 8 words
					// cover all 256 badges.
					m_Badge[t_fw*32+t_fb]=(((t_fv2 >> t_fb)&1)!=0);
				}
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
		for(int t_fg=0;t_fg<=511;t_fg=t_fg+1){
			// More than t_fc+20 fields are needed, because index t_fc+20 is this block's checksum.
			if(bb_std_lang.length(t_bits)>t_fc+20){
				t_sum=0;
				for(int t_fh=0;t_fh<=9;t_fh=t_fh+1){
					// Values come in pairs: even offsets fill m_High[g*10+h] and odd ones fill the
					// second half at +5120 (512 blocks of 10).
					m_High[t_fg*10+t_fh]=Integer.parseInt(t_bits[t_fh*2+t_fc].trim());
					t_sum+=m_High[t_fg*10+t_fh]*(t_fh+4);
					m_High[t_fg*10+t_fh+5120]=Integer.parseInt(t_bits[t_fh*2+t_fc+1].trim());
					t_sum+=m_High[t_fg*10+t_fh+5120]*(t_fg+t_fh+3);
				}
				t_fc+=20;
				int t_fv4=Integer.parseInt(t_bits[t_fc].trim());
				t_fc+=1;
				// A bad checksum clears only this block, and the other blocks are kept.
				if(t_sum!=t_fv4){
					for(int t_fh2=0;t_fh2<=9;t_fh2=t_fh2+1){
						m_High[t_fg*10+t_fh2]=0;
						m_High[t_fg*10+t_fh2+5120]=0;
					}
				}
			}
		}
		bb_std_lang.print("Highscores Loaded");
		m_MenuSelect=m_Set[3];
		m_MenuScrollAim=-((float)(m_MenuSelect*32));
		return 0;
	}
	@Override
	public final int p_OnCreate(){
		m_TotalWords=0;
		m_wlb=0;
		if(bb_.g_isOuya==1){
			bb_.g_overscan=64.0f;
			m_KeyPadMouse=1;
		}
		m_J_Fullscreen=0;
		m_FirstLoad_Jingle=0;
		m_MenuSelect=1;
		m_MenuScrollAim=-((float)(m_MenuSelect*32));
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
		m_MenuIn=-32;
		m_ToSprites=50;
		m_Paused=0;
		m_PausedMove=-1;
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
		while(m_n<=5120){
			m_High[m_n]=0;
			m_n+=1;
		}
		// Defaults are set first so p_Load can overwrite only the sections it finds valid.
		p_Load();
		m_n=0;
		while(m_n<=32){
			m_chan[m_n]=m_n;
			m_n+=1;
		}
		return 0;
	}
	int m_lmsr=0;
	int m_fpsr=0;
	int m_fpsra=0;
	float m_scaleX=0.0f;
	float m_scaleY=0.0f;
	int m_r=0;
	int m_Orientation=0;
	int m_sprtup=0;
	float[] m_sprt=new float[37500];
	@Override
	public final int p_OnRender(){
		if(bb_app.g_Millisecs()-m_lmsr>0){
			// This is guarded against zero elapsed ms. A 16 ms frame gives 62, and the next line
			// averages it 9:1 with the previous value.
			m_fpsr=(int)(1000.0f/(float)(bb_app.g_Millisecs()-m_lmsr));
		}
		m_fpsra=(int)(((float)(m_fpsra*9+m_fpsr))/10.0f);
		m_lmsr=bb_app.g_Millisecs();
		bb_graphics.g_SetColor(m_J_CLS_R,m_J_CLS_G,m_J_CLS_B);
		bb_graphics.g_SetAlpha(m_J_CLS_A);
		// The rect extends one pixel past each edge so the whole screen is cleared.
		bb_graphics.g_DrawRect(-1.0f,-1.0f,(float)(bb_app.g_DeviceWidth()+2),(float)(bb_app.g_DeviceHeight()+2));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
		if(m_J_WW!=bb_app.g_DeviceWidth() || m_J_WH!=bb_app.g_DeviceHeight()){
			m_J_Loader=1;
			m_J_WW=bb_app.g_DeviceWidth();
			m_J_WH=bb_app.g_DeviceHeight();
		}
		if(m_J_WW==1920 && m_J_WH!=1080){
		}
		float t_multi=1.0f;
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			// In portrait the base screen is treated as 1.5 times larger, so everything draws
			// smaller.
			t_multi=1.5f;
		}
		m_scaleX=((float)(bb_app.g_DeviceWidth())-bb_.g_overscan*2.0f)/(bb_.g_rawscrw*t_multi);
		m_scaleY=((float)(bb_app.g_DeviceHeight())-bb_.g_overscan*2.0f)/(bb_.g_rawscrh*t_multi);
		float t_rscaleX=(float)(bb_app.g_DeviceWidth())/(bb_.g_rawscrw*t_multi);
		float t_rscaleY=(float)(bb_app.g_DeviceHeight())/(bb_.g_rawscrh*t_multi);
		m_r=1;
		if(bb_math.g_Abs2(m_scaleY-1.0f)<bb_math.g_Abs2(m_scaleX-1.0f)){
			m_r=2;
		}
		// The comparisons below override the one above unless the scales are equal. The larger
		// scale is used for both axes.
		if(m_scaleX>m_scaleY){
			m_r=1;
		}
		if(m_scaleY>m_scaleX){
			m_r=2;
		}
		if(m_r==2){
			m_scaleX=m_scaleY;
			t_rscaleX=t_rscaleY;
			// Virtual screen size in game units, using the scale without overscan.
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		if(m_r==1){
			m_scaleY=m_scaleX;
			bb_.g_jscrw=(float)(bb_app.g_DeviceWidth())/t_rscaleX;
			bb_.g_jscrh=(float)(bb_app.g_DeviceHeight())/t_rscaleX;
		}
		m_Orientation=1;
		if(bb_.g_jscrh>bb_.g_jscrw){
			m_Orientation=0;
		}
		// The vertical offset is the overscan scaled by the aspect ratio.
		float t_o2=bb_.g_overscan*((float)(bb_app.g_DeviceHeight())/(float)(bb_app.g_DeviceWidth()));
		if(m_sprtup>0){
			// Each queued sprite uses 15 floats; negative type codes mark primitive shapes
			for(int t_fn=0;t_fn<=m_sprtup-15;t_fn+=15){
				bb_graphics.g_SetAlpha(m_sprt[t_fn+7]);
				bb_graphics.g_SetColor(m_sprt[t_fn+10],m_sprt[t_fn+11],m_sprt[t_fn+12]);
				float t_5=m_sprt[t_fn];
				if(t_5==-3717.0f){
					// For rects and ellipses, slots 4 and 5 are width and height. For lines they
					// are the end point, so overscan is added to them too.
					bb_graphics.g_DrawRect(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
				}else{
					if(t_5==-3716.0f){
						bb_graphics.g_DrawEllipse(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX,m_sprt[t_fn+5]*m_scaleY);
					}else{
						if(t_5==-3715.0f){
							bb_graphics.g_DrawLine(m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+4]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+5]*m_scaleY+t_o2);
						}else{
							if(t_5==-3714.0f){
								// A polygon takes three points from slots 1 to 6.
								bb_graphics.g_DrawPoly(new float[]{m_sprt[t_fn+1]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+2]*m_scaleY+t_o2,m_sprt[t_fn+3]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+4]*m_scaleY+t_o2,m_sprt[t_fn+5]*m_scaleX+bb_.g_overscan,m_sprt[t_fn+6]*m_scaleY+t_o2});
							}else{
								if(m_sprt[t_fn]>-1.0f && m_img[(int)(m_sprt[t_fn])]!=null){
									// Slot 3 is the frame. Slots 4 and 5 are scale factors
									// multiplied by RetinaD, so HD art draws at the same on-screen
									// size (0.5 at retina 2).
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
	int m_a=0;
	int m_BankLoader=0;
	c_DataBuffer m_BankFile=null;
	int m_BankLoaded=0;
	int m_e=0;
	int[] m_WordBank=new int[5];
	int m_wlbyte=0;
	int m_ScreenshotMode=0;
	int m_J_MusicPlaying=0;
	int m_lmsu=0;
	int m_fpsu=0;
	int m_fpsua=0;
	int m_mx=0;
	int m_mwx=0;
	int m_my=0;
	int m_mwy=0;
	int m_md=0;
	int m_mdAll=0;
	int m_mdAll2=0;
	int[] m_td=new int[10];
	int[] m_tx=new int[10];
	int[] m_ty=new int[10];
	int m_mdis=0;
	int m_mdel=0;
	int m_kdis=0;
	int m_CreditsOn=0;
	int m_OptionsOn=0;
	int m_BadgesOn=0;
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
	float m_BadgesIn=0.0f;
	float m_BarWide=0.0f;
	int m_MenuTap=0;
	float m_dx=0.0f;
	int m_CogOpt=1;
	c_Sound[] m_sfx=new c_Sound[100];
	int m_LChan=0;
	int m_g=0;
	int m_t=0;
	int m_s=0;
	int m_l=0;
	int m_m=0;
	float m_MenuAccel=0.0f;
	float m_MenuScroll=0.0f;
	int m_y=0;
	int m_x=0;
	float m_CogSpin=0.0f;
	int m_mcx=0;
	int m_mcy=0;
	int m_d=0;
	int m_u=0;
	float m_cx=0.0f;
	float m_cy=0.0f;
	float m_dy=0.0f;
	int m_q=0;
	float[] m_plr=new float[512];
	int m_BadgeSel=0;
	float m_credscrA=0.0f;
	int m_credscrB=0;
	int m_Score=0;
	int m_wr=0;
	String m_MyWord="";
	String[] m_WordList=bb_std_lang.stringArray(10);
	float m_scrx=0.0f;
	float m_aimx=0.0f;
	float m_scry=0.0f;
	float m_aimy=0.0f;
	int m_MostStars=100;
	float[] m_Star=new float[5100];
	int m_o=0;
	int m_i=0;
	float[] m_grid=new float[5000000];
	int m_c=0;
	int[] m_Found=new int[20];
	int m_h=0;
	int m_EndofGame=0;
	int m_w=0;
	int[] m_Find=new int[20];
	int m_MostParticles=250;
	float[] m_Part=new float[5100];
	int m_PausedMenu=0;
	float m_PauseRot=0.0f;
	float m_PauseRotB=0.0f;
	float m_PausePulse=25.0f;
	float m_PauseRotC=0.0f;
	float m_PauseWave=25.0f;
	float[] m_PauseBit=new float[512];
	int m_b=0;
	int m_EndReason=0;
	String m_LastTune="";
	float[] m_obj=new float[5100];
	int m_Ending=0;
	int m_OptionsIn=0;
	int m_Okdis=0;
	int m_Omdis=0;
	int m_OptionsSelect=0;
	int m_ToTileNum=0;
	int m_DPadX=0;
	int m_DPadY=0;
	float m_DPadZ=0.0f;
	int m_f=0;
	float m_J_AX=0.0f;
	float m_J_AY=0.0f;
	float m_J_AXU=0.0f;
	float m_J_AYU=0.0f;
}
