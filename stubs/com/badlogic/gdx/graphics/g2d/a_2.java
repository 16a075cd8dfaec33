// Stand-in for libGDX's Batch (obfuscated name).
package com.badlogic.gdx.graphics.g2d;

public interface a_2 {
  void a(com.badlogic.gdx.graphics.b tint); // setColor

  void a(float r, float g, float bl, float al); // setColor

  /** draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation) */
  void a(q region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation);
}
