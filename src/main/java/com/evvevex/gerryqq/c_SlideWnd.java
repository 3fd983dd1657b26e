/*
 * Runs one penguin path-drawing puzzle board: it lays the board out inside a rectangle, turns
 * finger strokes into track segments, detects a solved track and animates a penguin walking the
 * solution. Layout comes first: p__SetRect derives the border and calls p__SetMetrics, which fixes
 * m_cell00, and every cell rectangle, hit test and draw call is measured from m_cell00. p__Update4
 * is called each frame with touch input; a completed stroke goes through p_ConvertTouchTrack,
 * p_ReconcileVisited and p_AddBoardPath, and each stroke applied is kept in m_changeList for undo.
 * p_Draw builds the snow overlay once per level on first draw, then paints ground, track or walk
 * path, pieces and the live finger stroke. p__NewGame resets all per-level state.
 */
package com.evvevex.gerryqq;

class c_SlideWnd {
    c_Image m_snow = null;
    c_Image m_ice = null;
    c_Image m_edgeBase = null;
    /**
     * On-screen thickness of the nine-patch border, set by p__SetRect; m_baseBorderSize is the
     * 35-pixel border inside the edge35 source image.
     */
    c_Size m_baseBorderSize = null;
    c_LandSea m_landsea = null;
    c_LevelChoiceWnd m_levelWnd = null;
    c_SlideGame m_game = null;
    c_Rect m_playRect = null;
    c_Size m_borderSize = null;
    c_Rect m_backRect = null;
    /**
     * Rectangle of board cell (0,0), which is the outer border ring and is never drawn or hit;
     * cell (x,y) is this rectangle shifted by x widths and y heights.
     */
    c_Rect m_cell00 = null;
    /**
     * Snow and ice textures cropped to the aspect ratio of the visible ground, rebuilt by
     * p__SetMetrics.
     */
    c_Image m_snowMetric = null;
    c_Image m_iceMetric = null;
    /**
     * Snow texture whose alpha comes from the rendered coastline; null means p__MakeSnowGraphics
     * must build it on the next draw.
     */
    c_Image m_snowAlpha = null;
    c_TrackBoard m_track = null;
    /**
     * Undo stack: each entry is a cell path that was passed to p_AddBoardPath.
     */
    c_List2 m_changeList = null;
    boolean m_solvedAnimation = false;
    int m_lastMillis = 0;
    c_Image m_penguin = null;
    c_Image m_penguinUp = null;
    c_Image m_fish = null;
    c_Image m_nest = null;
    c_Image[][] m_walk = new c_Image[0][];
    c_Timer m_solvedTimer = null;
    c_List m_currentTouchTrack = new c_List().m_List_new();
    c_List m_completedTouchTrack = new c_List().m_List_new();
    /**
     * One code per solution cell, captured when the puzzle is solved: code / 4 picks a rotation
     * and a clipping side, code & 3 picks a walk frame column.
     */
    int[] m_walkDirs = bb_std_lang.emptyIntArray;
    /**
     * Walk position along the solution path, advanced from timer deltas; it can pass 1.0 because
     * ice cells advance it faster than the timer.
     */
    float m_solvedWalkProgress = 0.0f;
    float m_solvedProgressLastVal = 0.0f;
    boolean m_animPenguinFacingLeft = false;

    public final void p__SetMetrics() {
        // Both board dimensions include a ring of border cells, so the playable grid is two
        // smaller in each direction.
        int t_wVis = m_game.m_boardSize.m_w - 2;
        int t_hVis = m_game.m_boardSize.m_h - 2;
        // Cells are square: the smaller fit wins and & 0xfffe clears bit 0 so the size is even.
        // Example: 200x200 play area with border 5 and a 7x7 board gives 5 visible cells,
        // (200-5)/5 = 39, rounded down to 38.
        int t_wCell = (m_playRect.m_size.m_w - m_borderSize.m_w) / t_wVis;
        int t_hCell = (m_playRect.m_size.m_h - m_borderSize.m_h) / t_hVis;
        t_wCell = bb_math.g_Min(t_wCell, t_hCell) & 0xfffe;
        t_hCell = t_wCell;
        // Centre the grid in the play area; with the numbers above, x = 100 + (200 - 190)/2 = 105,
        // so m_cell00 sits one cell further out at 67.
        int t_x11 = m_playRect.m_loc.m_x + (m_playRect.m_size.m_w - t_wCell * t_wVis) / 2;
        int t_y11 = m_playRect.m_loc.m_y + (m_playRect.m_size.m_h - t_hCell * t_hVis) / 2;
        m_cell00 = new c_Rect().m_Rect_new4(t_x11 - t_wCell, t_y11 - t_hCell, t_wCell, t_hCell);
        int t_wGame = t_wCell * t_wVis;
        int t_hGame = t_hCell * t_hVis;
        int t_hGrab;
        int t_wGrab;
        // Grab a texture region with the ground's aspect ratio whose longer side is 512. Example:
        // ground 190x380 gives 256x512.
        if (t_hGame > t_wGame) {
            t_hGrab = 512;
            t_wGrab = (t_wGame * 512) / t_hGame;
        } else {
            t_wGrab = 512;
            t_hGrab = (t_hGame * 512) / t_wGame;
        }
        m_snowMetric = m_snow.p_GrabImage(0, 0, t_wGrab, t_hGrab, 1, c_Image.m_DefaultFlags);
        m_iceMetric = m_ice.p_GrabImage(0, 0, t_wGrab, t_hGrab, 1, c_Image.m_DefaultFlags);
    }

    /**
     * Copies both rectangles, so later changes to the caller's objects do not move the board.
     * m_game and the snow and ice images must already exist because p__SetMetrics reads them.
     */
    public final void p__SetRect(c_Rect t_playArea, c_Rect t_backgroundArea) {
        this.m_playRect = new c_Rect().m_Rect_new3(t_playArea);
        // Border is one fortieth of the shorter play-area side, e.g. 200 gives 5 pixels; with no
        // background area the play area is reused.
        int t_border = bb_math.g_Min(this.m_playRect.m_size.m_w, this.m_playRect.m_size.m_h) / 40;
        this.m_borderSize = new c_Size().m_Size_new(t_border, t_border);
        if (t_backgroundArea != null) {
            this.m_backRect = new c_Rect().m_Rect_new3(t_backgroundArea);
        } else {
            this.m_backRect = new c_Rect().m_Rect_new3(t_playArea);
        }
        p__SetMetrics();
    }

    public final c_LevelChoiceWnd p_GetLevelWnd() {
        return this.m_levelWnd;
    }

