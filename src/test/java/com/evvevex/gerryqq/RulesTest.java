/*
 * Checks, without launching the app, the runtime pieces the game relies on. These are string
 * slicing and splitting, LangUtil.parseInt, the int-keyed and string-keyed maps, word wrapping in
 * c_MyFont, rect containment, c_SlideGame's ice rule, and c_SlideLevelScreen's open rule and flag
 * serialisation. The last test uses bb_serialise's static archive and load index, so it resets
 * them before reading.
 */
package com.evvevex.gerryqq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.monkey.LangUtil;
import org.junit.Test;

/** The rules that the game rests on: the runtime's strings and maps, the ice, and the level screens. */
public class RulesTest {
    @Test
    public void sliceSplitAndParseIntAtTheirEdges() {
        // A negative start counts from the end, so -2 on "abc" gives "bc". Bounds past either end
        // are clamped, and an end before the start gives "".
        assertEquals("bc", bb_std_lang.slice("abc", -2));
        assertEquals("", bb_std_lang.slice("a", 1));
        assertEquals("abc", bb_std_lang.slice("abc", -9, 9));
        assertEquals("", bb_std_lang.slice("abc", 2, 1));
        // Split keeps the empty pieces at both ends and between adjacent separators. Text with no
        // separator comes back whole, as one piece.
        assertArrayEquals(new String[]{"", "a", "", "b", ""}, bb_std_lang.split(",a,,b,", ","));
        assertArrayEquals(new String[]{"12"}, bb_std_lang.split("12", "\n"));
        // The text is trimmed first, so " -7 " gives -7. The empty string fails to parse and gives
        // 0.
        assertEquals(-7, LangUtil.parseInt(" -7 "));
        assertEquals(0, LangUtil.parseInt("4x"));
        assertEquals(0, LangUtil.parseInt(""));
    }

    @Test
    public void mapsKeepTheirKeysAndReplaceOnlyOnInsert() {
        // The keys go in out of order, so the map has to place them on both sides. A second Add3
        // for key 30 fails and keeps the first value, and Get on the absent key 40 returns null.
        c_IntMap2 kerning = new c_IntMap2().m_IntMap_new();
        c_KernPair first = new c_KernPair().m_KernPair_new(65, 86, -2);
        for (int key : new int[]{50, 20, 80, 10, 30}) {
            assertTrue(kerning.p_Add3(key, key == 30 ? first : new c_KernPair()));
        }
        assertFalse(kerning.p_Add3(30, new c_KernPair()));
        assertSame(first, kerning.p_Get(30));
        assertNull(kerning.p_Get(40));
        c_StringMap fonts = new c_StringMap().m_StringMap_new();
        c_AngelFont font = new c_AngelFont();
        // The "b" inserted first becomes the root and "a" goes to its left. Inserting "b" again
        // replaces the root's value and keeps the node.
        fonts.p_Insert2("b", new c_AngelFont());
        fonts.p_Insert2("a", new c_AngelFont());
        fonts.p_Insert2("b", font);
        assertSame(font, fonts.m_root.m_value);
        assertEquals("a", fonts.m_root.m_left.m_key);
    }

    @Test
    public void linesWrapAtSpacesAndKeepEachWordWhole() {
        c_AngelFont angel = new c_AngelFont();
        // Every printable code from 32 to 126 gets the same glyph. With the 50 limit, "ab cd"
        // (five characters) fits on a line and "ab cd ef" wraps before "ef".
        for (int ch = 32; ch < 127; ch++) {
            angel.m_chars[ch] = new c_Char().m_Char_new(0, 0, 10, 10, 0, 0, 10, 0);
        }
        c_MyFont font = new c_MyFont().m_MyFont_new(angel);
        assertArrayEquals(new String[]{"ab cd", "ef"}, font.p_SplitIntoLines("ab cd ef", 50));
        // A word wider than the limit is not broken; it gets a line of its own. A newline stays at
        // the end of the piece that precedes it, as in "Longword\n".
        assertArrayEquals(new String[]{"Longword", "ab", "Longword\n", "Longword"}, font.p_SplitIntoLines("Longword ab Longword\nLongword", 50));
    }

