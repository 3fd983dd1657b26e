// STAND-IN: not a phone. It starts the real activity under Robolectric (the host) on a
// WIDTHxHEIGHT pixel screen, plays a session of commands on it the way a person would, and reports
// what that person would notice, read from Robolectric's record. ./play runs it; the tests drive
// the game through it too.
package com.evvevex.gerryqq;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the game's real activity under Robolectric and plays it as a person would, turning
 * Robolectric's records into the lines of events. Time is Robolectric's simulated clock, not real
 * time: each frame moves it on by one update period without waiting. Sounds are counted from the
 * SoundPool shadow's record of playbacks, not heard.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
    /** What a person noticed, a line each: sound NAME, dialog TITLE, ad requested, closed, error MESSAGE. */
    public final List<String> events = new ArrayList<>();
    PrintStream out;
    ActivityController<BBGameActivity> controller;
    BBGameActivity activity;
    AlertDialog dialog;
    int logsSeen;
    boolean closed;
    Map<Integer, Integer> plays = new HashMap<>();

    public Phone start(int width, int height) {
        RuntimeEnvironment.setQualifiers("w" + width + "dp-h" + height + "dp-" + (width > height ? "land" : "port") + "-mdpi");
        launch();
        return this;
    }

    void launch() {
        plays.clear();
        closed = false;
        controller = Robolectric.buildActivity(BBGameActivity.class).setup();
        activity = controller.get();
        report();
    }

    /** N frames, each an update and a render at the game's update rate. */
    public void frames(int n) {
        for (int i = 0; i < n; i++) {
            // The clock steps by whole milliseconds, so at an update rate of 60 each frame is 1000
            // / 60 = 16 ms rather than 16.67.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000 / bb_app.g__updateRate));
            report();
        }
    }

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Each event gets a fresh down time equal to its own time and has one pointer, unlike a
        // real gesture, whose later events keep the down time of ACTION_DOWN.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(1);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(1);
    }

    /** Finger down at the first point, moving through the others 8 pixels a frame, up at the last. */
    public void drag(float... xy) {
        touch(MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        frames(1);
        for (int i = 2; i + 1 < xy.length; i += 2) {
            float dx = xy[i] - xy[i - 2];
            float dy = xy[i + 1] - xy[i - 1];
            int steps = Math.max(1, (int) (Math.sqrt(dx * dx + dy * dy) / 8));
            for (int s = 1; s <= steps; s++) {
                touch(MotionEvent.ACTION_MOVE, xy[i - 2] + dx * s / steps, xy[i - 1] + dy * s / steps);
                frames(1);
            }
        }
        touch(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
        frames(1);
    }

    public void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    public void answer(boolean ok) {
        dialog.getButton(ok ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
    }

    public void pause() {
        controller.pause().stop();
        idle();
    }

    public void resume() {
        controller.start().resume();
        idle();
    }

    /** The app is closed and started again; what it saved stays. */
    public void relaunch() {
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        launch();
    }

    /** The screen as it is now. */
    public Bitmap screen() {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        report();
    }

    void note(String event) {
        events.add(event);
        if (out != null) {
            out.println(event);
        }
    }

    /** Reads Robolectric's record of sounds, dialogs, logs and the activity's end. */
    void report() {
        for (Field field : R.raw.class.getFields()) {
            int id;
            try {
                id = field.getInt(null);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            }
            int n = shadowOf(bb_audio.g__pool).getResourcePlaybacks(id).size();
            TypedValue file = new TypedValue();
            activity.getResources().getValue(id, file, true);
            for (int i = plays.getOrDefault(id, 0); i < n; i++) {
                note("sound " + Paths.get(file.string.toString()).getFileName());
            }
            plays.put(id, n);
        }
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        // Only the latest dialog is compared, so if two open between reports, only the second is
        // noted.
        if (latest != null && latest != dialog && latest.isShowing()) {
            dialog = latest;
            note("dialog " + shadowOf(latest).getTitle());
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsSeen < logs.size(); logsSeen++) {
            ShadowLog.LogItem item = logs.get(logsSeen);
            if (item.tag.equals("BBAdmob")) {
                note(item.msg);
            } else if (item.type == Log.ERROR) {
                note("error " + item.msg);
            }
        }
        if (!closed && activity.isFinishing()) {
            closed = true;
            note("closed");
        }
    }

    @Test
    public void session() throws IOException {
        out = System.out;
        start(Integer.getInteger("play.width"), Integer.getInteger("play.height"));
        for (String line : Files.readAllLines(Paths.get(System.getProperty("play.session")))) {
            String[] w = line.trim().split("\\s+");
            float[] xy = new float[w.length - 1];
            for (int i = 1; i < w.length && !w[0].equals("shot"); i++) {
                xy[i - 1] = Float.parseFloat(w[i]);
            }
            switch (w[0]) {
                case "frames": frames((int) xy[0]); break;
                case "tap": tap(xy[0], xy[1]); break;
                case "drag": drag(xy); break;
                case "back": back(); break;
                case "ok": answer(true); break;
                case "cancel": answer(false); break;
                case "pause": pause(); break;
                case "resume": resume(); break;
                case "relaunch": relaunch(); break;
                case "shot":
                    try (FileOutputStream file = new FileOutputStream(w[1])) {
                        screen().compress(Bitmap.CompressFormat.PNG, 100, file);
                    }
                    break;
                case "": break;
                default: note("error unknown command: " + line);
            }
        }
    }

    /** ./play SESSION [WIDTH HEIGHT] */
    public static void main(String[] args) {
        System.setProperty("play.session", args[0]);
        System.setProperty("play.width", args.length > 2 ? args[1] : "480");
        System.setProperty("play.height", args.length > 2 ? args[2] : "800");
        Result result = JUnitCore.runClasses(Phone.class);
        result.getFailures().forEach(failure -> System.out.println("error " + failure.getException()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
