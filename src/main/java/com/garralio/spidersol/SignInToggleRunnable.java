/*
 * Toggles Play Games sign-in: when the client is disconnected it clears the signinCanceled
 * preference and connects; when connected it signs out, disconnects, sets signinCanceled to true
 * and shows a toast.
 */
package com.garralio.spidersol;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.games.Games;

final class SignInToggleRunnable implements Runnable {

    final GameListener owner;
    
    SignInToggleRunnable(GameListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(owner.activity);
        if(!owner.activity.apiClient.isConnected()){
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("signinCanceled",false);
            // commit writes synchronously, so the cleared flag is stored before connect is called.
            editor.commit();
            owner.activity.apiClient.connect();
        }
        else{
            try{
                // Sign-out runs before disconnect because it uses the connected client; if either
                // throws one of the caught exceptions, the flag update and the toast are skipped.
                Games.signOut(owner.activity.apiClient);
                owner.activity.apiClient.disconnect();
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("signinCanceled",true);
                editor.commit();
                Toast.makeText(owner.activity, R.string.sign_out_success,Toast.LENGTH_SHORT).show();
            }catch(WindowManager.BadTokenException e){
                e.printStackTrace();
            }catch(SecurityException e){
                e.printStackTrace();
            }
        }
    }
}
