// Stand-in for libGDX's DelayAction (obfuscated name).
package com.badlogic.gdx.f.a.a;

public class c extends com.badlogic.gdx.f.a.Action {
  float duration, time;

  @Override
  public boolean act(float delta) {
    if (time >= duration) return true;
    time += delta;
    return time >= duration;
  }
}
