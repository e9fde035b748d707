/*
 * Process-wide LRU cache of bitmaps by string key, with a budget of one eighth of the maximum
 * heap. sizeOf counts each bitmap's bytes, which matches the byte budget: with a 256 MB heap,
 * entries are evicted once about 32 MB is held.
 */
package com.solvovex.lonely.data.script;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapCache {

  private final LruCache<String, Bitmap> lruCache;

  private static class InstanceHolder {
      private static final BitmapCache INSTANCE = new BitmapCache();
  }

  public static BitmapCache getInstance() {
      return InstanceHolder.INSTANCE;
  }

  private BitmapCache() {
      int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
      lruCache = new LruCache<String, Bitmap>(maxSize) {
          @Override
          protected int sizeOf(String key, Bitmap value) {
              return value.getByteCount();
          }
      };
  }

  public void putBitmap(String key, Bitmap bitmap) {
      lruCache.put(key, bitmap);
  }

  public Bitmap getBitmap(String key) {
      return lruCache.get(key);
  }

  public void removeBitmap(String key) {
      lruCache.remove(key);
  }

}
