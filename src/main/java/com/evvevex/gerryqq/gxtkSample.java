package com.evvevex.gerryqq;

/**
 * A sound loaded into the runtime's SoundPool, bb_audio.g__pool.
 */
class gxtkSample {
    int m_sound;

    gxtkSample(int sound) {
        m_sound = sound;
    }
}
