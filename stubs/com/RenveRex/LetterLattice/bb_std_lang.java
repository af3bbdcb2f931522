// Stand-in for the Monkey-X runtime's language support: print, error (which ends the app, so the
// host stops), and the string and array helpers that the translated code calls.
package com.RenveRex.LetterLattice;

import java.util.ArrayList;
import java.util.Arrays;

final class bb_std_lang {
	static final float D2R=(float)(Math.PI/180.0);
	// Thrown by error; the host stops the app when it catches it.
	static final class AppError extends RuntimeException {
		AppError(String t_message){
			super(t_message);
		}
	}
	static void print(String t_text){
		System.out.println(t_text);
	}
	static void error(String t_message){
		throw new AppError(t_message);
	}
	// Splits on the literal separator and keeps empty fields, the trailing one included.
	static String[] split(String t_text,String t_separator){
		ArrayList<String> t_out=new ArrayList<>();
		int t_from=0;
		int t_at;
		while((t_at=t_text.indexOf(t_separator,t_from))>=0){
			t_out.add(t_text.substring(t_from,t_at));
			t_from=t_at+t_separator.length();
		}
		t_out.add(t_text.substring(t_from));
		return t_out.toArray(new String[0]);
	}
	static int length(Object[] t_array){
		return t_array.length;
	}
	// A negative start counts from the end.
	static String slice(String t_text,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_text.length()+t_from);
		}
		return t_text.substring(Math.min(t_from,t_text.length()));
	}
	static String[] stringArray(int t_length){
		String[] t_array=new String[t_length];
		Arrays.fill(t_array,"");
		return t_array;
	}
}
