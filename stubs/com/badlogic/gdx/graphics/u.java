// Stand-in for libGDX's Texture (obfuscated name): it knows its size, no GL.
package com.badlogic.gdx.graphics;

public class u {
  private final int width, height;

  /** Reads the image size; a missing or undecodable file throws com.badlogic.gdx.utils.j. */
  public u(com.badlogic.gdx.c.a_2 file) {
    int[] size = o.size(file.read(), file.path());
    width = size[0];
    height = size[1];
  }

  public u(o pixmap) { width = pixmap.width; height = pixmap.height; }
  public int b() { return width; } // getWidth
  public int j() { return height; } // getHeight
  /**
   * The filters are ignored; libGDX sets them on the GL texture.
   */
  public void b(w min, w mag) {} // setFilter
  public void dispose() {}
}
