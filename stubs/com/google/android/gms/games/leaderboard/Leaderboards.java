// Stand-in for Google Play Games services: Leaderboards (submit a score, load the player's rank, the leaderboard screen).
package com.google.android.gms.games.leaderboard;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public interface Leaderboards {
    Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId);

    PendingResult<SubmitScoreResult> submitScoreImmediate(GoogleApiClient client, String leaderboardId, long score);

    PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client, String leaderboardId,
                                                                           int span, int leaderboardCollection);

    interface LoadPlayerScoreResult extends Result {
        /** The player's score on the leaderboard, or null when the player has none. */
        LeaderboardScore getScore();
    }

    interface SubmitScoreResult extends Result {
    }
}
