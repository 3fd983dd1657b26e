package com.evvevex.gerryqq;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * The render device: draws on a Canvas into the back buffer, the Bitmap that the game's view
 * shows. Colour, alpha and scissor come from bb_graphics2.g_context; the matrix is handed over by
 * SetMatrix.
 */
class gxtkGraphics {
    Bitmap m_buffer;
    Canvas m_canvas;
    Matrix m_matrix = new Matrix();
    Paint m_paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    Rect m_src = new Rect();
    RectF m_dst = new RectF();
    int m_tint = Color.WHITE;
    LightingColorFilter m_tintFilter = null;

    gxtkGraphics(int width, int height) {
        m_buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        m_canvas = new Canvas(m_buffer);
    }

    int Width() {
        return m_buffer.getWidth();
    }

    int Height() {
        return m_buffer.getHeight();
    }

    void SetMatrix(float ix, float iy, float jx, float jy, float tx, float ty) {
        m_matrix.setValues(new float[]{ix, jx, tx, iy, jy, ty, 0.0f, 0.0f, 1.0f});
    }

    /**
     * Clips to the scissor, in screen pixels, and sets the paint to the current colour and alpha.
     */
    private void Begin(boolean transformed) {
        c_GraphicsContext c = bb_graphics2.g_context;
        m_canvas.save();
        m_canvas.clipRect(c.m_scissor_x, c.m_scissor_y, c.m_scissor_x + c.m_scissor_width, c.m_scissor_y + c.m_scissor_height);
        if (transformed) {
            m_canvas.concat(m_matrix);
        }
        m_paint.setColor(Color.argb((int) (c.m_alpha * 255.0f), (int) c.m_color_r, (int) c.m_color_g, (int) c.m_color_b));
        m_paint.setColorFilter(null);
    }

    void Cls(float r, float g, float b) {
        Begin(false);
        m_canvas.drawColor(Color.rgb((int) r, (int) g, (int) b));
        m_canvas.restore();
    }

    void DrawRect(float x, float y, float w, float h) {
        Begin(true);
        m_dst.set(x, y, x + w, y + h);
        m_canvas.drawRect(m_dst, m_paint);
        m_canvas.restore();
    }

    /**
     * Draws the part sx,sy,sw,sh of the surface with its handle hx,hy at x,y, turned by rotation
     * degrees (counter-clockwise on the screen) and scaled; the current colour tints it.
     */
    void DrawSurface(Bitmap surface, int sx, int sy, int sw, int sh, float x, float y, float rotation, float scaleX, float scaleY, float hx, float hy) {
        Begin(true);
        int rgb = m_paint.getColor() | 0xff000000;
        if (rgb != m_tint) {
            m_tint = rgb;
            m_tintFilter = rgb == Color.WHITE ? null : new LightingColorFilter(rgb, 0);
        }
        m_paint.setColorFilter(m_tintFilter);
        m_canvas.translate(x, y);
        m_canvas.rotate(-rotation);
        m_canvas.scale(scaleX, scaleY);
        m_canvas.translate(-hx, -hy);
        m_src.set(sx, sy, sx + sw, sy + sh);
        m_dst.set(0.0f, 0.0f, sw, sh);
        m_canvas.drawBitmap(surface, m_src, m_dst, m_paint);
        m_canvas.restore();
    }

    /**
     * ARGB pixels of the back buffer, a row every pitch pixels (0 for the width).
     */
    void ReadPixels(int[] pixels, int x, int y, int width, int height, int offset, int pitch) {
        m_buffer.getPixels(pixels, offset, pitch == 0 ? width : pitch, x, y, width, height);
    }
}
