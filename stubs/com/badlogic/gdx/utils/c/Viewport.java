// Stand-in for libGDX's Viewport: maps screen coordinates (y down) to world coordinates (y up).
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.math.an;

public abstract class Viewport {
  private final boolean fit;
  private float worldWidth, worldHeight, screenX, screenY, viewWidth, viewHeight;
  private int screenHeight;

  Viewport(float worldWidth, float worldHeight, boolean fit) {
    this.fit = fit;
    a(worldWidth, worldHeight);
  }

  public void a(float worldWidth, float worldHeight) { this.worldWidth = worldWidth; this.worldHeight = worldHeight; } // setWorldSize

  /** update(screenWidth, screenHeight): fit keeps the aspect and centres, otherwise the world is stretched. */
  public void a(int screenWidth, int screenHeight) {
    this.screenHeight = screenHeight;
    float s = Math.min(screenWidth / worldWidth, screenHeight / worldHeight);
    viewWidth = fit ? Math.round(worldWidth * s) : screenWidth;
    viewHeight = fit ? Math.round(worldHeight * s) : screenHeight;
    screenX = (int) (screenWidth - viewWidth) / 2;
    screenY = (int) (screenHeight - viewHeight) / 2;
  }

  /** Screen to world, in place. Before any update the screen is taken to be the world. */
  public an unproject(an v) {
    if (viewWidth <= 0 || viewHeight <= 0) return v.a(v.d, worldHeight - v.e);
    return v.a((v.d - screenX) * worldWidth / viewWidth, (screenHeight - v.e - screenY) * worldHeight / viewHeight);
  }
}
