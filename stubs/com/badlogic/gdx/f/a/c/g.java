// Stand-in for libGDX's ClickListener (obfuscated name): a release that never left the tap square of its touch down is a click.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.InputListener;
import com.badlogic.gdx.f.a.f;

public class g extends InputListener {
  private boolean inTapSquare;

  @Override
  public boolean touchDown(f event, float x, float y, int pointer, int button) {
    if (!press(event, pointer)) return false;
    inTapSquare = true;
    return true;
  }

  @Override
  public void touchDragged(f event, float x, float y, int pointer) {
    if (pointer == pressedPointer && beyondTapSquare(event, downX, downY)) inTapSquare = false;
  }

  @Override
  public void touchUp(f event, float x, float y, int pointer, int button) {
    if (!release(pointer)) return;
    // libGDX clicks on any release over the actor instead.
    if (inTapSquare && !event.isTouchFocusCancel() && !beyondTapSquare(event, downX, downY)) b(event, x, y);
  }

  public void b(f event, float x, float y) {} // clicked (x, y local to the listener's actor)
}
