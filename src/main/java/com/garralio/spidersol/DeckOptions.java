package com.garralio.spidersol;

/**
 * The chosen card deck, read from the cardstyle preference at start: 0 is the default, 1 to 4 a
 * style picked in the options.
 */
public final class DeckOptions {
    /**
     * Set in MainActivity.onCreate before the game object is built.
     */
    public static int deckStyle = 0;
}
