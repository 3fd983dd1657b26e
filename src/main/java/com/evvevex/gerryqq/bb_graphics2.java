/*
 * Keeps the drawing state in g_context and draws into the back buffer through g_renderDevice.
 * Setters and the matrix functions only change the context; each image or rect draw first calls
 * its p_Validate and then hands the call to the device. The matrix is a 2D affine transform held
 * as the x axis ix,iy, the y axis jx,jy and the translation tx,ty, and each change to it sets
 * m_matDirty. g_BeginRender must run at the start of each render to clear what the previous one
 * left.
 */
package com.evvevex.gerryqq;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;

/**
 * Graphics: pictures from the assets, and drawing into the back buffer through the state in
 * g_context (colour, alpha, scissor and matrix) and the render device.
 */
class bb_graphics2 {
    static c_GraphicsContext g_context;
    /**
     * Null until the activity learns the view's size and makes it; every function here that calls
     * it needs it set.
     */
    static gxtkGraphics g_renderDevice;

    /**
     * Null when the file is missing. The frames lie side by side in the picture.
     */
    public static c_Image g_LoadImage(String path, int frames, int flags) {
        Bitmap bitmap;
        try (InputStream in = bb_app.g__activity.getAssets().open(path)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException ex) {
            return null;
        }
        // The frame width is the bitmap width divided by frames in integer division: 100 pixels in
        // 3 frames gives 33 each and leaves the last column unused. Frames must be at least 1.
        return new c_Image().p_Init(bitmap, 0, 0, bitmap.getWidth() / frames, bitmap.getHeight(), frames, flags);
    }

    public static c_Image g_CreateImage(int width, int height, int frames, int flags) {
        // Wide enough for every frame side by side, and mutable, so c_Image.p_WritePixels can fill
        // it.
        Bitmap bitmap = Bitmap.createBitmap(width * frames, height, Bitmap.Config.ARGB_8888);
        return new c_Image().p_Init(bitmap, 0, 0, width, height, frames, flags);
    }

    /**
     * Sets the state that each render starts from: white, opaque, the whole screen, no transform.
     */
    public static void g_BeginRender() {
        g_SetColor(255.0f, 255.0f, 255.0f);
        g_SetAlpha(1.0f);
        g_SetScissor(0.0f, 0.0f, g_renderDevice.Width(), g_renderDevice.Height());
        // Drops any pushes left unpopped by the previous render.
        g_context.m_matrixSp = 0;
        g_context.m_ix = 1.0f;
        g_context.m_iy = 0.0f;
        g_context.m_jx = 0.0f;
        g_context.m_jy = 1.0f;
        g_context.m_tx = 0.0f;
        g_context.m_ty = 0.0f;
        g_context.m_matDirty = 1;
    }

    public static void g_DrawImage(c_Image image, float x, float y, int frame) {
        g_DrawImage2(image, x, y, 0.0f, 1.0f, 1.0f, frame);
    }

    public static void g_DrawImage2(c_Image image, float x, float y, float rotation, float scaleX, float scaleY, int frame) {
        g_DrawImageRect2(image, x, y, 0, 0, image.m_width, image.m_height, rotation, scaleX, scaleY, frame);
    }

    public static void g_DrawImageRect(c_Image image, float x, float y, int srcX, int srcY, int srcWidth, int srcHeight, int frame) {
        g_DrawImageRect2(image, x, y, srcX, srcY, srcWidth, srcHeight, 0.0f, 1.0f, 1.0f, frame);
    }

    /**
     * The part srcX,srcY,srcWidth,srcHeight of the frame, with the image's handle at x,y.
     */
    public static void g_DrawImageRect2(c_Image image, float x, float y, int srcX, int srcY, int srcWidth, int srcHeight, float rotation, float scaleX, float scaleY, int frame) {
        c_Frame f = image.m_frames[frame];
        g_context.p_Validate();
        // Source coordinates are offset by the frame's place on the surface: srcX 4 in frame 2 of
        // 32-pixel frames reads from x 68.
        g_renderDevice.DrawSurface(image.m_surface, f.m_x + srcX, f.m_y + srcY, srcWidth, srcHeight, x, y, rotation, scaleX, scaleY, image.m_tx, image.m_ty);
    }

    public static void g_DrawRect(float x, float y, float w, float h) {
        g_context.p_Validate();
        g_renderDevice.DrawRect(x, y, w, h);
    }

    public static void g_Cls(float r, float g, float b) {
        g_renderDevice.Cls(r, g, b);
    }

    /**
     * From 0 to 255: rects are filled with it and images tinted by it.
     */
    public static void g_SetColor(float r, float g, float b) {
        g_context.m_color_r = r;
        g_context.m_color_g = g;
        g_context.m_color_b = b;
    }

    public static void g_SetAlpha(float alpha) {
        g_context.m_alpha = alpha;
    }

    public static float g_GetAlpha() {
        return g_context.m_alpha;
    }

    /**
     * In screen pixels, whatever the matrix.
     */
    public static void g_SetScissor(float x, float y, float width, float height) {
        g_context.m_scissor_x = x;
        g_context.m_scissor_y = y;
        g_context.m_scissor_width = width;
        g_context.m_scissor_height = height;
    }

    public static void g_ReadPixels(int[] pixels, int x, int y, int width, int height, int offset, int pitch) {
        g_renderDevice.ReadPixels(pixels, x, y, width, height, offset, pitch);
    }

    public static void g_PushMatrix() {
        c_GraphicsContext c = g_context;
        // Each push takes six floats, so the stack's length limits how deep pushes may nest.
        float[] stack = c.m_matrixStack;
        int sp = c.m_matrixSp;
        stack[sp] = c.m_ix;
        stack[sp + 1] = c.m_iy;
        stack[sp + 2] = c.m_jx;
        stack[sp + 3] = c.m_jy;
        stack[sp + 4] = c.m_tx;
        stack[sp + 5] = c.m_ty;
        // No dirty flag here, because the current matrix is unchanged.
        c.m_matrixSp = sp + 6;
    }

    public static void g_PopMatrix() {
        c_GraphicsContext c = g_context;
        float[] stack = c.m_matrixStack;
        // A pop needs a matching push; with none, sp becomes -6 and the read goes out of the
        // array's bounds.
        int sp = c.m_matrixSp - 6;
        c.m_ix = stack[sp];
        c.m_iy = stack[sp + 1];
        c.m_jx = stack[sp + 2];
        c.m_jy = stack[sp + 3];
        c.m_tx = stack[sp + 4];
        c.m_ty = stack[sp + 5];
        c.m_matrixSp = sp;
        c.m_matDirty = 1;
    }

    public static void g_Scale(float x, float y) {
        c_GraphicsContext c = g_context;
        // Scales each axis vector and leaves tx,ty alone, so it acts in the current local space.
        // From identity, Scale(2,3) gives ix 2, jy 3 and no shift.
        c.m_ix *= x;
        c.m_iy *= x;
        c.m_jx *= y;
        c.m_jy *= y;
        c.m_matDirty = 1;
    }
}
