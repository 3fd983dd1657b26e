/*
 * Saves and loads game state as one string of printable characters. Writes append to g_archiveSave
 * after g_InitSaveState, and g_FinishSaveState hands the string to bb_app. Reads start with
 * g_InitLoadState and take fields from g_archiveLoad at the cursor g_loadIndex, in the same order
 * they were written. Once a read runs past the end, g_loadError stays set and every later read
 * returns 0 or false.
 */
package com.evvevex.gerryqq;

class bb_serialise {
    static String g_archiveSave;
    static String g_archiveLoad;
    static int g_loadIndex;
    static boolean g_loadError;

    /**
     * Must run before the first write, because every write method appends to this string.
     */
    public static void g_InitSaveState() {
        g_archiveSave = "";
    }

    // Stores the value as four printable characters; the sign is kept in the first one
    public static void g_Serialise(int val) {
        boolean negative = val < 0;
        if (negative) {
            val = -val;
        }
        int[] arr = new int[4];
        // The first character holds the low 5 bits and the other three hold 6 bits each, so only
        // magnitudes below 2^23 survive. For 100: 100 & 31 = 4 gives char 36, 100 / 32 = 3 gives
        // char 35, and the last two are 32.
        arr[0] = (val & 31) + 32;
        val /= 32;
        if (negative) {
            // The sign adds 32 to the first character, so a negative value's first character falls
            // in 64..95, while a positive one stays in 32..63.
            arr[0] = arr[0] + 32;
        }
        arr[1] = (val & 63) + 32;
        val /= 64;
        arr[2] = (val & 63) + 32;
        val /= 64;
        arr[3] = (val & 63) + 32;
        String str = bb_std_lang.fromChars(arr);
        g_archiveSave = g_archiveSave + str;
    }

    public static void g_Serialise2(boolean val) {
        if (val) {
            g_archiveSave = g_archiveSave + "A";
        } else {
            g_archiveSave = g_archiveSave + "B";
        }
    }

    /**
     * Writes the length as a four-character int, followed by the raw characters.
     */
    public static void g_Serialise3(String str) {
        int val = str.length();
        g_Serialise(val);
        g_archiveSave = g_archiveSave + str;
    }

    public static int g_SerialiseInt() {
        String str;
        int val;
        if (g_loadError) {
            return 0;
        }
        // Needs four characters left. Otherwise it sets the error flag, and this read and all
        // later reads return 0.
        if (g_archiveLoad.length() < g_loadIndex + 4) {
            g_loadError = true;
            return 0;
        }
        str = bb_std_lang.slice(g_archiveLoad, g_loadIndex, g_loadIndex + 4);
        g_loadIndex += 4;
        int a = str.charAt(0) - 32;
        int b = str.charAt(1) - 32;
        int c = str.charAt(2) - 32;
        int d = str.charAt(3) - 32;
        // A value above 31 carries the sign flag. Decoding 100: a=4, b=3, c=0, d=0 gives
        // (0*64+0)*64+3 = 3, then 3*32+4 = 100.
        if (a > 31) {
            a = a - 32;
            val = d;
            val = (val * 64 + c) * 64 + b;
            val = val * 32 + a;
            return -val;
        } else {
            val = d;
            val = (val * 64 + c) * 64 + b;
            val = val * 32 + a;
            return val;
        }
    }

    public static boolean g_SerialiseBool() {
        boolean result;
        if (g_loadError) {
            return false;
        } else if (g_archiveLoad.length() < g_loadIndex + 1) {
            g_loadError = true;
            return false;
        } else {
            // Any character but 'A' reads as false.
            if (g_archiveLoad.charAt(g_loadIndex) == 'A') {
                result = true;
            } else {
                result = false;
            }
            g_loadIndex++;
            return result;
        }
    }

    public static void g_FinishSaveState() {
        bb_app.g_SaveState(g_archiveSave);
    }

    /**
     * Resets the cursor and the error flag before reading. The returned length lets the caller
     * detect an empty save as 0.
     */
    public static int g_InitLoadState() {
        g_archiveLoad = bb_app.g_LoadState();
        g_loadIndex = 0;
        g_loadError = false;
        return g_archiveLoad.length();
    }

    public static boolean g_WasLoadError() {
        // Also counts unread trailing characters as an error, so a load that reads fewer fields
        // than were saved is flagged.
        if (g_loadError || g_loadIndex != g_archiveLoad.length()) {
            return true;
        }
        return false;
    }
}
