/*
 * Listener whose b handler always calls setAutoPlay(false) on the stored SpiderGame, whatever the
 * event or coordinates.
 */
package com.garralio.spidersol;

final class AutoPlayOffListener extends com.badlogic.gdx.f.a.c.g {

    final ButtonLayout layout;
    final SpiderGame game;
    AutoPlayOffListener(ButtonLayout buttonLayout, SpiderGame game) {
        layout = buttonLayout;
        this.game = game;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        game.setAutoPlay(false);
    }

}
