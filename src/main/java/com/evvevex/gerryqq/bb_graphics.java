package com.evvevex.gerryqq;

/**
 * The game's own drawing helpers: wide lines and filled circles in the current colour, made from
 * two white pictures.
 */
class bb_graphics {
    /**
     * The frame dot is stretched to the line's length and width and turned to its angle, about
     * the line's middle.
     */
    public static void g_MyLine(float x1, float y1, float x2, float y2, float width) {
        c_Image dot = bb_.g_theFrameDot;
        float dx = x2 - x1;
        float dy = y2 - y1;
        float length = (float) Math.sqrt(dx * dx + dy * dy);
        // Positive rotation turns counter-clockwise on the screen, where y grows downward.
        float angle = (float) -Math.toDegrees(Math.atan2(dy, dx));
        bb_graphics2.g_DrawImage2(dot, (x1 + x2) * 0.5f, (y1 + y2) * 0.5f, angle, length / dot.p_Width(), width / dot.p_Height(), 0);
    }

    public static void g_MyCircle(float x, float y, float radius) {
        c_Image circle = bb_.g_theCircle;
        bb_graphics2.g_DrawImage2(circle, x, y, 0.0f, 2.0f * radius / circle.p_Width(), 2.0f * radius / circle.p_Height(), 0);
    }

    public static void g_LoadStandardGraphics() {
        bb_levelBox.g_InitLevelBoxGraphics();
    }
}
