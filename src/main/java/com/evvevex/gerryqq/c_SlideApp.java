/*
 * Runs the game through c_App's callbacks. p_OnCreate loads images, fonts, sounds and colours,
 * builds the options and main windows and restores saved state; after that, p_OnUpdate and
 * p_OnRender run each frame. Until the first touch the splash screen is shown, and after it
 * m_showingWindow picks the options window (1) or the main window. State is saved on suspend and
 * when the exit dialog returns 1.
 */
package com.evvevex.gerryqq;

class c_SlideApp extends c_App
{
	c_SplashScreen m_splashScreen;
	int m_adHeight;
	BBAdmob m_theAdmob;
	String m_exitDialogTitle;
	int m_lastMillis;
	c_Image m_splash;
	c_SlideOptionsWnd m_optionsWnd;
	c_SlideMainWnd m_gameWnd;
	c_FrameRate m_frameRate;
	boolean m_exitDialogOpened;
	boolean m_splashTapped;
	int m_showingWindow;
	public c_SlideApp() { m_splashScreen = null; m_adHeight = 0; m_theAdmob = null; m_exitDialogTitle = "Exit Game?"; m_lastMillis = 0; m_splash = null; m_optionsWnd = null; m_gameWnd = null; m_frameRate = null; m_exitDialogOpened = false; m_splashTapped = false; m_showingWindow = 0; }
	public final c_SlideApp m_SlideApp_new() {
		super.m_App_new();
		return this;
	}
	public final void p_LoadSplash(){
		c_Image t_tmp=bb_graphics2.g_LoadImage("splash480720pad.png",1,c_Image.m_DefaultFlags);
		if(t_tmp!=null){
			m_splash=t_tmp.p_GrabImage(0,0,480,720,1,c_Image.m_DefaultFlags);
		}
	}
	public static void m_InitExtraGraphics(){
		bb_.g_theCircle=bb_graphics2.g_LoadImage("circle128.png",1,1);
		bb_.g_theFrameDot=bb_graphics2.g_LoadImage("framedot.png",1,1);
	}
	public final void p_InitResources(){
		m_InitExtraGraphics();
		bb_.g_theFontMan=new c_FontMan().m_FontMan_new("liber");
		bb_iconmodule.g_theButtonIcons=bb_iconmodule.g_LoadStandardButtonIconsFinal();
		bb_soundmodule.g_theSounds=bb_soundmodule.g_LoadStandardSounds();
		bb_colourmodule.g_theColours=bb_colourmodule.g_LoadStandardColours();
	}
	public final void p_Serialisation( boolean t_storing ){
		m_gameWnd.p_Serialisation(t_storing);
	}
	/**
	 * Order matters here: input, resources and standard graphics are set up before the windows are
	 * built, and p_Serialisation(false) needs m_gameWnd, so the restore comes after both windows
	 * exist. The random generators are seeded from the system clock.
	 */
	public final int p_OnCreate(){
		m_splashScreen=new c_SplashScreen().m_SplashScreen_new();
		if(bb_app.g_DeviceHeight()>bb_app.g_DeviceWidth()){
			m_adHeight=60;
		}
		m_theAdmob=BBAdmob.GetAdmob();
		m_theAdmob.ShowAdView(1,2);
		m_adHeight=(int)((float)(60)*diddy.getLogicalDensity());
		int t_rm=diddy.systemMillisecs();
		bb_helperfunctions.g_srand(t_rm);
		bb_random.g_Seed=t_rm;
		bb_app.g_SetUpdateRate(30);
		c_Button.m___SetWhiteImage(true);
		m_exitDialogTitle="Exit Penguin Puzzle?";
		m_lastMillis=0;
		p_LoadSplash();
		bb_.g_theInput=new c_InputData().m_InputData_new();
		p_InitResources();
		bb_graphics.g_LoadStandardGraphics();
		m_optionsWnd=new c_SlideOptionsWnd().m_SlideOptionsWnd_new();
		m_gameWnd=new c_SlideMainWnd().m_SlideMainWnd_new();
		p_Serialisation(false);
		m_gameWnd.m_gameWnd.p_RestartButtonPressed();
		m_frameRate=new c_FrameRate().m_FrameRate_new(bb_.g_theFontMan);
		m_frameRate.p_ShowFrameRate(true,null);
		return 0;
	}
	public final int p_OnUpdate(){
		// Result 1 comes from the exit dialog opened in p_OnBack, and state is saved before
		// bb_std_lang.error is called; result 2 clears m_exitDialogOpened, so a later suspend
		// saves again.
		int t_res=diddy.getDialogResult();
		if(t_res==1){
			p_Serialisation(true);
			bb_std_lang.error("");
		}else{
			if(t_res==2){
				m_exitDialogOpened=false;
			}
		}
		int t_millisNow=bb_app.g_Millisecs();
		int t_millis=t_millisNow-m_lastMillis;
		m_lastMillis=t_millisNow;
		// Frame time is clamped to 10–100 ms and then turned into seconds: a 250 ms stall counts
		// as 0.1 s and a 4 ms frame as 0.01 s. On the first frame m_lastMillis is 0, so the large
		// gap is cut to 0.1 s.
		float t_timePassed=(float)(bb_math.g_Max(10,bb_math.g_Min(t_millis,100)))*0.001f;
		bb_.g_theTime+=t_timePassed;
		bb_button.g___UpdateButtonTimer(m_lastMillis);
		bb_.g_theInput.p_RegisterInput();
		if(m_splashTapped){
			if(m_showingWindow==1){
				// When p__Update2 returns true, the options window's change status goes to the
				// game window and m_showingWindow goes back to 0, so the next frame updates and
				// draws the game.
				if(m_optionsWnd.p__Update2()){
					int t_change=m_optionsWnd.p_GetChangeStatus();
					m_gameWnd.p__BackFromOptions(t_change);
					m_showingWindow=0;
				}
			}else{
				m_gameWnd.p__Update3(t_timePassed);
			}
		}else{
			int t_tHits=bb_input.g_TouchHit(0);
			if(t_tHits>0){
				m_splashTapped=true;
				// Clears m_justHit on the shared input, so the touch that dismisses the splash is
				// not passed on.
				bb_.g_theInput.m_justHit=false;
			}
		}
		return 0;
	}
	public final int p_OnRender(){
		if(!m_splashTapped){
			m_splashScreen.p_Draw();
		}else{
			if(m_showingWindow==1){
				m_optionsWnd.p_Draw();
			}else{
				m_gameWnd.p_Draw();
			}
		}
		return 0;
	}
	public final void p_DrawSplash(){
		if(m_splash==null){
			bb_graphics2.g_Cls(255.0f,255.0f,192.0f);
		}else{
			// Stretches the splash to fill the device, with X and Y scaled separately, so its
			// aspect ratio can change.
			float t_scaleX=(float)(bb_app.g_DeviceWidth())/(float)(m_splash.p_Width());
			float t_scaleY=(float)(bb_app.g_DeviceHeight())/(float)(m_splash.p_Height());
			bb_graphics2.g_DrawImage2(m_splash,0.0f,0.0f,0.0f,t_scaleX,t_scaleY,0);
		}
	}
	public final int p_OnLoading(){
		p_DrawSplash();
		return 0;
	}
	public final int p_OnSuspend(){
		// Skips saving while the exit dialog is open, because confirming that dialog saves in
		// p_OnUpdate.
		if(!m_exitDialogOpened){
			p_Serialisation(true);
		}
		return 0;
	}
	public final int p_OnResume(){
		return 0;
	}
	public final int p_OnBack(){
		m_exitDialogOpened=true;
		diddy.showOkCancelDialog(m_exitDialogTitle,"");
		return 0;
	}
}
