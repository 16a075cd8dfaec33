/*
 * Opens the Play Games leaderboard screen for the leaderboard_1 resource, or shows the sign-in
 * toast when the client is not connected or sign-in is in progress.
 */
package com.garralio.spidersol;

import android.widget.Toast;

import com.google.android.gms.games.Games;

//open the leaderboard viewer
final class LeaderboardOpener implements Runnable {

    final GameListener owner;
    
    LeaderboardOpener(GameListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if(owner.activity.apiClient.isConnected() && !owner.activity.signInInProgress) {
            // Exceptions from building or starting the intent are swallowed, so a failure here
            // shows nothing, not even the toast.
            try {
                // The result comes back under leaderboardRequestCode.
                owner.activity.startActivityForResult(
                Games.Leaderboards.getLeaderboardIntent(owner.activity.apiClient,
                              owner.activity.getResources().getString(R.string.leaderboard_1)),
                              owner.activity.leaderboardRequestCode);
            }
            catch(Exception e){}
        }
        else {
            Toast.makeText(owner.activity,R.string.sign_in_info,Toast.LENGTH_LONG).show();
        }		
    }
}
