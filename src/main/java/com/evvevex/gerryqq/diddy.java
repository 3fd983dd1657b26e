package com.evvevex.gerryqq;

import android.app.AlertDialog;

/**
 * Device helpers: the display's density, the wall clock, and an OK/Cancel dialog whose answer the
 * game polls.
 */
class diddy {
    static int m_dialogResult;

    public static float getLogicalDensity() {
        return bb_app.g__activity.getResources().getDisplayMetrics().density;
    }

    public static int systemMillisecs() {
        return (int) System.currentTimeMillis();
    }

    public static void showOkCancelDialog(String title, String message) {
        m_dialogResult = 0;
        new AlertDialog.Builder(bb_app.g__activity).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, (dialog, which) -> m_dialogResult = 1)
            .setNegativeButton(android.R.string.cancel, (dialog, which) -> m_dialogResult = 2)
            .setOnCancelListener(dialog -> m_dialogResult = 2)
            .show();
    }

    /**
     * 0 while unanswered, 1 for OK, 2 for Cancel; each answer is reported once.
     */
    public static int getDialogResult() {
        int result = m_dialogResult;
        m_dialogResult = 0;
        return result;
    }
}
