// Stand-in for libGDX's TextButton.TextButtonStyle (obfuscated name; u font, v fontColor, w downFontColor).
package com.badlogic.gdx.f.a.b;

public class ao extends d {
  public com.badlogic.gdx.graphics.g2d.b u;
  public com.badlogic.gdx.graphics.b v, w;
}
