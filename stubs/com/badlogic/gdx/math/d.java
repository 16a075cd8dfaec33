// Stand-in for libGDX's Interpolation (obfuscated name); e is pow2Out.
package com.badlogic.gdx.math;

public abstract class d {
  public static final d e = new d() {
    @Override
    public float apply(float a) {
      return 1f - (a - 1f) * (a - 1f);
    }
  };

  public abstract float apply(float a);
}
