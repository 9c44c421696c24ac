/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), which no registry here serves. It hands the
 * command to the machine's ffmpeg (the command array starts with "ffmpeg"), reports progress from
 * the "time=" in its output against the -t length, and finishes or fails by its exit code.
 */
package io.microshow.rxffmpeg;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.create((FlowableEmitter<RxFFmpegProgress> emitter) -> run(command, emitter),
                        BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) throws IOException, InterruptedException {
        double totalSeconds = 0;
        for (int i = 0; i + 1 < command.length; i++) {
            if ("-t".equals(command[i])) {
                totalSeconds = Double.parseDouble(command[i + 1]);
            }
        }
        // Starts ffmpeg as a separate process, with its error output merged into the stream read
        // below, unlike RxFFmpeg, which runs ffmpeg inside the app through its native library.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        emitter.setCancellable(process::destroy);
        StringBuilder line = new StringBuilder();
        StringBuilder tail = new StringBuilder();
        InputStream out = process.getInputStream();
        int c;
        while ((c = out.read()) != -1) {
            if (c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            Matcher m = TIME.matcher(line);
            if (m.find()) {
                double seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                        + Double.parseDouble(m.group(3));
                int progress = totalSeconds > 0 ? (int) Math.min(100, seconds * 100 / totalSeconds) : 0;
                emitter.onNext(new RxFFmpegProgress(progress, (long) (seconds * 1_000_000)));
            }
            if (line.length() > 0) {
                tail.setLength(0);
                tail.append(line);
            }
            line.setLength(0);
        }
        int exit = process.waitFor();
        if (exit == 0) {
            emitter.onComplete();
        } else {
            emitter.onError(new IOException("ffmpeg exit " + exit + ": " + tail));
        }
    }
}
