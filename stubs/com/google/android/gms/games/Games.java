// Stand-in for Google Play Games services: Games, the entry point (API marker, Achievements, Leaderboards, Snapshots, signOut).
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.snapshot.Snapshots;

public final class Games {
    public static final Api API = new Api("Games.API");
    public static final Achievements Achievements = GamesStandIn.ACHIEVEMENTS;
    public static final Leaderboards Leaderboards = GamesStandIn.LEADERBOARDS;
    public static final Snapshots Snapshots = GamesStandIn.SNAPSHOTS;

    private Games() {
    }

    /** Signs the player out: the client is disconnected. */
    public static PendingResult<Status> signOut(GoogleApiClient client) {
        client.disconnect();
        return PendingResult.of(new Status(0));
    }
}
