/*
 * Holds the sound setting and saves or loads it together with the random seed, which loading
 * reinstalls.
 */
package com.evvevex.gerryqq;

class c_SlideOptions extends Object{
	boolean m_isSound;
	public c_SlideOptions(){
		m_isSound=false;
	}
	public c_SlideOptions m_SlideOptions_new(){
		m_isSound=true;
		(new c_LevelGrid()).m_LevelGrid_new();
		return this;
	}
	/**
	 * Field order is version, sound flag, seed high 16 bits, seed low 16 bits; loading reads the
	 * same order and discards the version. For seed 0x12345678 the halves are 0x1234 and 0x5678.
	 */
	public void p_Serialisation2(boolean storing,int nVersion){
		if(storing){
			bb_serialise.g_Serialise(nVersion);
			bb_serialise.g_Serialise2(m_isSound);
			int l_seed=bb_helperfunctions.g_GetRandSeed();
			int l_seedHigh=l_seed>>16;
			int l_seedLow=l_seed&65535;
			bb_serialise.g_Serialise(l_seedHigh);
			bb_serialise.g_Serialise(l_seedLow);
		}else{
			bb_serialise.g_SerialiseInt();
			m_isSound=bb_serialise.g_SerialiseBool();
			int l_seedHigh2=bb_serialise.g_SerialiseInt();
			int l_seedLow2=bb_serialise.g_SerialiseInt();
			// The low half was masked to 16 bits, so OR with the shifted high half restores the
			// seed exactly, negative seeds included, because >> keeps the sign.
			int l_seed2=(l_seedHigh2<<16)|l_seedLow2;
			bb_helperfunctions.g_srand(l_seed2);
		}
	}
	public int p_GetChangeInfo(c_SlideOptions prevOptions){
		// Always 0, whatever is passed in.
		return 0;
	}
	public void p_Set6(c_SlideOptions object){
		m_isSound=object.m_isSound;
	}
}
