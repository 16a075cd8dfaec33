// Stand-in for libGDX's Timer: tasks run on the Android main looper (the render thread here).
package com.badlogic.gdx.utils;

import android.os.Handler;
import android.os.Looper;

public final class Timer {
  private Timer() {}

  /** Runs the task after delaySeconds, then every intervalSeconds (>= 16 ms) until cancelled. */
  public static an schedule(an task, float delaySeconds, float intervalSeconds) {
    Handler handler = new Handler(Looper.getMainLooper());
    long interval = Math.max(16L, (long) (intervalSeconds * 1000f));
    // Scheduling a task again replaces its old schedule; libGDX throws on a task scheduled twice.
    int gen = ++task.generation;
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (task.generation != gen) return;
        handler.postDelayed(this, interval);
        task.run();
      }
    }, Math.max(0L, (long) (delaySeconds * 1000f)));
    return task;
  }
}
