/*
 * Posted to the UI thread by GameListener.options; adds the options fragment over the content
 * view.
 */
package com.garralio.spidersol;

//show the options over the game
final class OptionsOpener implements Runnable {
    final MainActivity activity;

    OptionsOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The back stack entry lets a back press close the options instead of exiting.
        activity.getFragmentManager().beginTransaction()
                .add(android.R.id.content, new OptionsFragment(), "options")
                .addToBackStack(null)
                .commit();
    }
}
