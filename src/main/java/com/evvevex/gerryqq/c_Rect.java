/*
 * Integer rectangle held as a top-left c_Point and a c_Size that belong to the rect alone: the
 * m_Rect_new methods build new objects from their arguments, and the set methods copy values into
 * the existing ones, so a caller's point or size is never shared. The plain Java constructor
 * leaves both null, so one of the m_Rect_new methods must run before any other call.
 */
package com.evvevex.gerryqq;

class c_Rect
{
	c_Point m_loc;
	c_Size m_size;
	public c_Rect() { m_loc = null; m_size = null; }
	public final c_Rect m_Rect_new() {
		m_loc=new c_Point().m_Point_new3();
		m_size=new c_Size().m_Size_new4();
		return this;
	}
	public final c_Rect m_Rect_new2( c_Point t_locVal, c_Size t_sizeVal ) {
		m_loc=new c_Point().m_Point_new2(t_locVal);
		m_size=new c_Size().m_Size_new2(t_sizeVal);
		return this;
	}
	public final c_Rect m_Rect_new3( c_Rect t_rect ) {
		m_loc=new c_Point().m_Point_new2(t_rect.m_loc);
		m_size=new c_Size().m_Size_new2(t_rect.m_size);
		return this;
	}
	public final c_Rect m_Rect_new4( int t_x,int t_y,int t_w,int t_h ) {
		m_loc=new c_Point().m_Point_new(t_x,t_y);
		m_size=new c_Size().m_Size_new(t_w,t_h);
		return this;
	}
	public final int p_Height(){
		return m_size.m_h;
	}
	public final int p_Width(){
		return m_size.m_w;
	}
	/**
	 * Grows by t_dx on both left and right and by t_dy on top and bottom; for example, 10,10 sized
	 * 20,20 inflated by 2,3 becomes 8,7 sized 24,26. Negative values shrink it.
	 */
	public final void p_Inflate( int t_dx,int t_dy ){
		m_loc.m_x-=t_dx;
		m_loc.m_y-=t_dy;
		m_size.m_w+=t_dx+t_dx;
		m_size.m_h+=t_dy+t_dy;
	}
	public final void p_Inflate2( c_Size t_sizeVal ){
		m_loc.m_x-=t_sizeVal.m_w;
		m_loc.m_y-=t_sizeVal.m_h;
		m_size.m_w+=t_sizeVal.m_w+t_sizeVal.m_w;
		m_size.m_h+=t_sizeVal.m_h+t_sizeVal.m_h;
	}
	public final int p_Bottom(){
		return m_loc.m_y+m_size.m_h;
	}
	public final int p_Right(){
		return m_loc.m_x+m_size.m_w;
	}
	public final void p_Set8( c_Point t_locVal,c_Size t_sizeVal ){
		m_loc.p_Set5(t_locVal);
		m_size.p_Set7(t_sizeVal);
	}
	public final void p_Set9( c_Rect t_rect ){
		m_loc.p_Set5(t_rect.m_loc);
		m_size.p_Set7(t_rect.m_size);
	}
	public final void p_Set10( int t_x,int t_y,int t_w,int t_h ){
		m_loc.m_x=t_x;
		m_loc.m_y=t_y;
		m_size.m_w=t_w;
		m_size.m_h=t_h;
	}
	public final void p_Offset( c_Size t_size ){
		m_loc.p_Add(t_size);
	}
	public final void p_Offset2( int t_x,int t_y ){
		m_loc.p_Add2(t_x,t_y);
	}
	/**
	 * The left and top edges are inside, the right and bottom edges outside: for a rect at x 0
	 * with width 10, x 9 is contained and x 10 is not.
	 */
	public final boolean p_Contains2( c_Point t_point ){
		return t_point.m_x>=m_loc.m_x && t_point.m_y>=m_loc.m_y && t_point.m_x<m_loc.m_x+m_size.m_w && t_point.m_y<m_loc.m_y+m_size.m_h;
	}
	public final boolean p_Contains3( int t_x,int t_y ){
		return t_x>=m_loc.m_x && t_y>=m_loc.m_y && t_x<m_loc.m_x+m_size.m_w && t_y<m_loc.m_y+m_size.m_h;
	}
	public final boolean p_Contains4( c_Rect t_rect ){
		// Needs the other rect's top-left inside this one and its far corner no further right or
		// down than this one's.
		boolean t_contained=false;
		if(p_Contains2(t_rect.m_loc)){
			// The bottom-right corner is exclusive in both rects, so it may lie on this rect's edge.
			int t_brx=t_rect.m_loc.m_x+t_rect.m_size.m_w;
			int t_bry=t_rect.m_loc.m_y+t_rect.m_size.m_h;
			if(t_brx<=p_Right() && t_bry<=p_Bottom()){
				t_contained=true;
			}
		}
		return t_contained;
	}
	public final int p_Top(){
		return m_loc.m_y;
	}
	/**
	 * Integer division rounds the centre down for odd sizes: width 5 at x 0 gives a centre x of 2.
	 */
	public final c_Point p_Centre(){
		return new c_Point().m_Point_new(m_loc.m_x+m_size.m_w/2,m_loc.m_y+m_size.m_h/2);
	}
	public final int p_Left(){
		return m_loc.m_x;
	}
	/**
	 * Writes into the given point instead of allocating one, as p_Centre does.
	 */
	public final void p_GetCentre( c_Point t__centre ){
		t__centre.p_Set4(m_loc.m_x+m_size.m_w/2,m_loc.m_y+m_size.m_h/2);
	}
}
