/*
 * Calls SpiderGame.refresh each time it runs, for code that takes a Runnable.
 */
package com.garralio.spidersol;

final class ScreenUpdateRunnable
implements Runnable {
    final SpiderGame screen;

    ScreenUpdateRunnable(SpiderGame spidersolitaire) {
        this.screen = spidersolitaire;
    }

    @Override
    public final void run() {
        this.screen.refresh();
    }
}
