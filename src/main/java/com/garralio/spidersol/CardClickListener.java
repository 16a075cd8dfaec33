/*
 * Tap handler attached to every ImageActor. After the superclass b runs, the tap goes to the
 * card's cardListener if one is set, otherwise to its dragListener, and never to both.
 */
package com.garralio.spidersol;

final class CardClickListener
extends com.badlogic.gdx.f.a.c.g {
    final ImageActor card;

    CardClickListener(ImageActor cardActor2) {
        super();
        this.card = cardActor2;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        super.b(event, x, y);
        if (this.card.cardListener != null) {
            this.card.cardListener.onCardTap(event);
        } else if (this.card.dragListener != null) {
            this.card.dragListener.onCardTap(event);
        }
    }
}
