/*
 * Loads the cloud save on a worker thread, then on the UI thread starts a new game when nothing
 * usable was restored and dismisses the loading dialog. The snapshot "SpiderSolitaireSave" is
 * opened, created if absent, with blocking await calls, which is why this runs in doInBackground.
 * Its text holds up to two parts separated by '%': the saved game state for game.savedState and a
 * layout string passed to MainActivity.restoreLayout.
 */
package com.garralio.spidersol;

import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.Snapshots;

import java.nio.charset.Charset;

final class LoadSnapshotTask extends AsyncTask
{
    final MainActivity activity;

    LoadSnapshotTask(MainActivity activity)
    {
        this.activity = activity;
    }

    protected final Object doInBackground(Object aobj[])
    {
        return loadSnapshot();
    }

    protected final void onPostExecute(Object obj)
    {
        Log.i("spider", "Snapshot Loaded");
        boolean needNewGame = true;
        // A new game is needed unless the load left both a saved state and a table in place.
        if (activity.game.savedState != null && activity.game.table != null)
            needNewGame = false;
        // Exceptions from starting the game or dismissing the dialog are swallowed.
        try {
            if (needNewGame)
                activity.game.startNewGame();
            if (activity.loadingDialog != null && activity.loadingDialog.isShowing())
                activity.loadingDialog.dismiss();
        } catch (Exception ex) {
        }
    }

    private Integer loadSnapshot() {
        Snapshots.OpenSnapshotResult result = null;
        Snapshot snapshot = null;
        Snapshot conflictSnapshot = null;
        try {
            result = Games.Snapshots.open(activity.apiClient, "SpiderSolitaireSave", true).await();
            if (result.getStatus().isSuccess()) {
                snapshot = result.getSnapshot();
            } else if (result.getStatus().getStatusCode() == 4004) {
                Log.e("spider", "Snapshot conflict!");
                conflictSnapshot = result.getSnapshot();
                snapshot = result.getConflictingSnapshot();
                // keep the newer snapshot; if the timestamps can't be read, use the first one unresolved
                boolean comparable = true;
                try {
                    if (conflictSnapshot.getMetadata().getLastModifiedTimestamp() > snapshot.getMetadata().getLastModifiedTimestamp())
                        snapshot = conflictSnapshot;
                } catch (Exception ex) {
                    snapshot = conflictSnapshot;
                    comparable = false;
                }
                if (comparable)
                    Games.Snapshots.resolveConflict(activity.apiClient, result.getConflictId(), snapshot).await();
            } else {
                Log.e("spider", "Error while loading: " + result.getStatus().getStatusCode());
            }
        } catch (Exception e) {
            Log.e("spider", "Error while opening Snapshot.", e);
        }
        if (snapshot != null && snapshot.getSnapshotContents() != null)
            try {
                byte[] b = snapshot.getSnapshotContents().readFully();
                String str = new String(b, Charset.defaultCharset());
                com.badlogic.gdx.h.a.log("spider", "cloud state load ...");
                if (str.length() > 0) {
                    // Example: "abc%xyz" gives state "abc" and layout "xyz"; "%xyz" gives an empty
                    // first part, so the state falls back to the "laststate" preference.
                    String[] states = str.split("%");
                    activity.game.savedState = states[0];
                    if (activity.game.savedState == null || activity.game.savedState.length() == 0) {
                        activity.game.savedState = PreferenceManager.getDefaultSharedPreferences(activity).getString("laststate", null);
                    }
                    if (states.length > 1) {
                        MainActivity.restoreLayout(activity, states[1]);
                    }
                }
                // Discarded only after a plain successful open; the conflict path does not reach
                // this discard.
                if (result.getStatus().isSuccess())
                    Games.Snapshots.discardAndClose(activity.apiClient, snapshot);
            } catch (Exception e) {
                Log.e("spider", "Error while reading Snapshot.", e);
            }
        // Returns 0 when open itself threw before any result existed.
        return result != null ? result.getStatus().getStatusCode() : 0;
    }
}
