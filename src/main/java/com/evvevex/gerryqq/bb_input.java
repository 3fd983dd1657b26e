/*
 * Forwards touch queries to the c_InputDevice stored by g_SetInputDevice, which must be called
 * before any query. Touch index n maps to key code 384+n.
 */
package com.evvevex.gerryqq;

class bb_input {
    static c_InputDevice g_device;

    public static int g_SetInputDevice(c_InputDevice dev) {
        g_device = dev;
        return 0;
    }

    public static float g_TouchX(int index) {
        return g_device.p_TouchX(index);
    }

    public static float g_TouchY(int index) {
        return g_device.p_TouchY(index);
    }

    public static int g_TouchDown(int index) {
        // Touch index n is read as key code 384+n.
        return g_device.p_KeyDown(384 + index) ? 1 : 0;
    }

    /**
     * Returns the device's hit count for key 384+index as an int rather than as a flag.
     */
    public static int g_TouchHit(int index) {
        return g_device.p_KeyHit(384 + index);
    }
}
