// Stand-in for libGDX's ClickListener (obfuscated name): a release that never left the tap square of its touch down is a click.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.InputListener;
import com.badlogic.gdx.f.a.f;

public class g extends InputListener {
  private int pressedPointer = -1;
  private float downX, downY;
  private boolean inTapSquare;

  @Override
  public boolean touchDown(f event, float x, float y, int pointer, int button) {
    if (pressedPointer != -1) return false;
    pressedPointer = pointer;
    downX = event.getStageX();
    downY = event.getStageY();
    inTapSquare = true;
    return true;
  }

  @Override
  public void touchDragged(f event, float x, float y, int pointer) {
    if (pointer == pressedPointer && beyondTapSquare(event, downX, downY)) inTapSquare = false;
  }

  @Override
  public void touchUp(f event, float x, float y, int pointer, int button) {
    if (pointer != pressedPointer) return;
    pressedPointer = -1;
    if (inTapSquare && !event.isTouchFocusCancel() && !beyondTapSquare(event, downX, downY)) b(event, x, y);
  }

  public void b(f event, float x, float y) {} // clicked (x, y local to the listener's actor)
}
