package com.garralio.spidersol;

/**
 * Click listener that, once the game is won and the win screen has been shown for a moment, clears
 * the win time and ends the table's win state.
 */
final class CrossPromoClickListener
extends com.badlogic.gdx.f.a.c.g {
    final SpiderGame screen;

    CrossPromoClickListener(SpiderGame screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void b(com.badlogic.gdx.f.a.f event, float x, float y) {
        // The gap is measured in milliseconds, so more than 3 ms after the win is recorded is
        // enough to pass.
        if (this.screen.model.allFoundationsFilled() && this.screen.winTime > 0 && System.currentTimeMillis() - this.screen.winTime > 3 && this.screen.hud != null) {
            // With winTime at 0 the winTime > 0 test fails, so later clicks skip this reset until
            // a new win time is set.
            this.screen.winTime = 0;
            this.screen.table.showingWin = false;
        }
        // The superclass handling still runs whether or not the reset happened.
        super.b(event, x, y);
    }
}
