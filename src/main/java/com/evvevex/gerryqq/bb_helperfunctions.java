/*
 * Static helpers for the game: a stored seed value, filling int arrays, turning an int into
 * decimal text, and thin wrappers over bb_graphics2 that draw images, rectangles and scissor areas
 * from c_Rect or c_FRect values. The drawing helpers rely on graphics state set elsewhere, such as
 * the current colour set by g_SetColour or g_SetColorNull. g_NinePatch builds a resizable frame
 * from one image by drawing its corners, edges and centre with separate scales.
 */
package com.evvevex.gerryqq;

class bb_helperfunctions {
    /**
     * Written only by g_srand and read only by g_GetRandSeed; nothing in this class derives
     * numbers from it.
     */
    static int g_seed;

    public static void g_srand(int seedVal) {
        g_seed = seedVal;
    }


    public static void g_FillArray(int[] arr, int val) {
        int len = bb_std_lang.length(arr);
        for (int i = 0; i < len; i++) {
            arr[i] = val;
        }
    }

    /**
     * Fills each inner array in turn, so rows of different lengths are each filled to their own
     * length.
     */
    public static void g_FillArray2(int[][] arr, int val) {
        int len = bb_std_lang.length(arr);
        for (int i = 0; i < len; i++) {
            g_FillArray(arr[i], val);
        }
    }

    /**
     * Builds the text by peeling off the last digit each pass. For -305: rest 305 gives digit 5
     * and rest 30, then 0 and rest 3, then 3, so str is "305" and the result is "-305".
     */
    public static String g_itoa(int val) {
        String str;
        if (val == 0) {
            return "0";
        }
        str = "";
        boolean neg = val < 0;
        int rest = (neg) ? -val : val;
        // Build the digits from the least significant one upwards
        while (rest > 0) {
            int quotient = rest / 10;
            // For a positive rest this equals rest % 10, and it indexes one character of the digit
            // string.
            int digit = rest - quotient * 10;
            String digitStr = bb_std_lang.slice("0123456789", digit, digit + 1);
            str = digitStr + str;
            rest = quotient;
        }
        if (neg) {
            return "-" + str;
        } else {
            return str;
        }
    }

    public static int g_GetRandSeed() {
        return g_seed;
    }

    public static void g_SetColorNull() {
        bb_graphics2.g_SetColor(255.0f, 255.0f, 255.0f);
    }

    /**
     * Sets the handle to zero so that the image's top-left corner lands on the rect's location,
     * then puts the saved handle back after drawing.
     */
    public static void g_MyDrawImage(c_Image image, c_Rect targRect) {
        int hx = (int) image.p_HandleX();
        int hy = (int) image.p_HandleY();
        image.p_SetHandle(0.0f, 0.0f);
        // An exact size match draws the image unscaled. Otherwise each axis gets its own scale; a
        // 240x240 image drawn into a 120x60 rect gets scalex 0.5 and scaley 0.25.
        if (targRect.m_size.m_w == image.p_Width() && targRect.m_size.m_h == image.p_Height()) {
            bb_graphics2.g_DrawImage(image, (float) targRect.m_loc.m_x, (float) targRect.m_loc.m_y, 0);
        } else {
            float scalex = ((float) targRect.m_size.m_w) / ((float) image.p_Width());
            float scaley = ((float) targRect.m_size.m_h) / ((float) image.p_Height());
            bb_graphics2.g_DrawImage2(image, (float) targRect.m_loc.m_x, (float) targRect.m_loc.m_y, 0.0f, scalex, scaley, 0);
        }
        image.p_SetHandle((float) hx, (float) hy);
    }

    /**
     * Float-rect version of g_MyDrawImage. The size test is an exact float comparison, so any
     * fractional difference takes the scaled path.
     */
    public static void g_MyDrawImage2(c_Image image, c_FRect targRect) {
        int hx = (int) image.p_HandleX();
        int hy = (int) image.p_HandleY();
        image.p_SetHandle(0.0f, 0.0f);
        if (targRect.m_size.m_w == ((float) image.p_Width()) && targRect.m_size.m_h == ((float) image.p_Height())) {
            bb_graphics2.g_DrawImage(image, targRect.m_loc.m_x, targRect.m_loc.m_y, 0);
        } else {
            float scalex = targRect.m_size.m_w / ((float) image.p_Width());
            float scaley = targRect.m_size.m_h / ((float) image.p_Height());
            bb_graphics2.g_DrawImage2(image, targRect.m_loc.m_x, targRect.m_loc.m_y, 0.0f, scalex, scaley, 0);
        }
        image.p_SetHandle((float) hx, (float) hy);
    }

    /**
     * Reads only the first three entries as red, green and blue, so the array needs at least three
     * values; any further entries are ignored.
     */
    public static void g_SetColour(float[] colour) {
        bb_graphics2.g_SetColor(colour[0], colour[1], colour[2]);
    }

