// Stand-in for Google Play Games services: SnapshotMetadata of a saved game.
package com.google.android.gms.games.snapshot;

public interface SnapshotMetadata {
    long getLastModifiedTimestamp();
}
