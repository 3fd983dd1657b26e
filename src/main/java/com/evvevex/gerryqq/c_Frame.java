/*
 * An integer x and y pair, set by its two-argument constructor.
 */
package com.evvevex.gerryqq;

class c_Frame {
	
	int m_x = 0;
	int m_y = 0;
	
	public final c_Frame m_Frame_new( int xVal, int yVal ) {
		m_x = xVal;
		m_y = yVal;
		
		return this;
	}
	
	public final c_Frame m_Frame_new2( ) {
		
		return this;
	}

}
