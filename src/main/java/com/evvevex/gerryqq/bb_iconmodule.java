/*
 * Loads one icon atlas and cuts eight 240x240 icons from a grid of 256-pixel cells, four per row.
 * The Final variant adds a gear icon, taken from its own file, as a ninth entry. Neither method
 * assigns g_theButtonIcons.
 */
package com.evvevex.gerryqq;

class bb_iconmodule {
    static c_Image[] g_theButtonIcons;

    public static c_Image[] g_LoadStandardButtonIconsBlock() {
        c_Image im;
        im = bb_graphics2.g_LoadImage("icons/buttoniconblock.png", 1, c_Image.m_DefaultFlags);
        c_Image[] butIcons = new c_Image[8];
        for (int i = 0; i < 8; i++) {
            // Icon i sits in column i % 4 and row i / 4; i = 5 gives x 256 and y 256.
            butIcons[i] = im.p_GrabImage((i % 4) * 256, (i / 4) * 256, 240, 240, 1, c_Image.m_DefaultFlags);
        }
        return butIcons;
    }

    public static c_Image[] g_LoadStandardButtonIconsFinal() {
        c_Image[] icons = g_LoadStandardButtonIconsBlock();
        icons = (c_Image[]) bb_std_lang.resize(icons, 9, c_Image.class);
        icons[8] = bb_graphics2.g_LoadImage("icons/gear240.png", 1, c_Image.m_DefaultFlags).p_GrabImage(0, 0, 240, 240, 1, c_Image.m_DefaultFlags);
        return icons;
    }
}
