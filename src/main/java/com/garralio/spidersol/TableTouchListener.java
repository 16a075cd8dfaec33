/*
 * Listener on the table that runs the base handler, then toggles the top panel only while
 * allFoundationsFilled is false.
 */
package com.garralio.spidersol;

//toggle the top panel unless the game is over
final class TableTouchListener extends com.badlogic.gdx.f.a.c.g {

    final SolitaireTableStage screen;
    
    TableTouchListener(SolitaireTableStage screen) {
        this.screen = screen;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        // The base handler runs first, whatever the game state.
        super.b(event, x, y);
        if(screen.game.allFoundationsFilled() == false) {
            screen.toggleTopPanel();
        }
    }
}
