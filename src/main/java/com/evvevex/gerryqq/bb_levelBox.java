/*
 * Loads the level-box images into static fields on the first call only. The g_lockedBox null check
 * makes any later call do nothing. The locked box, star and ten digits are cut from one atlas. The
 * open and solved boxes come from separate files, and the two selected images share those same
 * objects.
 */
package com.evvevex.gerryqq;

class bb_levelBox {
    static c_Image g_lockedBox;
    static c_Image g_openBox;
    static c_Image g_selectedBox;
    static c_Image g_solvedBox;
    static c_Image g_selectedSolvedBox;
    static c_Image g_star;
    static c_Image[] g_digits;
    static c_FRect g_work_digRect;

    public static void g_InitLevelBoxGraphics() {
        c_Image im;
        if (g_lockedBox == null) {
            im = bb_graphics2.g_LoadImage("levelgrid/levelbox.png", 1, c_Image.m_DefaultFlags);
            g_lockedBox = im.p_GrabImage(0, 0, 240, 240, 1, c_Image.m_DefaultFlags);
            g_openBox = im.p_GrabImage(256, 0, 240, 240, 1, c_Image.m_DefaultFlags);
            g_selectedBox = im.p_GrabImage(512, 0, 240, 240, 1, c_Image.m_DefaultFlags);
            // Replaces the open-box tile cut from the atlas above, and g_selectedBox is then
            // pointed at this same image, so its earlier grab is also discarded.
            g_openBox = bb_graphics2.g_LoadImage("levelgrid/silverbox256.png", 1, c_Image.m_DefaultFlags);
            g_solvedBox = bb_graphics2.g_LoadImage("levelgrid/goldbox256.png", 1, c_Image.m_DefaultFlags);
            g_selectedBox = g_openBox;
            g_selectedSolvedBox = g_solvedBox;
            g_star = im.p_GrabImage(768, 0, 240, 240, 1, c_Image.m_DefaultFlags);
            g_digits = new c_Image[10];
            for (int i = 0; i < 10; i++) {
                // Digit i is cut from row y 256 at x = i * 90; for example, digit 7 starts at x
                // 630.
                g_digits[i] = im.p_GrabImage(i * 90, 256, 90, 138, 1, c_Image.m_DefaultFlags);
            }
        }
    }
}
