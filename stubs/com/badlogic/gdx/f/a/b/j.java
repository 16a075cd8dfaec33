// Stand-in for libGDX's Image (scene2d ui, obfuscated name); sized to its texture.
package com.badlogic.gdx.f.a.b;

public class j extends com.badlogic.gdx.f.a.b_2 {
  public j(com.badlogic.gdx.graphics.u texture) { c(texture.b(), texture.j()); }
}
