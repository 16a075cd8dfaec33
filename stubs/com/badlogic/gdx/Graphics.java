// Stand-in for libGDX's Graphics (only what the game uses).
package com.badlogic.gdx;

public interface Graphics {
  int getWidth();

  int getHeight();

  float getDeltaTime();

  boolean isContinuousRendering();

  void requestRendering();
}
