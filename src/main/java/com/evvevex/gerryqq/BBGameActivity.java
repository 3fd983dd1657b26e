package com.evvevex.gerryqq;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

/**
 * The start on Android: one full-screen view for the game, and the loop on the main looper that
 * updates the app and renders it into the back buffer that the view shows.
 */
public class BBGameActivity extends Activity {
    c_InputDevice m_input;
    GameView m_view;
    Handler m_handler = new Handler(Looper.getMainLooper());
    Runnable m_frame = this::p_Frame;
    boolean m_created;
    boolean m_updated;
    boolean m_suspended;
    boolean m_ended;

    /**
     * The game's view: it shows the back buffer and feeds its touches to the input device.
     */
    static class GameView extends View {
        GameView(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            ((BBGameActivity) getContext()).p_Create(w, h);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (bb_graphics2.g_renderDevice != null) {
                canvas.drawBitmap(bb_graphics2.g_renderDevice.m_buffer, 0.0f, 0.0f, null);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            c_InputDevice input = ((BBGameActivity) getContext()).m_input;
            int action = event.getActionMasked();
            for (int i = 0; i < event.getPointerCount(); i++) {
                boolean lifted = (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex());
                input.p_TouchEvent(event.getPointerId(i) & 31, !lifted, event.getX(i), event.getY(i));
            }
            return true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bb_app.g__activity = this;
        bb_app.g__startMillis = SystemClock.uptimeMillis();
        bb_app.g__updateRate = 60;
        bb_audio.g__pool = new SoundPool.Builder().setMaxStreams(8).build();
        bb_graphics2.g_renderDevice = null;
        diddy.m_dialogResult = 0;
        bb_.bbInit();
        bb_.bbMain();
        m_input = new c_InputDevice();
        bb_input.g_SetInputDevice(m_input);
        m_view = new GameView(this);
        setContentView(m_view);
    }

    /**
     * Once the view knows its size: the back buffer, the app's OnCreate, the first render (the
     * loading picture), then the loop.
     */
    void p_Create(int width, int height) {
        if (m_created) {
            return;
        }
        m_created = true;
        bb_graphics2.g_renderDevice = new gxtkGraphics(width, height);
        if (p_Call(() -> bb_app.g__app.p_OnCreate()) && p_Render()) {
            p_NextFrame();
        }
    }

    /**
     * The next frame, at the rate that the app set.
     */
    void p_NextFrame() {
        m_handler.postDelayed(m_frame, 1000 / bb_app.g__updateRate);
    }

    void p_Frame() {
        m_input.p_BeginUpdate();
        if (p_Call(() -> bb_app.g__app.p_OnUpdate())) {
            m_updated = true;
            if (p_Render()) {
                p_NextFrame();
            }
        }
    }

    /**
     * OnLoading until the first update has run, OnRender after.
     */
    boolean p_Render() {
        bb_graphics2.g_BeginRender();
        boolean ok = p_Call(m_updated ? () -> bb_app.g__app.p_OnRender() : () -> bb_app.g__app.p_OnLoading());
        m_view.invalidate();
        return ok;
    }

    /**
     * A call into the app. When it throws, the app ends: the loop stops and the activity finishes.
     * An empty message is the game's normal quit; another is logged first.
     */
    boolean p_Call(Runnable call) {
        if (m_ended) {
            return false;
        }
        try {
            call.run();
            return true;
        } catch (RuntimeException ex) {
            if (!"".equals(ex.getMessage())) {
                Log.e("BBGameActivity", String.valueOf(ex), ex);
            }
            m_ended = true;
            m_handler.removeCallbacks(m_frame);
            finish();
            return false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (m_created && !m_suspended) {
            m_suspended = true;
            m_handler.removeCallbacks(m_frame);
            p_Call(() -> bb_app.g__app.p_OnSuspend());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (m_suspended) {
            m_suspended = false;
            if (p_Call(() -> bb_app.g__app.p_OnResume())) {
                p_NextFrame();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (m_created) {
            p_Call(() -> bb_app.g__app.p_OnBack());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        m_handler.removeCallbacks(m_frame);
    }
}
