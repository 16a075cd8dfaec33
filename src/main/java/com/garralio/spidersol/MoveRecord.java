package com.garralio.spidersol;

/**
 * One undoable move: the source and target piles, the moved cards, the flip flag and how many
 * cards moved.
 */
public final class MoveRecord {
    Pile fromPile;
    Pile toPile;
    Pile movedCards;
    boolean wasFlipped = false;
    int cardCount = 0;
}
