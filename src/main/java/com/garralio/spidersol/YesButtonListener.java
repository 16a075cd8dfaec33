/*
 * Opens the store listing for this app's own package name, then closes the nagger through
 * saveDismissedAndClose, as the never button does, so it stops showing at start.
 */
package com.garralio.spidersol;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the game's store page and stops the nagging.
 */
final class YesButtonListener implements View.OnClickListener {
    final NaggerDialog dialog;

    YesButtonListener(NaggerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + dialog.getContext().getPackageName())));
        dialog.saveDismissedAndClose();
    }
}
