/*
 * Its run requests a frame when rendering isn't continuous, then starts the cross-promo image
 * download at most once. The download starts only while crossPromoLoaded is false, the URL starts
 * with "http" and the table exists. It sends a GET request whose callback, a
 * TextureDownloadCallback, receives the table, the combined title text and the cross-promo click
 * listener.
 */
package com.garralio.spidersol;

final class CrossPromoLoader
extends com.badlogic.gdx.utils.an {
    final SpiderGame screen;

    CrossPromoLoader(SpiderGame screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void run() {
        // The frame request happens on every run, whether or not a download is started.
        if (!com.badlogic.gdx.h.b.isContinuousRendering()) {
            com.badlogic.gdx.h.b.requestRendering();
        }
        if (!this.screen.crossPromoLoaded && this.screen.crossPromoUrl.startsWith("http") && this.screen.table != null) {
            SolitaireTableStage table = this.screen.table;
            String url = this.screen.crossPromoUrl;
            try {
                String title = this.screen.crossPromoTitle + " " + this.screen.crossPromoText;
                com.badlogic.gdx.f.a.c.g listener = this.screen.crossPromoListener;
                com.badlogic.gdx.h.a.log("cp", "Loading crosspromo img: " + url);
                com.badlogic.gdx.v request = new com.badlogic.gdx.v("GET");
                request.a(url);
                com.badlogic.gdx.h.f.sendHttpRequest(request, new TextureDownloadCallback(table, title, listener));
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
            // The flag is set even when the try block threw, so a failed attempt is not repeated
            // by later runs.
            this.screen.crossPromoLoaded = true;
        }
    }
}
