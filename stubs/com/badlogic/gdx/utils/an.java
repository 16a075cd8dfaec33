// Stand-in for libGDX's Timer.Task (obfuscated name).
package com.badlogic.gdx.utils;

public abstract class an implements Runnable {
  volatile int generation;

  public an() {}

  /** Stops the task from running again. */
  public void cancel() {
    generation++;
  }
}
