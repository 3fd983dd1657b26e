package com.evvevex.gerryqq;

import android.content.Context;
import android.os.SystemClock;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The app module: the registered app, the screen's size, the clock, the update rate, text from
 * the assets and the saved state.
 */
class bb_app {
    static c_App g__app;
    static BBGameActivity g__activity;
    static long g__startMillis;
    static int g__updateRate;

    public static int g_DeviceWidth() {
        return bb_graphics2.g_renderDevice.Width();
    }

    public static int g_DeviceHeight() {
        return bb_graphics2.g_renderDevice.Height();
    }

    /**
     * Milliseconds since the start, on the main looper's clock.
     */
    public static int g_Millisecs() {
        return (int) (SystemClock.uptimeMillis() - g__startMillis);
    }

    public static void g_SetUpdateRate(int hertz) {
        g__updateRate = hertz;
    }

    /**
     * The text of the asset, or "" when it is missing.
     */
    public static String g_LoadString(String path) {
        try (InputStream in = g__activity.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException ex) {
            return "";
        }
    }

    public static void g_SaveState(String state) {
        g__activity.getSharedPreferences("gxtkAppState", Context.MODE_PRIVATE).edit().putString("state", state).commit();
    }

    /**
     * "" when nothing is saved.
     */
    public static String g_LoadState() {
        return g__activity.getSharedPreferences("gxtkAppState", Context.MODE_PRIVATE).getString("state", "");
    }
}
