/*
 * Measures time against a wait period using the shared clock bb_timer.g_timerMillis. Progress is
 * the elapsed milliseconds divided by the wait in milliseconds, so it reaches 1.0 once the wait
 * has passed.
 */
package com.evvevex.gerryqq;

class c_Timer {
    int m_startMillis = 0;
    float m_waitMillis = 0.0f;

    c_Timer() {
    }

    public final void p_SetDead() {
        // Moves the start back by the whole wait plus 10 seconds, so progress already reads past
        // 1: with a 2-second wait it reads (2000+10000)/2000 = 6.
        this.m_startMillis = (int) (bb_timer.g_timerMillis - this.m_waitMillis - 10000.0f);
    }

    public final c_Timer m_Timer_new(float waitSeconds, boolean startNow) {
        this.m_startMillis = bb_timer.g_timerMillis;
        this.m_waitMillis = 1000.0f * waitSeconds;
        if (!startNow) {
            p_SetDead();
        }
        return this;
    }

    public final c_Timer m_Timer_new2() {
        return this;
    }

    public final void p_Reset(float waitSeconds) {
        this.m_startMillis = bb_timer.g_timerMillis;
        this.m_waitMillis = 1000.0f * waitSeconds;
    }

    public final void p_Reset2() {
        this.m_startMillis = bb_timer.g_timerMillis;
    }

    public final float p_GetProgress() {
        int millis = bb_timer.g_timerMillis;
        // This is float division, so a zero wait gives infinity or NaN instead of throwing.
        return (millis - this.m_startMillis) / this.m_waitMillis;
    }
}
