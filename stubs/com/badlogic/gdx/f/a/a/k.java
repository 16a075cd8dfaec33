// Stand-in for libGDX's RunnableAction (obfuscated name).
package com.badlogic.gdx.f.a.a;

public class k extends com.badlogic.gdx.f.a.Action {
  private Runnable runnable;
  private boolean ran;

  public void a(Runnable runnable) { this.runnable = runnable; } // setRunnable

  /** Runs once, on the first act. */
  @Override
  public boolean act(float delta) {
    if (!ran) {
      ran = true;
      if (runnable != null) runnable.run();
    }
    return true;
  }
}
