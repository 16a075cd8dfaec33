// Stand-in for libGDX's RotateToAction (obfuscated name).
package com.badlogic.gdx.f.a.a;

public class j extends TemporalAction {
  @Override
  protected void begin() { startX = actor.z(); }

  @Override
  protected void update(float p) { actor.f(lerp(startX, x, p)); }
}
