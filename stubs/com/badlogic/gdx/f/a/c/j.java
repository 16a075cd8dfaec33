// Stand-in for libGDX's Drawable (scene2d utils, obfuscated name).
package com.badlogic.gdx.f.a.c;

public interface j {
  float getMinWidth();

  float getMinHeight();
}
