// Stand-in for libGDX's Texture.TextureFilter (obfuscated name).
package com.badlogic.gdx.graphics;

/**
 * libGDX also has the MipMap filters; only these two exist here.
 */
public enum w {
  Nearest, Linear
}
