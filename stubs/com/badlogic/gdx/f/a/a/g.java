// Stand-in for libGDX's ParallelAction (obfuscated name).
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.Action;
import com.badlogic.gdx.f.a.b_2;
import com.badlogic.gdx.utils.Array;

public class g extends Action {
  final Array<Action> actions = new Array<>();
  private boolean complete;

  /** addAction; the child gets this action's actor, now or when it is set */
  public void a(Action action) {
    actions.add(action);
    if (actor != null) action.setActor(actor);
  }

  @Override
  public void setActor(b_2 actor) {
    for (Action child : actions) child.setActor(actor);
    super.setActor(actor);
  }

  /** Acts every child in the same frame; done when all are. */
  @Override
  public boolean act(float delta) {
    if (complete) return true;
    complete = true;
    for (int i = 0, n = actions.b; i < n && actor != null; i++) {
      Action child = actions.get(i);
      if (child.getActor() != null && !child.act(delta)) complete = false;
      if (actor == null) return true;
    }
    return complete;
  }
}
