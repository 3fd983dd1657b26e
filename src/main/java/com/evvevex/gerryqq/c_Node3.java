package com.evvevex.gerryqq;

/**
 * A node of a circular list of lists of points; m_Node_new links it in between its neighbours.
 */
class c_Node3
{
	c_Node3 m__succ=null;
	c_Node3 m__pred=null;
	c_List m__data=null;
	public final c_Node3 m_Node_new(c_Node3 t_succ,c_Node3 t_pred,c_List t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node3 m_Node_new2(){
		return this;
	}
	public final void p_Remove(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
	}
}
