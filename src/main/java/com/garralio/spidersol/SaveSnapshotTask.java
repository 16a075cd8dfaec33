/*
 * Writes a save string to the "SpiderSolitaireSave" cloud snapshot on a worker thread, the same
 * snapshot LoadSnapshotTask reads and splits on '%'. After a successful write it either runs one
 * more save when the activity deferred one, or finishes the activity when exit was requested;
 * onPostExecute then clears activity.snapshotPending on the UI thread.
 */
package com.garralio.spidersol;

import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.Snapshots;

final class SaveSnapshotTask extends AsyncTask {
    final MainActivity activity;
    final boolean forceWrite;
    final String saveData;

    SaveSnapshotTask(MainActivity activity, String saveData, boolean forceWrite) {
        this.activity = activity;
        this.saveData = saveData;
        this.forceWrite = forceWrite;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return writeSnapshot();
    }

    @Override
    protected void onPostExecute(Object obj) {
        activity.snapshotPending = false;
    }

    private Integer writeSnapshot() {
        try {
            Snapshots.OpenSnapshotResult result = Games.Snapshots.open(activity.apiClient, "SpiderSolitaireSave", true).await();
            if (result.getStatus().isSuccess()) {
                Snapshot snapshot = result.getSnapshot();
                // getBytes() uses the platform default charset, matching the default-charset
                // decoding in LoadSnapshotTask.
                snapshot.getSnapshotContents().writeBytes(saveData.getBytes());

                // An empty metadata change commits the contents without setting any metadata
                // fields.
                SnapshotMetadataChange metadataChange = new SnapshotMetadataChange.Builder().build();
                Games.Snapshots.commitAndClose(activity.apiClient, snapshot, metadataChange);

                if (activity.saveDeferred) {
                    // forceWrite is passed on unchanged to the follow-up save.
                    activity.saveSnapshot(forceWrite);
                    com.badlogic.gdx.h.a.log("sol", "cloud updateagain");
                    activity.saveDeferred = false;
                } else if (activity.exitRequested) {
                    activity.finish();
                }
            } else {
                Log.e("sol", "Error while loading: " + result.getStatus().getStatusCode());
            }
            Log.i("spider", "Snapshot Written");
            // Returns the open status code, or null if any step threw.
            return result.getStatus().getStatusCode();
        } catch (Exception e) {
            Log.e("sol", "Error while reading Snapshot.", e);
            return null;
        }
    }
}
