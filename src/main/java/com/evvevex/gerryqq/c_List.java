/*
 * Doubly linked list of c_Point built around a sentinel head node: head.m__succ is the first node,
 * head.m__pred is the last, and an empty list's head points to itself. Each new node is linked in
 * between the current last node and the head. Search and removal compare by reference identity,
 * and searches run backward from the tail.
 */
package com.evvevex.gerryqq;

class c_List
{
	c_Node2 m__head=(new c_HeadNode().m_HeadNode_new());
	public final c_List m_List_new(){
		return this;
	}
	public final c_Node2 p_AddLast(c_Point t_data){
		return new c_Node2().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List m_List_new2(c_Point[] t_data){
		c_Point[] t_=t_data;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_Point t_t=t_[t_2];
			t_2=t_2+1;
			p_AddLast(t_t);
		}
		return this;
	}
	public final c_Point p_RemoveLast(){
		c_Point t_data=m__head.m__pred.m__data;
		m__head.m__pred.p_Remove();
		return t_data;
	}
	public final boolean p_Equals3(c_Point t_lhs,c_Point t_rhs){
		return t_lhs==t_rhs;
	}
	/**
	 * Walks m__pred links from t_start until it reaches the head, returning the first node holding
	 * the identical object, or null.
	 */
	public final c_Node2 p_FindLast(c_Point t_value,c_Node2 t_start){
		while(t_start!=m__head){
			if(p_Equals3(t_value,t_start.m__data)){
				return t_start;
			}
			t_start=t_start.m__pred;
		}
		return null;
	}
	public final c_Node2 p_FindLast2(c_Point t_value){
		return p_FindLast(t_value,m__head.m__pred);
	}
	/**
	 * Removes only the last occurrence and does nothing if the value is absent.
	 */
	public final void p_RemoveLast2(c_Point t_value){
		c_Node2 t_node=p_FindLast2(t_value);
		if((t_node)!=null){
			t_node.p_Remove();
		}
	}
	public final int p_Count(){
		int t_n=0;
		c_Node2 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return new c_Enumerator().m_Enumerator_new(this);
	}
	public final c_Point[] p_ToArray(){
		// The array is sized by a full counting pass, then filled in enumerator order.
		c_Point[] t_arr=new c_Point[p_Count()];
		int t_i=0;
		c_Enumerator t_=p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Point t_t=t_.p_NextObject();
			t_arr[t_i]=t_t;
			t_i+=1;
		}
		return t_arr;
	}
	public final boolean p_IsEmpty(){
		return m__head.m__succ==m__head;
	}
	public final c_Point p_First(){
		return m__head.m__succ.m__data;
	}
	public final c_Point p_Last(){
		return m__head.m__pred.m__data;
	}
	c_List(){
	}
}
