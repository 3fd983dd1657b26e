/*
 * Sentinel-headed list of strings that supports appending, counting and copying to an array.
 */
package com.evvevex.gerryqq;

class c_List3
{
	c_Node7 m__head=(new c_HeadNode3().m_HeadNode_new());
	public final c_List3 m_List_new(){
		return this;
	}
	public final c_Node7 p_AddLast3(String t_data){
		return new c_Node7().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List3 m_List_new2(String[] t_data){
		String[] t_=t_data;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			String t_t=t_[t_2];
			t_2=t_2+1;
			p_AddLast3(t_t);
		}
		return this;
	}
	public final int p_Count(){
		int t_n=0;
		c_Node7 t_node=m__head.m__succ;
		// Counts by walking m__succ links from the first node until it reaches the head, so an
		// empty list gives 0.
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return new c_Enumerator2().m_Enumerator_new(this);
	}
	public final String[] p_ToArray(){
		// The array is sized by a counting pass first, then filled in enumeration order.
		String[] t_arr=bb_std_lang.stringArray(p_Count());
		int t_i=0;
		c_Enumerator2 t_=p_ObjectEnumerator();
		while(t_.p_HasNext()){
			String t_t=t_.p_NextObject();
			t_arr[t_i]=t_t;
			t_i+=1;
		}
		return t_arr;
	}
	c_List3(){
	}
}
