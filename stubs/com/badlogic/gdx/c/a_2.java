// Stand-in for libGDX's FileHandle (obfuscated name): internal files, read from the Android app's assets.
package com.badlogic.gdx.c;

import android.content.res.AssetManager;
import com.badlogic.gdx.utils.j;
import java.io.IOException;
import java.io.InputStream;

/**
 * Unlike FileHandle, it knows only internal asset files and has no writing, listing or child and
 * parent methods.
 */
public class a_2 {
  private final AssetManager assets;
  private final String path;

  public a_2(AssetManager assets, String path) { this.assets = assets; this.path = path; }

  public String path() { return path; }

  /** A missing file throws com.badlogic.gdx.utils.j. */
  public InputStream read() {
    try {
      return assets.open(path);
    } catch (IOException ex) {
      throw new j("File not found: " + path + " (Internal)", ex);
    }
  }

  public byte[] readBytes() {
    try (InputStream in = read()) {
      return in.readAllBytes();
    } catch (IOException ex) {
      throw new j("Error reading file: " + path + " (Internal)", ex);
    }
  }

  public boolean exists() {
    try {
      assets.open(path).close();
      return true;
    } catch (IOException ex) {
      return false;
    }
  }

  @Override
  public String toString() { return path; }
}
