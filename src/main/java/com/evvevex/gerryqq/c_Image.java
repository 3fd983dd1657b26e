package com.evvevex.gerryqq;

import android.graphics.Bitmap;

/**
 * A picture: a place on a surface (the Bitmap that holds its pixels), its frames and its handle,
 * the point that is put where it is drawn.
 */
class c_Image
{
	static int m_DefaultFlags;
	Bitmap m_surface=null;
	int m_width=0;
	int m_height=0;
	c_Frame[] m_frames=new c_Frame[0];
	float m_tx=0.0f;
	float m_ty=0.0f;
	/**
	 * The frames lie side by side from x,y on the surface. Flag 1 puts the handle in the middle.
	 */
	public final c_Image p_Init(Bitmap t_surface,int t_x,int t_y,int t_width,int t_height,int t_nframes,int t_flags){
		m_surface=t_surface;
		m_width=t_width;
		m_height=t_height;
		m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			m_frames[t_i]=new c_Frame().m_Frame_new(t_x+t_i*t_width,t_y);
		}
		if((t_flags&1)!=0){
			p_SetHandle((float)(t_width)*0.5f,(float)(t_height)*0.5f);
		}
		return this;
	}
	/**
	 * An image of a part of the same pixels, x,y counted from this image's first frame.
	 */
	public final c_Image p_GrabImage(int t_x,int t_y,int t_width,int t_height,int t_nframes,int t_flags){
		return new c_Image().p_Init(m_surface,m_frames[0].m_x+t_x,m_frames[0].m_y+t_y,t_width,t_height,t_nframes,t_flags);
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final float p_HandleX(){
		return m_tx;
	}
	public final float p_HandleY(){
		return m_ty;
	}
	public final void p_SetHandle(float t_x,float t_y){
		m_tx=t_x;
		m_ty=t_y;
	}
	/**
	 * ARGB pixels, a row every pitch pixels (0 for the width). Only a made image can be written.
	 */
	public final void p_WritePixels(int[] t_pixels,int t_x,int t_y,int t_width,int t_height,int t_offset,int t_pitch){
		m_surface.setPixels(t_pixels,t_offset,t_pitch==0 ? t_width : t_pitch,m_frames[0].m_x+t_x,m_frames[0].m_y+t_y,t_width,t_height);
	}
}
