// Stand-in for the AATKit ad SDK core (not served): no ad network, no fill.
package com.taltator.addapptr;

public enum BannerSize {
    Banner320x53(320, 53), Banner320x50(320, 50), Banner320x100(320, 100), Banner300x250(300, 250),
    Banner468x60(468, 60), Banner768x90(768, 90), MultipleSizes(0, 0);

    private final int width;
    private final int height;

    BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }
}
