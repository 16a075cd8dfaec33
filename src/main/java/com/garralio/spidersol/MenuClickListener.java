/*
 * Listener holding a layout and a stage; its b handler ignores the event and coordinates and only
 * calls toggleTopPanel on the stage.
 */
package com.garralio.spidersol;

/**
 * The menu button: toggles the top panel.
 */
final class MenuClickListener extends com.badlogic.gdx.f.a.c.g {

    final ButtonLayout layout;
    final SolitaireTableStage screen;
    
    MenuClickListener(ButtonLayout buttonLayout, SolitaireTableStage screen) {
        layout = buttonLayout;
        this.screen = screen;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        screen.toggleTopPanel();
    }

}
