package com.evvevex.gerryqq;

/**
 * The board of one level and the rule of the ice. The visible cells lie inside a one-cell ring
 * that is never shown: cell values are 0 for the ring, 1 for snow and 2 for ice. The penguin
 * slides straight over ice, so a route may not turn on it.
 */
class c_SlideGame
{
	c_Size m_boardSize=null;
	c_Point m_start=null;
	c_Point m_finish=null;
	int[][] m_board=new int[0][];
	boolean[][] m_visited=new boolean[0][];
	c_Point[] m_solution=new c_Point[0];
	/**
	 * A small all-snow board, which the game window lays itself out on before a level loads.
	 */
	public final c_SlideGame m_SlideGame_new(){
		p_LoadFromString("S../.../..F");
		return this;
	}
	/**
	 * Rows top to bottom, separated by '/': '.' snow, '~' ice, 'S' the nest and 'F' the fish, both
	 * on snow. Visible cell x,y is board cell x+1,y+1.
	 */
	public final void p_LoadFromString(String t_level){
		String[] t_rows=bb_std_lang.split(t_level,"/");
		int t_w=t_rows[0].length();
		int t_h=bb_std_lang.length(t_rows);
		m_boardSize=new c_Size().m_Size_new(t_w+2,t_h+2);
		m_board=c_Generic2.m_AllocateArray4(t_w+2,t_h+2);
		m_visited=c_Generic3.m_AllocateArray4(t_w+2,t_h+2);
		m_solution=new c_Point[0];
		m_start=new c_Point().m_Point_new3();
		m_finish=new c_Point().m_Point_new3();
		for(int t_y=0;t_y<t_h;t_y=t_y+1){
			for(int t_x=0;t_x<t_w;t_x=t_x+1){
				int t_ch=(int)t_rows[t_y].charAt(t_x);
				m_board[t_x+1][t_y+1]=t_ch=='~' ? 2 : 1;
				if(t_ch=='S'){
					m_start.p_Set4(t_x+1,t_y+1);
				}else if(t_ch=='F'){
					m_finish.p_Set4(t_x+1,t_y+1);
				}
			}
		}
	}
	public final int p_GetWidth(){
		return m_boardSize.m_w;
	}
	public final int p_GetHeight(){
		return m_boardSize.m_h;
	}
	public final int p_GetCell(int t_x,int t_y){
		return m_board[t_x][t_y];
	}
	public final int p_GetCell2(c_Point t_point){
		return m_board[t_point.m_x][t_point.m_y];
	}
	/**
	 * Counts the route's cells from the first while they keep the rule of the ice: on an ice cell
	 * the step out goes the way the step in went. After a turn on ice, the cell turned into is the
	 * first that breaks it, so nest, snow, ice, turn gives 3. The route's cells become the visited
	 * ones.
	 */
	public final int p_TestLegalTrackFromStart(c_List t_route){
		c_Point[] t_cells=t_route.p_ToArray();
		int t_len=bb_std_lang.length(t_cells);
		m_visited=c_Generic3.m_AllocateArray4(m_boardSize.m_w,m_boardSize.m_h);
		for(int t_i=0;t_i<t_len;t_i=t_i+1){
			m_visited[t_cells[t_i].m_x][t_cells[t_i].m_y]=true;
		}
		for(int t_i2=1;t_i2<t_len-1;t_i2=t_i2+1){
			c_Point t_prev=t_cells[t_i2-1];
			c_Point t_pos=t_cells[t_i2];
			c_Point t_next=t_cells[t_i2+1];
			if(p_GetCell2(t_pos)==2 && c_TrackBoard.m_GetDir(t_prev.m_x,t_prev.m_y,t_pos.m_x,t_pos.m_y)!=c_TrackBoard.m_GetDir(t_pos.m_x,t_pos.m_y,t_next.m_x,t_next.m_y)){
				return t_i2+1;
			}
		}
		return t_len;
	}
	public final boolean p_IsVisited2(c_Point t_point){
		return m_visited[t_point.m_x][t_point.m_y];
	}
	/**
	 * A legal route of two cells or more that ends on the fish; it is kept as the solution.
	 */
	public final boolean p_IsSolution(c_List t_route){
		int t_legal=p_TestLegalTrackFromStart(t_route);
		if(t_legal>=2 && t_legal==t_route.p_Count() && t_route.p_Last().p_Equals(m_finish)){
			m_solution=t_route.p_ToArray();
			return true;
		}
		return false;
	}
	/**
	 * Empty until a route solves the level.
	 */
	public final c_Point[] p_GetSolutionPath(){
		return m_solution;
	}
}
