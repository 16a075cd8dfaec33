/*
 * Image actor with hovered and locked flags; every slot starts with the shared normalTint as its
 * tint, and drawing is left entirely to ImageActor.
 */
package com.garralio.spidersol;

public class ReserveSlot extends ImageActor {

    public boolean hovered = false;
    public boolean locked = false;

    public static final com.badlogic.gdx.graphics.b normalTint = new com.badlogic.gdx.graphics.b(0.8f, 0.8f, 0.8f, 0.5f);

    public ReserveSlot(com.badlogic.gdx.graphics.g2d.q texture) {
        super(texture);
        tint = normalTint;
    }

    @Override
    public final void a(com.badlogic.gdx.graphics.g2d.a_2 batch, float parentAlpha) {
        super.a(batch, parentAlpha);
    }
}
