/*
 * Minimum and maximum for int and float values. On a tie the second argument is returned, and for
 * floats a NaN on either side makes the comparison fail, so y is returned.
 */
package com.evvevex.gerryqq;

class bb_math {
    public static int g_Min(int x, int y) {
        if (x < y) {
            return x;
        }
        return y;
    }

    public static float g_Min2(float x, float y) {
        if (x < y) {
            return x;
        }
        return y;
    }

    public static int g_Max(int x, int y) {
        if (x > y) {
            return x;
        }
        return y;
    }

    public static float g_Max2(float x, float y) {
        if (x > y) {
            return x;
        }
        return y;
    }
}
