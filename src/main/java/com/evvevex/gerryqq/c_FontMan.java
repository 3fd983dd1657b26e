/*
 * Keeps the list of available sizes for one font and loads each size's bitmap font only when it is
 * first requested. The loaded font is cached in the slot with the same index.
 */
package com.evvevex.gerryqq;

import com.monkey.LangUtil;

class c_FontMan {
	String m_pathAndName = "";
	int[] m_availableSizes = bb_std_lang.emptyIntArray;
	c_MyFont[] m_fonts = new c_MyFont[0];

	public final c_FontMan m_FontMan_new( String fontName ) {
		String fontDir = "fonts/" + fontName + "/";
		m_pathAndName = fontDir + fontName;
		// Reads the sizes from fonts/<name>/<name>sizes.txt, using only the first line split on
		// single spaces.
		String sizesStr = bb_app.g_LoadString( m_pathAndName + "sizes.txt" );
		//sizesStr should only have one line, but just in case...
		String[] sizeTexts = bb_std_lang.split( (bb_std_lang.split( sizesStr, String.valueOf('\n') ))[0].trim(), " " );
		int nSizes = bb_std_lang.length( sizeTexts );
				
		m_availableSizes = new int[ nSizes ];
		m_fonts = new c_MyFont[ nSizes ];

		for ( int i = 0; i < nSizes; ++i ) {
			String str = ( sizeTexts[i] ).trim();
			m_availableSizes[i] = LangUtil.parseInt( str );
		}
		return this;
	}
	
	public final c_FontMan m_FontMan_new2() {
		return this;
	}
	
	public final c_MyFont p_GetFont( int fontSize ) {
		int ch = 0; //largest available size not above fontSize, or the first one
		int nFonts = bb_std_lang.length( m_availableSizes );
		for ( int i = 0; i < nFonts; ++i ) {
			// This assumes the sizes are in ascending order, since the loop stops at the first
			// larger size. With sizes 12 16 24, a request of 20 picks 16, and a request of 8 falls
			// back to 12.
			if ( m_availableSizes[i] <= fontSize ) {
				ch = i;
			} else {
				break;
			}
		}
		if ( m_fonts[ch] == null ) { //then we have to create it
			m_fonts[ch] = (new c_MyFont().m_MyFont_new( new c_AngelFont().m_AngelFont_new( m_pathAndName + bb_helperfunctions.g_itoa( m_availableSizes[ch] ) ) ) );
		}	
			
		return m_fonts[ch];
	}

}
