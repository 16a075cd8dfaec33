// Stand-in for libGDX's Actions (static factories, obfuscated name).
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.Action;
import com.badlogic.gdx.math.d;

/**
 * Unlike libGDX's Actions, which take actions from pools, every factory here builds a new
 * instance.
 */
public final class a_2 {
  private a_2() {}

  private static <T extends TemporalAction> T timed(T action, float x, float y, float duration, d interpolation) {
    action.x = x;
    action.y = y;
    action.duration = duration;
    action.interpolation = interpolation;
    return action;
  }

  public static f a(float x, float y, float duration, d interp) { return timed(new f(), x, y, duration, interp); } // moveTo
  public static e b(float dx, float dy, float duration, d interp) { return timed(new e(), dx, dy, duration, interp); } // moveBy
  public static l c(float sx, float sy, float duration, d interp) { return timed(new l(), sx, sy, duration, interp); } // scaleTo
  public static j a(float degrees, float duration, d interp) { return timed(new j(), degrees, 0f, duration, interp); } // rotateTo

  /** delay */
  public static c a(float duration) {
    c action = new c();
    action.duration = duration;
    return action;
  }

  /** run */
  public static k a(Runnable runnable) {
    k action = new k();
    action.a(runnable);
    return action;
  }

  public static m b() { return new m(); } // sequence()
  public static m a(Action a1) { return add(new m(), a1, null); } // sequence(a1)
  public static m a(Action a1, Action a2) { return add(new m(), a1, a2); } // sequence(a1, a2)
  public static g b(Action a1, Action a2) { return add(new g(), a1, a2); } // parallel(a1, a2)

  private static <T extends g> T add(T group, Action a1, Action a2) {
    group.a(a1);
    if (a2 != null) group.a(a2);
    return group;
  }

  /** action(Class): a new instance */
  public static <T extends Action> T a(Class<T> type) {
    try {
      return type.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException ex) {
      throw new com.badlogic.gdx.utils.j("Unable to create action: " + type.getName(), ex);
    }
  }
}
