// Stand-in for libGDX's TemporalAction (scene2d actions); d/e/a(d) are setDuration/getDuration/setInterpolation (obfuscated).
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.Action;
import com.badlogic.gdx.math.d;

public abstract class TemporalAction extends Action {
  float x, y, startX, startY, duration, time; // x, y: the target (or amount) the factory gave
  d interpolation;
  private boolean began, complete;

  /** Begins (captures start values) on the first act; duration 0 completes on the first act. */
  @Override
  public boolean act(float delta) {
    // No reverse flag and no end() hook here, unlike libGDX's TemporalAction.
    if (complete) return true;
    if (!began) begin();
    began = true;
    time += delta;
    complete = time >= duration;
    float percent = complete ? 1f : time / duration;
    update(interpolation != null ? interpolation.apply(percent) : percent);
    return complete;
  }

  protected void begin() {}
  protected abstract void update(float percent);
  public void d(float duration) { this.duration = duration; } // setDuration
  public float e() { return duration; } // getDuration
  public void a(d interpolation) { this.interpolation = interpolation; } // setInterpolation

  float lerp(float start, float end, float p) { return p == 1f ? end : start + (end - start) * p; }
}
