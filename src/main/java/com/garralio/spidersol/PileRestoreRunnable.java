/*
 * Runnable that moves the pile's cards through the stage and then clears each card's locked flag.
 */
package com.garralio.spidersol;

//return card to the pile later
final class PileRestoreRunnable implements Runnable {

    final SolitaireTableStage screen;
    final Pile pile;
    
    PileRestoreRunnable(SolitaireTableStage screen, Pile pile) {
        this.screen = screen;
        this.pile = pile;
    }

    @Override
    public final void run() {
        screen.moveCardsWithAction(pile, null, true);
        //unlock the cards
        for(CardActor card : pile) {
            card.locked = false;
        }
    }

}
