/*
 * Drives MainActivity under Robolectric to check the Android-side behaviour: the nagger dialog,
 * Play Games sign-in, leaderboards and achievements, sharing, hints, options and billing, purchase
 * verification, cloud saves and the promo overlay. Every test goes through start, which writes the
 * saved state and the sign-in flag into the default SharedPreferences before GameDriver launches
 * the activity, so both must be in place before launch. Tests with several phases tear the
 * activity down with pause, stop and destroy, then call start again on the same preferences. Tests
 * that change a billing or server setting put it back in a finally block.
 */
package com.garralio.spidersol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.google.android.gms.games.GamesStandIn;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Android side's jobs, from MainActivity with the stand-ins for Play Games, billing and the
 * game's servers.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    /**
     * A king-to-two run sits in column 0 and the ace in column 1, so the single drag in win()
     * completes the last run.
     */
    private static final String WON_BUT_ONE = GameDriver.state(7, "Ku Qu Ju Tu 9u 8u 7u 6u 5u 4u 3u 2u", "Au");

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SpiderGame game;
    private SharedPreferences preferences;

    @Before
    public void clearServices() {
        // GamesStandIn is used through static calls, so its scores, achievements and snapshots
        // would otherwise outlive a test.
        GamesStandIn.reset();
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        // Closes the controller from the most recent start. Earlier ones in the same test have
        // already been destroyed by the test itself.
        controller.close();
    }

    private void start(String state, boolean signIn) {
        // signinCanceled is the inverse of signIn, so start(state, false) launches without
        // attempting Play Games. A null state stands for a fresh deal, and commit writes
        // synchronously, before the launch.
        preferences.edit().putString("laststate", state).putBoolean("signinCanceled", !signIn).commit();
        controller = GameDriver.start();
        activity = controller.get();
        game = activity.game;
    }

    private void openPanels() {
        // Menu opens the first panel and more opens the second. The sign-in, leaderboard,
        // achievements and options buttons are pressed only after both are open.
        GameDriver.tap(activity, GameDriver.center(game.table.buttons.menuButton));
        GameDriver.tap(activity, GameDriver.center(game.table.buttons.moreButton));
    }

    private OptionsFragment openOptions() {
        openPanels();
        press(game.table.buttons.optionsButton);
        // Looks the options screen up by the fragment tag "options", the same tag the back-press
        // check later expects to be gone.
        return (OptionsFragment) activity.getFragmentManager().findFragmentByTag("options");
    }

    private void press(com.badlogic.gdx.f.a.b_2 button) {
        GameDriver.tap(activity, GameDriver.center(button));
    }

    private NaggerDialog nagger() {
        return showing(NaggerDialog.class);
    }

    private static <T extends Dialog> T showing(Class<T> type) {
        // Scans every dialog shown so far and returns the first of the requested type that is
        // still showing, or null. Dismissed dialogs are skipped, which is how a closed nagger
        // reads as null.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    private void win() {
        GameDriver.drag(activity, GameDriver.at(game.model.getTableau().get(1).getTopCard()),
                GameDriver.at(game.model.getTableau().get(0).getTopCard()));
        // Three frames give the completed run and the win handling time to play out before the
        // assertions.
        GameDriver.frames(3);
    }

    @Test
    public void theNaggerComesBackAfterLaterButNotAfterNever() {
        start(null, false);
        // Later closes the nagger only for this launch, so the next start shows it again. Never is
        // remembered, so the third start shows none.
        nagger().findViewById(R.id.button_later).performClick();
        assertNull(nagger());
        controller.pause().stop().destroy();
        start(null, false);
        nagger().findViewById(R.id.button_never).performClick();
        controller.pause().stop().destroy();
        start(null, false);
        assertNull(nagger());
    }

    @Test
    public void theNaggersYesOpensTheStorePage() {
        start(null, false);
        nagger().findViewById(R.id.button_yes).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The store intent carries the app's package id in a market URI. A fresh NaggerDialog on
        // the same preferences reports isDismissed, so Yes is stored as well.
        assertEquals("market://details?id=com.garralio.spidersol", store.getDataString());
        assertTrue(new NaggerDialog(activity, preferences).isDismissed());
    }

    @Test
    public void signInButtonSignsOutAndInAgain() {
        start(null, true);
        assertTrue(activity.apiClient.isConnected());
        openPanels();
        // Pressing sign-in while connected signs out, shows the sign-out toast and sets
        // signinCanceled. Pressing it again reconnects and clears the flag.
        press(game.table.buttons.signInButton);
        assertFalse(activity.apiClient.isConnected());
        assertEquals(activity.getString(R.string.sign_out_success), ShadowToast.getTextOfLatestToast());
        assertTrue(preferences.getBoolean("signinCanceled", false));
        press(game.table.buttons.signInButton);
        assertTrue(activity.apiClient.isConnected());
        assertFalse(preferences.getBoolean("signinCanceled", true));
    }

    @Test
    public void aSignInThatNeedsThePlayerGoesThroughItsScreen() {
        // failNextConnect makes the next connection attempt fail with the given code. With this
        // code the activity starts a screen for result under request code 123 and sets
        // snapshotBlocked. RESULT_OK and one frame later connect it and clear the block.
        com.google.android.gms.common.api.GoogleApiClient.failNextConnect(4);
        start(null, true);
        org.robolectric.shadows.ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(123, signIn.requestCode);
        assertTrue(activity.snapshotBlocked);
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        GameDriver.frames(1);
        assertTrue(activity.apiClient.isConnected());
        assertFalse(activity.snapshotBlocked);
        controller.pause().stop().destroy();
        com.google.android.gms.common.api.GoogleApiClient.failNextConnect(4);
        start(GameDriver.state(0, "5d 9u 8u", "Kd Tu"), true);
        signIn = shadowOf(activity).getNextStartedActivityForResult();
        // Cancelling the screen, and in the next phase failing with the other code, must both
        // leave the game disconnected but playable with no progress dialog.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        assertPlayableWithoutLoadingDialog();
        controller.pause().stop().destroy();
        com.google.android.gms.common.api.GoogleApiClient.failNextConnect(7);
        start(GameDriver.state(0, "5d 9u 8u", "Kd Tu"), true);
        assertPlayableWithoutLoadingDialog();
    }

    private void assertPlayableWithoutLoadingDialog() {
        assertFalse(activity.apiClient.isConnected());
        assertNull(showing(ProgressDialog.class));
        // Moves the 9-8 from column 0 onto the ten in column 1, growing that column from 2 to 4
        // cards, which shows touches still reach the game.
        GameDriver.drag(activity, GameDriver.at(game.model.getTableau().get(0).get(1)),
                GameDriver.at(game.model.getTableau().get(1).getTopCard()));
        assertEquals(4, game.model.getTableau().get(1).size());
    }

    @Test
    public void leaderboardAndAchievementsOpenOnlyWhenSignedIn() {
        start(null, false);
        openPanels();
        // Signed out, the button only shows the sign_in_info toast and starts no activity. Signed
        // in, each button starts a Play Games view action.
        press(game.table.buttons.leaderboardButton);
        assertEquals(activity.getString(R.string.sign_in_info), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        controller.pause().stop().destroy();
        start(null, true);
        openPanels();
        press(game.table.buttons.leaderboardButton);
        assertEquals("com.google.android.gms.games.VIEW_LEADERBOARD", shadowOf(activity).getNextStartedActivity().getAction());
        openPanels();
        press(game.table.buttons.achievementsButton);
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aWinIsSubmittedUnlockedAndUploaded() {
        start(WON_BUT_ONE, true);
        // One winning drag must show the submitted toast, post the model's score to leaderboard_1,
        // unlock the stack achievement and send scoreText to the game's servers. The server side
        // is polled with waitFor because it does not arrive synchronously.
        win();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.submitted)));
        assertEquals(Long.valueOf(game.model.getScore()), GamesStandIn.playerScore(activity.getString(R.string.leaderboard_1)));
        assertTrue(GamesStandIn.unlockedAchievements().contains(activity.getString(R.string.achi_1_stack)));
        assertTrue(GameDriver.waitFor(() -> GameDriver.servers.receivedScores().contains(game.scoreText)));
    }

    @Test
    public void thePlayersRankArrivesAsWeeklyRank() {
        String leaderboard = RuntimeEnvironment.getApplication().getString(R.string.leaderboard_1);
        // Both scores are planted before launch. The player's 300 ranks behind the rival's 900, so
        // the third stat shows 2 under the title "Weekly Rank:".
        GamesStandIn.addScore(leaderboard, GamesStandIn.PLAYER_ID, 300);
        GamesStandIn.addScore(leaderboard, "rival", 900);
        start(null, true);
        assertEquals("2", game.table.statValue3Label.G().toString());
        assertEquals("Weekly Rank:", game.table.statTitle3Label.G().toString());
    }

    @Test
    public void shareStartsAChooserWithTheScore() {
        start(GameDriver.state(8), false);
        // The share button is pressed with no panel opened. The chooser wraps a send intent whose
        // text is share_score_string filled with 0, 0 and 100 for this state.
        press(game.table.buttons.shareButton);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_score_string, 0, 0, 100), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void hintMarksAMoveOrOffersANewGame() {
        start(GameDriver.state(0, "5d 9u 8u", "Kd Tu"), false);
        GameDriver.tap(activity, GameDriver.center(game.table.buttons.menuButton));
        // With the 9-8 able to go onto the ten, hint marks the top cards of both columns 0 and 1
        // as hinted.
        press(game.table.buttons.hintButton);
        assertTrue(game.model.getTableau().get(0).getTopCard().hinted);
        assertTrue(game.model.getTableau().get(1).getTopCard().hinted);
        controller.pause().stop().destroy();
        start(GameDriver.state(7, "Qd Td 8d 6d 4d 2d Ku", "Ju", "9u", "7u", "5u", "3u", "Au"), false);
        GameDriver.tap(activity, GameDriver.center(game.table.buttons.menuButton));
        press(game.table.buttons.hintButton);
        Intent offer = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoMovesDialog.class.getName(), offer.getComponent().getClassName());
        // Robolectric does not launch started activities on its own, so the dialog is built from
        // the intent it was given, and its result is handed back to MainActivity by hand.
        NoMovesDialog dialog = Robolectric.buildActivity(NoMovesDialog.class, offer).setup().get();
        dialog.findViewById(R.id.button_new_game).performClick();
        shadowOf(activity).receiveResult(offer, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
        GameDriver.frames(1);
        // The new game shows up as the stock back at 50 cards.
        assertEquals(50, game.model.getStock().size());
    }

    @Test
    public void optionsPickACardStyleAndBindBillingWhichAnswersUnpaid() {
        start(null, false);
        OptionsFragment options = openOptions();
        assertNotNull(options.billingService);
        options.onPreferenceTreeClick(options.getPreferenceScreen(), options.findPreference("cardstyle"));
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 in the picker is stored as cardstyle 3, one above the list index, and a restart
        // toast follows.
        shadowOf(picker).clickOnItem(2);
        assertEquals(3, preferences.getInt("cardstyle", 0));
        assertEquals("Please restart the game!", ShadowToast.getTextOfLatestToast());
        // setBuyIntent is not called here, so remove-ads ends in the connection error toast and
        // reklam_kikapcs stays false.
        options.onPreferenceTreeClick(options.getPreferenceScreen(), options.findPreference("removeads"));
        GameDriver.frames(1);
        assertEquals("Error connecting to Play Services!", ShadowToast.getTextOfLatestToast());
        assertFalse(preferences.getBoolean("reklam_kikapcs", false));
        // The first back press only removes the options fragment. After menu shifts the top panel,
        // the next back press finishes the activity, and laststate has been saved by then.
        activity.onBackPressed();
        assertNull(activity.getFragmentManager().findFragmentByTag("options"));
        assertFalse(activity.isFinishing());
        assertFalse(game.table.isTopShifted());
        press(game.table.buttons.menuButton);
        assertTrue(game.table.isTopShifted());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNotNull(preferences.getString("laststate", null));
    }

    @Test
    public void aPurchaseIsGrantedOnlyWhenTheServerVerifiesIt() {
        start(null, false);
        OptionsFragment options = openOptions();
        // The PendingIntent makes the billing call return something to launch, so remove-ads
        // starts it under request code 1001. It is cleared in finally so other tests keep the
        // default.
        com.a.a.a.b.setBuyIntent(PendingIntent.getActivity(activity, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE));
        try {
            options.onPreferenceTreeClick(options.getPreferenceScreen(), options.findPreference("removeads"));
        } finally {
            com.a.a.a.b.setBuyIntent(null);
        }
        assertEquals(1001, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        Intent purchase = new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"adfree\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "signature");
        // The purchase data and its signature go to the game's servers as signedData. While they
        // refuse it, the refusal toast shows and reklam_kikapcs stays false.
        activity.onActivityResult(1001, Activity.RESULT_OK, purchase);
        String refused = "Sorry, there was an error in verifying the purchase! Please contact support!";
        assertTrue(GameDriver.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(preferences.getBoolean("reklam_kikapcs", false));
        assertTrue(GameDriver.servers.receivedPurchases().get(0).contains("signedData="));
        GameDriver.servers.acceptPurchases(true);
        try {
            // Once the servers accept, the same result brings a SweetAlertDialog. After its
            // button1 is clicked, reklam_kikapcs is true and interstitial is null.
            activity.onActivityResult(1001, Activity.RESULT_OK, purchase);
            assertTrue(GameDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog));
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        } finally {
            GameDriver.servers.acceptPurchases(false);
        }
        assertTrue(preferences.getBoolean("reklam_kikapcs", false));
        assertNull(activity.interstitial);
    }

    @Test
    public void theStateGoesToTheCloudAndComesBackTheNewerOfAConflict() {
        start(null, true);
        // One stock tap changes the layout, so a restored game can be told apart from a fresh
        // deal.
        GameDriver.tap(activity, GameDriver.at(game.model.getStock().getTopCard()));
        String layout = GameDriver.columns(game);
        controller.pause();
        // Pausing uploads the state to the SpiderSolitaireSave snapshot, ending in "%1". The
        // upload is polled because it does not arrive synchronously.
        assertTrue(GameDriver.waitFor(() -> GamesStandIn.snapshotBytes("SpiderSolitaireSave") != null));
        assertTrue(new String(GamesStandIn.snapshotBytes("SpiderSolitaireSave")).endsWith("%1"));
        controller.stop().destroy();
        // With laststate removed, the only source for the next start's layout is the cloud copy.
        preferences.edit().remove("laststate").commit();
        start(null, true);
        assertTrue(GameDriver.waitFor(() -> layout.equals(GameDriver.columns(game))));
        assertFalse(activity.loadingDialog.isShowing());
        controller.pause().stop().destroy();
        // The conflicting copy is stamped 60000 ms after now, so it counts as newer and is the one
        // loaded, which shows as column 1 reading AS.
        GamesStandIn.plantConflict("SpiderSolitaireSave", (WON_BUT_ONE + "%1").getBytes(), System.currentTimeMillis() + 60000);
        start(null, true);
        assertTrue(GameDriver.waitFor(() -> GameDriver.column(game, 1).equals("AS")));
    }

    @Test
    public void thePromoImageAndLabelAppear() {
        start(null, false);
        // The promo arrives after launch, so the test polls until overlayLabel exists. Its text is
        // crosspromo_title, a space and PROMO_TEXT.
        assertTrue(GameDriver.waitFor(() -> game.table.overlayLabel != null));
        assertEquals(activity.getString(R.string.crosspromo_title) + " " + local.servers.GameServers.PROMO_TEXT,
                game.table.overlayLabel.G().toString());
        assertTrue(game.table.b().a(game.table.overlayActor, true));
    }
}
