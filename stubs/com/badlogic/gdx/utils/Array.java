// Stand-in for libGDX's Array (utils); the game uses the field b (size), a(T,boolean) (contains) and d() (clear).
package com.badlogic.gdx.utils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Always ordered: removal shifts later items down, with no unordered mode as in libGDX.
 */
public class Array<T> implements Iterable<T> {
  public int b; // size, always live
  private Object[] items = new Object[16];

  public void add(T value) { insert(b, value); }

  @SuppressWarnings("unchecked")
  public T get(int index) {
    if (index < 0 || index >= b) throw new IndexOutOfBoundsException("index " + index + ", size " + b);
    return (T) items[index];
  }

  public void insert(int index, T value) {
    if (index < 0 || index > b) throw new IndexOutOfBoundsException("index " + index + " > size " + b);
    if (b == items.length) items = Arrays.copyOf(items, b * 2 + 8);
    System.arraycopy(items, index, items, index + 1, b++ - index);
    items[index] = value;
  }

  public T removeIndex(int index) {
    T value = get(index);
    System.arraycopy(items, index + 1, items, index, b - index - 1);
    items[--b] = null;
    return value;
  }

  public int indexOf(T value, boolean identity) {
    for (int i = 0; i < b; i++) if (identity ? items[i] == value : java.util.Objects.equals(value, items[i])) return i;
    return -1;
  }

  public boolean removeValue(T value, boolean identity) {
    int i = indexOf(value, identity);
    if (i >= 0) removeIndex(i);
    return i >= 0;
  }

  public boolean a(T value, boolean identity) { return indexOf(value, identity) >= 0; } // contains (== or equals)
  public void d() { Arrays.fill(items, 0, b, null); b = 0; } // clear
  public Object[] toArray() { return Arrays.copyOf(items, b); } // a snapshot

  @Override
  public Iterator<T> iterator() {
    return new Iterator<T>() {
      int i;
      public boolean hasNext() { return i < b; }
      public T next() {
        if (i >= b) throw new NoSuchElementException();
        return get(i++);
      }
    };
  }
}
