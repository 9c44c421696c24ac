/*
 * Declares the five views of the type screen as public final fields. The constructor fills them
 * once from views the concrete binding has already looked up, and the class holds no other state.
 */
package com.example.module_hp_biao_qing_bao2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_hp_biao_qing_bao2_type, holding the views that the screen reads.
 */
public abstract class ActivityHpBiaoQingBao2TypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView bianQianTitle;

  @NonNull
  public final RecyclerView biaoQingModelRv;

  @NonNull
  public final RecyclerView biaoQingModelTabRv;

  @NonNull
  public final LinearLayout returnTb;

  /**
   * Views arrive in a fixed order: banner, title, model list, tab list, return bar. The two
   * RecyclerViews sit next to each other, so swapping them would still compile.
   */
  protected ActivityHpBiaoQingBao2TypeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, TextView bianQianTitle, RecyclerView biaoQingModelRv, RecyclerView biaoQingModelTabRv, LinearLayout returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bianQianTitle = bianQianTitle;
    this.biaoQingModelRv = biaoQingModelRv;
    this.biaoQingModelTabRv = biaoQingModelTabRv;
    this.returnTb = returnTb;
  }
}
