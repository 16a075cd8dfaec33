// Stand-in for libGDX's FitViewport (obfuscated name).
package com.badlogic.gdx.utils.c;

public class b extends Viewport {
  public b(float worldWidth, float worldHeight) {
    super(worldWidth, worldHeight, true);
  }
}
