package com.evvevex.gerryqq;

/**
 * A map from String to c_AngelFont, a binary tree of c_Node6 ordered by the subclass's
 * p_Compare2.
 */
abstract class c_Map4
{
	c_Node6 m_root=null;
	public final c_Map4 m_Map_new(){
		return this;
	}
	public abstract int p_Compare2(String t_lhs,String t_rhs);
	/**
	 * Adds the pair, or gives an existing key the new value.
	 */
	public final void p_Insert2(String t_key,c_AngelFont t_value){
		c_Node6 t_parent=null;
		c_Node6 t_node=m_root;
		int t_cmp=0;
		while(t_node!=null){
			t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp==0){
				t_node.m_value=t_value;
				return;
			}
			t_parent=t_node;
			t_node=t_cmp<0 ? t_node.m_left : t_node.m_right;
		}
		t_node=new c_Node6().m_Node_new(t_key,t_value,0,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp<0){
			t_parent.m_left=t_node;
		}else{
			t_parent.m_right=t_node;
		}
	}
}
