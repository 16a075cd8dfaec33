package com.garralio.spidersol;

/**
 * The platform side of the game's buttons: each action runs on the UI thread, or on the game's
 * thread when it touches the game.
 */
final class GameListener {
    final MainActivity activity;
    String[] promoLines;

    GameListener(MainActivity activity) {
        this.activity = activity;
    }

    void toggleSignIn() {
        activity.runOnUiThread(new SignInToggleRunnable(this));
    }

    void showAchievements() {
        activity.runOnUiThread(new AchievementsOpener(this));
    }

    void scoreBoard() {
        activity.runOnUiThread(new LeaderboardOpener(this));
    }

    void share() {
        activity.runOnUiThread(new ShareScoreRunnable(this));
    }

    void options() {
        activity.runOnUiThread(new OptionsOpener(activity));
    }

    void sound() {
        GameSettings settings = activity.game.model.getSettings();
        // The setting flips on the calling thread; the screen update is posted to the engine's
        // render thread.
        settings.soundEnabled = !settings.soundEnabled;
        com.badlogic.gdx.h.a.postRunnable(new ScreenUpdateRunnable(activity.game));
    }

    void showHint() {
        // hint runs on the calling thread; only opening the no-moves dialog moves to the UI
        // thread.
        if (!activity.game.hint()) {
            activity.runOnUiThread(new NoMovesOpener(activity));
        }
    }

    /**
     * Submits the score, unlocks the achievement of the suit level and uploads the score text.
     */
    void gameWon() {
        int suits = activity.game.model.getSettings().suitCount;
        activity.runOnUiThread(new ScoreSubmitRunnable(this));
        // Maps the suit count to an achievement index: 1 suit gives 0, 2 gives 1, and 3 or more
        // give 2.
        activity.runOnUiThread(new AchievementUnlockRunnable(this, suits >= 4 ? 2 : suits - 1));
        new ScoreUploadTask(this).execute();
    }
}
