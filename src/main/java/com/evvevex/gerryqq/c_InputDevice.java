package com.evvevex.gerryqq;

/**
 * Touches as keys: touch i is key 384+i. The game's view feeds it; p_BeginUpdate makes the touches
 * that went down since the previous update the hits of this one.
 */
class c_InputDevice
{
	boolean[] m_keyDown=new boolean[512];
	int[] m_keyHit=new int[512];
	int[] m_newHits=new int[512];
	float[] m_touchX=new float[32];
	float[] m_touchY=new float[32];
	public final float p_TouchX(int t_index){
		return m_touchX[t_index];
	}
	public final float p_TouchY(int t_index){
		return m_touchY[t_index];
	}
	public final boolean p_KeyDown(int t_key){
		return m_keyDown[t_key];
	}
	public final int p_KeyHit(int t_key){
		return m_keyHit[t_key];
	}
	public final void p_TouchEvent(int t_index,boolean t_down,float t_x,float t_y){
		if(t_down && !m_keyDown[384+t_index]){
			m_newHits[384+t_index]+=1;
		}
		m_keyDown[384+t_index]=t_down;
		m_touchX[t_index]=t_x;
		m_touchY[t_index]=t_y;
	}
	public final void p_BeginUpdate(){
		System.arraycopy(m_newHits,0,m_keyHit,0,512);
		java.util.Arrays.fill(m_newHits,0);
	}
}
