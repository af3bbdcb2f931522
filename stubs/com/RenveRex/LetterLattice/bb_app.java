// Stand-in for Monkey-X mojo's app module: the stand-in device's screen, its clock, the update
// rate the host paces frames by, and the saved state, kept in a file.
package com.RenveRex.LetterLattice;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

final class bb_app {
	// The device's screen; the host may set another size.
	static int g_Width=800;
	static int g_Height=480;
	static int g_UpdateRate=0;
	static String g_StateFile="savestate.txt";
	static final long g_Start=System.nanoTime();
	static int g_DeviceWidth(){
		return g_Width;
	}
	static int g_DeviceHeight(){
		return g_Height;
	}
	static int g_Millisecs(){
		return (int)((System.nanoTime()-g_Start)/1000000L);
	}
	static int g_SetUpdateRate(int t_hertz){
		g_UpdateRate=t_hertz;
		return 0;
	}
	static String g_LoadState(){
		try{
			return Files.readString(Path.of(g_StateFile));
		}catch(IOException e){
			return "";
		}
	}
	static int g_SaveState(String t_state){
		try{
			Files.writeString(Path.of(g_StateFile),t_state);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
		return 0;
	}
}
