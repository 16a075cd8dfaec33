// Stand-in for libGDX's Net.HttpRequest (obfuscated name).
package com.badlogic.gdx;

public class v {
  private final String method;
  private String url;

  public v(String method) { this.method = method; }

  public void a(String url) { this.url = url; } // setUrl
  public String getMethod() { return method; }
  public String getUrl() { return url; }
}
