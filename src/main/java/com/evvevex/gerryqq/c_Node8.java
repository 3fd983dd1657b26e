package com.evvevex.gerryqq;

/**
 * A node of a circular list of ints; m_Node_new links it in between its neighbours.
 */
class c_Node8
{
	c_Node8 m__succ=null;
	c_Node8 m__pred=null;
	int m__data=0;
	public final c_Node8 m_Node_new(c_Node8 t_succ,c_Node8 t_pred,int t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node8 m_Node_new2(){
		return this;
	}
	public final void p_Remove(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
	}
}
