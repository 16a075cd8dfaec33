// Stand-in for libGDX's SequenceAction (obfuscated name).
package com.badlogic.gdx.f.a.a;

public class m extends g {
  private int index;

  /** Acts only the current child; the next one starts on the next act. */
  @Override
  public boolean act(float delta) {
    if (index >= actions.b) return true;
    if (!actions.get(index).act(delta)) return false;
    return actor == null || ++index >= actions.b;
  }
}
