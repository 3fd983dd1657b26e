package com.evvevex.gerryqq;

/**
 * A map from int to c_IntMap2, a binary tree of c_Node4 ordered by the subclass's p_Compare.
 */
abstract class c_Map3
{
	c_Node4 m_root=null;
	public final c_Map3 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(int t_lhs,int t_rhs);
	/**
	 * Null when the key is absent.
	 */
	public final c_IntMap2 p_Get(int t_key){
		c_Node4 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return t_node.m_value;
			}
			t_node=t_cmp<0 ? t_node.m_left : t_node.m_right;
		}
		return null;
	}
	/**
	 * Adds the pair only when the key is absent, and tells whether it did.
	 */
	public final boolean p_Add4(int t_key,c_IntMap2 t_value){
		c_Node4 t_parent=null;
		c_Node4 t_node=m_root;
		int t_cmp=0;
		while(t_node!=null){
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return false;
			}
			t_parent=t_node;
			t_node=t_cmp<0 ? t_node.m_left : t_node.m_right;
		}
		t_node=new c_Node4().m_Node_new(t_key,t_value,0,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp<0){
			t_parent.m_left=t_node;
		}else{
			t_parent.m_right=t_node;
		}
		return true;
	}
}
