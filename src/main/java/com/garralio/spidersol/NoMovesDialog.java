package com.garralio.spidersol;

import android.app.Activity;
import android.os.Bundle;

/**
 * Tells the player that no move is left; its button asks MainActivity for a new game.
 */
public final class NoMovesDialog extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nomoves);
        // This screen is started for a result. MainActivity acts only on an OK result that carries
        // new set to true.
        findViewById(R.id.button_new_game).setOnClickListener(new NewGameClickListener(this));
    }
}
