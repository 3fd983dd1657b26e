/*
 * Sentinel-headed doubly linked list of c_List objects, with the same layout as c_List. Appends
 * link each node in just before the head. Lookup and removal match by reference identity,
 * searching backward from the tail.
 */
package com.evvevex.gerryqq;

class c_List2
{
	c_Node3 m__head=(new c_HeadNode2().m_HeadNode_new());
	public final c_List2 m_List_new(){
		return this;
	}
	public final c_Node3 p_AddLast2(c_List t_data){
		return new c_Node3().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List2 m_List_new2(c_List[] t_data){
		c_List[] t_=t_data;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_List t_t=t_[t_2];
			t_2=t_2+1;
			p_AddLast2(t_t);
		}
		return this;
	}
	public final boolean p_IsEmpty(){
		return m__head.m__succ==m__head;
	}
	public final c_List p_RemoveLast(){
		c_List t_data=m__head.m__pred.m__data;
		m__head.m__pred.p_Remove();
		return t_data;
	}
	public final boolean p_Equals4(c_List t_lhs,c_List t_rhs){
		return t_lhs==t_rhs;
	}
	public final c_Node3 p_FindLast3(c_List t_value,c_Node3 t_start){
		while(t_start!=m__head){
			if(p_Equals4(t_value,t_start.m__data)){
				return t_start;
			}
			t_start=t_start.m__pred;
		}
		return null;
	}
	public final c_Node3 p_FindLast4(c_List t_value){
		return p_FindLast3(t_value,m__head.m__pred);
	}
	/**
	 * Removes only the last matching node and does nothing if there is none.
	 */
	public final void p_RemoveLast3(c_List t_value){
		c_Node3 t_node=p_FindLast4(t_value);
		if((t_node)!=null){
			t_node.p_Remove();
		}
	}
	c_List2(){
	}
}
