/*
 * Orders the base map's int keys by lhs minus rhs, which is negative, zero or positive.
 */
package com.evvevex.gerryqq;

class c_IntMap extends c_Map
{
	public final c_IntMap m_IntMap_new(){
		super.m_Map_new();
		return this;
	}
	@Override
	public final int p_Compare(int lhs,int rhs){
		return lhs-rhs;
	}
}
