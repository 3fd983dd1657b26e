/*
 * A mutable float point that can be set from floats, other float points or integer points, and can
 * be moved by points, sizes or plain offsets.
 */
package com.evvevex.gerryqq;

class c_FPoint {
	float m_x = 0.0f;
	float m_y  = 0.0f;
	
	public final c_FPoint m_FPoint_new( float xVal, float yVal ) {
		m_x = xVal;
		m_y = yVal;
		return this;
	}
	
	public final c_FPoint m_FPoint_new2( c_FPoint fp ) {
		m_x = fp.m_x;
		m_y = fp.m_y;
		return this;
	}

	public final c_FPoint m_FPoint_new3( c_Point p ) {
		m_x = (float)p.m_x;
		m_y = (float)p.m_y;
		return this;
	}

	public final c_FPoint m_FPoint_new4() {
		return this;
	}

	public final void p_Set16( float xVal, float yVal ) {
		m_x = xVal;
		m_y = yVal;
	}

	public final void p_Set18( c_FPoint fp ) {
		m_x = fp.m_x;
		m_y = fp.m_y;
	}

	/**
	 * The integer coordinates are converted to float.
	 */
	public final void p_Set5( c_Point p ) {
		m_x = (float)p.m_x;
		m_y = (float)p.m_y;
	}

	/**
	 * Treats a size as a displacement, so the width is added to x and the height to y.
	 */
	public final void p_Add( c_Size size ) {
		m_x += size.m_w;
		m_y += size.m_h;
	}

	public final void p_Add5( c_FSize size ) {
		m_x += size.m_w;
		m_y += size.m_h;
	}

	public final void p_Add6( c_Point point ) {
		m_x += point.m_x;
		m_y += point.m_y;
	}

	public final void p_Add7( c_FPoint fp ) {
		m_x += fp.m_x;
		m_y += fp.m_y;
	}

	public final void p_Add8( float xVal, float yVal ) {
		m_x += xVal;
		m_y += yVal;
	}
}
