/*
 * Holds a width-by-height grid of connection bitmasks, indexed m_board[x][y], and keeps links
 * two-sided: adding or removing a path changes the flag on both neighbouring cells. Static helpers
 * convert between cell offsets, flags and direction indices. The two walkers start at a cell and
 * keep leaving by the first connection, in up, right, down, left order, that is not the side they
 * entered. They stop when no such connection remains. One returns the visited points and the other
 * returns a code per tile.
 */
package com.evvevex.gerryqq;

/**
 * Grid of track tiles. Each cell holds connection bit flags:
 * 1 = up, 2 = right, 4 = down, 8 = left.
 * Direction indices are 0 = up, 1 = right, 2 = down, 3 = left.
 */
class c_TrackBoard {
    int[][] m_board;
    c_Size m_boardSize = null;
    int[] m_NPATHS;
    int[] m_FLAGS;

    c_TrackBoard() {
        this.m_board = new int[0][];
        // Maps a 4-bit mask to its number of set bits, that is its connection count; for example
        // mask 5 (up and down) gives 2.
        this.m_NPATHS = new int[]{0, 1, 1, 2, 1, 2, 2, 3, 1, 2, 2, 3, 2, 3, 3, 4};
        // Converts a direction index to its flag, so m_FLAGS[dir] equals 1 << dir.
        this.m_FLAGS = new int[]{1, 2, 4, 8};
    }

    public final c_TrackBoard m_TrackBoard_new(int width, int height) {
        this.m_board = c_Generic2.m_AllocateArray4(width, height);
        this.m_boardSize = new c_Size().m_Size_new(width, height);
        return this;
    }

    public final c_TrackBoard m_TrackBoard_new2() {
        return this;
    }

    /**
     * Returns 0 unless the two cells are exactly one step apart horizontally or vertically. y
     * grows downward, so dy = -1 means up.
     */
    public static int m_GetDirFlag(int x1, int y1, int x2, int y2) {
        int dx = x2 - x1;
        int dy = y2 - y1;
        int flag = 0;
        if (dx == 0) {
            if (dy == -1) {
                flag = 1;
            } else if (dy == 1) {
                flag = 4;
            }
        } else if (dy == 0) {
            if (dx == 1) {
                flag = 2;
            } else if (dx == -1) {
                flag = 8;
            }
        }
        return flag;
    }

    public final boolean p_IsPath(int x1, int y1, int x2, int y2) {
        int flag = m_GetDirFlag(x1, y1, x2, y2);
        // A pair of cells that are not adjacent gives flag 0, so the result is false.
        return (this.m_board[x1][y1] & flag) != 0;
    }

    public static int m_GetOppFlag(int flag) {
        if (flag == 1) {
            return 4;
        }
        if (flag == 2) {
            return 8;
        } else if (flag == 4) {
            return 1;
        } else if (flag == 8) {
            return 2;
        } else {
            return 0;
        }
    }

    public final void p_RemovePath(int x1, int y1, int x2, int y2) {
        int flag = m_GetDirFlag(x1, y1, x2, y2);
        if (flag > 0) {
            this.m_board[x1][y1] = this.m_board[x1][y1] & (~flag);
            // Clears the opposite flag on the neighbour as well, so a link is never left open on
            // one side only.
            this.m_board[x2][y2] = this.m_board[x2][y2] & (~m_GetOppFlag(flag));
        }
    }

    public final int p_GetNPaths(int x1, int y1) {
        return this.m_NPATHS[this.m_board[x1][y1]];
    }

    public final void p_AddPath(int x1, int y1, int x2, int y2) {
        int flag = m_GetDirFlag(x1, y1, x2, y2);
        if (flag > 0) {
            this.m_board[x1][y1] = this.m_board[x1][y1] | flag;
            this.m_board[x2][y2] = this.m_board[x2][y2] | m_GetOppFlag(flag);
        }
    }

    public static boolean m_IsAdjacent(int x1, int y1, int x2, int y2) {
        boolean adjacent = false;
        int dx = x2 - x1;
        int dy = y2 - y1;
        if (x1 == x2) {
            if (dy == 1) {
                adjacent = true;
            } else if (dy == -1) {
                adjacent = true;
            }
        } else if (y1 == y2) {
            if (dx == 1) {
                adjacent = true;
            } else if (dx == -1) {
                adjacent = true;
            }
        }
        return adjacent;
    }

