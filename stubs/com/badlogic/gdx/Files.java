// Stand-in for libGDX's Files.
package com.badlogic.gdx;

public interface Files {
  /** A file in the Android app's assets, e.g. "data/table1.jpg". */
  com.badlogic.gdx.c.a_2 internal(String path);
}
