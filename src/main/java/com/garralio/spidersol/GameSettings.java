/*
 * Mutable option set, read and written through public fields. GameModel keeps one per model and
 * writes scoreMultiplier, timeBonusEnabled and soundEnabled into its saved state. The other fields
 * carry display labels, layout values, the language code, weekly rank text and bestScore, each
 * starting at the default given here or in the constructor.
 */
package com.garralio.spidersol;

public final class GameSettings {
    public static int instances = 0;
    public int scoreMultiplier = 1;
    public float zoomFactor = 0.8f;
    public boolean showHints = false;
    public boolean animateCards = true;
    public boolean timeBonusEnabled = true;
    public boolean soundEnabled = true;
    public String timeLabel = "Time:";
    public String movesLabel = "Moves:";
    public String scoreLabel = "Score:";
    public String bestLabel = "Best:";
    public String winMessage = "Congratulations!";
    public String weeklyRankLabel = "Weekly Rank:";
    public com.badlogic.gdx.graphics.b backgroundColor;
    public int suitCount;
    public float uiScale;
    public boolean useLargeCards;
    public String languageCode;
    public String weeklyRank;
    public int bestScore;
    public boolean hideUndo = false;
    public boolean showStats = true;
    public boolean showSocialButtons = true;

    public GameSettings() {
        this.backgroundColor = com.badlogic.gdx.graphics.b.c;
        this.suitCount = 1;
        this.uiScale = 1.0f;
        this.useLargeCards = false;
        this.languageCode = "en";
        this.weeklyRank = "-";
        this.bestScore = 0;
    }
}
