/*
 * Stand-in for RxFFmpeg's subscriber: turns the command's progress items, completion and failure
 * into onProgress, onFinish and onError, on the thread the Flowable delivers on (the main thread).
 */
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress progress) {
        onProgress(progress.progress, progress.progressTime);
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage());
    }

    @Override
    protected void onStart() {
        request(Long.MAX_VALUE);
    }
}
