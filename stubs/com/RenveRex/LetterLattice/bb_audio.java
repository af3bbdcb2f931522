// Stand-in for Monkey-X mojo's audio module, the sound device: silent. It keeps the state of each
// channel and of the music (what plays, paused or not, volume) so a run can read it.
package com.RenveRex.LetterLattice;

final class bb_audio {
	static final c_Sound[] g_ChannelSound=new c_Sound[32];
	static final float[] g_ChannelRate=new float[32];
	static final float[] g_ChannelVolume=new float[32];
	static final float[] g_ChannelPan=new float[32];
	static String g_Music="";
	static int g_MusicLoop=0;
	static boolean g_MusicPlaying=false;
	static boolean g_MusicPaused=false;
	static float g_MusicVolume=1.0f;
	static c_Sound g_LoadSound(String t_path){
		return new c_Sound(t_path);
	}
	static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		g_ChannelSound[t_channel]=t_sound;
		t_sound.m_Plays+=1;
		return 0;
	}
	static int g_StopChannel(int t_channel){
		g_ChannelSound[t_channel]=null;
		return 0;
	}
	static int g_SetChannelRate(int t_channel,float t_rate){
		g_ChannelRate[t_channel]=t_rate;
		return 0;
	}
	static int g_SetChannelVolume(int t_channel,float t_volume){
		g_ChannelVolume[t_channel]=t_volume;
		return 0;
	}
	static int g_SetChannelPan(int t_channel,float t_pan){
		g_ChannelPan[t_channel]=t_pan;
		return 0;
	}
	static int g_PlayMusic(String t_path,int t_flags){
		g_Music=t_path;
		g_MusicLoop=t_flags;
		g_MusicPlaying=true;
		g_MusicPaused=false;
		return 0;
	}
	static int g_StopMusic(){
		g_MusicPlaying=false;
		g_MusicPaused=false;
		return 0;
	}
	static int g_PauseMusic(){
		g_MusicPaused=g_MusicPlaying;
		return 0;
	}
	static int g_ResumeMusic(){
		g_MusicPaused=false;
		return 0;
	}
	static int g_SetMusicVolume(float t_volume){
		g_MusicVolume=t_volume;
		return 0;
	}
}
