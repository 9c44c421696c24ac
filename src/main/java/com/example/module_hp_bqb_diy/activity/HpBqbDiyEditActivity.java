/*
 * An Android screen for building a meme-style image by stacking movable stickers inside the
 * font_info_rl layout. The value in viewModel's current type picks what the lower panel shows.
 * Types 1 to 3 load a JSON catalogue, fetched once and cached in HpBqbDiyUtil.objArray, into a tab
 * row and a four-column image grid. Type 4 shows the text panel. Grid images, locally picked
 * photos and typed text rendered to bitmaps all go through addStickerView, which records each
 * sticker in mViews and marks it as the single one in edit mode. Picking a photo and saving both
 * ask for storage permission first, and saving captures the whole container as one PNG.
 */
package com.example.module_hp_bqb_diy.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.lib_base.activity.BaseMvvmActivity;
import com.example.lib_base.constant.AppConfig;
import com.example.lib_base.member.MemberUtils;
import com.example.lib_base.service.HttpService;
import com.example.lib_base.utils.BaseUtils;
import com.example.lib_base.utils.DownBitmap;
import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_bqb_diy.BR;
import com.example.module_hp_bqb_diy.R;
import com.example.module_hp_bqb_diy.adapter.HpBqbDiyEditListAdapter;
import com.example.module_hp_bqb_diy.adapter.HpBqbDiyEditTabAdapter;
import com.example.module_hp_bqb_diy.adapter.HpBqbDiyTextColorAdapter;
import com.example.module_hp_bqb_diy.adapter.HpBqbDiyTextStyleAdapter;
import com.example.module_hp_bqb_diy.databinding.ActivityHpBqbDiyEditBinding;
import com.example.module_hp_bqb_diy.utils.HpBqbDiyUtil;
import com.example.module_hp_bqb_diy.view.StickerView;
import com.hjq.toast.Toaster;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ForwardScope;
import com.wu.media.ImagePicker;
import com.wu.media.media.entity.Media;
import com.wu.media.utils.AndroidQUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the sticker stack and the catalogue selection state; all view work runs on the main
 * thread, and network image loads hop back to it before touching views.
 */
public class HpBqbDiyEditActivity extends BaseMvvmActivity<ActivityHpBqbDiyEditBinding, BaseViewModel> {


    /**
     * Panel type. It defaults to 1 when no extra is passed; 1 to 3 select a catalogue group and 4
     * selects the text panel, as handled by the current-type observer.
     */
    private int typePosition = 1;
    /**
     * Selected tab index within the current group; initData1 resets it to 0 after each group load.
     */
    private int position = 0;
    private HpBqbDiyEditTabAdapter hpBqbDiyTabAdapter;
    private HpBqbDiyEditListAdapter hpBqbDiyListAdapter;
    private HpBqbDiyTextStyleAdapter hpBqbDiyTextStyleAdapter;
    private HpBqbDiyTextColorAdapter hpBqbDiyTextColorAdapter;
    private List<String> mDataList1;
    /**
     * Full image URLs for the grid currently shown, indexed the same as the grid items.
     */
    private List<String> mDataList2;
    private List<Integer> mDataTextList1 = new ArrayList<>();
    private List<Integer> mDataTextList2 = new ArrayList<>();
    private String imgHttpPath;
    private String[] textColorArr = {"#FFFFFF", "#000000", "#333333", "#FDECC0", "#EED388",
            "#FFC6A4", "#F28571", "#FFEBE6", "#FECECC", "#8AA3E1"};
    private String[] textStyleArr = {"", "fonts/zt1.ttf", "fonts/zt2.ttf", "fonts/zt3.ttf", "fonts/zt4.ttf"};
    /**
     * The "list" array of the currently selected catalogue group; initData2 reads entries from it
     * by index.
     */
    private JSONArray jsonArray;
    /**
     * Sticker views in stacking order; the last entry is drawn on top, matching the child order of
     * mContentRootView.
     */
    private ArrayList<View> mViews;
    private RelativeLayout mContentRootView;
    /**
     * The sticker currently showing its edit handles, or null before any sticker is added.
     */
    private StickerView mCurrentView;
    private String[] listName;
    /**
     * Maps a tab index to an entry index in jsonArray, so tab i shows jsonArray[listPosition[i]].
     */
    private int[] listPosition;

