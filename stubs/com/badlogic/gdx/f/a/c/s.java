// Stand-in for libGDX's SpriteDrawable (what a tinted drawable becomes, obfuscated name).
package com.badlogic.gdx.f.a.c;

public class s extends BaseDrawable {
  public s(j other) {
    super(other);
  }
}
