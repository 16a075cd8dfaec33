// Stand-in for libGDX's HttpStatus; a() is getStatusCode (obfuscated name).
package com.badlogic.gdx;

public class HttpStatus {
  private final int code;

  public HttpStatus(int code) { this.code = code; }

  public int a() { return code; }
}