    /**
     * Loads the current level into the existing game object and resets all per-level state;
     * metrics are recomputed because the new level can have a different board size.
     */
    public final void p__NewGame() {
        String t_data = p_GetLevelWnd().p_GetLevelData();
        this.m_game.p_LoadFromString(t_data);
        // Clearing this forces p__MakeSnowGraphics to redraw the coastline for the new board on
        // the next p_Draw.
        this.m_snowAlpha = null;
        p__SetMetrics();
        this.m_track = new c_TrackBoard().m_TrackBoard_new(this.m_game.p_GetWidth(), this.m_game.p_GetHeight());
        this.m_changeList = new c_List2().m_List_new();
        this.m_solvedAnimation = false;
        bb_soundmodule.g_DoSound(1);
    }

    /**
     * Order matters here: the images and m_game are created before p__SetRect, because
     * p__SetMetrics needs both. The fixed 100,100,200,200 rectangle lets p__NewGame run before the
     * owner gives the real area.
     */
    public final c_SlideWnd m_SlideWnd_new() {
        this.m_snow = bb_graphics2.g_LoadImage("game/snow512768.png", 1, c_Image.m_DefaultFlags);
        // Only the top-left 512x512 of the snow image is kept; the ice keeps 512x768, and
        // p__SetMetrics later grabs at most 512 along either side from each.
        this.m_snow = this.m_snow.p_GrabImage(0, 0, 512, 512, 1, c_Image.m_DefaultFlags);
        this.m_ice = bb_graphics2.g_LoadImage("game/ice512768.png", 1, c_Image.m_DefaultFlags);
        this.m_ice = this.m_ice.p_GrabImage(0, 0, 512, 768, 1, c_Image.m_DefaultFlags);
        this.m_edgeBase = bb_graphics2.g_LoadImage("game/edge35.png", 1, c_Image.m_DefaultFlags);
        this.m_baseBorderSize = new c_Size().m_Size_new(35, 35);
        this.m_landsea = new c_LandSea().m_LandSea_new();
        this.m_levelWnd = new c_LevelChoiceWnd().m_LevelChoiceWnd_new();
        this.m_game = new c_SlideGame().m_SlideGame_new();
        p__SetRect(new c_Rect().m_Rect_new4(100, 100, 200, 200), null);
        p__NewGame();
        this.m_levelWnd.p__SetRect(new c_Rect().m_Rect_new4(0, 0, bb_app.g_DeviceWidth(), bb_app.g_DeviceHeight()), null);
        this.m_lastMillis = bb_app.g_Millisecs();
        this.m_penguin = bb_graphics2.g_LoadImage("game/fatpeng256.png", 1, 1);
        this.m_penguinUp = bb_graphics2.g_LoadImage("game/fatpengup256.png", 1, 1);
        this.m_fish = bb_graphics2.g_LoadImage("game/twofish256.png", 1, 1);
        this.m_nest = bb_graphics2.g_LoadImage("game/nest.png", 1, 1);
        c_Image t_walksix = bb_graphics2.g_LoadImage("game/walksix.png", 1, c_Image.m_DefaultFlags);
        // Cuts the 768x512 walk sheet into 256-pixel tiles indexed [column][row]; the draw code
        // uses row 0 off ice and row 1 on cells of value 2.
        this.m_walk = c_Generic4.m_AllocateArray4(3, 2);
        for (int t_x = 0; t_x < 3; t_x++) {
            for (int t_y = 0; t_y < 2; t_y++) {
                this.m_walk[t_x][t_y] = t_walksix.p_GrabImage(t_x * 256, t_y * 256, 256, 256, 1, 1);
            }
        }
        // Its progress, read each frame in p__Update4, drives the solved walk animation; p_Reset2
        // restarts it when a solution is found.
        this.m_solvedTimer = new c_Timer().m_Timer_new(6.0f, false);
        return this;
    }

    public final void p_RestartButtonPressed() {
        p__NewGame();
    }

    public final void p_SaveFlash() {
    }

    public final boolean p_IsUndoButtonEnabled() {
        // Undo is offered whenever any applied stroke remains on the stack.
        return !this.m_changeList.p_IsEmpty();
    }

    public final boolean p_IsNextLevelButtonEnabled() {
        return p_GetLevelWnd().p_IsNextLevelUnlocked();
    }

    public final boolean p_IsStartOrFinish(int t_x, int t_y) {
        if (t_x == this.m_game.m_start.m_x && t_y == this.m_game.m_start.m_y) {
            return true;
        }
        if (t_x == this.m_game.m_finish.m_x && t_y == this.m_game.m_finish.m_y) {
            return true;
        }
        return false;
    }

    /**
     * Start and finish cells may hold one track segment, every other cell two, so a finished track
     * is a single chain.
     */
    public final int p_GetMaxPaths(int t_x, int t_y) {
        if (p_IsStartOrFinish(t_x, t_y)) {
            return 1;
        }
        return 2;
    }

    /**
     * Applies a cell path as a toggle, in one mode per stroke: if the first decisive segment
     * already exists, existing segments are removed until a missing one is met; otherwise missing
     * segments are added until an existing one is met. A segment that would exceed p_GetMaxPaths
     * at either end is skipped without ending the stroke and without choosing a mode. Undo replays
     * a stored path through this same toggle.
     */
    public final void p_AddBoardPath(c_List t_path) {
        boolean t_clearing = false;
        boolean t_adding = false;
        c_Point[] t_bp = t_path.p_ToArray();
        int t_len = bb_std_lang.length(t_bp);
        // Starts at 1 so each step looks at the pair (t_i-1, t_i); a path of fewer than two cells
        // changes nothing.
        for (int t_i = 1; t_i < t_len; t_i++) {
            c_Point t_prev = t_bp[t_i - 1];
            c_Point t_pt = t_bp[t_i];
            if (this.m_track.p_IsPath(t_prev.m_x, t_prev.m_y, t_pt.m_x, t_pt.m_y)) {
                if (t_adding) {
                    return;
                }
                this.m_track.p_RemovePath(t_prev.m_x, t_prev.m_y, t_pt.m_x, t_pt.m_y);
                t_clearing = true;
            } else {
                if (t_clearing) {
                    return;
                }
                // Both endpoints are checked so neither cell goes over its segment limit.
                if (this.m_track.p_GetNPaths(t_prev.m_x, t_prev.m_y) < p_GetMaxPaths(t_prev.m_x, t_prev.m_y) && this.m_track.p_GetNPaths(t_pt.m_x, t_pt.m_y) < p_GetMaxPaths(t_pt.m_x, t_pt.m_y)) {
                    this.m_track.p_AddPath(t_prev.m_x, t_prev.m_y, t_pt.m_x, t_pt.m_y);
                    t_adding = true;
                }
            }
        }
    }

    public final void p_UndoButtonPressed() {
        if (this.m_changeList.p_IsEmpty()) {
            return;
        }
        // Replaying the last applied path makes its added segments present, so the toggle removes
        // them; any running solved animation is cancelled.
        c_List t_path = this.m_changeList.p_RemoveLast();
        p_AddBoardPath(t_path);
        this.m_solvedAnimation = false;
    }

