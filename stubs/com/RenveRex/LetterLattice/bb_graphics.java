// Stand-in for Monkey-X mojo's graphics module, the renderer: it draws nothing. Images are blank
// placeholders, and each draw call of the current frame is kept as a plain record (kind, image,
// frame, coordinates, colour, alpha), which the host clears each frame.
package com.RenveRex.LetterLattice;

import java.util.ArrayList;

final class bb_graphics {
	static final class Record {
		final String kind;
		final c_Image image;
		final int frame;
		final float[] coords;
		final float r,g,b,alpha;
		Record(String t_kind,c_Image t_image,int t_frame,float[] t_coords){
			kind=t_kind;
			image=t_image;
			frame=t_frame;
			coords=t_coords;
			r=g_Red;
			g=g_Green;
			b=g_Blue;
			alpha=g_Alpha;
		}
	}
	static final ArrayList<Record> g_Drawn=new ArrayList<>();
	static float g_Red=255.0f;
	static float g_Green=255.0f;
	static float g_Blue=255.0f;
	static float g_Alpha=1.0f;
	static c_Image g_LoadImage2(String t_path,int t_width,int t_height,int t_frames,int t_flags){
		return new c_Image(t_path,t_width,t_height,t_frames);
	}
	static c_Image g_CreateImage(int t_width,int t_height,int t_frames,int t_flags){
		return new c_Image("",t_width,t_height,t_frames);
	}
	static int g_SetColor(float t_r,float t_g,float t_b){
		g_Red=t_r;
		g_Green=t_g;
		g_Blue=t_b;
		return 0;
	}
	static int g_SetAlpha(float t_alpha){
		g_Alpha=t_alpha;
		return 0;
	}
	static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_Drawn.add(new Record("rect",null,0,new float[]{t_x,t_y,t_w,t_h}));
		return 0;
	}
	static int g_DrawEllipse(float t_x,float t_y,float t_w,float t_h){
		g_Drawn.add(new Record("ellipse",null,0,new float[]{t_x,t_y,t_w,t_h}));
		return 0;
	}
	static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_Drawn.add(new Record("line",null,0,new float[]{t_x1,t_y1,t_x2,t_y2}));
		return 0;
	}
	static int g_DrawPoly(float[] t_verts){
		g_Drawn.add(new Record("poly",null,0,t_verts.clone()));
		return 0;
	}
	static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		g_Drawn.add(new Record("image",t_image,t_frame,new float[]{t_x,t_y,t_rotation,t_scaleX,t_scaleY}));
		return 0;
	}
}
