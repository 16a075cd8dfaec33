/*
 * Submits the model's score to the leaderboard_1 leaderboard through Play Games when connected and
 * not signing in, registers a callback for the outcome and shows a submitted toast.
 */
package com.garralio.spidersol;

import android.widget.Toast;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.Games;

//submit score to Google Games
final class ScoreSubmitRunnable implements Runnable {
    
    final GameListener owner;
    
    ScoreSubmitRunnable(GameListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // When disconnected or mid sign-in the run does nothing and shows no toast, unlike the
        // leaderboard and achievements openers.
        if(owner.activity.apiClient.isConnected() && !owner.activity.signInInProgress) {
            try {
                PendingResult pr = 
                    Games.Leaderboards.submitScoreImmediate(owner.activity.apiClient,
                                                      owner.activity.getResources().getString(R.string.leaderboard_1),
                                                      owner.activity.game.model.getScore());
                pr.setResultCallback(new ScoreSubmitCallback(this));
                // The toast appears as soon as the request is queued, before the callback runs, so
                // it does not confirm success.
                Toast.makeText(owner.activity, R.string.submitted,Toast.LENGTH_SHORT).show();
            } catch(SecurityException e) {
                e.printStackTrace();
            }
        }
    }
}
