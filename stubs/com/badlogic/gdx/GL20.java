// Stand-in for libGDX's GL20 (nothing is rendered).
package com.badlogic.gdx;

public interface GL20 {
  int GL_COLOR_BUFFER_BIT = 0x00004000;

  void glClear(int mask);
}
