// Stand-in for libGDX's InputProcessor (touch events only; screen coordinates, y down).
package com.badlogic.gdx;

public interface InputProcessor {
  boolean touchDown(int screenX, int screenY, int pointer, int button);

  boolean touchDragged(int screenX, int screenY, int pointer);

  boolean touchUp(int screenX, int screenY, int pointer, int button);

  /** The system cancelled the touch (libGDX 1.11+); by default treated as a touch up. */
  default boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
    return touchUp(screenX, screenY, pointer, button);
  }
}
