// Stand-in for libGDX's TiledDrawable (obfuscated name).
package com.badlogic.gdx.f.a.c;

public class u extends t {
  public u(t other) {
    super(other);
  }
}
