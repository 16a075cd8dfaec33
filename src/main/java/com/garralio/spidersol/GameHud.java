package com.garralio.spidersol;

/**
 * The time and score labels over the table, and whether the game clock runs.
 */
final class GameHud {
    final SolitaireTableStage table;
    final GameSettings settings;
    /**
     * False until startNewGame or restoreState starts the clock.
     */
    boolean running = false;

    GameHud(SolitaireTableStage table, GameSettings settings) {
        this.table = table;
        this.settings = settings;
    }

    /**
     * Starts or stops the clock.
     */
    void update(boolean running) {
        this.running = running;
    }

    /**
     * time is in seconds, so 125 shows as 2:05, with the seconds padded to two digits.
     */
    void update(long time, int score) {
        table.setInfoLabelB(settings.timeLabel + " " + time / 60 + ":" + String.format("%02d", time % 60));
        table.setInfoLabelA(settings.scoreLabel + " " + score);
    }
}
