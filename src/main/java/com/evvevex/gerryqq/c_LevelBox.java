/*
 * Draws one level-selection box: a background image picked by a box type code, then the level
 * number in black on top of it. m_DrawBox takes a c_Rect and m_DrawBox2 takes a c_FRect, but both
 * use the same layout. The locked, solved and open helpers only turn a selected flag into a type
 * code and forward the call. Digit placement goes through the shared static rectangle
 * bb_levelBox.g_work_digRect, which each call overwrites.
 */
package com.evvevex.gerryqq;

class c_LevelBox
{
	public static void m_DrawBox(c_Rect t_drawRect,int t_boxType,int t_number)
	{
		bb_helperfunctions.g_SetColorNull();
		// Type codes: 0 locked, 1 open, 2 open and selected, 3 solved, 4 solved and selected; any
		// other code draws no box image but still draws the number.
		int t_1=t_boxType;
		if(t_1==0)
		{
			bb_helperfunctions.g_MyDrawImage(bb_levelBox.g_lockedBox,t_drawRect);
		}else{
			if(t_1==1)
			{
				bb_helperfunctions.g_MyDrawImage(bb_levelBox.g_openBox,t_drawRect);
			}else{
				if(t_1==2)
				{
					bb_helperfunctions.g_MyDrawImage(bb_levelBox.g_selectedBox,t_drawRect);
				}else{
					if(t_1==3)
					{
						bb_helperfunctions.g_MyDrawImage(bb_levelBox.g_solvedBox,t_drawRect);
					}else{
						if(t_1==4)
						{
							bb_helperfunctions.g_MyDrawImage(bb_levelBox.g_selectedSolvedBox,t_drawRect);
						}
					}
				}
			}
		}
		// The color turns black only after the box image is drawn, so only the digits use it.
		bb_graphics2.g_SetColor(0.0f,0.0f,0.0f);
		// A negative number, such as the -1 that locked boxes pass, draws no digits.
		if(t_number>=0){
			if(t_number<10){
				// A single digit is 0.375 of the box wide and starts at 0.3125 of the width,
				// leaving equal margins; in a 100-wide box it spans x+31.25 to x+68.75.
				bb_levelBox.g_work_digRect.p_Set15(t_drawRect.m_loc.m_x+t_drawRect.m_size.m_w*0.3125f,t_drawRect.m_loc.m_y+t_drawRect.m_size.m_h*0.2125f,t_drawRect.m_size.m_w*0.375f,t_drawRect.m_size.m_h*0.575f);
				bb_helperfunctions.g_MyDrawImage2(bb_levelBox.g_digits[t_number],bb_levelBox.g_work_digRect);
			}else{
				// Two digits start at 0.125 of the width and the second is shifted by one digit
				// width to 0.5, so the pair ends at 0.875 and is centred; 42 draws 4 then 2.
				bb_levelBox.g_work_digRect.p_Set15(t_drawRect.m_loc.m_x+t_drawRect.m_size.m_w*0.125f,t_drawRect.m_loc.m_y+t_drawRect.m_size.m_h*0.2125f,t_drawRect.m_size.m_w*0.375f,t_drawRect.m_size.m_h*0.575f);
				// The tens digit is capped at 9, so 123 is drawn as 9 and 3 instead of indexing
				// past the digit images.
				bb_helperfunctions.g_MyDrawImage2(bb_levelBox.g_digits[bb_math.g_Min(t_number/10,9)],bb_levelBox.g_work_digRect);
				bb_levelBox.g_work_digRect.p_Offset4(bb_levelBox.g_work_digRect.m_size.m_w,0.0f);
				bb_helperfunctions.g_MyDrawImage2(bb_levelBox.g_digits[t_number%10],bb_levelBox.g_work_digRect);
			}
		}
	}
	/**
	 * Same layout and type codes as m_DrawBox, for a float rectangle.
	 */
	public static void m_DrawBox2(c_FRect t_drawRect,int t_boxType,int t_number)
	{
		bb_helperfunctions.g_SetColorNull();
		int t_2=t_boxType;
		if(t_2==0)
		{
			bb_helperfunctions.g_MyDrawImage2(bb_levelBox.g_lockedBox,t_drawRect);
		}else{
			if(t_2==1)
			{
				bb_helperfunctions.g_MyDrawImage2(bb_levelBox.g_openBox,t_drawRect);
			}else{
				if(t_2==2)
				{
					bb_helperfunctions.g_MyDrawImage2(bb_levelBox.g_selectedBox,t_drawRect);
				}else{
					if(t_2==3)
					{
						bb_helperfunctions.g_MyDrawImage2(bb_levelBox.g_solvedBox,t_drawRect);
					}else{
						if(t_2==4)
						{
							bb_helperfunctions.g_MyDrawImage2(bb_levelBox.g_selectedSolvedBox,t_drawRect);
						}
					}
				}
			}
		}
		bb_graphics2.g_SetColor(0.0f,0.0f,0.0f);
		if(t_number>=0){
			if(t_number<10){
				bb_levelBox.g_work_digRect.p_Set15(t_drawRect.m_loc.m_x+t_drawRect.m_size.m_w*0.3125f,t_drawRect.m_loc.m_y+t_drawRect.m_size.m_h*0.2125f,t_drawRect.m_size.m_w*0.375f,t_drawRect.m_size.m_h*0.575f);
				bb_helperfunctions.g_MyDrawImage2(bb_levelBox.g_digits[t_number],bb_levelBox.g_work_digRect);
			}else{
				bb_levelBox.g_work_digRect.p_Set15(t_drawRect.m_loc.m_x+t_drawRect.m_size.m_w*0.125f,t_drawRect.m_loc.m_y+t_drawRect.m_size.m_h*0.2125f,t_drawRect.m_size.m_w*0.375f,t_drawRect.m_size.m_h*0.575f);
				bb_helperfunctions.g_MyDrawImage2(bb_levelBox.g_digits[bb_math.g_Min(t_number/10,9)],bb_levelBox.g_work_digRect);
				bb_levelBox.g_work_digRect.p_Offset4(bb_levelBox.g_work_digRect.m_size.m_w,0.0f);
				bb_helperfunctions.g_MyDrawImage2(bb_levelBox.g_digits[t_number%10],bb_levelBox.g_work_digRect);
			}
		}
	}
	/**
	 * Passes -1 so that no number is drawn.
	 */
	public static void m_DrawLockedBox(c_Rect t_drawRect)
	{
		m_DrawBox(t_drawRect,0,-1);
	}
	public static void m_DrawLockedBox2(c_FRect t_drawRect)
	{
		m_DrawBox2(t_drawRect,0,-1);
	}
	/**
	 * A selected solved box uses type 4, an unselected one type 3.
	 */
	public static void m_DrawSolvedBox(c_Rect t_drawRect,int t_number,boolean t_selected)
	{
		if(!t_selected){
			m_DrawBox(t_drawRect,3,t_number);
		}else{
			m_DrawBox(t_drawRect,4,t_number);
		}
	}
	public static void m_DrawSolvedBox2(c_FRect t_drawRect,int t_number,boolean t_selected)
	{
		if(!t_selected){
			m_DrawBox2(t_drawRect,3,t_number);
		}else{
			m_DrawBox2(t_drawRect,4,t_number);
		}
	}
	/**
	 * A selected open box uses type 2, an unselected one type 1.
	 */
	public static void m_DrawOpenBox(c_Rect t_drawRect,int t_number,boolean t_selected)
	{
		if(!t_selected){
			m_DrawBox(t_drawRect,1,t_number);
		}else{
			m_DrawBox(t_drawRect,2,t_number);
		}
	}
	public static void m_DrawOpenBox2(c_FRect t_drawRect,int t_number,boolean t_selected)
	{
		if(!t_selected){
			m_DrawBox2(t_drawRect,1,t_number);
		}else{
			m_DrawBox2(t_drawRect,2,t_number);
		}
	}
}
