/*
 * Models a clickable rectangle that is drawn either as an icon or as centred text, and acts as a
 * momentary pushable button or as a toggle. p__Update takes a hit point, flips the toggle and
 * stamps the press time from the shared millisecond counter in bb_button. p_Draw reads that state,
 * along with the shared colours, font and flash duration in bb_button, to choose the fill.
 */
package com.evvevex.gerryqq;

class c_Button {
	c_Rect m_rectangle = null;
	float[] m_iconColour = bb_std_lang.emptyFloatArray;
	boolean m_whiteImage = false;   //True if icon image is white, False if we should draw a border to distinguish the button part.
	c_Image m_icon = null;         //if this is not null it will be drawn as the button
	boolean m_pushable = false;     //for pushable or toggleable
	boolean m_enabled = false;
	String m_text = "";
	boolean m_toggled = false;
	int m_pressMillis = 0;
	int m_borderWidth = -1;

	/**
	 * Changes only the shared default, because each button copies this value into m_whiteImage
	 * when it is constructed.
	 */
	public static void m___SetWhiteImage( boolean whiteImage ) {
		bb_button.g_button_whiteImage = whiteImage;
	}
	
	public final c_Button m_Button_new() {
		m_rectangle = new c_Rect().m_Rect_new();
		m_iconColour = bb_std_lang.emptyFloatArray;
		m_whiteImage = bb_button.g_button_whiteImage;
		
		return this;
	}
	
	/**
	 * Copies into the existing m_rectangle, so a constructor that creates it must run first; this
	 * also re-enables the button.
	 */
	public final void p_Set2( c_Rect buttonRect, c_Image buttonIcon, boolean isPushable ) {
		m_rectangle.p_Set9( buttonRect ); 
		m_icon = buttonIcon; 
		m_pushable = isPushable; 
		m_enabled = true; 
		
	}
	
	public final void p_Set3( c_Rect buttonRect, String buttonText, boolean isPushable ) {
		m_rectangle.p_Set9( buttonRect ); 
		m_text = buttonText; 
		m_pushable = isPushable; 
		m_enabled = true; 
		
	}
	
	public final c_Button m_Button_new2( c_Rect buttonRect, c_Image buttonIcon, boolean isPushable ) {
		// The rectangle is created before p_Set2, because p_Set2 writes into it and would fail on
		// the null field default.
		m_rectangle = new c_Rect().m_Rect_new();
		
		this.p_Set2( buttonRect, buttonIcon, isPushable );
		m_whiteImage = bb_button.g_button_whiteImage;
		m_enabled = true;
		
		return this;
	}
	
	public final c_Button m_Button_new3( c_Rect buttonRect, String buttonText, boolean isPushable ) {
		m_rectangle = new c_Rect().m_Rect_new();
		
		this.p_Set3( buttonRect, buttonText, isPushable );
		m_whiteImage = bb_button.g_button_whiteImage;
		m_enabled = true;
		
		return this;
	}
	
	public final boolean p__Update( c_Point mouseHit ) {
		//returns true if the button was hit
		boolean result = false;
		// Disabled buttons ignore hits, and every hit flips m_toggled, even on pushable buttons,
		// where only m_pressMillis affects drawing.
		if ( m_enabled && m_rectangle.p_Contains2( mouseHit ) ) {
			m_toggled = !m_toggled;
			m_pressMillis = bb_button.g_buttonLastMillis;
			result = true;
		}
		return result;
	}
	
	public final void p_Enable( boolean isEnabled ) {
		m_enabled = isEnabled;
	}
	