    public final void p_NextLevelButtonPressed() {
        // Only loads a level when the level window reports that it moved on.
        if (p_GetLevelWnd().p__NextLevel()) {
            p__NewGame();
            p_SaveFlash();
        }
    }

    /**
     * Collects touch 0 positions while the finger is down. On the first call after release it
     * appends the final position, hands the stroke to m_completedTouchTrack and returns true, so
     * each stroke is reported once.
     */
    public final boolean p_TrackTouch() {
        boolean t_completed = false;
        if (bb_input.g_TouchDown(0) != 0) {
            this.m_currentTouchTrack.p_AddLast(new c_Point().m_Point_new((int) bb_input.g_TouchX(0), (int) bb_input.g_TouchY(0)));
        } else if (!this.m_currentTouchTrack.p_IsEmpty()) {
            this.m_currentTouchTrack.p_AddLast(new c_Point().m_Point_new((int) bb_input.g_TouchX(0), (int) bb_input.g_TouchY(0)));
            this.m_completedTouchTrack = this.m_currentTouchTrack;
            this.m_currentTouchTrack = new c_List().m_List_new();
            t_completed = true;
        }
        return t_completed;
    }

    /**
     * Maps a screen point to a board cell by integer division from m_cell00. Example: m_cell00.x =
     * 67, width 38, x = 110 gives (110-67)/38 = 1. Border columns and rows, and points left of or
     * above the grid (which truncate toward 0), give (-1,-1).
     */
    public final c_Point p_GetMouseCell(c_Point t_mouse) {
        int t_x = (t_mouse.m_x - this.m_cell00.m_loc.m_x) / this.m_cell00.m_size.m_w;
        if (t_x < 1 || t_x >= this.m_game.p_GetWidth() - 1) {
            return new c_Point().m_Point_new(-1, -1);
        }
        int t_y = (t_mouse.m_y - this.m_cell00.m_loc.m_y) / this.m_cell00.m_size.m_h;
        if (t_y < 1 || t_y >= this.m_game.p_GetHeight() - 1) {
            return new c_Point().m_Point_new(-1, -1);
        }
        return new c_Point().m_Point_new(t_x, t_y);
    }

    /**
     * Same mapping as p_GetMouseCell, written into the caller's point so a long stroke can be
     * scanned without a new point per sample.
     */
    public final void p_GetMouseCell2(c_Point t_mouse, c_Point t__cell) {
        int t_x = (t_mouse.m_x - this.m_cell00.m_loc.m_x) / this.m_cell00.m_size.m_w;
        if (t_x >= 1 && t_x < this.m_game.p_GetWidth() - 1) {
            int t_y = (t_mouse.m_y - this.m_cell00.m_loc.m_y) / this.m_cell00.m_size.m_h;
            if (t_y < 1 || t_y >= this.m_game.p_GetHeight() - 1) {
                t__cell.p_Set4(-1, -1);
            } else {
                t__cell.p_Set4(t_x, t_y);
            }
        } else {
            t__cell.p_Set4(-1, -1);
        }
    }

    /**
     * Turns the completed stroke's screen points into a list of distinct, step-by-step adjacent
     * cells. Off-board samples and repeats of the current cell are ignored. The first jump to a
     * non-adjacent cell ends the list, so a fast swipe that skips a cell keeps only the part
     * before the gap.
     */
    public final c_List p_ConvertTouchTrack() {
        c_List t_tt = new c_List().m_List_new();
        c_Point t_cell = new c_Point().m_Point_new3();
        c_Point t_oldCell = new c_Point().m_Point_new(-1, -1);
        c_Enumerator t_ = this.m_completedTouchTrack.p_ObjectEnumerator();
        while (t_.p_HasNext()) {
            c_Point t_pt = t_.p_NextObject();
            // t_cell is reused for every sample, which is why the list gets a copy while t_oldCell
            // takes the values.
            p_GetMouseCell2(t_pt, t_cell);
            if (t_cell.m_x >= 0 && !t_cell.p_Equals(t_oldCell)) {
                if (t_oldCell.m_x >= 0 && !c_TrackBoard.m_IsAdjacent(t_cell.m_x, t_cell.m_y, t_oldCell.m_x, t_oldCell.m_y)) {
                    return t_tt;
                }
                t_tt.p_AddLast(new c_Point().m_Point_new2(t_cell));
                t_oldCell.p_Set5(t_cell);
            }
        }
        return t_tt;
    }

    /**
     * Cuts a cell list so that every kept cell has the same p_IsVisited2 result as the first one.
     * Reaching start or finish after the first cell also ends the list, with that cell included.
     * An empty list is returned unchanged.
     */
    public final c_List p_ReconcileVisited(c_List t_track) {
        if (!t_track.p_IsEmpty()) {
            boolean t_visiting = this.m_game.p_IsVisited2(t_track.p_First());
            c_List t_tt = new c_List().m_List_new();
            c_Enumerator t_ = t_track.p_ObjectEnumerator();
            while (t_.p_HasNext()) {
                c_Point t_pos = t_.p_NextObject();
                if (this.m_game.p_IsVisited2(t_pos) != t_visiting) {
                    return t_tt;
                }
                if ((t_pos.p_Equals(this.m_game.m_start) || t_pos.p_Equals(this.m_game.m_finish)) && !t_tt.p_IsEmpty()) {
                    t_tt.p_AddLast(t_pos);
                    return t_tt;
                }
                t_tt.p_AddLast(t_pos);
            }
            t_track = t_tt;
        }
        return t_track;
    }

    /**
     * Allocating form of p_GetCellRect2. Example: m_cell00 at x 67 with width 38 gives column 3 at
     * x = 67 + 3*38 = 181.
     */
    public final c_Rect p_GetCellRect(int t_xPos, int t_yPos) {
        c_Rect t_rect = new c_Rect().m_Rect_new3(this.m_cell00);
        t_rect.p_Offset2(t_rect.m_size.m_w * t_xPos, t_rect.m_size.m_h * t_yPos);
        return t_rect;
    }

    public final void p_GetCellRect2(int t_xPos, int t_yPos, c_Rect t__rect) {
        t__rect.p_Set9(this.m_cell00);
        t__rect.p_Offset2(t__rect.m_size.m_w * t_xPos, t__rect.m_size.m_h * t_yPos);
    }

