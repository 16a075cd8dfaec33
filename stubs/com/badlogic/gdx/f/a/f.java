// Stand-in for libGDX's InputEvent (scene2d, obfuscated name).
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.math.an;

public class f {
  public enum Type { touchDown, touchUp, touchDragged }

  private Type type;
  private float stageX, stageY;
  private int pointer, button;
  private b_2 target, listenerActor;

  public Type getType() { return type; }
  public void setType(Type type) { this.type = type; }
  public float getStageX() { return stageX; }
  public void setStageX(float stageX) { this.stageX = stageX; }
  public float getStageY() { return stageY; }
  public void setStageY(float stageY) { this.stageY = stageY; }
  public int getPointer() { return pointer; }
  public void setPointer(int pointer) { this.pointer = pointer; }
  public int getButton() { return button; }
  public void setButton(int button) { this.button = button; }
  public b_2 getTarget() { return target; } // the actor the touch hit
  public void setTarget(b_2 target) { this.target = target; }
  public b_2 getListenerActor() { return listenerActor; } // the actor whose listener is handling the event
  public void setListenerActor(b_2 listenerActor) { this.listenerActor = listenerActor; }

  /** True for the touch up sent by Stage.cancelTouchFocus(). */
  public boolean isTouchFocusCancel() { return stageX == Integer.MIN_VALUE || stageY == Integer.MIN_VALUE; }

  /** The stage point in the actor's local coordinates, written to v. */
  public an toCoordinates(b_2 actor, an v) {
    v.a(stageX, stageY);
    // A null actor gives the stage point here; libGDX would throw.
    return actor == null ? v : actor.c(v);
  }
}
