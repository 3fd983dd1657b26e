/*
 * Holds the frame-rate display settings: a font manager, an on flag and a rect. The rect defaults
 * to 80 by 40 pixels, placed 100 from the right edge and 10 from the top.
 */
package com.evvevex.gerryqq;

class c_FrameRate {
	c_FontMan m_fontMan = null;
	c_Rect m_framesPerSecondRect = null;
	boolean m_framesPerSecondOn = false;

	public final c_FrameRate m_FrameRate_new( c_FontMan fontManVal ) {
		m_fontMan = fontManVal;
		m_framesPerSecondRect = new c_Rect().m_Rect_new4( bb_app.g_DeviceWidth() - 100, 10, 80, 40 );
		m_framesPerSecondOn = true;
		
		return this;
	}
	
	public final c_FrameRate m_FrameRate_new2( ) {
		
		return this;
	}
	
	public final void p_ShowFrameRate( boolean frameRateOn, c_Rect rect ) {
		if ( rect != null ) m_framesPerSecondRect.p_Set9( rect );
		m_framesPerSecondOn = frameRateOn;
	}
}
