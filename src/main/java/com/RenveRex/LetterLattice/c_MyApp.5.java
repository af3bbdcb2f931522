package com.RenveRex.LetterLattice;

// Part 5 of 10 of the c_MyApp class. The other parts hold the rest of its members.
// This part covers the high-score update, the unexpected-quit screen, the wait and loading screen,
// the random seeding, the starfield, the word scramble and the particle effects.
// Members used here but declared in other parts:
//   public final int p_Reload()
//   public final int p_Save()
//   public final int p_PlayKeyAll(int t_fn, int t_fAllowStick)
//   public final int p_ResetDraw()
//   public final int p_CLS2D(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_DoBG(int t_fr, int t_fg, int t_fb, float t_fa)
//   public final int p_SetSize(float t_fx, float t_fy)
//   public final int p_Alpha(float t_fa)
//   public final int p_DrawImg(int t_fi, float t_fx, float t_fy, float t_ff)
//   public final int p_SetCol(float t_fr, float t_fg, float t_fb, float t_fa)
//   public final int p_Rect(float t_fx, float t_fy, float t_fw, float t_fh)
//   public final int p_SetRot(float t_fr)
//   public final int p_Text(float t_fx, float t_fy, String t_ftxt, float t_fc, float t_fcy, int t_plusfont)
//   public final int p_Ink(int t_fn, float t_fd)
//   public final int p_Oval(float t_fx, float t_fy, float t_fw, float t_fh)
class c_MyApp extends c_App implements c_IOnHttpRequestComplete {
    int m_GameMode = 0;
    int m_GameType = 0;
    int m_n = 0;
    int[] m_Set = new int[25];
    int[] m_High = new int[25600];
    int m_g = 0;
    int m_y = 0;
    int m_x = 0;
    int m_d = 0;
    int m_u = 0;
    int m_wr = 0;
    int m_MostStars = 100;
    float[] m_Star = new float[5100];
    int m_MostParticles = 250;
    float[] m_Part = new float[5100];
    public final int p_GC_Badges() {
        return 0;
    }
    public final int p_GC_PostScore(int t_fn,int t_fs) {
        return 0;
    }
    public final int p_LoadMenu() {
        // Each game type owns ten descending slots starting at (GameType - 1) * 10, so GameType 3
        // uses 20..29. GameType must be at least 1 or the index goes negative.
        m_g = ((m_GameType - 1) * 10);
        m_u = -1;
        m_Set[3] = m_GameType - 1;
        for (m_n = 0; m_n <= 9; m_n = m_n + 1) {
            // Strict > with the m_u guard picks the first slot the score beats, so a tie stays
            // below the existing entry.
            if (m_Score > m_High[m_g + m_n] && m_u == -1) {
                m_u = m_n;
            }
        }
        //If score > existing, copy everyone down the list and add the new one
        if (m_u > -1) {
            // Shift from the bottom up so each entry is copied before it is overwritten. Slot 9
            // falls off the table.
            for (m_n = 9; m_n >= m_u + 1; m_n = m_n + -1) {
                m_High[m_g + m_n] = m_High[m_g + (m_n - 1)];
            }
            m_High[m_g + m_u] = m_Score;
        }
        // This posts the table's best score for the type, not necessarily this round's score.
        p_GC_PostScore(m_GameType, m_High[m_g]);
        p_GC_Badges();
        //look at the overall
        m_g = m_g + 5120;
        for (m_n = 9; m_n >= 1; m_n = m_n + -1) {
            m_High[m_g + m_n] = m_High[m_g + (m_n - 1)];
        }
        m_High[m_g] = m_Score;
        p_Save();
        return 0;
    }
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
        // Input is read only while both mouse and keys are enabled. Choosing to ignore disables
        // both so the same press does not leak into the menu.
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
    public final int p_WaitStart(int t_fn) {
        p_DoBG(0, 0, 0, -123);
        // Use the shorter screen side so the rings at 0.45, 0.40 and 0.35 of it stay on screen in
        // either orientation.
        m_u = (int)(bb_.g_jscrw);
        if (bb_.g_jscrh < bb_.g_jscrw) {
            m_u = (int)(bb_.g_jscrh);
        }
        // The tails advance 3 degrees per call. With x from sin and y from minus cos, 0 degrees is
        // the top and they turn clockwise on screen.
        m_wr = m_wr + 3;
        if (t_fn == 1) {
            // Eleven dots 4 degrees apart form a 40-degree tail. Alpha rises from 0 to 1, so the
            // leading dot is brightest.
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
                // The second and third tails start 120 and 240 degrees ahead, spacing the three
                // evenly.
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
        // With 0 the loading happens in this call. With 1 it only animates.
        if (t_fn == 0) {
            m_mdis = 1;
            m_GameMode = 1;
            p_Reload();
            bb_app.g_SetUpdateRate(60);
        }
        return 0;
    }
    public final int p_SeedRnd(int t_fseed) {
        bb_random.g_Seed = t_fseed;
        // this special seed value means: seed from the clock
        if (t_fseed == -37171650) {
            bb_random.g_Seed = bb_app.g_Millisecs();
        }
        // Twenty-one values are drawn and discarded so the first used values are taken further
        // along the sequence.
        for (int t_fn = 0; t_fn <= 20; t_fn = t_fn + 1) {
            int i = (int)(bb_random.g_Rnd2(0, 10));
        }
        return 0;
    }
    public final int p_Rand(float t_fa, float t_fb) {
        // Widening the top by 0.99 and flooring makes both ends reachable as whole numbers:
        // Rand(0, 3) gives 0, 1, 2 or 3.
        return (int)((float)(Math.floor(bb_random.g_Rnd2(t_fa, t_fb + (0.99f)))));
    }
    public final int p_DoStars(float t_movex, float t_movey) {
        int t_astar = 0;
        // Reseeded from the clock on every call, so star resets are not repeatable.
        p_SeedRnd(bb_app.g_Millisecs());
        p_ResetDraw();
        // Ten floats per star: 0 frame, 1 x, 2 y, 3 depth, 5 rotation, 6 spin. The loop runs to
        // MostStars inclusive, which is 101 stars.
        for (t_astar = 0; t_astar <= m_MostStars; t_astar = t_astar + 1) {
            // Movement is scaled by depth, so far stars drift slower. The same depth is used as
            // alpha, so they are also fainter.
            m_Star[t_astar * 10 + 1] = m_Star[t_astar * 10 + 1] + m_Star[t_astar * 10 + 3] *
                    t_movex;
            m_Star[t_astar * 10 + 2] = m_Star[t_astar * 10 + 2] + m_Star[t_astar * 10 + 3] *
                    t_movey;
            // Past the margin, a star jumps a full width plus both margins to the opposite edge.
            // Its other coordinate, depth and frame are re-rolled so the pattern does not repeat.
            if (m_Star[t_astar * 10 + 1] < -(16 + bb_.g_overscan)) {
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
    int m_w = 0;
    int m_a = 0;
    float[] m_plr = new float[(32 * 16)];
    int m_Score = 0;
    int m_mdis = 0;
    int m_kdis = 0;
    float m_J_R = 0;
    float m_J_G = 0;
    float m_J_B = 0;
    String m_MyWord = "";
    float m_scrx = 0;
    float m_scry = 0;
    float[] m_grid = new float[5000000];
    int m_EndofGame = 0;
    int[] m_Find = new int[20];
    public final int p_Jumble(int t_group) {
        p_SeedRnd(-37171650);
        m_plr[11] = -1;
        m_plr[12] = -1;
        m_plr[8] = 0;
        m_plr[5] = 0;
        m_plr[18] = 0;
        // plr[25] counts words played and doubles as the score and the word index.
        m_plr[25] = m_plr[25] + 1;
        m_Score = (int)(m_plr[25]);
        m_MyWord = bb_GetAWordFunc.g_GetAWord(t_group, (int)(m_plr[25]));
        // This only flags the end. The word at this index is still fetched and laid out.
        if (m_plr[25] > bb_GetAWordFunc.g_GroupSize - 1) {
            m_EndofGame = 1;
        }
        int t_word = (int)(m_plr[25]);
        // The grid is 13 by 13 with a row stride of 16. Offset 1000 holds a start y two screens
        // above for the drop-in, and offset 2000 holds a fall speed of 8 to 16. Filler letters
        // come from the word itself, so the decoys share its letters.
        for (m_x = 0; m_x <= 12; m_x = m_x + 1) {
            for (m_y = 0; m_y <= 12; m_y = m_y + 1) {
                // The word must not be empty, or Rand(0, -1) gives an index outside it.
                m_grid[m_y * 16 + m_x + 0] = m_MyWord.charAt(p_Rand(0,
                        m_MyWord.length() -
                                1));
                m_grid[m_y * 16 + m_x + 1000] = -(bb_.g_jscrh * 2);
                m_grid[m_y * 16 + m_x + 2000] = bb_random.g_Rnd2(8, 16);
            }
        }
        m_w = m_MyWord.length() - 1;
        int t_fin = 0;
        // Retries until the whole word fits inside 0..12 in the chosen direction. A word longer
        // than 13 letters never fits and the loop does not end.
        do {
            m_x = p_Rand(0, 12);
            m_y = p_Rand(0, 12);
            m_d = p_Rand(0, 3);
            // In group 0, the first five words have fixed directions: right, right, down, left,
            // up.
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
        m_plr[51] = m_x;
        m_plr[52] = m_y;
        for (m_a = 0; m_a <= m_w; m_a = m_a + 1) {
            // m_Find holds at most 20 letters.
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
    public final int p_DoParticles(float t_fz) {
        p_ResetDraw();
        // Ten floats per particle: 0 type (0 is free), 1 and 2 world position, 3 and 4 velocity, 5
        // rotation, 6 spin, 7 life, 8 ink, 9 frame or value. There are 251 particles.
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
                // Life above 1 keeps a particle fully opaque for longer, since alpha is capped at
                // 1.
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
                    // The cell snaps to the 16-pixel grid in screen space after scrolling.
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
                // Normal particles lose 0.01 per frame, so life 1 lasts 100 frames. Type 4 loses
                // 0.003, about 333 frames. Type 16 loses both, 0.013, about 77 frames.
                if (m_Part[t_ID2 + 0] != 4) {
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
}
