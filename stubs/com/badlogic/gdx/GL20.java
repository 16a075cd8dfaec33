// Stand-in for libGDX's GL20 (nothing is rendered).
package com.badlogic.gdx;

public interface GL20 {
  void glClear(int mask);
}
