// Stand-in for Google Play Games services: LeaderboardVariant's time span and collection constants.
package com.google.android.gms.games.leaderboard;

public interface LeaderboardVariant {
    int TIME_SPAN_WEEKLY = 1;
    int COLLECTION_PUBLIC = 0;
}
