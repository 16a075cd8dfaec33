/*
 * Exercises the game model and its piles directly, without Android: each test builds piles from
 * hand-made cards and checks one rule against what the model returns. The last card added to a
 * pile is its top, which is the order every run and undo check here relies on.
 */
package com.garralio.spidersol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules the moves rest on: which pile takes a run, how long the top run is, the undo stack,
 * the score floor and the saved state.
 */
public class GameModelTest {
    /**
     * Passes null for the last two constructor arguments, so these checks depend only on suit,
     * rank and faceUp.
     */
    private static CardActor card(int suit, int rank, boolean faceUp) {
        CardActor card = new CardActor(suit, rank, null, null);
        card.faceUp = faceUp;
        return card;
    }

    /**
     * Collections.addAll keeps argument order, so the final card given becomes the pile's top.
     */
    private static Pile pile(CardActor... cards) {
        Pile pile = new Pile();
        java.util.Collections.addAll(pile, cards);
        return pile;
    }

    @Test
    public void aPileTakesARunOneRankBelowItsTopWhateverTheSuit() {
        Pile run = pile(card(1, 6, true), card(1, 5, true));
        // The run's base is a 6 of suit 1. An empty pile takes it, and a top 7 of suit 0 takes it
        // despite the different suit. Tops 8 and 6 are refused because they are not exactly one
        // rank above.
        assertTrue(new Pile().canAcceptSequence(run));
        assertTrue(pile(card(0, 7, true)).canAcceptSequence(run));
        assertFalse(pile(card(0, 8, true)).canAcceptSequence(run));
        assertFalse(pile(card(0, 6, true)).canAcceptSequence(run));
        Pile closed = new Pile();
        // With canStackOnTop set, even an empty pile refuses the run, so the flag overrides the
        // empty-pile rule.
        closed.canStackOnTop = true;
        assertFalse(closed.canAcceptSequence(run));
    }

    @Test
    public void theTopRunCountsDescendingFaceUpCards() {
        Pile mixed = pile(card(0, 12, false), card(0, 9, true), card(1, 8, true), card(1, 7, true));
        // Counting from the top, 7 and 8 share suit 1 and the 9 is suit 0, so the same-suit count
        // stops at 2 while the any-suit count reaches 3. The face-down 12 is never counted.
        assertEquals(2, mixed.countOrderedRun(true));
        assertEquals(3, mixed.countOrderedRun(false));
        // Suits all match here, but the jump from 5 to 8 ends the run after the 4 and the 5.
        assertEquals(2, pile(card(0, 9, true), card(0, 8, true), card(0, 5, true), card(0, 4, true)).countOrderedRun(false));
        assertEquals(0, pile(card(0, 3, false)).countOrderedRun(true));
    }

    @Test
    public void undoRecordsComeBackLastFirstAndAreRemovedPerCard() {
        GameModel model = new GameModel();
        Pile from = model.getTableau().get(0);
        Pile to = model.getTableau().get(1);
        assertTrue(model.isEmpty());
        model.pushUndo(to, from, new Pile(), false, 1);
        model.pushUndo(from, to, new Pile(), true, 2);
        model.pushUndo(from, to, new Pile(), true, 2);
        // The first argument of pushUndo is read back as fromPile. After removeMoves(2) the first
        // record, pushed with to as its fromPile, is on top again.
        assertSame(from, model.peekMove().fromPile);
        model.removeMoves(model.peekMove().cardCount);
        assertSame(to, model.peekMove().fromPile);
        // Asking for more removals than there are records empties the stack without throwing, and
        // peek and pop then both return null.
        model.removeMoves(5);
        assertNull(model.peekMove());
        assertNull(model.popUndo());
    }

    @Test
    public void theScoreNeverGoesBelowZero() {
        GameModel model = new GameModel();
        model.addScore(3);
        // 3 minus 5 would be -2, so the score is clamped to 0.
        model.addScore(-5);
        assertEquals(0, model.getScore());
    }

    @Test
    public void theStateListsFoundationsStockTableauAndCounters() {
        GameModel model = new GameModel();
        model.getFoundations().get(0).add(card(2, 12, true));
        model.getStock().add(card(3, 4, false));
        model.getTableau().get(0).add(card(0, 5, false));
        model.getTableau().get(0).add(card(1, 4, true));
        model.restoreCounters(7, 30, 2);
        String[] parts = model.serialize().split("@@");
        // Each card is written suit:rank:face, with 1 for face up. Cards in a pile are joined by
        // '|' and each pile ends with '*', so eight foundations give eight stars, ten tableau
        // piles give ten, and the stock has no star.
        assertEquals("2:12:1********", parts[0].replace("|", ""));
        assertEquals("3:4:0", parts[1]);
        assertEquals("0:5:0|1:4:1**********", parts[2]);
        // The three values given to restoreCounters come back as the first three colon-separated
        // fields of the last part.
        assertTrue(parts[3].startsWith("7:30:2:1:true:true:0:"));
    }
}
