/*
 * Shows a three-column grid of image URLs fetched over HTTP, a row of text labels and a banner ad,
 * and lets the user download a tapped image. initView starts an HttpService whose reply comes in
 * on the main looper. initJson parses that reply into mDataList and the adapter, and initType then
 * adds the labels. A grid tap goes through a membership check, stores the URL in imgHttpPath and
 * requests storage permissions. Once they are granted, DownFileThread saves the file under
 * Download and informPhoto asks the media scanner to index it.
 */
package com.example.module_hp_biao_qing_bao2;

import android.Manifest;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_ad.AdUtils;
import com.example.lib_base.fragment.BaseMvvmFragment;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.utils.down.HttpDownloader;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_biao_qing_bao2.adapter.HpBiaoQingBao2InfoAdapter;
import com.example.module_hp_biao_qing_bao2.avtivity.HpBiaoQingBao2InfoActivity;
import com.example.module_hp_biao_qing_bao2.databinding.FragmentHpBiaoQingBao2MainBinding;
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

public class HpBiaoQingBao2MainFragment extends BaseMvvmFragment<FragmentHpBiaoQingBao2MainBinding, BaseViewModel> {
    private HpBiaoQingBao2InfoAdapter hpBiaoQingBao2InfoAdapter;
    private List<String> mDataList;
    /**
     * nameArr and indexArr are parallel arrays. The label at position i opens the info screen with
     * nameArr[i] as "name" and indexArr[i] as "index". For example, the first label sends 33, the
     * same element that initJson reads for the grid.
     */
    private String[] nameArr = {"热门系列", "经典斗图", "开场白", "学友表情", "圆头系列", "蘑菇", "狗头", "金馆长", "辣条"};
    private int[] indexArr = {33, 15, 2, 24, 21, 0, 28, 34, 19};
    /**
     * URL of the most recently tapped image. It is written in the click callback and copied by
     * each DownFileThread when that thread is constructed.
     */
    private String imgHttpPath;

    @Override
    protected int initLayout() {
        return R.layout.fragment_hp_biao_qing_bao2_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // The banner is released in onDestroy.
        AdUtils.getInstance().loadBannerAd(mContext, binding.bannerContainer);

        hpBiaoQingBao2InfoAdapter = new HpBiaoQingBao2InfoAdapter();
        binding.hpBiaoQingBao2Rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.hpBiaoQingBao2Rv.setAdapter(hpBiaoQingBao2InfoAdapter);
        hpBiaoQingBao2InfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only this callback starts the download path, so if MemberUtils never calls
                // actionListener, nothing is fetched. position comes from the tap, so the URL read
                // matches the tapped cell.
                MemberUtils.checkFuncEnableV2(mContext, 2, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        imgHttpPath = mDataList.get(position);
                        getPermission();
                    }
                });
            }
        });

        // The handler is tied to the main looper, so initJson and initType change views on the UI
        // thread whichever thread HttpService replies from.
        new HttpService(Util.BIAO_QING_BAO2, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what == 1 is handled, with the body read from the "msg" key. Any other code
                // leaves the grid and the label row empty.
                if (msg.what == 1) {
                    Bundle bundle = msg.getData();
                    initJson(bundle.getString("msg"));
                    initType();
                }
            }
        }).start();
    }

    private void initType() {
        for (int i = 0; i < nameArr.length; i++) {
            // attachToRoot is false so that each label joins the row once, through addView below.
            TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_flow_layout, binding.haqShiCiXueFlv1, false);
            textView.setText(nameArr[i]);
            final int position = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", nameArr[position]);
                    bundle.putInt("index", indexArr[position]);
                    navigateToWithBundle(HpBiaoQingBao2InfoActivity.class, bundle);
                }
            });
            binding.haqShiCiXueFlv1.addView(textView);
        }
    }

    private void initJson(String msg) {
        mDataList = new ArrayList<>();
        try {
            // The parsed array is kept in the static Util.BIAO_QING_BAO1_DATA rather than a field,
            // so it outlives this fragment.
            Util.BIAO_QING_BAO1_DATA = new JSONArray(msg);
            // The grid uses the "list" array of element 33, the same index the first label passes
            // on.
            JSONArray jsonArray = Util.BIAO_QING_BAO1_DATA.getJSONObject(33).getJSONArray("list");
            for (int i = 0; i < jsonArray.length(); i++) {
                mDataList.add(jsonArray.getString(i));
            }
            // Shuffled, so the grid order changes on every load.
            Collections.shuffle(mDataList);
            hpBiaoQingBao2InfoAdapter.setNewData(mDataList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class DownFileThread extends Thread {
        // Copied on the main thread, so a later tap cannot change the URL this thread downloads.
        private final String imgHttpPath = HpBiaoQingBao2MainFragment.this.imgHttpPath;

        public void run() {
            //下载图片
            HttpDownloader httpDownloader = new HttpDownloader();
            // The extension is taken from the last dot and includes the dot, so ".../a/b.gif"
            // gives ".gif". A URL with no dot makes lastIndexOf return -1, and substring then
            // throws.
            String format = imgHttpPath.substring(imgHttpPath.lastIndexOf("."));
            // A millisecond timestamp is used as the file name, so repeated downloads of the same
            // URL get distinct names.
            String name = String.valueOf(System.currentTimeMillis());

            int result;
            result = httpDownloader.downFile(imgHttpPath, "Download" + "/", name + format);
            //0下载成功 1文件已经存在 其他下载失败
            String s = null;
            if (result == 0) {
                s = "下载成功，可从相册或者文件管理进入" + "Download" + "文件夹查看";
            } else if (result == 1) {
                s = "文件已存在";
            } else {
                s = "文件下载失败";
            }
            Toaster.show(s);

            // Only a fresh download is passed to the media scanner; a file that already exists is
            // not rescanned.
            if (result == 0) {
                informPhoto(name + format);
            }
        }
    }

    private void getPermission() {
        // Both storage permissions must be granted. explainReasonBeforeRequest shows the reason
        // dialog before the system prompt appears.
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    scope.showRequestReasonDialog(deniedList, "即将申请文件读写权限用来下载图片，请确认是否同意申请？", "同意", "拒绝");
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            // Each granted request starts its own thread, which copies the current
                            // imgHttpPath when it is constructed.
                            new DownFileThread().start();
                        } else {
                            showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                        }
                    }
                });
    }

    /**
     * 通知相册更新
     *
     * @param fileName 刷新名称
     */
    private void informPhoto(String fileName) {
        // This path must match the "Download/" folder passed to downFile; otherwise the scan
        // points at a file that does not exist.
        String filePath = Environment.getExternalStorageDirectory() + "/Download/" + fileName;
        // The same file is announced twice: once through the scan broadcast and once through
        // MediaScannerConnection.scanFile.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filePath));
        intent.setData(uri);
        mContext.sendBroadcast(intent);

        File file = new File(filePath);
        MediaScannerConnection.scanFile(mContext, new String[]{file.toString()}, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with loadBannerAd in initView.
        AdUtils.getInstance().destroyBannerAd();
    }
}
