package com.evvevex.gerryqq;

import com.monkey.LangUtil;

/**
 * Bitmap font built from a comma-separated glyph and kerning text file plus one page image. Glyphs
 * are looked up by character code.
 */
class c_AngelFont {

	static c_StringMap m__list;
	static c_AngelFont m_current;
	
	static String m_err;
	static c_IntMap2 m_firstKp;
	static c_KernPair m_secondKp;
	
	String m_iniText = "";
	c_IntMap3 m_kernPairs = new c_IntMap3().m_IntMap_new();
	/**
	 * Indexed by character code, so only codes 0 to 255 can hold a glyph. A null entry means that
	 * character is skipped when measuring and drawing.
	 */
	c_Char[] m_chars = new c_Char[256];

	int m_height = 0;
	/**
	 * Starts high so the first glyph's yOffset replaces it. It stays 9999 if the file has no glyph
	 * lines.
	 */
	int m_heightOffset = 9999;
	c_Image[] m_image = new c_Image[1];
	String m_name = "";

	boolean m_useKerning = true;
	int m_xOffset = 0;
	
// Loads an AngelCode bitmap font from url + ".txt" and url + ".png".
	public final void p_LoadFont( String url ) {
		//-----------------------------------------------------------
		// Load the glyphs and kernings from the text file, then the font image
		//-----------------------------------------------------------
		
		// read each line from the string and work out what it is and what to do with it
			String[] lines;
			{
				// Cleared on each load, then filled with each line's field count.
				m_err="";
				
				m_current = this;
				this.m_iniText = bb_app.g_LoadString(url + ".txt");
			
				
				lines = bb_std_lang.split(this.m_iniText, String.valueOf('\n'));
			}
		
			{
				String[] lineArray = lines;
				int lineCount = bb_std_lang.length(lineArray);
				for (int lineIndex = 0; lineIndex < lineCount; ++lineIndex) {
					String line = lineArray[lineIndex];
					
					// Trimming also drops a trailing '\r' left by the '\n' split.
					line = line.trim();
					
					// skip header lines and empty lines
					if ( line.startsWith("id,") || line.compareTo("")==0 || line.startsWith("first,") ) {
						continue;
					}
					
				
					// determine the context 
					String[] data = bb_std_lang.split(line, ",");
					for (int i = 0; i < bb_std_lang.length(data); i += 1) {
						data[i] = data[i].trim();
					} 

					// For example, two glyph lines and one kerning line give "9,9,3,".
					m_err += String.valueOf(bb_std_lang.length(data)) + ",";
					
					// see if this is first , second, amount
					if ( bb_std_lang.length(data) > 0 ) {
						
						// Three fields make a kerning line: first, second, amount. Lines with 1, 2
						// or 4 to 8 fields are ignored.
						if ( bb_std_lang.length(data) == 3 ) {
							
							int first = LangUtil.parseInt(data[0].trim());
							
							// check if the first section is already connected
							m_firstKp = m_kernPairs.p_Get( first );
							
							// have we found a new first kerning pair?
							if ( m_firstKp == null ) {
								// create the map for the kerning pairs
								m_kernPairs.p_Add4( first, new c_IntMap2().m_IntMap_new());
									
								// retrieve it
								m_firstKp = m_kernPairs.p_Get(first);
							}
							int second = LangUtil.parseInt(data[1].trim());
							// read this in as first second amount
							m_firstKp.p_Add3( second, new c_KernPair().m_KernPair_new( first, second, LangUtil.parseInt(data[2].trim())));
						} else if ( bb_std_lang.length(data) >= 9 ) {
							
							// Nine or more fields make a glyph line: id, x, y, width, height,
							// xoffset, yoffset, xadvance, page. Extra fields are ignored, and the
							// id must be below 256.
							m_chars[LangUtil.parseInt(data[0].trim())] = new c_Char().m_Char_new(  LangUtil.parseInt(data[1].trim()), LangUtil.parseInt(data[2].trim()), LangUtil.parseInt(data[3].trim()), LangUtil.parseInt(data[4].trim()), LangUtil.parseInt(data[5].trim()), LangUtil.parseInt(data[6].trim()), LangUtil.parseInt(data[7].trim()), LangUtil.parseInt(data[8].trim()) );		
							
							// check if this increases the font Height
							c_Char ac = m_chars[LangUtil.parseInt(data[0].trim())];
							// m_height is the tallest glyph height, not counting its yOffset.
							if ( ac.m_height > m_height ) {
								m_height = ac.m_height;
							}
							if ( ac.m_yOffset < m_heightOffset ) {
								// keep the smallest y offset of all characters
								m_heightOffset = ac.m_yOffset;
							}
						}
					}
				}	
			}
			// Glyph pages index m_image, which holds one image, so only page 0 is loaded.
			m_image[0] = bb_graphics2.g_LoadImage(url + ".png", 1, c_Image.m_DefaultFlags);
			
		 }
		 
