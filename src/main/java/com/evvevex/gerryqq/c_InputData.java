/*
 * Turns the polled state of touch 0 into per-frame input, and p_RegisterInput is meant to run once
 * a frame. Each call advances m_time, copies the touch position into m_mouse, and sets m_justHit
 * or m_justReleased for that call only. An x of -1 marks a touch point as unset.
 */
package com.evvevex.gerryqq;

class c_InputData
{
	c_Point m_touchDown=null;
	c_Point m_touchUp=null;
	c_Point m_mouse=null;
	int m_lastMillis=0;
	float m_time=.0f;
	boolean m_justHit=false;
	boolean m_justReleased=false;
	float m_latestHitTime=.0f;
	float m_latestReleaseTime=.0f;
	public final c_InputData m_InputData_new(){
		m_touchDown=new c_Point().m_Point_new(-1,-1);
		m_touchUp=new c_Point().m_Point_new(-1,-1);
		m_mouse=new c_Point().m_Point_new(-1,-1);
		return this;
	}
	public final void p_RegisterInput(){
		int t_dmillis=bb_app.g_Millisecs()-m_lastMillis;
		m_lastMillis+=t_dmillis;
		// Clamps the step to 10–100 ms, so a 250 ms stall adds only 0.1 s and a 3 ms frame adds
		// 0.01 s.
		t_dmillis=bb_math.g_Max(10,bb_math.g_Min(t_dmillis,100));
		float t_dt=(float)(t_dmillis)*0.001f;
		m_time+=t_dt;
		int t_xm=(int)(bb_input.g_TouchX(0));
		int t_ym=(int)(bb_input.g_TouchY(0));
		m_mouse.p_Set4(t_xm,t_ym);
		m_justHit=false;
		m_justReleased=false;
		if(bb_input.g_TouchDown(0)!=0){
			m_justHit=m_touchDown.m_x<0;
			if(m_justHit){
				m_touchDown.p_Set4(t_xm,t_ym);
				m_latestHitTime=m_time;
			}
		}else{
			if(m_touchDown.m_x>=0 && m_touchUp.m_x<0){
				m_justReleased=true;
				m_touchUp.p_Set4(t_xm,t_ym);
				m_latestReleaseTime=m_time;
			}else{
				m_touchDown.p_Set4(-1,-1);
				m_touchUp.p_Set4(-1,-1);
			}
		}
	}
}
