/*
 * Lays text out and draws it through a c_AngelFont. p_SplitIntoLines breaks a string into lines
 * that fit a width, p_CalculateMaxLineGap shares a rect's spare height among the gaps between
 * those lines, and p_PrintInRect draws the lines top down with that gap. Line height is m_height,
 * fixed when the font is attached, while widths are asked of the angel font on each call. Both the
 * gap sum and the printing give a line ending in '\n' half an extra gap, so the two must change
 * together.
 */
package com.evvevex.gerryqq;

/**
 * Wraps a c_AngelFont. Every draw shifts text up by m_offset, taken from the glyph of 'A'.
 */
class c_MyFont implements c_IFont
{
	c_AngelFont m_angel;
	int m_width;
	int m_height;
	int m_offset;
	float m_scale;
	public c_MyFont() { m_angel = null; m_width = 0; m_height = 0; m_offset = 0; m_scale = 1.0f; }
	/**
	 * Needs a non-null font. m_height is measured on a sample with capitals and descenders,
	 * m_width is the width of 'W' plus one, and m_offset stays 0 if the font has no glyph for 'A'.
	 */
	public final c_MyFont m_MyFont_new( c_AngelFont t_angelFont ) {
		m_angel = t_angelFont;
		m_width = m_angel.p_TextWidth("W")+1;
		m_height = m_angel.p_TextHeight("AjyK");
		c_Char t_ch = m_angel.p_GetChars()['A'];
		if(t_ch!=null){
			m_offset = t_ch.m_yOffset;
		}
		return this;
	}
	public final c_MyFont m_MyFont_new2() {
		return this;
	}
	public final int p_GetHeight(){
		return m_height;
	}
	public final int p_TextWidth( String t_text ){
		return m_angel!=null ? m_angel.p_TextWidth(t_text) : 0;
	}
	/**
	 * t_lastStart marks where the current line begins, t_lastStop the last space that could end
	 * it, and t_lastLength the width up to that space. Each space or newline adds the word since
	 * t_lastStop, with its leading space. Example at width 30 with every character 10 wide: in "aa
	 * bb", "aa" fits at 20, but the tail " bb" brings the total to 50, so the final check cuts at
	 * the space and gives "aa" and "bb".
	 */
	public final String[] p_SplitIntoLines( String t_str,int t_width ){
		int t_ch=0;
		int t_lastStart=0;
		int t_lastStop=0;
		int t_lastLength=0;
		c_List3 t_lines=new c_List3().m_List_new();
		for(int t_i=0;t_i<t_str.length();t_i=t_i+1){
			t_ch=t_str.charAt(t_i);
			if(t_ch==32 || t_ch==10){
				String t_addedStr=bb_std_lang.slice(t_str,t_lastStop,t_i);
				int t_currentLength=t_lastLength+p_TextWidth(t_addedStr);
				// A word that starts its line stays there, however wide.
				if(t_currentLength>t_width && t_lastStop>t_lastStart){
					String t_printStr=bb_std_lang.slice(t_str,t_lastStart,t_lastStop);
					t_lines.p_AddLast3(t_printStr);
					t_lastStart=t_lastStop+1;
					// The word was measured with its leading space, which now ends the cut line,
					// so that space is dropped before the word opens the next line.
					t_addedStr=bb_std_lang.slice(t_addedStr,1);
					t_lastLength=p_TextWidth(t_addedStr);
					t_lastStop=t_i;
				}else{
					if(t_ch==32){
						t_lastStop=t_i;
						t_lastLength+=p_TextWidth(t_addedStr);
					}
				}
			}
			if(t_ch==10){
				// The newline stays on the line, because p_PrintInRect and p_CalculateMaxLineGap
				// look for it.
				String t_printStr2=bb_std_lang.slice(t_str,t_lastStart,t_i+1);
				t_lines.p_AddLast3(t_printStr2);
				t_lastStart=t_i+1;
				t_lastStop=t_lastStart;
				t_lastLength=0;
			}
		}
		// The last word, after the last space, wraps too when it does not fit.
		if(t_lastStop>t_lastStart && t_lastLength+p_TextWidth(bb_std_lang.slice(t_str,t_lastStop))>t_width){
			t_lines.p_AddLast3(bb_std_lang.slice(t_str,t_lastStart,t_lastStop));
			t_lastStart=t_lastStop+1;
		}
		String t_printStr3=bb_std_lang.slice(t_str,t_lastStart);
		if(t_printStr3.length()>0){
			t_lines.p_AddLast3(t_printStr3);
		}
		return t_lines.p_ToArray();
	}
	/**
	 * Example: 3 lines of height 20, one ending in '\n', in a 100-high rect leave 40 spare over 2
	 * + 0.5 gaps, giving 16.
	 */
	public final int p_CalculateMaxLineGap( String[] t_lines,c_Rect t_rect ){
		float t_nGaps=(float)(bb_std_lang.length(t_lines)-1);
		int t_nRets=0;
		String[] t_lineArray=t_lines;
		int t_index=0;
		while(t_index<bb_std_lang.length(t_lineArray)){
			String t_str=t_lineArray[t_index];
			t_index+=1;
			if(t_str.endsWith("\n")){
				t_nRets+=1;
			}
		}
		// a line ending in a return adds half an extra gap
		t_nGaps+=(float)(t_nRets)*0.5f;
		int t_spare=t_rect.m_size.m_h-bb_std_lang.length(t_lines)*p_GetHeight();
		return (int)((float)(t_spare)/t_nGaps);
	}
	public final int p_CalculateMaxLineGap2( String t_str,c_Rect t_rect ){
		String[] t_lines=p_SplitIntoLines(t_str,t_rect.m_size.m_w);
		return p_CalculateMaxLineGap(t_lines,t_rect);
	}
	/**
	 * With a scale other than 1, the position is divided by the scale so that after g_Scale the
	 * text still starts at the given screen point; the offset is taken off after dividing.
	 */
	public final void p_DrawText( String t_text,int t_xPos,int t_yPos ){
		if(m_angel!=null){
			if(m_scale==1.0f){
				m_angel.p_DrawText(t_text,t_xPos,t_yPos-m_offset);
			}else{
				bb_graphics2.g_PushMatrix();
				bb_graphics2.g_Scale(m_scale,m_scale);
				int t_px=(int)((float)(t_xPos)/m_scale);
				int t_py=(int)((float)(t_yPos)/m_scale-(float)(m_offset));
				m_angel.p_DrawText(t_text,t_px,t_py);
				bb_graphics2.g_PopMatrix();
			}
		}
	}
	public final int p_TextHeight( String t_text ){
		return m_angel!=null ? m_angel.p_TextHeight(t_text) : 0;
	}
	public final void p_DrawText2( String t_text,c_Rect t_drawRect ){
		if(m_angel!=null){
			int t_wText=p_TextWidth(t_text);
			int t_hText=p_TextHeight(t_text);
			if(m_scale!=0.0f){
				t_wText=(int)((float)(t_wText)*m_scale);
				t_hText=(int)((float)(t_hText)*m_scale);
			}
			int t_px=t_drawRect.m_loc.m_x+(t_drawRect.m_size.m_w-t_wText)/2;
			int t_py=t_drawRect.m_loc.m_y+(t_drawRect.m_size.m_h-t_hText)/2;
			p_DrawText(t_text,t_px,t_py);
		}
	}
	public final void p_PrintInRect( String[] t_lines,c_Rect t_rect,int t_lineGap ){
		int t_xText=t_rect.p_Left();
		int t_yText=t_rect.p_Top();
		int t_lineHeight=p_GetHeight()+t_lineGap;
		for(int t_i=0;t_i<bb_std_lang.length(t_lines);t_i=t_i+1){
			String t_line=t_lines[t_i];
			p_DrawText(t_line,t_xText,t_yText);
			t_yText+=t_lineHeight;
			if(t_line.endsWith("\n")){
				t_yText+=t_lineGap/2;
			}
		}
	}
	public final void p_PrintInRect2( String t_str,c_Rect t_rect,int t_lineGap ){
		String[] t_lines=p_SplitIntoLines(t_str,t_rect.m_size.m_w);
		p_PrintInRect(t_lines,t_rect,t_lineGap);
	}
}
