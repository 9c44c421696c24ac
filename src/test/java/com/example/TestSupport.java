/*
 * Gives every test the same helpers. They start the content server, pump the main looper until a
 * condition holds, find RecyclerView rows and their adapter data, and read what was started,
 * served or saved. Each helper that waits goes through waitUntil, so a condition that never holds
 * fails with a labelled timeout instead of hanging. MEDIA and served name the same files, one as a
 * URL prefix and one as a path under stubs/content relative to the working directory.
 */
package com.example;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.host.ContentServer;

import org.json.JSONArray;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** What the tests share: the content stand-in, waiting on the main looper, and finding views. */
public final class TestSupport {
    public static final String MEDIA = "http://media-cdn.example/APP资源/";

    private TestSupport() {
    }

    public static void startContent() throws Exception {
        ContentServer.startWithProxy();
    }

    /** Runs the main looper (advancing its clock) until the condition holds, for up to 20 s. */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Each round idles the looper for 20 ms so due tasks run, then checks the condition, then
        // sleeps 20 ms of real time so background threads can progress. The condition is only
        // checked after idling.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // fail throws an AssertionError that names what was awaited.
        fail("timed out waiting for " + what);
    }

    /**
     * ARouter keeps the Application and handler of the first test run in this JVM, as it is
     * initialised once a process; point them at this test's.
     */
    public static void routeFromThisApp() throws Exception {
        // _ARouter's mContext and mHandler are static, so they are set with a null target. A
        // renamed class or field throws here rather than leaving routing on a stale Application.
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Field handler = router.getDeclaredField("mHandler");
        handler.setAccessible(true);
        handler.set(null, new Handler(Looper.getMainLooper()));
    }

    public static View item(RecyclerView list, int position) throws InterruptedException {
        // A row's view holder exists only after a layout pass on the looper, so the scroll is
        // followed by a wait. A position outside the data waits until the timeout.
        list.scrollToPosition(position);
        waitUntil("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> data(RecyclerView list) {
        // The cast is unchecked: a non-BaseQuickAdapter throws ClassCastException, and T is
        // whatever the caller assigns, checked only when an element is used.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    public static <T> List<T> loaded(RecyclerView list) throws InterruptedException {
        // An adapter whose data stays empty fails here after the timeout.
        waitUntil("list data", () -> !data(list).isEmpty());
        return data(list);
    }

    public static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so the lambda keeps it in the
        // array instead of calling the method a second time.
        waitUntil("a started activity", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    public static ImageButton navButton(ViewGroup toolbar) {
        // Returns the first ImageButton child in layout order.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }

    /** The JSON that the content stand-in serves at media-cdn.example/APP资源/ + path. */
    public static JSONArray served(String path) throws Exception {
        File file = new File("stubs/content/media-cdn.example/APP资源/" + path);
        // The file must hold a top-level JSON array, or the JSONArray constructor throws
        // JSONException.
        return new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    public static Set<String> strings(JSONArray array) throws Exception {
        // The result is a set, so duplicate entries collapse and order is lost.
        Set<String> result = new HashSet<>();
        for (int i = 0; i < array.length(); i++) {
            result.add(array.getString(i));
        }
        return result;
    }

    public static List<File> downloads() {
        // listFiles returns null when the directory is missing, which gives an empty list. Only
        // top-level entries are listed, in no guaranteed order.
        File[] files = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS).listFiles();
        List<File> result = new ArrayList<>();
        if (files != null) {
            for (File file : files) {
                result.add(file);
            }
        }
        return result;
    }
}
