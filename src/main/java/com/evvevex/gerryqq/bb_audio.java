package com.evvevex.gerryqq;

import android.media.SoundPool;

/**
 * Sounds, played through one SoundPool. They are packed as raw resources named after their files:
 * "mp3/sjswitch1.mp3" is the resource raw/sjswitch1.
 */
class bb_audio {
    static SoundPool g__pool;

    /**
     * Null when the file is missing.
     */
    public static c_Sound g_LoadSound(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.lastIndexOf('.') >= 0) {
            name = name.substring(0, name.lastIndexOf('.'));
        }
        int id = bb_app.g__activity.getResources().getIdentifier(name, "raw", bb_app.g__activity.getPackageName());
        if (id == 0) {
            return null;
        }
        return new c_Sound().m_Sound_new(new gxtkSample(g__pool.load(bb_app.g__activity, id, 1)));
    }

    /**
     * Flag 1 loops the sound.
     */
    public static int g_PlaySound(c_Sound sound, int channel, int flags) {
        g__pool.play(sound.m_sample.m_sound, 1.0f, 1.0f, 0, (flags & 1) != 0 ? -1 : 0, 1.0f);
        return 0;
    }
}
