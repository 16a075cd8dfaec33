package com.garralio.spidersol;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * The game: the engine's application listener. It deals, moves, deals from the stock, undoes,
 * hints and restores, driving the table stage over the game model.
 */
public final class SpiderGame implements com.badlogic.gdx.ApplicationListener {
    final GameModel model = new GameModel();
    final GameListener actions;
    SolitaireTableStage table;
    GameHud hud;
    /**
     * Written on the Android side and read on the engine thread in create and render, hence
     * volatile.
     */
    volatile String savedState;
    String scoreText = "";
    /**
     * 0 means no win time; CrossPromoClickListener puts it back to 0.
     */
    long winTime = 0;
    boolean crossPromoLoaded = false;
    String crossPromoUrl = "";
    String crossPromoText = "";
    String crossPromoTitle = "";
    com.badlogic.gdx.f.a.c.g crossPromoListener;
    boolean autoPlay = false;
    /**
     * Set from other threads and consumed at the start of render, so the deal runs on the engine
     * thread.
     */
    volatile boolean newGameRequested = false;
    volatile boolean restoreRequested = false;
    /** A column changed length: fit the columns to the screen once every card is at rest. */
    boolean columnsChanged = false;

    private AutoPlayOnListener autoPlayOn;
    private AutoPlayOffListener autoPlayOff;
    private GameDragHandler dragHandler;
    private Pile dragged;
    private boolean won = false;
    private float clock = 0f;
    private int width, height;
    private final Random random = new Random();

    public SpiderGame(GameListener actions) {
        this.actions = actions;
    }

    @Override
    public void create() {
        table = new SolitaireTableStage(model);
        // Cards come to the top as they move; the win panel takes the depths from 1000 up.
        table.cardZIndex = 999;
        hud = new GameHud(table, model.getSettings());
        dragHandler = new GameDragHandler(this);
        crossPromoListener = new CrossPromoClickListener(this);
        ButtonLayout b = table.buttons;
        b.menuButton.a(new MenuClickListener(b, table));
        b.moreButton.a(new MoreClickListener(b, table));
        b.undoButton.a(new UndoMoveClickListener(b, this, table));
        b.hintButton.a(new HintClickListener(b, this, table));
        b.optionsButton.a(new OptionsClickListener(b, this, table));
        b.soundButton.a(new SoundClickListener(b, this, table));
        b.newGameButton.a(new StartNewGameClickListener(b, this));
        b.panelNewGameButton.a(new StartNewGameClickListener(b, this));
        b.signInButton.a(new SignInClickListener(b, this));
        b.achievementsButton.a(new AchievementsClickListener(b, this, table));
        b.leaderboardButton.a(new ScoreClickListener(b, this, table));
        b.shareButton.a(new ShareClickListener(b, this, table));
        b.panelLeaderboardButton.a(new PanelAchievementsClickListener(b, this));
        autoPlayOn = new AutoPlayOnListener(b, this);
        autoPlayOff = new AutoPlayOffListener(b, this);
        b.autoPlayButton.a(autoPlayOn);
        // Ten reserve slots, matching the ten tableau columns.
        for (int i = 0; i < 10; i++) {
            ReserveSlot slot = new ReserveSlot(table.getCardBack());
            model.getReserveSlots().add(slot);
            table.a(slot);
        }
        com.badlogic.gdx.h.d.setInputProcessor(table);
        // Must run before any deal so that width and height are set for resizeView.
        resize(com.badlogic.gdx.h.b.getWidth(), com.badlogic.gdx.h.b.getHeight());
        // A missing or unreadable saved state falls back to a fresh deal.
        if (savedState == null || !restoreState(savedState)) {
            startNewGame();
        }
        com.badlogic.gdx.utils.Timer.schedule(new CrossPromoLoader(this), 1f, 2f);
    }

    @Override
    public void resize(int width, int height) {
        // The same size needs no new layout. width and height start at 0, so the first real size
        // always lays out.
        if (width == this.width && height == this.height) {
            return;
        }
        this.width = width;
        this.height = height;
        table.resizeView(width, height, 0);
    }

