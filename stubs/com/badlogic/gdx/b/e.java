// Stand-in for libGDX's Sound (audio, obfuscated name): it reads its file but plays nothing.
package com.badlogic.gdx.b;

public class e {
  private long lastId;

  /** Reads the file; a missing one throws com.badlogic.gdx.utils.j. */
  public e(com.badlogic.gdx.c.a_2 file) {
    file.readBytes();
  }

  /** Plays nothing; returns a new sound id. */
  public long play() {
    return ++lastId;
  }

  public void dispose() {}
}
