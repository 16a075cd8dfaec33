// Stand-in for libGDX's Net.HttpResponse (obfuscated name).
package com.badlogic.gdx;

public interface w {
  byte[] a(); // getResult: the body

  HttpStatus b(); // getStatus
}
