/*
 * Covers the video-to-GIF screen and two of its helpers. The main test makes a real clip with the
 * ffmpeg command and picks it through the picker activity by hand. It checks both refusal toasts
 * before the member-only generate step writes a GIF to Downloads. The other tests drive the
 * two-thumb slider with synthetic touches and check the microsecond time formatter.
 */
package com.example;

import static com.example.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.billing.MemberService;
import com.example.module_hp_video_to_gif.HpVideoToGifMainActivity;
import com.example.module_hp_video_to_gif.R;
import com.example.module_hp_video_to_gif.utils.Utils;
import com.example.module_hp_video_to_gif.view.DoubleSlideSeekBar;
import com.wu.media.PickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoToGifTest {

    @Before
    public void setUp() {
        MemberService.setPaidForTest(false);
        // The double-click guard keeps its last time across tests; start well past it.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void generate(Activity activity) {
        // Two seconds between clicks keeps the double-click guard from ignoring this one;
        // LibBaseTest shows a one-second gap is already enough.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        activity.findViewById(R.id.to_gif_generate).performClick();
    }

    @Test
    public void aPickedVideoBecomesAGifInDownload() throws Exception {
        File movies = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        File clip = new File(movies, "clip.mp4");
        // Needs ffmpeg on the PATH. The lavfi testsrc source renders a 3 s, 160x120, 10 fps
        // pattern, and inheritIO sends ffmpeg's errors to the test output.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-loglevel", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=duration=3:size=160x120:rate=10", "-pix_fmt", "yuv420p", clip.getPath()).inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());

        HpVideoToGifMainActivity activity = Robolectric.buildActivity(HpVideoToGifMainActivity.class).setup().get();
        // Before any video is picked, generating is refused with a toast.
        generate(activity);
        assertEquals("请先选择视频文件", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.select_video).performClick();
        waitUntil("the picker", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // getNextStartedActivityForResult consumes the request. Its intent both builds the picker
        // and is handed back to receiveResult, so the request code matches.
        ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, forResult.intent).setup().get();
        // The picker's content root is taken to be the ListView itself; a single row means only
        // the generated clip was found.
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, list.getCount());
        list.performItemClick(null, 0, 0);
        // The picker's result code and intent are delivered to the main activity as its activity
        // result.
        shadowOf(activity).receiveResult(forResult.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(View.GONE, activity.findViewById(R.id.select_video_hint).getVisibility());
        // The pick hides the hint, and the clip's 3 s length appears in the end label.
        assertEquals("结束值：3秒", text(activity, R.id.tv_max_rule));

        generate(activity);
        // Unpaid, generating is still refused after the pick; the toast is awaited because it may
        // arrive on a later turn.
        waitUntil("the refusal", () -> "该功能需要开通会员后才能使用".equals(ShadowToast.getTextOfLatestToast()));

        MemberService.setPaidForTest(true);
        generate(activity);
        // Once paid, generating first shows a confirmation dialog whose positive button uses a
        // lib_base id.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.example.lib_base.R.id.base_dialog_positive).performClick();
        // Encoding finishes after the click returns, and success shows as an alert whose message
        // begins with the expected prefix.
        waitUntil("the result dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith("保存成功"));
        List<File> saved = TestSupport.downloads();
        // Exactly one non-empty .gif lands in Downloads.
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).getName().endsWith(".gif"));
        assertTrue(saved.get(0).length() > 0);
    }

    @Test
    public void sliderReportsTheDraggedRangeWithinTheLength() {
        DoubleSlideSeekBar bar = new DoubleSlideSeekBar(RuntimeEnvironment.getApplication(), null);
        bar.layout(0, 0, 248, 48); // a 200 px track from x 24 to 224
        List<float[]> ranges = new ArrayList<>();
        bar.setOnRangeListener((min, max) -> ranges.add(new float[]{min, max}));

        // Setting the full length to 10 reports (0, 10), the first expected pair.
        bar.updateBigRange(10);
        // The right thumb moves from the track's end to x 124, which is 100 px along the 200 px
        // track, so max becomes 10 * 100 / 200 = 5.
        drag(bar, 224, 124);
        // Dragging the left thumb to x 200 would carry it past the right thumb at 5, so min stops
        // at 5, giving (5, 5).
        drag(bar, 24, 200);
        // A new length resets both thumbs to the full range and reports (0, 20).
        bar.updateBigRange(20);

        float[][] expected = {{0, 10}, {0, 5}, {5, 5}, {0, 20}};
        // Four reports for four steps: each drag reports once, not once per move and again on
        // release.
        assertEquals(expected.length, ranges.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], ranges.get(i)[0], 0.01);
            assertEquals(expected[i][1], ranges.get(i)[1], 0.01);
        }
    }

    private static void drag(View view, float fromX, float toX) {
        // y 24 is the vertical middle of the 48 px bar, and a single move event jumps straight to
        // the target.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 24, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, 24, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, 24, 0));
    }

    @Test
    public void elapsedTimeIsFormattedFromMicroseconds() {
        // 3 723 004 000 µs is 3723.004 s, which is 1 h 2 min 3 s 4 ms.
        assertEquals("01:02:03.004", Utils.convertUsToTime(3_723_004_000L, false));
        assertEquals("00:01:03.004", Utils.convertUsToTime(63_004_000L, false));
        // With the flag set, a zero hour field is dropped; a non-zero hour, as in the next line,
        // is kept.
        assertEquals("01:03.004", Utils.convertUsToTime(63_004_000L, true));
        assertEquals("01:00:00.000", Utils.convertUsToTime(3_600_000_000L, true));
    }
}
