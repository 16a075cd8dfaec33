package com.garralio.spidersol;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the app as a player would: starts MainActivity, runs its frames and touches the screen.
 */
final class GameDriver {
    static final String RANKS = "A23456789TJQK";

    /** The game's servers on this machine; the code's *.example addresses go there. */
    static local.servers.GameServers servers;

    /**
     * The servers start once and are shared by every later start and test in this JVM. The billing
     * bind is registered again on every call.
     */
    static ActivityController<MainActivity> start() {
        if (servers == null) {
            servers = local.servers.GameServers.start();
        }
        // The store's part on a device: the billing bind gets a binder, which com.a.a.a.b turns into the stand-in.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "InAppBillingService"), new Binder());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Four seconds of main-looper time let startup posts and frames run before the test acts.
        frames(4);
        return controller;
    }

    static void frames(float seconds) {
        // 0.1 seconds becomes 100 ms; anything below a millisecond is cut off by the long cast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** Runs frames until the condition holds, letting background work (HTTP, tasks) finish. */
    static boolean waitFor(BooleanSupplier condition) {
        // At most 200 rounds of 0.1 s of looper time plus 20 ms of real sleep, about 4 s of wall
        // time, before giving up.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            frames(0.1f);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Checked once more, so a condition that turned true in the last round still counts.
        return condition.getAsBoolean();
    }

    static void touch(MainActivity activity, int action, float[] point) {
        long now = SystemClock.uptimeMillis();
        // The y coordinate is mirrored against getHeight(): with a height of 800, a point at y 100
        // is sent at 700.
        MotionEvent event = MotionEvent.obtain(now, now, action, point[0],
                com.badlogic.gdx.h.b.getHeight() - point[1], 0);
        activity.dispatchTouchEvent(event);
        // MotionEvent.obtain draws from a pool, so each event is handed back after dispatch.
        event.recycle();
    }

    static void tap(MainActivity activity, float[] point) {
        touch(activity, MotionEvent.ACTION_DOWN, point);
        touch(activity, MotionEvent.ACTION_UP, point);
        frames(1);
    }

    static void drag(MainActivity activity, float[] from, float[] to) {
        touch(activity, MotionEvent.ACTION_DOWN, from);
        // The gesture passes through the midpoint: a drag from (100,200) to (300,400) moves
        // through (200,300).
        touch(activity, MotionEvent.ACTION_MOVE, new float[] {(from[0] + to[0]) / 2, (from[1] + to[1]) / 2});
        touch(activity, MotionEvent.ACTION_MOVE, to);
        touch(activity, MotionEvent.ACTION_UP, to);
        frames(2);
    }

    /** A stage point inside the visible strip of an actor: its top edge, or its middle when rotated. */
    static float[] at(com.badlogic.gdx.f.a.b_2 actor) {
        if (actor.z() > 45f) {
            return new float[] {actor.n() - actor.q() / 2, actor.o() + actor.p() / 2};
        }
        return new float[] {actor.n() + actor.p() / 2, actor.o() + actor.q() - 2};
    }

    static float[] center(com.badlogic.gdx.f.a.b_2 actor) {
        return new float[] {actor.n() + actor.p() / 2, actor.o() + actor.q() / 2};
    }

    /**
     * A one-suit state string as GameModel writes it: full foundations (K first), then ten
     * columns of tokens such as "9u" (face up) or "Kd" (face down); the rest of the deck is stock.
     */
    static String state(int foundations, String... columns) {
        // The deck has 104 cards, eight of each of the 13 ranks. Every card placed in a foundation
        // or column lowers its rank's count, and what is left becomes the stock.
        int[] left = new int[13];
        java.util.Arrays.fill(left, 8);
        StringBuilder found = new StringBuilder();
        for (int f = 0; f < 8; f++) {
            // A full foundation runs K down to A, ranks 12 to 0, as 13 tokens. Foundations past
            // the count stay empty but still end with '*'.
            for (int r = 12; f < foundations && r >= 0; r--) {
                // Tokens are suit:rank:faceUp, matching what serialize writes in GameModelTest.
                found.append("0:").append(r).append(":1").append(r > 0 ? "|" : "");
                left[r]--;
            }
            found.append('*');
        }
        StringBuilder tableau = new StringBuilder();
        for (int c = 0; c < 10; c++) {
            String column = c < columns.length ? columns[c].trim() : "";
            for (String card : column.isEmpty() ? new String[0] : column.split(" ")) {
                // RANKS gives A=0 through K=12. Any other first letter gives -1, which throws when
                // indexing left.
                int r = RANKS.indexOf(card.charAt(0));
                left[r]--;
                tableau.append("0:").append(r).append(card.charAt(1) == 'u' ? ":1|" : ":0|");
            }
            tableau.append('*');
        }
        StringBuilder stock = new StringBuilder();
        // The stock is listed in rank order, aces first. A rank used more than eight times has a
        // negative count and adds nothing.
        for (int r = 0; r < 13; r++) {
            for (int i = 0; i < left[r]; i++) {
                stock.append(stock.length() > 0 ? "|" : "").append("0:").append(r).append(":0");
            }
        }
        // The counters part leads with three counters, as restoreCounters fills them in
        // GameModelTest; here they are 100, 0 and 0.
        return found + "@@" + stock + "@@" + tableau + "@@100:0:0:1:true:true:0:0";
    }

    /** The texts of the labels on the screen. */
    static java.util.List<String> labels(SpiderGame game) {
        java.util.List<String> texts = new java.util.ArrayList<String>();
        for (com.badlogic.gdx.f.a.b_2 actor : (Iterable<com.badlogic.gdx.f.a.b_2>) game.table.b()) {
            // Only o-type actors whose o() lies from 0 up to, but not including, the height are
            // collected.
            if (actor instanceof com.badlogic.gdx.f.a.b.o && actor.o() >= 0 && actor.o() < com.badlogic.gdx.h.b.getHeight()) {
                texts.add(((com.badlogic.gdx.f.a.b.o) actor).G().toString());
            }
        }
        return texts;
    }

    static String column(SpiderGame game, int index) {
        // Splits on '|' with an optional space on either side. Empty columns in the middle give
        // empty strings, but String.split drops trailing ones, so an index past the last non-empty
        // column throws.
        return columns(game).split(" ?\\| ?")[index];
    }

    /** Each column as rank and suit letters, "##" for a face-down card. */
    static String columns(SpiderGame game) {
        StringBuilder out = new StringBuilder();
        for (Pile pile : game.model.getTableau()) {
            for (CardActor card : pile) {
                // Suit indexes 0 to 3 map to S, H, C and D, so rank 0 with suit 0 prints "AS".
                out.append(card.faceUp ? RANKS.charAt(card.rank) + "" + "SHCD".charAt(card.suit) : "##").append(' ');
            }
            out.append("| ");
        }
        return out.toString().trim();
    }
}
