/*
 * Plays the levels through strokes and button taps, then checks the screen's pixels, the track,
 * the solved flags, the Next level button and the sounds logged in phone.events. SOLUTIONS holds
 * one winning stroke per level, indexed like c_SlideLevelScreen.m_LEVELS, and the other test
 * classes use it to reach solved states.
 */
package com.evvevex.gerryqq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Test;

/** Play on the board: start, draw, solve, undo, restart and next level. */
public class PlayTest extends GameTestBase {
    /** A solution of each level, screen by screen. */
    static final String[][] SOLUTIONS = {
        {"00,10,20,30,31,32,33", "00,10,20,30,31,32,33,23", "00,01,02,12,22,21,31", "00,10,20,21,22,23,24,14"},
        {"00,01,02,12,22,32,31,41", "00,10,20,21,22,23,33,32,42", "00,10,20,30,31,32,42,52,51", "00,01,02,03,04,05,15,25,24,23,22,32,42,52"}};

    /**
     * start is not used here, because this test checks the loading picture and the splash that
     * start taps away.
     */
    @Test
    public void startShowsLoadingPictureThenSplashThenLevelOneOne() {
        phone = new Phone().start(480, 800);
        assertEquals(Color.rgb(255, 160, 64), phone.screen().getPixel(240, 400));
        phone.frames(1);
        assertEquals(Color.rgb(255, 255, 192), phone.screen().getPixel(5, 5));
        phone.tap(240, 400);
        assertEquals(0, levels().m_currentScreen);
        assertEquals(0, levels().m_currentLevel);
        Bitmap screen = phone.screen();
        c_Point nest = cellCentre(0, 0);
        c_Point fish = cellCentre(3, 3);
        // On the first board "S.~./..../.~../...F", the nest is the S at cell 00 and the fish is
        // the F at cell 33.
        assertEquals(Color.rgb(20, 20, 20), screen.getPixel(nest.m_x, nest.m_y));
        assertEquals(Color.rgb(255, 100, 50), screen.getPixel(fish.m_x, fish.m_y));
        assertEquals(Color.rgb(128, 255, 128), screen.getPixel(240, 10));
        // The centre of each of the five buttons must be painted in some colour other than
        // 180,170,160.
        for (c_Button button : new c_Button[]{main().m_but_Restart, main().m_but_Undo, main().m_but_Levels, main().m_but_NextLevel, main().m_but_Options}) {
            c_Point centre = button.m_rectangle.p_Centre();
            assertNotEquals(Color.rgb(180, 170, 160), screen.getPixel(centre.m_x, centre.m_y));
        }
        assertTrue(phone.events.contains("ad requested"));
    }

    @Test
    public void strokeLaysTrackShowsLegalPartInGreenAndErases() {
        start(480, 800);
        // Cell 20 is ice, so this stroke turns on ice when it goes down to 21. The whole track is
        // laid, but only the part up to 20 is legal and drawn green.
        stroke("00,10,20,21");
        assertTrue(game().m_track.p_IsPath(2, 1, 3, 1) && game().m_track.p_IsPath(3, 1, 3, 2));
        assertEquals(GREEN, between(0, 0, 1, 0));
        assertEquals(GREEN, between(1, 0, 2, 0));
        assertNotEquals(GREEN, between(2, 0, 2, 1));
        // Tracing the same cells backwards erases the track.
        stroke("21,20,10,00");
        assertTrue(trackEmpty());
    }

    @Test
    public void legalRouteSolvesAndTurnOnIceDoesNot() {
        start(480, 800);
        // This route turns on the ice at 20, so the level stays unsolved and the track stays on
        // the board.
        stroke("00,10,20,21,31,32,33");
        assertFalse(trackEmpty() || solved(0, 0));
        tap(main().m_but_Restart.m_rectangle);
        phone.events.clear();
        // The solution crosses the ice at 20 straight to 30, then goes down the last column to the
        // F at 33.
        stroke(SOLUTIONS[0][0]);
        assertTrue(solved(0, 0) && game().m_solvedAnimation);
        assertEquals(CHIME, phone.events.get(0));
        assertTrue(main().m_but_NextLevel.m_enabled);
        // After 200 frames of the solved animation, the fish cell shows the 20,20,20 that the nest
        // showed at the start.
        phone.frames(200);
        c_Point fish = cellCentre(3, 3);
        assertEquals(Color.rgb(20, 20, 20), phone.screen().getPixel(fish.m_x, fish.m_y));
    }

    @Test
    public void undoTakesBackTheLastStroke() {
        start(480, 800);
        // The second stroke does not join the first, so each stroke is a separate undo step.
        stroke("00,10");
        stroke("12,22,32");
        tap(main().m_but_Undo.m_rectangle);
        // After one undo, the first stroke, 00 to 10 (cells (1,1) to (2,1) counting from 1), is
        // still there and the second is gone.
        assertTrue(game().m_track.p_IsPath(1, 1, 2, 1));
        assertFalse(game().m_track.p_IsPath(2, 3, 3, 3));
        tap(main().m_but_Undo.m_rectangle);
        assertTrue(trackEmpty());
        // With nothing left to undo, the Undo button is disabled.
        assertFalse(main().m_but_Undo.m_enabled);
    }

    @Test
    public void restartClearsTheRoute() {
        start(480, 800);
        stroke("00,10,20");
        phone.events.clear();
        tap(main().m_but_Restart.m_rectangle);
        assertTrue(trackEmpty());
        // The sounds are compared as sets because sounds played in one frame come in no fixed
        // order.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(CLICK, SHUFFLE)), new java.util.HashSet<>(phone.events));
    }

    /** Also shows that every level can be solved. */
    @Test
    public void nextLevelOpensAfterASolveUpToTheScreensLast() {
        // Goes through all eight levels. For screen 1, level 2, the combined check expects 1*10+2
        // = 12. Next level stays disabled until the solve. It stays disabled on level 3, the
        // screen's last, so the tap there leaves level 3 selected. The levels window's Next screen
        // and Back buttons then move on.
        start(480, 800);
        for (int screen = 0; screen < 2; screen++) {
            for (int level = 0; level < 4; level++) {
                assertEquals(screen * 10 + level, levels().m_currentScreen * 10 + levels().m_currentLevel);
                assertFalse(main().m_but_NextLevel.m_enabled);
                stroke(SOLUTIONS[screen][level]);
                assertTrue(solved(screen, level));
                assertEquals(level < 3, main().m_but_NextLevel.m_enabled);
                tap(main().m_but_NextLevel.m_rectangle);
            }
            assertEquals(3, levels().m_currentLevel);
            tap(main().m_but_Levels.m_rectangle);
            tap(levels().m_but_NextScreen.m_rectangle);
            tap(levels().m_but_Back.m_rectangle);
        }
    }
}
