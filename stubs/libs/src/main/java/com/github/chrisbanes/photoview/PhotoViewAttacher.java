// Stand-in for PhotoView 2.x (com.github.chrisbanes:PhotoView): the served PhotoView 1.2.4 does the work.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public class PhotoViewAttacher extends uk.co.senab.photoview.PhotoViewAttacher {
    public PhotoViewAttacher(ImageView imageView) {
        super(imageView);
    }
}
