package com.RenveRex.LetterLattice;

/**
 * The game's globals, as this phone build sets them, and its start, bbMain.
 */
class bb_ {
	static int g_UseHDImages=1;
	static int g_DebugMode=0;
	static int g_isOuya=0;
	static int g_iCadeControls=0;
	static int g_OnScreenControls=0;
	static int g_AccelerometerControls=0;
	static int g_HasMusicStream=1;
	static int g_FadeOutStyle=2;
	static int g_J_On_Allow=1;
	static int g_J_On_Able=0;
	// The game's id, sent with the housecall.
	static int g_GameNum=57;
	static float g_overscan=0.0f;
	// The base screen the layout fits; p_OnRender recomputes jscrw and jscrh every frame.
	static float g_rawscrw=800.0f;
	static float g_rawscrh=480.0f;
	static float g_jscrw=800.0f;
	static float g_jscrh=480.0f;
	static String[] g_CreditText=new String[]{"Word Search","Find the hidden words","Coded in Monkey-X","Thanks for playing!"};
	// Name and description of each menu entry.
	static String[] g_MenuSet=new String[]{"Play","Find the six words of a group"};
	public static int bbMain(){
		new c_MyApp().m_MyApp_new();
		return 0;
	}
}
