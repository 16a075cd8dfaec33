/*
 * Builds the game, its listener and the Play Games client in onCreate, restores the deck style and
 * last local state from preferences, then starts the engine with initialize. The local state is
 * written on every pause and back press, and a cloud snapshot follows through saveSnapshot, whose
 * snapshotPending and saveDeferred flags keep one save running at a time. Results of started
 * activities return to onActivityResult: sign-in reconnects, the no-moves dialog can ask for a new
 * game, and a purchase is sent off for verification.
 */
package com.garralio.spidersol;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardVariant;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Android side: starts the game on the engine and joins it to sign-in, leaderboards, cloud
 * saves, ads, the nagger, the cross-promo and the purchase check.
 */
public class MainActivity extends com.badlogic.gdx.backends.android.AndroidApplication {
    /**
     * Joins the serialized state and the suit count in snapshot data; with two suits the data is
     * the state followed by "%2".
     */
    static final String SNAPSHOT_SEPARATOR = "%";

    SpiderGame game;
    GameListener gameListener;
    GoogleApiClient apiClient;
    InterstitialAd interstitial;
    Dialog loadingDialog;
    SharedPreferences preferences;
    boolean signInInProgress = false;
    /**
     * While true, loadSnapshot does nothing; a sign-in result clears it.
     */
    boolean snapshotBlocked = false;
    /**
     * Set while a SaveSnapshotTask runs; saveDeferred records a save asked for meanwhile.
     */
    boolean snapshotPending = false;
    boolean saveDeferred = false;
    /**
     * Set by a back press; it becomes saveSnapshot's forceWrite, and offline it makes saveSnapshot
     * finish the activity.
     */
    boolean exitRequested = false;
    int achievementsRequestCode = 5001;
    int leaderboardRequestCode = 5002;
    int noMovesRequestCode = 5003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        DeckOptions.deckStyle = preferences.getInt("cardstyle", 0);
        gameListener = new GameListener(this);
        game = new SpiderGame(gameListener);
        // Null when nothing was stored, so SpiderGame.create deals a new game instead of
        // restoring.
        game.savedState = preferences.getString("laststate", null);
        apiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(new ConnectionCallbacksHandler(this))
                .addOnConnectionFailedListener(new ConnectionFailedHandler(this, preferences))
                .addApi(Games.API)
                .build();
        initialize(game);
        // With the preference on, interstitial stays null, as hideAds also leaves it.
        if (!preferences.getBoolean("reklam_kikapcs", false)) {
            interstitial = new InterstitialAd(this);
            interstitial.setAdListener(new InterstitialAdListener(this));
            interstitial.loadAd(new AdRequest.Builder().build());
        }
        NaggerDialog nagger = new NaggerDialog(this, preferences);
        if (!nagger.isDismissed()) {
            nagger.show();
        }
        new CrossPromoTextLoader(this).execute();
        // A player who cancelled sign-in is not connected at start.
        if (!preferences.getBoolean("signinCanceled", false)) {
            apiClient.connect();
        }
    }

    @Override
    protected void onPause() {
        saveState();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // A back press first pops an open fragment, such as the options added with addToBackStack;
        // only with nothing to pop does it start the exit.
        if (getFragmentManager().popBackStackImmediate()) {
            return;
        }
        exitRequested = true;
        saveState();
    }

    private void saveState() {
        String state = game.model.serialize();
        // An empty serialization keeps the previously stored state; commit writes before onPause
        // goes on.
        if (state.length() > 0) {
            preferences.edit().putString("laststate", state).commit();
        }
        saveSnapshot(exitRequested);
    }

    /**
     * Writes the state and the suit count to the cloud; a save asked for while one runs is
     * deferred until it ends.
     */
    void saveSnapshot(boolean forceWrite) {
        // Offline there is no save task to end the exit, so a requested exit finishes here.
        if (!apiClient.isConnected()) {
            if (exitRequested) {
                finish();
            }
            return;
        }
        if (snapshotPending) {
            saveDeferred = true;
            return;
        }
        snapshotPending = true;
        // Serialized again here, so a deferred save writes the state current when it runs.
        String data = game.model.serialize() + SNAPSHOT_SEPARATOR + game.model.getSettings().suitCount;
        new SaveSnapshotTask(this, data, forceWrite).execute();
    }

    void loadSnapshot() {
        if (!snapshotBlocked) {
            loadingDialog = ProgressDialog.show(this, null, getString(R.string.loading));
            new LoadSnapshotTask(this).execute();
        }
    }

    /**
     * Applies the cloud snapshot's second part, the suit count, and has the game rebuild its
     * table from the saved state.
     */
    static void restoreLayout(MainActivity activity, String layout) {
        // Trim lets " 4\n" parse as 4; non-numeric text throws NumberFormatException.
        activity.game.model.getSettings().suitCount = Integer.parseInt(layout.trim());
        // The game's render loop reads this flag on its own thread and restores from savedState,
        // dealing anew if that fails.
        activity.game.restoreRequested = true;
    }

    void loadPlayerLeaderboardScore() {
        Games.Leaderboards.loadCurrentPlayerLeaderboardScore(apiClient, getString(R.string.leaderboard_1),
                LeaderboardVariant.TIME_SPAN_WEEKLY, LeaderboardVariant.COLLECTION_PUBLIC)
                .setResultCallback(new LeaderboardScoreCallback(this));
    }

    /**
     * A submitted score changes the player's rank, so it is loaded again.
     */
    void postScoreResult() {
        if (apiClient.isConnected()) {
            loadPlayerLeaderboardScore();
        }
    }

    void hideAds() {
        interstitial = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sign-in result: the flags reset whatever the outcome, and only RESULT_OK reconnects.
        if (requestCode == 123) {
            signInInProgress = false;
            snapshotBlocked = false;
            if (resultCode == RESULT_OK) {
                apiClient.connect();
            }
        } else if (requestCode == noMovesRequestCode) {
            // Only a result carrying the extra "new" set to true asks for a new game, which render
            // starts on the game thread.
            if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("new", false)) {
                game.newGameRequested = true;
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            try {
                // Data that isn't JSON or has no productId throws JSONException and is only
                // logged.
                String productId = new JSONObject(purchaseData).getString("productId");
                com.b.a.a.t params = new com.b.a.a.t();
                params.a("signedData", purchaseData);
                params.a("signature", data.getStringExtra("INAPP_DATA_SIGNATURE"));
                // The signed data and its signature are sent, and PurchaseCallback receives the
                // product id with the reply.
                new com.b.a.a.a_2().a("https://purchase-verify.example/iap/spider.php", params,
                        new PurchaseCallback(this, productId));
            } catch (JSONException | NullPointerException e) {
                Log.d("billing", "Failed to parse purchase data.");
            }
        }
    }
}
