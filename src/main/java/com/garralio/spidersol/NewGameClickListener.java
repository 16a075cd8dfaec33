/*
 * Click handler in NoMovesDialog that returns RESULT_OK with the boolean extra "new" set to true
 * to the starting activity, then closes the dialog.
 */
package com.garralio.spidersol;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class NewGameClickListener implements android.view.View.OnClickListener {
    final NoMovesDialog dialog;

    NewGameClickListener(NoMovesDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent result = new Intent();
        result.putExtra("new", true);
        dialog.setResult(Activity.RESULT_OK, result);
        dialog.finish();
    }
}
