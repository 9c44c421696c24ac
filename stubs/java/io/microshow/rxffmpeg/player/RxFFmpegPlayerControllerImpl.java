/*
 * Stand-in for RxFFmpeg's player controls, part of the renderer that is not rebuilt here.
 */
package io.microshow.rxffmpeg.player;

import android.content.Context;

public class RxFFmpegPlayerControllerImpl {
    public RxFFmpegPlayerControllerImpl(Context context) {
    }
}
