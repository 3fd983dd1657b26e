package com.evvevex.gerryqq;

/**
 * The game's own random numbers: a linear congruential generator on g_Seed.
 */
class bb_random {
    static int g_Seed;

    public static float g_Rnd() {
        // int overflow wraps the step modulo 2^32.
        g_Seed = g_Seed * 1664525 + 1013904223;
        // Takes 24 bits and divides by 2^24, so the result is always in [0,1).
        return (float) (((g_Seed >> 8) & 16777215) / 1.6777216E7);
    }

    /**
     * The result lies in [low, high).
     */
    public static float g_Rnd2(float low, float high) {
        return g_Rnd3(high - low) + low;
    }

    public static float g_Rnd3(float range) {
        return g_Rnd() * range;
    }
}
