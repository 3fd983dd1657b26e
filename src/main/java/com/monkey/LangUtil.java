package com.monkey;

/**
 * Number parsing for the translated files.
 */
public class LangUtil {
    /**
     * The integer the text holds, or 0 when it holds none: "42" gives 42 and "4x" gives 0.
     */
    public static int parseInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }
}