    /**
     * Interpolates the penguin rectangle between consecutive solution cells. Clamping keeps t_pos
     * + 1 inside the path whenever it has at least two cells. Example: 5 cells at progress 0.6
     * give 4*0.6 = 2.4, so the rectangle lies 40% of the way from cell 2 to cell 3, truncated to
     * whole pixels.
     */
    public final c_Rect p_GetPenguinAnimPos(float t_progress) {
        float t_clamped = bb_math.g_Max2(1.0E-6f, bb_math.g_Min2(t_progress, 0.999999f));
        c_Point[] t_path = this.m_game.p_GetSolutionPath();
        int t_len = bb_std_lang.length(t_path);
        float t_pf = (t_len - 1) * t_clamped;
        int t_pos = (int) t_pf;
        float t_frac = t_pf - t_pos;
        c_Rect t_rect = p_GetCellRect(t_path[t_pos].m_x, t_path[t_pos].m_y);
        c_Rect t_rect2 = p_GetCellRect(t_path[t_pos + 1].m_x, t_path[t_pos + 1].m_y);
        t_rect.m_loc.m_x = (int) (t_rect.m_loc.m_x + (t_rect2.m_loc.m_x - t_rect.m_loc.m_x) * t_frac);
        t_rect.m_loc.m_y = (int) (t_rect.m_loc.m_y + (t_rect2.m_loc.m_y - t_rect.m_loc.m_y) * t_frac);
        return t_rect;
    }

    /**
     * Tests the cell under the rectangle's centre, so the penguin counts as on a cell once it is
     * more than halfway in.
     */
    public final boolean p_IsPenguinAnimOnIce(c_Rect t_animRect) {
        c_Point t_cell = p_GetMouseCell(t_animRect.p_Centre());
        return t_cell.m_x >= 0 && this.m_game.p_GetCell2(t_cell) == 2;
    }

    public final void p__Update4(c_InputData t_input) {
        // The timer module is given this frame's time before m_solvedTimer's progress is read
        // below.
        int t_ms = bb_app.g_Millisecs();
        bb_timer.g___RegisterTimerMillis(t_ms);
        this.m_lastMillis = t_ms;
        // Strokes are ignored while the solved animation plays; undo, which clears the flag, makes
        // input active again.
        if (p_TrackTouch() && !this.m_solvedAnimation) {
            c_List t_tt = p_ConvertTouchTrack();
            t_tt = p_ReconcileVisited(t_tt);
            // Only a stroke spanning at least one segment is recorded for undo and applied.
            if (t_tt.p_Count() >= 2) {
                this.m_changeList.p_AddLast2(t_tt);
                p_AddBoardPath(t_tt);
            }
            // The solution check runs after every completed stroke, even one that was too short to
            // apply.
            c_List t_vp = this.m_track.p_GetPathFromStart(this.m_game.m_start);
            if (this.m_game.p_IsSolution(t_vp) && !this.m_solvedAnimation) {
                this.m_solvedAnimation = true;
                this.m_solvedTimer.p_Reset2();
                // The walk directions are captured now, so the animation keeps drawing this exact
                // track.
                this.m_walkDirs = this.m_track.p_GetDirectionalTilesFromStart(this.m_game.m_start).p_ToArray();
                this.m_solvedWalkProgress = 0.0f;
                this.m_solvedProgressLastVal = 0.0f;
                p_GetLevelWnd().p__SetCurrentLevelSolved(true);
                bb_soundmodule.g_DoSound(2);
                p_SaveFlash();
            }
        }
        if (this.m_solvedAnimation) {
            float t_ICE_SPEED = 1.4f;
            // The timer's progress is turned into a per-frame delta so the walk speed can change
            // on different cells. Example: a delta of 0.01 moves 0.014 on a value-2 cell and 0.01
            // elsewhere; m_solvedProgressLastVal follows the timer itself.
            float t_deltaProg = this.m_solvedTimer.p_GetProgress() - this.m_solvedProgressLastVal;
            if (p_IsPenguinAnimOnIce(p_GetPenguinAnimPos(this.m_solvedWalkProgress))) {
                this.m_solvedWalkProgress += t_deltaProg * t_ICE_SPEED;
            } else {
                this.m_solvedWalkProgress += t_deltaProg;
            }
            this.m_solvedProgressLastVal += t_deltaProg;
        }
    }

    /**
     * Builds m_snowAlpha once per level by drawing to the current render target and reading pixels
     * back, so it must be called during drawing, before anything that should stay visible; p_Draw
     * calls it first and then paints over that area.
     */
    public final void p__MakeSnowGraphics() {
        if (this.m_snowAlpha == null) {
            // The global random seed is set from the screen and level numbers, so the same level
            // always gets the same coastline. It is restored afterwards so other random users are
            // not disturbed. The first three values after seeding are discarded.
            int t_saveSeed = bb_random.g_Seed;
            bb_random.g_Seed = (p_GetLevelWnd().m_currentScreen * 97) + (p_GetLevelWnd().m_currentLevel * 1000);
            bb_random.g_Rnd();
            bb_random.g_Rnd();
            bb_random.g_Rnd();
            this.m_landsea.m_bbSize = new c_Size().m_Size_new(this.m_game.m_boardSize.m_w - 2, this.m_game.m_boardSize.m_h - 2);
            this.m_landsea.m_baseBoard = c_Generic2.m_AllocateArray4(this.m_landsea.m_bbSize.m_w, this.m_landsea.m_bbSize.m_h);
            for (int t_x = 0; t_x < this.m_landsea.m_bbSize.m_w; t_x++) {
                for (int t_y = 0; t_y < this.m_landsea.m_bbSize.m_h; t_y++) {
                    // Marks board value 1 in the land-sea grid, which drops the border ring (hence
                    // the +1 offsets).
                    if (this.m_game.p_GetCell(t_x + 1, t_y + 1) == 1) {
                        this.m_landsea.m_baseBoard[t_x][t_y] = 1;
                    }
                }
            }
            this.m_landsea.p_ConvertBoard();
            bb_random.g_Seed = t_saveSeed;
            bb_helperfunctions.g_SetColorNull();
            c_Rect t_groundRect = new c_Rect().m_Rect_new();
            p_GetCellRect2(1, 1, t_groundRect);
            t_groundRect.m_size.m_w *= this.m_game.p_GetWidth() - 2;
            t_groundRect.m_size.m_h *= this.m_game.p_GetHeight() - 2;
            // Draws the cropped snow texture over the ground and keeps its pixels as the colour
            // source.
            bb_helperfunctions.g_MyDrawImage(this.m_snowMetric, t_groundRect);
            int[] t_pixSnow = new int[(t_groundRect.m_size.m_w * t_groundRect.m_size.m_h)];
            bb_graphics2.g_ReadPixels(t_pixSnow, t_groundRect.m_loc.m_x, t_groundRect.m_loc.m_y, t_groundRect.m_size.m_w, t_groundRect.m_size.m_h, 0, 0);
            c_Rect t_lsRect = this.m_landsea.p_DrawUnscaled(t_groundRect.m_loc.m_x, t_groundRect.m_loc.m_y);
            // If the coastline drawn at its own size would run past the device edge, it is drawn
            // again scaled to the cell size so the readback stays on screen.
            if (t_lsRect.p_Right() >= bb_app.g_DeviceWidth() || t_lsRect.p_Bottom() >= bb_app.g_DeviceHeight()) {
                t_lsRect = this.m_landsea.p_Draw2(t_groundRect.m_loc.m_x, t_groundRect.m_loc.m_y, this.m_cell00.m_size);
            }
            int[] t_lsPix = new int[(t_lsRect.m_size.m_w * t_lsRect.m_size.m_h)];
            bb_graphics2.g_ReadPixels(t_lsPix, t_lsRect.m_loc.m_x, t_lsRect.m_loc.m_y, t_lsRect.m_size.m_w, t_lsRect.m_size.m_h, 0, 0);
            // The coastline pixels become an image so they can be stretched to the exact ground
            // rectangle and read back pixel-for-pixel against t_pixSnow.
            c_Image t_lsImage = bb_graphics2.g_CreateImage(t_lsRect.m_size.m_w, t_lsRect.m_size.m_h, 1, c_Image.m_DefaultFlags);
            t_lsImage.p_WritePixels(t_lsPix, 0, 0, t_lsRect.m_size.m_w, t_lsRect.m_size.m_h, 0, 0);
            bb_helperfunctions.g_SetColorNull();
            bb_helperfunctions.g_MyDrawImage(t_lsImage, t_groundRect);
            int[] t_pixAlpha = new int[(t_groundRect.m_size.m_w * t_groundRect.m_size.m_h)];
            bb_graphics2.g_ReadPixels(t_pixAlpha, t_groundRect.m_loc.m_x, t_groundRect.m_loc.m_y, t_groundRect.m_size.m_w, t_groundRect.m_size.m_h, 0, 0);
            int t_len = bb_std_lang.length(t_pixSnow);
            for (int t_i = 0; t_i < t_len; t_i++) {
                // Keeps the snow colour and moves the coastline's red channel into the alpha byte.
                // Example: red 0x80 becomes alpha 0x80 through (0x00800000) << 8 = 0x80000000.
                t_pixSnow[t_i] = (t_pixSnow[t_i] & 0x00FFFFFF) | ((t_pixAlpha[t_i] & 0x00FF0000) << 8);
            }
            this.m_snowAlpha = bb_graphics2.g_CreateImage(t_groundRect.m_size.m_w, t_groundRect.m_size.m_h, 1, c_Image.m_DefaultFlags);
            this.m_snowAlpha.p_WritePixels(t_pixSnow, 0, 0, t_groundRect.m_size.m_w, t_groundRect.m_size.m_h, 0, 0);
        }
    }

