// Stand-in for libGDX's Color (obfuscated name; J, K, L, M are r, g, b, a).
package com.badlogic.gdx.graphics;

public class b {
  /** WHITE, LIGHT_GRAY, GRAY, YELLOW, RED */
  public static final b a = new b(1f, 1f, 1f, 1f), b = new b(0.75f, 0.75f, 0.75f, 1f), c = new b(0.5f, 0.5f, 0.5f, 1f),
      t = new b(1f, 1f, 0f, 1f), A = new b(1f, 0f, 0f, 1f);

  public float J, K, L, M;

  /** Clamps each channel to [0, 1]. */
  public b(float r, float g, float bl, float al) {
    J = Math.max(0f, Math.min(1f, r));
    K = Math.max(0f, Math.min(1f, g));
    L = Math.max(0f, Math.min(1f, bl));
    M = Math.max(0f, Math.min(1f, al));
  }

  public int toIntBits() {
    return ((int) (255 * M) << 24) | ((int) (255 * L) << 16) | ((int) (255 * K) << 8) | (int) (255 * J);
  }

  @Override
  public boolean equals(Object o) { return o instanceof b && ((b) o).toIntBits() == toIntBits(); }

  @Override
  public int hashCode() { return toIntBits(); }
}
