/*
 * Map whose string keys are ordered by String.compareTo, which compares case-sensitively by UTF-16
 * code unit.
 */
package com.evvevex.gerryqq;

class c_StringMap extends c_Map4 {
    public final c_StringMap m_StringMap_new() {
        super.m_Map_new();
        return this;
    }

    @Override
    public final int p_Compare2(String lhs, String rhs) {
        return lhs.compareTo(rhs);
    }
}
