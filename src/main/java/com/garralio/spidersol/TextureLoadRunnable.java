package com.garralio.spidersol;

//update crossPromo actor with the downloaded image
final class TextureLoadRunnable implements Runnable {

    final TextureDownloadCallback downloader;
    final byte[] imageData;

    TextureLoadRunnable(TextureDownloadCallback downloader, byte[] imgData) {
        this.downloader = downloader;
        this.imageData = imgData;
    }

    @Override
    public final void run() {
        //due to all opengl calls being on the main thread, you need to queue it up
        com.badlogic.gdx.graphics.o pixmap = new com.badlogic.gdx.graphics.o(imageData, imageData.length);
        com.badlogic.gdx.graphics.u txt = new com.badlogic.gdx.graphics.u(pixmap);
        pixmap.dispose();
        // The image is sized to a tenth of the view width on each side, e.g. 0.1 * 800 gives 80.
        downloader.screen.overlayActor = new com.badlogic.gdx.f.a.b.j(txt);
        downloader.screen.overlayActor.a(0,0,
                        SolitaireTableStage.virtualSize.d * 0.1f,
                        SolitaireTableStage.virtualSize.d * 0.1f);
        com.badlogic.gdx.h.a.log("cp", "Done loading crosspromo img");
        // The label shows the promo's title and text.
        downloader.screen.overlayLabel = new com.badlogic.gdx.f.a.b.o(downloader.labelText, 
           new com.badlogic.gdx.f.a.b.p(downloader.screen.fontBase, com.badlogic.gdx.graphics.b.a));

        // Both actors are added before the actions that position them are attached.
        downloader.screen.a(downloader.screen.overlayActor);
        downloader.screen.a(downloader.screen.overlayLabel);

        // The label sits just right of the image, at 1.1 times its width, and both move down by
        // the virtual height.
        downloader.screen.overlayLabel.a(com.badlogic.gdx.f.a.a.a_2.b(downloader.screen.overlayActor.p()*1.1f, -SolitaireTableStage.virtualSize.e, 0,null));
        downloader.screen.overlayActor.a(com.badlogic.gdx.f.a.a.a_2.b(0,-SolitaireTableStage.virtualSize.e, 0,null));
        // Image and label share one click listener, so either triggers the same handler.
        downloader.screen.overlayActor.a(downloader.callback);
        downloader.screen.overlayLabel.a(downloader.callback);
    }
}
