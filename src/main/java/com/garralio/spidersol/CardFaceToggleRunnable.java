/*
 * Inverts card.faceUp and clears card.turning when run, so each run flips the card once more and
 * ends its turn state.
 */
package com.garralio.spidersol;

//flip a card
final class CardFaceToggleRunnable implements Runnable {

    final SolitaireTableStage screen;
    final CardActor card;
    
    CardFaceToggleRunnable(SolitaireTableStage screen, CardActor card) {
        this.screen = screen;
        this.card = card;
    }

    @Override
    public final void run() {
        card.faceUp = !card.faceUp;	
        card.turning = false;
    }

}