    @Override
    public void render() {
        if (restoreRequested) {
            // Each flag is cleared before acting, so a request set during the rebuild is seen on
            // the next frame.
            restoreRequested = false;
            if (savedState == null || !restoreState(savedState)) {
                startNewGame();
            }
        }
        if (newGameRequested) {
            newGameRequested = false;
            startNewGame();
        }
        // Adds up frame time and ticks once per whole second: a 2.5 s stall ticks twice and
        // carries 0.5 s over.
        clock += com.badlogic.gdx.h.b.getDeltaTime();
        while (clock >= 1f) {
            clock -= 1f;
            if (hud.running) {
                model.tick();
                hud.update(model.getElapsedTime(), model.getScore());
            }
        }
        table.renderFrame();
        // Fitting waits until no card is moving; otherwise positions in mid-animation would be
        // measured.
        if (columnsChanged && model.isFinished()) {
            columnsChanged = false;
            fitColumns();
        }
        // MoveApplyRunnable has scored the win once the end animation runs.
        if (!won && table.showingWin && model.allFoundationsFilled()) {
            // won makes gameWon run once per game; clearTable and restoreState reset it.
            won = true;
            scoreText = String.valueOf(model.getScore());
            if (actions != null) {
                actions.gameWon();
            }
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        table.dispose();
    }

    /**
     * Deals 104 cards of suitCount suits: 54 face down to the columns, whose top cards the deal
     * animation turns up, and 50 to the stock.
     */
    public void startNewGame() {
        clearTable();
        table.resizeView(width, height, 0);
        List<CardActor> deck = newDeck();
        for (CardActor card : deck) {
            table.placeStock(card);
        }
        Collections.shuffle(deck, random);
        List<CardActor> dealt = new LinkedList<CardActor>();
        // Six rows over ten columns, with the sixth row only in columns 0 to 3: 5 * 10 + 4 = 54
        // cards, leaving 50 for the stock.
        for (int row = 0; row < 6; row++) {
            for (int col = 0; col < 10; col++) {
                if (row < 5 || col < 4) {
                    // remove(0) on a LinkedList takes constant time.
                    CardActor card = deck.remove(0);
                    model.getTableau().get(col).add(card);
                    dealt.add(card);
                }
            }
        }
        // The 50 left over become the stock, and dealFromStock takes cards from its end.
        model.getStock().addAll(deck);
        table.animateCardList(dealt);
        columnsChanged = true;
        hud.update(true);
        hud.update(0, 0);
    }

    /**
     * Rebuilds the piles, faces and counters from a state written by GameModel.serialize.
     * Returns false, leaving a cleared table, when the state does not describe this deck.
     */
    boolean restoreState(String state) {
        clearTable();
        // take() draws each saved card out of this fresh deck, so any cards left over mean the
        // state named fewer than 104.
        model.getStock().addAll(newDeck());
        try {
            // Parts are foundations @@ stock @@ tableau @@ counters. The -1 limit keeps empty
            // trailing parts, so the indexes still hold.
            String[] parts = state.split("@@", -1);
            fill(model.getFoundations(), parts[0]);
            fill(model.getTableau(), parts[2]);
            Pile stock = new Pile();
            for (String key : parts[1].split("\\|")) {
                if (key.length() > 0) {
                    stock.add(take(key));
                }
            }
            // Any card still in the pool was not named by the state, so the state does not match
            // this deck.
            if (!model.getStock().isEmpty()) {
                throw new IllegalArgumentException(model.getStock().size() + " cards missing");
            }
            model.getStock().addAll(stock);
            // The state keeps no deal history: each card the stock lacks of its 50 was dealt.
            for (int i = stock.size(); i < 50; i++) {
                // For example, 20 cards in the stock give 30 null entries.
                model.getHistory().add(null);
            }
            // Seven values joined by colons: three model counters, then the score multiplier, time
            // bonus, sound and hints used.
            String[] counters = parts[3].split(":");
            model.restoreCounters(Integer.parseInt(counters[0]), Integer.parseInt(counters[1]), Integer.parseInt(counters[2]));
            GameSettings settings = model.getSettings();
            settings.scoreMultiplier = Integer.parseInt(counters[3]);
            settings.timeBonusEnabled = Boolean.parseBoolean(counters[4]);
            settings.soundEnabled = Boolean.parseBoolean(counters[5]);
            model.setHintsUsed(Integer.parseInt(counters[6]));
        } catch (RuntimeException e) {
            com.badlogic.gdx.h.a.log("spider", "Saved state not restored: " + e);
            return false;
        }
        // A restored finished game keeps the clock stopped and won set, so gameWon is not reported
        // again.
        won = model.allFoundationsFilled();
        table.resizeView(width, height, 0);
        columnsChanged = true;
        hud.update(!won);
        hud.update(model.getElapsedTime(), model.getScore());
        return true;
    }

    private void fill(List<Pile> piles, String part) {
        // Piles are separated by *, and -1 keeps empty piles in their slot. Fewer segments than
        // piles throws, which restoreState catches.
        String[] segments = part.split("\\*", -1);
        for (int i = 0; i < piles.size(); i++) {
            for (String key : segments[i].split("\\|")) {
                if (key.length() > 0) {
                    piles.get(i).add(take(key));
                }
            }
        }
    }

    private CardActor take(String key) {
        // A key has three fields: the first two go to findCardAt, and 1 in the third means face
        // up.
        String[] fields = key.split(":");
        CardActor card = model.findCardAt(Integer.parseInt(fields[0]), Integer.parseInt(fields[1]));
        if (card == null) {
            throw new IllegalArgumentException("no card " + key);
        }
        // Removed from the pool, so the leftover check in restoreState counts only the cards not
        // named.
        model.getStock().remove(card);
        card.faceUp = fields[2].equals("1");
        return card;
    }

    /**
     * 104 new cards of suitCount suits on the stage, in suit and rank order.
     */
    private List<CardActor> newDeck() {
        List<CardActor> deck = new LinkedList<CardActor>();
        int suits = model.getSettings().suitCount;
        for (int i = 0; i < 104; i++) {
            // The suit cycles every 13 cards. With 2 suits, i from 0 to 12 is suit 0, 13 to 25 is
            // suit 1, and 26 to 38 is suit 0 again, so each suit gets 52 cards.
            int suit = i / 13 % suits;
            CardActor card = new CardActor(suit, i % 13, table.getCardRegions()[suit][i % 13], table.getCardBack());
            card.dragListener = dragHandler;
            table.a(card);
            deck.add(card);
        }
        return deck;
    }

    /**
     * Takes the old cards off the stage and brings back the table and the empty-column marks a
     * win shaded.
     */
    private void clearTable() {
        // The old cards are handled before model.reset empties the piles, while they can still be
        // reached.
        for (Pile pile : model.getAllPiles()) {
            for (CardActor card : pile) {
                card.l();
            }
        }
        model.reset();
        // A drag left in progress would point at discarded cards.
        dragged = null;
        won = false;
        scoreText = "";
        table.showingWin = false;
        new ThemeShadeRunnable(table, 0, false).run();
    }

    /**
     * Swaps the quick button's listener, so its next click switches autoplay back.
     */
    public void setAutoPlay(boolean on) {
        autoPlay = on;
        table.buttons.autoPlayButton.E();
        table.buttons.autoPlayButton.a(on ? autoPlayOff : autoPlayOn);
    }

    public void setRank(String rank) {
        model.getSettings().weeklyRank = rank;
        com.badlogic.gdx.h.a.postRunnable(new ScreenRedrawRunnable(this));
    }

    public void refresh() {
        table.refreshStatusLabel();
        hud.update(model.getElapsedTime(), model.getScore());
    }

    /**
     * A tap on the stock deals; with autoplay on, a tap on a run moves it to the first column that
     * takes it.
     */
    public void onTap(com.badlogic.gdx.f.a.f event) {
        if (!(event.getTarget() instanceof CardActor)) {
            return;
        }
        CardActor card = (CardActor) event.getTarget();
        Pile pile = model.getPileOf(card);
        // A tap on the stock deals even with autoplay off.
        if (pile == model.getStock()) {
            dealFromStock();
            return;
        }
        // Foundation cards and locked cards are never moved by a tap.
        if (!autoPlay || pile.isFoundation || card.locked) {
            return;
        }
        Pile run = runFrom(pile, card);
        if (run == null) {
            return;
        }
        // Columns are tried left to right, and the first one that accepts the run takes it.
        for (Pile target : model.getTableau()) {
            if (target != pile && target.canAcceptSequence(run)) {
                moveRun(pile, target, run);
                return;
            }
        }
        table.playBadMoveSound();
    }

    public void onDragStart(com.badlogic.gdx.f.a.f event) {
        // Cleared first so that a refused drag leaves nothing for onDragEnd to drop.
        dragged = null;
        if (!(event.getTarget() instanceof CardActor)) {
            return;
        }
        CardActor card = (CardActor) event.getTarget();
        Pile pile = model.getPileOf(card);
        if (card.locked || pile == model.getStock() || pile.isFoundation) {
            return;
        }
        dragged = runFrom(pile, card);
        if (dragged != null) {
            clearHints();
            for (CardActor c : dragged) {
                c.selected = true;
            }
            new ColumnHighlightRunnable(table).run();
        }
    }

    /**
     * Drops the dragged run on the column under the point, or sends it back.
     */
    public void onDragEnd(com.badlogic.gdx.f.a.f event) {
        if (dragged == null) {
            return;
        }
        Pile run = endDrag();
        Pile from = model.getPileOf(run.getFirst());
        Pile to = pileAt(event.getStageX(), event.getStageY());
        if (to != null && to != from && to.canAcceptSequence(run)) {
            moveRun(from, to, run);
        } else {
            table.playBadMoveSound();
            table.moveCardsWithAction(run, null, true);
        }
    }

    public void onDragCancel() {
        if (dragged != null) {
            table.moveCardsWithAction(endDrag(), null, true);
        }
    }

    private Pile endDrag() {
        Pile run = dragged;
        dragged = null;
        model.clearSelection();
        new ColumnHighlightRunnable(table).run();
        return run;
    }

    private Pile pileAt(float x, float y) {
        CardActor card = model.findCardAtPoint(x, y);
        if (card != null) {
            return model.getPileOf(card);
        }
        // Off any card, the column is x over a tenth of virtualSize.d: with d at 800, x of 250
        // gives column 3. A negative x gives null.
        int col = (int) Math.floor(x / (SolitaireTableStage.virtualSize.d / 10f));
        return col >= 0 && col < model.getTableau().size() ? model.getTableau().get(col) : null;
    }

    /**
     * The cards from the given one to the top, when they form a run of one suit; else null.
     */
    private Pile runFrom(Pile pile, CardActor card) {
        int index = pile.indexOf(card);
        // The card must lie within the ordered run at the top. With size 10 and index 7, that run
        // must be at least 3 long.
        if (index < 0 || !card.faceUp || pile.countOrderedRun(true) < pile.size() - index) {
            return null;
        }
        return top(pile, pile.size() - index);
    }

    private static Pile top(Pile pile, int count) {
        Pile cards = new Pile();
        // The elements are copied into a new Pile, so later changes to the pile leave this copy as
        // it is.
        cards.addAll(pile.subList(pile.size() - count, pile.size()));
        return cards;
    }

    /**
     * Moves a run and records one undo entry per card; a K..A run it completes goes on to a
     * foundation.
     */
    private void moveRun(Pile from, Pile to, Pile run) {
        clearHints();
        from.removeAll(run);
        to.addAll(run);
        // Read after the move: true when the card now on top of the source is face down.
        boolean flip = from.size() > 0 && !from.getTopCard().faceUp;
        for (int i = 0; i < run.size(); i++) {
            model.pushUndo(from, to, run, flip, run.size());
        }
        model.incrementMoves();
        table.playPutSound();
        Pile done = completedRun(to);
        table.moveCardsThen(run, done == null ? new MoveApplyRunnable(this, from) : null);
        if (done != null) {
            if (flip) {
                table.animateCardPop(from.getTopCard());
            }
            sendToFoundation(to, done);
        }
        columnsChanged = true;
        hud.update(model.getElapsedTime(), model.getScore());
    }

    private Pile completedRun(Pile column) {
        // Needs at least 13 cards, rank 0 on top and a 13-card ordered run. newDeck gives ranks 0
        // to 12.
        if (column.size() < 13 || column.getTopCard().rank != 0 || column.countOrderedRun(true) < 13) {
            return null;
        }
        return top(column, 13);
    }

    private void sendToFoundation(Pile column, Pile run) {
        for (Pile foundation : model.getFoundations()) {
            // The first empty foundation takes the run; if none is empty, nothing moves.
            if (foundation.isEmpty()) {
                column.removeAll(run);
                foundation.addAll(run);
                // Once a run has gone to a foundation, no earlier move can be undone.
                clearUndo();
                table.moveCardsThen(run, new MoveApplyRunnable(this, column));
                return;
            }
        }
    }

    /**
     * Deals one stock card to each column; refused while a column is empty.
     */
    private void dealFromStock() {
        Pile stock = model.getStock();
        if (stock.isEmpty()) {
            return;
        }
        // No deal is allowed while any column is empty.
        for (Pile column : model.getTableau()) {
            if (column.isEmpty()) {
                table.playBadMoveSound();
                return;
            }
        }
        clearHints();
        // Stops early if the stock runs out. A full stock of 50 gives five deals of 10.
        for (int col = 0; col < model.getTableau().size() && !stock.isEmpty(); col++) {
            CardActor card = stock.removeLast();
            card.faceUp = true;
            Pile dealt = new Pile();
            dealt.add(card);
            table.fanOutColumn(col, dealt);
            model.getTableau().get(col).add(card);
            // Each dealt card is logged in the history; restoreState rebuilds that count with
            // nulls.
            model.getHistory().add(card);
        }
        clearUndo();
        model.incrementMoves();
        table.playPutSound();
        // A dealt card can complete a run in any column, so every column is checked.
        for (Pile column : model.getTableau()) {
            Pile done = completedRun(column);
            if (done != null) {
                sendToFoundation(column, done);
            }
        }
        columnsChanged = true;
        hud.update(model.getElapsedTime(), model.getScore());
    }

    /**
     * Puts cards back on the pile they came from; an undo also takes back the move's count.
     */
    void moveBack(Pile cards, Pile to, boolean undo) {
        clearHints();
        // The cards leave the pile they are in now, found through the first card.
        model.getPileOf(cards.getFirst()).removeAll(cards);
        to.addAll(cards);
        if (undo) {
            model.decrementMoves();
        }
        columnsChanged = true;
        hud.update(model.getElapsedTime(), model.getScore());
    }

    /**
     * Marks a run that can move onto a card one rank higher; with none, wiggles the stock.
     * Returns false when there is no move and no stock left.
     */
    boolean hint() {
        clearHints();
        for (Pile from : model.getTableau()) {
            int length = from.countOrderedRun(true);
            if (length == 0) {
                continue;
            }
            Pile run = top(from, length);
            for (Pile to : model.getTableau()) {
                // Only the first card of a top run is matched, against a non-empty column one rank
                // higher; suits are not compared.
                if (to != from && !to.isEmpty() && to.getTopCard().rank == run.getFirst().rank + 1) {
                    for (CardActor card : run) {
                        card.hinted = true;
                    }
                    to.getTopCard().hinted = true;
                    table.playHintSound();
                    return true;
                }
            }
        }
        // With no move found, the hint points at the stock if any is left.
        if (model.getStock().isEmpty()) {
            return false;
        }
        table.wiggleStock();
        table.playHintSound();
        return true;
    }

    /**
     * Lays a column out again closed up when its top card rests below the table's bottom edge at
     * normal spacing, and open when it fits there again. A closed column is first opened so that
     * its top card is measured at normal spacing; each layout is applied at once, before a frame
     * draws it.
     */
    private void fitColumns() {
        for (int col = 0; col < model.getTableau().size(); col++) {
            Pile column = model.getTableau().get(col);
            if (column.isEmpty()) {
                continue;
            }
            if (column.flipped) {
                column.toggleFlag();
                layOut(col, column);
            }
            if (column.toggleFlag()) {
                layOut(col, column);
            }
        }
    }

    private void layOut(int col, Pile column) {
        for (int no = 0; no < column.size(); no++) {
            table.placeCardInColumn(column.get(no), col, no, true);
            column.get(no).act(0f);
        }
    }

    private void clearHints() {
        for (Pile pile : model.getAllPiles()) {
            for (CardActor card : pile) {
                card.hinted = false;
            }
        }
    }

    private void clearUndo() {
        // Integer.MAX_VALUE asks for every recorded move to be removed.
        model.removeMoves(Integer.MAX_VALUE);
    }
}
