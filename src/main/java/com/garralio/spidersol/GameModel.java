/*
 * Holds the state of one deal: ten tableau piles, eight foundation piles, a stock, reserve slots,
 * an undo stack and the time, score, move and hint counters. The constructor builds the piles and
 * then calls reset, so a new model holds no cards. Moves are recorded with pushUndo and read back
 * through popUndo, peekMove and removeMoves. serialize writes foundations, stock, tableau and
 * counters as four sections joined by "@@", and restoreCounters with setHintsUsed put the counters
 * back.
 */
package com.garralio.spidersol;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public final class GameModel {
    /**
     * Ten piles in fixed order; a pile's position here is the index that indexOfPile returns.
     */
    private List<Pile> tableau;
    private List<Pile> foundations;
    /**
     * Never filled or cleared in this class; getReserveSlots hands out the live list.
     */
    private List<ReserveSlot> reserveSlots = new LinkedList<ReserveSlot>();
    private Pile stock;
    /**
     * Newest move on top; reset empties it.
     */
    private Stack<MoveRecord> undoStack = new Stack<MoveRecord>();
    /**
     * Raised by one on each tick call and saved by serialize; stored as int though getElapsedTime
     * returns long.
     */
    private int elapsedTime = 0;
    /**
     * Raw list, returned live by getHistory and emptied by reset.
     */
    private List history = new LinkedList();
    private int score = 0;
    private int moveCount = 0;
    private int hintsUsed = 0;
    /**
     * Starts set and is only replaced by getSettings when found null.
     */
    private GameSettings settings = new GameSettings();

    public GameModel() {
        this.tableau = new LinkedList<Pile>();
        this.foundations = new LinkedList<Pile>();
        this.stock = new Pile();
        int index = 0;
        while (index < 10) {
            this.tableau.add(new Pile());
            ++index;
        }
        index = 0;
        while (index < 8) {
            Pile pile = new Pile();
            // Foundations are created with the isFoundation flag set, unlike tableau piles.
            pile.isFoundation = true;
            this.foundations.add(pile);
            ++index;
        }
        this.stock.isStock = true;
        // reset leaves all nineteen piles empty and every counter at zero.
        this.reset();
    }

    public final void tick() {
        ++this.elapsedTime;
    }

    /**
     * Records one move so it can be undone. The caller supplies the moved cards
     * and whether a flip happened.
     */
    public final void pushUndo(Pile fromPile, Pile toPile, Pile movedCards, boolean wasFlipped, int cardCount) {
        MoveRecord moveRecord = new MoveRecord();
        moveRecord.fromPile = fromPile;
        moveRecord.toPile = toPile;
        moveRecord.movedCards = movedCards;
        moveRecord.wasFlipped = wasFlipped;
        moveRecord.cardCount = cardCount;
        // add pushes onto the top, so popUndo and peekMove return this record next.
        this.undoStack.add(moveRecord);
    }

    public final MoveRecord popUndo() {
        // An empty stack yields null instead of letting pop throw EmptyStackException.
        if (this.undoStack.size() > 0) {
            return this.undoStack.pop();
        }
        return null;
    }

    public final void setScore(int score) {
        this.score = score;
    }

    public final void setHintsUsed(int hintsUsed) {
        this.hintsUsed = hintsUsed;
    }

    public final void reset() {
        // Reserve slots and settings are left as they are; only the undo stack, piles, counters
        // and history are cleared.
        this.undoStack.clear();
        for (Pile pile : this.tableau) {
            pile.clear();
        }
        for (Pile pile : this.foundations) {
            pile.clear();
        }
        this.stock.clear();
        this.score = 0;
        this.moveCount = 0;
        this.hintsUsed = 0;
        this.history.clear();
        this.elapsedTime = 0;
    }

    public final GameSettings getSettings() {
        // Rebuilds default settings if the field was set to null, so callers never get null.
        if (this.settings == null) {
            this.settings = new GameSettings();
        }
        return this.settings;
    }

    public final List getHistory() {
        return this.history;
    }

    public final Pile getStock() {
        return this.stock;
    }

    public final List<Pile> getTableau() {
        return this.tableau;
    }

    public final List<ReserveSlot> getReserveSlots() {
        return this.reserveSlots;
    }

    /**
     * The tableau, the foundations and the stock, in that order.
     */
    public final List<Pile> getAllPiles() {
        // A new list on each call, holding 10 tableau piles, then 8 foundations, then the stock,
        // for 19 entries. Changing this list leaves the model's lists alone, though the piles
        // themselves are shared.
        List<Pile> piles = new LinkedList<Pile>(this.tableau);
        piles.addAll(this.foundations);
        piles.add(this.stock);
        return piles;
    }

    public final boolean isEmpty() {
        // Reports whether there is any move to undo, not whether the piles hold cards.
        return this.undoStack.isEmpty();
    }

    /**
     * Returns the last recorded move without removing it, or null when there is none.
     */
    public final MoveRecord peekMove() {
        return this.undoStack.isEmpty() ? null : this.undoStack.peek();
    }

    public final void removeMoves(int count) {
        // Stops early when the stack runs out: with 2 records and count 5, two pops happen; a
        // count of zero or less pops nothing.
        for (int i = 0; i < count && !this.undoStack.isEmpty(); ++i) {
            this.undoStack.pop();
        }
    }

    public final List<Pile> getFoundations() {
        return this.foundations;
    }

    public final int getMoveCount() {
        return this.moveCount;
    }

    public final void incrementMoves() {
        this.moveCount++;
    }

    public final void decrementMoves() {
        this.moveCount--;
    }

    public final long getElapsedTime() {
        // The int counter is widened to long.
        return this.elapsedTime;
    }

    public final int getScore() {
        return this.score;
    }

    /**
     * Searches only the stock, and returns the first card whose suit and rank match, or null.
     */
    public final CardActor findCardAt(int suit, int rank) {
        CardActor result;
        for (CardActor cardActor : this.stock) {
            if (cardActor.suit != suit || cardActor.rank != rank)
                continue;
            result = cardActor;
            return result;
        }
        result = null;
        return result;
    }

    public final CardActor findCardAtOrigin() {
        // Looks for suit 0 and rank 0 in the stock first, then in tableau piles by index;
        // foundations are not searched.
        for (CardActor cardActor : this.stock) {
            if (cardActor.suit != 0 || cardActor.rank != 0) continue;
            return cardActor;
        }
        for (int i = 0; i < this.tableau.size(); ++i) {
            for (CardActor cardActor : this.tableau.get(i)) {
                if (cardActor.suit != 0 || cardActor.rank != 0) continue;
                return cardActor;
            }
        }
        return null;
    }

    public final Pile getSelectedCards() {
        // Collects flagged cards from tableau piles only, in pile order and then in each pile's
        // iteration order, into a Pile built on each call.
        Pile pile = new Pile();
        int index = 0;
        while (index < this.tableau.size()) {
            for (CardActor cardActor : this.tableau.get(index)) {
                if (!cardActor.selected) continue;
                pile.add(cardActor);
            }
            ++index;
        }
        return pile;
    }

    public final Pile getPileOf(CardActor cardActor) {
        // A card found in no tableau or foundation pile yields the stock, whether or not the stock
        // contains it.
        for (int i = 0; i < this.tableau.size(); ++i) {
            if (this.tableau.get(i).indexOf(cardActor) < 0) continue;
            return this.tableau.get(i);
        }
        for (int i = 0; i < this.foundations.size(); ++i) {
            if (this.foundations.get(i).indexOf(cardActor) < 0) continue;
            return this.foundations.get(i);
        }
        return this.stock;
    }

    public final int indexOfPile(Pile pile) {
        for (int i = 0; i < this.tableau.size(); ++i) {
            // Piles are compared by identity; a foundation, the stock or any other pile gives -1.
            if (pile != this.tableau.get(i)) continue;
            return i;
        }
        return -1;
    }

    public final CardActor findCardAtPoint(float x, float y) {
        // Each card converts the point with c, and the resulting d and e go to a(..., true). The
        // first card in tableau order and in-pile order with a non-null result is returned, or
        // null when none matches.
        for (int i = 0; i < this.tableau.size(); ++i) {
            for (CardActor cardActor : this.tableau.get(i)) {
                com.badlogic.gdx.math.an local = cardActor.c(new com.badlogic.gdx.math.an(x, y));
                if (cardActor.a(local.d, local.e, true) == null) continue;
                return cardActor;
            }
        }
        return null;
    }

    public final void unlockTopCards() {
        for (int i = 0; i < this.tableau.size(); ++i) {
            // Empty piles are skipped because they have no top card to unlock.
            if (this.tableau.get(i).size() <= 0) continue;
            this.tableau.get(i).getTopCard().locked = false;
        }
    }

    public final void addScore(int amount) {
        // Score never drops below zero: with score 30, addScore(-50) leaves 0.
        this.score += amount;
        if (this.score < 0) {
            this.score = 0;
        }
    }

    public final boolean isFinished() {
        // True only when every card in the stock, tableau and foundations has b().b of zero or
        // less. The first positive value ends the search, and the later loops exit at once on the
        // finished check.
        boolean finished = true;
        Iterator<CardActor> iterator = this.stock.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().b().b <= 0) continue;
            finished = false;
            break;
        }
        for (Pile pile : this.tableau) {
            if (!finished) break;
            for (CardActor cardActor : pile) {
                if (cardActor.b().b <= 0) continue;
                finished = false;
                break;
            }
        }
        for (Pile pile : this.foundations) {
            if (!finished) break;
            for (CardActor cardActor : pile) {
                if (cardActor.b().b <= 0) continue;
                finished = false;
                break;
            }
        }
        return finished;
    }

    public final boolean allFoundationsFilled() {
        // One card in each of the eight foundations is enough for true; the count of cards per
        // foundation is not checked.
        for (Pile pile : this.foundations) {
            if (pile.size() == 0) {
                return false;
            }
        }
        return true;
    }

    private static String cardKey(CardActor cardActor) {
        // The flag is 1 for a face-up card.
        int flag = 0;
        if (cardActor.faceUp) {
            flag = 1;
        }
        // A face-up card of suit 2 and rank 13 gives "2:13:1".
        return String.valueOf(cardActor.suit) + ":" + String.valueOf(cardActor.rank) + ":" + String.valueOf(flag);
    }

    public final String serialize() {
        // Locks on this model while the piles are walked; a ConcurrentModificationException from a
        // pile changed meanwhile makes the method return "".
        synchronized (this) {
            try {
                String foundationsPart = "";
                // Each foundation ends with "*", and "|" is added before any card once the section
                // is non-empty. Two cards in foundation 0 and none elsewhere give "a|b********",
                // while a card in foundation 1 would add "*|c" after the first "*".
                for (int i = 0; i < this.foundations.size(); ++i) {
                    for (CardActor cardActor : this.foundations.get(i)) {
                        if (foundationsPart.length() > 0) {
                            foundationsPart = foundationsPart + "|";
                        }
                        foundationsPart = foundationsPart + GameModel.cardKey(cardActor);
                    }
                    foundationsPart = foundationsPart + "*";
                }
                String stockPart = "";
                // The stock is one run of cards joined by "|", with no "*" terminator.
                for (CardActor cardActor : this.stock) {
                    if (stockPart.length() > 0) {
                        stockPart = stockPart + "|";
                    }
                    stockPart = stockPart + GameModel.cardKey(cardActor);
                }
                String tableauPart = "";
                for (int j = 0; j < this.tableau.size(); ++j) {
                    for (CardActor cardActor : this.tableau.get(j)) {
                        if (tableauPart.length() > 0) {
                            tableauPart = tableauPart + "|";
                        }
                        tableauPart = tableauPart + GameModel.cardKey(cardActor);
                    }
                    tableauPart = tableauPart + "*";
                }
                // Counters go first, then scoreMultiplier, timeBonusEnabled, soundEnabled,
                // hintsUsed and the current clock. Time 120, score 500, 30 moves, multiplier 1,
                // both flags true and 0 hints give "120:500:30:1:true:true:0:" followed by the
                // milliseconds.
                String counters = String.valueOf(this.elapsedTime) + ":" + String.valueOf(this.score) + ":" + String.valueOf(this.moveCount);
                String withSettings = counters + ":" + String.valueOf(this.settings.scoreMultiplier) + ":" + String.valueOf(this.settings.timeBonusEnabled) + ":" + String.valueOf(this.settings.soundEnabled);
                String statePart = withSettings + ":" + String.valueOf(this.hintsUsed) + ":" + String.valueOf(System.currentTimeMillis());
                return foundationsPart + "@@" + stockPart + "@@" + tableauPart + "@@" + statePart;
            }
            catch (ConcurrentModificationException concurrentModificationException) {
                concurrentModificationException.printStackTrace();
                return "";
            }
        }
    }

    public final void restoreCounters(int elapsedTime, int score, int moveCount) {
        // hintsUsed is not part of this; setHintsUsed restores it separately.
        this.elapsedTime = elapsedTime;
        this.score = score;
        this.moveCount = moveCount;
    }

    public final void clearSelection() {
        // Flags are reset on the cards gathered from the tableau before the gathered pile is
        // cleared.
        Pile pile = this.getSelectedCards();
        for (CardActor cardActor : pile) {
            cardActor.selected = false;
        }
        pile.clear();
    }
}
