/*
 * Closes the nagger through saveDismissedAndClose rather than a plain dismiss; MainActivity shows
 * it at start only while isDismissed is false.
 */
package com.garralio.spidersol;

import android.view.View;

/**
 * Stops the nagging for good.
 */
final class NeverButtonListener implements View.OnClickListener {
    final NaggerDialog dialog;

    NeverButtonListener(NaggerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.saveDismissedAndClose();
    }
}
