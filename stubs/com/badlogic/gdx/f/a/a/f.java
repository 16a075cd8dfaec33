// Stand-in for libGDX's MoveToAction (obfuscated name).
package com.badlogic.gdx.f.a.a;

public class f extends TemporalAction {
  @Override
  protected void begin() { startX = actor.n(); startY = actor.o(); }

  @Override
  protected void update(float p) { actor.a(lerp(startX, x, p), lerp(startY, y, p)); }
}
