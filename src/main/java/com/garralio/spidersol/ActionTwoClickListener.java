package com.garralio.spidersol;

/**
 * Forwards to actionTwo; does nothing while actions is null.
 */
final class ActionTwoClickListener extends com.badlogic.gdx.f.a.c.g {

    final ButtonLayout layout;
    final SpiderGame game;
    ActionTwoClickListener(ButtonLayout buttonLayout, SpiderGame game) {
        layout = buttonLayout;
        this.game = game;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        if(game.actions != null) {
            game.actions.actionTwo();
        }
    }

}
