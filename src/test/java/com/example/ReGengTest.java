/*
 * Walks the hot-meme tab on the home screen. The list loads from the content server, a tab click
 * swaps the list data, and a row's button opens the detail screen with that entry's title and
 * image URL. The detail activity is then built from the captured intent to check the title it
 * shows and that its back control finishes it.
 */
package com.example;

import static com.example.TestSupport.data;
import static com.example.TestSupport.item;
import static com.example.TestSupport.loaded;
import static com.example.TestSupport.nextStarted;
import static com.example.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.module_home.HomeActivity;
import com.example.module_hp_re_geng.R;
import com.example.module_hp_re_geng.activity.HpReGengInfoActivity;
import com.example.module_hp_re_geng.entity.HpReGengEntity;
import com.example.module_hp_re_geng.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReGengTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startContent();
    }

    @Test
    public void hotMemeTabsSwitchTheListAndTheButtonOpensTheDetail() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(com.example.module_home.R.id.home_tab_re_geng).performClick();
        // The tab's views exist only after its page is inflated on a later looper turn.
        waitUntil("the hot-meme tab", () -> home.findViewById(R.id.re_geng_list_rv) != null);
        RecyclerView tabs = home.findViewById(R.id.re_geng_tab_rv);
        RecyclerView list = home.findViewById(R.id.re_geng_list_rv);
        List<HpReGengEntity> first = loaded(list);
        assertEquals("栓Q", first.get(0).getTitle());
        assertEquals(2, data(tabs).size());

        // The list data is already replaced when the click returns, so it is read without waiting.
        item(tabs, 1).performClick();
        List<HpReGengEntity> second = data(list);
        assertEquals(1, second.size());
        assertEquals("尊嘟假嘟", second.get(0).getTitle());

        // The click goes to the button inside the row, not to the row itself.
        item(list, 0).findViewById(R.id.item_chunk_bt).performClick();
        Intent intent = nextStarted();
        assertEquals(HpReGengInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("尊嘟假嘟", intent.getStringExtra("title"));
        // The image URL is Util.RE_GENG_HOST followed by the entry's file name.
        assertEquals(Util.RE_GENG_HOST + "热梗2.png", intent.getStringExtra("imgUrl"));

        HpReGengInfoActivity detail = Robolectric.buildActivity(HpReGengInfoActivity.class, intent).setup().get();
        assertEquals("尊嘟假嘟", ((TextView) detail.findViewById(R.id.item_chunk_title)).getText().toString());
        detail.findViewById(R.id.return_tb).performClick();
        // isFinishing is true as soon as finish() is called, before the activity is destroyed.
        assertTrue(detail.isFinishing());
    }
}
