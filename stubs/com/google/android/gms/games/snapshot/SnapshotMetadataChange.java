// Stand-in for Google Play Games services: SnapshotMetadataChange (the stand-in keeps no metadata beyond the timestamp).
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataChange {
    private SnapshotMetadataChange() {
    }

    /**
     * Unlike the real Builder, this has no setters such as setDescription; build() carries no
     * changes.
     */
    public static final class Builder {
        public Builder() {
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChange();
        }
    }
}
