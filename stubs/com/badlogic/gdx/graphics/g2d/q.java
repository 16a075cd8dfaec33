// Stand-in for libGDX's TextureRegion (obfuscated name); it reports the size it was cut at.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.u;

public class q {
  private final u texture;
  private final int width, height;

  /**
   * x and y are dropped; libGDX uses them to place the region in the texture.
   */
  public q(u texture, int x, int y, int width, int height) {
    this.texture = texture;
    this.width = width;
    this.height = height;
  }

  public int n() { return width; } // getRegionWidth
  public int o() { return height; } // getRegionHeight
  public u i() { return texture; } // getTexture
}
