// Stand-in for Google Play Games services: the in-memory, process-wide service behind Games.* and its static test hooks.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one process-wide, in-memory store of scores, achievements and saved games that every
 * client shares, where the real service keeps them per signed-in player on its servers; each
 * PendingResult already holds its answer, and the static hooks let a test seed or read that store.
 */
public final class GamesStandIn {
    /** The signed-in player's id in the score table. */
    public static final String PLAYER_ID = "me";

    private static final Map<String, Map<String, Long>> scores = new HashMap<>(); // leaderboard -> player -> best
    private static final Set<String> unlocked = new LinkedHashSet<>();
    private static final Map<String, Snap> saves = new HashMap<>();               // name -> stored snapshot
    private static final Map<String, Conflict> conflicts = new HashMap<>();       // name -> unresolved conflict
    private static int conflictCount;

    private GamesStandIn() {
    }

    // ---- test hooks ----

    /** Forgets every score, achievement, snapshot and conflict. */
    public static synchronized void reset() {
        scores.clear();
        unlocked.clear();
        saves.clear();
        conflicts.clear();
        GoogleApiClient.failNextConnect(0);
    }

    /** Records a score (a player keeps his best); other players' ids make the player's rank. */
    public static synchronized void addScore(String leaderboardId, String playerId, long score) {
        // merge with Math::max always keeps the higher score, whereas a real leaderboard can be
        // set up so that lower scores rank better, which this stub does not model.
        scores.computeIfAbsent(leaderboardId, k -> new HashMap<>()).merge(playerId, score, Math::max);
    }

    /** The signed-in player's best score on a leaderboard, or null. */
    public static synchronized Long playerScore(String leaderboardId) {
        Map<String, Long> board = scores.get(leaderboardId);
        return board == null ? null : board.get(PLAYER_ID);
    }

    /** The ids unlocked so far, in unlock order. */
    public static synchronized Set<String> unlockedAchievements() {
        return new LinkedHashSet<>(unlocked);
    }

    /** Stores a saved game as if some device had committed it. */
    public static synchronized void putSnapshot(String name, byte[] data, long timestamp) {
        saves.put(name, new Snap(name, data, timestamp));
    }

    /** The stored bytes of a saved game, or null. */
    public static synchronized byte[] snapshotBytes(String name) {
        Snap s = saves.get(name);
        return s == null ? null : s.data.clone();
    }

    /** Until resolved, open(name) answers 4004 with the stored snapshot and this conflicting one. */
    public static synchronized void plantConflict(String name, byte[] data, long timestamp) {
        conflicts.put(name, new Conflict("conflict-" + (++conflictCount), new Snap(name, data, timestamp)));
    }

    // ---- the service ----

