// Stand-in for libGDX's DragListener (obfuscated name): b = drag start, c = drag end (release), d = drag cancel; no call per move.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.f.a.InputListener;
import com.badlogic.gdx.f.a.f;

public class i extends InputListener {
  private boolean dragging;

  @Override
  public boolean touchDown(f event, float x, float y, int pointer, int button) {
    if (!press(event, pointer)) return false;
    dragging = false;
    return true;
  }

  @Override
  public void touchDragged(f event, float x, float y, int pointer) {
    if (pointer != pressedPointer || dragging || !beyondTapSquare(event, downX, downY)) return;
    dragging = true;
    b(event, x, y, pointer);
  }

  @Override
  public void touchUp(f event, float x, float y, int pointer, int button) {
    if (!release(pointer) || !dragging) return;
    dragging = false;
    if (event.isTouchFocusCancel()) d(event, x, y, pointer);
    else c(event, x, y, pointer);
  }

  public void b(f event, float x, float y, int pointer) {} // drag start: once, when the pointer first leaves the tap square
  public void c(f event, float x, float y, int pointer) {} // drag end: released after the drag started
  public void d(f event, float x, float y, int pointer) {} // drag cancel: Stage.cancelTouchFocus() after the drag started
}
