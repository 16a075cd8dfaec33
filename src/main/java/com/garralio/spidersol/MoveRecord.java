package com.garralio.spidersol;

/**
 * One undoable move: the source and target piles, the revealed pile, the flip flag and how many
 * cards moved.
 */
public final class MoveRecord {
    Pile fromPile;
    Pile toPile;
    Pile revealedPile;
    boolean wasFlipped = false;
    int cardCount = 0;
}
