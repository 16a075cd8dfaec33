package com.garralio.spidersol;

/**
 * Calls the game directly, with no null check on actions.
 */
final class ActionThreeClickListener extends com.badlogic.gdx.f.a.c.g {

    final ButtonLayout layout;
    final SpiderGame game;
    ActionThreeClickListener(ButtonLayout buttonLayout, SpiderGame game) {
        layout = buttonLayout;
        this.game = game;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        // Runs actionThree on every click.
        game.actionThree();
    }

}
