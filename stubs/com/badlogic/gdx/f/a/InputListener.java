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

  /** The pointer a press listener follows (-1: none) and where, in stage units, it went down. */
  protected int pressedPointer = -1;
  protected float downX, downY;

  /** Starts following a touch down unless another pointer is already followed. */
  protected boolean press(f event, int pointer) {
    if (pressedPointer != -1) return false;
    pressedPointer = pointer;
    downX = event.getStageX();
    downY = event.getStageY();
    return true;
  }

  /** Ends following a touch up of the followed pointer; false for any other pointer. */
  protected boolean release(int pointer) {
    if (pointer != pressedPointer) return false;
    pressedPointer = -1;
    return true;
  }

  /** True once the event's stage point is more than TAP_SQUARE from (stageX, stageY) on either axis. */
  protected static boolean beyondTapSquare(f event, float stageX, float stageY) {
    return Math.abs(event.getStageX() - stageX) > TAP_SQUARE || Math.abs(event.getStageY() - stageY) > TAP_SQUARE;
  }
}
