package com.garralio.spidersol;

//set the card's depth from the stage's level
final class CardDepthRunnable implements Runnable {

    final SolitaireTableStage screen;
    final CardActor card;
    
    CardDepthRunnable(SolitaireTableStage screen, CardActor card) {
        this.screen = screen;
        this.card = card;
    }

    @Override
    public final void run() {
        // Depth is read when the runnable runs, not when it is created, so later changes
        // apply.
        card.d(screen.cardZIndex - 1);
    }

}
