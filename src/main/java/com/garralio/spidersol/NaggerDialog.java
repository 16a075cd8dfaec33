package com.garralio.spidersol;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Nagging dialog with yes, later and never buttons. Whether the user
 * dismissed it for good is kept in the given preferences.
 */
public final class NaggerDialog extends Dialog {

    /** The name of the preference entry for the dismissed flag. */
    private final String dismissedKey = "naggingDismissed";
    
    /** Preferences that store the dismissed flag. */ 
    SharedPreferences prefs = null;
    
    /*
     * Listeners for the three buttons.
     */
    private View.OnClickListener yesListener = new YesButtonListener(this);
    /**
     * Each listener holds this dialog so its button can close it or record dismissal.
     */
    private View.OnClickListener laterListener = new LaterButtonListener(this);
    private View.OnClickListener neverListener = new NeverButtonListener(this);
    
    /**
     * Constructor.
     * @param context the context to launch this dialog in. 
     * @param prefs this dialog will save the dismissed flag into these preferences.
     */
    public NaggerDialog(final Context context, final SharedPreferences prefs) {
        super(context);
        this.prefs = prefs;
    }

    /**
     * Stores the dismissed flag and closes the dialog.
     */
    void saveDismissedAndClose() {
        // Every call writes true and nothing in this class clears it, so once saved the dialog
        // stays dismissed for these preferences.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(dismissedKey, true);
        // commit() writes synchronously, so isDismissed() sees the flag as soon as this returns.
        editor.commit();
        dismiss();
    }
    
    /**
     * @return true if the user dismissed the nagging dialog.
     */
    public boolean isDismissed() {
        // Defaults to false, so a fresh install with no entry still counts as not dismissed.
        return prefs.getBoolean(dismissedKey, false);
    }

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before findViewById, or the button lookups find nothing.
        setContentView(R.layout.nagger);
        setTitle(R.string.naggertitle);
        
        Button yes = (Button) findViewById(R.id.button_yes);
        yes.setOnClickListener(yesListener);

        Button later = (Button) findViewById(R.id.button_later);
        later.setOnClickListener(laterListener);

        Button never = (Button) findViewById(R.id.button_never);
        never.setOnClickListener(neverListener);
    }
}
