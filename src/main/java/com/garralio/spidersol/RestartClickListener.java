package com.garralio.spidersol;

/**
 * Toggles only the bottom panel; no restart happens here.
 */
final class RestartClickListener extends com.badlogic.gdx.f.a.c.g {

    final ButtonLayout layout;
    final SolitaireTableStage screen;
    RestartClickListener(ButtonLayout buttonLayout, SolitaireTableStage screen) {
        layout = buttonLayout;
        this.screen = screen;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        screen.toggleBottomPanel();
    }

}
