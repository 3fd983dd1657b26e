/*
 * Draws a splash image, scaled from screen height and centred horizontally, on a solid background.
 * m_vSplit holds vertical fractions of the screen, and only its first two are read here.
 */
package com.evvevex.gerryqq;

class c_SplashScreen extends Object{
	c_Image m_splash;
	String m_message;
	float[] m_backCol;
	float[] m_textCol;
	float[] m_vSplit;
	c_FontMan m_fontMan;
	c_MyFont m_font;
	public c_SplashScreen(){
		m_splash=null;
		m_message="";
		m_backCol=bb_std_lang.emptyFloatArray;
		m_textCol=bb_std_lang.emptyFloatArray;
		m_vSplit=bb_std_lang.emptyFloatArray;
		m_fontMan=null;
		m_font=null;
	}
	public c_SplashScreen m_SplashScreen_new(){
		m_splash=bb_graphics2.g_LoadImage("penguinsplash512720.png",1,c_Image.m_DefaultFlags).p_GrabImage(0,0,512,720,1,c_Image.m_DefaultFlags);
		m_message="Tap to start";
		m_backCol=new float[]{255.0f,255.0f,192.0f};
		m_textCol=new float[]{0.0f,0.0f,96.0f};
		m_vSplit=new float[]{0.05f,0.75f,0.05f,1.0f,0.05f};
		m_fontMan=null;
		m_font=null;
		return this;
	}
	/**
	 * The image gets 75% of the screen height, with width kept in proportion; if too wide it is
	 * scaled to 95% of the screen width. Example for 480x800: 600 high and 426.7 wide fits,
	 * centred at (240,340), inflated by half-sizes 213 and 300.
	 */
	public c_Rect p_GetImageRect(){
		float l_imageW=(float)(m_splash.p_Width());
		float l_imageH=(float)(m_splash.p_Height());
		float l_screenW=(float)(bb_app.g_DeviceWidth());
		float l_screenH=(float)(bb_app.g_DeviceHeight());
		float l_imTrialH=l_screenH*m_vSplit[1];
		float l_imTrialW=l_imTrialH*l_imageW/l_imageH;
		float l_trialScale=1.0f;
		if(l_imTrialW>l_screenW){
			l_trialScale=0.95f*l_screenW/l_imTrialW;
		}
		c_Rect l_imRect=(new c_Rect()).m_Rect_new4((int)(l_screenW*0.5f),(int)((m_vSplit[0]+m_vSplit[1]*0.5f)*l_screenH),0,0);
		l_imRect.p_Inflate((int)(l_imTrialW*l_trialScale*0.5f),(int)(l_imTrialH*l_trialScale*0.5f));
		return l_imRect;
	}
	public void p_Draw(){
		bb_graphics2.g_Cls(m_backCol[0],m_backCol[1],m_backCol[2]);
		bb_helperfunctions.g_SetColorNull();
		c_Rect l_imRect=p_GetImageRect();
		bb_helperfunctions.g_MyDrawImage(m_splash,l_imRect);
	}
}
