// Stand-in for libGDX's Button.ButtonStyle (obfuscated name).
package com.badlogic.gdx.f.a.b;

/**
 * Holds only up, down and checked, unlike libGDX's ButtonStyle with over, disabled and offsets.
 */
public class d {
  public com.badlogic.gdx.f.a.c.j up, down, checked;

  public d() {}

  public d(com.badlogic.gdx.f.a.c.j up, com.badlogic.gdx.f.a.c.j down, com.badlogic.gdx.f.a.c.j checked) {
    this.up = up;
    this.down = down;
    this.checked = checked;
  }
}
