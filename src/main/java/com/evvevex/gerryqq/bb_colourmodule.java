package com.evvevex.gerryqq;

class bb_colourmodule {
    static float[][] g_theColours;

    /**
     * The standard colour table, a row of r, g, b from 0 to 255 for each colour: black, white, red,
     * green, blue, yellow, cyan and magenta.
     */
    public static float[][] g_LoadStandardColours() {
        return new float[][]{{0.0f, 0.0f, 0.0f}, {255.0f, 255.0f, 255.0f}, {255.0f, 0.0f, 0.0f}, {0.0f, 255.0f, 0.0f},
            {0.0f, 0.0f, 255.0f}, {255.0f, 255.0f, 0.0f}, {0.0f, 255.0f, 255.0f}, {255.0f, 0.0f, 255.0f}};
    }
}
