/*
 * Runnable that inverts the card's selected flag on each run, so running it twice restores the
 * original state.
 */
package com.garralio.spidersol;

final class CardSelectRunnable implements Runnable {

    final SolitaireTableStage screen;
    final CardActor card;

    CardSelectRunnable(SolitaireTableStage screen, CardActor card) {
        this.screen = screen;
        this.card = card;
    }

    @Override
    public final void run() {
        card.selected = !card.selected;
    }
}