    private static void requireConnected(GoogleApiClient client) {
        if (!client.isConnected()) throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    static final Achievements ACHIEVEMENTS = new Achievements() {
        @Override
        public void unlock(GoogleApiClient client, String id) {
            requireConnected(client);
            synchronized (GamesStandIn.class) {
                unlocked.add(id);
            }
        }

        @Override
        public Intent getAchievementsIntent(GoogleApiClient client) {
            requireConnected(client);
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS");
        }
    };

    static final Leaderboards LEADERBOARDS = new Leaderboards() {
        @Override
        public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            requireConnected(client);
            return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD")
                    .putExtra("com.google.android.gms.games.LEADERBOARD_ID", leaderboardId);
        }

        @Override
        public PendingResult<SubmitScoreResult> submitScoreImmediate(GoogleApiClient client, String leaderboardId, long score) {
            requireConnected(client);
            addScore(leaderboardId, PLAYER_ID, score);
            return PendingResult.of(new Done());
        }

        /** The rank counts every stored entry of the board, whatever span and collection are asked. */
        @Override
        public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client,
                String leaderboardId, int span, int leaderboardCollection) {
            requireConnected(client);
            LeaderboardScore score = null;
            synchronized (GamesStandIn.class) {
                Map<String, Long> board = scores.get(leaderboardId);
                Long mine = board == null ? null : board.get(PLAYER_ID);
                if (mine != null) {
                    long higher = board.entrySet().stream()
                            .filter(e -> !e.getKey().equals(PLAYER_ID) && e.getValue() > mine).count();
                    String rank = String.valueOf(1 + higher);
                    score = () -> rank;
                }
            }
            return PendingResult.of(new PlayerScore(score));
        }
    };

    static final Snapshots SNAPSHOTS = new Snapshots() {
        @Override
        public PendingResult<OpenSnapshotResult> open(GoogleApiClient client, String fileName, boolean createIfNotFound) {
            requireConnected(client);
            synchronized (GamesStandIn.class) {
                Snap stored = saves.get(fileName);
                Snap mine = stored != null ? stored.copy() : new Snap(fileName, new byte[0], 0);
                Conflict c = conflicts.get(fileName);
                if (c != null) return PendingResult.of(new Opened(4004, mine, c.snapshot.copy(), c.id));
                if (stored == null && !createIfNotFound) return PendingResult.of(new Opened(4000, null, null, null));
                return PendingResult.of(new Opened(0, mine, null, null));
            }
        }

        @Override
        public PendingResult<CommitSnapshotResult> commitAndClose(GoogleApiClient client, Snapshot snapshot,
                                                                  SnapshotMetadataChange metadataChange) {
            // The metadataChange argument is ignored, while the real call applies its description
            // and other metadata; this stub stores only the bytes and the commit time.
            requireConnected(client);
            Snap s = (Snap) snapshot;
            putSnapshot(s.name, s.data, System.currentTimeMillis());
            return PendingResult.of(new Done());
        }

        /** An opened snapshot is a copy, so its unsaved changes simply never reach the store. */
        @Override
        public void discardAndClose(GoogleApiClient client, Snapshot snapshot) {
            requireConnected(client);
        }

        @Override
        public PendingResult<OpenSnapshotResult> resolveConflict(GoogleApiClient client, String conflictId, Snapshot snapshot) {
            requireConnected(client);
            Snap s = (Snap) snapshot;
            synchronized (GamesStandIn.class) {
                Conflict c = conflicts.get(s.name);
                if (c == null || !c.id.equals(conflictId)) return PendingResult.of(new Opened(4006, null, null, null));
                conflicts.remove(s.name);
                putSnapshot(s.name, s.data, System.currentTimeMillis());
                return PendingResult.of(new Opened(0, saves.get(s.name).copy(), null, null));
            }
        }
    };

    /** A saved game: its name, bytes and last-modified time (also its metadata and contents). */
    private static final class Snap implements Snapshot, SnapshotMetadata, SnapshotContents {
        final String name;
        final long timestamp;
        volatile byte[] data;

        Snap(String name, byte[] data, long timestamp) {
            this.name = name;
            this.data = data.clone();
            this.timestamp = timestamp;
        }

        Snap copy() {
            return new Snap(name, data, timestamp);
        }

        @Override public SnapshotMetadata getMetadata() { return this; }
        @Override public SnapshotContents getSnapshotContents() { return this; }
        @Override public long getLastModifiedTimestamp() { return timestamp; }
        @Override public byte[] readFully() { return data.clone(); }

        @Override
        public boolean writeBytes(byte[] content) {
            data = content.clone();
            return true;
        }
    }

    private static final class Conflict {
        final String id;
        final Snap snapshot;

        Conflict(String id, Snap snapshot) {
            this.id = id;
            this.snapshot = snapshot;
        }
    }

    private static class Res implements Result {
        private final Status status;

        Res(int statusCode) {
            status = new Status(statusCode);
        }

        @Override
        public Status getStatus() {
            return status;
        }
    }

    private static final class Done extends Res implements Leaderboards.SubmitScoreResult, Snapshots.CommitSnapshotResult {
        Done() {
            super(0);
        }
    }

    private static final class PlayerScore extends Res implements Leaderboards.LoadPlayerScoreResult {
        private final LeaderboardScore score;

        PlayerScore(LeaderboardScore score) {
            super(0);
            this.score = score;
        }

        @Override
        public LeaderboardScore getScore() {
            return score;
        }
    }

    private static final class Opened extends Res implements Snapshots.OpenSnapshotResult {
        private final Snapshot snapshot, conflicting;
        private final String conflictId;

        Opened(int statusCode, Snapshot snapshot, Snapshot conflicting, String conflictId) {
            super(statusCode);
            this.snapshot = snapshot;
            this.conflicting = conflicting;
            this.conflictId = conflictId;
        }

        @Override public Snapshot getSnapshot() { return snapshot; }
        @Override public Snapshot getConflictingSnapshot() { return conflicting; }
        @Override public String getConflictId() { return conflictId; }
    }
}
