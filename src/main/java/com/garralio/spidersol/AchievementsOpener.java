/*
 * Opens the Play Games achievements screen for the owner's activity, or shows the sign-in toast
 * instead.
 */
package com.garralio.spidersol;

import android.widget.Toast;

import com.google.android.gms.games.Games;

//launch the achievements viewer
final class AchievementsOpener implements Runnable {

    final GameListener owner;
    
    AchievementsOpener(GameListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Needs both a connected client and no sign-in in progress; otherwise, including mid
        // sign-in, only the toast appears. The result returns under achievementsRequestCode.
        if(owner.activity.apiClient.isConnected() && !owner.activity.signInInProgress) {
            owner.activity.startActivityForResult(Games.Achievements.getAchievementsIntent(owner.activity.apiClient),owner.activity.achievementsRequestCode);
        } else {
            Toast.makeText(owner.activity,R.string.sign_in_info,Toast.LENGTH_LONG).show();
        }	
    }
}
