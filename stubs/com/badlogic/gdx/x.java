// Stand-in for libGDX's Net.HttpResponseListener (obfuscated name).
package com.badlogic.gdx;

public interface x {
  void a(w response); // handleHttpResponse

  void a(Throwable t); // failed
}
