/*
 * Receives the player's loaded leaderboard score and passes its display rank string to the game;
 * nothing happens if the result, the score or the game is null.
 */
package com.garralio.spidersol;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.Leaderboards;

final class LeaderboardScoreCallback implements com.google.android.gms.common.api.ResultCallback {
    final MainActivity activity;

    LeaderboardScoreCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result result) {
        // Any other result type would throw ClassCastException here.
        Leaderboards.LoadPlayerScoreResult scoreResult = (Leaderboards.LoadPlayerScoreResult) result;
        if (scoreResult != null) {
            LeaderboardScore score = scoreResult.getScore();
            if (score != null && activity.game != null) {
                String rank = score.getDisplayRank();
                activity.game.setRank(rank);
            }
        }
    }
}
