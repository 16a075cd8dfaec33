// Stand-in for libGDX's MoveByAction (relative, obfuscated name).
package com.badlogic.gdx.f.a.a;

public class e extends TemporalAction {
  private float lastPercent;

  @Override
  protected void update(float p) {
    actor.moveBy(x * (p - lastPercent), y * (p - lastPercent));
    lastPercent = p;
  }
}
