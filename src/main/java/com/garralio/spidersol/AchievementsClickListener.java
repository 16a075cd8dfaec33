/*
 * Listener subclass built with a ButtonLayout, a SpiderGame and a SolitaireTableStage, all fixed
 * at construction.
 */
package com.garralio.spidersol;

/**
 * Forwards to showAchievements, then toggles the top panel.
 */
final class AchievementsClickListener extends com.badlogic.gdx.f.a.c.g {

    final ButtonLayout layout;
    final SpiderGame game;
    final SolitaireTableStage screen;
    AchievementsClickListener(ButtonLayout buttonLayout, SpiderGame game, SolitaireTableStage screen) {
        layout = buttonLayout;
        this.game = game;
        this.screen = screen;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        if(game.actions != null) {
            game.actions.showAchievements();
        }
        // The toggle sits outside the null check, so the panel changes on every click even when
        // showAchievements was skipped.
        screen.toggleTopPanel();
    }

}
