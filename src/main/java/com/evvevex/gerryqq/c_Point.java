/*
 * Mutable integer point whose methods change x and y in place: the add and subtract methods shift
 * it by a c_Size's width and height or by two ints, the set methods overwrite it, and the equality
 * checks compare both coordinates.
 */
package com.evvevex.gerryqq;

class c_Point
{
	int m_x;
	int m_y;
	public c_Point() { m_x = 0; m_y = 0; }
	public final c_Point m_Point_new( int t_xVal,int t_yVal ) {
		m_x = t_xVal;
		m_y = t_yVal;
		return this;
	}
	/**
	 * Copies the two values, so later changes to t_point do not reach this point.
	 */
	public final c_Point m_Point_new2( c_Point t_point ) {
		m_x = t_point.m_x;
		m_y = t_point.m_y;
		return this;
	}
	public final c_Point m_Point_new3() {
		return this;
	}
	public final void p_Add( c_Size t_size ){
		m_x+=t_size.m_w;
		m_y+=t_size.m_h;
	}
	public final void p_Add2( int t_w,int t_h ){
		m_x+=t_w;
		m_y+=t_h;
	}
	public final void p_Subtract( c_Size t_size ){
		m_x-=t_size.m_w;
		m_y-=t_size.m_h;
	}
	public final void p_Subtract2( int t_w,int t_h ){
		m_x-=t_w;
		m_y-=t_h;
	}
	public final void p_Set4( int t_xVal,int t_yVal ){
		m_x=t_xVal;
		m_y=t_yVal;
	}
	public final void p_Set5( c_Point t_point ){
		m_x=t_point.m_x;
		m_y=t_point.m_y;
	}
	public final boolean p_Equals( c_Point t_point ){
		return m_x==t_point.m_x && m_y==t_point.m_y;
	}
	public final boolean p_Equals2( int t_xVal,int t_yVal ){
		return m_x==t_xVal && m_y==t_yVal;
	}
}
