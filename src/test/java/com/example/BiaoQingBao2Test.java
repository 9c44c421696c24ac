/*
 * Robolectric tests of the meme gallery screens against content served by TestSupport. Each test
 * computes what a screen should show from the same served JSON, via served and strings. It then
 * compares that with what the screen's RecyclerView holds, read with loaded or data. Membership is
 * reset to unpaid before every test. The saving test walks it through refusal, permission denial
 * and a granted save into the download folder. The last test swaps module-wide list URLs and
 * restores them in finally.
 */
package com.example;

import static com.example.TestSupport.MEDIA;
import static com.example.TestSupport.data;
import static com.example.TestSupport.downloads;
import static com.example.TestSupport.item;
import static com.example.TestSupport.loaded;
import static com.example.TestSupport.nextStarted;
import static com.example.TestSupport.served;
import static com.example.TestSupport.strings;
import static com.example.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PermissionGroupInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.billing.MemberService;
import com.example.lib_base.service.HttpService;
import com.example.module_home.HomeActivity;
import com.example.module_hp_biao_qing_bao2.HpBiaoQingBao2MainActivity;
import com.example.module_hp_biao_qing_bao2.R;
import com.example.module_hp_biao_qing_bao2.avtivity.HpBiaoQingBao2BiziActivity;
import com.example.module_hp_biao_qing_bao2.avtivity.HpBiaoQingBao2InfoActivity;
import com.example.module_hp_biao_qing_bao2.avtivity.HpBiaoQingBao2TypeActivity;
import com.example.module_hp_biao_qing_bao2.entity.HpBiaoQingBao2Entity;
import com.example.module_hp_biao_qing_bao2.utils.Util;
import com.example.module_hp_bqb_diy.activity.HpBqbDiyEditActivity;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BiaoQingBao2Test {
    /**
     * This path is under the served content root. Its array holds one element per category, each
     * with a "list" of names.
     */
    private static final String CATEGORIES = "表情包/表情包大全/表情包大全.json";

    @Before
    public void setUp() throws Exception {
        TestSupport.startContent();
        // Membership is static, so it is reset before every test rather than left over from the
        // one before.
        MemberService.setPaidForTest(false);
    }

    /**
     * A set is used because screens are compared without regard to order.
     */
    private static Set<String> category(int index) throws Exception {
        return strings(served(CATEGORIES).getJSONObject(index).getJSONArray("list"));
    }

    @Test
    public void galleryShowsCategory33AndAChipOpensItsCategory() throws Exception {
        Activity gallery = Robolectric.buildActivity(HpBiaoQingBao2MainActivity.class).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.hp_biao_qing_bao2_rv);
        // With no choice made, the gallery grid shows category 33.
        assertEquals(category(33), new HashSet<>(loaded(grid)));
        ViewGroup chips = gallery.findViewById(R.id.haq_shi_ci_xue_flv1);
        assertEquals(9, chips.getChildCount());
        assertEquals("经典斗图", ((TextView) chips.getChildAt(1)).getText().toString());

        // Chip 1 opens the info screen, titled like the chip and listing category 15, the same
        // category the type 1 screen starts with.
        chips.getChildAt(1).performClick();
        Intent intent = nextStarted();
        assertEquals(HpBiaoQingBao2InfoActivity.class.getName(), intent.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(HpBiaoQingBao2InfoActivity.class, intent).setup().get();
        assertEquals("经典斗图", ((TextView) info.findViewById(R.id.customs_tb_title)).getText().toString());
        assertEquals(category(15), new HashSet<>(loaded(info.findViewById(R.id.biao_qing_bao1_info_rv))));
    }

    @Test
    public void savingAnImageNeedsMembershipThenLandsInDownload() throws Exception {
        Activity gallery = Robolectric.buildActivity(HpBiaoQingBao2MainActivity.class).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.hp_biao_qing_bao2_rv);
        // URLs are taken before any click, so index 0 later names the file the taps try to save.
        List<String> urls = loaded(grid);
        item(grid, 0).performClick();
        // An unpaid tap only shows the refusal toast; nothing is written.
        waitUntil("the refusal", () -> "该功能需要开通会员后才能使用".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(downloads().isEmpty());

        MemberService.setPaidForTest(true);
        // Host setup: a device holds this system permission group; the reason dialog shows its label.
        PermissionGroupInfo storage = new PermissionGroupInfo();
        storage.name = "android.permission-group.STORAGE";
        storage.labelRes = android.R.string.untitled;
        storage.icon = android.R.drawable.ic_menu_save;
        shadowOf(gallery.getPackageManager()).addPermissionGroupInfo(storage);
        // Now paid, a tap first shows the library's reason dialog. Idling the main looper lets the
        // dialog appear before getLatestDialog reads it.
        item(grid, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining gives the denial toast and still saves nothing.
        ShadowDialog.getLatestDialog().findViewById(com.permissionx.guolindev.R.id.negativeBtn).performClick();
        waitUntil("the denial", () -> "读写文件权限被禁止，请开启权限，否则功能无法使用".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(downloads().isEmpty());

        item(grid, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The third tap accepts the reason dialog, which leads to a system permission request
        // recorded by the shadow activity.
        ShadowDialog.getLatestDialog().findViewById(com.permissionx.guolindev.R.id.positiveBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The system's own dialog grants both and reports it (0 is PERMISSION_GRANTED).
        PermissionsRequest asked = shadowOf(gallery).getLastRequestedPermission();
        shadowOf(gallery.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        // The result is fed back with the recorded request code, as the system would, so the
        // pending request can complete.
        gallery.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // The test polls for the success toast rather than checking it right after the grant.
        waitUntil("the saved file", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("下载成功"));
        List<File> saved = downloads();
        assertEquals(1, saved.size());
        String url = urls.get(0);
        // The saved name keeps the URL's extension: a URL ending in ".gif" gives a file ending in
        // ".gif".
        assertTrue(saved.get(0).getName().endsWith(url.substring(url.lastIndexOf('.'))));
        File source = new File("stubs/content/" + url.substring("http://".length()));
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(saved.get(0).toPath()));
    }

    @Test
    public void typeScreensListGifsTabsAndAvatars() throws Exception {
        Activity gifs = Robolectric.buildActivity(HpBiaoQingBao2TypeActivity.class,
                new Intent().putExtra("type", 0)).setup().get();
        List<String> all = loaded(gifs.findViewById(R.id.biao_qing_model_rv));
        // Type 0 lists only GIFs and hides the tab row.
        assertTrue(all.stream().allMatch(url -> url.endsWith(".gif")));
        assertEquals(View.GONE, gifs.findViewById(R.id.biao_qing_model_tab_rv).getVisibility());
        assertEquals("GIF表情包", ((TextView) gifs.findViewById(R.id.bian_qian_title)).getText().toString());

        Activity fight = Robolectric.buildActivity(HpBiaoQingBao2TypeActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        RecyclerView tabs = fight.findViewById(R.id.biao_qing_model_tab_rv);
        RecyclerView grid = fight.findViewById(R.id.biao_qing_model_rv);
        // Type 1 starts on category 15 with four tabs, and tab 1 switches the grid to category 34.
        assertEquals(category(15), new HashSet<>(loaded(grid)));
        assertEquals(4, data(tabs).size());
        item(tabs, 1).performClick();
        assertEquals(category(34), new HashSet<>(data(grid)));

        Activity avatars = Robolectric.buildActivity(HpBiaoQingBao2TypeActivity.class,
                new Intent().putExtra("type", 4)).setup().get();
        Set<String> expected = new HashSet<>();
        // Avatar URLs are the fixed avatar-folder prefix followed by each name in the first
        // element's list.
        for (String name : strings(served("普通头像/头像.json").getJSONObject(0).getJSONArray("list"))) {
            expected.add("http://images.example/APP资源/普通头像/头像/" + name);
        }
        assertEquals(expected, new HashSet<>(loaded(avatars.findViewById(R.id.biao_qing_model_rv))));
    }

    @Test
    public void wallpapersAreTheServedNamesUnderTheWallpaperFolder() throws Exception {
        Activity wallpapers = Robolectric.buildActivity(HpBiaoQingBao2BiziActivity.class).setup().get();
        List<String> expected = new ArrayList<>();
        JSONArray names = served("图片/唯美壁纸/唯美壁纸.json");
        for (int i = 0; i < names.length(); i++) {
            expected.add(MEDIA + "图片/唯美壁纸/" + names.getString(i));
        }
        // These are compared as a list, so wallpapers must keep the served order, each name
        // prefixed with MEDIA and the folder.
        assertEquals(expected, loaded(wallpapers.findViewById(R.id.biao_qing_model_rv)));
    }

    @Test
    public void templateTabsFilterByTitleAndATapOpensTheEditor() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView tabs = home.findViewById(R.id.biao_qing_model_tab_rv);
        RecyclerView grid = home.findViewById(R.id.biao_qing_model_rv);
        List<HpBiaoQingBao2Entity> pandas = loaded(grid);
        assertTrue(pandas.size() > 1);
        // The home screen's template grid starts with only titles containing 熊猫头, and more than
        // one of them.
        assertTrue(pandas.stream().allMatch(entity -> entity.getTitle().contains("熊猫头")));

        item(tabs, 4).performClick();
        // Tab 4 narrows the grid to the single template 手持喇叭.
        assertEquals(1, data(grid).size());
        assertEquals("手持喇叭", ((HpBiaoQingBao2Entity) data(grid).get(0)).getTitle());

        item(tabs, 8).performClick();
        Set<String> others = new HashSet<>();
        for (Object entity : data(grid)) {
            others.add(((HpBiaoQingBao2Entity) entity).getTitle());
        }
        assertEquals(Set.of("猫咪比心", "柴犬点赞"), others);

        // The first template's URL is kept to check the extra the editor receives.
        String url = ((HpBiaoQingBao2Entity) data(grid).get(0)).getImgUrl();
        TestSupport.routeFromThisApp();
        item(grid, 0).performClick();
        Intent intent = nextStarted();
        assertEquals(HpBqbDiyEditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("imgHttpPath"));
        // The 0 default makes a missing typePosition fail the check.
        assertEquals(3, intent.getIntExtra("typePosition", 0));

        Activity editor = Robolectric.buildActivity(HpBqbDiyEditActivity.class, intent).setup().get();
        // When opened from a template, the editor hides its select control and both type controls.
        assertEquals(View.GONE, editor.findViewById(com.example.module_hp_bqb_diy.R.id.hp_bqb_diy_edit_select).getVisibility());
        assertEquals(View.GONE, editor.findViewById(com.example.module_hp_bqb_diy.R.id.hp_bqb_diy_edit_type1).getVisibility());
        assertEquals(View.GONE, editor.findViewById(com.example.module_hp_bqb_diy.R.id.hp_bqb_diy_edit_type2).getVisibility());
        ViewGroup canvas = editor.findViewById(com.example.module_hp_bqb_diy.R.id.font_info_rl);
        // The template reaches the canvas later than setup, so the test polls for exactly one
        // child.
        waitUntil("the template on the canvas", () -> canvas.getChildCount() == 1);
    }

    @Test
    public void tabsStayHiddenWhenTheServedListIsNotJson() throws Exception {
        String templates = Util.BIAO_QING_MODEL;
        String categories = Util.BIAO_QING_BAO2;
        // Both list URLs point at a PNG, so the responses cannot parse as JSON. Clearing
        // BIAO_QING_BAO1_DATA means no array left by an earlier test is present.
        Util.BIAO_QING_MODEL = Util.BIAO_QING_BAO2 = MEDIA + "表情包/热梗图/热梗1.png";
        Util.BIAO_QING_BAO1_DATA = null;
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            Activity fight = Robolectric.buildActivity(HpBiaoQingBao2TypeActivity.class,
                    new Intent().putExtra("type", 1)).setup().get();
            // HttpService is a Thread, so waiting until none is alive means both requests have
            // finished. Idling the main looper then runs the handler work they posted.
            waitUntil("the responses", () -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof HttpService));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(data(home.findViewById(R.id.biao_qing_model_tab_rv)).isEmpty());
            assertTrue(data(fight.findViewById(R.id.biao_qing_model_tab_rv)).isEmpty());
        } finally {
            // The static URLs are restored in finally, so later tests fetch the real lists even if
            // an assertion fails.
            Util.BIAO_QING_MODEL = templates;
            Util.BIAO_QING_BAO2 = categories;
        }
    }
}
