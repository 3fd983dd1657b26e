/*
 * Sentinel node whose constructor points both its links back at itself, so it starts as an empty
 * ring.
 */
package com.evvevex.gerryqq;

class c_HeadNode2 extends c_Node3{
	public final c_HeadNode2 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
