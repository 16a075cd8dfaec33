// Stand-in for libGDX's ExtendViewport/FillViewport (obfuscated name); here it stretches the world over the screen.
package com.badlogic.gdx.utils.c;

public class a_2 extends Viewport {
  public a_2(float worldWidth, float worldHeight) {
    super(worldWidth, worldHeight, false);
  }
}
