/*
 * Shows emoji templates grouped under a fixed row of name tabs and sends a tapped template to an
 * edit screen. initView sets up the horizontal tab list and a three-column grid, then an
 * HttpService delivers the JSON on the main looper to initJson, which keeps the parsed array and
 * loads tab 0. Each tab tap stores the selected index in the tab adapter, redraws the tabs and
 * calls initData, which filters the stored array by title and puts the shuffled result in the
 * grid.
 */
package com.example.module_hp_biao_qing_bao2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.fragment.BaseMvvmFragment;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_biao_qing_bao2.adapter.HpBiaoQingBao2Adapter;
import com.example.module_hp_biao_qing_bao2.adapter.HpBiaoQingBao2TabAdapter;
import com.example.module_hp_biao_qing_bao2.databinding.FragmentHpBiaoQingBao2ModelBinding;
import com.example.module_hp_biao_qing_bao2.entity.HpBiaoQingBao2Entity;
import com.example.module_hp_biao_qing_bao2.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class hpBiaoQingBao2ModelFragment extends BaseMvvmFragment<FragmentHpBiaoQingBao2ModelBinding, BaseViewModel> {

    private HpBiaoQingBao2TabAdapter hpBiaoQingBao2TabAdapter;
    private HpBiaoQingBao2Adapter hpBiaoQingBao2Adapter;
    /**
     * Replaced in initView by a fixed-size list backed by tabArr; initData reads tab names from it
     * by index.
     */
    private List<String> mDataTabList=new ArrayList<>();
    private List<HpBiaoQingBao2Entity> mDataList;
    /**
     * Holds the full parsed response, so each tab switch refilters it without another request.
     */
    private JSONArray jsonArray;
    /**
     * Order matters: the last name is the catch-all tab, and initData checks titles against every
     * name before it.
     */
    private String[] tabArr=new String[]{"熊猫头", "小人","北方栖姬","小僵尸","手持","罗罗布","滑稽","小明","其它表情"};

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_biao_qing_bao2_model;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        //加载BannerAd广告
        AdUtils.getInstance().loadBannerAd(mContext,binding.bannerContainer);

        hpBiaoQingBao2TabAdapter=new HpBiaoQingBao2TabAdapter();
        hpBiaoQingBao2TabAdapter.position=0;
        binding.biaoQingModelTabRv.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        binding.biaoQingModelTabRv.setAdapter(hpBiaoQingBao2TabAdapter);

        mDataTabList= Arrays.asList(tabArr);

        hpBiaoQingBao2TabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Setting the index alone changes nothing on screen; notifyDataSetChanged rebinds
                // every tab, so only the new one shows its underline.
                hpBiaoQingBao2TabAdapter.position=position;
                hpBiaoQingBao2TabAdapter.notifyDataSetChanged();
                initData(position);
            }
        });

        hpBiaoQingBao2Adapter=new HpBiaoQingBao2Adapter();
        binding.biaoQingModelRv.setLayoutManager(new GridLayoutManager(mContext,3));
        binding.biaoQingModelRv.setAdapter(hpBiaoQingBao2Adapter);

        hpBiaoQingBao2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the getImgUrl value of the tapped entity and a fixed typePosition of 3 to
                // the routed edit activity; mDataList is the same shuffled list the grid shows, so
                // the positions line up.
                ARouter.getInstance().build("/hpBqbDiy/route/HpBqbDiyEditActivity")
                        .withString("imgHttpPath",mDataList.get(position).getImgUrl())
                        .withInt("typePosition",3)
                        .navigation();

            }
        });

        new HttpService(Util.BIAO_QING_MODEL, new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what==1){
                    Bundle data=msg.getData();
                    String json=data.getString("msg");
                    initJson(json);
                }
            }
        }).start();
    }

    /**
     * 初始化json
     * @param json
     */
    private void initJson(String json){
        mDataList=new ArrayList<>();
        try {
            jsonArray =new JSONArray(json);
            // Tabs appear only once the data parses, so no tab can be clicked before jsonArray exists.
            hpBiaoQingBao2TabAdapter.setNewData(mDataTabList);
            initData(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化data数据
     * @param tabPosition
     */
    private void initData(int tabPosition){
        // A title joins a normal tab when it contains that tab's name, so a title containing two
        // names appears under both tabs; for the last tab, a title joins only when it contains
        // none of the other names, so a title with no listed name always lands there.
        String tabName=mDataTabList.get(tabPosition);
        mDataList=new ArrayList<>();
        try {
            for(int i = 0; i< jsonArray.length(); i++){
                JSONObject jsonObject= jsonArray.getJSONObject(i);
                String title=jsonObject.getString("title");
                if (tabPosition==tabArr.length-1){
                    boolean isInner=false;
                    for (int j = 0; j < tabArr.length-1; j++) {
                        if (title.contains(tabArr[j])){
                            isInner=true;
                            break;
                        }
                    }
                    if (!isInner){
                        mDataList.add(new HpBiaoQingBao2Entity(jsonObject.getString("title"),jsonObject.getString("oss_id")));
                    }
                }else {
                    if (title.contains(tabName)){
                        mDataList.add(new HpBiaoQingBao2Entity(jsonObject.getString("title"),jsonObject.getString("oss_id")));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The list is shuffled on every call, so revisiting a tab shows its items in a new order;
        // the grid is then scrolled back to the top.
        Collections.shuffle(mDataList);
        hpBiaoQingBao2Adapter.setNewData(mDataList);
        binding.biaoQingModelRv.scrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁广告，释放资源
        AdUtils.getInstance().destroyBannerAd();
    }
}
