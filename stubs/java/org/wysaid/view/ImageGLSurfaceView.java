/*
 * Stand-in for android-gpuimage-plus's ImageGLSurfaceView, a GL renderer that is not rebuilt
 * here: a plain view with a solid placeholder, so that the layout inflates.
 */
package org.wysaid.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class ImageGLSurfaceView extends View {
    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.GRAY);
    }
}
