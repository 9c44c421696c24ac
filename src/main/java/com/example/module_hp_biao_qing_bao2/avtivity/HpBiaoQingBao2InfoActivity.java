/*
 * Shows a three-column grid of image URLs taken from the shared static JSON array
 * Util.BIAO_QING_BAO1_DATA and lets the user save one to the public Downloads folder. initView
 * reads the intent extras and attaches the adapter, then calls initData, which fills mDataList
 * from either one category or every .gif entry across categories. A tap goes through
 * MemberUtils.checkFuncEnableV2, whose callback stores the tapped URL and requests storage
 * permission. Once every permission is granted, a DownFileThread downloads the file, and on
 * success informPhoto asks the media scanner to index it. Tap positions index into mDataList, so
 * it must be the same list the adapter shows.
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
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.down.HttpDownloader;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_biao_qing_bao2.R;
import com.example.module_hp_biao_qing_bao2.adapter.HpBiaoQingBao2InfoAdapter;
import com.example.module_hp_biao_qing_bao2.databinding.ActivityHpBiaoQingBao2InfoBinding;
import com.example.module_hp_biao_qing_bao2.utils.Util;
import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HpBiaoQingBao2InfoActivity extends BaseMvvmActivity<ActivityHpBiaoQingBao2InfoBinding, BaseViewModel> {

    /**
     * Position of a category in the shared JSON array, where -1 selects the all-GIF view. Null
     * extras or an absent key both leave it at 0.
     */
    private int index;
    private HpBiaoQingBao2InfoAdapter hpBiaoQingBao2InfoAdapter;
    /**
     * Replaced on each initData call and handed to the adapter, so a grid position is also an
     * index into this list.
     */
    private List<String> mDataList;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_biao_qing_bao2_info;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        // 加载banner广告
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        BaseUtils.setStatusBar(this, 0xffffdd00);
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Any exception here, such as from null extras, is swallowed. The title then keeps its
        // layout text and index stays 0.
        try {
            Bundle extras = getIntent().getExtras();
            index = extras.getInt("index");
            String name = extras.getString("name");
            binding.customsTbTitle.setText(name);
        } catch (Exception e) {
        }
        hpBiaoQingBao2InfoAdapter = new HpBiaoQingBao2InfoAdapter();
        binding.biaoQingBao1InfoRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.biaoQingBao1InfoRv.setAdapter(hpBiaoQingBao2InfoAdapter);
        hpBiaoQingBao2InfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The download flow starts only from actionListener, so nothing below runs unless
                // MemberUtils calls it.
                MemberUtils.checkFuncEnableV2((Activity) mContext, 2,new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                       // The URL is stored in a field for the permission callback; each download
                       // thread copies it when the thread is made.
                       imgHttpPath = mDataList.get(position);
                        getPermission();
                    }
                });
            }
        });
        // Runs after the adapter is attached, because initData passes the list straight to it.
        initData();
    }

    private String imgHttpPath;

    /**
     * Requests read and write external storage, showing the reason dialog before the system
     * prompt. A download thread starts only when all permissions are granted; otherwise a toast
     * asks the user to enable them.
     */
    @SuppressLint("CheckResult")
    private void getPermission() {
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

    /**
     * Builds the path from the external storage root, the Downloads folder and the given name,
     * which is the same folder and name passed to downFile. It then requests a scan twice, by
     * broadcast and by MediaScannerConnection.scanFile, so the image shows in the gallery. It is
     * called on the download thread.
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
        MediaScannerConnection.scanFile(mContext, new String[]{file2.toString()}, null,
                null);
    }

    /**
     * Runs one download off the main thread; each permitted tap starts a new instance.
     */
    class DownFileThread extends Thread {
        // Copied on the main thread, so a later tap cannot change the URL this thread downloads.
        private final String url = HpBiaoQingBao2InfoActivity.this.imgHttpPath;

        public void run() {
            HttpDownloader httpDownloader = new HttpDownloader();

            // The suffix keeps the URL's extension, so a URL ending in abc.gif gives .gif; the URL
            // is expected to contain a dot. The file name is the current time in milliseconds, so
            // saving the same image twice yields two distinct files.
            String suffix = url.substring(url.lastIndexOf("."));
            String filename = String.valueOf(System.currentTimeMillis());
            int result = httpDownloader.downFile(url, Environment.DIRECTORY_DOWNLOADS + "/", filename + suffix);
            // downFile's result picks the toast: 0 is success, 1 means the file already exists,
            // and any other value is failure. Only 0 leads to the media scan.
            Toaster.show((result == 0 ? "下载成功，可从相册或者文件管理进入" + Environment.DIRECTORY_DOWNLOADS + "文件夹查看" :
                    (result == 1 ? "文件已存在" : "文件下载失败")));
            if (result == 0) {
                informPhoto(filename + suffix);
            }
        }
    }

    /**
     * With a category index, copies that category's "list" strings. With -1, walks every category
     * and keeps only strings containing ".gif". Both branches shuffle, so the grid order differs
     * on each visit. A JSONException is logged and setNewData is skipped.
     */
    private void initData() {
        mDataList = new ArrayList<>();
        try {
            if (index != -1) {
                JSONArray jsonArray = Util.BIAO_QING_BAO1_DATA.getJSONObject(index).getJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    mDataList.add(jsonArray.getString(i));
                }

                Collections.shuffle(mDataList);
            } else {
                binding.customsTbTitle.setText("动态表情");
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
        } catch (JSONException e) {
            e.printStackTrace();
        }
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
