/*
 * Fetches a line-based promo text on a worker thread, stores the split lines in
 * activity.gameListener.promoLines, and afterwards, on the UI thread, copies them into the game's
 * cross-promo fields. That shared array is written by the worker and read only in onPostExecute.
 * The game fields are set only when there are at least five lines and the fifth starts with
 * "http".
 */
package com.garralio.spidersol;

import android.os.AsyncTask;

import java.io.IOException;

final class CrossPromoTextLoader extends AsyncTask {
    final MainActivity activity;

    CrossPromoTextLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        return fetchPromo();
    }

    @Override
    protected void onPostExecute(Object v) {
        // fetchPromo leaves promoLines untouched when the fetch fails or the body is empty.
        if (activity.gameListener.promoLines != null) {
            if (activity.gameListener.promoLines.length > 4
                    && activity.gameListener.promoLines[4].startsWith("http")) {
                SpiderGame game = activity.game;
                String promoTitle = activity.getResources().getString(R.string.crosspromo_title);
                String promoText = activity.gameListener.promoLines[3];
                String promoUrl = activity.gameListener.promoLines[4];
                game.crossPromoUrl = promoUrl;
                game.crossPromoText = promoText;
                game.crossPromoTitle = promoTitle;
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Failures are printed and swallowed; the method always returns null, so its effect is only
     * the promoLines write.
     */
    private Void fetchPromo() {
        try {
            a.a.a.a.b.c.h get = new a.a.a.a.b.c.h("http://promo.example/newapp.txt");
            a.a.a.a.i.b.k client = new a.a.a.a.i.b.k();
            a.a.a.a.s response = client.a(get);

            // Only a response whose check yields 200 has its body read.
            if (response.a().b() == 200) {
                String rawData = a.a.a.a.o.f.a(response.b(), null);
                if (rawData != null && rawData.length() > 0) {
                    activity.gameListener.promoLines = rawData.split("\n");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
