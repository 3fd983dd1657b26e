/*
 * A float width and height pair. It can be filled from integer sizes, integer points or float
 * points, and a point's x becomes the width and its y the height.
 */
package com.evvevex.gerryqq;

class c_FSize {
	float m_w = 0.0f;
	float m_h = 0.0f;
	
	public final c_FSize m_FSize_new( float wVal, float hVal ) {
		m_w = wVal;
		m_h = hVal;
		return this;
	}
	
	/**
	 * The integer width and height are converted to float.
	 */
	public final c_FSize m_FSize_new2( c_Size size ) {
		m_w = (float)size.m_w;
		m_h = (float)size.m_h;
		return this;
	}
	
	public final c_FSize m_FSize_new3( c_Point point ) {
		m_w = (float)point.m_x;
		m_h = (float)point.m_y;
		return this;
	}
	
	public final c_FSize m_FSize_new4( c_FSize size ) {
		m_w = size.m_w;
		m_h = size.m_h;
		return this;
	}
	
	public final c_FSize m_FSize_new5( c_FPoint point ) {
		m_w = point.m_x;
		m_h = point.m_y;
		return this;
	}
	
	/**
	 * Leaves both dimensions at 0.
	 */
	public final c_FSize m_FSize_new6() {
		return this;
	}
	
	public final void p_Set16( float wVal, float hVal ) {
		m_w = wVal;
		m_h = hVal;
	}
	
	public final void p_Set7( c_Size size ) {
		m_w = (float)size.m_w;
		m_h = (float)size.m_h;
	}
	
	public final void p_Set5( c_Point point ) {
		m_w = (float)point.m_x;
		m_h = (float)point.m_y;
	}
	
	public final void p_Set17( c_FSize size ) {
		m_w = size.m_w;
		m_h = size.m_h;
	}
	
	public final void p_Set18( c_FPoint point ) {
		m_w = point.m_x;
		m_h = point.m_y;
	}

}
