/*
 * Stand-in for RxFFmpeg's player sizing modes.
 */
package io.microshow.rxffmpeg.player;

public class MeasureHelper {
    public enum FitModel {
        FM_FULL_SCREEN_WIDTH
    }
}
