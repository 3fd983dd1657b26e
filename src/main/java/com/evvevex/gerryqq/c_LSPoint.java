/*
 * Mutable pair of int coordinates, both zero until a caller sets them.
 */
package com.evvevex.gerryqq;

class c_LSPoint
{
	int m_x=0;
	int m_y=0;
	public final c_LSPoint m_LSPoint_new(){
		return this;
	}
}
