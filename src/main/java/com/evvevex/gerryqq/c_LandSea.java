/*
 * Draws a board of filled and empty cells using tiles from an 8 by 8 sheet. Callers set m_bbSize
 * and m_baseBoard, then call p_ConvertBoard to build the (w+1) by (h+1) corner grid m_lsBoard that
 * both draw methods read. Each draw method blits one tile per corner, clipped to the board, and
 * returns the board's rectangle.
 */
package com.evvevex.gerryqq;

class c_LandSea
{
	c_Image m_baseImage=null;
	c_Size m_bbSize=null;
	int[][] m_baseBoard=new int[0][];
	c_LSPoint[][] m_lsBoard=new c_LSPoint[0][];
	public final c_LandSea m_LandSea_new(){
		m_baseImage=bb_graphics2.g_LoadImage("game/ls64.png",1,c_Image.m_DefaultFlags);
		return this;
	}
	public final void p_ConvertBoard(){
		m_lsBoard=c_Generic5.m_AllocateArray4(m_bbSize.m_w+1,m_bbSize.m_h+1);
		c_Generic5.m_FillObjectArray4(m_lsBoard);
		int t_x=0;
		while(t_x<m_bbSize.m_w){
			int t_y=0;
			while(t_y<m_bbSize.m_h){
				// Corner (cx,cy) ends with m_x equal to twice cell(cx,cy) plus cell(cx,cy-1), and
				// m_y equal to cell(cx-1,cy) plus twice cell(cx-1,cy-1). For example, with only
				// cell (0,0) filled, corner (0,0) gets x 2, (1,0) gets y 1, (0,1) gets x 1 and
				// (1,1) gets y 2.
				if((m_baseBoard[t_x][t_y])!=0){
					m_lsBoard[t_x][t_y].m_x+=2;
					m_lsBoard[t_x+1][t_y].m_y+=1;
					m_lsBoard[t_x][t_y+1].m_x+=1;
					m_lsBoard[t_x+1][t_y+1].m_y+=2;
				}
				t_y=t_y+1;
			}
			t_x=t_x+1;
		}
		int t_x2=0;
		while(t_x2<m_bbSize.m_w+1){
			int t_y2=0;
			while(t_y2<m_bbSize.m_h+1){
				// The truncated roll adds 4 to m_x (1), to m_y (2), to both (3) or to neither (0),
				// which keeps each value in 0–7, a column and row of the sheet.
				int t_ran=(int)(bb_random.g_Rnd3(3.999999f));
				int t_=t_ran;
				if(t_==0){
				}else{
					if(t_==1){
						m_lsBoard[t_x2][t_y2].m_x+=4;
					}else{
						if(t_==2){
							m_lsBoard[t_x2][t_y2].m_y+=4;
						}else{
							if(t_==3){
								m_lsBoard[t_x2][t_y2].m_x+=4;
								m_lsBoard[t_x2][t_y2].m_y+=4;
							}
						}
					}
				}
				t_y2=t_y2+1;
			}
			t_x2=t_x2+1;
		}
	}
	public final c_Rect p_DrawUnscaled(int xPos,int yPos){
		int t_wCell=m_baseImage.p_Width()/8;
		int t_hCell=m_baseImage.p_Height()/8;
		c_Rect t_size=new c_Rect().m_Rect_new4(xPos,yPos,m_bbSize.m_w*t_wCell,m_bbSize.m_h*t_hCell);
		bb_graphics2.g_SetColor(0.0f,0.0f,0.0f);
		bb_helperfunctions.g_MyDrawRect(t_size);
		bb_helperfunctions.g_MySetScissor(t_size);
		bb_helperfunctions.g_SetColorNull();
		// Tiles are centred on grid corners, half a cell up and left of each, so the scissor clips
		// away the outer half of every edge tile.
		int t_x00=xPos-t_wCell/2;
		int t_y00=yPos-t_hCell/2;
		int t_x=0;
		while(t_x<m_bbSize.m_w+1){
			int t_y=0;
			while(t_y<m_bbSize.m_h+1){
				c_LSPoint t_lsp=m_lsBoard[t_x][t_y];
				bb_graphics2.g_DrawImageRect(m_baseImage,t_x*t_wCell+t_x00,t_y*t_hCell+t_y00,t_lsp.m_x*t_wCell,t_lsp.m_y*t_hCell,t_wCell,t_hCell,0);
				t_y=t_y+1;
			}
			t_x=t_x+1;
		}
		bb_helperfunctions.g_SetScissorNull();
		return t_size;
	}
	public final c_Rect p_Draw2(int xPos,int yPos,c_Size cellSize){
		int t_wCell=m_baseImage.p_Width()/8;
		int t_hCell=m_baseImage.p_Height()/8;
		c_Rect t_size=new c_Rect().m_Rect_new4(xPos,yPos,cellSize.m_w*m_bbSize.m_w,cellSize.m_h*m_bbSize.m_h);
		bb_graphics2.g_SetColor(0.0f,0.0f,0.0f);
		bb_helperfunctions.g_MyDrawRect(t_size);
		bb_helperfunctions.g_MySetScissor(t_size);
		bb_helperfunctions.g_SetColorNull();
		int t_x00=xPos-cellSize.m_w/2;
		int t_y00=yPos-cellSize.m_h/2;
		// A 32-pixel cellSize over 64-pixel sheet cells gives a scale of 0.5.
		float t_xScale=(float)(cellSize.m_w)/(float)(t_wCell);
		float t_yScale=(float)(cellSize.m_h)/(float)(t_hCell);
		int t_x=0;
		while(t_x<m_bbSize.m_w+1){
			int t_y=0;
			while(t_y<m_bbSize.m_h+1){
				c_LSPoint t_lsp=m_lsBoard[t_x][t_y];
				bb_graphics2.g_DrawImageRect2(m_baseImage,cellSize.m_w*t_x+t_x00,cellSize.m_h*t_y+t_y00,t_lsp.m_x*t_wCell,t_lsp.m_y*t_hCell,t_wCell,t_hCell,0.0f,t_xScale,t_yScale,0);
				t_y=t_y+1;
			}
			t_x=t_x+1;
		}
		bb_helperfunctions.g_SetScissorNull();
		return t_size;
	}
}
