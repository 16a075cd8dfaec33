// Stand-in for libGDX's ScaleToAction (obfuscated name).
package com.badlogic.gdx.f.a.a;

public class l extends TemporalAction {
  @Override
  protected void begin() { startX = actor.w(); startY = actor.x(); }

  @Override
  protected void update(float p) { actor.setScale(lerp(startX, x, p), lerp(startY, y, p)); }
}
