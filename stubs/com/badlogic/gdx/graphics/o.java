// Stand-in for libGDX's Pixmap (obfuscated name): it decodes only the image size (javax.imageio).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.utils.j;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

public class o {
  final int width, height;

  /** Pixmap(data, 0, len) */
  public o(byte[] data, int len) {
    int[] size = size(new ByteArrayInputStream(data, 0, len), "image data");
    width = size[0];
    height = size[1];
  }

  /** Width and height of an encoded image (header only); undecodable data throws com.badlogic.gdx.utils.j. */
  static int[] size(InputStream in, String what) {
    try (InputStream s = in; ImageInputStream iis = ImageIO.createImageInputStream(s)) {
      ImageReader r = ImageIO.getImageReaders(iis).next();
      try {
        r.setInput(iis);
        return new int[] {r.getWidth(0), r.getHeight(0)};
      } finally {
        r.dispose();
      }
    } catch (IOException | RuntimeException ex) { // NoSuchElementException: no reader for it
      throw new j("Couldn't load file: " + what, ex);
    }
  }

  /**
   * Frees nothing; libGDX's Pixmap releases its native pixel memory here.
   */
  public void dispose() {}
}
