// Stand-in for libGDX's Label.LabelStyle (obfuscated name).
package com.badlogic.gdx.f.a.b;

/**
 * Lacks libGDX LabelStyle's background drawable and no-argument constructor.
 */
public class p {
  public com.badlogic.gdx.graphics.g2d.b font;
  public com.badlogic.gdx.graphics.b fontColor;

  public p(com.badlogic.gdx.graphics.g2d.b font, com.badlogic.gdx.graphics.b fontColor) {
    this.font = font;
    this.fontColor = fontColor;
  }
}
