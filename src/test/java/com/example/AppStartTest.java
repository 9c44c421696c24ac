/*
 * Robolectric tests of app-wide wiring: the AppConfig constants, the home screen's entries and the
 * screens they start, the placeholder and deformation-explanation activities, and PermissionUtil's
 * permission check. After each click, the started intent is read back with
 * TestSupport.nextStarted. Toasts and permission requests are read through Robolectric's shadows.
 */
package com.example;

import static com.example.TestSupport.nextStarted;
import static com.example.TestSupport.navButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.example.lib_base.constant.AppConfig;
import com.example.module_home.HomeActivity;
import com.example.module_hp_biao_qing_bao2.HpBiaoQingBao2MainActivity;
import com.example.module_hp_biao_qing_bao2.avtivity.HpBiaoQingBao2BiziActivity;
import com.example.module_hp_biao_qing_bao2.avtivity.HpBiaoQingBao2TypeActivity;
import com.example.module_hp_bqb_diy.activity.HpBqbDiyEditActivity;
import com.example.module_hp_img_bian_xin.R;
import com.example.module_hp_img_bian_xin.activity.HpImgBianXinExplainActivity;
import com.example.module_hp_video_to_gif.HpVideoToGifMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.wysaid.myUtils.PermissionUtil;

import qzrj.xnzuf.nwjlvf.ui.misc.PlaceholderActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationSetsConfigAndLauncherOpensEachEntry() throws Exception {
        // The market, version name and version code are pinned, so any change to AppConfig needs
        // this test updated.
        assertEquals(1, AppConfig.APP_MARKETS);
        assertEquals("V1.0.2", AppConfig.VERSION_NAME);
        assertEquals(3, AppConfig.VERSION_CODE);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup entries = home.findViewById(com.example.module_home.R.id.home_entries);
        // The order matches the children of home_entries. Entries 1 to 5 all open the type screen,
        // each with a different extra.
        Class<?>[] screens = {HpBiaoQingBao2MainActivity.class, HpBiaoQingBao2TypeActivity.class,
                HpBiaoQingBao2TypeActivity.class, HpBiaoQingBao2TypeActivity.class, HpBiaoQingBao2TypeActivity.class,
                HpBiaoQingBao2TypeActivity.class, HpBiaoQingBao2BiziActivity.class, HpBqbDiyEditActivity.class,
                HpVideoToGifMainActivity.class, HpImgBianXinExplainActivity.class};
        // Adding or removing an entry without updating this array fails here.
        assertEquals(screens.length, entries.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            entries.getChildAt(i).performClick();
            Intent intent = nextStarted();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (screens[i] == HpBiaoQingBao2TypeActivity.class) {
                // The type extra is the entry index minus one, so entry 1 sends type 0 and entry 5
                // sends type 4. The -1 default makes a missing extra fail.
                assertEquals(i - 1, intent.getIntExtra("type", -1));
            }
        }
    }

    @Test
    public void placeholderActivityShowsItsLayout() {
        Activity activity = Robolectric.buildActivity(PlaceholderActivity.class).setup().get();
        // The content frame holds exactly one child, the inflated layout.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void deformExplanationOpensAndBackClosesIt() {
        HpImgBianXinExplainActivity activity = Robolectric.buildActivity(HpImgBianXinExplainActivity.class).setup().get();
        assertEquals("图片变形说明", ((TextView) activity.findViewById(R.id.customs_tb_title)).getText().toString());
        assertTrue(((ViewGroup) activity.findViewById(R.id.explain_ll1)).getChildCount() > 0);
        // navButton reaches the toolbar's navigation view, and clicking it must finish the
        // activity.
        navButton((Toolbar) activity.findViewById(R.id.return_tb)).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionUtilRequestsAllWhenOneIsMissingAndNothingWhenGranted() {
        Activity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Three of the four permissions are granted, leaving WRITE_EXTERNAL_STORAGE missing.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        PermissionUtil.verifyStoragePermissions(activity);
        assertEquals("Request permission android.permission.WRITE_EXTERNAL_STORAGE", ShadowToast.getTextOfLatestToast());
        // All four permissions are requested, not only the missing one.
        assertEquals(4, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A fresh activity has no recorded request, so the assertNull below checks only this
        // second call.
        Activity granted = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int toasts = ShadowToast.shownToastCount();
        PermissionUtil.verifyStoragePermissions(granted);
        // With every permission granted, no toast is shown and nothing is requested.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
