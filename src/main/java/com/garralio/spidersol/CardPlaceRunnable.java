package com.garralio.spidersol;

//animate a placed card and play the sound if enabled
final class CardPlaceRunnable implements Runnable { 

    final SolitaireTableStage screen;
    final CardActor card;

    CardPlaceRunnable(SolitaireTableStage screen, CardActor card) {
        this.screen = screen;
        this.card = card;
    }

    @Override
    public final void run() {
        // The pop animation always runs; only the sound depends on the setting.
        screen.animateCardPop(card);
        if(screen.game.getSettings().soundEnabled) {
            screen.cardShoveSound.play();
        }
    }
}
