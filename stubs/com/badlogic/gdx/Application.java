// Stand-in for libGDX's Application (only what the game uses).
package com.badlogic.gdx;

public interface Application {
  void log(String tag, String message);

  /** Queues the runnable to run on the render thread before the next frame; safe from any thread. */
  void postRunnable(Runnable runnable);
}
