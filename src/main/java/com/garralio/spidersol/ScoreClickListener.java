/*
 * Listener that calls game.actions.scoreBoard() when actions is set, then toggles the top panel in
 * every case.
 */
package com.garralio.spidersol;

final class ScoreClickListener extends com.badlogic.gdx.f.a.c.g {

    final ButtonLayout layout;
    final SpiderGame game;
    final SolitaireTableStage screen;
    ScoreClickListener(ButtonLayout buttonLayout, SpiderGame game, SolitaireTableStage screen) {
        layout = buttonLayout;
        this.game = game;
        this.screen = screen;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        if(game.actions != null) {
            game.actions.scoreBoard();
        }
        // The toggle is outside the null check, so each click changes the panel.
        screen.toggleTopPanel();
    }

}
