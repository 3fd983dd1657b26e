package com.evvevex.gerryqq;

import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the game through the phone stand-in, at points taken from the game's own rects, and reads
 * the game as the program joined it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    static final String CLICK = "sound sjswitch1.mp3";
    static final String SHUFFLE = "sound sjshufflingcards6.mp3";
    static final String CHIME = "sound sjmagicchime1.mp3";
    Phone phone;

    /** Starts the app, closing one started before, and taps the splash away. */
    void start(int width, int height) {
        if (phone != null) {
            phone.controller.pause().stop().destroy();
        }
        phone = new Phone().start(width, height);
        phone.frames(1);
        phone.tap(width / 2, height / 2);
        phone.frames(1);
    }

    c_SlideMainWnd main() {
        return bb_.g_theApp.m_gameWnd;
    }

    c_SlideWnd game() {
        return main().m_gameWnd;
    }

    c_LevelChoiceWnd levels() {
        return game().p_GetLevelWnd();
    }

    /** A tap, then a frame: the game takes a new touch only after a frame without one. */
    void tap(c_Rect rect) {
        c_Point centre = rect.p_Centre();
        phone.tap(centre.m_x, centre.m_y);
        phone.frames(1);
    }

    c_Point cellCentre(int x, int y) {
        return game().p_GetCellRect(x + 1, y + 1).p_Centre();
    }

    /** One stroke through the visible cells "xy,xy,...". */
    void stroke(String cells) {
        String[] xy = cells.split(",");
        float[] points = new float[xy.length * 2];
        for (int i = 0; i < xy.length; i++) {
            c_Point centre = cellCentre(xy[i].charAt(0) - '0', xy[i].charAt(1) - '0');
            points[2 * i] = centre.m_x;
            points[2 * i + 1] = centre.m_y;
        }
        phone.drag(points);
        phone.frames(1);
    }

    /** The screen's colour halfway between the centres of two visible cells. */
    int between(int x1, int y1, int x2, int y2) {
        c_Point a = cellCentre(x1, y1);
        c_Point b = cellCentre(x2, y2);
        return phone.screen().getPixel((a.m_x + b.m_x) / 2, (a.m_y + b.m_y) / 2);
    }

    boolean trackEmpty() {
        for (int[] column : game().m_track.m_board) {
            for (int cell : column) {
                if (cell != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    boolean solved(int screen, int level) {
        return levels().m_levelScreens[screen].m_solved[level];
    }

    static final int GREEN = Color.rgb(0, 255, 0);

    static void assertInside(c_Rect rect, int width, int height) {
        assertTrue("inside the screen", rect.p_Left() >= 0 && rect.p_Top() >= 0 && rect.p_Right() <= width && rect.p_Bottom() <= height && rect.p_Width() > 0);
    }
}
