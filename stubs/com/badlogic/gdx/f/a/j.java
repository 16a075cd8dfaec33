// Stand-in for libGDX's Stage (scene2d, obfuscated name); also the touch input processor.
package com.badlogic.gdx.f.a;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.q;
import com.badlogic.gdx.math.an;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.c.Viewport;
import java.util.ArrayList;

public class j implements InputProcessor {
  private static final a_2 NO_BATCH = new a_2() {
    public void a(com.badlogic.gdx.graphics.b tint) {}
    public void a(float r, float g, float bl, float al) {}
    public void a(q region, float x, float y, float ox, float oy, float w, float h, float sx, float sy, float rot) {}
  };

  /** A listener that took a touch down: it gets that pointer's drags and its touch up. */
  private record Focus(EventListener listener, b_2 listenerActor, b_2 target, int pointer, int button) {}

  private final Group root = new Group();
  private final ArrayList<Focus> touchFocuses = new ArrayList<>();
  private Viewport viewport;

  public void a(b_2 actor) { root.addActor(actor); } // addActor (to the root)
  public void a(Action action) { root.a(action); } // addAction (to the root)
  public void a(float delta) { root.act(delta); } // act
  public void a() { if (root.visible) root.a(NO_BATCH, 1f); } // draw: visits the actors, draws nothing
  public void a(Viewport viewport) { this.viewport = viewport; } // setViewport
  public Array<b_2> b() { return root.children; } // getActors: the root's live children
  public Viewport f() { return viewport; } // getViewport
  public Group j() { return root; } // getRoot

  public void dispose() {
    cancelTouchFocus();
    root.c();
    root.E();
    for (Object child : root.children.toArray()) root.removeActor((b_2) child);
  }

  /** Screen (y down) to stage (y up) coordinates through the viewport, in place. */
  public an screenToStageCoordinates(an v) {
    if (viewport != null) return viewport.unproject(v);
    v.e = (com.badlogic.gdx.h.b != null ? com.badlogic.gdx.h.b.getHeight() : 0) - v.e;
    return v;
  }

  private static f event(f.Type type, an v, int pointer, int button, b_2 target, b_2 listenerActor) {
    f e = new f();
    e.setType(type);
    e.setStageX(v.d);
    e.setStageY(v.e);
    e.setPointer(pointer);
    e.setButton(button);
    e.setTarget(target);
    e.setListenerActor(listenerActor);
    return e;
  }

  /** Fires at the hit actor (else the root), then its ancestors; listeners returning true take the touch focus. */
  @Override
  public boolean touchDown(int screenX, int screenY, int pointer, int button) {
    // No check that the touch lies inside the viewport, which libGDX makes first.
    an v = screenToStageCoordinates(new an(screenX, screenY));
    b_2 target = root.a(v.d, v.e, true);
    if (target == null && root.touchable != l.a) return false;
    if (target == null) target = root;
    f e = event(f.Type.touchDown, v, pointer, button, target, target);
    boolean handled = false;
    for (b_2 actor = target; actor != null; actor = actor.parent) {
      for (Object listener : actor.listeners.toArray()) {
        e.setListenerActor(actor);
        if (((EventListener) listener).handle(e)) {
          handled = true;
          touchFocuses.add(new Focus((EventListener) listener, actor, target, pointer, button));
        }
      }
    }
    return handled;
  }

  @Override
  public boolean touchDragged(int screenX, int screenY, int pointer) {
    an v = screenToStageCoordinates(new an(screenX, screenY));
    boolean handled = false;
    for (Focus fo : touchFocuses.toArray(new Focus[0]))
      if (fo.pointer == pointer && touchFocuses.contains(fo))
        handled |= fo.listener.handle(event(f.Type.touchDragged, v, pointer, fo.button, fo.target, fo.listenerActor));
    return handled;
  }

  @Override
  public boolean touchUp(int screenX, int screenY, int pointer, int button) {
    an v = screenToStageCoordinates(new an(screenX, screenY));
    boolean handled = false;
    // libGDX also requires the focus's button to match; here any button ends it.
    for (Focus fo : touchFocuses.toArray(new Focus[0]))
      if (fo.pointer == pointer && touchFocuses.remove(fo))
        handled |= fo.listener.handle(event(f.Type.touchUp, v, pointer, button, fo.target, fo.listenerActor));
    return handled;
  }

  @Override
  public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
    cancelTouchFocus();
    return false;
  }

  /** Ends every touch: focused listeners get a touch up at Integer.MIN_VALUE (isTouchFocusCancel()). */
  public void cancelTouchFocus() {
    Focus[] all = touchFocuses.toArray(new Focus[0]);
    touchFocuses.clear();
    an v = new an(Integer.MIN_VALUE, Integer.MIN_VALUE);
    for (Focus fo : all) fo.listener.handle(event(f.Type.touchUp, v, fo.pointer, fo.button, fo.target, fo.listenerActor));
  }
}
