/*
 * Checks shared library pieces that sit outside any one feature screen. These are the HTTP
 * helper's failure message, the downloader's return codes, the fast double-click guard and a
 * data-bound button grid driven by a BaseViewModel. The content server is started before each
 * test, and replies and rebinds are awaited by pumping the main looper through
 * TestSupport.waitUntil.
 */
package com.example;

import static com.example.TestSupport.MEDIA;
import static com.example.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.example.lib_base.service.HttpService;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.down.HttpDownloader;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_home.HomeActivity;
import com.example.module_hp_img_bian_xin.R;
import com.example.module_hp_img_bian_xin.databinding.ActivityHpImgBianXinMainBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LibBaseTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startContent();
    }

    @Test
    public void httpServiceReportsAFailureAsNotWhatOne() throws Exception {
        // A one-element array lets the anonymous handler store its result, since captured locals
        // must be effectively final.
        Message[] received = new Message[1];
        new HttpService(MEDIA + "没有这个文件.json", new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The message is copied with Message.obtain because the looper recycles the
                // original once handleMessage returns.
                received[0] = Message.obtain(msg);
            }
        }).start();
        waitUntil("the reply", () -> received[0] != null);
        // A missing file must not come back as what 1, and the message text carries the 404
        // status.
        assertTrue(received[0].what != 1);
        assertTrue(received[0].getData().getString("msg").contains("404"));
    }

    @Test
    public void downloaderSavesOnceThenReportsExistingOrFailed() {
        HttpDownloader downloader = new HttpDownloader();
        String url = MEDIA + "表情包/热梗图/热梗1.png";
        // Return codes traced here are 0 after a fresh save, 1 when the target file already exists
        // and -1 when the download fails. Paths are relative to external storage.
        assertEquals(0, downloader.downFile(url, "Download/", "a.png"));
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/a.png");
        // The saved size must equal the source file under stubs/content, which shows the whole
        // body was written.
        assertEquals(new File("stubs/content/media-cdn.example/APP资源/表情包/热梗图/热梗1.png").length(), saved.length());
        assertEquals(1, downloader.downFile(url, "Download/", "a.png"));
        assertEquals(-1, downloader.downFile(MEDIA + "没有这个文件.png", "Download/", "b.png"));
        // A failed download leaves no partial file behind.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Download/b.png").exists());
    }

    @Test
    public void aSecondClickWithinTheIntervalIsFast() {
        // Moving the clock an hour ahead puts the guard's earlier recorded time well in the past.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        assertFalse(BaseUtils.isFastDoubleClick());
        // No time passes between the two calls, so the second counts as fast. After one second the
        // guard lets a click through, so its interval is at most one second.
        assertTrue(BaseUtils.isFastDoubleClick());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertFalse(BaseUtils.isFastDoubleClick());
    }

    @Test
    public void boundButtonsFollowTheViewModelsLiveType() throws Exception {
        HomeActivity owner = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The binding is inflated without a parent; HomeActivity serves only as the lifecycle and
        // ViewModel owner.
        ActivityHpImgBianXinMainBinding binding = DataBindingUtil.inflate(LayoutInflater.from(owner),
                R.layout.activity_hp_img_bian_xin_main, null, false);
        assertNotNull(binding.mainImageView);
        assertNotNull(binding.gridLayout);
        BaseViewModel model = new ViewModelProvider(owner).get(BaseViewModel.class);
        binding.setData(model);
        // The lifecycle owner lets LiveData changes in the model trigger a rebind.
        binding.setLifecycleOwner(owner);
        ViewGroup buttons = binding.gridLayout;
        waitUntil("the first bind", () -> !binding.hasPendingBindings());
        View third = buttons.getChildAt(2);
        android.graphics.drawable.Drawable plain = third.getBackground();

        // Clicking child 2 sets the current type to 2, so a button's index is its type.
        third.performClick();
        assertEquals(Integer.valueOf(2), model.getCurrentType().getValue());
        waitUntil("the rebind", () -> third.getBackground() != plain && !binding.hasPendingBindings());
        // After the rebind, button 0 carries the same drawable the third button had before its
        // click.
        assertEquals(plain.getConstantState(), buttons.getChildAt(0).getBackground().getConstantState());
    }
}
