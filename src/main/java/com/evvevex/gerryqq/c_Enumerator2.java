/*
 * Starts at the node after the head sentinel and stops on coming back to it. p_NextObject steps
 * past the current node before returning its string.
 */
package com.evvevex.gerryqq;

/**
 * Walks a c_List3 from first to last.
 */
class c_Enumerator2
{
	c_List3 m__list=null;
	c_Node7 m__curr=null;
	public final c_Enumerator2 m_Enumerator_new(c_List3 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		return m__curr!=m__list.m__head;
	}
	public final String p_NextObject(){
		String t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
