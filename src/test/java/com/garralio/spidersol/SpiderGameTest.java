/*
 * Plays Spider through screen touches on a running MainActivity. Each test stores a saved state,
 * or null for a fresh deal, with sign-in cancelled, launches through GameDriver, then drags or
 * taps cards. It reads back the model, the card order in each column and the actors' tints and o()
 * values. In column text, ## marks a face-down card.
 */
package com.garralio.spidersol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.MotionEvent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The game's jobs, played through MainActivity with touches on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SpiderGameTest {
    /**
     * A same-suit run from king down to two, twelve cards, one ace short of complete.
     */
    private static final String KING_TO_TWO = "Ku Qu Ju Tu 9u 8u 7u 6u 5u 4u 3u 2u";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SpiderGame game;

    private void start(String state) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("laststate", state).putBoolean("signinCanceled", true).commit();
        controller = GameDriver.start();
        activity = controller.get();
        game = activity.game;
    }

    @After
    public void close() {
        controller.close();
    }

    private Pile column(int index) {
        return game.model.getTableau().get(index);
    }

    private void drag(CardActor card, Pile target) {
        // An empty target has no top card, so the drop lands at the dragged card's own position.
        GameDriver.drag(activity, GameDriver.at(card), GameDriver.at(target.isEmpty() ? card : target.getTopCard()));
    }

    @Test
    public void startDealsFiftyFourCardsAndLeavesFiftyInTheStock() {
        start(null);
        // Ten columns of 6, 6, 6, 6, 5, 5, 5, 5, 5 and 5 make 54 cards, and 104 minus 54 leaves 50
        // in the stock.
        int[] sizes = {6, 6, 6, 6, 5, 5, 5, 5, 5, 5};
        for (int i = 0; i < 10; i++) {
            Pile pile = column(i);
            assertEquals(sizes[i], pile.size());
            for (CardActor card : pile) {
                assertEquals(card == pile.getTopCard(), card.faceUp);
            }
        }
        assertEquals(50, game.model.getStock().size());
        assertTrue(GameDriver.labels(game).contains("Score: 0"));
        assertFalse(game.table.showingWin);
    }

    @Test
    public void draggingARunMovesItAndTurnsTheCardBeneath() {
        start(GameDriver.state(0, "5d 9u 8u", "Kd Tu"));
        CardActor nine = column(0).get(1);
        drag(nine, column(1));
        // The ten's face-down king stays as ##, the 5 left in column 0 is turned face up, and one
        // move is counted.
        assertEquals("## TS 9S 8S", GameDriver.column(game, 1));
        assertEquals("5S", GameDriver.column(game, 0));
        assertEquals(1, game.model.getMoveCount());
        assertTrue(nine.o() < column(1).get(1).o());
    }

    @Test
    public void anIllegalDropSendsTheCardBack() {
        start(GameDriver.state(0, "Kd 5u", "9u"));
        CardActor five = column(0).getTopCard();
        float y = five.o();
        // A 5 on a 9 breaks the one-rank-below rule. Column 0 keeps both cards, the five's o()
        // returns to within 0.01 of its value before the drag, and no move is counted.
        drag(five, column(1));
        assertEquals(2, column(0).size());
        assertEquals(y, five.o(), 0.01f);
        assertEquals(0, game.model.getMoveCount());
    }

    @Test
    public void emptyColumnsLightUpWhileADragIsOnAndTakeTheRun() {
        start(GameDriver.state(0, "Kd 5u", "9u"));
        ReserveSlot empty = game.model.getReserveSlots().get(5);
        float[] to = GameDriver.center(empty);
        // Touch events go one at a time so the tint can be read mid-drag. Only slot 5 under the
        // pointer takes highlightTint. After release and one frame it is normal again and column 5
        // holds the five.
        GameDriver.touch(activity, MotionEvent.ACTION_DOWN, GameDriver.at(column(0).getTopCard()));
        GameDriver.touch(activity, MotionEvent.ACTION_MOVE, to);
        assertEquals(CardActor.highlightTint, empty.tint);
        assertEquals(ReserveSlot.normalTint, game.model.getReserveSlots().get(0).tint);
        GameDriver.touch(activity, MotionEvent.ACTION_UP, to);
        GameDriver.frames(1);
        assertEquals(ReserveSlot.normalTint, empty.tint);
        assertEquals("5S", GameDriver.column(game, 5));
    }

    @Test
    @Config(qualifiers = "+land")
    public void aLongColumnClosesUpOnTheScreenAndOpensWhenItFitsAgain() {
        start(GameDriver.state(0, "Ad Ad Ad Ad Ad " + KING_TO_TWO + " Ku Qu Ju Tu 9u 8u 7u", "6u"));
        // Column 0 holds 5 + 12 + 7 = 24 cards, and the 6 makes 25. That sets flipped and keeps
        // the top card's o() at or above 0.
        drag(column(1).getTopCard(), column(0));
        assertEquals(25, column(0).size());
        assertTrue(column(0).flipped);
        assertTrue(column(0).getTopCard().o() >= 0);
        // Taking indices 17 to 24, the eight cards from the second king to the 6, leaves 17 cards.
        // flipped clears and the top two cards are q()/5.2 apart again.
        GameDriver.drag(activity, GameDriver.at(column(0).get(17)), GameDriver.center(game.model.getReserveSlots().get(2)));
        assertEquals(17, column(0).size());
        assertFalse(column(0).flipped);
        CardActor top = column(0).getTopCard();
        assertEquals(top.q() / 5.2f, column(0).get(15).o() - top.o(), 0.01f);
    }

    @Test
    public void aTapOnTheStockDealsOneCardToEachColumn() {
        start(null);
        String before = GameDriver.columns(game);
        // One tap deals a face-up, unlocked card to each of the ten columns. The stock drops from
        // 50 to 40 and ten history entries are added.
        GameDriver.tap(activity, GameDriver.at(game.model.getStock().getTopCard()));
        for (int i = 0; i < 10; i++) {
            assertTrue(column(i).getTopCard().faceUp);
            assertFalse(column(i).getTopCard().locked);
        }
        assertEquals(40, game.model.getStock().size());
        assertEquals(10, game.model.getHistory().size());
        assertNotEquals(before, GameDriver.columns(game));
    }

    @Test
    public void undoPutsTheMoveBack() {
        start(GameDriver.state(0, "5d 9u 8u", "Kd Tu"));
        CardActor nine = column(0).get(1);
        float y = nine.o();
        drag(nine, column(1));
        GameDriver.tap(activity, GameDriver.center(game.table.buttons.menuButton));
        GameDriver.tap(activity, GameDriver.center(game.table.buttons.undoButton));
        // The five under the nine is face down again, the ten stands alone on its king, the nine's
        // o() is restored and the move count is back to 0.
        assertEquals("## 9S 8S", GameDriver.column(game, 0));
        assertEquals("## TS", GameDriver.column(game, 1));
        assertEquals(y, nine.o(), 0.01f);
        assertEquals(0, game.model.getMoveCount());
    }

    @Test
    public void aCompletedRunGoesToAFoundation() {
        start(GameDriver.state(0, KING_TO_TWO, "3d Au"));
        // The ace completes king-to-ace, so all 13 cards go to the first foundation and the 3
        // under the ace is turned face up. The other foundations are still empty, so the game is
        // not won.
        drag(column(1).getTopCard(), column(0));
        assertEquals(13, game.model.getFoundations().get(0).size());
        assertEquals(0, column(0).size());
        assertTrue(column(1).getTopCard().faceUp);
        assertFalse(game.model.allFoundationsFilled());
    }

    @Test
    public void theLastRunWinsWithTheTimeBonusAndTheBestScore() {
        start(GameDriver.state(7, KING_TO_TWO, "Au"));
        drag(column(1).getTopCard(), column(0));
        GameDriver.frames(3);
        assertTrue(game.model.allFoundationsFilled());
        // The win score is 2000000 divided by the elapsed time, rounded; for example, 100 gives
        // 20000. It must match the best score, both stat labels and scoreText, and the HUD stops
        // running.
        int score = Math.round(2000000f / game.model.getElapsedTime());
        assertEquals(score, game.model.getScore());
        assertEquals(score, game.model.getSettings().bestScore);
        assertEquals(String.valueOf(score), game.table.statValueLabel.G().toString());
        assertEquals(String.valueOf(score), game.table.statValue2Label.G().toString());
        assertEquals(String.valueOf(score), game.scoreText);
        assertFalse(game.hud.running);
    }

    @Test
    public void theMenuAndTheLowerRowOpenAndCloseThePanels() {
        start(null);
        ButtonLayout buttons = game.table.buttons;
        GameDriver.tap(activity, GameDriver.center(buttons.menuButton));
        assertTrue(game.table.isTopShifted());
        GameDriver.tap(activity, GameDriver.center(buttons.moreButton));
        // The sound button turns sound off and also closes the shifted top panel.
        GameDriver.tap(activity, GameDriver.center(buttons.soundButton));
        assertFalse(game.table.isTopShifted());
        assertFalse(game.model.getSettings().soundEnabled);
    }

    @Test
    public void aSavedStateComesBackOnTheNextStart() {
        start(null);
        GameDriver.tap(activity, GameDriver.at(game.model.getStock().getTopCard()));
        String layout = GameDriver.columns(game);
        controller.pause().stop().destroy();
        // The state saved on destroy is read back from laststate and passed to the next start,
        // which rebuilds the same columns, 40 stock cards and one move.
        start(PreferenceManager.getDefaultSharedPreferences(activity).getString("laststate", null));
        assertEquals(layout, GameDriver.columns(game));
        assertEquals(40, game.model.getStock().size());
        assertEquals(1, game.model.getMoveCount());
    }

    @Test
    public void theWinScreenShadesTheTableStepByStep() {
        start(GameDriver.state(0, "5d 9u 8u"));
        // One run with 5 and false sets the table tint's J to 0.6 and slot 0's J and M to 0.4 and
        // 0.5. The top card's tint equals the table's.
        new ThemeShadeRunnable(game.table, 5, false).run();
        assertEquals(0.6f, game.table.tableActor.tint.J, 0.01f);
        assertEquals(0.4f, game.model.getReserveSlots().get(0).tint.J, 0.01f);
        assertEquals(0.5f, game.model.getReserveSlots().get(0).tint.M, 0.01f);
        assertEquals(game.table.tableActor.tint, column(0).getTopCard().tint);
    }
}
