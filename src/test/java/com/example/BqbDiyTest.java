/*
 * Drives the sticker editor end to end under Robolectric with native graphics, judging results
 * from views rather than internal state. Each test starts the content server with the paid flag
 * off and opens the editor through openEditor. It then counts the canvas view's children to see
 * stickers being added or deleted. typeButton and color find the four type buttons and read their
 * fill, so the test can follow the highlight, and touchCorner taps a sticker's delete handle.
 * Waits go through TestSupport.waitUntil because stickers and panels appear on later looper turns.
 */
package com.example;

import static com.example.TestSupport.MEDIA;
import static com.example.TestSupport.item;
import static com.example.TestSupport.loaded;
import static com.example.TestSupport.nextStarted;
import static com.example.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.billing.MemberService;
import com.example.module_home.HomeActivity;
import com.example.module_hp_bqb_diy.R;
import com.example.module_hp_bqb_diy.activity.HpBqbDiyEditActivity;
import com.example.module_hp_bqb_diy.view.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BqbDiyTest {
    /**
     * Set by openEditor and read by typeButton and the canvas checks, so a test must open the
     * editor before using those helpers.
     */
    private HpBqbDiyEditActivity editor;
    private ViewGroup canvas;

    @Before
    public void setUp() throws Exception {
        TestSupport.startContent();
        // Each test begins unpaid; the text-adding step turns the flag on before it expects the
        // add to succeed.
        MemberService.setPaidForTest(false);
    }

    private void openEditor(Intent intent) {
        // setup() runs the activity through create, start, resume and visible, so its layout is
        // attached. The canvas is the view whose child count the tests treat as the number of
        // placed stickers.
        editor = Robolectric.buildActivity(HpBqbDiyEditActivity.class, intent).setup().get();
        canvas = editor.findViewById(R.id.font_info_rl);
    }

    /** The four type buttons, types 1 to 4. */
    private View typeButton(int type) {
        // Assumes the four buttons are siblings under one parent, in type order: type 1 maps to
        // child 0 and type 4 to child 3.
        return ((ViewGroup) editor.findViewById(R.id.hp_bqb_diy_edit_type1).getParent()).getChildAt(type - 1);
    }

    private static int color(View view) {
        // The cast means a button drawn with any drawable other than GradientDrawable throws
        // ClassCastException. The default colour of its ColorStateList is the fill compared for
        // the highlight.
        return ((GradientDrawable) view.getBackground()).getColor().getDefaultColor();
    }

    /** A touch at the sticker's top-left corner: its delete handle when it is being edited. */
    private static void touchCorner(StickerView sticker, int size) {
        // The point is the top-left of a size-by-size square centred in the view; for a 120 px
        // wide sticker and size 40, x is (120 - 40) / 2 = 40.
        float x = (sticker.getWidth() - size) / 2f;
        float y = (sticker.getHeight() - size) / 2f;
        // A down and an up at the same point, with no move between them, make a tap rather than a
        // drag.
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void diyListTapOpensTheEditorWithThatSticker() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(com.example.module_home.R.id.home_tab_diy).performClick();
        // The tab's views are inflated on a later looper turn, so the list is null until then.
        waitUntil("the DIY tab", () -> home.findViewById(R.id.diy_main_rv2) != null);
        RecyclerView stickers = home.findViewById(R.id.diy_main_rv2);
        List<String> urls = loaded(stickers);
        assertEquals(Arrays.asList(MEDIA + "表情包DIY/贴纸/1.png", MEDIA + "表情包DIY/贴纸/2.png"), urls);
        // The click must carry that item's URL and a typePosition of 1; because getIntExtra
        // defaults to 0, an absent extra fails the check.
        item(stickers, 1).performClick();
        Intent intent = nextStarted();
        assertEquals(HpBqbDiyEditActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(urls.get(1), intent.getStringExtra("imgHttpPath"));
        assertEquals(1, intent.getIntExtra("typePosition", 0));

        // The editor is built from the very intent the list produced and places that one sticker
        // once its image arrives.
        openEditor(intent);
        waitUntil("the sticker on the canvas", () -> canvas.getChildCount() == 1);
    }

    @Test
    public void editorSwitchesTypesAddsTextDeletesAndSaves() throws Exception {
        // An intent without extras leaves the canvas empty, which the later zero-child check
        // relies on.
        openEditor(new Intent());
        RecyclerView stickers = editor.findViewById(R.id.diy_main_rv2);
        loaded(stickers);
        // Button 1 starts highlighted: its colour is taken as the selected colour and must differ
        // from button 4's.
        int selected = color(typeButton(1));
        assertTrue(selected != color(typeButton(4)));

        typeButton(4).performClick();
        waitUntil("the text panel", () -> editor.findViewById(R.id.hp_bqb_diy_edit_box2).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, editor.findViewById(R.id.hp_bqb_diy_edit_box1).getVisibility());
        // The highlight has moved once button 4 shows the selected colour and button 1 no longer
        // does.
        waitUntil("the highlight to move", () -> color(typeButton(4)) == selected && color(typeButton(1)) != selected);

        // With the text field still empty, adding is refused with the expected toast and nothing
        // is placed.
        editor.findViewById(R.id.hp_bqb_diy_edit_add).performClick();
        waitUntil("the refusal", () -> "文字内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, canvas.getChildCount());

        // Once paid and with text entered, adding is synchronous, so the child count is checked
        // without waiting.
        MemberService.setPaidForTest(true);
        ((EditText) editor.findViewById(R.id.haq_qm_edit_et)).setText("哈哈");
        editor.findViewById(R.id.hp_bqb_diy_edit_add).performClick();
        assertEquals(1, canvas.getChildCount());

        typeButton(1).performClick();
        waitUntil("the sticker panel", () -> editor.findViewById(R.id.hp_bqb_diy_edit_box1).getVisibility() == View.VISIBLE);
        item(stickers, 0).performClick();
        waitUntil("the image sticker", () -> canvas.getChildCount() == 2);
        // touchCorner computes its point from the width, so the test waits until layout has given
        // the sticker a size.
        waitUntil("a laid-out sticker", () -> canvas.getChildAt(1).getWidth() > 0);
        // A freshly added sticker is in edit mode, so the corner tap hits its delete handle and
        // only the text sticker remains.
        touchCorner((StickerView) canvas.getChildAt(1), 40);
        assertEquals(1, canvas.getChildCount());

        // Both storage permissions are granted before saving to shared storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.findViewById(R.id.hp_bqb_diy_edit_save).performClick();
        List<File> saved = TestSupport.downloads();
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).getName().endsWith(".png"));
        // A PNG file starts with byte 0x89 followed by the ASCII letters PNG, so these four bytes
        // show the saved file is a real PNG, not just a .png name.
        byte[] head = Arrays.copyOf(Files.readAllBytes(saved.get(0).toPath()), 4);
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
    }

    @Test
    public void stickerDeletesOnlyWhileEditedAndATouchMovesTheEdit() throws Exception {
        openEditor(new Intent());
        RecyclerView stickers = editor.findViewById(R.id.diy_main_rv2);
        loaded(stickers);
        item(stickers, 0).performClick();
        waitUntil("the first sticker", () -> canvas.getChildCount() == 1);
        // The same item added twice gives two stickers; the wait also covers layout, so
        // touchCorner has a width to work from.
        item(stickers, 0).performClick();
        waitUntil("two laid-out stickers", () -> canvas.getChildCount() == 2 && canvas.getChildAt(1).getWidth() > 0);
        StickerView first = (StickerView) canvas.getChildAt(0);
        StickerView second = (StickerView) canvas.getChildAt(1);

        // The first sticker is not being edited, so this tap selects it and deletes nothing.
        touchCorner(first, 40);
        assertEquals("the first was not being edited, so the touch selects it", 2, canvas.getChildCount());
        touchCorner(second, 40);
        assertEquals("selecting the first ended the second's edit", 2, canvas.getChildCount());
        // The second is now being edited, so the same tap hits its delete handle.
        touchCorner(second, 40);
        assertEquals(1, canvas.getChildCount());
        // This checks identity, not just count: the remaining child is the first sticker, so the
        // right one was removed.
        assertTrue(canvas.getChildAt(0) == first);
    }
}
