/*
 * Listener built with a layout and a stage whose b handler ignores event and coordinates and calls
 * toggleBottomPanel, unlike the other listeners here, which use the top panel.
 */
package com.garralio.spidersol;

/**
 * The more button: toggles the bottom panel.
 */
final class MoreClickListener extends com.badlogic.gdx.f.a.c.g {

    final ButtonLayout layout;
    final SolitaireTableStage screen;
    MoreClickListener(ButtonLayout buttonLayout, SolitaireTableStage screen) {
        layout = buttonLayout;
        this.screen = screen;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        screen.toggleBottomPanel();
    }

}
