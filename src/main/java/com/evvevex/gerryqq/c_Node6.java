/*
 * Node of a binary tree keyed by string and holding a c_AngelFont value, with parent and child
 * links and a colour; m_Node_new sets all but the child links, which stay null.
 */
package com.evvevex.gerryqq;

class c_Node6
{
	String m_key;
	c_Node6 m_right;
	c_Node6 m_left;
	c_AngelFont m_value;
	int m_color;
	c_Node6 m_parent;
	public c_Node6() { m_key = ""; m_right = null; m_left = null; m_value = null; m_color = 0; m_parent = null; }
	public final c_Node6 m_Node_new( String t_key,c_AngelFont t_value,int t_color,c_Node6 t_parent ) {
		m_key = t_key;
		m_value = t_value;
		m_color = t_color;
		m_parent = t_parent;
		return this;
	}
	public final c_Node6 m_Node_new2() {
		return this;
	}
}
