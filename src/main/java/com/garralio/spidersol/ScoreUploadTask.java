/*
 * AsyncTask that copies the game's scoreText in onPreExecute and then, in the background, sends it
 * in a request built from nameValuePairs and logs the outcome. onPostExecute does nothing, and the
 * task always returns null.
 */
package com.garralio.spidersol;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedList;

//upload score to the stats server
final class ScoreUploadTask extends AsyncTask<Object, Void, Object> {

    /**
     * Set in onPreExecute, which AsyncTask runs on the UI thread before doInBackground, so the
     * background upload sees the copied value.
     */
    String score;
    final GameListener owner;
    
    ScoreUploadTask(GameListener owner) {
        this.owner = owner;
    }

    @Override
    protected final Object doInBackground(Object... arg0) {
        return uploadScore();
    }

    @Override
    protected final void onPostExecute(Object result) {

    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        score = owner.activity.game.scoreText;
    }

    private final Void uploadScore(){
        try {
            // Stays 0 if the request throws before a response is read, so the log below then
            // reports 0.
            int resultCode = 0;
            // An empty or missing score is not sent.
            if(!"".equals(score) && score != null){
                LinkedList nameValuePairs = new LinkedList();
                // The list holds a single entry pairing the key "s" with the score string.
                nameValuePairs.add(new a.a.a.a.k.l("s",score));
                a.a.a.a.b.c.j httppost = new a.a.a.a.b.c.j("http://scores.example/spidersol/win.php");
                httppost.a(new a.a.a.a.b.b.a_2(nameValuePairs, "UTF-8"));
                a.a.a.a.b.j httpclient = new a.a.a.a.i.b.k();
                a.a.a.a.s response;
                if(false){
                    throw new IOException();
                }
                try{
                    // Execute HTTP Post Request
                    response = httpclient.a(httppost);
                    resultCode = response.a().b();
                    // Only 200 counts as success; any other value is logged at error level
                    // together with the text decoded from response.b() as UTF-8.
                    if(response.a().b() == 200){
                        Log.d("sol","HttpPost success :");
                    }
                    else{
                        Log.e("sol","HttpPost failed    "+response.a().b()+"   "+a.a.a.a.o.f.a(response.b(),Charset.forName("UTF-8")));
                    }
                }
                catch(Exception ex){
                    ex.printStackTrace();
                }
                Log.i("sol", "State submit result: "+String.valueOf(resultCode));
            }
        }
        catch(IOException e){
            e.printStackTrace();
        }
        catch(RuntimeException e){
            e.printStackTrace();
        }
        // Always null; onPostExecute ignores it.
        return null;
    }
}
