// Stand-in for libGDX's TextureRegionDrawable (obfuscated name); its minimum size is the region's.
package com.badlogic.gdx.f.a.c;

import com.badlogic.gdx.graphics.g2d.q;

public class t extends BaseDrawable {
  private final q region;

  public t(q region) {
    this.region = region;
    minWidth = region.n();
    minHeight = region.o();
  }

  public t(t other) {
    super(other);
    region = other.region;
  }

  public q getRegion() {
    return region;
  }
}