	public final void p_Draw() {
		c_Rect rect = ( new c_Rect().m_Rect_new3(m_rectangle) );
		
		int lineWidth = m_borderWidth;
		
		if ( m_borderWidth < 0 ) {
			// A negative border width means automatic: 4% of the height, rounded, so a height of
			// 50 gives (int)(2.0 + 0.5) = 2.
			lineWidth = (int)( rect.m_size.m_h * 0.04f + 0.5f );
		}
		if ( lineWidth != 0 ) {
			bb_helperfunctions.g_SetColour( bb_button.g_colour_border );
			bb_helperfunctions.g_MyDrawRect( rect );				//draw the border
			rect.p_Inflate( -lineWidth, -lineWidth );	//and make the area smaller
		}
		// A disabled button gets a black fill, and every later draw is half transparent until
		// alpha is reset to 1 at the end.
		if ( !m_enabled ) {
			bb_graphics2.g_SetColor( 0.0f, 0.0f, 0.0f );
			bb_helperfunctions.g_MyDrawRect( rect );
			bb_graphics2.g_SetAlpha( 0.5f );
		}
		if ( m_pushable ) {
			// The button flashes while less than the shared down duration has passed since
			// p__Update recorded the press.
			if ( bb_button.g_buttonLastMillis - m_pressMillis < bb_button.g_button_downMillis ) {
				bb_helperfunctions.g_SetColour( bb_button.g_colour_flash );
			} else {
				bb_helperfunctions.g_SetColour( bb_button.g_colour_normal );
			}
		} else {
			if ( m_toggled ) {
				bb_helperfunctions.g_SetColour( bb_button.g_colour_toggled );
			} else {
				bb_helperfunctions.g_SetColour( bb_button.g_colour_untoggled );
			}
		}
		if ( m_icon != null ) {
			//first fill the button area in the button's colour.
			if ( !m_whiteImage ) {
				bb_helperfunctions.g_MyDrawRect( rect );
				bb_helperfunctions.g_SetColorNull();
			}
			// now set the colour for the icon
			if ( bb_std_lang.length( m_iconColour ) == 3 ) {
				bb_helperfunctions.g_SetColour( m_iconColour );
			}
					
			// The small bias stops a handle stored just under a whole number from truncating one
			// pixel low.
			int hx = (int)( m_icon.p_HandleX() + 0.000001f );
			int hy = (int)( m_icon.p_HandleY() + 0.000001f );
			if ( rect.m_size.m_w == m_icon.p_Width() && rect.m_size.m_h == m_icon.p_Height() ) {
				bb_graphics2.g_DrawImage( m_icon, rect.m_loc.m_x + hx, rect.m_loc.m_y + hy, 0 );
			} else {
				// When the sizes differ, the icon is stretched to the rect and its handle offset
				// is scaled with it, so a 32-pixel icon in a 64-pixel rect gets a scale of 2.
				float scaleX = (float)rect.m_size.m_w / (float)m_icon.p_Width();
				float scaleY = (float)rect.m_size.m_h / (float)m_icon.p_Height();
				bb_graphics2.g_DrawImage2( m_icon, (float)rect.m_loc.m_x + hx * scaleX, (float)rect.m_loc.m_y + hy * scaleY, 0.0f, 
					scaleX, scaleY, 0 );
			}
		} else if ( m_text.compareTo("") != 0 && bb_button.g_button_font != null ) {
			bb_helperfunctions.g_MyDrawRect( rect );
			bb_graphics2.g_SetColor( 0.0f, 0.0f, 0.0f ); //hard-coded text colour
			if ( bb_std_lang.length( m_iconColour ) == 3 ) {
				bb_helperfunctions.g_SetColour( m_iconColour );
			}
					
			int textW = bb_button.g_button_font.p_TextWidth( m_text );
			int textH = bb_button.g_button_font.p_TextHeight( m_text );
			// Centres the text using the measured width and height, adding the font's m_offset to
			// the vertical gap before halving.
			bb_button.g_button_font.p_DrawText(m_text, rect.m_loc.m_x + (rect.m_size.m_w - textW) / 2, rect.m_loc.m_y + (rect.m_size.m_h - textH + bb_button.g_button_font.m_offset) / 2);
		}
		bb_graphics2.g_SetAlpha( 1.0f );
	}

}
