/*
 * Routes a card's tap and drag callbacks straight to the matching SpiderGame methods, onTap,
 * onDragStart, onDragCancel and onDragEnd. A card holding this as its dragListener therefore
 * drives game input.
 */
package com.garralio.spidersol;

final class GameDragHandler
implements CardDragListener {
    final SpiderGame screen;

    GameDragHandler(SpiderGame spidersolitaire) {
        this.screen = spidersolitaire;
    }

    @Override
    public final void onCardTap(com.badlogic.gdx.f.a.f event) {
        this.screen.onTap(event);
    }

    @Override
    public final void onDragStart(com.badlogic.gdx.f.a.f event) {
        this.screen.onDragStart(event);
    }

    @Override
    public final void onDragCancel() {
        this.screen.onDragCancel();
    }

    @Override
    public final void onDragEnd(com.badlogic.gdx.f.a.f event) {
        this.screen.onDragEnd(event);
    }
}
