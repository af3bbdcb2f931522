package com.RenveRex.LetterLattice;

/**
 * Main app for the letter grid; p_Game runs once per frame, updating and drawing the 13x13 board,
 * the selection and the target word.
 */
class c_MyApp extends c_App implements c_IOnHttpRequestComplete{
    int m_KeyPadMouse=0;
    int m_GameType=0;
    int m_n=0;
    /**
     * Only slot 1 is used here, as a theme switch: 1 picks one colour scheme and image set, and
     * any other value falls back to 0 on the next frame.
     */
    int[] m_Set=new int[25];
    int m_Orientation=0;
    int m_a=0;
    int m_ScreenshotMode=0;
    int m_mx=0;
    int m_my=0;
    int m_mdAll=0;
    int m_mdis=0;
    float m_J_Scale_X=0.0f;
    float m_J_Scale_Y=0.0f;
    float m_dx=0.0f;
    int m_g=0;
    int m_l=0;
    int m_y=0;
    int m_x=0;
    int m_u=0;
    float m_dy=0.0f;
    int m_q=0;
    /**
     * Slots used in p_Game: 1/2 keyboard cursor, 5 selection state (0 none, 1 start set, 2
     * direction set, 3 word solved), 6 direction (1 +x, 2 +y, 3 -x, 4 -y), 7 mouse selection, 8
     * letters added after the start, 11/12 start cell, 15/35 key repeat, 18 wrong-word frame
     * count, 25 word list slot, 51/52 hint cell, 57 L key latch.
     */
    float[] m_plr=new float[512];
    String m_MyWord="";
    String[] m_WordList=bb_std_lang.stringArray(10);
    float m_scrx=0.0f;
    float m_aimx=0.0f;
    float m_scry=0.0f;
    float m_aimy=0.0f;
    int m_o=0;
    int m_i=0;
    /**
     * Layout used here: letter at y*16+x, vertical offset at +1000, vertical speed at +2000. The
     * largest cell index is 12*16+12=204, so the three blocks never overlap.
     */
    float[] m_grid=new float[5000000];
    int m_c=0;
    int[] m_Found=new int[20];
    int m_h=0;
    int m_EndofGame=0;
    int m_w=0;
    int[] m_Find=new int[20];
    public final int p_Game(){
        // m_WordList has 10 entries, so m_plr[25] must stay between -1 and 8. This runs every
        // frame, so that slot always holds the current word.
        m_WordList[(int)(m_plr[25]+1.0f)]=m_MyWord;
        // One degree per 60 ms, so the background colour cycle repeats every 21.6 s.
        float t_ang=(((float) bb_app.g_Millisecs())/60.0f)%360.0f;
        if(m_Set[1]==1){
            p_CLS2D(60.0f+(float)Math.sin(t_ang*bb_std_lang.D2R)*40.0f,60.0f+(float)Math.sin((120.0f+t_ang)*bb_std_lang.D2R)*40.0f,60.0f+(float)Math.sin((240.0f+t_ang)*bb_std_lang.D2R)*40.0f,1.0f);
            m_u=10;
        }
        // Counting up past 1 (to 2) lands here, so each press toggles 0 -> 1 -> 0.
        if(m_Set[1]!=1){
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
        // m_mdis latches the click so holding the button toggles only once.
        if(p_MouseIn(bb_.g_jscrw-48.0f,.0f,64.0f,48.0f)!=0 && m_mdis==0){
            m_mdis=1;
            m_Set[1]=m_Set[1]+1;
        }
        // m_plr[57] latches key 12 so one press toggles once; releasing the key clears the latch.
        if(p_PlayKey(12,1,0)!=0 && m_plr[57]==0.0f){
            m_plr[57]=1.0f;
            m_Set[1]=m_Set[1]+1;
        }
        if(p_PlayKey(12,1,0)==0){
            m_plr[57]=0.0f;
        }
        // Eases the scroll by 1/8 of the remaining gap per frame, e.g. an 80 px gap moves 10 px,
        // then 8.75 px.
        m_dx=(m_scrx-m_aimx)/8.0f;
        m_dy=(m_scry-m_aimy)/8.0f;
        m_scrx-=m_dx;
        m_scry-=m_dy;
        p_DoStars(m_dx,m_dy+0.25f);
        // Tile size fits 13 tiles into the smaller screen side less a 32 px margin, e.g. 480 high
        // gives (480-32)/13 = 34.46 px.
        float t_fz=(bb_.g_jscrw-32.0f)/13.0f;
        if((bb_.g_jscrh-32.0f)/13.0f<t_fz){
            t_fz=(bb_.g_jscrh-32.0f)/13.0f;
        }
        // The tile images are drawn at t_fz/16 scale.
        float t_fzs=t_fz/16.0f;
        // The +0.25 tile offsets the -0.25 tile shift used when drawing the highlight ovals, so
        // the 13 columns stay centred.
        int t_cx=(int)(bb_.g_jscrw/2.0f-6.0f*t_fz+0.25f*t_fz);
        int t_cy=(int)(bb_.g_jscrh/2.0f-6.0f*t_fz);
        if(m_Orientation==0){
            // In orientation 0 the board moves up one more tile, leaving the bottom strip for the
            // word drawn further down.
            t_cy=(int)(bb_.g_jscrh/2.0f-7.0f*t_fz);
        }
        // Sentinel below any real offset; after the tile loop m_l holds the largest vertical
        // offset on the board.
        m_l=-4000;
        // A mouse selection released before any letters were added is dropped, unless the
        // wrong-word timer is running.
        if(m_mdAll==0 && m_plr[7]==1.0f && m_plr[5]<3.0f && m_plr[18]==0.0f && m_plr[8]==0.0f){
            m_plr[5]=0.0f;
            m_plr[6]=0.0f;
            m_plr[11]=-1.0f;
            m_plr[12]=-1.0f;
        }
        m_q=1;
        m_o=0;
        int t_shown=0;
        if(m_GameType==1){
            t_shown=1;
        }
        // In game type 2 the hint shows only while m_plr[25] is below 3.
        if(m_GameType==2 && m_plr[25]<3.0f){
            t_shown=1;
        }
        p_SetSize(t_fzs,-3717.0f);
        // Highlight the letters along the chosen direction and record them
        if(m_plr[8]>0.0f){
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
                    // Row stride is 16, not 13, matching every other index into m_grid.
                    m_i=m_y*16+m_x;
                    m_dx=(float)(m_x)*t_fz+(float)(t_cx);
                    m_dy=(float)(m_y)*t_fz+(float)(t_cy)+m_grid[m_i+1000];
                    m_c=0;
                    // Cell k steps from the start in the chosen direction is marked once m_plr[8]
                    // exceeds k-1, and its letter goes to m_Found[k]. Twelve steps is the most a
                    // 13-cell row can hold.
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
                        m_J_Scale_X=1.0f;
                        m_J_Scale_Y=1.0f;
                        // The oval is drawn at unit scale, and the tile scale is restored
                        // afterwards for the letter images.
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
                    // Only tiles above their rest position move here, and not once m_EndofGame is
                    // set. m_h marks a landing this frame so the sound at the end plays once.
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
                    m_grid[m_i+1000]+=m_grid[m_i+2000];
                    m_grid[m_i+2000]+=bb_random.g_Rnd2(0.0f,1.0f);
                }
                if(m_grid[m_i+1000]>(float)(m_l)){
                    m_l=(int)(m_grid[m_i+1000]);
                }
                m_dx=(float)(m_x)*t_fz+(float)(t_cx);
                m_dy=(float)(m_y)*t_fz+(float)(t_cy)+m_grid[m_i+1000];
                // A cheap box test runs before the radius test.
                if((float)(m_mx)>m_dx-t_fz && (float)(m_my)>m_dy-t_fz){
                    if((float)(m_mx)<m_dx+t_fz && (float)(m_my)<m_dy+t_fz){
                        // Dragging onto a cell sets the start. A later cell anywhere in the same
                        // row or column then fixes the direction, and the distance does not
                        // matter.
                        if(p_MouseIn_Radius(m_dx-0.25f*t_fz,m_dy,0.65f*t_fz,0.65f*t_fz)!=0 && m_mdAll>0){
                            m_plr[7]=1.0f;
                            if(m_plr[5]==0.0f){
                                m_plr[5]=1.0f;
                                m_plr[1]=(float)(m_x);
                                m_plr[2]=(float)(m_y);
                                m_plr[11]=(float)(m_x);
                                m_plr[12]=(float)(m_y);
                                p_PlaySFX(2,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
                            }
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
                // The start cell's letter is always m_Found[0].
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
                // Marks the keyboard cursor.
                if(m_x==m_plr[1] && m_y==m_plr[2]){
                    m_J_Scale_X=1.0f;
                    m_J_Scale_Y=1.0f;
                    p_SetCol(0.0f,180.0f,0.0f,0.8f);
                    p_Oval(m_dx-0.25f*t_fz,m_dy,0.4f*t_fz,0.4f*t_fz);
                    p_SetCol(255.0f,255.0f,255.0f,1.0f);
                    m_J_Scale_X=t_fzs;
                    m_J_Scale_Y=t_fzs;
                }
                if(m_x==m_plr[51] && m_y==m_plr[52]){
                    if(t_shown==1){
                        m_J_Scale_X=1.0f;
                        m_J_Scale_Y=1.0f;
                        p_SetCol(220.0f+(float)Math.sin(((float)(bb_app.g_Millisecs()/4)*bb_std_lang.D2R))*30.0f,170.0f+(float)Math.sin(((float)(bb_app.g_Millisecs()/5)*bb_std_lang.D2R))*80.0f,0.0f,0.5f);
                        p_Oval(m_dx-0.25f*t_fz,m_dy,t_fz/2.0f,t_fz/2.0f);
                        p_SetCol(255.0f,255.0f,255.0f,1.0f);
                        m_J_Scale_X=t_fzs;
                        m_J_Scale_Y=t_fzs;
                    }
                }
                // m_q stays 1 only if every tile is drawn at or below the screen bottom.
                if(m_dy<bb_.g_jscrh){
                    m_q=0;
                }
                p_DrawImg(m_u,m_dx,m_dy,m_grid[m_i]-32.0f);
                m_y=m_y+1;
            }while(true);
            m_x=m_x+1;
        }while(true);
        // Once every tile has fallen off screen, build a new board
        if(m_q==1 && m_plr[5]==3.0f){
            p_Jumble(m_GameType-1);
            m_plr[5]=1.0f;
        }
        // Keyboard cursor movement with key repeat, only while the board is still
        if(m_l==0){
            if(m_plr[15]>0.0f){
                m_plr[15]=m_plr[15]-1.0f;
            }
            // Releasing all four direction keys resets the repeat delay to 25 frames.
            if(p_PlayKey(3,1,0)==0 && p_PlayKey(5,1,0)==0 && p_PlayKey(0,1,0)==0 && p_PlayKey(8,1,0)==0){
                m_plr[15]=0.0f;
                m_plr[35]=25.0f;
            }
            if(p_PlayKey(3,1,0)!=0 && m_plr[15]==0.0f){
                // Each repeat shortens the next delay by 10, so the waits run 25, 15, 5, then 4
                // frames (clamped below).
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
        // The cursor is clamped to the 0..12 grid after movement.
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
        // Key 11 cancels the selection, except while a wrong word is being shown.
        if(p_PlayKey(11,1,0)!=0 && m_plr[5]>0.0f && m_plr[18]==0.0f){
            m_plr[5]=0.0f;
            m_plr[6]=0.0f;
            m_plr[7]=0.0f;
            m_plr[11]=-1.0f;
            m_plr[12]=-1.0f;
        }
        // Key 10 works only while the board is still. The first press sets the start at the
        // cursor. A later press must be exactly one cell away in a row or column to set the
        // direction; any other cell cancels the selection.
        if(p_PlayKey(10,1,0)!=0 && m_l==0){
            // Clearing the mouse flag stops the release check near the top from cancelling a
            // keyboard selection.
            m_plr[7]=0.0f;
            if(m_plr[5]==0.0f){
                m_plr[5]=1.0f;
                m_plr[11]=m_plr[1];
                m_plr[12]=m_plr[2];
            }
            m_x=(int)(m_plr[1]);
            m_y=(int)(m_plr[2]);
            if(m_plr[5]==1.0f && (m_plr[1]!=m_plr[11] || m_plr[2]!=m_plr[12])){
                if(m_plr[5]==1.0f && (float)(m_x)==m_plr[11]+1.0f && (float)(m_y)==m_plr[12]){
                    m_plr[6]=1.0f;
                    m_plr[5]=2.0f;
                }
                if(m_plr[5]==1.0f && (float)(m_x)==m_plr[11] && (float)(m_y)==m_plr[12]+1.0f){
                    m_plr[6]=2.0f;
                    m_plr[5]=2.0f;
                }
                if(m_plr[5]==1.0f && (float)(m_x)==m_plr[11]-1.0f && (float)(m_y)==m_plr[12]){
                    m_plr[6]=3.0f;
                    m_plr[5]=2.0f;
                }
                if(m_plr[5]==1.0f && (float)(m_x)==m_plr[11] && (float)(m_y)==m_plr[12]-1.0f){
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
        // Checked only once the selection spans the whole word. Words longer than 13 letters can
        // never reach this, since at most 12 letters follow the start.
        if(m_plr[8]==(float)(m_MyWord.length()-1)){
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
            if(m_w==0){
                // Wrong-word frames are counted. The sound plays on frame 4, and the selection is
                // cleared after frame 30.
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
            // On a match every tile gets a small positive offset, which starts the fall-away above
            // and leads to the rebuild.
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
        // In state 2 the selection grows by one letter per frame, up to the word length minus one.
        // The sound plays for each letter except the last.
        if(m_plr[5]==2.0f){
            m_plr[8]=m_plr[8]+1.0f;
            if(m_plr[8]<(float)(m_MyWord.length()-1)){
                p_PlaySFX(5,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
            }
            if(m_plr[8]>(float)(m_MyWord.length()-1)){
                m_plr[8]=(float)(m_MyWord.length()-1);
            }
        }
        p_ResetDraw();
        p_SetSize(4.0f,-3717.0f);
        if(m_Orientation==1){
            // Integer half of m_l plus 90, clamped to 0..90. For example, m_l=-100 gives 40
            // degrees and x shift 120, and a still board gives 90.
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
                float f=(bb_.g_jscrw/2.0f);
                p_Text(m_dx+f,(bb_.g_jscrh/2.0f),m_MyWord,1.0f,1.0f,0);
            }
        }
        if(m_Orientation==0){
            // While tiles drop in (m_l negative), the word moves up by half the highest offset,
            // but no more than half the screen.
            m_dy=((float)(m_l))/2.0f;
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
        // At most one landing sound per frame, however many tiles landed.
        if(m_h==1){
            p_PlaySFX(2,bb_random.g_Rnd2(0.7f,1.3f),1.0f,0.0f);
        }
        p_ResetDraw();
        if(m_Orientation==1){
            if(m_ScreenshotMode==0){
                m_y=(int)(bb_.g_jscrh/2.0f-64.0f);
                m_n=0;
                do{
                    // Only entries 0..6 are listed, 16 px apart, starting 64 px above the centre.
                    if(m_n>6){
                        break;
                    }
                    p_Text(16.0f,(float)(m_y),m_WordList[m_n],0.0f,0.0f,0);
                    m_y+=16;
                    m_n+=1;
                }while(true);
            }
        }
        p_DoParticles(1.0f);
        return 0;
    }
}
