// Stand-in for libGDX's Label (scene2d ui, obfuscated name); sized to its first text at creation.
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.b_2;

public class o extends b_2 {
  private final StringBuilder text = new StringBuilder();
  private final p style;

  public o(CharSequence text, p style) {
    this.style = style;
    a(text);
    if (style != null && style.font != null) c(style.font.i().width(this.text), style.font.i().height());
  }

  /** setText */
  public void a(CharSequence newText) {
    text.setLength(0);
    if (newText != null) text.append(newText);
  }

  /** getText */
  public StringBuilder G() {
    return text;
  }

  public p getStyle() {
    return style;
  }
}
