package com.evvevex.gerryqq;

/**
 * Globals shared by every c_Button: the defaults, the colours (r, g, b from 0 to 255) and the clock
 * that times a pushed button's flash.
 */
class bb_button {
    static boolean g_button_whiteImage;
    static int g_buttonLastMillis;
    /**
     * How long a pushed button flashes, in milliseconds.
     */
    static int g_button_downMillis;
    static c_MyFont g_button_font;
    static float[] g_colour_border;
    static float[] g_colour_flash;
    static float[] g_colour_normal;
    static float[] g_colour_toggled;
    static float[] g_colour_untoggled;

    public static void g___UpdateButtonTimer(int millis) {
        g_buttonLastMillis = millis;
    }
}
