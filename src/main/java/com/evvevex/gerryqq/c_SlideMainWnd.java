/*
 * Lays out and runs the main game screen. From the device size and the app's ad height it computes
 * a play area, a strip of five buttons and a shaded band under the ad, and it builds a vertical
 * gradient image once for that band. Each frame's update and draw go to one of three views chosen
 * by m_showState: the game with its buttons, the level window or the options window.
 * m_SlideMainWnd_new must run first, because it creates the child windows that p__SetMetrics
 * sizes. Saving writes a numbered header and then the options and level-window state, and loading
 * reads them back in that same order.
 */
package com.evvevex.gerryqq;

class c_SlideMainWnd extends Object{
	c_Image m_marble;
	c_SlideWnd m_gameWnd;
	c_SlideOptionsWnd m_optionsWnd;
	c_Rect m_shadeRect;
	c_Button m_but_Restart;
	c_Button m_but_Undo;
	c_Button m_but_Levels;
	c_Button m_but_NextLevel;
	c_Button m_but_Options;
	c_Image m_shadeImage;
	float[] m_adColour;
	float[] m_backColour;
	/**
	 * 0 shows the game and its buttons, 1 the level window and 2 the options window. The Levels
	 * and Options buttons set it to 1 or 2, and p__Update3 sets it back to 0 when that window
	 * reports it is done.
	 */
	int m_showState;
	public c_SlideMainWnd(){
		m_marble=null;
		m_gameWnd=null;
		m_optionsWnd=null;
		m_shadeRect=null;
		m_but_Restart=null;
		m_but_Undo=null;
		m_but_Levels=null;
		m_but_NextLevel=null;
		m_but_Options=null;
		m_shadeImage=null;
		// RGB values from 0 to 255. The ad colour fills the area above the shade band and is the
		// top row of the gradient.
		m_adColour=new float[]{128.0f,255.0f,128.0f};
		// The bottom row of the gradient, and the clear colour when there is no shade band.
		m_backColour=new float[]{0.0f,96.0f,0.0f};
		m_showState=0;
	}
	public c_SlideMainWnd m_SlideMainWnd_new(){
		m_marble=bb_graphics2.g_LoadImage("game/marble256350.png",1,c_Image.m_DefaultFlags).p_GrabImage(0,0,256,350,1,c_Image.m_DefaultFlags);
		m_gameWnd=(new c_SlideWnd()).m_SlideWnd_new();
		m_optionsWnd=(new c_SlideOptionsWnd()).m_SlideOptionsWnd_new();
		p__SetMetrics();
		return this;
	}
	/**
	 * Splits the area into a play rect and a button strip along the strip's thin side, below the
	 * play rect in portrait and to its right in landscape. Example for 800x480: outside border 8,
	 * inside border 24, button size (int)76.8 = 76.
	 */
	public static c_Rect[] m_BasicMetrics(c_Rect dimRect){
		boolean l_portrait=false;
		int l_w=dimRect.p_Width();
		int l_h=dimRect.p_Height();
		int l_maxSize=bb_math.g_Max(l_w,l_h);
		int l_minSize=bb_math.g_Min(l_w,l_h);
		if(l_h>l_w){
			l_portrait=true;
		}
		int l_outsideBorder=(int)(0.01f*(float)(l_maxSize));
		int l_insideBorder=(int)(0.03f*(float)(l_maxSize));
		// Masking with 0xfffe clears the low bit, so the size is always even; 77 becomes 76.
		int l_buttonSize=((int)(0.16f*(float)(l_minSize)))&0xfffe;
		c_Rect l_mainPlayRect=(new c_Rect()).m_Rect_new4(0,0,l_w,l_h);
		l_mainPlayRect.p_Inflate(-l_outsideBorder,-l_outsideBorder);
		c_Rect l_mainButtonRect=(new c_Rect()).m_Rect_new3(l_mainPlayRect);
		if(l_portrait){
			// The play rect gives up the strip's thickness plus the gap, and the strip starts one
			// gap past its new bottom.
			l_mainPlayRect.m_size.m_h-=l_buttonSize+l_insideBorder;
			l_mainButtonRect.m_loc.m_y=l_mainPlayRect.p_Bottom()+l_insideBorder;
			l_mainButtonRect.m_size.m_h=l_buttonSize;
		}else{
			l_mainPlayRect.m_size.m_w-=l_buttonSize+l_insideBorder;
			l_mainButtonRect.m_loc.m_x=l_mainPlayRect.p_Right()+l_insideBorder;
			l_mainButtonRect.m_size.m_w=l_buttonSize;
		}
		return new c_Rect[]{l_mainPlayRect,l_mainButtonRect};
	}
	public static c_Rect[] m_BasicMetrics2(){
		return m_BasicMetrics((new c_Rect()).m_Rect_new4(0,0,bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight()));
	}
	public static int m_GetAdHeight(){
		return (bb_.g_GetApp()).m_adHeight;
	}
	/**
	 * Returns the first square cell at the strip's start and a second cell 1.2 cells further
	 * along. The strip's own shape decides the direction, not the device's. Example: a strip 76
	 * wide at y=8 gives a 76x76 cell at y=8 and a second at y=99, so callers step by 91.
	 */
	public static c_Rect[] m_SplitButtonRect(c_Rect butRect){
		boolean l_portrait=false;
		if(butRect.m_size.m_h>butRect.m_size.m_w){
			l_portrait=true;
		}
		c_Rect l_rect0=(new c_Rect()).m_Rect_new3(butRect);
		c_Rect l_rect1=null;
		if(l_portrait){
			l_rect0.m_size.m_h=l_rect0.m_size.m_w;
			l_rect1=(new c_Rect()).m_Rect_new3(l_rect0);
			l_rect1.m_loc.m_y=(int)((float)(l_rect1.m_loc.m_y)+(float)(l_rect1.m_size.m_h)*1.2f);
		}else{
			l_rect0.m_size.m_w=l_rect0.m_size.m_h;
			l_rect1=(new c_Rect()).m_Rect_new3(l_rect0);
			l_rect1.m_loc.m_x=(int)((float)(l_rect1.m_loc.m_x)+(float)(l_rect1.m_size.m_w)*1.2f);
		}
		return new c_Rect[]{l_rect0,l_rect1};
	}
	/**
	 * Example with an ad height of 100: fadeHeight is 25, so the play rect moves down and shrinks
	 * by 100+25+8 = 133. The shade band sits at y=104 with height 25 across the full width. With
	 * an ad height of 10 or less there is no fade and m_shadeRect stays as m_Rect_new made it,
	 * which p_Draw tests by its height.
	 */
	public void p__SetMetrics(){
		boolean l_portrait=false;
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			l_portrait=true;
		}
		c_Rect[] l_rects=m_BasicMetrics2();
		c_Rect l_mainPlayRect=l_rects[0];
		int l_adHeight=m_GetAdHeight();
		int l_fadeHeight=0;
		if(l_adHeight>10){
			l_fadeHeight=l_adHeight/4;
		}
		l_mainPlayRect.m_loc.m_y+=l_adHeight+l_fadeHeight+l_fadeHeight/3;
		l_mainPlayRect.m_size.m_h-=l_adHeight+l_fadeHeight+l_fadeHeight/3;
		m_shadeRect=(new c_Rect()).m_Rect_new();
		if(l_fadeHeight>0){
			m_shadeRect.p_Set10(0,l_fadeHeight/6+l_adHeight,bb_app.g_DeviceWidth(),l_fadeHeight);
		}
		// Trims a twentieth off the bottom of the remaining height, for example 600 to 570.
		l_mainPlayRect.m_size.m_h-=l_mainPlayRect.m_size.m_h/20;
		m_gameWnd.p__SetRect(l_mainPlayRect,null);
		// The level window gets the whole screen below the ad, not the reduced play rect.
		m_gameWnd.p_GetLevelWnd().p__SetRect((new c_Rect()).m_Rect_new4(0,l_adHeight,bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight()-l_adHeight),null);
		c_Rect l_mainButtonRect=l_rects[1];
		c_Rect[] l_butRects=m_SplitButtonRect(l_mainButtonRect);
		c_Rect l_butRect=(new c_Rect()).m_Rect_new3(l_butRects[0]);
		// The step between two cells. l_butRect is moved by it before each new button, so Restart,
		// Undo, Levels and NextLevel take consecutive cells.
		c_Size l_offSize=(new c_Size()).m_Size_new(l_butRects[1].m_loc.m_x-l_butRects[0].m_loc.m_x,l_butRects[1].m_loc.m_y-l_butRects[0].m_loc.m_y);
		m_but_Restart=(new c_Button()).m_Button_new2(l_butRect,bb_.g_GetButIcon(5),true);
		l_butRect.p_Offset(l_offSize);
		m_but_Undo=(new c_Button()).m_Button_new2(l_butRect,bb_.g_GetButIcon(6),true);
		l_butRect.p_Offset(l_offSize);
		m_but_Levels=(new c_Button()).m_Button_new2(l_butRect,bb_.g_GetButIcon(1),true);
		l_butRect.p_Offset(l_offSize);
		m_but_NextLevel=(new c_Button()).m_Button_new2(l_butRect,bb_.g_GetButIcon(0),true);
		// Puts the last button at the strip's far end: in portrait its right edge on the strip's,
		// keeping y from the next-level button; in landscape its bottom edge on the strip's.
		if(l_portrait){
			l_butRect.m_loc.m_x=l_mainButtonRect.p_Right()-l_butRect.m_size.m_w;
		}else{
			l_butRect.m_loc.m_y=l_mainButtonRect.p_Bottom()-l_butRect.m_size.m_h;
		}
		m_but_Options=(new c_Button()).m_Button_new2(l_butRect,bb_.g_GetButIcon(8),true);
		// Built only once; later calls to p__SetMetrics, such as those from p__BackFromOptions,
		// reuse the image.
		if(m_shadeImage==null){
			int l_width=100;
			int l_height=128;
			m_shadeImage=bb_graphics2.g_CreateImage(l_width,l_height,1,c_Image.m_DefaultFlags);
			int[] l_idata=new int[l_width*l_height];
			int l_ptr=0;
			for(int l_y=0;l_y<l_height;l_y=l_y+1){
				// Linear blend from the ad colour at row 0 toward the back colour. At row 64 of
				// 128 red is (64*128+64*0)/128 = 64, and row 127 gives 1, not 0.
				int l_r=(int)(((float)((l_height-l_y))*m_adColour[0]+(float)(l_y)*m_backColour[0])/(float)(l_height));
				int l_g=(int)(((float)((l_height-l_y))*m_adColour[1]+(float)(l_y)*m_backColour[1])/(float)(l_height));
				int l_b=(int)(((float)((l_height-l_y))*m_adColour[2]+(float)(l_y)*m_backColour[2])/(float)(l_height));
				// The alpha byte 0xFF makes every pixel fully opaque.
				int l_argb=0xFF000000+(l_r<<16)+(l_g<<8)+l_b;
				for(int l_x=0;l_x<l_width;l_x=l_x+1){
					l_idata[l_ptr]=l_argb;
					l_ptr+=1;
				}
			}
			// Only 100x128 pixels; p_Draw stretches the image into m_shadeRect.
			m_shadeImage.p_WritePixels(l_idata,0,0,l_width,l_height,0,0);
		}
	}
	/**
	 * The header is 227000 plus the version, followed by the version itself. On load, a header
	 * that does not give a version from 1 to 999 skips all reads, so the options stay as they
	 * were.
	 */
	public void p_Serialisation(boolean storing){
		int l_version=1;
		if(storing){
			bb_serialise.g_InitSaveState();
			int l_nSerial=227000+l_version;
			bb_serialise.g_Serialise(l_nSerial);
			bb_serialise.g_Serialise(l_version);
			m_optionsWnd.p_Serialisation2(storing,l_version);
			m_gameWnd.p_GetLevelWnd().p_Serialisation2(storing,l_version);
			bb_serialise.g_FinishSaveState();
		}else{
			bb_serialise.g_InitLoadState();
			int l_nVersion=bb_serialise.g_SerialiseInt()-227000;
			if(l_nVersion>0 && l_nVersion<1000){
				// Reads past the stored version copy, keeping the stream aligned for the options
				// data.
				bb_serialise.g_SerialiseInt();
				m_optionsWnd.p_Serialisation2(storing,l_nVersion);
				m_gameWnd.p_GetLevelWnd().p_Serialisation2(storing,l_version);
				// If any read failed, the options go back to their defaults, sound on.
				if(bb_serialise.g_WasLoadError()){
					m_optionsWnd.p__SetDefaultOptions();
				}
			}
		}
		// Runs after every load, even one rejected by the header, so the sound module always
		// matches the options.
		if(!storing){
			bb_soundmodule.g_SetSoundsOn(m_optionsWnd.p_IsSound());
		}
	}
	public void p__NewGame(){
	}
	/**
	 * Code 1 redoes the layout; code 2 calls p__NewGame and then redoes the layout. Any code,
	 * including unknown ones, ends with p_SaveFlash.
	 */
	public void p__BackFromOptions(int l_infoCode){
		int l_RESET_ALL=1;
		int l_NEW_GAME=2;
		if(l_infoCode==l_RESET_ALL){
			p__SetMetrics();
		}else if(l_infoCode==l_NEW_GAME){
			p__NewGame();
			p__SetMetrics();
		}
		m_gameWnd.p_SaveFlash();
	}
	/**
	 * The buttons are tried in a fixed order and the else-if chain stops at the first hit, so at
	 * most one action runs per call. Each hit plays sound 0.
	 */
	public boolean p__ButtonAction(){
		boolean l_hit=false;
		if(m_but_Restart.p__Update(bb_.g_theInput.m_touchDown)){
			bb_soundmodule.g_DoSound(0);
			m_gameWnd.p_RestartButtonPressed();
			l_hit=true;
		}else if(m_but_Undo.p__Update(bb_.g_theInput.m_touchDown)){
			bb_soundmodule.g_DoSound(0);
			m_gameWnd.p_UndoButtonPressed();
			l_hit=true;
		}else if(m_but_Levels.p__Update(bb_.g_theInput.m_touchDown)){
			bb_soundmodule.g_DoSound(0);
			m_showState=1;
			m_gameWnd.p_GetLevelWnd().p__Opening();
			l_hit=true;
		}else if(m_but_NextLevel.p__Update(bb_.g_theInput.m_touchDown)){
			bb_soundmodule.g_DoSound(0);
			m_gameWnd.p_NextLevelButtonPressed();
			l_hit=true;
		}else if(m_but_Options.p__Update(bb_.g_theInput.m_touchDown)){
			bb_soundmodule.g_DoSound(0);
			m_showState=2;
			m_optionsWnd.p__Start();
			l_hit=true;
		}
		return l_hit;
	}
	/**
	 * In state 0 the Undo and NextLevel enable flags are refreshed every frame. Because of
	 * short-circuiting, p__ButtonAction runs only on a fresh touch, and the game gets the input
	 * only when there was no fresh touch or the touch missed every button.
	 */
	public void p__Update3(float dt){
		if(m_showState==0){
			m_but_Undo.p_Enable(m_gameWnd.p_IsUndoButtonEnabled());
			m_but_NextLevel.p_Enable(m_gameWnd.p_IsNextLevelButtonEnabled());
			if(!bb_.g_GetInput().m_justHit || !p__ButtonAction()){
				m_gameWnd.p__Update4(bb_.g_GetInput());
			}
		}else if(m_showState==1){
			// A true result closes the level window; a new game is started and saved only if the
			// level actually changed.
			if(m_gameWnd.p_GetLevelWnd().p__Update4(bb_.g_GetInput())){
				m_showState=0;
				if(m_gameWnd.p_GetLevelWnd().p_IsLevelChanged()){
					m_gameWnd.p__NewGame();
					m_gameWnd.p_SaveFlash();
				}
			}
		}else if(m_showState==2){
			if(m_optionsWnd.p__Update2()){
				m_showState=0;
				m_gameWnd.p_SaveFlash();
			}
		}
	}
	public static c_FontMan m_GetFontMan(){
		return bb_.g_GetFontMan();
	}
	public void p_Draw(){
		if(m_showState==0){
			// With a band, the ad colour fills from the top down to the band, the marble image
			// fills from the band's bottom to the screen's bottom, and the gradient fills the
			// band. Without a band, the screen is cleared to the back colour.
			if(m_shadeRect.m_size.m_h>0){
				c_Rect l_rect=(new c_Rect()).m_Rect_new4(0,0,bb_app.g_DeviceWidth(),m_shadeRect.m_loc.m_y);
				bb_helperfunctions.g_SetColour(m_adColour);
				bb_helperfunctions.g_MyDrawRect(l_rect);
				l_rect.m_loc.m_y=m_shadeRect.p_Bottom();
				l_rect.m_size.m_h=bb_app.g_DeviceHeight()-l_rect.m_loc.m_y;
				bb_helperfunctions.g_SetColorNull();
				bb_helperfunctions.g_MyDrawImage(m_marble,l_rect);
				bb_helperfunctions.g_MyDrawImage(m_shadeImage,m_shadeRect);
			}else{
				bb_graphics2.g_Cls(m_backColour[0],m_backColour[1],m_backColour[2]);
			}
			// The buttons are drawn before the game window, so the game draws over them wherever
			// they overlap.
			m_but_Restart.p_Draw();
			m_but_Undo.p_Draw();
			m_but_Levels.p_Draw();
			m_but_NextLevel.p_Draw();
			m_but_Options.p_Draw();
			m_gameWnd.p_Draw();
		}else if(m_showState==1){
			m_gameWnd.p_GetLevelWnd().p_Draw();
		}else if(m_showState==2){
			m_optionsWnd.p_Draw();
		}
	}
}
