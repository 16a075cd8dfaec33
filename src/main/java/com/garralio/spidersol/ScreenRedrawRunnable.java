/*
 * Calls SpiderGame.refresh each time it runs, for code that takes a Runnable.
 */
package com.garralio.spidersol;

final class ScreenRedrawRunnable
implements Runnable {
    final SpiderGame screen;

    ScreenRedrawRunnable(SpiderGame spidersolitaire) {
        this.screen = spidersolitaire;
    }

    @Override
    public final void run() {
        this.screen.refresh();
    }
}
