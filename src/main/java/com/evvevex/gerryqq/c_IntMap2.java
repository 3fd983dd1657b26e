/*
 * Compares int keys for the base map as lhs minus rhs, whose sign gives the order.
 */
package com.evvevex.gerryqq;

class c_IntMap2 extends c_Map2
{
	public final c_IntMap2 m_IntMap_new(){
		super.m_Map_new();
		return this;
	}
	@Override
	public final int p_Compare(int lhs,int rhs){
		return lhs-rhs;
	}
}
