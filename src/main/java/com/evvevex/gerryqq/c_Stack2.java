/*
 * Stores ints in a backing array that grows when full, with m_length counting the used prefix. The
 * constructors start it empty or as a copy of a given array, the push methods append one value or
 * a run of values, and p_ToArray copies out only the used part.
 */
package com.evvevex.gerryqq;

/**
 * Growable stack of ints.
 */
class c_Stack2 {
    int[] m_data;
    int m_length;

    c_Stack2() {
        this.m_data = bb_std_lang.emptyIntArray;
        this.m_length = 0;
    }

    public final c_Stack2 m_Stack_new() {
        return this;
    }

    public final c_Stack2 m_Stack_new2(int[] arraySource) {
        this.m_data = (int[])bb_std_lang.sliceArray(arraySource, 0);
        this.m_length = bb_std_lang.length(arraySource);
        return this;
    }

    public final void p_Push4(int val) {
        // When full, the array grows to length*2+10, so an empty stack goes to capacity 10 and a
        // full 10-element stack goes to 30.
        if (this.m_length == bb_std_lang.length(this.m_data)) {
            this.m_data = (int[])bb_std_lang.resize(this.m_data, (this.m_length * 2) + 10, int.class);
        }
        this.m_data[this.m_length] = val;
        this.m_length++;
    }

    public final void p_Push5(int[] arr, int pos, int count) {
        for (int i = 0; i < count; i++) {
            p_Push4(arr[pos + i]);
        }
    }

    public final void p_Push6(int[] arr, int pos) {
        // Pushes every element from pos to the end of arr.
        p_Push5(arr, pos, bb_std_lang.length(arr) - pos);
    }

    public final int[] p_ToArray() {
        int[] t = new int[this.m_length];
        for (int i = 0; i < this.m_length; i++) {
            t[i] = this.m_data[i];
        }
        return t;
    }
}
