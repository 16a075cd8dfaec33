package com.garralio.spidersol;

import com.badlogic.gdx.f.a.b_2;

/**
 * Card actor that draws a texture and sends clicks and drags to its listeners.
 */
public class ImageActor
extends b_2 {
    protected com.badlogic.gdx.graphics.g2d.q cardTexture;
    public CardTapListener cardListener;
    public CardDragListener dragListener;
    /**
     * Null by default, so a new actor draws with whatever batch color is current.
     */
    public com.badlogic.gdx.graphics.b tint = null;

    public ImageActor(com.badlogic.gdx.graphics.g2d.q cardTexture) {
        this.cardTexture = cardTexture;
        // The two input listeners are registered once here. They pass events on to cardListener
        // and dragListener, which can be set later.
        this.a(new CardClickListener(this));
        this.a(new CardInputListener(this));
    }

    @Override
    public void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float alpha) {
        // The batch color is only changed when a tint is set, so without one the previous
        // batch color stays in effect.
        if (this.tint != null) {
            batch.a(this.tint);
        }
        batch.a(this.cardTexture, this.n(), this.o(), this.u(), this.v(), this.p(), this.q(), this.w(), this.x(), this.z());
    }

    public final void refreshLayout() {
        this.h();
    }
}