    @Override
    protected int initLayout() {
        return R.layout.activity_hp_bqb_diy_edit;
    }

    @Override
    protected int initBR() {
        return BR.data;
    }

    @Override
    protected void initView() {

        BaseUtils.setStatusBar(this, 0xff261d58);
        binding.returnTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Missing extras make bundle null and throw; the catch leaves the defaults in place
        // (typePosition 1, position 0, no image path).
        try {
            Bundle bundle = getIntent().getExtras();
            position = bundle.getInt("position");
            imgHttpPath = bundle.getString("imgHttpPath");
            typePosition = bundle.getInt("typePosition");
            // Type 3 hides the local-photo button and the two type switches, so the screen stays
            // on that one group.
            if (typePosition == 3) {
                binding.hpBqbDiyEditSelect.setVisibility(View.GONE);
                binding.hpBqbDiyEditType1.setVisibility(View.GONE);
                binding.hpBqbDiyEditType2.setVisibility(View.GONE);
                typePosition = 3;
            }
        } catch (Exception e) {
        }

        hpBqbDiyTabAdapter = new HpBqbDiyEditTabAdapter();
        binding.diyMainRv1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.diyMainRv1.setAdapter(hpBqbDiyTabAdapter);
        hpBqbDiyTabAdapter.position = position;
        hpBqbDiyTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tab data comes from the shared catalogue, so a tap before the download
                // finishes would have no group data to read.
                if (HpBqbDiyUtil.objArray == null) {
                    Toaster.show("网络资源加载未完成，请稍等...");
                    return;
                }
                hpBqbDiyTabAdapter.position = position;
                hpBqbDiyTabAdapter.notifyDataSetChanged();

                // The tab index is translated through listPosition before indexing the group's
                // JSON list.
                initData2(listPosition[position]);
            }
        });
        hpBqbDiyListAdapter = new HpBqbDiyEditListAdapter();
        binding.diyMainRv2.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.diyMainRv2.setAdapter(hpBqbDiyListAdapter);
        hpBqbDiyListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Group 1 images are added directly; other groups route the add through
                // MemberUtils.checkFuncEnableV2, which runs the callback that adds the sticker.
                if (viewModel.getCurrentType().getValue() == 1) {
                    addImgBitmap(mDataList2.get(position));
                } else {
                    MemberUtils.checkFuncEnableV2((Activity) mContext, 1, new MemberUtils.ActionInterface() {
                        @Override
                        public void actionListener() {
                            addImgBitmap(mDataList2.get(position));
                        }
                    });
                }
            }
        });
        hpBqbDiyTextStyleAdapter = new HpBqbDiyTextStyleAdapter();
        binding.diyEditTextRv1.setLayoutManager(new GridLayoutManager(mContext, 5));
        binding.diyEditTextRv1.setAdapter(hpBqbDiyTextStyleAdapter);
        hpBqbDiyTextStyleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the selected index is stored; the add-text button reads it later to pick
                // textStyleArr[position].
                hpBqbDiyTextStyleAdapter.position = position;
                hpBqbDiyTextStyleAdapter.notifyDataSetChanged();
            }
        });
        hpBqbDiyTextColorAdapter = new HpBqbDiyTextColorAdapter();
        binding.diyEditTextRv2.setLayoutManager(new GridLayoutManager(mContext, 10));
        binding.diyEditTextRv2.setAdapter(hpBqbDiyTextColorAdapter);
        hpBqbDiyTextColorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hpBqbDiyTextColorAdapter.position = position;
                hpBqbDiyTextColorAdapter.notifyDataSetChanged();
            }
        });
        initTextData();
        mViews = new ArrayList<View>();
        mContentRootView = findViewById(R.id.font_info_rl);//获取当期那容器   可见区域
        // A tap on empty canvas area hides the current sticker's handles but keeps it as
        // mCurrentView.
        binding.fontInfoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消贴纸的按钮显示
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
            }
        });
        // The value is set before observing; LiveData then delivers it to the new observer once
        // the activity is started, which triggers the first catalogue or text-panel load.
        viewModel.getCurrentType().setValue(typePosition);
        viewModel.getCurrentType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A value of 0 (for example getInt on a missing typePosition key) changes nothing.
                if (integer == 0) {
                    return;
                } else if (integer == 4) {
                    binding.hpBqbDiyEditBox1.setVisibility(View.GONE);
                    binding.hpBqbDiyEditBox2.setVisibility(View.VISIBLE);
                } else {
                    binding.hpBqbDiyEditBox2.setVisibility(View.GONE);
                    binding.hpBqbDiyEditBox1.setVisibility(View.VISIBLE);
                    // The first load goes through the network; initDataJson stores the result and
                    // then calls initData1 itself.
                    if (HpBqbDiyUtil.objArray == null) {
                        Log.e("选中：", position + "");
                        initDataJson(integer);
                    } else {
                        initData1(integer);
                    }
                }
            }
        });

        // A sticker for the image passed in by the caller is added straight away, independent of
        // the catalogue load.
        if (imgHttpPath != null) {
            addImgBitmap(imgHttpPath);
        }

        binding.hpBqbDiyEditAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editEt = String.valueOf(binding.haqQmEditEt.getText());
                if (editEt.isEmpty()) {
                    Toaster.show("文字内容不能为空");
                    return;
                }
                MemberUtils.checkFuncEnableV2((Activity) mContext, 1, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        Bitmap bitmap = textAsBitmap(editEt, textStyleArr[hpBqbDiyTextStyleAdapter.position], textColorArr[hpBqbDiyTextColorAdapter.position]);
                        // Sticker scale is indexed by text length, so shorter text gets a larger
                        // factor. Example: "hello" has length 5, which gives values[5] = 4. Empty
                        // text is rejected above, and lengths over 10 use 2.
                        int[] values = {6, 6, 6, 5, 5, 4, 4, 3, 3, 2, 2, 2};
                        int textLength = editEt.length();
                        if (textLength > 10) {
                            addStickerView(bitmap, 2);
                        } else {
                            addStickerView(bitmap, values[textLength]);
                        }
                    }
                });
            }
        });

        // Picking a local photo goes through the member check first and only then asks for storage
        // permission, with type 1 meaning pick.
        binding.hpBqbDiyEditSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberUtils.checkFuncEnableV2((Activity) mContext, 1, new MemberUtils.ActionInterface() {
                    @Override
                    public void actionListener() {
                        getPermission(1);
                    }
                });
            }
        });

        binding.hpBqbDiyEditSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving skips the member check and only asks for storage permission, with type 2
                // meaning save.
                getPermission(2);
            }
        });

    }

    /**
     * Catalogue entries are stored 0-based while types start at 1, so type 2 reads objArray[1]. On
     * a JSON error, jsonArray keeps its previous group.
     */
    private void initData1(Integer type) {
        try {
            jsonArray = HpBqbDiyUtil.objArray.getJSONObject(type - 1).getJSONArray("list");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each type has its own tab names and index map; any other type keeps whichever arrays
        // were set before.
        if (type == 1) {
            listName = HpBqbDiyUtil.listName;
            listPosition = HpBqbDiyUtil.listPosition;
        } else if (type == 2) {
            listName = HpBqbDiyUtil.listNameL;
            listPosition = HpBqbDiyUtil.listPositionL;
        } else if (type == 3) {
            listName = HpBqbDiyUtil.listNameS;
            listPosition = HpBqbDiyUtil.listPositionS;
        }
        mDataList1 = Arrays.asList(listName);
        hpBqbDiyTabAdapter.setNewData(mDataList1);
        // Switching groups always returns to the first tab and refills the grid from it.
        position = 0;
        hpBqbDiyTabAdapter.position = position;
        hpBqbDiyTabAdapter.notifyDataSetChanged();
        initData2(listPosition[position]);
    }

    /**
     * The grid is rebuilt as prefixed URLs from the "imgs" array of jsonArray[index]. If parsing
     * fails partway, the items read so far are still shown, and the grid scrolls back to the top.
     */
    private void initData2(int index) {
        mDataList2 = new ArrayList<String>();
        try {
            JSONArray jsonArray1 = ((JSONObject) jsonArray.get(index)).getJSONArray("imgs");
            for (int i = 0; i < jsonArray1.length(); i++) {
                mDataList2.add(HpBqbDiyUtil.HTTPS_PREFIX + jsonArray1.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        hpBqbDiyListAdapter.setNewData(mDataList2);
        binding.diyMainRv2.scrollToPosition(0);
    }

    private void initTextData() {
        // These lists hold only indices. Style index i maps to textStyleArr[i] and color index i
        // to textColorArr[i].
        for (int i = 0; i < textStyleArr.length; i++) {
            mDataTextList1.add(i);
        }
        for (int i = 0; i < textColorArr.length; i++) {
            mDataTextList2.add(i);
        }
        hpBqbDiyTextStyleAdapter.setNewData(mDataTextList1);
        hpBqbDiyTextColorAdapter.setNewData(mDataTextList2);
    }

    /**
     * Loading may hit the network, so it runs on a new thread and only the sticker creation goes
     * back to the UI thread. A load error is logged and no sticker appears.
     */
    private void addImgBitmap(String imgUrl) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = HpBqbDiyUtil.GetLocalOrNetBitmap(imgUrl);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            addStickerView(bitmap);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Creates a full-size overlay sticker, wires delete, edit-focus and bring-to-front callbacks,
     * then adds it on top and gives it edit focus.
     */
    private void addStickerView(Bitmap bitmap) {
        final StickerView stickerView = new StickerView(this);
        stickerView.setBitmap(bitmap);
        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                // Delete must update both the list and the container so stacking order stays in
                // sync.
                mViews.remove(stickerView);
                mContentRootView.removeView(stickerView);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                // mCurrentView is non-null here because every sticker is made current when it is
                // added.
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                // The sticker moves to the end of mViews and of mContentRootView, which draws it
                // last, on top.
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                StickerView stickerTemp = (StickerView) mViews.remove(position);
                mViews.add(mViews.size(), stickerTemp);
                mContentRootView.bringChildToFront(stickerTemp);
            }
        });
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentRootView.addView(stickerView, layoutParams);
        mViews.add(stickerView);
        setCurrentEdit(stickerView);
    }

    /**
     * Same as the one-argument version except that the bitmap is set with an explicit scale, used
     * for text stickers.
     */
    private void addStickerView(Bitmap bitmap, int scale) {
        final StickerView stickerView = new StickerView(this);
        stickerView.setBitmap(bitmap, scale);
        stickerView.setOperationListener(new StickerView.OperationListener() {
            @Override
            public void onDeleteClick() {
                mViews.remove(stickerView);
                mContentRootView.removeView(stickerView);
            }

            @Override
            public void onEdit(StickerView stickerView) {
                mCurrentView.setInEdit(false);
                mCurrentView = stickerView;
                mCurrentView.setInEdit(true);
            }

            @Override
            public void onTop(StickerView stickerView) {
                // Moves the sticker to the end of mViews and of the container so it draws last; a
                // sticker already on top is left as is.
                int position = mViews.indexOf(stickerView);
                if (position == mViews.size() - 1) {
                    return;
                }
                StickerView stickerTemp = (StickerView) mViews.remove(position);
                mViews.add(mViews.size(), stickerTemp);
                mContentRootView.bringChildToFront(stickerTemp);
            }
        });
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentRootView.addView(stickerView, layoutParams);
        mViews.add(stickerView);
        setCurrentEdit(stickerView);
    }

    /**
     * Ensures only one sticker shows edit handles at a time: the previous one is cleared before
     * the new one is marked.
     */
    private void setCurrentEdit(StickerView stickerView) {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        mCurrentView = stickerView;
        stickerView.setInEdit(true);
    }

    /**
     * Draws text at 60px with the chosen typeface and colour onto a tight bitmap. The layout width
     * is the measured width of the whole string, so line breaks only come from newlines in the
     * text. A 10px margin is added on every side: text 300px wide and 80px tall yields a 320x100
     * bitmap. An empty font path keeps the default typeface.
     */
    public Bitmap textAsBitmap(String text, String fontPath, String color) {
        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        if (!fontPath.isEmpty()) {
            paint.setTypeface(Typeface.createFromAsset(getAssets(), fontPath));
        }
        // Color.parseColor throws on a malformed string; every entry in textColorArr is a
        // "#RRGGBB" value.
        paint.setColor(Color.parseColor(color));
        paint.setTextSize(60);
        // 整段文字解析转换为StaticLayout
        StaticLayout staticLayout = new StaticLayout(text,
                paint, (int) paint.measureText(text), Layout.Alignment.ALIGN_NORMAL, 1.3f, 0.0f, true);
        // 创建跟文字大小一样的bitmap画布
        Bitmap bitmap = Bitmap.createBitmap(staticLayout.getWidth() + 20,
                staticLayout.getHeight() + 20, Bitmap.Config.ARGB_8888);
        // 画笔移动一下位置，显示文字完全
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(10, 10);
        staticLayout.draw(canvas);
        return bitmap;
    }

    /**
     * Opens the single-image picker: no GIFs, no camera, files up to 5 MiB. Its cache folder sits
     * under app-specific storage on Android Q and under shared external storage otherwise.
     */
    private void selectImg() {
        new ImagePicker.Builder()
                .isSinglePick(true)
                .setSelectGif(false)
                .needCamera(false)
                .maxImageSize(1024 * 1024 * 5)
                .showTime(true)
                .selectMode(100)
                .cachePath(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ? (getExternalFilesDir("") + "/strike/file/") : (Environment.getExternalStorageDirectory() + "/strike/file/"))
                .builder()
                .start(this, 200, 19901026);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports success through the result code 19901026 passed to start(), so that
        // value, not the request code, is checked here. Only the first selected item is used.
        if (resultCode == 19901026) {
            List<Media> mediaList = data.getParcelableArrayListExtra("select_result");
            Uri uri;
            // On Android Q the picker supplies a content URI string; on other versions a file path
            // is wrapped as a file URI.
            if (AndroidQUtil.isAndroidQ()) {
                uri = Uri.parse(mediaList.get(0).fileUri);
            } else {
                uri = Uri.fromFile(new File(mediaList.get(0).path));
            }

            // Try-with-resources closes the stream after decoding; a failed open or read is logged
            // and no sticker is added.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                addStickerView(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Asks for read/write storage permission and then calls isGranted with the same type (1 pick,
     * 2 save).
     */
    private void getPermission(int type) {
        // For market setting 5 the request goes out with no explanation first; permissions denied
        // for good lead to a dialog offering the settings screen.
        if (AppConfig.APP_MARKETS == 5) {
            PermissionX.init(this)
                    .permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .onForwardToSettings(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                            scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "去开启", "取消");
                        }
                    })
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                isGranted(type);
                            } else {
                                showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                            }
                        }
                    });
        } else {
            // Otherwise a reason dialog is shown before the system prompt, with text chosen by
            // type: picking a photo or saving the result.
            PermissionX.init(this)
                    .permissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .explainReasonBeforeRequest()
                    .onExplainRequestReason((scope, deniedList, beforeRequest) ->
                            scope.showRequestReasonDialog(deniedList, type == 1 ? "即将申请以下文件读写权限，才能选择本地相册文件，用来制作表情包" : "即将申请以下权限，才能保存表情包到本地", "同意", "拒绝"))
                    .request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                            if (allGranted) {
                                isGranted(type);
                            } else {
                                showToast("读写文件权限被禁止，请开启权限，否则功能无法使用");
                            }
                        }
                    });
        }
    }

    private void isGranted(int type) {
        if (type == 1) {
            selectImg();
        } else {
            try {
                // Handles are hidden first so the edit frame of the active sticker is not part of
                // the saved image.
                if (mCurrentView != null) {
                    mCurrentView.setInEdit(false);
                }
                mContentRootView.setDrawingCacheEnabled(true);
                mContentRootView.buildDrawingCache();
                // The cache bitmap is copied before the cache is destroyed, so the bitmap handed
                // to saveBitmap2File does not depend on the cache.
                Bitmap bitmap = mContentRootView.getDrawingCache();
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                mContentRootView.destroyDrawingCache();
                DownBitmap.saveBitmap2File(mContext, bitmap, null, ".png");
            } catch (IOException e) {
                e.printStackTrace();
                Toaster.show("保存失败");
            }
        }
    }

    /**
     * Fetches the catalogue once. The handler runs on the main looper, so storing the shared array
     * and filling the adapters happen on the UI thread. Only message 1 is handled, and a parse
     * failure leaves objArray null, so the tab guard keeps blocking taps.
     */
    private void initDataJson(int type) {
        HttpService httpService = new HttpService(
                HpBqbDiyUtil.HTTPS_URL,
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 1) {
                            // 成功获取返回内容，处理响应数据
                            Bundle bundle = msg.getData();
                            try {
                                HpBqbDiyUtil.objArray = new JSONArray(bundle.getString("msg"));//转jsonArray
                                initData1(type);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
        );
        httpService.start();
    }

}
