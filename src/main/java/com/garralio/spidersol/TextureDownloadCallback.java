/*
 * Receives the result of an image download; when result.b().a() equals 200 it posts a
 * TextureLoadRunnable with the bytes, and that runnable reads this object's label text and
 * listener.
 */
package com.garralio.spidersol;

//handle a downloaded image
final class TextureDownloadCallback implements com.badlogic.gdx.x {

    final SolitaireTableStage screen;
    final String labelText;
    final com.badlogic.gdx.f.a.c.g callback;
    
    TextureDownloadCallback(SolitaireTableStage screen, String text, com.badlogic.gdx.f.a.c.g clickListener) {
        this.screen = screen;
        labelText = text;
        callback = clickListener;
    }

    @Override
    public final void a(com.badlogic.gdx.w result) {
        // Any other value is dropped silently, so no image or label appears.
        if(result.b().a() == 200) {
            final byte[] data = result.a();
            com.badlogic.gdx.h.a.postRunnable(new TextureLoadRunnable(this, data));
        }
    }

    @Override
    public final void a(Throwable t) {
        // Only the message is printed; nothing is retried.
        System.out.println(t.getMessage());
    }

}
