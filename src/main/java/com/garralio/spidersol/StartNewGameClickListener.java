/*
 * Listener whose b handler calls startNewGame on the stored game with no confirmation, null check
 * or panel toggle.
 */
package com.garralio.spidersol;

final class StartNewGameClickListener extends com.badlogic.gdx.f.a.c.g {

    final ButtonLayout layout;
    final SpiderGame game;
    StartNewGameClickListener(ButtonLayout buttonLayout, SpiderGame game) {
        layout = buttonLayout;
        this.game = game;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        // Runs startNewGame on every click.
        game.startNewGame();
    }

}
