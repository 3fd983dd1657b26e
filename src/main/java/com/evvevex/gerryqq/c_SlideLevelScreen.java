package com.evvevex.gerryqq;

/**
 * One screen of levels: their boards, which are solved, which is selected, and the boxes that the
 * levels window shows for them. A level is open when it is the first, when the one before it is
 * solved, or when it is solved itself.
 */
class c_SlideLevelScreen
{
	static String[][] m_LEVELS={
		{"S.~./..../.~../...F","S.~./.~~~/.~~./~~F.","S~~~/~..F/.~../~~~.","S~.../.~~~~/~..~~/~..~~/~F.~."},
		{"S~.~~/~~~.F/..~.~/..~.~/~....","S~.~~/~.~../~~~.F/~..../.~.../~~.~~","S~~.~~/~..~.F/.~~.~./.~.~~./~.~~~./~.....","S~~~~~/~..~~~/~~..~F/~~.~../~~~..~/.~..~."}
	};
	String m_name="";
	String[] m_levels=bb_std_lang.emptyStringArray;
	boolean[] m_solved=new boolean[0];
	int m_selected=0;
	c_Rect[] m_boxes=new c_Rect[0];
	/**
	 * How many screens there are.
	 */
	public static int m_GetNLevels(){
		return bb_std_lang.length(m_LEVELS);
	}
	public final c_SlideLevelScreen m_SlideLevelScreen_new(int t_index){
		m_name="Screen "+bb_helperfunctions.g_itoa(t_index+1);
		m_levels=m_LEVELS[t_index];
		m_solved=c_Generic3.m_AllocateArray(bb_std_lang.length(m_levels));
		m_boxes=new c_Rect[bb_std_lang.length(m_levels)];
		c_Generic.m_FillObjectArray(m_boxes);
		return this;
	}
	public final boolean p_IsOpen(int t_level){
		return t_level==0 || m_solved[t_level-1] || m_solved[t_level];
	}
	/**
	 * Selects the level when it is on this screen and open; otherwise changes nothing.
	 */
	public final boolean p__SetSelected(int t_level){
		if(t_level>=0 && t_level<bb_std_lang.length(m_levels) && p_IsOpen(t_level)){
			m_selected=t_level;
			return true;
		}
		return false;
	}
	/**
	 * One square box per level in rows, left to right and top to bottom, as large as fits in the
	 * rect, centred, a tenth of each box left as a gap.
	 */
	public final void p__SetMetrics2(c_Rect t_rect){
		int t_n=bb_std_lang.length(m_levels);
		int t_size=0;
		int t_cols=1;
		for(int t_c=1;t_c<=t_n;t_c=t_c+1){
			int t_s=bb_math.g_Min(t_rect.p_Width()/t_c,t_rect.p_Height()/((t_n+t_c-1)/t_c));
			if(t_s>t_size){
				t_size=t_s;
				t_cols=t_c;
			}
		}
		int t_rows=(t_n+t_cols-1)/t_cols;
		int t_gap=t_size/10;
		int t_x0=t_rect.p_Left()+(t_rect.p_Width()-t_size*t_cols)/2+t_gap/2;
		int t_y0=t_rect.p_Top()+(t_rect.p_Height()-t_size*t_rows)/2+t_gap/2;
		for(int t_i=0;t_i<t_n;t_i=t_i+1){
			m_boxes[t_i].p_Set10(t_x0+(t_i%t_cols)*t_size,t_y0+(t_i/t_cols)*t_size,t_size-t_gap,t_size-t_gap);
		}
	}
	/**
	 * The index of the box that holds the point, or -1.
	 */
	public final int p_GetValidBoxRect(c_Point t_point){
		for(int t_i=0;t_i<bb_std_lang.length(m_boxes);t_i=t_i+1){
			if(m_boxes[t_i].p_Contains2(t_point)){
				return t_i;
			}
		}
		return -1;
	}
	public final void p_Draw(){
		for(int t_i=0;t_i<bb_std_lang.length(m_boxes);t_i=t_i+1){
			if(!p_IsOpen(t_i)){
				c_LevelBox.m_DrawLockedBox(m_boxes[t_i]);
			}else if(m_solved[t_i]){
				c_LevelBox.m_DrawSolvedBox(m_boxes[t_i],t_i+1,t_i==m_selected);
			}else{
				c_LevelBox.m_DrawOpenBox(m_boxes[t_i],t_i+1,t_i==m_selected);
			}
		}
	}
	/**
	 * The level count, then a flag per level. A load reads the stored count and that many flags,
	 * keeping those that fit this screen, so it takes exactly what was stored.
	 */
	public final void p_Serialisation2(boolean t_storing,int t_version){
		if(t_storing){
			bb_serialise.g_Serialise(bb_std_lang.length(m_solved));
			for(int t_i=0;t_i<bb_std_lang.length(m_solved);t_i=t_i+1){
				bb_serialise.g_Serialise2(m_solved[t_i]);
			}
		}else{
			int t_n=bb_serialise.g_SerialiseInt();
			for(int t_i2=0;t_i2<t_n;t_i2=t_i2+1){
				boolean t_solved=bb_serialise.g_SerialiseBool();
				if(t_i2<bb_std_lang.length(m_solved)){
					m_solved[t_i2]=t_solved;
				}
			}
		}
	}
}
