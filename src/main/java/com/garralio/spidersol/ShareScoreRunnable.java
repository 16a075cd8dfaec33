/*
 * Builds a share text from the model's score, move count and elapsed time with the
 * share_score_string format, and opens the system chooser for a plain-text ACTION_SEND with a
 * my_score subject.
 */
package com.garralio.spidersol;

import android.content.Intent;

//triggered when user wants to share their score
final class ShareScoreRunnable implements Runnable {

    final GameListener owner;
    
    ShareScoreRunnable(GameListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Arguments fill the format in score, move count, elapsed time order, so the resource's
        // placeholders must match that order and those types, or String.format throws.
        String result = String.format(owner.activity.getResources().getString(R.string.share_score_string),
                                      owner.activity.game.model.getScore(),
                                      owner.activity.game.model.getMoveCount(),
                                      owner.activity.game.model.getElapsedTime());
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,owner.activity.getResources().getString(R.string.my_score));
        shareIntent.putExtra(Intent.EXTRA_TEXT,result);
        owner.activity.startActivity(Intent.createChooser(shareIntent,owner.activity.getResources().getString(R.string.share_via)));
    }
}