    /**
     * Ground spans the inner cells, from cell (1,1). Example: 38-pixel cells on a 5x5 inner grid
     * give 190x190 at (105,105).
     */
    public final c_Rect p_GetGroundRect() {
        c_Rect t_rect = new c_Rect().m_Rect_new();
        p_GetCellRect2(1, 1, t_rect);
        t_rect.m_size.m_w *= this.m_game.p_GetWidth() - 2;
        t_rect.m_size.m_h *= this.m_game.p_GetHeight() - 2;
        return t_rect;
    }

    public final void p_DrawGroundAndEdge() {
        bb_helperfunctions.g_SetColorNull();
        c_Rect t_rect = p_GetGroundRect();
        // Ice goes first so it shows through where the snow overlay's alpha is low.
        bb_helperfunctions.g_MyDrawImage(this.m_iceMetric, t_rect);
        bb_helperfunctions.g_MyDrawImage(this.m_snowAlpha, t_rect);
        // The frame is drawn around the ground, grown by the on-screen border and at 70% opacity.
        t_rect.p_Inflate2(this.m_borderSize);
        bb_graphics2.g_SetAlpha(0.7f);
        bb_helperfunctions.g_NinePatch(this.m_edgeBase, this.m_baseBorderSize, t_rect, this.m_borderSize, false);
        bb_graphics2.g_SetAlpha(1.0f);
    }

    public final void p_DrawPuzzleNumber() {
        // Text height is a third of a cell. Screen and level are shown 1-based, e.g. screen 0
        // level 4 reads "1-5", right-aligned 10 pixels inside the ground's right edge and below
        // the border.
        c_MyFont t_font = c_SlideMainWnd.m_GetFontMan().p_GetFont(this.m_cell00.p_Height() / 3);
        bb_graphics2.g_SetColor(255.0f, 255.0f, 192.0f);
        String t_str = bb_helperfunctions.g_itoa(p_GetLevelWnd().m_currentScreen + 1) + "-" + bb_helperfunctions.g_itoa(p_GetLevelWnd().m_currentLevel + 1);
        int t_width = t_font.p_TextWidth(t_str);
        int t_height = t_font.p_GetHeight();
        c_Rect t_gr = p_GetGroundRect();
        t_font.p_DrawText(t_str, (t_gr.p_Right() - t_width) - 10, t_gr.p_Bottom() + this.m_borderSize.m_h + (this.m_borderSize.m_h / 3));
    }

