/*
 * Drives the levels window, the options window and the sound switch by tapping the centres of the
 * game's own rects. It checks m_showState (0 for the game, 1 for levels, 2 for options), the level
 * box colours, the current screen and level, and the sounds logged in phone.events. Layout is
 * tested at one portrait and one landscape size: every rect must lie inside the screen and no two
 * may overlap.
 */
package com.evvevex.gerryqq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The levels and options windows, the sounds, and the layout of every window. */
public class WindowsTest extends GameTestBase {
    /**
     * Samples 3 pixels in from the box's top-left corner, so the pixel lies inside the box that
     * p__SetMetrics2 placed.
     */
    int boxColour(int level) {
        c_Rect box = levels().p_GetCurrentScreen().m_boxes[level];
        return phone.screen().getPixel(box.p_Left() + 3, box.p_Top() + 3);
    }

    @Test
    public void levelsWindowPicksOpenLevelsChangesScreenAndStartsThePick() {
        start(480, 800);
        stroke(PlayTest.SOLUTIONS[0][0]);
        tap(main().m_but_Levels.m_rectangle);
        assertEquals(1, main().m_showState);
        // After level 1 is solved, box 0 shows as solved, box 1 as open (its predecessor is
        // solved) and box 2 as locked.
        assertEquals(Color.rgb(255, 200, 0), boxColour(0));
        assertEquals(Color.rgb(190, 190, 230), boxColour(1));
        assertEquals(Color.rgb(128, 128, 128), boxColour(2));
        // Tapping a locked box leaves the level unchanged; tapping an open box selects it.
        tap(levels().p_GetCurrentScreen().m_boxes[2]);
        assertEquals(0, levels().m_currentLevel);
        tap(levels().p_GetCurrentScreen().m_boxes[1]);
        assertEquals(1, levels().m_currentLevel);
        tap(levels().m_but_NextScreen.m_rectangle);
        assertEquals(1, levels().m_currentScreen);
        tap(levels().m_but_PrevScreen.m_rectangle);
        assertEquals(0, levels().m_currentScreen);
        tap(levels().m_but_Back.m_rectangle);
        assertEquals(0, main().m_showState);
        // Back shows the game with the chosen second level loaded, whose finish is (3, 4).
        assertTrue(game().m_game.m_finish.p_Equals2(3, 4));
    }

    @Test
    public void optionsWindowTurnsSoundOffAndOn() {
        start(480, 800);
        tap(main().m_but_Options.m_rectangle);
        assertEquals(2, main().m_showState);
        c_SlideOptionsWnd options = main().m_optionsWnd;
        tap(options.m_but_Sound.m_rectangle);
        // The switch changes both the option and the global sound flag.
        assertFalse(options.p_IsSound() || bb_soundmodule.g_soundsAreOn);
        tap(options.m_but_Sound.m_rectangle);
        assertTrue(options.p_IsSound() && bb_soundmodule.g_soundsAreOn);
        tap(options.m_but_Back.m_rectangle);
        assertEquals(0, main().m_showState);
    }

    @Test
    public void soundsPlayForButtonsNewGameAndSolveAndNoneWhileOff() {
        start(480, 800);
        phone.events.clear();
        tap(main().m_but_Options.m_rectangle);
        tap(main().m_optionsWnd.m_but_Sound.m_rectangle);
        tap(main().m_optionsWnd.m_but_Back.m_rectangle);
        tap(main().m_but_Restart.m_rectangle);
        stroke(PlayTest.SOLUTIONS[0][0]);
        // Only one click is logged, from a tap made while sound was still on; the restart and the
        // solve stay silent.
        assertEquals(Arrays.asList(CLICK), phone.events);
        tap(main().m_but_Options.m_rectangle);
        tap(main().m_optionsWnd.m_but_Sound.m_rectangle);
        tap(main().m_optionsWnd.m_but_Back.m_rectangle);
        tap(main().m_but_NextLevel.m_rectangle);
        stroke(PlayTest.SOLUTIONS[0][1]);
        // Sounds of one frame come in no order.
        phone.events.sort(null);
        assertEquals(Arrays.asList(CHIME, SHUFFLE, CLICK, CLICK, CLICK, CLICK), phone.events);
    }

    /**
     * Checks first that the app is still running, then compares each rect with every earlier one.
     * The comparisons are strict, so rects that only share an edge do not count as overlapping.
     */
    void assertLaidOut(int width, int height, List<c_Rect> rects) {
        assertFalse("the app ended", phone.activity.isFinishing());
        for (int i = 0; i < rects.size(); i++) {
            assertInside(rects.get(i), width, height);
            for (int j = 0; j < i; j++) {
                c_Rect a = rects.get(i);
                c_Rect b = rects.get(j);
                assertFalse("overlap", a.p_Left() < b.p_Right() && b.p_Left() < a.p_Right() && a.p_Top() < b.p_Bottom() && b.p_Top() < a.p_Bottom());
            }
        }
    }

    @Test
    public void portraitAndLandscapeLayEveryWindowInsideTheScreen() {
        // 480x800 is portrait and 640x320 is landscape. start closes the previous app, so each
        // size gets a fresh launch.
        for (int[] size : new int[][]{{480, 800}, {640, 320}}) {
            start(size[0], size[1]);
            assertLaidOut(size[0], size[1], Arrays.asList(game().p_GetGroundRect(), main().m_but_Restart.m_rectangle, main().m_but_Undo.m_rectangle,
                main().m_but_Levels.m_rectangle, main().m_but_NextLevel.m_rectangle, main().m_but_Options.m_rectangle));
            tap(main().m_but_Levels.m_rectangle);
            // The four level boxes plus the Back, Prev screen and Next screen buttons must all fit
            // without overlap.
            List<c_Rect> rects = new ArrayList<>(Arrays.asList(levels().p_GetCurrentScreen().m_boxes));
            rects.addAll(Arrays.asList(levels().m_but_Back.m_rectangle, levels().m_but_PrevScreen.m_rectangle, levels().m_but_NextScreen.m_rectangle));
            assertLaidOut(size[0], size[1], rects);
            tap(levels().m_but_Back.m_rectangle);
            tap(main().m_but_Options.m_rectangle);
            c_SlideOptionsWnd options = main().m_optionsWnd;
            // The options window's help text area and its two buttons must fit without overlap as
            // well.
            assertLaidOut(size[0], size[1], Arrays.asList(options.m_helpRect, options.m_but_Sound.m_rectangle, options.m_but_Back.m_rectangle));
        }
    }
}
