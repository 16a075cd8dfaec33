// Stand-in for libGDX's BaseDrawable (scene2d utils): a drawable's minimum size.
package com.badlogic.gdx.f.a.c;

public class BaseDrawable implements j {
  protected float minWidth, minHeight;

  public BaseDrawable() {}

  public BaseDrawable(j other) {
    minWidth = other.getMinWidth();
    minHeight = other.getMinHeight();
  }

  @Override
  public float getMinWidth() {
    return minWidth;
  }

  @Override
  public float getMinHeight() {
    return minHeight;
  }
}