    public final void p_DrawTrack() {
        c_Rect t_cellRect = new c_Rect().m_Rect_new();
        c_Point t_centre = new c_Point().m_Point_new3();
        // Line width follows device width, so tracks scale with the screen rather than the cell
        // size.
        float t_width = bb_app.g_DeviceWidth() * 0.012f;
        bb_graphics2.g_SetColor(96.0f, 0.0f, 96.0f);
        for (int t_x = 1; t_x < this.m_game.p_GetWidth() - 1; t_x++) {
            for (int t_y = 1; t_y < this.m_game.p_GetHeight() - 1; t_y++) {
                p_GetCellRect2(t_x, t_y, t_cellRect);
                t_cellRect.p_GetCentre(t_centre);
                // Each segment is stored once on its left or upper cell: bit 2 links to the cell
                // on the right, bit 4 to the cell below. A cap circle is drawn at the far end.
                if ((this.m_track.m_board[t_x][t_y] & 2) != 0) {
                    bb_graphics.g_MyLine(t_centre.m_x, t_centre.m_y, t_centre.m_x + t_cellRect.m_size.m_w, t_centre.m_y, t_width);
                    bb_graphics.g_MyCircle(t_centre.m_x + t_cellRect.m_size.m_w, t_centre.m_y, 0.5f * t_width);
                }
                if ((this.m_track.m_board[t_x][t_y] & 4) != 0) {
                    bb_graphics.g_MyLine(t_centre.m_x, t_centre.m_y, t_centre.m_x, t_centre.m_y + t_cellRect.m_size.m_h, t_width);
                    bb_graphics.g_MyCircle(t_centre.m_x, t_centre.m_y + t_cellRect.m_size.m_h, 0.5f * t_width);
                }
            }
        }
        // Second, narrower and lighter pass over the same segments, so each segment shows as a
        // light core with a dark outline.
        bb_graphics2.g_SetColor(192.0f, 0.0f, 192.0f);
        for (int t_x2 = 1; t_x2 < this.m_game.p_GetWidth() - 1; t_x2++) {
            for (int t_y2 = 1; t_y2 < this.m_game.p_GetHeight() - 1; t_y2++) {
                p_GetCellRect2(t_x2, t_y2, t_cellRect);
                t_cellRect.p_GetCentre(t_centre);
                if ((this.m_track.m_board[t_x2][t_y2] & 2) != 0) {
                    bb_graphics.g_MyLine(t_centre.m_x, t_centre.m_y, t_centre.m_x + t_cellRect.m_size.m_w, t_centre.m_y, 0.6667f * t_width);
                    bb_graphics.g_MyCircle(t_centre.m_x + t_cellRect.m_size.m_w, t_centre.m_y, 0.3333f * t_width);
                }
                if ((this.m_track.m_board[t_x2][t_y2] & 4) != 0) {
                    bb_graphics.g_MyLine(t_centre.m_x, t_centre.m_y, t_centre.m_x, t_centre.m_y + t_cellRect.m_size.m_h, 0.6667f * t_width);
                    bb_graphics.g_MyCircle(t_centre.m_x, t_centre.m_y + t_cellRect.m_size.m_h, 0.3333f * t_width);
                }
            }
        }
        c_List t_vp = this.m_track.p_GetPathFromStart(this.m_game.m_start);
        int t_countValid = this.m_game.p_TestLegalTrackFromStart(t_vp);
        c_Point t_prev = null;
        c_Point t_prevCentre = new c_Point().m_Point_new3();
        int t_count = t_countValid;
        bb_graphics2.g_SetColor(0.0f, 128.0f, 0.0f);
        c_Enumerator t_ = t_vp.p_ObjectEnumerator();
        while (t_.p_HasNext()) {
            c_Point t_pos = t_.p_NextObject();
            p_GetCellRect2(t_pos.m_x, t_pos.m_y, t_cellRect);
            t_cellRect.p_GetCentre(t_centre);
            if (t_prev != null) {
                bb_graphics.g_MyLine(t_prevCentre.m_x, t_prevCentre.m_y, t_centre.m_x, t_centre.m_y, t_width);
                bb_graphics.g_MyCircle(t_centre.m_x, t_centre.m_y, 0.5f * t_width);
            }
            t_count -= 1;
            if (t_count == 0) {
                break;
            }
            t_prev = t_pos;
            t_prevCentre.p_Set5(t_centre);
        }
        // Same walk again, with thinner, brighter lines for the outlined look; t_prevCentre is
        // always set before it is read because the first step only records it.
        c_Point t_prev2 = null;
        int t_count3 = t_countValid;
        bb_graphics2.g_SetColor(0.0f, 255.0f, 0.0f);
        c_Enumerator t_2 = t_vp.p_ObjectEnumerator();
        while (t_2.p_HasNext()) {
            c_Point t_pos2 = t_2.p_NextObject();
            p_GetCellRect2(t_pos2.m_x, t_pos2.m_y, t_cellRect);
            t_cellRect.p_GetCentre(t_centre);
            if (t_prev2 != null) {
                bb_graphics.g_MyLine(t_prevCentre.m_x, t_prevCentre.m_y, t_centre.m_x, t_centre.m_y, 0.6667f * t_width);
                bb_graphics.g_MyCircle(t_centre.m_x, t_centre.m_y, 0.3333f * t_width);
            }
            t_count3 -= 1;
            if (t_count3 == 0) {
                return;
            }
            t_prev2 = t_pos2;
            t_prevCentre.p_Set5(t_centre);
        }
    }

    /**
     * Draws the walk tiles during the animation. Cells past the walk's current cell are faint; the
     * current cell fades in with the fraction crossed, e.g. fraction 0.5 gives alpha 0.3 + 0.35 =
     * 0.65.
     */
    public final void p_DrawWalkPathFaded() {
        bb_helperfunctions.g_SetColorNull();
        c_Rect t_rect = new c_Rect().m_Rect_new();
        c_Point t_centre = new c_Point().m_Point_new3();
        c_Point[] t_path = this.m_game.p_GetSolutionPath();
        // Walk tiles are 256 pixels, so they are scaled to the cell width.
        float t_scale = this.m_cell00.m_size.m_w / 256.0f;
        // The shorter of the path and the direction list bounds the loop, so a mismatch cannot
        // index past either array.
        int t_len = bb_math.g_Min(bb_std_lang.length(t_path), bb_std_lang.length(this.m_walkDirs));
        float t_pf = (t_len - 1) * this.m_solvedWalkProgress;
        int t_pfint = (int) t_pf;
        float t_frac = t_pf - t_pfint;
        for (int t_i = 0; t_i < t_len; t_i++) {
            c_Point t_pos = t_path[t_i];
            p_GetCellRect2(t_pos.m_x, t_pos.m_y, t_rect);
            t_rect.p_GetCentre(t_centre);
            int t_wd = this.m_walkDirs[t_i];
            if (t_i > t_pfint) {
                bb_graphics2.g_SetAlpha(0.35f);
            } else if (t_i == t_pfint) {
                bb_graphics2.g_SetAlpha(bb_math.g_Min2(1.0f, 0.3f + (0.7f * t_frac)));
            }
            // The first tile is clipped to one third-wide strip: top for code 0, right for 1,
            // bottom for 2, left for 3. The last tile uses the opposite strip for the same code,
            // so those tiles show only the half-step at the path ends.
            if (t_i == 0) {
                int t_startDir = t_wd / 4;
                if (t_startDir == 0) {
                    t_rect.m_size.m_h /= 3;
                } else if (t_startDir == 1) {
                    t_rect.m_loc.m_x += t_rect.m_size.m_w - (t_rect.m_size.m_w / 3);
                    t_rect.m_size.m_w /= 3;
                } else if (t_startDir == 2) {
                    t_rect.m_loc.m_y += t_rect.m_size.m_h - (t_rect.m_size.m_h / 3);
                    t_rect.m_size.m_h /= 3;
                } else if (t_startDir == 3) {
                    t_rect.m_size.m_w /= 3;
                }
                bb_helperfunctions.g_MySetScissor(t_rect);
            } else if (t_i == t_len - 1) {
                int t_endDir = t_wd / 4;
                if (t_endDir == 2) {
                    t_rect.m_size.m_h /= 3;
                } else if (t_endDir == 3) {
                    t_rect.m_loc.m_x += t_rect.m_size.m_w - (t_rect.m_size.m_w / 3);
                    t_rect.m_size.m_w /= 3;
                } else if (t_endDir == 0) {
                    t_rect.m_loc.m_y += t_rect.m_size.m_h - (t_rect.m_size.m_h / 3);
                    t_rect.m_size.m_h /= 3;
                } else if (t_endDir == 1) {
                    t_rect.m_size.m_w /= 3;
                }
                bb_helperfunctions.g_MySetScissor(t_rect);
            }
            // code / 4 sets a quarter-turn rotation; code & 3 picks column 0, 2 or 1 for values 0,
            // 1 and 3, and value 2 draws no tile.
            float t_rot = -90.0f * (t_wd / 4);
            if (this.m_game.p_GetCell2(t_pos) != 2) {
                int t_turn = t_wd & 3;
                if (t_turn == 0) {
                    bb_graphics2.g_DrawImage2(this.m_walk[0][0], t_centre.m_x, t_centre.m_y, t_rot, t_scale, t_scale, 0);
                } else if (t_turn == 1) {
                    bb_graphics2.g_DrawImage2(this.m_walk[2][0], t_centre.m_x, t_centre.m_y, t_rot, t_scale, t_scale, 0);
                } else if (t_turn == 3) {
                    bb_graphics2.g_DrawImage2(this.m_walk[1][0], t_centre.m_x, t_centre.m_y, t_rot, t_scale, t_scale, 0);
                }
            } else {
                // Cells of value 2 use row 1 frames at a quarter of the alpha already set for that
                // cell; alpha is then reset to 1.0, which the next cell's fade setting overrides.
                bb_graphics2.g_SetAlpha(0.25f * bb_graphics2.g_GetAlpha());
                int t_iceTurn = t_wd & 3;
                if (t_iceTurn == 0) {
                    bb_graphics2.g_DrawImage2(this.m_walk[0][1], t_centre.m_x, t_centre.m_y, t_rot, t_scale, t_scale, 0);
                } else if (t_iceTurn == 1) {
                    bb_graphics2.g_DrawImage2(this.m_walk[2][1], t_centre.m_x, t_centre.m_y, t_rot, t_scale, t_scale, 0);
                } else if (t_iceTurn == 3) {
                    bb_graphics2.g_DrawImage2(this.m_walk[1][1], t_centre.m_x, t_centre.m_y, t_rot, t_scale, t_scale, 0);
                }
                bb_graphics2.g_SetAlpha(1.0f);
            }
            // The clip is released right after the first tile so only that tile is clipped; the
            // last tile's clip is released after the loop.
            if (t_i == 0) {
                bb_helperfunctions.g_SetScissorNull();
            }
        }
        bb_helperfunctions.g_SetScissorNull();
        bb_graphics2.g_SetAlpha(1.0f);
    }

