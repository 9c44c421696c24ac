/*
 * Shows one emoji or avatar section: a horizontal row of sub-category tabs above a three-column
 * image grid, with the same tap-to-download flow as the info screen. initView reads the section
 * number from the extras, sets up both adapters and starts an HttpService, whose result comes back
 * on the main looper. initJson parses that result into the shared static Util.BIAO_QING_BAO1_DATA
 * and shows the first tab. A tab tap calls initData with the tab index, which menuPosition maps to
 * a category in that array. A grid tap passes through MemberUtils, stores the URL and requests
 * storage permission; DownFileThread then downloads the file and informPhoto triggers a media
 * scan.
 */
package com.example.module_hp_biao_qing_bao2.avtivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.constant.AppConfig;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.down.HttpDownloader;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_biao_qing_bao2.R;
import com.example.module_hp_biao_qing_bao2.adapter.HpBiaoQingBao2InfoAdapter;
import com.example.module_hp_biao_qing_bao2.adapter.HpBiaoQingBao2TabAdapter;
import com.example.module_hp_biao_qing_bao2.databinding.ActivityHpBiaoQingBao2TypeBinding;
import com.example.module_hp_biao_qing_bao2.utils.Util;
import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 说明: 表情包分类类型列表界面
 */
public class HpBiaoQingBao2TypeActivity extends BaseMvvmActivity<ActivityHpBiaoQingBao2TypeBinding, BaseViewModel> {

    /**
     * Indexed by type, so type must be 0 to 4.
     */
    private String[] typeTitle = new String[]{"GIF表情包", "斗图表情包", "恶搞表情包", "热门表情包", "精选头像"};
    /**
     * Section chosen by the caller. 0 is the all-GIF view with no tabs. 4 fetches a different
     * source and prefixes each entry with a base path.
     */
    private int type = 0;
    /**
     * Row t lists, per tab, which object of the loaded JSON array that tab reads. Each row has the
     * same length as the matching menuName row, so tab i of type t reads object
     * menuPosition[t][i]; for example, type 1, tab 2 reads object 0. Row 0 is empty because type 0
     * has no tabs.
     */
    private int[][] menuPosition = new int[][]{{}, {15, 34, 0, 22}, {15, 7, 31, 16, 3, 10}, {15, 39, 35, 18, 20, 28, 32}, {0, 1, 2, 3, 4, 12}};
    /**
     * Tab labels per type, paired by position with menuPosition.
     */
    private String[][] menuName = new String[][]{{}, {"斗图专用", "经典斗图", "蘑菇头系列", "持剑斗图"}, {"恶搞系列", "恶搞猫猫", "恶搞兔子", "恶搞还珠",  "恶搞头盔", "恶搞奥特曼"}, {"热门斗图", "恋爱系列", "文字表情", "微笑表情", "馆长表情", "狗狗表情", "中年经典"}, {"卡通头像", "手绘头像", "古风头像", "美景头像", "唯美头像","搞笑头像"}};

    private HpBiaoQingBao2TabAdapter hpBiaoQingBao2TabAdapter;
    /**
     * Stays empty for type 0, so the tab adapter receives no items there.
     */
    private List<String> mDataTabList = new ArrayList<>();
    private HpBiaoQingBao2InfoAdapter hpBiaoQingBao2InfoAdapter;
    private List<String> mDataList;
    private JSONArray jsonArray;