    /**
     * fromFlag is the direction of travel into this cell, so its opposite is the side that was
     * entered. With fromFlag 0 the opposite is also 0, so no side is excluded and the first
     * connection is taken. At a junction the lowest-indexed exit wins. Returns -1 when there is no
     * other exit.
     */
    public final int p_GPFS_GetNextDir(int xPos, int yPos, int fromFlag) {
        int val = this.m_board[xPos][yPos];
        int inFlag = m_GetOppFlag(fromFlag);
        for (int dir = 0; dir < 4; dir++) {
            int outFlag = this.m_FLAGS[dir];
            if (outFlag != inFlag && (val & outFlag) == outFlag) {
                return dir;
            }
        }
        return -1;
    }

    public static int m_GetDX(int dir) {
        switch (dir) {
            case 0:
            case 2:
                return 0;
            case 1:
                return 1;
            case 3:
                return -1;
            // An index outside 0..3 gives no movement.
            default:
                return 0;
        }
    }

    public static int m_GetDY(int dir) {
        switch (dir) {
            case 0:
                return -1;
            case 1:
            case 3:
                return 0;
            case 2:
                return 1;
            default:
                return 0;
        }
    }

    public final c_List p_GetPathFromStart(c_Point start) {
        c_List path = new c_List().m_List_new();
        int x = start.m_x;
        int y = start.m_y;
        // A start cell with no connections gives an empty list.
        if (p_GetNPaths(x, y) != 0) {
            int nextFlag = 0;
            while (true) {
                path.p_AddLast(new c_Point().m_Point_new(x, y));
                int nextDir = p_GPFS_GetNextDir(x, y, nextFlag);
                if (nextDir < 0) {
                    return path;
                }
                x += m_GetDX(nextDir);
                y += m_GetDY(nextDir);
                // Keeps the direction of travel so that the next cell does not lead straight back.
                nextFlag = this.m_FLAGS[nextDir];
            }
        }
        return path;
    }

    /**
     * Follows the track from the start and encodes each tile as
     * incoming direction * 4 + turn (0..3).
     */
    public final c_List4 p_GetDirectionalTilesFromStart(c_Point start) {
        // The turn is (curDir - inDir) & 3: 0 is straight, 1 is a right turn and 3 is a left turn.
        // For example, arriving moving right (1) and leaving down (2) gives 1*4 + 1 = 5.
        c_List4 dirs = new c_List4().m_List_new();
        int x = start.m_x;
        int y = start.m_y;
        // The start cell has at least one connection, so the first lookup always finds an exit and
        // inDir is set before the end branch can run.
        if (p_GetNPaths(x, y) != 0) {
            int inDir = -1;
            int nextFlag = 0;
            while (true) {
                int curDir = p_GPFS_GetNextDir(x, y, nextFlag);
                if (curDir < 0) {
                    // end of the track: the last tile continues straight
                    curDir = inDir;
                    // Since curDir equals inDir here, the turn is 0 and the code is inDir*4.
                    dirs.p_AddLast4((((curDir - inDir) & 3) + (inDir * 4)));
                    return dirs;
                }
                if (inDir < 0) {
                    // The first tile takes its own exit as its incoming direction, so it is
                    // encoded as straight.
                    inDir = curDir;
                }
                dirs.p_AddLast4((((curDir - inDir) & 3) + (inDir * 4)));
                x += m_GetDX(curDir);
                y += m_GetDY(curDir);
                inDir = curDir;
                nextFlag = this.m_FLAGS[inDir];
            }
        }
        return dirs;
    }

    /**
     * Works like m_GetDirFlag but returns the direction index 0..3, or -1 when the cells are not
     * adjacent.
     */
    public static int m_GetDir(int x1, int y1, int x2, int y2) {
        int dx = x2 - x1;
        int dy = y2 - y1;
        int dir = -1;
        if (dx == 0) {
            if (dy == -1) {
                dir = 0;
            } else if (dy == 1) {
                dir = 2;
            }
        } else if (dy == 0) {
            if (dx == 1) {
                dir = 1;
            } else if (dx == -1) {
                dir = 3;
            }
        }
        return dir;
    }
}