    public final void p_DrawWalkPath() {
        // Until the walk reaches the end the faded version is drawn; after that, every tile is at
        // full strength.
        if (this.m_solvedWalkProgress < 1.0f) {
            p_DrawWalkPathFaded();
            return;
        }
        bb_helperfunctions.g_SetColorNull();
        c_Rect t_rect = new c_Rect().m_Rect_new();
        c_Point t_centre = new c_Point().m_Point_new3();
        c_Point[] t_path = this.m_game.p_GetSolutionPath();
        float t_scale = this.m_cell00.m_size.m_w / 256.0f;
        int t_len = bb_math.g_Min(bb_std_lang.length(t_path), bb_std_lang.length(this.m_walkDirs));
        for (int t_i = 0; t_i < t_len; t_i++) {
            c_Point t_pos = t_path[t_i];
            p_GetCellRect2(t_pos.m_x, t_pos.m_y, t_rect);
            t_rect.p_GetCentre(t_centre);
            int t_wd = this.m_walkDirs[t_i];
            if (t_i == 0) {
                int t_startDir = t_wd / 4;
                if (t_startDir == 0) {
                    t_rect.m_size.m_h /= 3;
                } else if (t_startDir == 1) {
                    t_rect.m_loc.m_x += t_rect.m_size.m_w - (t_rect.m_size.m_w / 3);
                    t_rect.m_size.m_w /= 3;
                } else if (t_startDir == 2) {
                    t_rect.m_loc.m_y += t_rect.m_size.m_h - (t_rect.m_size.m_h / 3);
                    t_rect.m_size.m_h /= 3;
                } else if (t_startDir == 3) {
                    t_rect.m_size.m_w /= 3;
                }
                bb_helperfunctions.g_MySetScissor(t_rect);
            } else if (t_i == t_len - 1) {
                int t_endDir = t_wd / 4;
                if (t_endDir == 2) {
                    t_rect.m_size.m_h /= 3;
                } else if (t_endDir == 3) {
                    t_rect.m_loc.m_x += t_rect.m_size.m_w - (t_rect.m_size.m_w / 3);
                    t_rect.m_size.m_w /= 3;
                } else if (t_endDir == 0) {
                    t_rect.m_loc.m_y += t_rect.m_size.m_h - (t_rect.m_size.m_h / 3);
                    t_rect.m_size.m_h /= 3;
                } else if (t_endDir == 1) {
                    t_rect.m_size.m_w /= 3;
                }
                bb_helperfunctions.g_MySetScissor(t_rect);
            }
            float t_rot = -90.0f * (t_wd / 4);
            if (this.m_game.p_GetCell2(t_pos) != 2) {
                int t_turn = t_wd & 3;
                if (t_turn == 0) {
                    bb_graphics2.g_DrawImage2(this.m_walk[0][0], t_centre.m_x, t_centre.m_y, t_rot, t_scale, t_scale, 0);
                } else if (t_turn == 1) {
                    bb_graphics2.g_DrawImage2(this.m_walk[2][0], t_centre.m_x, t_centre.m_y, t_rot, t_scale, t_scale, 0);
                } else if (t_turn == 3) {
                    bb_graphics2.g_DrawImage2(this.m_walk[1][0], t_centre.m_x, t_centre.m_y, t_rot, t_scale, t_scale, 0);
                }
            } else {
                bb_graphics2.g_SetAlpha(0.25f);
                int t_iceTurn = t_wd & 3;
                if (t_iceTurn == 0) {
                    bb_graphics2.g_DrawImage2(this.m_walk[0][1], t_centre.m_x, t_centre.m_y, t_rot, t_scale, t_scale, 0);
                } else if (t_iceTurn == 1) {
                    bb_graphics2.g_DrawImage2(this.m_walk[2][1], t_centre.m_x, t_centre.m_y, t_rot, t_scale, t_scale, 0);
                } else if (t_iceTurn == 3) {
                    bb_graphics2.g_DrawImage2(this.m_walk[1][1], t_centre.m_x, t_centre.m_y, t_rot, t_scale, t_scale, 0);
                }
                bb_graphics2.g_SetAlpha(1.0f);
            }
            if (t_i == 0) {
                bb_helperfunctions.g_SetScissorNull();
            }
        }
        bb_helperfunctions.g_SetScissorNull();
    }

