package com.evvevex.gerryqq;

import java.lang.reflect.Array;
import java.util.ArrayList;

/**
 * The language runtime that the translated files call: empty arrays, array length, copies and
 * resizes, string slices and splits, and the error that ends the app.
 */
class bb_std_lang {
    static final float[] emptyFloatArray = new float[0];
    static final int[] emptyIntArray = new int[0];
    static final String[] emptyStringArray = new String[0];

    /**
     * Works for any array, of primitives or of objects.
     */
    public static int length(Object array) {
        return Array.getLength(array);
    }

    public static String slice(String str, int from) {
        return slice(str, from, str.length());
    }

    /**
     * A negative index counts from the end, and both are clamped to the string, so ("abc", -2)
     * gives "bc" and ("a", 1) gives "".
     */
    public static String slice(String str, int from, int to) {
        int len = str.length();
        from = Math.max(0, Math.min(from < 0 ? from + len : from, len));
        to = Math.max(0, Math.min(to < 0 ? to + len : to, len));
        return from < to ? str.substring(from, to) : "";
    }

    /**
     * Splits on the literal separator and keeps empty parts: ("a,,b", ",") gives "a", "", "b".
     */
    public static String[] split(String str, String separator) {
        ArrayList<String> parts = new ArrayList<String>();
        int start = 0;
        int at;
        while ((at = str.indexOf(separator, start)) >= 0) {
            parts.add(str.substring(start, at));
            start = at + separator.length();
        }
        parts.add(str.substring(start));
        return parts.toArray(emptyStringArray);
    }

    public static String fromChars(int[] chars) {
        return new String(chars, 0, chars.length);
    }

    /**
     * n empty strings.
     */
    public static String[] stringArray(int n) {
        String[] arr = new String[n];
        java.util.Arrays.fill(arr, "");
        return arr;
    }

    /**
     * A copy of the new length: the elements that fit are kept, the rest start empty.
     */
    public static Object resize(Object array, int n, Class<?> elementClass) {
        Object arr = Array.newInstance(elementClass, n);
        System.arraycopy(array, 0, arr, 0, Math.min(n, length(array)));
        return arr;
    }

    /**
     * A copy of the elements from the index to the end.
     */
    public static Object sliceArray(Object array, int from) {
        int n = length(array) - from;
        Object arr = Array.newInstance(array.getClass().getComponentType(), n);
        System.arraycopy(array, from, arr, 0, n);
        return arr;
    }

    /**
     * Throws: the runtime ends the app on it, and an empty message is the game's normal quit.
     */
    public static void error(String message) {
        throw new RuntimeException(message);
    }
}
