// Stand-in for libGDX's Action (scene2d); never named by the game's code.
package com.badlogic.gdx.f.a;

public abstract class Action {
  protected b_2 actor;

  /** Returns true when done; the actor then removes it in the same act. */
  public abstract boolean act(float delta);

  public void setActor(b_2 actor) {
    this.actor = actor;
  }

  public b_2 getActor() {
    return actor;
  }
}
