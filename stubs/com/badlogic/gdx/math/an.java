// Stand-in for libGDX's Vector2 (obfuscated name; d, e are x, y).
package com.badlogic.gdx.math;

public class an {
  public float d, e;

  public an(float x, float y) { d = x; e = y; }

  public an a(float x, float y) { d = x; e = y; return this; } // set

  @Override
  public String toString() { return "(" + d + "," + e + ")"; }
}
