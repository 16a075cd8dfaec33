// Stand-in for libGDX's Net.
package com.badlogic.gdx;

public interface Net {
  void sendHttpRequest(v request, x listener);
}
