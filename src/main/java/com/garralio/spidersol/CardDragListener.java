/*
 * Callbacks for a card's drag lifecycle, adding drag start, end and cancel to tap handling.
 */
package com.garralio.spidersol;

public interface CardDragListener
extends CardTapListener {
    void onDragCancel();

    void onDragStart(com.badlogic.gdx.f.a.f event);

    void onDragEnd(com.badlogic.gdx.f.a.f event);
}
