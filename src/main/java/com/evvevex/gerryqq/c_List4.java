/*
 * Appends ints at the tail and copies them out in order.
 */
package com.evvevex.gerryqq;

/**
 * Circular list of ints around a head sentinel.
 */
class c_List4
{
	c_Node8 m__head=(new c_HeadNode4().m_HeadNode_new());
	public final c_List4 m_List_new(){
		return this;
	}
	public final c_Node8 p_AddLast4(int t_data){
		// Linking between the old last node and the head makes the new node the last.
		return new c_Node8().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final int[] p_ToArray(){
		c_Stack2 t_stack=new c_Stack2().m_Stack_new();
		for(c_Node8 t_node=m__head.m__succ;t_node!=m__head;t_node=t_node.m__succ){
			t_stack.p_Push4(t_node.m__data);
		}
		return t_stack.p_ToArray();
	}
}
