/*
 * Gives the base map its key order by subtracting rhs from lhs.
 */
package com.evvevex.gerryqq;

class c_IntMap3 extends c_Map3
{
	public final c_IntMap3 m_IntMap_new(){
		super.m_Map_new();
		return this;
	}
	@Override
	public final int p_Compare(int lhs,int rhs){
		return lhs-rhs;
	}
}
