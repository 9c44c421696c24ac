/*
 * Stand-in for RxFFmpeg's progress item: percent done and the time reached, in microseconds.
 */
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    final int progress;
    final long progressTime;

    RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