    /**
     * Uses the same clamp and index as p_GetPenguinAnimPos, so this is the direction code of the
     * segment the penguin is crossing; 1 and 3 set facing right or left in p_DrawFishAndPenguin.
     */
    public final int p_GetPenguinAnimDir(float t_progress) {
        float t_clamped = bb_math.g_Max2(1.0E-6f, bb_math.g_Min2(t_progress, 0.999999f));
        c_Point[] t_path = this.m_game.p_GetSolutionPath();
        int t_len = bb_std_lang.length(t_path);
        float t_pf = (t_len - 1) * t_clamped;
        int t_pos = (int) t_pf;
        return c_TrackBoard.m_GetDir(t_path[t_pos].m_x, t_path[t_pos].m_y, t_path[t_pos + 1].m_x, t_path[t_pos + 1].m_y);
    }

    /**
     * Draws the image flipped left to right into the target rectangle. The handle is zeroed so the
     * negative x scale flips about the image's left edge, which is drawn at the rectangle's right
     * edge; the old handle is restored afterwards.
     */
    public static void m_MyDrawImageMirrored(c_Image t_image, c_Rect t_targRect, boolean t_mirrored) {
        if (!t_mirrored) {
            bb_helperfunctions.g_MyDrawImage(t_image, t_targRect);
            return;
        }
        int t_hx = (int) t_image.p_HandleX();
        int t_hy = (int) t_image.p_HandleY();
        t_image.p_SetHandle(0.0f, 0.0f);
        float t_scalex = ((float) t_targRect.m_size.m_w) / t_image.p_Width();
        float t_scaley = ((float) t_targRect.m_size.m_h) / t_image.p_Height();
        bb_graphics2.g_DrawImage2(t_image, t_targRect.p_Right() - 1, t_targRect.m_loc.m_y, 0.0f, -t_scalex, t_scaley, 0);
        t_image.p_SetHandle(t_hx, t_hy);
    }

    public final void p_DrawFishAndPenguin() {
        c_Rect t_cellRect = new c_Rect().m_Rect_new();
        bb_helperfunctions.g_SetColorNull();
        p_GetCellRect2(this.m_game.m_finish.m_x, this.m_game.m_finish.m_y, t_cellRect);
        if (!this.m_solvedAnimation) {
            bb_helperfunctions.g_MyDrawImage(this.m_fish, t_cellRect);
        } else if (this.m_solvedWalkProgress <= 0.98f) {
            bb_helperfunctions.g_MyDrawImage(this.m_fish, t_cellRect);
        } else if (this.m_solvedWalkProgress > 0.98f && this.m_solvedWalkProgress < 1.05f) {
            bb_graphics2.g_SetAlpha(bb_math.g_Max2(0.0f, bb_math.g_Min2((1.05f - this.m_solvedWalkProgress) / 0.07f, 1.0f)));
            bb_helperfunctions.g_MyDrawImage(this.m_fish, t_cellRect);
            bb_graphics2.g_SetAlpha(1.0f);
        }
        p_GetCellRect2(this.m_game.m_start.m_x, this.m_game.m_start.m_y, t_cellRect);
        // The nest is drawn inset by a fifth of the cell size on each axis and at 40% opacity.
        t_cellRect.p_Inflate(-t_cellRect.m_size.m_w / 5, -t_cellRect.m_size.m_h / 5);
        bb_graphics2.g_SetAlpha(0.4f);
        bb_helperfunctions.g_MyDrawImage(this.m_nest, t_cellRect);
        bb_graphics2.g_SetAlpha(1.0f);
        p_GetCellRect2(this.m_game.m_start.m_x, this.m_game.m_start.m_y, t_cellRect);
        if (!this.m_solvedAnimation) {
            bb_helperfunctions.g_MyDrawImage(this.m_penguin, t_cellRect);
        } else if (this.m_solvedWalkProgress < 1.0f) {
            c_Rect t_animPos = p_GetPenguinAnimPos(this.m_solvedWalkProgress);
            // Uses the wing-up image while the penguin's centre is on a cell of value 2.
            boolean t_wingUp = p_IsPenguinAnimOnIce(t_animPos);
            int t_paDir = p_GetPenguinAnimDir(this.m_solvedWalkProgress);
            if (t_paDir == 1) {
                this.m_animPenguinFacingLeft = false;
            } else if (t_paDir == 3) {
                this.m_animPenguinFacingLeft = true;
            } else if (bb_random.g_Rnd() < 0.03f) {
                this.m_animPenguinFacingLeft = !this.m_animPenguinFacingLeft;
            }
            c_Image t_im = this.m_penguin;
            if (t_wingUp) {
                t_im = this.m_penguinUp;
            }
            if (this.m_animPenguinFacingLeft) {
                m_MyDrawImageMirrored(t_im, t_animPos, true);
            } else {
                bb_helperfunctions.g_MyDrawImage(t_im, t_animPos);
            }
        } else {
            // Once the walk is done, the penguin rests on the finish cell.
            p_GetCellRect2(this.m_game.m_finish.m_x, this.m_game.m_finish.m_y, t_cellRect);
            bb_helperfunctions.g_MyDrawImage(this.m_penguin, t_cellRect);
        }
    }

    /**
     * Draws the stroke in progress as a polyline; the first point is skipped by reference
     * comparison because it is the starting end.
     */
    public final void p_DrawFingerTrack() {
        if (!this.m_currentTouchTrack.p_IsEmpty()) {
            bb_graphics2.g_SetColor(0.0f, 0.0f, 96.0f);
            float t_width = bb_app.g_DeviceWidth() * 0.005f;
            c_Point t_ptx = this.m_currentTouchTrack.p_First();
            c_Enumerator t_ = this.m_currentTouchTrack.p_ObjectEnumerator();
            while (t_.p_HasNext()) {
                c_Point t_pt = t_.p_NextObject();
                if (t_pt != t_ptx) {
                    bb_graphics.g_MyLine(t_ptx.m_x, t_ptx.m_y, t_pt.m_x, t_pt.m_y, t_width);
                    t_ptx = t_pt;
                }
            }
        }
    }

    public final void p_Draw() {
        // The snow overlay must be built before anything else because building it draws to the
        // screen and reads pixels back; the ground drawn next covers that scratch drawing.
        p__MakeSnowGraphics();
        p_DrawGroundAndEdge();
        p_DrawPuzzleNumber();
        if (!this.m_solvedAnimation) {
            p_DrawTrack();
        } else {
            p_DrawWalkPath();
        }
        p_DrawFishAndPenguin();
        p_DrawFingerTrack();
    }
}
