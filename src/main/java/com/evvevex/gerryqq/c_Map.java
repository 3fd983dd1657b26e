package com.evvevex.gerryqq;

/**
 * Base of maps with int keys; the subclass gives the order.
 */
abstract class c_Map
{
	public final c_Map m_Map_new(){
		return this;
	}
	public abstract int p_Compare(int t_lhs,int t_rhs);
}