    @Override
    protected int initLayout() {
        return R.layout.activity_hp_biao_qing_bao2_type;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBar(this, 0xff261d58);
        //加载banner广告
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            Bundle extras = getIntent().getExtras();
            type = extras.getInt("type");
            binding.bianQianTitle.setText(typeTitle[type]);
        } catch (Exception e) {
        }
        //菜单
        hpBiaoQingBao2TabAdapter = new HpBiaoQingBao2TabAdapter();
        // Index of the selected tab, read by the tab adapter. It starts at 0 to match the
        // initData(0) call in initJson.
        hpBiaoQingBao2TabAdapter.position = 0;
        binding.biaoQingModelTabRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.biaoQingModelTabRv.setAdapter(hpBiaoQingBao2TabAdapter);
        hpBiaoQingBao2TabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebinding every tab lets the adapter redraw both the old and the new selection
                // from the updated position.
                hpBiaoQingBao2TabAdapter.position = position;
                hpBiaoQingBao2TabAdapter.notifyDataSetChanged();
                initData(position);
            }
        });
        //内容
        hpBiaoQingBao2InfoAdapter = new HpBiaoQingBao2InfoAdapter();
        binding.biaoQingModelRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.biaoQingModelRv.setAdapter(hpBiaoQingBao2InfoAdapter);
        hpBiaoQingBao2InfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // As on the info screen, the download flow starts only from actionListener.
                MemberUtils.checkFuncEnableV2((Activity) mContext, 5,new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        imgHttpPath = mDataList.get(position);
                        getPermission();
                    }
                });
            }
        });
        // Type 4 fetches Util.TOU_XIANG and every other type fetches Util.BIAO_QING_BAO2. The
        // handler runs on the main looper, so initJson can update views directly. Only what == 1
        // messages are handled; their "msg" string is parsed as the JSON text, and other messages
        // are ignored.
        HttpService httpService = new HttpService(type==4?Util.TOU_XIANG:Util.BIAO_QING_BAO2, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    Bundle data = msg.getData();
                    String msgData = data.getString("msg");
                    initJson(msgData);
                }
            }
        });
        httpService.start();
    }

    /**
     * Called with each fetch result. It replaces the shared static array, so other code reading
     * Util.BIAO_QING_BAO1_DATA sees the array from the latest successful parse. A parse failure is
     * logged, and neither the tabs nor the grid receive data.
     */
    private void initJson(String data) {
        if (type == 0) {
            binding.biaoQingModelTabRv.setVisibility(View.GONE);
        } else {
            // Arrays.asList gives a fixed-size view over the menuName row.
            mDataTabList = Arrays.asList(menuName[type]);
        }
        try {
            Util.BIAO_QING_BAO1_DATA = new JSONArray(data);
            // Tabs appear only once the data parses, as initData reads it.
            hpBiaoQingBao2TabAdapter.setNewData(mDataTabList);
            initData(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * position is a tab index for types 1 to 4. Type 0 ignores it and gathers every ".gif" entry
     * from all categories. Both branches shuffle. Scrolling to 0 afterwards makes a tab switch
     * start at the top instead of the old scroll offset.
     */
    private void initData(int position) {
        mDataList = new ArrayList<>();
        try {
            if (type != 0) {
                JSONArray jsonArray = Util.BIAO_QING_BAO1_DATA.getJSONObject(menuPosition[type][position]).getJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    String url ="";
                    // Only type 4 prepends the base path; other types add the string unchanged.
                    if(type==4){
                      url = "http://images.example/APP资源/普通头像/头像/";
                    }
                    mDataList.add(url+jsonArray.getString(i));
                }
                Collections.shuffle(mDataList);
            } else {
                for (int i = 0; i < Util.BIAO_QING_BAO1_DATA.length(); i++) {
                    JSONArray jsonArray = Util.BIAO_QING_BAO1_DATA.getJSONObject(i).getJSONArray("list");
                    for (int j = 0; j < jsonArray.length(); j++) {
                        String s = jsonArray.getString(j);
                        if (s.indexOf(".gif") > -1) {
                            mDataList.add(s);
                        }
                    }
                }

                Collections.shuffle(mDataList);
            }
            hpBiaoQingBao2InfoAdapter.setNewData(mDataList);
            binding.biaoQingModelRv.scrollToPosition(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String imgHttpPath;

    @SuppressLint("CheckResult")
    private void getPermission() {
        // When AppConfig.APP_MARKETS is 5, the request goes straight to the system prompt;
        // otherwise a reason dialog is shown first. Both branches start a download only when all
        // permissions are granted.
        if (AppConfig.APP_MARKETS == 5) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                new DownFileThread().start();
                            } else {
                                showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                            }
                        }
                    });
        } else {

            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason((scope, deniedList, beforeRequest) ->
                            scope.showRequestReasonDialog(deniedList, "即将申请文件读写权限用来下载图片，请确认是否同意申请？", "同意", "拒绝")
                    )
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                new DownFileThread().start();
                            } else {
                                showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                            }
                        }
                    });
        }
    }

    /**
     * Same flow as the info screen's thread: the extension comes from the URL, the file name is
     * the time in milliseconds, the toast depends on the result, and a media scan follows a
     * success.
     */
    class DownFileThread extends Thread {
        // Copied on the main thread, so a later tap cannot change the URL this thread downloads.
        private final String url = HpBiaoQingBao2TypeActivity.this.imgHttpPath;

        public void run() {
            HttpDownloader httpDownloader = new HttpDownloader();

            // A URL ending in abc.png gives .png.
            String suffix = url.substring(url.lastIndexOf("."));
            String filename = String.valueOf(System.currentTimeMillis());
            int result = httpDownloader.downFile(url, Environment.DIRECTORY_DOWNLOADS + "/", filename + suffix);
            // 0 means downloaded, 1 means the file already exists, and any other value is failure.
            Toaster.show((result == 0 ? "下载成功，可从相册或者文件管理进入" + Environment.DIRECTORY_DOWNLOADS + "文件夹查看" :
                    (result == 1 ? "文件已存在" : "文件下载失败")));
            if (result == 0) {
                informPhoto(filename + suffix);
            }
        }
    }

    /**
     * Builds the path from the same folder and name given to downFile, then requests a scan by
     * broadcast and by MediaScannerConnection so the image appears in the gallery.
     */
    private void informPhoto(String name) {
        // 告诉系统相册更新
        String file = Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + name;
        //文件地址
        Intent intent2 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(file));
        intent2.setData(uri);
        mContext.sendBroadcast(intent2);
        File file2 = new File(file);
        //扫描文件，使其在图库中显示
        MediaScannerConnection.scanFile(mContext, new String[]{file2.toString()},
                null, null);
    }

    /**
     * Releases the banner loaded in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放banner广告
        AdUtils.getInstance().destroyBannerAd();
    }

}
