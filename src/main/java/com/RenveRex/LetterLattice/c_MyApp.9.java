package com.RenveRex.LetterLattice;

class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_FirstLoad_Jingle = 0;
    //Retina images!
    int m_J_Retina = 0;
    float m_J_RetinaD = 0.0f;
    c_Image[] m_img = new c_Image[100];
    /**
     * Three ints per image slot (width, height, flag), so 300 entries cover the 100 slots of
     * m_img; slot n starts at index 3*n.
     */
    int[] m_imgd = new int[300];
    int m_J_Font = 0;
    int m_J_Loader = 0;
    int m_Paused = 0;
    /**
     * Badge ids in the on-screen queue; p_ShowBadges reads only indices 0-12.
     */
    int[] m_BadgeGet = new int[15];
    //Countdown timers for badges
    int[] m_BadgeTick = new int[15];
    int[] m_Set = new int[25];
    //Screen orientation
    int m_Orientation = 0;
    //Temp result of the last button or touch test
    int m_a = 0;
    //Mouse/touch held
    int m_mdAll = 0;
    //Touch
    int[] m_tx = new int[10];
    int[] m_ty = new int[10];
    //DisableMouse, disable keys
    int m_mdis = 0;
    int m_kdis = 0;
    //-----------------------------OPTIONS VARIABLES--------------
    int m_OptionsOn = 0;
    float m_J_Scale_X = 0.0f;
    float m_J_Scale_Y = 0.0f;
    c_Sound[] m_sfx = new c_Sound[100];
    //Temp frame
    int m_s = 0;
    //Temp draw coordinates
    int m_y = 0;
    int m_x = 0;

    float m_CogSpin = 0.0f;
    //Index of the last option row
    int m_o = 0;
    //Badge panel width
    int m_w = 0;
    //Temp ID
    int m_b = 0;
    int m_OptionsIn = 0;
    //extra flags to prevent double clicking
    int m_Okdis = 0;
    int m_Omdis = 0;
    //Selection marker
    int m_OptionsSelect = 0;
    //Last reserved image slot
    int m_ToTileNum = 0;

    /**
     * Draws and runs the options overlay for one frame. m_OptionsIn goes up to 30, and every slide
     * offset uses (30 - m_OptionsIn), so everything reaches its final position at 30.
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
        m_mdis = 1;
        //Still sliding in
        if (m_OptionsIn != 30) {
            //Also disable keyboard and mouse
            m_Okdis = 1;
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
        m_y = 60;
        //Draw cogs, rotate loaders
        p_SetRot(0.0f - m_CogSpin * 0.66f);
        p_DrawImg(95, (float)(m_x), (float)(m_y), 8.0f);
        p_SetRot(m_CogSpin * 0.33f);
        p_DrawImg(95, (float)(m_x), (float)(m_y), 9.0f);
        m_s = 10;
        p_SetRot(m_CogSpin);
        m_a = p_Button(95, (float)(m_x), (float)(m_y), m_s);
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
            // Locked again on close so the same press doesn't reach the screen underneath on this
            // frame.
            m_kdis = 1;
            m_mdis = 1;
        }
        p_ResetDraw();
        //Draw "<[BACK]" text
        p_SetSize(2.0f, -3717.0f);
        p_Text((float)(m_x + 76), (float)(m_y), "<[BACK]", 0.0f, 1.0f, 0);
        //_________________________OUYA ONLY STUFF________________________________
        if (bb_.g_isOuya == 1) {
            m_y = 92 - (30 - m_OptionsIn) * 12;
            p_ResetDraw();
            p_SetSize(2.0f, -3717.0f);
            p_Text(0.6f * bb_.g_jscrw, (float)(m_y), "\u00acU <      Overscan      > \u00acO", 1.0f, 1.0f, 0);
            //Overscan bar
            p_SetCol(0.0f, 128.0f, 255.0f, 0.5f);
            p_SetSize(1.0f, -3717.0f);
            p_Rect(0.6f * bb_.g_jscrw - (float)(128), (float)(m_y - 5), 256.0f, 9.0f);
            //XY of marker
            p_SetCol(255.0f, 255.0f, 0.0f, 0.75f);
            // 96 * 2.67 is about 256, the bar width, so setting 1-96 spans the whole bar.
            p_Rect(0.6f * bb_.g_jscrw - (float)(132) + (float)(m_Set[14]) * 2.67f, (float)(m_y - 8), 8.0f, 16.0f);
            //Mouse click on overscan
            if (p_MouseIn_Centered(0.6f * bb_.g_jscrw, (float)(m_y - 8), 256.0f, 16.0f) != 0 && m_mdis == 0) {
                m_mdis = 1;
                p_PlaySFX(98, 1.0f, 1.0f, 0.0f);
                // Both tests read g_overscan before it is updated below, so a value under 32 jumps
                // to 96 and 32 or more jumps to 1.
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
        m_Set[5] = 1;
        m_x = 100;
        m_y = (30 - m_OptionsIn) * 24 + 130;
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
            // On the selected row, any of these keys acts as a click.
            if (p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0 || p_PlayKeyAll(12, 1) != 0 || p_PlayKeyAll(13, 1) != 0 || p_PlayKeyAll(14, 1) != 0 || p_PlayKeyAll(15, 1) != 0) {
                m_a = 1;
            }
        }
        //Text
        p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
        p_SetSize(2.0f, -3717.0f);
        if (m_Set[6] == 3) {
            //text of option
            p_Text((float)(m_x), (float)(m_y), "Sound : [OFF  -  -  -]", 0.0f, 0.0f, 0);
        }
        if (m_Set[6] == 2) {
            //text of option
            p_Text((float)(m_x), (float)(m_y), "Sound : [- Quiet -  -]", 0.0f, 0.0f, 0);
        }
        if (m_Set[6] == 1) {
            //text of option
            p_Text((float)(m_x), (float)(m_y), "Sound : [-  - Normal-]", 0.0f, 0.0f, 0);
        }
        if (m_Set[6] == 0) {
            //text of option
            p_Text((float)(m_x), (float)(m_y), "Sound : [-  -  - Loud]", 0.0f, 0.0f, 0);
        }
        // Runs after drawing, so an out-of-range value shows no text for one frame and then reads
        // as Loud (0).
        if (m_Set[6] < 0 || m_Set[6] > 3) {
            m_Set[6] = 0;
        }
        //Clicked on Sound
        if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
            // Cycles Loud, Normal, Quiet, Off and wraps: 3 + 1 gives 0.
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
                p_Text((float)(m_x), (float)(m_y), "Music : [OFF  -  -  -]", 0.0f, 0.0f, 0);
            }
            if (m_Set[7] == 2) {
                //text of option
                p_Text((float)(m_x), (float)(m_y), "Music : [- Quiet -  -]", 0.0f, 0.0f, 0);
            }
            if (m_Set[7] == 1) {
                //text of option
                p_Text((float)(m_x), (float)(m_y), "Music : [-  - Normal-]", 0.0f, 0.0f, 0);
            }
            if (m_Set[7] == 0) {
                //text of option
                p_Text((float)(m_x), (float)(m_y), "Music : [-  -  - Loud]", 0.0f, 0.0f, 0);
            }
            if (m_Set[7] < 0 || m_Set[7] > 3) {
                m_Set[7] = 0;
            }
            //Clicked on Music
            if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
                m_Set[7] = (m_Set[7] + 1) % 4;
                m_Okdis = 1;
                m_Omdis = 1;
                p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                // Volume is set only when the value changes here; 0 to 3 map to 1.0, 0.7, 0.4 and
                // 0.0.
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
            m_y += 40;
            if (m_Orientation == 0) {
                m_y += 40;
            }
            //Box of the option
            p_SetCol(0.0f, 0.0f, 160.0f, 0.5f);
            if (m_OptionsSelect == m_o) {
                p_SetCol(0.0f, 180.0f, 255.0f, 0.5f);
            }
            // Quit uses a fixed 180 px hit box, not the full-width one the other rows use.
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
            p_Text((float)(m_x), (float)(m_y), "Quit", 0.0f, 0.0f, 0);
            //Clicked on Quit
            if (m_a != 0 && m_Okdis == 0 && m_Omdis == 0) {
                // Quit is carried out by raising an error with an empty message.
                bb_std_lang.error("");
            }
        }
        //Keyboard short-cut to exit
        if (m_Okdis == 0) {
            //pressing key
            if (p_PlayKeyAll(15, 1) != 0 || p_PlayKeyAll(10, 1) != 0 || p_PlayKeyAll(11, 1) != 0) {
                //on back item
                if (m_OptionsSelect == 0) {
                    m_Okdis = 1;
                    m_OptionsOn = 0;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                    p_Save();
                }
            }
        }
        //Move up/ down
        if (m_Okdis == 0) {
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
                // Selection stays within 0 to m_o, the last row drawn this frame.
                if (m_OptionsSelect < m_o) {
                    m_OptionsSelect += 1;
                    m_Okdis = 1;
                    p_PlaySFX(99, 1.0f, 1.0f, 0.0f);
                }
            }
        }
        //Re-enable mouse clicking once released
        if (m_mdAll == 0) {
            m_Omdis = 0;
        }
        //key up, let hold of input
        if (p_PlayKeyAll(0, 1) == 0 && p_PlayKeyAll(3, 1) == 0 && p_PlayKeyAll(5, 1) == 0 && p_PlayKeyAll(8, 1) == 0) {
            if (p_PlayKeyAll(10, 1) == 0 && p_PlayKeyAll(11, 1) == 0 && p_PlayKeyAll(12, 1) == 0 && p_PlayKeyAll(13, 1) == 0 && p_PlayKeyAll(14, 1) == 0 && p_PlayKeyAll(15, 1) == 0 && p_PlayKeyAll(16, 1) == 0 && p_PlayKeyAll(17, 1) == 0 && p_PlayKeyAll(99, 1) == 0) {
                m_Okdis = 0;
            }
        }
        p_ResetDraw();
        return 0;
    }

    /**
     * t_fs indexes the 100-slot m_sfx, so it must be 0-99. Names are padded to three digits: 5
     * gives "sfx/005.wav" and 42 gives "sfx/042.wav".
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
     * Creates an empty t_width x t_height image in slot t_fi (0-99) and records its size in m_imgd
     * so hit tests work as they do for loaded images.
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
     * Runs one load step per call while m_J_Loader counts 1-14. Any other value, 0 included, ends
     * loading and calls p_BankLoad.
     */
    public final int p_Loader() {
        //-------------------------------Detect Retina Screens-----------------------------------
        //Assume non-retina, unless we found otherwise
        m_J_Retina = 1;
        m_J_RetinaD = 1.0f;
        // Either side over 630 selects 2x assets at scale 0.5; for example 1024x768 gives 2 and
        // 0.5. Over 1230 selects 4x at 0.25. m_J_RetinaD is always 1 / m_J_Retina.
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
            // The jingle plays only on the first load, even if the loader runs again.
            if (m_FirstLoad_Jingle == 0) {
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
            // Font 90 was loaded in step 5, but it is made current only here, once the other fonts
            // are in.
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
            p_BankLoad();
        }
        // The counter advances only while loading, so once it is reset to 0 it stays 0.
        if (m_J_Loader > 0) {
            m_J_Loader += 1;
        }
        p_WaitStart(1);
        return 0;
    }

    /**
     * Draws the image and reports whether touch 0 is held inside it. Edges are excluded because
     * the comparisons are strict.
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
        return m_tx[t_fn] > t_fx - (float)(m_imgd[3 * t_fi]) * m_J_RetinaD * m_J_Scale_X * 0.5f && m_tx[t_fn] < (float)(m_imgd[3 * t_fi]) * m_J_RetinaD * m_J_Scale_X * 0.5f + t_fx && m_ty[t_fn] > t_fy - (float)(m_imgd[(3 * t_fi) + 1]) * m_J_RetinaD * m_J_Scale_Y * 0.5f && m_ty[t_fn] < (float)(m_imgd[(3 * t_fi) + 1]) * m_J_RetinaD * m_J_Scale_Y * 0.5f + t_fy && m_mdAll > 0 ? 1 : 0;
    }

    /**
     * Slides each active badge in from the left and out again. A badge is active while its tick is
     * above 0, and each call advances the tick by one.
     */
    public final int p_ShowBadges() {
        //Render each badge
        p_ResetDraw();
        m_w = 160;
        for (m_b = 0; m_b <= 12; m_b++) {
            //Show each badge and their own text description
            if (m_BadgeTick[m_b] > 0) {
                //in progress of spawning
                m_BadgeTick[m_b] += 1;
                // With a 160 px panel and 16 px per tick, the panel is fully in by tick 10.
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
                // Badges stack upward from the bottom edge, 34 px per slot.
                p_Rect((float)(m_x), (float)(bb_.g_jscrh - (m_b + 1) * 34), 160.0f, 32.0f);
                p_SetCol(255.0f, 255.0f, 255.0f, 1.0f);
                p_Text((float)(m_x + 16), 4.0f + (bb_.g_jscrh - (m_b + 1) * 34), p_BadgeName(m_BadgeGet[m_b]), 0.0f, 0.0f, 0);
                //THE BADGE
                if (m_BadgeGet[m_b] < 64) {
                    p_SetSize(0.5f, -3717.0f);
                    //Draw the badge
                    p_DrawImg(80, (float)(m_x + (m_w - 16)), 16.0f + (float)(bb_.g_jscrh - (m_b + 1) * 34), m_BadgeGet[m_b]);
                    p_SetSize(1.0f, -3717.0f);
                }
            }
        }
        return 0;
    }
}
