// Stand-in for Google Play Games services: LeaderboardScore, one entry of a leaderboard.
package com.google.android.gms.games.leaderboard;

public interface LeaderboardScore {
    String getDisplayRank();
}