    @Test
    public void rectContainsARectUpToItsOwnEdges() {
        // A rect with the same edges as the board counts as inside it; the second rect does not.
        c_Rect board = new c_Rect().m_Rect_new4(10, 10, 40, 30);
        assertTrue(board.p_Contains4(new c_Rect().m_Rect_new4(10, 10, 40, 30)));
        assertFalse(board.p_Contains4(new c_Rect().m_Rect_new4(30, 20, 21, 20)));
    }

    /**
     * Builds a c_List of c_Points from flat x,y pairs. For example, route(1, 1, 2, 1) gives the
     * points (1,1) and (2,1).
     */
    static c_List route(int... xy) {
        c_List list = new c_List().m_List_new();
        for (int i = 0; i < xy.length; i += 2) {
            list.p_AddLast(new c_Point().m_Point_new(xy[i], xy[i + 1]));
        }
        return list;
    }

    @Test
    public void iceMustBeCrossedStraight() {
        // Board "S~./.~F" has S at (1,1), ice at (2,1) and (2,2), and F at (3,2). An ice cell
        // reads as 2.
        c_SlideGame game = new c_SlideGame().m_SlideGame_new();
        game.p_LoadFromString("S~./.~F");
        assertEquals(2, game.p_GetCell(2, 1));
        assertEquals(0, game.p_TestLegalTrackFromStart(route()));
        // This route enters the ice at (2,1) moving right, then turns down, so only its first 2
        // points are legal. It is no solution, yet (2,2) still reports as visited.
        c_List turning = route(1, 1, 2, 1, 2, 2, 3, 2);
        assertEquals(2, game.p_TestLegalTrackFromStart(turning));
        assertFalse(game.p_IsSolution(turning));
        assertTrue(game.p_IsVisited2(new c_Point().m_Point_new(2, 2)));
        assertEquals(0, game.p_GetSolutionPath().length);
        // This route goes down to (1,2), then straight right across the ice at (2,2) to F, so all
        // 4 points are legal and form the solution path. Stopping on the ice without reaching F is
        // not a solution.
        c_List straight = route(1, 1, 1, 2, 2, 2, 3, 2);
        assertEquals(4, game.p_TestLegalTrackFromStart(straight));
        assertTrue(game.p_IsSolution(straight));
        assertFalse(game.p_IsVisited2(new c_Point().m_Point_new(2, 1)));
        assertEquals(4, game.p_GetSolutionPath().length);
        assertFalse(game.p_IsSolution(route(1, 1, 1, 2, 2, 2)));
    }

    @Test
    public void levelsOpenInTurnAndScreensSaveAndLoadTheirFlags() {
        // Level 2 is locked at first. Once level 1 is marked solved, level 2 opens because the
        // level before it is solved. Level 3 stays locked and level 4 is off the screen, so the
        // failed calls leave 1 selected.
        c_SlideLevelScreen screen = new c_SlideLevelScreen().m_SlideLevelScreen_new(0);
        assertFalse(screen.p__SetSelected(2));
        assertTrue(screen.p__SetSelected(0));
        screen.m_solved[1] = true;
        assertTrue(screen.p__SetSelected(2));
        assertTrue(screen.p__SetSelected(1));
        assertFalse(screen.p__SetSelected(3) || screen.p__SetSelected(4));
        assertEquals(1, screen.m_selected);

        // Writes two records: this screen's 4 flags (false, true, false, false), then a count of 6
        // with every flag but index 1 true.
        bb_serialise.g_InitSaveState();
        screen.p_Serialisation2(true, 1);
        bb_serialise.g_Serialise(6);
        for (int i = 0; i < 6; i++) {
            bb_serialise.g_Serialise2(i != 1);
        }
        // Reading from the save archive at index 0 replays the two records in the order they were
        // written.
        bb_serialise.g_archiveLoad = bb_serialise.g_archiveSave;
        bb_serialise.g_loadIndex = 0;
        c_SlideLevelScreen loaded = new c_SlideLevelScreen().m_SlideLevelScreen_new(0);
        loaded.p_Serialisation2(false, 1);
        assertArrayEquals(new boolean[]{false, true, false, false}, loaded.m_solved);
        // The second load reads all 6 flags and keeps the first 4. It consumes the record to its
        // end, which is why no load error follows.
        loaded.p_Serialisation2(false, 1);
        assertArrayEquals(new boolean[]{true, false, true, true}, loaded.m_solved);
        assertFalse(bb_serialise.g_WasLoadError());
    }
}
