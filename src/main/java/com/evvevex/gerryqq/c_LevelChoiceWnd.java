/*
 * Level-choice window: holds one c_SlideLevelScreen for each level set and shows the current one
 * under a name bar with back, previous and next buttons. Taps switch screens or select a level.
 * Serialisation saves and restores the chosen screen and level. The buttons and font exist only
 * after p__SetRect or p__Opening has run p__SetMetrics, so one of them must come before p__Update4
 * or p_Draw. p__Opening also records the starting position that p_IsLevelChanged compares against.
 */
package com.evvevex.gerryqq;

class c_LevelChoiceWnd
{
	/**
	 * Indexed 0 to m_GetNLevels()-1, and each screen is built with its own index.
	 */
	c_SlideLevelScreen[] m_levelScreens=new c_SlideLevelScreen[0];
	c_FontMan m_fontMan=null;
	int m_currentScreen=0;
	/**
	 * Index into the current screen's m_levels and m_solved arrays.
	 */
	int m_currentLevel=0;
	c_Rect m_playRect=null;
	c_Rect m_backRect=null;
	c_Button m_but_Back=null;
	c_Button m_but_PrevScreen=null;
	c_Button m_but_NextScreen=null;
	c_Rect m_levelNameRect=null;
	c_MyFont m_font=null;
	/**
	 * Snapshot taken by p__Opening for p_IsLevelChanged.
	 */
	int m_startingScreen=0;
	int m_startingLevel=0;
	public final c_LevelChoiceWnd m_LevelChoiceWnd_new(){
		m_levelScreens=new c_SlideLevelScreen[c_SlideLevelScreen.m_GetNLevels()];
		for(int t_index=0;t_index<bb_std_lang.length(m_levelScreens);t_index=t_index+1){
			m_levelScreens[t_index]=new c_SlideLevelScreen().m_SlideLevelScreen_new(t_index);
		}
		m_fontMan=bb_.g_GetFontMan();
		return this;
	}
	c_LevelChoiceWnd(){
	}
	public final c_SlideLevelScreen p_GetCurrentScreen(){
		return m_levelScreens[m_currentScreen];
	}
	public final String p_GetLevelData(){
		return p_GetCurrentScreen().m_levels[m_currentLevel];
	}
	/**
	 * Rebuilds all buttons and the font from scratch, and gives metrics only to the current
	 * screen, which is why a screen change calls it again.
	 */
	public final void p__SetMetrics(){
		c_Rect[] t_basicRects=c_SlideMainWnd.m_BasicMetrics2();
		c_Rect t_mainPlayRect=t_basicRects[0];
		// The ad height is cut from the top of the play area.
		int t_adh=c_SlideMainWnd.m_GetAdHeight();
		t_mainPlayRect.m_loc.m_y+=t_adh;
		t_mainPlayRect.m_size.m_h-=t_adh;
		c_Rect t_mainButtonRect=t_basicRects[1];
		c_Rect[] t_sbrs=c_SlideMainWnd.m_SplitButtonRect(t_mainButtonRect);
		c_Rect t_butRect=new c_Rect().m_Rect_new3(t_sbrs[0]);
		m_but_Back=new c_Button().m_Button_new2(t_butRect,bb_.g_GetButIcon(3),true);
		// The level-name row, a button high across the play area, takes the top of the play area,
		// which then shrinks by the row height plus a 10 px gap.
		c_Rect t_levelButtonsRect=new c_Rect().m_Rect_new4(t_mainPlayRect.m_loc.m_x,0,t_mainPlayRect.p_Width(),t_butRect.p_Height());
		t_levelButtonsRect.m_loc.m_y=t_mainPlayRect.m_loc.m_y;
		t_mainPlayRect.m_loc.m_y+=t_levelButtonsRect.p_Height()+10;
		t_mainPlayRect.m_size.m_h-=t_levelButtonsRect.p_Height()+10;
		t_butRect.m_loc.m_x=t_levelButtonsRect.m_loc.m_x;
		t_butRect.m_loc.m_y=t_levelButtonsRect.m_loc.m_y;
		m_but_PrevScreen=new c_Button().m_Button_new2(t_butRect,bb_.g_GetButIcon(7),true);
		// The next button is right-aligned: its x is the row's right edge minus the button width.
		t_butRect.m_loc.m_x=t_levelButtonsRect.p_Right()-t_butRect.p_Width();
		m_but_NextScreen=new c_Button().m_Button_new2(t_butRect,bb_.g_GetButIcon(0),true);
		m_levelNameRect=new c_Rect().m_Rect_new3(t_levelButtonsRect);
		// Pulls the name bar in by the button width between the previous and next buttons, then
		// widens it by height/20 (at least 1); a 60-high bar gains 3.
		m_levelNameRect.p_Inflate(-t_butRect.p_Width(),0);
		m_levelNameRect.p_Inflate(bb_math.g_Max(1,m_levelNameRect.p_Height()/20),0);
		// Integer math: a 400-wide bar gives 400/10=40, then 40*5/4=50.
		int t_hFont=m_levelNameRect.p_Width()/10*5/4;
		m_font=m_fontMan.p_GetFont(t_hFont);
		m_levelScreens[m_currentScreen].p__SetMetrics2(t_mainPlayRect);
	}
	public final void p__SetRect(c_Rect t_playArea,c_Rect t_backgroundArea){
		m_playRect=new c_Rect().m_Rect_new3(t_playArea);
		// With no background area, the background is a copy of the play area.
		if(t_backgroundArea!=null){
			m_backRect=new c_Rect().m_Rect_new3(t_backgroundArea);
		}else{
			m_backRect=new c_Rect().m_Rect_new3(t_playArea);
		}
		p__SetMetrics();
	}
	/**
	 * Stores the version, screen, level and then every screen in index order; loading reads them
	 * back in the same order.
	 */
	public final void p_Serialisation2(boolean t_storing,int t_version){
		if(t_storing){
			bb_serialise.g_Serialise(t_version);
			bb_serialise.g_Serialise(m_currentScreen);
			bb_serialise.g_Serialise(m_currentLevel);
			for(int t_i=0;t_i<bb_std_lang.length(m_levelScreens);t_i=t_i+1){
				m_levelScreens[t_i].p_Serialisation2(t_storing,t_version);
			}
		}else{
			int t_ver2=bb_serialise.g_SerialiseInt();
			m_currentScreen=bb_serialise.g_SerialiseInt();
			m_currentLevel=bb_serialise.g_SerialiseInt();
			// Loaded indices are clamped into range, so a stored screen 7 with 5 screens becomes
			// 4, and the level is then clamped against that screen's level count.
			m_currentScreen=bb_math.g_Max(0,bb_math.g_Min(m_currentScreen,bb_std_lang.length(m_levelScreens)-1));
			m_currentLevel=bb_math.g_Max(0,bb_math.g_Min(m_currentLevel,bb_std_lang.length(m_levelScreens[m_currentScreen].m_levels)-1));
			for(int t_i2=0;t_i2<bb_std_lang.length(m_levelScreens);t_i2=t_i2+1){
				// Screens receive the version read from the data, not the caller's version.
				m_levelScreens[t_i2].p_Serialisation2(t_storing,t_ver2);
			}
			p_GetCurrentScreen().p__SetSelected(m_currentLevel);
		}
	}
	/**
	 * The next level counts as unlocked once the current level is solved, when there is one.
	 */
	public final boolean p_IsNextLevelUnlocked(){
		return m_currentLevel<bb_std_lang.length(p_GetCurrentScreen().m_levels)-1 && p_GetCurrentScreen().m_solved[m_currentLevel];
	}
	public final void p__Opening(){
		m_startingScreen=m_currentScreen;
		m_startingLevel=m_currentLevel;
		p__SetMetrics();
	}
	/**
	 * Advances only within the current screen and never moves to the next screen.
	 */
	public final boolean p__NextLevel(){
		boolean t_IsNextLevel=false;
		if(p_IsNextLevelUnlocked()){
			m_currentLevel+=1;
			p_GetCurrentScreen().p__SetSelected(m_currentLevel);
			t_IsNextLevel=true;
		}
		return t_IsNextLevel;
	}
	public final void p__SetCurrentLevelSolved(boolean t_solved){
		m_levelScreens[m_currentScreen].m_solved[m_currentLevel]=t_solved;
	}
	/**
	 * Does not range-check the index; the callers in p__Update4 check it. Selects the first
	 * unsolved level, or level 0 when all are solved.
	 */
	public final void p__ChangeToScreen(int t_index){
		m_currentScreen=t_index;
		m_currentLevel=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_levelScreens[m_currentScreen].m_solved);t_i=t_i+1){
			if(!m_levelScreens[m_currentScreen].m_solved[t_i]){
				m_currentLevel=t_i;
				break;
			}
		}
		p__SetMetrics();
	}
	public final boolean p__Update4(c_InputData t_input){
		// Button enable states are refreshed on every update, before any hit test.
		m_but_PrevScreen.p_Enable(m_currentScreen>0);
		m_but_NextScreen.p_Enable(m_currentScreen<bb_std_lang.length(m_levelScreens)-1);
		if(t_input.m_justHit){
			c_Point t_mouse=t_input.m_mouse;
			// Back returns true at once and skips the level hit test; every other path returns
			// false.
			if(m_but_Back.p__Update(t_mouse)){
				bb_soundmodule.g_DoSound(0);
				return true;
			}if(m_but_PrevScreen.p__Update(t_mouse)){
				bb_soundmodule.g_DoSound(0);
				if(m_currentScreen>0){
					p__ChangeToScreen(m_currentScreen-1);
				}
			}else{
				if(m_but_NextScreen.p__Update(t_mouse)){
					bb_soundmodule.g_DoSound(0);
					if(m_currentScreen<bb_std_lang.length(m_levelScreens)-1){
						p__ChangeToScreen(m_currentScreen+1);
					}
				}
			}
			// The same tap is then tested against the boxes of the screen that is now current, and
			// the level changes only if p__SetSelected accepts it.
			c_SlideLevelScreen t_lev=m_levelScreens[m_currentScreen];
			int t_hitLevel=t_lev.p_GetValidBoxRect(t_mouse);
			if(t_hitLevel>=0 && t_lev.p__SetSelected(t_hitLevel)){
				m_currentLevel=t_hitLevel;
			}
		}
		return false;
	}
	public final boolean p_IsLevelChanged(){
		return m_currentScreen!=m_startingScreen || m_currentLevel!=m_startingLevel;
	}
	public final void p_Draw(){
		bb_graphics2.g_SetColor(224.0f,255.0f,240.0f);
		bb_helperfunctions.g_MyDrawRect(m_backRect);
		c_Rect t_rect=new c_Rect().m_Rect_new3(m_levelNameRect);
		bb_graphics2.g_SetColor(0.0f,0.0f,0.0f);
		bb_helperfunctions.g_MyDrawRect(t_rect);
		// A black bar with a white fill inset vertically by height/20 leaves a thin black border
		// at the top and bottom.
		t_rect.p_Inflate(0,-bb_math.g_Max(1,t_rect.p_Height()/20));
		bb_graphics2.g_SetColor(255.0f,255.0f,255.0f);
		bb_helperfunctions.g_MyDrawRect(t_rect);
		bb_graphics2.g_SetColor(0.0f,0.0f,0.0f);
		// Text is shifted down by a sixth of the font height.
		t_rect.p_Offset2(0,m_font.m_height/6);
		m_font.p_DrawText2(p_GetCurrentScreen().m_name,t_rect);
		bb_helperfunctions.g_SetColorNull();
		m_but_Back.p_Draw();
		m_but_PrevScreen.p_Draw();
		m_but_NextScreen.p_Draw();
		// The level screen is drawn last, on top of the background.
		m_levelScreens[m_currentScreen].p_Draw();
	}
}
