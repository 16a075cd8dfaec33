// Stand-in for libGDX's NinePatchDrawable (obfuscated name).
package com.badlogic.gdx.f.a.c;

public class p extends BaseDrawable {
  public p(j other) {
    super(other);
  }
}
