// Stand-in for libGDX's Actor (scene2d, obfuscated name).
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.math.an;
import com.badlogic.gdx.utils.Array;

public class b_2 {
  Group parent;
  float x, y, width, height, originX, originY, scaleX = 1f, scaleY = 1f, rotation;
  final com.badlogic.gdx.graphics.b color = new com.badlogic.gdx.graphics.b(1f, 1f, 1f, 1f);
  boolean visible = true;
  l touchable = l.a;
  final Array<EventListener> listeners = new Array<>();
  private final Array<Action> actions = new Array<>();

  /** Acts by index over the live list; finished actions go in the same call (re-entrancy safe). */
  public void act(float delta) {
    for (int i = 0; i < actions.b; i++) {
      Action action = actions.get(i);
      if (action.act(delta) && i < actions.b) {
        int k = actions.get(i) == action ? i : actions.indexOf(action, true);
        if (k != -1) {
          actions.removeIndex(k);
          action.setActor(null);
          i--;
        }
      }
    }
  }

  public void a(a_2 batch, float parentAlpha) {} // draw

  /** addListener */
  public boolean a(EventListener listener) {
    if (listeners.a(listener, true)) return false;
    listeners.add(listener);
    return true;
  }

  public void E() { listeners.d(); } // clearListeners

  /** addAction */
  public void a(Action action) {
    action.setActor(this);
    actions.add(action);
  }

  public Array<Action> b() { return actions; } // getActions: the live pending actions

  /** clearActions */
  public void c() {
    for (int i = actions.b - 1; i >= 0; i--) actions.get(i).setActor(null);
    actions.d();
  }

  public void a(l touchable) { this.touchable = touchable; } // setTouchable
  public l getTouchable() { return touchable; }
  public void a(float x, float y) { this.x = x; this.y = y; } // setPosition
  public void moveBy(float dx, float dy) { x += dx; y += dy; }
  public void c(float width, float height) { this.width = width; this.height = height; } // setSize
  public void setOrigin(float originX, float originY) { this.originX = originX; this.originY = originY; }
  public void setScale(float scaleX, float scaleY) { this.scaleX = scaleX; this.scaleY = scaleY; }
  public void f(float degrees) { rotation = degrees; } // setRotation
  public void setVisible(boolean visible) { this.visible = visible; }
  public boolean isVisible() { return visible; }

  /** setBounds */
  public void a(float x, float y, float width, float height) {
    a(x, y);
    c(width, height);
  }

  public void setColor(com.badlogic.gdx.graphics.b c) {
    color.J = c.J;
    color.K = c.K;
    color.L = c.L;
    color.M = c.M;
  }

  /** hit: this if touchable is enabled (when asked), visible and 0 <= x < width, 0 <= y < height. */
  public b_2 a(float x, float y, boolean touchable) {
    if (touchable && this.touchable != l.a || !visible) return null;
    return x >= 0 && x < width && y >= 0 && y < height ? this : null;
  }

  /** stageToLocalCoordinates, in place */
  public an c(an v) {
    if (parent != null) parent.c(v);
    return parentToLocalCoordinates(v);
  }

  /** Undoes translation, rotation (degrees) and scale about the origin. */
  public an parentToLocalCoordinates(an v) {
    if (rotation == 0f && scaleX == 1f && scaleY == 1f) {
      v.d -= x;
      v.e -= y;
    } else {
      double r = Math.toRadians(rotation);
      float cos = rotation == 0f ? 1f : (float) Math.cos(r), sin = rotation == 0f ? 0f : (float) Math.sin(r);
      float tox = v.d - x - originX, toy = v.e - y - originY;
      v.d = (tox * cos + toy * sin) / scaleX + originX;
      v.e = (tox * -sin + toy * cos) / scaleY + originY;
    }
    return v;
  }

  /** setZIndex: clamped to the last slot; a negative index or no parent is ignored. */
  public boolean d(int index) {
    // libGDX throws IllegalArgumentException for a negative index instead of ignoring it.
    if (index < 0 || parent == null) return false;
    Array<b_2> children = parent.children;
    index = Math.min(index, children.b - 1);
    if (children.get(index) == this || !children.removeValue(this, true)) return false;
    children.insert(index, this);
    return true;
  }

  public boolean l() { return parent != null && parent.removeActor(this); } // remove
  public Group h() { return parent; } // getParent
  public float n() { return x; } // getX
  public float o() { return y; } // getY
  public float p() { return width; } // getWidth
  public float q() { return height; } // getHeight
  public float u() { return originX; } // getOriginX
  public float v() { return originY; } // getOriginY
  public float w() { return scaleX; } // getScaleX
  public float x() { return scaleY; } // getScaleY
  public float z() { return rotation; } // getRotation
  public com.badlogic.gdx.graphics.b A() { return color; } // getColor (live)
}
