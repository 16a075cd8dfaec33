package com.garralio.spidersol;

/**
 * Despite its name, this only toggles the top panel.
 */
final class UndoClickListener extends com.badlogic.gdx.f.a.c.g {

    final ButtonLayout layout;
    final SolitaireTableStage screen;
    
    UndoClickListener(ButtonLayout buttonLayout, SolitaireTableStage screen) {
        layout = buttonLayout;
        this.screen = screen;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        // No move is undone here.
        screen.toggleTopPanel();
    }

}
