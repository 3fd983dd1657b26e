// STAND-IN: not the ad service. It shows no ad and reaches no network; it only logs each request
// ("ad requested", tag BBAdmob), so that the phone stand-in can report it.
package com.evvevex.gerryqq;

import android.util.Log;

class BBAdmob {
    static BBAdmob g_admob;

    public static BBAdmob GetAdmob() {
        if (g_admob == null) {
            g_admob = new BBAdmob();
        }
        return g_admob;
    }

    public void ShowAdView(int style, int layout) {
        Log.i("BBAdmob", "ad requested");
    }
}
