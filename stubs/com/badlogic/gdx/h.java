// Stand-in for libGDX's Gdx (the global services, obfuscated name).
package com.badlogic.gdx;

public final class h {
  public static Application a;
  public static Graphics b;
  public static Audio c;
  public static Input d;
  public static Files e;
  public static Net f;
  public static GL20 g;

  private h() {}
}
