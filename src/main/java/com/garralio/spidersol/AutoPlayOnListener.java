/*
 * Listener mirroring the auto-play-off one: its b handler passes true to setAutoPlay on the stored
 * game, ignoring event and coordinates.
 */
package com.garralio.spidersol;

final class AutoPlayOnListener extends com.badlogic.gdx.f.a.c.g {

    final ButtonLayout layout;
    final SpiderGame game;
    AutoPlayOnListener(ButtonLayout buttonLayout, SpiderGame game) {
        layout = buttonLayout;
        this.game = game;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        game.setAutoPlay(true);
    }

}
