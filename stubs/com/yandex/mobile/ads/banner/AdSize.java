// Stand-in for the Yandex Mobile Ads SDK (an ad service, not served here): only what the app calls.
package com.yandex.mobile.ads.banner;

public final class AdSize {
  /** The whole screen: its width is the one that sticky banners take. */
  public static final AdSize FULL_SCREEN = new AdSize(-1, -1);

  private final int width;
  private final int height;

  private AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public static AdSize stickySize(int width) {
    return new AdSize(width, 50);
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
