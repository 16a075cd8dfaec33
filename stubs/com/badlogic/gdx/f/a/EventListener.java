// Stand-in for libGDX's EventListener (scene2d); events are InputEvents only.
package com.badlogic.gdx.f.a;

public interface EventListener {
  boolean handle(f event);
}
