/*
 * Holds the game's shared objects in statics and starts the program. The activity calls bbInit and
 * then bbMain. bbInit also resets state kept by other modules: graphics context, font list, level
 * box, button defaults, sounds and timer. bbMain builds the c_SlideApp that g_GetApp then hands
 * out.
 */
package com.evvevex.gerryqq;

/**
 * The main module: the game's globals, their first values and the program's start.
 */
class bb_ {
    static c_SlideApp g_theApp;
    static c_FontMan g_theFontMan;
    static c_InputData g_theInput;
    static float g_theTime;
    static c_Image g_theCircle;
    static c_Image g_theFrameDot;

    public static c_SlideApp g_GetApp() {
        return g_theApp;
    }

    public static c_FontMan g_GetFontMan() {
        return g_theFontMan;
    }

    public static c_InputData g_GetInput() {
        return g_theInput;
    }

    /**
     * The index goes straight into bb_iconmodule.g_theButtonIcons, so it must lie within that
     * array.
     */
    public static c_Image g_GetButIcon(int i) {
        return bb_iconmodule.g_theButtonIcons[i];
    }

    /**
     * Gives the module globals their first values. It runs at every start, so nothing is kept
     * from an earlier run in the same process.
     */
    public static int bbInit() {
        g_theApp = null;
        g_theFontMan = null;
        g_theInput = null;
        g_theTime = 0.0f;
        g_theCircle = null;
        g_theFrameDot = null;
        // A new context, so no colour, alpha, scissor or matrix survives from an earlier run.
        bb_graphics2.g_context = new c_GraphicsContext().m_GraphicsContext_new();
        c_AngelFont.m__list = new c_StringMap().m_StringMap_new();
        bb_levelBox.g_lockedBox = null;
        bb_levelBox.g_work_digRect = new c_FRect().m_FRect_new();
        bb_button.g_button_whiteImage = false;
        bb_button.g_buttonLastMillis = 0;
        bb_button.g_button_downMillis = 200;
        bb_button.g_button_font = null;
        bb_button.g_colour_border = new float[]{32.0f, 32.0f, 32.0f};
        bb_button.g_colour_flash = new float[]{255.0f, 255.0f, 0.0f};
        bb_button.g_colour_normal = new float[]{255.0f, 255.0f, 255.0f};
        bb_button.g_colour_toggled = new float[]{128.0f, 255.0f, 128.0f};
        bb_button.g_colour_untoggled = new float[]{255.0f, 128.0f, 128.0f};
        bb_soundmodule.g_theSoundChannels = bb_std_lang.emptyIntArray;
        bb_soundmodule.g_soundsAreOn = false;
        bb_timer.g_timerMillis = 0;
        return 0;
    }

    public static int bbMain() {
        // Must run after bbInit, which sets g_theApp back to null.
        g_theApp = new c_SlideApp().m_SlideApp_new();
        return 0;
    }
}
