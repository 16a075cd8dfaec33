// Stand-in for libGDX's BitmapFont (obfuscated name): reads an AngelCode text .fnt (line height, advances).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.u;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class b {
  private final q region;
  private final BitmapFontData data = new BitmapFontData();

  /** BitmapFont(fontFile, imageFile); missing files throw com.badlogic.gdx.utils.j. */
  public b(com.badlogic.gdx.c.a_2 fontFile, com.badlogic.gdx.c.a_2 imageFile) {
    for (String line : new String(fontFile.readBytes(), StandardCharsets.UTF_8).split("\r?\n")) {
      line = line.trim();
      if (line.startsWith("common ")) data.lineHeight = num(line, "lineHeight");
      else if (line.startsWith("char ")) data.advances.put((int) num(line, "id"), num(line, "xadvance"));
    }
    u texture = new u(imageFile);
    region = new q(texture, 0, 0, texture.b(), texture.j());
  }

  private static float num(String line, String key) {
    Matcher m = Pattern.compile("(?:^|\\s)" + key + "=(-?[0-9.]+)").matcher(line);
    return m.find() ? Float.parseFloat(m.group(1)) : 0f;
  }

  public q d() { return region; } // getRegion
  public BitmapFontData i() { return data; } // getData
  /**
   * Frees nothing, unlike libGDX, which disposes the textures it loaded itself.
   */
  public void dispose() {}

  public static class BitmapFontData {
    float lineHeight, scaleX = 1f, scaleY = 1f;
    final HashMap<Integer, Float> advances = new HashMap<>();

    /**
     * A zero scale is accepted here; libGDX throws on a zero scaleX or scaleY.
     */
    public void a(float scaleX, float scaleY) { this.scaleX = scaleX; this.scaleY = scaleY; } // setScale
    public float height() { return lineHeight * scaleY; }

    /** One line's width at the current scale (the sum of the glyph advances). */
    public float width(CharSequence text) {
      float w = 0f;
      for (int i = 0; i < text.length(); i++) w += advances.getOrDefault((int) text.charAt(i), 0f);
      return w * scaleX;
    }
  }
}
