/*
 * Shows a banner, a horizontal strip of tabs and a four-column grid of stickers. The sticker JSON
 * is fetched once into the static HpBqbDiyUtil.objArray, and until it arrives, tab taps only show
 * a toast. Once it is present, each tab selection rebuilds mDataList from it and hands that list
 * to the grid. A grid tap sends the selected tab, the sticker URL and type 1 to the editor
 * activity.
 */
package com.example.module_hp_bqb_diy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.fragment.BaseMvvmFragment;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_bqb_diy.activity.HpBqbDiyEditActivity;
import com.example.module_hp_bqb_diy.adapter.HpBqbDiyListAdapter;
import com.example.module_hp_bqb_diy.adapter.HpBqbDiyTabAdapter;
import com.example.module_hp_bqb_diy.databinding.FragmentHpBqbDiyMainBinding;
import com.example.module_hp_bqb_diy.utils.HpBqbDiyUtil;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The DIY list: tabs of the free sticker type (1) and that tab's stickers; a tap opens the editor
 * with the sticker on its canvas.
 */
public class HpBqbDiyMainFragment extends BaseMvvmFragment<FragmentHpBqbDiyMainBinding, BaseViewModel> {
    private HpBqbDiyTabAdapter hpBqbDiyTabAdapter;
    private HpBqbDiyListAdapter hpBqbDiyListAdapter;
    /**
     * URLs of the stickers now in the grid, index for index; the item tap reads it by position.
     */
    private List<String> mDataList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_bqb_diy_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);

        hpBqbDiyTabAdapter = new HpBqbDiyTabAdapter();
        binding.diyMainRv1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.diyMainRv1.setAdapter(hpBqbDiyTabAdapter);
        // Tab names come from listName, so tab i lines up with listPosition[i].
        hpBqbDiyTabAdapter.setNewData(Arrays.asList(HpBqbDiyUtil.listName));
        hpBqbDiyTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without the JSON, initData would read a null array, so taps are ignored until
                // the fetch lands.
                if (HpBqbDiyUtil.objArray == null) {
                    Toaster.show("网络资源加载未完成，请稍等...");
                    return;
                }
                // The adapter keeps the selected tab in its own field, which the grid tap later
                // reads; the full refresh redraws every tab.
                hpBqbDiyTabAdapter.position = position;
                hpBqbDiyTabAdapter.notifyDataSetChanged();
                initData(position);
            }
        });

        hpBqbDiyListAdapter = new HpBqbDiyListAdapter();
        binding.diyMainRv2.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.diyMainRv2.setAdapter(hpBqbDiyListAdapter);
        hpBqbDiyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("position", hpBqbDiyTabAdapter.position);
                // Valid because initData hands the adapter the same list it stores in mDataList.
                bundle.putString("imgHttpPath", mDataList.get(position));
                bundle.putInt("typePosition", 1);
                navigateToWithBundle(HpBqbDiyEditActivity.class, bundle);
            }
        });

        // Reuses JSON already loaded by another screen or an earlier visit, skipping the request.
        if (HpBqbDiyUtil.objArray != null) {
            initData(hpBqbDiyTabAdapter.position);
            return;
        }
        // The handler is bound to the main looper, so handleMessage and the grid update run on the
        // UI thread; a message with what 1 carries the body under the key "msg".
        new HttpService(HpBqbDiyUtil.HTTPS_URL, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    try {
                        HpBqbDiyUtil.objArray = new JSONArray(msg.getData().getString("msg"));
                        initData(hpBqbDiyTabAdapter.position);
                    } catch (JSONException e) {
                        // A body that is not a JSON array leaves objArray null, so tab taps keep
                        // showing the toast.
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Shows the stickers of tab tabPosition of type 1: entry listPosition[tabPosition] of its list.
     */
    private void initData(int tabPosition) {
        // Builds a new list on each call, so the grid never shares a list with an earlier tab.
        mDataList = new ArrayList<>();
        try {
            // The path is objArray[0].list[listPosition[tab]].imgs; for tab 1, listPosition[1] is
            // 1, so the images of list entry 1 are shown.
            JSONArray imgs = HpBqbDiyUtil.objArray.getJSONObject(0).getJSONArray("list")
                    .getJSONObject(HpBqbDiyUtil.listPosition[tabPosition]).getJSONArray("imgs");
            for (int i = 0; i < imgs.length(); i++) {
                mDataList.add(HpBqbDiyUtil.HTTPS_PREFIX + imgs.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        hpBqbDiyListAdapter.setNewData(mDataList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdUtils.getInstance().destroyBannerAd();
    }
}
