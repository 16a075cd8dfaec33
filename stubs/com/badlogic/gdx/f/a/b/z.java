// Stand-in for libGDX's Skin (obfuscated name).
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.c.s;
import com.badlogic.gdx.f.a.c.t;
import com.badlogic.gdx.graphics.g2d.q;
import java.util.HashMap;

public class z {
  private final HashMap<String, Object> resources = new HashMap<>();
  private final HashMap<String, com.badlogic.gdx.f.a.c.j> drawables = new HashMap<>();

  public void a(String name, Object resource) { resources.put(name, resource); drawables.remove(name); } // add

  /** getDrawable: a region comes wrapped in a (cached) t; an unknown name throws. */
  public com.badlogic.gdx.f.a.c.j a(String name) {
    com.badlogic.gdx.f.a.c.j d = drawables.get(name);
    if (d != null) return d;
    Object r = resources.get(name);
    // libGDX may instead give nine-patch or sprite drawables for atlas regions.
    if (r instanceof com.badlogic.gdx.f.a.c.j) d = (com.badlogic.gdx.f.a.c.j) r;
    else if (r instanceof q) d = new t((q) r);
    else throw new com.badlogic.gdx.utils.j("No Drawable, NinePatch, TextureRegion, Texture, or Sprite registered with name: " + name);
    drawables.put(name, d);
    return d;
  }

  /** newDrawable(name, tint): a new drawable of the same size (the tint is not kept). */
  public com.badlogic.gdx.f.a.c.j a(String name, com.badlogic.gdx.graphics.b tint) { return new s(a(name)); }
}
