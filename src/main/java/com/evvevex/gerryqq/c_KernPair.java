/*
 * Stores two ints as decimal strings along with an amount. The no-argument constructor leaves
 * empty strings and zero.
 */
package com.evvevex.gerryqq;

class c_KernPair
{
	String m_first="";
	String m_second="";
	int m_amount=0;
	public final c_KernPair m_KernPair_new(int first,int second,int amount){
		m_first=String.valueOf(first);
		m_second=String.valueOf(second);
		m_amount=amount;
		return this;
	}
	public final c_KernPair m_KernPair_new2(){
		return this;
	}
}
