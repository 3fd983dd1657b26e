/*
 * A float rectangle made of a location point and a size. Each constructor builds a new point and
 * size filled from its arguments, so later edits here are not applied to those argument objects.
 * The Set, Inflate and Offset methods write into the objects already held, so a constructor must
 * have run first.
 */
package com.evvevex.gerryqq;

class c_FRect {
	
	c_FSize m_size = null;
	c_FPoint m_loc = null;

	public final c_FRect m_FRect_new() {
		// the field initializers run before this one
		m_loc = new c_FPoint().m_FPoint_new4();
		m_size = new c_FSize().m_FSize_new6();
		
		return this;
	}
	
	public final c_FRect m_FRect_new2( c_FPoint locVal, c_FSize sizeVal ) {
		// the field initializers run before this one
		m_loc = new c_FPoint().m_FPoint_new2(locVal);
		m_size = new c_FSize().m_FSize_new4(sizeVal);
		
		return this;
	}
	
	public final c_FRect m_FRect_new3( c_FPoint locVal, c_Size sizeVal ) {
		// the field initializers run before this one
		m_loc = new c_FPoint().m_FPoint_new2(locVal);
		m_size = new c_FSize().m_FSize_new2(sizeVal);
		
		return this;
	}
	
	public final c_FRect m_FRect_new4( c_FRect rect ) {
		// the field initializers run before this one
		m_loc = new c_FPoint().m_FPoint_new2(rect.m_loc);
		m_size = new c_FSize().m_FSize_new4(rect.m_size);
		
		return this;
	}
	
	public final c_FRect m_FRect_new5( c_Rect rect ) {
		// the field initializers run before this one
		m_loc = new c_FPoint().m_FPoint_new3(rect.m_loc);
		m_size = new c_FSize().m_FSize_new2(rect.m_size);
		
		return this;
	}
	
	public final c_FRect m_FRect_new6( float x, float y, float w, float h ) {
		// the field initializers run before this one
		m_loc = new c_FPoint().m_FPoint_new(x,y);
		m_size = new c_FSize().m_FSize_new(w,h);
		
		return this;
	}
	
	public final void p_Set12( c_FPoint locVal, c_FSize sizeVal ) {
		m_loc.p_Set18(locVal);
		m_size.p_Set17(sizeVal);
	}
	
	public final void p_Set13( c_FPoint locVal, c_Size sizeVal ) {
		m_loc.p_Set18(locVal);
		m_size.p_Set7(sizeVal);
	}
	
	public final void p_Set14( c_FRect rect ) {
		m_loc.p_Set18(rect.m_loc);
		m_size.p_Set17(rect.m_size);
	}
	
	/**
	 * Converts an integer rectangle into this rectangle's existing point and size.
	 */
	public final void p_Set9( c_Rect rect ) {
		m_loc.p_Set5(rect.m_loc);
		m_size.p_Set7(rect.m_size);
	}
	
	/**
	 * Writes the four values straight into the held point and size.
	 */
	public final void p_Set15( float x, float y, float w, float h ) {
		m_loc.m_x = x;
		m_loc.m_y = y;
		m_size.m_w = w;
		m_size.m_h = h;
	}
	
	/**
	 * Grows the rectangle by dx and dy on every side and keeps its centre: x = 10 and w = 20 with
	 * dx = 2 give x = 8 and w = 24. Negative values shrink it.
	 */
	public final void p_Inflate3( float dx, float dy ) {
		m_loc.m_x -= dx;
		m_loc.m_y -= dy;
		m_size.m_w += (dx + dx);
		m_size.m_h += (dy + dy);
	}
	
	public final void p_Inflate4( c_FSize sizeVal ) {
		m_loc.m_x -= sizeVal.m_w;
		m_loc.m_y -= sizeVal.m_h;
		m_size.m_w += (sizeVal.m_w + sizeVal.m_w);
		m_size.m_h += (sizeVal.m_h + sizeVal.m_h);
	}
	
	/**
	 * Moves only the location and leaves the size unchanged.
	 */
	public final void p_Offset3( c_FSize sizeVal ) {
		m_loc.p_Add5( sizeVal );
	}
	
	public final void p_Offset4( float x, float y ) {
		m_loc.p_Add8( x, y);
	}
}
