/*
 * Single callback for a tap on a card, given the input event.
 */
package com.garralio.spidersol;

public interface CardTapListener {
    void onCardTap(com.badlogic.gdx.f.a.f event);
}
