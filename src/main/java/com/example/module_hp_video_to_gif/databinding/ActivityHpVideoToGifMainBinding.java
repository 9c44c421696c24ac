/*
 * Binds the video-to-GIF activity layout to a Java object that holds twelve view fields and one
 * bindable BaseViewModel variable. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_hp_video_to_gif_main. The bind overloads
 * wrap a view hierarchy that has already been inflated. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setData and builds the
 * view references that this constructor stores.
 */
package com.example.module_hp_video_to_gif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_video_to_gif.R;
import com.example.module_hp_video_to_gif.view.DoubleSlideSeekBar;

import io.microshow.rxffmpeg.player.RxFFmpegPlayerView;

public abstract class ActivityHpVideoToGifMainBinding extends ViewDataBinding {

    @Bindable
    protected BaseViewModel mData;

    public final TextView appsTbTitle;

    public final FrameLayout bannerContainer;

    public final DoubleSlideSeekBar doubleslideWithrule;

    public final LinearLayout modeRl;

    public final RxFFmpegPlayerView mPlayerView;

    public final Toolbar returnTb;

    public final TextView selectVideo;

    public final LinearLayout selectVideoHint;

    public final ImageView selectVideoImg;

    public final Button toGifGenerate;

    public final TextView tvMaxRule;

    public final TextView tvMinRule;

    /**
     * The view parameters do not follow the field order, since mPlayerView comes before modeRl, so
     * a subclass must pass its casts in exactly this order or the assignments swap types.
     */
    protected ActivityHpVideoToGifMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView appsTbTitle, FrameLayout bannerContainer, DoubleSlideSeekBar doubleslideWithrule, RxFFmpegPlayerView mPlayerView, LinearLayout modeRl, Toolbar returnTb, TextView selectVideo, LinearLayout selectVideoHint, ImageView selectVideoImg, Button toGifGenerate, TextView tvMaxRule, TextView tvMinRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appsTbTitle = appsTbTitle;
        this.bannerContainer = bannerContainer;
        this.doubleslideWithrule = doubleslideWithrule;
        this.mPlayerView = mPlayerView;
        this.modeRl = modeRl;
        this.returnTb = returnTb;
        this.selectVideo = selectVideo;
        this.selectVideoHint = selectVideoHint;
        this.selectVideoImg = selectVideoImg;
        this.toGifGenerate = toGifGenerate;
        this.tvMaxRule = tvMaxRule;
        this.tvMinRule = tvMinRule;
    }

    /**
     * The implementation only needs to store the value in mData, and null is allowed.
     */
    public abstract void setData(@Nullable BaseViewModel data);

    @Nullable
    public BaseViewModel getData() {
        // Returns null until setData has been called with a non-null model.
        return mData;
    }

    @NonNull
    public static ActivityHpVideoToGifMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component to the deprecated two-argument overload, which inflates
        // with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHpVideoToGifMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHpVideoToGifMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root; root is also used to
        // resolve the layout's root layout parameters.
        return ViewDataBinding.<ActivityHpVideoToGifMainBinding>inflateInternal(inflater, R.layout.activity_hp_video_to_gif_main, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityHpVideoToGifMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree is detached, and
        // LayoutInflater ignores the root element's layout parameters.
        return ViewDataBinding.<ActivityHpVideoToGifMainBinding>inflateInternal(inflater, R.layout.activity_hp_video_to_gif_main, null, false, component);
    }

    public static ActivityHpVideoToGifMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHpVideoToGifMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_hp_video_to_gif_main, and the result of
        // ViewDataBinding.bind is cast to this type.
        return (ActivityHpVideoToGifMainBinding)bind(component, view, R.layout.activity_hp_video_to_gif_main);
    }
}
