package com.garralio.spidersol;

import android.content.Intent;

//open the dialog that offers a new game when no move is left
final class NoMovesOpener implements Runnable {
    final MainActivity activity;

    NoMovesOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The request code lets onActivityResult tell this answer apart from sign-in and purchase
        // results.
        activity.startActivityForResult(new Intent(activity, NoMovesDialog.class), activity.noMovesRequestCode);
    }
}
