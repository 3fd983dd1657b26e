/*
 * Shows the options screen: an instructions image above a bottom row holding a sound toggle at the
 * left and a back button at the right. m_helpState 1 shows a help text and 2 a plain green screen,
 * and either is closed by any tap. p__Start must run before update or draw, because p__SetMetrics
 * creates the buttons, fonts and help rect those use; it also copies the current options into
 * m_prevOptions.
 */
package com.evvevex.gerryqq;

class c_SlideOptionsWnd extends Object{
	c_SlideOptions m_options;
	c_SlideOptions m_prevOptions;
	c_Image m_instructions;
	int m_helpState;
	c_Button m_but_Sound;
	c_Button m_but_Back;
	c_MyFont m_font;
	c_MyFont m_helpFont;
	c_Rect m_helpRect;
	String[] m_helpMessage;
	public c_SlideOptionsWnd(){
		m_options=null;
		m_prevOptions=null;
		m_instructions=null;
		m_helpState=0;
		m_but_Sound=null;
		m_but_Back=null;
		m_font=null;
		m_helpFont=null;
		m_helpRect=null;
		m_helpMessage=bb_std_lang.emptyStringArray;
	}
	public c_SlideOptionsWnd m_SlideOptionsWnd_new(){
		m_options=(new c_SlideOptions()).m_SlideOptions_new();
		m_prevOptions=(new c_SlideOptions()).m_SlideOptions_new();
		m_instructions=bb_graphics2.g_LoadImage("game/instructions512700.png",1,c_Image.m_DefaultFlags).p_GrabImage(0,0,512,700,1,c_Image.m_DefaultFlags);
		return this;
	}
	public void p_Serialisation2(boolean l_storing,int l_version){
		m_options.p_Serialisation2(l_storing,l_version);
	}
	public void p__SetDefaultOptions(){
		m_options=(new c_SlideOptions()).m_SlideOptions_new();
	}
	public boolean p_IsSound(){
		return m_options.m_isSound;
	}
	/**
	 * Returns true only when Back is tapped. In a help state a tap only returns to state 0,
	 * without testing any button. The sound toggle takes effect in the sound module at once.
	 */
	public boolean p__Update2(){
		boolean l_endHit=false;
		if(bb_.g_theInput.m_justHit){
			if(m_helpState==1){
				bb_soundmodule.g_DoSound(0);
				m_helpState=0;
			}else if(m_helpState==2){
				bb_soundmodule.g_DoSound(0);
				m_helpState=0;
			}else{
				c_Point l_mouse=bb_.g_theInput.m_mouse;
				if(m_but_Sound.p__Update(l_mouse)){
					m_options.m_isSound=!m_options.m_isSound;
					bb_soundmodule.g_SetSoundsOn(m_options.m_isSound);
					bb_soundmodule.g_DoSound(0);
				}else if(m_but_Back.p__Update(l_mouse)){
					bb_soundmodule.g_DoSound(0);
					l_endHit=true;
				}
			}
		}
		return l_endHit;
	}
	public int p_GetChangeStatus(){
		return m_options.p_GetChangeInfo(m_prevOptions);
	}
	/**
	 * Needs m_helpFont and m_helpRect, so it runs at the end of p__SetMetrics and wraps the text
	 * to that rect's width.
	 */
	public void p__InitHelpMessage(){
		String l_mess="";
		l_mess+="Help message\n\n";
		l_mess+="<Tap to continue>";
		m_helpMessage=m_helpFont.p_SplitIntoLines(l_mess,m_helpRect.p_Width());
	}
	/**
	 * Width is capped at four fifths of the height. Example for 480x800: width 480, button size 68
	 * (already even), border 11, and the button row at y=721 with width 458.
	 */
	public void p__SetMetrics(){
		int l_w=bb_app.g_DeviceWidth();
		int l_h=bb_app.g_DeviceHeight();
		l_w=bb_math.g_Min(l_w,(l_h*4)/5);
		int l_adHeight=bb_.g_theApp.m_adHeight;
		int l_buttonSize=(l_w/7)&0xfffe;
		int l_butSeparation=l_buttonSize/3;
		m_font=bb_.g_theFontMan.p_GetFont(l_buttonSize/2);
		int l_hBorder=l_buttonSize/6;
		c_Rect l_butMainOptionsRect=(new c_Rect()).m_Rect_new4(l_hBorder,l_h-l_hBorder-l_buttonSize,l_w-l_hBorder*2,l_buttonSize);
		c_Rect l_rect=(new c_Rect()).m_Rect_new();
		l_rect.p_Set10(l_butMainOptionsRect.m_loc.m_x,l_butMainOptionsRect.m_loc.m_y,l_buttonSize,l_buttonSize);
		m_but_Sound=(new c_Button()).m_Button_new2(l_rect,bb_.g_GetButIcon(2),false);
		l_rect.p_Offset2(l_buttonSize+l_butSeparation,0);
		// Overrides the x step just made, putting Back flush with the row's right end.
		l_rect.m_loc.m_x=l_butMainOptionsRect.p_Right()-l_buttonSize;
		m_but_Back=(new c_Button()).m_Button_new2(l_rect,bb_.g_GetButIcon(3),true);
		l_rect.p_Offset2(l_buttonSize+l_butSeparation,0);
		m_helpFont=bb_.g_theFontMan.p_GetFont((int)((float)(l_buttonSize)*0.4f));
		m_helpRect=(new c_Rect()).m_Rect_new4(l_hBorder,l_adHeight+l_hBorder,l_w-l_hBorder*2,l_h-l_adHeight-l_hBorder*2);
		// The help rect also loses the distance from the row's top to the screen's bottom plus a
		// fifth of a button, keeping it clear of the row.
		m_helpRect.m_size.m_h=(int)((float)(m_helpRect.m_size.m_h)-(float)(bb_app.g_DeviceHeight()-l_butMainOptionsRect.p_Top()+(float)(l_buttonSize)*0.2f));
		p__InitHelpMessage();
	}
	public void p__SetButtons(c_SlideOptions options){
		m_but_Sound.m_toggled=options.m_isSound;
	}
	public void p__Start(){
		m_prevOptions.p_Set6(m_options);
		p__SetMetrics();
		p__SetButtons(m_options);
	}
	public void p_DrawButtons(){
		m_but_Sound.p_Draw();
		m_but_Back.p_Draw();
	}
	public void p_DrawText3(){
	}
	public void p_Draw(){
		bb_graphics2.g_Cls(255.0f,255.0f,255.0f);
		if(m_helpState==1){
			bb_graphics2.g_SetColor(0.0f,0.0f,0.0f);
			// The line gap is the smaller of half the main font's height and the largest gap the
			// font reports will fit the lines in the rect.
			int l_vGap=bb_math.g_Min(m_font.p_GetHeight()/2,m_helpFont.p_CalculateMaxLineGap(m_helpMessage,m_helpRect));
			m_helpFont.p_PrintInRect(m_helpMessage,m_helpRect,l_vGap);
		}else if(m_helpState==2){
			bb_graphics2.g_Cls(0.0f,128.0f,0.0f);
		}else{
			bb_helperfunctions.g_SetColorNull();
			bb_helperfunctions.g_MyDrawImage(m_instructions,m_helpRect);
			p_DrawButtons();
			p_DrawText3();
		}
	}
}
