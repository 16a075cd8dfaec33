// Stand-in for libGDX's Button (scene2d ui, obfuscated name); sized to its style's drawables.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

public class a_2 extends b_2 {
  private final d style;

  public a_2(d style) {
    this.style = style;
    c(Math.max(minW(style.up), Math.max(minW(style.down), minW(style.checked))),
        Math.max(minH(style.up), Math.max(minH(style.down), minH(style.checked))));
  }

  private static float minW(com.badlogic.gdx.f.a.c.j d) {
    return d == null ? 0f : d.getMinWidth();
  }

  private static float minH(com.badlogic.gdx.f.a.c.j d) {
    return d == null ? 0f : d.getMinHeight();
  }

  public d getStyle() {
    return style;
  }
}
