/*
 * Holds one glyph of a bitmap font: its source rectangle in the font image, its draw offsets, its
 * horizontal advance and the index of its image page.
 */
package com.evvevex.gerryqq;

class c_Char {
	int m_x = 0;
	int m_y = 0;
	int m_width = 0;
	int m_height = 0;
	int m_xOffset = 0;
	int m_yOffset = 0;
	int m_xAdvance = 0;
	int m_page = 0;
	
	public final c_Char m_Char_new( int xVal, int yVal, int w, int h, int xoff, int yoff, int xadv, int pageVal ) {
		m_x = xVal;
		m_y = yVal;
		m_width = w;
		m_height = h;
		m_xOffset = xoff;
		m_yOffset = yoff;
		m_xAdvance = xadv;
		m_page = pageVal;
		
		return this;
	}
	
	public final c_Char m_Char_new2( ) {
		
		return this;
	}
	
	
	/**
	 * Copies the glyph's source rectangle from fontImage to the line position, shifted by the
	 * glyph offsets; the return value is always 0.
	 */
	public final int p_Draw3( c_Image fontImage, int lineX, int lineY ) {
		//-----------------------------------------------------------
		// Draw a single character into the world
		//-----------------------------------------------------------
	
		bb_graphics2.g_DrawImageRect( fontImage, lineX + m_xOffset, lineY + m_yOffset, m_x,m_y,m_width,m_height, 0 );
		return 0;
	}
	
}