    public static void g_MyDrawRect(c_Rect rect) {
        bb_graphics2.g_DrawRect((float) rect.m_loc.m_x, (float) rect.m_loc.m_y, (float) rect.m_size.m_w, (float) rect.m_size.m_h);
    }

    public static void g_MyDrawRect2(c_FRect rect) {
        bb_graphics2.g_DrawRect(rect.m_loc.m_x, rect.m_loc.m_y, rect.m_size.m_w, rect.m_size.m_h);
    }

    public static void g_MySetScissor(c_Rect rect) {
        bb_graphics2.g_SetScissor((float) rect.m_loc.m_x, (float) rect.m_loc.m_y, (float) rect.m_size.m_w, (float) rect.m_size.m_h);
    }

    public static void g_MySetScissor2(c_FRect rect) {
        bb_graphics2.g_SetScissor(rect.m_loc.m_x, rect.m_loc.m_y, rect.m_size.m_w, rect.m_size.m_h);
    }

    /**
     * Resets clipping to the whole device area, which undoes g_MySetScissor.
     */
    public static void g_SetScissorNull() {
        bb_graphics2.g_SetScissor(0.0f, 0.0f, (float) bb_app.g_DeviceWidth(), (float) bb_app.g_DeviceHeight());
    }

    /**
     * baseBorder is the corner size in source pixels and drawBorder is the corner size on screen.
     * The corners are scaled by dw/bw and dh/bh, and the edges stretch to fill the rest. For a
     * 64x64 source with 16-pixel borders drawn as 200x100 with 8-pixel borders, the corners scale
     * by 0.5 and the top edge stretches its 32 source pixels to 184, a scale of 5.75.
     */
    public static void g_NinePatch(c_Image baseImage, c_Size baseBorder, c_Rect drawRect, c_Size drawBorder, boolean drawCentre) {
        c_Image im = baseImage;
        int bw = baseBorder.m_w;
        int bh = baseBorder.m_h;
        int sw = im.p_Width();
        int sh = im.p_Height();
        int tx = drawRect.m_loc.m_x;
        int ty = drawRect.m_loc.m_y;
        int tw = drawRect.m_size.m_w;
        int th = drawRect.m_size.m_h;
        int dw = drawBorder.m_w;
        int dh = drawBorder.m_h;
        float xsc = ((float) dw) / ((float) bw);
        float ysc = ((float) dh) / ((float) bh);
        bb_graphics2.g_DrawImageRect2(im, (float) tx, (float) ty, 0, 0, bw, bh, 0.0f, xsc, ysc, 0);
        bb_graphics2.g_DrawImageRect2(im, (float) ((tx + tw) - dw), (float) ty, sw - bw, 0, bw, bh, 0.0f, xsc, ysc, 0);
        bb_graphics2.g_DrawImageRect2(im, (float) tx, (float) ((ty + th) - dh), 0, sh - bh, bw, bh, 0.0f, xsc, ysc, 0);
        bb_graphics2.g_DrawImageRect2(im, (float) ((tx + tw) - dw), (float) ((ty + th) - dh), sw - bw, sh - bh, bw, bh, 0.0f, xsc, ysc, 0);
        // The two borders on each axis are subtracted from both the source and the target size to
        // get the stretchable middle span.
        int bw2 = bw + bw;
        int bh2 = bh + bh;
        int dw2 = dw + dw;
        int dh2 = dh + dh;
        bb_graphics2.g_DrawImageRect2(im, (float) (tx + dw), (float) ty, bw, 0, sw - bw2, bh, 0.0f, ((float) (tw - dw2)) / ((float) (sw - bw2)), ysc, 0);
        bb_graphics2.g_DrawImageRect2(im, (float) (tx + dw), (float) ((ty + th) - dh), bw, sh - bh, sw - bw2, bh, 0.0f, ((float) (tw - dw2)) / ((float) (sw - bw2)), ysc, 0);
        bb_graphics2.g_DrawImageRect2(im, (float) tx, (float) (ty + dh), 0, bh, bw, sh - bh2, 0.0f, xsc, ((float) (th - dh2)) / ((float) (sh - bh2)), 0);
        bb_graphics2.g_DrawImageRect2(im, (float) ((tx + tw) - dw), (float) (ty + dh), sw - bw, bh, bw, sh - bh2, 0.0f, xsc, ((float) (th - dh2)) / ((float) (sh - bh2)), 0);
        // When drawCentre is false the middle is left undrawn, so only a frame appears.
        if (drawCentre) {
            bb_graphics2.g_DrawImageRect2(im, (float) (tx + dw), (float) (ty + dh), bw, bh, sw - bw2, sh - bh2, 0.0f, ((float) (tw - dw2)) / ((float) (sw - bw2)), ((float) (th - dh2)) / ((float) (sh - bh2)), 0);
        }
    }
}
