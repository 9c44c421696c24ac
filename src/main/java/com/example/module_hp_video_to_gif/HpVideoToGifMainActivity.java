/*
 * Turns one user-picked video into a GIF clip with ffmpeg. The select buttons request storage
 * permission, then open a single-video picker. onActivityResult resolves the file path, starts a
 * muted preview and sets the range slider's maximum to the clip length. The slider keeps timeLow
 * and timeBig up to date. The generate button checks for a double tap, a chosen file and feature
 * access, then asks for confirmation. runFFmpegRxJava builds the command and writes to newPath.
 * MyRxFFmpegSubscriber sends progress and the result back to the dialogs, and after success tzXc
 * asks the media scanner to index the file.
 */
package com.example.module_hp_video_to_gif;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.lib_ad.AdUtils;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.constant.AppConfig;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.utils.BaseCommonDialog;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_video_to_gif.databinding.ActivityHpVideoToGifMainBinding;
import com.example.module_hp_video_to_gif.utils.ConstantUtil;
import com.example.module_hp_video_to_gif.utils.Utils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.wu.media.ImagePicker;
import com.wu.media.media.entity.Media;
import com.wu.media.utils.AndroidQUtil;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;
import io.microshow.rxffmpeg.player.MeasureHelper;
import io.microshow.rxffmpeg.player.RxFFmpegPlayerControllerImpl;
import io.microshow.rxffmpeg.player.RxFFmpegPlayerView;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HpVideoToGifMainActivity extends BaseMvvmActivity<ActivityHpVideoToGifMainBinding, BaseViewModel> {
    /**
     * Whole seconds taken from the range slider; both stay 0 until the range listener first fires.
     */
    private int timeLow;//开始值
    private int timeBig;//结束值
    /**
     * Both come from System.nanoTime; their difference is the elapsed time shown in the final
     * dialog.
     */
    private long startTime;//开始时间
    private long endTime;//结束时间
    private ProgressDialog mProgressDialog;
    /**
     * Space-joined copy of the ffmpeg argument array, assigned in runFFmpegRxJava.
     */
    private String command;
    /**
     * Stays null until a video has been picked; the generate button refuses to run while it is
     * null.
     */
    private String filePath;
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;
    /**
     * Output GIF path, set before ffmpeg starts and read by tzXc after it finishes.
     */
    String newPath;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_video_to_gif_main;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {
        // The colour is ARGB with full alpha.
        BaseUtils.setStatusBar(this, 0xff261d58);
        //加载广告
        AdUtils.getInstance().loadBannerAd(this, binding.bannerContainer);
        binding.returnTb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // binding中拿了一个叫returnTb的控件，是（工具栏of左边）的图标键
                finish();
            }
        });
        binding.selectVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPermission();
            }
        });
        binding.selectVideoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPermission();
            }
        });
        // "%.0f" rounds to a whole number before parsing, so a slider value of 3.6 becomes 4 and
        // 3.4 becomes 3.
        binding.doubleslideWithrule.setOnRangeListener((minValue, maxValue) -> {
            timeLow = Integer.parseInt(String.format("%.0f",minValue));
            binding.tvMinRule.setText("开始值：" + timeLow + "秒");
            timeBig = Integer.parseInt(String.format("%.0f",maxValue));
            binding.tvMaxRule.setText("结束值：" + timeBig + "秒");
        });
        binding.toGifGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 防止短时间内的重复点击
                if (BaseUtils.isFastDoubleClick()) {
                    return;
                }
                if (filePath==null) {
                    showToast("请先选择视频文件");
                    return;
                }
                // 先判断一下功能是否可用
                MemberUtils.checkFuncEnableV2((Activity) mContext, 2, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        submitDialog();
                    }
                });
            }
        });
    }

    /**
     * 获取权限
     */
    private void getPermission() {
        //渠道5直接申请读写权限，其他渠道先说明申请理由
        if (AppConfig.APP_MARKETS == 5) {
            // Channel 5 asks for storage access directly. Every channel opens the picker only when
            // both permissions are granted.
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                selectImg();
                            } else {
                                showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                            }

                        }
                    });
        } else {
            // Other channels first show a reason dialog for the still-denied permissions.
            PermissionX.init(this)
                    .permissions(Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                        String message = "即将申请以下存储权限，才能选择本地相册文件，用来制作表情包";
                        scope.showRequestReasonDialog(deniedList, message, "同意", "拒绝");
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                selectImg();
                            } else {
                                showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                            }

                        }
                    });
        }
    }

    /**
     * 视频选择
     */
    private void selectImg() {
        // The picker returns one item, and its result code 19901026 is matched in
        // onActivityResult. The cache folder is the app's external files dir only when the API
        // level is exactly Q; otherwise it is the external storage root.
        new ImagePicker.Builder()
                .isSinglePick(true)
                .setSelectGif(false)
                .needCamera(false)
                .maxNum(1)
                .showTime(true)
                .selectMode(102)
                .cachePath(((Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) ? getExternalFilesDir("") : Environment.getExternalStorageDirectory()) + "/strike/file/")
                .builder()
                .start(this, 200, 19901026);
    }

    /**
     * Runs on every pick before play: it selects the RxFFmpeg core, fits the video to full width,
     * mutes it and turns off touch on the texture view.
     */
    private void initVideo() {
        binding.mPlayerView.switchPlayerCore(RxFFmpegPlayerView.PlayerCoreType.PCT_RXFFMPEG_PLAYER);
        binding.mPlayerView.setController(new RxFFmpegPlayerControllerImpl(mContext),
                MeasureHelper.FitModel.FM_FULL_SCREEN_WIDTH);
        //静音
        binding.mPlayerView.setVolume(0);
        binding.mPlayerView.setTextureViewEnabledTouch(false);
    }

    /**
     * 视频转GIF前，提交确认
     */
    private void submitDialog() {
        BaseCommonDialog succDialog = new BaseCommonDialog(this);
        succDialog.setTitle("提示");
        // For example, timeLow 2 and timeBig 20 give 18, which is more than 15, so the longer-wait
        // warning is shown.
        succDialog
                .setMessage(timeBig - timeLow > 15 ? "Gif时间大于15秒，需耐心等待，是否开始转换并保存到本地文件夹？" : "是否开始转换并保存到本地文件夹？")
                .setNegtive("取消")
                .setPositive("确认")
                .setOnClickBottomListener(new BaseCommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // The conversion starts before the dialog closes; its own progress dialog
                        // then takes over.
                        runFFmpegRxJava();//执行ffmpeg Video转GIF指令集
                        succDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        succDialog.dismiss();
                    }
                })
                .show();

        // The window is resized after show(). On a 1080 px wide screen the dialog becomes 880 px
        // wide, with wrapped height.
        Window dialogWindow = succDialog.getWindow();
        // 宽度为屏幕宽度减去200
        int width = BaseUtils.getScreenWidth(this);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setLayout(width - 200, height);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on resultCode, not requestCode, and it expects data holding at least one
        // Media under "select_result".
        if (resultCode == 19901026) {
            ArrayList<Media> mList = data.getParcelableArrayListExtra("select_result");
            Uri uri;
            // On Android Q the picker's content URI string is used; before Q the plain path is
            // wrapped as a file URI. getRealFilePath handles both kinds.
            if (AndroidQUtil.isAndroidQ()) {
                uri = Uri.parse(mList.get(0).fileUri);
            } else {
                uri = Uri.fromFile(new File(mList.get(0).path));
            }
            filePath = getRealFilePath(mContext, uri);
            initVideo();
            binding.selectVideoHint.setVisibility(View.GONE);
            binding.mPlayerView.play(filePath,false);
            // Integer division treats duration as milliseconds and drops the remainder, so 12900
            // gives a slider maximum of 12 seconds.
            int duration = mList.get(0).duration / 1000;
            //update seekbar
            binding.doubleslideWithrule.updateBigRange(duration);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first leaves full-screen playback, and only a second press goes back to the
        // default handling.
        if (binding.mPlayerView.isFullScreenModel()) {
            binding.mPlayerView.switchScreen();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mPlayerView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mPlayerView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mPlayerView.release();
        // Disposing ends delivery of ffmpeg callbacks once the activity is gone.
        if (myRxFFmpegSubscriber != null) {
            myRxFFmpegSubscriber.dispose();
        }
        mCompositeDisposable.clear();
        AdUtils.getInstance().destroyBannerAd();
    }

    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * The start time is taken before the dialog appears, so the reported duration includes the
     * dialog setup.
     */
    private void openProgressDialog() {
        startTime = System.nanoTime();
        mProgressDialog = Utils.openProgressDialog(mContext);
    }

    /**
     * A null or empty text only closes the progress dialog; any other text also opens the result
     * dialog with the elapsed time.
     */
    private void cancelProgressDialog(String text) {
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }

        if (!TextUtils.isEmpty(text)) {
            showHintDialog(text);
        }
    }

    private void setProgressDialog(int progress, long progressTime) {
        if (mProgressDialog != null) {
            mProgressDialog.setProgress(progress);
            // progressTime is divided by 1E06 as a double, so 2500000 is shown as "2.5" seconds.
            mProgressDialog.setMessage("处理视频第" + progressTime / 1E06 + "秒");
        }
    }

    /**
     * The nanosecond difference is divided by 1000 to give the microseconds that convertUsToTime
     * expects.
     */
    private void showHintDialog(String text) {
        endTime = System.nanoTime();
        Utils.showDialog(mContext, text,
                Utils.convertUsToTime((endTime - startTime) / 1000L, false));
    }

    /**
     * 是一个观察者 实现onProgress方法，监听进度
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        /**
         * The weak reference stops a running conversion from keeping the activity in memory; each
         * callback does nothing once it has been collected.
         */
        private WeakReference<HpVideoToGifMainActivity> mWeakReference;

        public MyRxFFmpegSubscriber(HpVideoToGifMainActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            // The success message is shown first, and then the new file is handed to the media
            // scanner.
            HpVideoToGifMainActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("保存成功，可从“文件管理/Download”文件夹进行查看");
                activity.tzXc();
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            HpVideoToGifMainActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.setProgressDialog(progress, progressTime);
            }
        }

        @Override
        public void onCancel() {
            HpVideoToGifMainActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("已取消");
            }
        }

        @Override
        public void onError(String message) {
            HpVideoToGifMainActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.cancelProgressDialog("出错了 onError：" + message);
            }
        }
    }

    //video转gif
    private void runFFmpegRxJava() {
        //显示进度框
        openProgressDialog();
        // 获取播放器的宽高
        int width = binding.mPlayerView.getWidth();
        // The preview view's pixel size becomes ffmpeg's -s output size, for example 1080x608.
        int height = binding.mPlayerView.getHeight();
        //gif保存地址
        String fileName = System.currentTimeMillis()+".gif";
        File fileDir = new File(Environment.getExternalStorageDirectory().getPath()+ConstantUtil.FILE_DIRECTORY);
        // The output folder is created only when it is missing.
        if (!fileDir.exists()){
            fileDir.mkdir();
        }
        newPath=Environment.getExternalStorageDirectory().getPath()+ConstantUtil.FILE_DIRECTORY+"/"+fileName;
        //执行命令(不要轻易修改)，-t 为截取时长
        String[] commands = new String[]{"ffmpeg", "-y", "-ss", String.valueOf(timeLow), "-t", String.valueOf(timeBig - timeLow),
                "-i", filePath, "-r", "5", "-s", width + "x" + height, "-preset", "superfast", newPath};
        command = TextUtils.join(" ", commands);
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this);
        // The subscriber is kept in a field so onDestroy can dispose it.
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(myRxFFmpegSubscriber);
    }

    /**
     * Two notices are sent for the same file: a scan-file broadcast and a
     * MediaScannerConnection.scanFile call with no MIME type and no callback.
     */
    private void tzXc() {
        // 通知相册更新
        Intent tzIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(newPath));
        tzIntent.setData(uri);
        mContext.sendBroadcast(tzIntent);


        File f = new File(newPath);
        MediaScannerConnection.scanFile(mContext, new String[]{f.toString()},
                null, null);
    }

    /**
     * 通过uri获取文件的绝对路径
     *
     * @param uri
     * @return
     */
    public static String getRealFilePath(Context context, final Uri uri) {
        // A URI with no scheme or the file scheme gives its path, a content URI gives the DATA
        // column of the first row, and any other scheme gives null.
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // The DATA column is shared by all media types, so this also resolves video content
            // URIs; the cursor is closed whether or not a row was found.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }
}
