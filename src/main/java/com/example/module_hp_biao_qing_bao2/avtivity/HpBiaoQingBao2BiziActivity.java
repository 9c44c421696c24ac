/*
 * Shows a two-column grid of wallpaper images fetched from the network and saves the tapped one to
 * storage. initView starts an HttpService whose main-looper handler passes the JSON text to
 * initJson, which turns each array entry into a full URL and fills the adapter. A tap goes through
 * MemberUtils, then getPermission asks for storage access, and when everything is granted a
 * DownFileThread downloads the image and informPhoto asks the media scanner to index it. The
 * banner ad loaded in initView is destroyed in onDestroy.
 */
package com.example.module_hp_biao_qing_bao2.avtivity;

import android.Manifest;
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
import com.example.module_hp_biao_qing_bao2.adapter.HpBiaoQingBao2BiziAdapter;
import com.example.module_hp_biao_qing_bao2.databinding.ActivityHpBiaoQingBao2BiziBinding;
import com.example.module_hp_biao_qing_bao2.utils.Util;
import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HpBiaoQingBao2BiziActivity extends BaseMvvmActivity<ActivityHpBiaoQingBao2BiziBinding, BaseViewModel> {
    private HpBiaoQingBao2BiziAdapter hpBiaoQingBao2BiziAdapter;
    /**
     * URLs in grid order; a tapped position indexes this list, so it must match the data handed to
     * the adapter.
     */
    private List<String> mDataList;
    private JSONArray jsonArray;
    private String imgHttpPath;

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_biao_qing_bao2_bizi;
    }

    @Override
    protected void initView() {
        BaseUtils.setStatusBar(this,0xFF261D58);

        //加载BannerAd广告
        AdUtils.getInstance().loadBannerAd(this,binding.bannerContainer);

        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //Adapter
        hpBiaoQingBao2BiziAdapter=new HpBiaoQingBao2BiziAdapter();
        binding.biaoQingModelRv.setLayoutManager(new GridLayoutManager(mContext,2));
        binding.biaoQingModelRv.setAdapter(hpBiaoQingBao2BiziAdapter);

        // A tap does not download anything directly: the image is fetched only from inside the
        // action callback passed to MemberUtils.checkFuncEnableV2, so if that check never calls
        // back, nothing happens.
        hpBiaoQingBao2BiziAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MemberUtils.checkFuncEnableV2((Activity) mContext, 6, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        // Stored in a field for the permission callback; each download thread
                        // copies it when the thread is made.
                        imgHttpPath=mDataList.get(position);
                        getPermission();
                    }
                });
            }
        });

        // 请求网络壁纸数据
        new HttpService(Util.BI_ZI, new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Only what == 1 carries data, with the JSON text under the key msg; because the
                // handler runs on the main looper, initJson can update the adapter directly.
                if (msg.what==1){
                    Bundle data=msg.getData();
                    String json=data.getString("msg");
                    initJson(json);
                }
            }
        }).start();
    }

    /**
     * Builds one full URL per array entry by appending the entry, a file name, to a fixed media
     * base path, so an entry a.jpg gives a URL ending in /a.jpg. Malformed JSON is printed and the
     * adapter is left untouched, while mDataList keeps whatever entries were read before the
     * error.
     */
    private void initJson(String json){
        mDataList=new ArrayList<>();
        try {
            jsonArray =new JSONArray(json);
            for(int i = 0; i< jsonArray.length(); i++){
                String url="http://media-cdn.example/APP资源/图片/唯美壁纸/"+ jsonArray.getString(i);
                mDataList.add(url);
            }
            hpBiaoQingBao2BiziAdapter.setNewData(mDataList);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取文件读写权限
     */
    private void getPermission(){
        // Both branches request the same two storage permissions and start the same download on
        // success; when APP_MARKETS is 5 the system prompt appears directly, otherwise an
        // explanation dialog is shown first.
        if (AppConfig.APP_MARKETS == 5){
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted){
                                new DownFileThread().start();
                            }else{
                                // If any permission is denied, the download is skipped and only
                                // this toast is shown.
                                showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                            }
                        }
                    });

        }else{
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "即将申请文件读写权限用来下载图片，请确认是否同意申请？", "同意", "拒绝"))
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted){
                                new DownFileThread().start();
                            }else{
                                showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                            }
                        }
                    });
        }

    }


    /**
     * Downloads one image off the main thread into the Download folder, under a name made of the
     * current time in milliseconds plus the URL's extension, so repeated taps on the same image
     * produce separate files.
     */
    class DownFileThread extends Thread {
        // Copied on the main thread, so a later tap cannot change the URL this thread downloads.
        private final String imgHttpPath = HpBiaoQingBao2BiziActivity.this.imgHttpPath;

        @Override
        public void run() {
            String path="Download";
            HttpDownloader httpDownloader=new HttpDownloader();
            // The extension is the text from the last dot onward, so a URL ending in cat.png gives
            // .png.
            String fileType=imgHttpPath.substring(imgHttpPath.lastIndexOf("."));
            String fileName=String.valueOf(System.currentTimeMillis());
            int i = httpDownloader.downFile(imgHttpPath, path+"/", fileName+fileType);
            // downFile's result maps as 0 saved, 1 already present, and anything else failed; only
            // 0 leads to the media scan.
            Toaster.show(i == 0 ? "下载成功，可从相册或者文件管理进入"+path+"文件夹查看" :
                    i == 1 ? "文件已存在" : "文件下载失败");
            if (i==0){
                informPhoto(fileName+fileType);
            }
        }
    }

    private void informPhoto(String fileName) {
        // Builds the absolute path under external storage's Downloads directory from the file name
        // just saved; both the scan broadcast and the scanFile call below use this path.
        final String filePath = Environment.getExternalStorageDirectory()+"/"+Environment.DIRECTORY_DOWNLOADS+"/"+fileName;
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(filePath));
        intent.setData(uri);
        mContext.sendBroadcast(intent);

        File file = new File(filePath);
        // No MIME type is passed, so the scanner takes it from the file's extension.
        MediaScannerConnection.scanFile(mContext, new String[]{file.toString()}, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁广告，释放资源
        AdUtils.getInstance().destroyBannerAd();
    }
}