		 /**
		  * An empty url gives a font that is not loaded and not registered. Otherwise the font is
		  * stored in m__list under its url, so m__list must already exist.
		  */
		 public final c_AngelFont m_AngelFont_new( String url ) {
			if (url.compareTo("") != 0 ) {
				p_LoadFont(url);
				m_name = url;
				
				// add this font to the group of created fonts
				m__list.p_Insert2(url,this);
			}
			return this;
		}
		
		public final int p_TextWidth( String txt ) {
			//-----------------------------------------------------------
			// count the width of the string with this font
			//-----------------------------------------------------------
			int w = 0;
			int n = 0;
			int l = 0;
			int thisChar = 0;
			int prevChar = 0;
			{
				l = txt.length();
				for (;n < l;n = n + 1) {
					// Every character code must be below 256 to index m_chars.
					thisChar = txt.charAt(n);
					c_Char ac = m_chars[thisChar];
					
					// only count this if it is a valid character
					if (m_chars[thisChar] != null) {
						if (m_useKerning == true) {
							// check to see if we need to kern
							c_IntMap2 firstKp = m_kernPairs.p_Get(prevChar);
							
							if ( firstKp != null ) {
								c_KernPair secondKp = firstKp.p_Get(thisChar);
								
								if ( secondKp != null ) {
									w += secondKp.m_amount;
									
								}
							}
						}
						// The width is the sum of xAdvance for present glyphs, plus their kerning.
						// For example, advances of 10 and 12 give 22.
						w = w + ac.m_xAdvance;
						// prevChar only moves on present glyphs, so a kerning pair reaches across
						// characters without a glyph. It starts at 0.
						prevChar = thisChar;
					}
				}
			}
			return w;
		}
		
		/**
		 * Returns the largest height plus yOffset, so a glyph 12 high with offset 3 gives 15. An
		 * empty string gives 0.
		 */
		public final int p_TextHeight( String txt ) {
			//-----------------------------------------------------------
			// count the height of the string with this font
			//-----------------------------------------------------------
			int h = 0;
			int n = 0;
			int l = 0;
			int thisChar = 0;
			{
				l = txt.length();
				for (;n < l;n = n + 1) {
					thisChar = txt.charAt(n);
					c_Char ac = m_chars[thisChar];
					
					// only measure this if it is a valid character
					if (ac != null) {
						if (ac.m_height + ac.m_yOffset > h ) {
							h = ac.m_height + ac.m_yOffset;
						}
					}
				}
			}
			return h;
		}
		
		/**
		 * Returns the font's own array, not a copy, so writes by callers change this font.
		 */
		public final c_Char[] p_GetChars() {
			return m_chars;
		}
		
		public final void p_DrawText( String txt, int x, int y ) {
			//-----------------------------------------------------------
			// Draw text at x,y using the Angel font object
			//-----------------------------------------------------------
			int n;
			int l;
			int thisChar;
			int prevChar = 0;
			{
				l = txt.length();
				
				// store the x position we start drawing the text at
				m_xOffset = 0;
				
				for (n = 0;n < l;n = n + 1) {
					thisChar = txt.charAt(n);
					c_Char ac = m_chars[thisChar];
					
					// only draw if this is a valid character
					if (m_chars[thisChar] != null) {
						if (m_useKerning == true) {
							// check to see if we need to kern
							m_firstKp = m_kernPairs.p_Get(prevChar);
							
							if ( m_firstKp != null ) {
								m_secondKp = m_firstKp.p_Get(thisChar);
								
								if ( m_secondKp != null ) {
									// offset this draw position
									m_xOffset += m_secondKp.m_amount;
								}
							}
						}
						ac.p_Draw3(m_image[ac.m_page], x + m_xOffset, y);
						m_xOffset = m_xOffset + ac.m_xAdvance;
						prevChar = thisChar;
					}
				}
			}
		}
		
		/**
		 * Align 0 is left, 1 is centred and 2 is right; any other value draws nothing. Width 40
		 * centred at x 100 starts at 80.
		 */
		public final void p_DrawText4( String txt, int x, int y, int align ) {
			m_xOffset = 0;
			if (align == 1) {
				p_DrawText(txt, x - p_TextWidth(txt) / 2,y);
			} else if (align == 2) {
				p_DrawText(txt, x - p_TextWidth( txt ), y);
			} else if (align == 0) {
				p_DrawText(txt, x, y);
			}
		}
	

	
}
