/*
 * Builds the home screen at run time. onCreate appends one button per entry to home_entries, each
 * starting its own Intent. It wires three tab views to showTab, which swaps a new fragment into
 * home_container and marks only the chosen tab as selected. The position of each title and tab id
 * carries meaning: a title's index becomes the type extra, and a tab's index picks the fragment.
 */
package com.example.module_home;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.example.module_hp_biao_qing_bao2.HpBiaoQingBao2MainActivity;
import com.example.module_hp_biao_qing_bao2.avtivity.HpBiaoQingBao2BiziActivity;
import com.example.module_hp_biao_qing_bao2.avtivity.HpBiaoQingBao2TypeActivity;
import com.example.module_hp_biao_qing_bao2.hpBiaoQingBao2ModelFragment;
import com.example.module_hp_bqb_diy.HpBqbDiyMainFragment;
import com.example.module_hp_bqb_diy.activity.HpBqbDiyEditActivity;
import com.example.module_hp_img_bian_xin.activity.HpImgBianXinExplainActivity;
import com.example.module_hp_re_geng.HpReGengMainFragment;
import com.example.module_hp_video_to_gif.HpVideoToGifMainActivity;

/**
 * The launcher: a button for each screen of the app, and the three screens that have no activity
 * of their own (templates, DIY list, hot memes) as tabs in one container.
 */
public class HomeActivity extends AppCompatActivity {
    private static final String[] TYPE_TITLES = {"GIF表情包", "斗图表情包", "恶搞表情包", "热门表情包", "精选头像"};
    private static final int[] TAB_IDS = {R.id.home_tab_model, R.id.home_tab_diy, R.id.home_tab_re_geng};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        addEntry("表情包大全", new Intent(this, HpBiaoQingBao2MainActivity.class));
        // The loop index is sent as the "type" extra, so the order of TYPE_TITLES decides which
        // type each button opens; the third title sends type 2.
        for (int type = 0; type < TYPE_TITLES.length; type++) {
            addEntry(TYPE_TITLES[type], new Intent(this, HpBiaoQingBao2TypeActivity.class).putExtra("type", type));
        }
        addEntry("唯美壁纸", new Intent(this, HpBiaoQingBao2BiziActivity.class));
        addEntry("DIY制作", new Intent(this, HpBqbDiyEditActivity.class));
        addEntry("视频转GIF", new Intent(this, HpVideoToGifMainActivity.class));
        addEntry("图片变形", new Intent(this, HpImgBianXinExplainActivity.class));
        for (int i = 0; i < TAB_IDS.length; i++) {
            // Copied into a final local so that each lambda captures its own index.
            final int tab = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> showTab(tab));
        }
        // On recreation the fragment manager restores the shown fragment itself, so the first tab
        // is added only on a fresh start.
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    private void addEntry(String label, Intent intent) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(v -> startActivity(intent));
        ((ViewGroup) findViewById(R.id.home_entries)).addView(button);
    }

    private void showTab(int tab) {
        // Indexes 0 and 1 pick their fragments, and any other index falls to HpReGengMainFragment;
        // a new instance is made on every click.
        Fragment fragment = tab == 0 ? new hpBiaoQingBao2ModelFragment()
                : tab == 1 ? new HpBqbDiyMainFragment() : new HpReGengMainFragment();
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == tab);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.home_container, fragment).commit();
    }
}
