/*
 * Undoes the latest recorded move: when the model is not empty, it turns the source pile's top
 * card face down if the move flipped it, moves the cards back, animates them and removes cardCount
 * records.
 */
package com.garralio.spidersol;

final class UndoMoveClickListener extends com.badlogic.gdx.f.a.c.g {

    final ButtonLayout layout;
    final SpiderGame game;
    final SolitaireTableStage screen;
    UndoMoveClickListener(ButtonLayout buttonLayout, SpiderGame game, SolitaireTableStage screen) {
        layout = buttonLayout;
        this.game = game;
        this.screen = screen;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        if(!game.model.isEmpty()) {
            MoveRecord lastMove = game.model.peekMove();
            if(lastMove != null) {
                // The card is turned face down before moveBack, while the flipped card is still
                // the top of the source pile.
                if(lastMove.wasFlipped == true) {
                    lastMove.fromPile.getTopCard().faceUp = false;
                }
                game.moveBack(lastMove.movedCards, lastMove.fromPile, true); //move back
                screen.moveCardsThen(lastMove.movedCards, null);
                game.model.removeMoves(lastMove.cardCount);
            }
        }
    }

}
