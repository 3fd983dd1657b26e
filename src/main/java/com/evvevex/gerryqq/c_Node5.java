/*
 * Node of a binary tree keyed by int and holding a c_KernPair value, with parent and child links
 * and a colour; m_Node_new sets all but the child links, which stay null.
 */
package com.evvevex.gerryqq;

class c_Node5
{
	int m_key;
	c_Node5 m_right;
	c_Node5 m_left;
	c_KernPair m_value;
	int m_color;
	c_Node5 m_parent;
	public c_Node5() { m_key = 0; m_right = null; m_left = null; m_value = null; m_color = 0; m_parent = null; }
	public final c_Node5 m_Node_new( int t_key,c_KernPair t_value,int t_color,c_Node5 t_parent ) {
		m_key = t_key;
		m_value = t_value;
		m_color = t_color;
		m_parent = t_parent;
		return this;
	}
	public final c_Node5 m_Node_new2() {
		return this;
	}
}
