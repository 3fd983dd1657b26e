/*
 * Wraps a gxtkSample; m_Sound_new2 leaves it null.
 */
package com.evvevex.gerryqq;

class c_Sound extends Object{
	gxtkSample m_sample=null;
	public c_Sound m_Sound_new(gxtkSample t_sample){
		this.m_sample=t_sample;
		return this;
	}
	public c_Sound m_Sound_new2(){
		return this;
	}
}
