package com.garralio.spidersol;

import android.view.View;

/**
 * Closes the dialog; it shows again on the next start.
 */
final class LaterButtonListener implements View.OnClickListener {
    final NaggerDialog dialog;

    LaterButtonListener(NaggerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Only dismisses. Unlike the never button, nothing is saved, so the dialog returns.
        dialog.dismiss();
    }
}
