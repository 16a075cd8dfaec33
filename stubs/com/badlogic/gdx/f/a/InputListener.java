// Stand-in for libGDX's InputListener (scene2d): touch events in the listener actor's coordinates.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.math.an;

public class InputListener implements EventListener {
  public static final float TAP_SQUARE = 14f; // half-size, stage units

  @Override
  public boolean handle(f event) {
    an p = event.toCoordinates(event.getListenerActor(), new an(0f, 0f));
    if (event.getType() == f.Type.touchDown) return touchDown(event, p.d, p.e, event.getPointer(), event.getButton());
    if (event.getType() == f.Type.touchDragged) touchDragged(event, p.d, p.e, event.getPointer());
    else touchUp(event, p.d, p.e, event.getPointer(), event.getButton());
    return true;
  }

  /** Returning true takes the touch focus: this listener then gets the pointer's drags and its touch up. */
  public boolean touchDown(f event, float x, float y, int pointer, int button) { return false; }
  public void touchDragged(f event, float x, float y, int pointer) {}
  public void touchUp(f event, float x, float y, int pointer, int button) {}

  /** True once the event's stage point is more than TAP_SQUARE from (stageX, stageY) on either axis. */
  protected static boolean beyondTapSquare(f event, float stageX, float stageY) {
    return Math.abs(event.getStageX() - stageX) > TAP_SQUARE || Math.abs(event.getStageY() - stageY) > TAP_SQUARE;
  }
}
