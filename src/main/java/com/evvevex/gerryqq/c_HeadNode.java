/*
 * Sentinel node whose constructor links its successor and predecessor to itself, forming an empty
 * ring.
 */
package com.evvevex.gerryqq;

class c_HeadNode extends c_Node2{
	public final c_HeadNode m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
