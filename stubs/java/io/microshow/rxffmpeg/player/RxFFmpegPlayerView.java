/*
 * Stand-in for RxFFmpeg's video player view, a renderer that is not rebuilt here: it shows a
 * solid placeholder and keeps the path it was asked to play.
 */
package io.microshow.rxffmpeg.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class RxFFmpegPlayerView extends View {
    private String mPath;

    public enum PlayerCoreType {
        PCT_RXFFMPEG_PLAYER
    }

    public RxFFmpegPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void switchPlayerCore(PlayerCoreType type) {
    }

    public void setController(RxFFmpegPlayerControllerImpl controller, MeasureHelper.FitModel fitModel) {
    }

    public void setVolume(int volume) {
    }

    public void setTextureViewEnabledTouch(boolean enabled) {
    }

    /**
     * Only keeps the path; nothing is decoded or shown, unlike the real player.
     */
    public void play(String path, boolean loop) {
        mPath = path;
        setBackgroundColor(Color.BLACK);
    }

    public boolean isFullScreenModel() {
        return false;
    }

    public void switchScreen() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void release() {
        mPath = null;
    }
}
