/*
 * Pauses and relaunches the app, plants an empty or malformed save, and answers the back-button
 * exit dialog, then checks that the sound option, the current level and the solved flags return as
 * saved or as the defaults. soundOff taps main's Options button, so it needs the game window
 * showing.
 */
package com.evvevex.gerryqq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Saved state across a pause and a relaunch, and the exit dialog. */
public class LifecycleTest extends GameTestBase {
    /**
     * Sound starts on, so this single toggle turns it off.
     */
    void soundOff() {
        tap(main().m_but_Options.m_rectangle);
        tap(main().m_optionsWnd.m_but_Sound.m_rectangle);
        tap(main().m_optionsWnd.m_but_Back.m_rectangle);
    }

    /**
     * The defaults are sound on, level index 0 selected, and level 1 of screen 1 unsolved.
     */
    void assertDefaults() {
        assertTrue(main().m_optionsWnd.p_IsSound());
        assertEquals(0, levels().m_currentLevel);
        assertFalse(solved(0, 0));
    }

    @Test
    public void pauseSavesAndTheNextStartRestores() {
        start(480, 800);
        soundOff();
        // The solve enables Next level, so the following tap moves to level index 1.
        stroke(PlayTest.SOLUTIONS[0][0]);
        tap(main().m_but_NextLevel.m_rectangle);
        phone.pause();
        phone.relaunch();
        phone.frames(1);
        assertFalse(main().m_optionsWnd.p_IsSound() || bb_soundmodule.g_soundsAreOn);
        assertEquals(1, levels().m_currentLevel);
        assertTrue(solved(0, 0));
        // Finish (3, 4) is the F of the screen's second board "S.~./.~~~/.~~./~~F.", in column 3
        // of row 4 counting from 1, so that board was loaded back.
        assertTrue(game().m_game.m_finish.p_Equals2(3, 4));
    }

    @Test
    public void emptyOrBrokenSaveStartsFromTheDefaults() {
        for (String save : new String[]{"", "broken"}) {
            // The save is written before start, so the new launch reads it.
            RuntimeEnvironment.getApplication().getSharedPreferences("gxtkAppState", Context.MODE_PRIVATE).edit().putString("state", save).commit();
            start(480, 800);
            assertDefaults();
        }
    }

    @Test
    public void backAsksAndOkSavesAndCloses() {
        start(480, 800);
        soundOff();
        phone.back();
        assertTrue(phone.events.contains("dialog " + bb_.g_theApp.m_exitDialogTitle));
        // Cancel. The frames let the game poll the answer, which diddy.getDialogResult reports
        // only once.
        phone.answer(false);
        phone.frames(2);
        assertFalse(phone.activity.isFinishing());
        phone.back();
        phone.answer(true);
        phone.frames(1);
        assertTrue(phone.events.contains("closed"));
        phone.relaunch();
        // Sound is still off after the relaunch, so OK saved the state before closing.
        assertFalse(main().m_optionsWnd.p_IsSound());
    }
}
