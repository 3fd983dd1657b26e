/*
 * Loads three effect sounds and plays them by index. Playback happens only while g_soundsAreOn is
 * true, which g_SetSoundsOn sets, and only for an index below the length of g_theSounds.
 */
package com.evvevex.gerryqq;

class bb_soundmodule {
    static c_Sound[] g_theSounds;
    static int[] g_theSoundChannels;
    static boolean g_soundsAreOn;

    public static c_Sound[] g_LoadStandardSounds() {
        String dir = "mp3/";
        c_Sound[] sounds = new c_Sound[3];
        sounds[0] = bb_audio.g_LoadSound(dir + "sjswitch1.mp3");
        sounds[1] = bb_audio.g_LoadSound(dir + "sjshufflingcards6.mp3");
        sounds[2] = bb_audio.g_LoadSound(dir + "sjmagicchime1.mp3");
        return sounds;
    }

    public static void g_DoSound(int soundVal) {
        // Indexes above the loaded sounds, or any call while sounds are off, play nothing, and a
        // null entry is skipped.
        if (g_soundsAreOn && soundVal < bb_std_lang.length(g_theSounds)) {
            c_Sound snd = g_theSounds[soundVal];
            int channel = 0;
            if (snd != null) {
                // Per-sound channels are used only when g_theSoundChannels has one entry per
                // sound; otherwise every sound plays on channel 0.
                if (bb_std_lang.length(g_theSoundChannels) == bb_std_lang.length(g_theSounds)) {
                    channel = g_theSoundChannels[soundVal];
                }
                bb_audio.g_PlaySound(snd, channel, 0);
            }
        }
    }

    public static void g_SetSoundsOn(boolean soundsOn) {
        g_soundsAreOn = soundsOn;
    }
}
