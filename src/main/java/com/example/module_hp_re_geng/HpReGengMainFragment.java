/*
 * Builds a horizontal tab row and a vertical list of memes from one JSON array fetched from
 * Util.RE_GENG. HttpService is started with a main-looper Handler; a message with what 1 carries
 * the body under "msg". initJson parses that body into the shared Util.BIAO_QING_BAO1_DATA and
 * takes each element's "title" as a tab. initData then reads the chosen element's "list" into
 * HpReGengEntity items, and tapping a tab re-runs it for that index. A child click passes the
 * item's title and image URL to HpReGengInfoActivity.
 */
package com.example.module_hp_re_geng;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.fragment.BaseMvvmFragment;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_re_geng.activity.HpReGengInfoActivity;
import com.example.module_hp_re_geng.adapter.HpReGengListAdapter;
import com.example.module_hp_re_geng.adapter.HpReGengTabAdapter;
import com.example.module_hp_re_geng.databinding.FragmentHpReGengMainBinding;
import com.example.module_hp_re_geng.entity.HpReGengEntity;
import com.example.module_hp_re_geng.utils.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The hot-meme list: one tab per group of RE_GENG, the group's memes below; the button on a meme
 * opens its detail screen.
 */
public class HpReGengMainFragment extends BaseMvvmFragment<FragmentHpReGengMainBinding, BaseViewModel> {
    private HpReGengTabAdapter hpReGengTabAdapter;
    private HpReGengListAdapter hpReGengListAdapter;
    private List<HpReGengEntity> mDataList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_re_geng_main;
    }

    @Override
    protected int initBR() {
        // 0 is the only id in this module's binding-variable lookup, where it names "_all".
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);

        hpReGengTabAdapter = new HpReGengTabAdapter();
        binding.reGengTabRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.reGengTabRv.setAdapter(hpReGengTabAdapter);
        hpReGengTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tab adapter's position field is set and every row is redrawn before the list
                // is rebuilt for that tab.
                hpReGengTabAdapter.position = position;
                hpReGengTabAdapter.notifyDataSetChanged();
                initData(position);
            }
        });

        hpReGengListAdapter = new HpReGengListAdapter();
        binding.reGengListRv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.reGengListRv.setAdapter(hpReGengListAdapter);
        hpReGengListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes mDataList, which is the same list the adapter last received, so
                // the tapped row and the extras agree.
                bundle.putString("title", mDataList.get(position).getTitle());
                bundle.putString("imgUrl", mDataList.get(position).getImg_url());
                navigateToWithBundle(HpReGengInfoActivity.class, bundle);
            }
        });

        // The Handler is bound to the main looper, so initJson and the adapter updates run on the
        // UI thread. Messages with any other what value are ignored.
        new HttpService(Util.RE_GENG, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    initJson(msg.getData().getString("msg"));
                }
            }
        }).start();
    }

    private void initJson(String json) {
        List<String> tabs = new ArrayList<>();
        try {
            Util.BIAO_QING_BAO1_DATA = new JSONArray(json);
            for (int i = 0; i < Util.BIAO_QING_BAO1_DATA.length(); i++) {
                tabs.add(Util.BIAO_QING_BAO1_DATA.getJSONObject(i).getString("title"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        hpReGengTabAdapter.setNewData(tabs);
        // An empty array gives no tabs. initData(0) then hits a JSONException, which it catches,
        // and shows an empty list.
        initData(0);
    }

    /**
     * Shows the memes of tab tabPosition; each image name is resolved under RE_GENG_HOST.
     */
    private void initData(int tabPosition) {
        mDataList = new ArrayList<>();
        try {
            JSONArray list = Util.BIAO_QING_BAO1_DATA.getJSONObject(tabPosition).getJSONArray("list");
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                // A missing "title" or "img_url" stops the loop with a JSONException. Items read
                // before that point are still shown.
                mDataList.add(new HpReGengEntity(item.getString("title"), Util.RE_GENG_HOST + item.getString("img_url")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        hpReGengListAdapter.setNewData(mDataList);
        // Switching tabs starts the new list at its top.
        binding.reGengListRv.scrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.getInstance().destroyBannerAd();
    }
}
