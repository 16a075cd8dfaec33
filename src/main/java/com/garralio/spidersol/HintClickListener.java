/*
 * Listener that asks game.actions to show a hint when actions is set, then toggles the top panel
 * in every case.
 */
package com.garralio.spidersol;

//triggered on hint press
final class HintClickListener extends com.badlogic.gdx.f.a.c.g {

    final ButtonLayout layout;
    final SpiderGame game;
    final SolitaireTableStage screen;
    HintClickListener(ButtonLayout buttonLayout, SpiderGame game, SolitaireTableStage screen) {
        layout = buttonLayout;
        this.game = game;
        this.screen = screen;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        if(game.actions != null) {
            game.actions.showHint();
        }
        // The toggle does not depend on actions, so the panel state changes on each click.
        screen.toggleTopPanel();
    }

}
