/*
 * Mutable integer width and height. m_Size_new3 and p_Set5 take the width from a point's x and the
 * height from its y; every copying form takes values, so no c_Size or c_Point is shared.
 */
package com.evvevex.gerryqq;

class c_Size
{
	int m_w;
	int m_h;
	public c_Size() { m_w = 0; m_h = 0; }
	public final c_Size m_Size_new( int t_wVal,int t_hVal ) {
		m_w = t_wVal;
		m_h = t_hVal;
		return this;
	}
	public final c_Size m_Size_new2( c_Size t_size ) {
		m_w = t_size.m_w;
		m_h = t_size.m_h;
		return this;
	}
	public final c_Size m_Size_new3( c_Point t_point ) {
		m_w = t_point.m_x;
		m_h = t_point.m_y;
		return this;
	}
	public final c_Size m_Size_new4() {
		return this;
	}
	public final void p_Set4( int t_wVal,int t_hVal ){
		m_w=t_wVal;
		m_h=t_hVal;
	}
	public final void p_Set7( c_Size t_size ){
		m_w=t_size.m_w;
		m_h=t_size.m_h;
	}
	public final void p_Set5( c_Point t_point ){
		m_w=t_point.m_x;
		m_h=t_point.m_y;
	}
}
