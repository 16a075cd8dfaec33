/*
 * Forwards each ImageActor's b, c and d input callbacks to the card's dragListener as onDragStart,
 * onDragEnd and onDragCancel. Each listener call runs before the superclass method, and with no
 * dragListener set only the superclass runs.
 */
package com.garralio.spidersol;

final class CardInputListener
extends com.badlogic.gdx.f.a.c.i {
    final ImageActor card;

    CardInputListener(ImageActor cardActor2) {
        super();
        this.card = cardActor2;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
        if (this.card.dragListener != null) {
            this.card.dragListener.onDragStart(event);
        }
        super.b(event, x, y, pointer);
    }

    @Override
    public final void c(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
        if (this.card.dragListener != null) {
            this.card.dragListener.onDragEnd(event);
        }
        super.c(event, x, y, pointer);
    }

    @Override
    public final void d(com.badlogic.gdx.f.a.f event, float x, float y, int pointer) {
        // Cancel passes no event on, unlike start and end, so the listener gets no pointer
        // position here.
        if (this.card.dragListener != null) {
            this.card.dragListener.onDragCancel();
        }
        super.d(event, x, y, pointer);
    }
}
