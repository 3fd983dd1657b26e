/*
 * Stores the registered millisecond value in g_timerMillis; nothing in this class reads it.
 */
package com.evvevex.gerryqq;

class bb_timer {
    static int g_timerMillis;

    public static void g___RegisterTimerMillis(int millis) {
        g_timerMillis = millis;
    }
}
