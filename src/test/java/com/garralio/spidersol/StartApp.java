package com.garralio.spidersol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: Robolectric hosts an Activity only inside its JUnit runner, so this launcher starts
 * MainActivity, runs the game's frames until the deal has landed and prints what the table shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        try (ActivityController<MainActivity> controller = GameDriver.start()) {
            SpiderGame game = controller.get().game;
            int column = 1;
            // GameDriver.columns separates columns with "|", each perhaps followed by a space;
            // trim drops what is left around the cards.
            for (String cards : GameDriver.columns(game).split("\\| ?")) {
                System.out.println("column " + column++ + ": " + cards.trim());
            }
            System.out.println("stock: " + game.model.getStock().size() + " cards");
            int foundations = 0;
            for (Pile pile : game.model.getFoundations()) {
                // Only non-empty foundations count; each holds one 13-card run, so 8 of 8 means
                // all 104 cards are home.
                foundations += pile.isEmpty() ? 0 : 1;
            }
            System.out.println("foundations filled: " + foundations + " of 8");
            for (String label : GameDriver.labels(game)) {
                System.out.println("label: " + label);
            }
        }
    }
}
