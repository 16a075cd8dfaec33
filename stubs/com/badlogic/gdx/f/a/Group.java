// Stand-in for libGDX's Group (scene2d).
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.math.an;
import com.badlogic.gdx.utils.Array;

public class Group extends b_2 {
  final Array<b_2> children = new Array<>();

  /** Own actions first, then a snapshot of the children. */
  @Override
  public void act(float delta) {
    super.act(delta);
    for (Object child : children.toArray()) ((b_2) child).act(delta);
  }

  @Override
  public void a(a_2 batch, float parentAlpha) {
    for (Object child : children.toArray()) if (((b_2) child).visible) ((b_2) child).a(batch, parentAlpha * color.M);
  }

  public void addActor(b_2 actor) {
    if (actor.parent == this) return;
    if (actor.parent != null) actor.parent.removeActor(actor);
    children.add(actor);
    actor.parent = this;
  }

  /**
   * Unlike libGDX, removal here leaves the actor's touch focus on the stage intact.
   */
  public boolean removeActor(b_2 actor) {
    if (!children.removeValue(actor, true)) return false;
    actor.parent = null;
    return true;
  }

  public Array<b_2> getChildren() { return children; }

  /** hit: the children from the top (last) down, each in its local coordinates, then the group itself. */
  @Override
  public b_2 a(float x, float y, boolean touchable) {
    if (touchable && this.touchable == l.b || !visible) return null;
    an p = new an(0f, 0f);
    for (int i = children.b - 1; i >= 0; i--) {
      b_2 child = children.get(i);
      b_2 hit = child.visible ? child.a(child.parentToLocalCoordinates(p.a(x, y)).d, p.e, touchable) : null;
      if (hit != null) return hit;
    }
    return super.a(x, y, touchable);
  }
}
