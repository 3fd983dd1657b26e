/*
 * Has no state; its construction method only returns the instance.
 */
package com.evvevex.gerryqq;

class c_LevelGrid
{
	public final c_LevelGrid m_LevelGrid_new(){
		return this;
	}
}
