// Stand-in for libGDX's Audio.
package com.badlogic.gdx;

public interface Audio {
  com.badlogic.gdx.b.e newSound(com.badlogic.gdx.c.a_2 file);
}
