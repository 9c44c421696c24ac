/*
 * Holds the template screen's banner container and its two lists as public final fields, each set
 * once in the constructor.
 */
package com.example.module_hp_biao_qing_bao2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_hp_biao_qing_bao2_model, holding the views that the screen reads.
 */
public abstract class FragmentHpBiaoQingBao2ModelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView biaoQingModelRv;

  @NonNull
  public final RecyclerView biaoQingModelTabRv;

  /**
   * The model list comes before the tab list here; both are RecyclerViews, so swapped arguments
   * would still compile.
   */
  protected FragmentHpBiaoQingBao2ModelBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, RecyclerView biaoQingModelRv, RecyclerView biaoQingModelTabRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.biaoQingModelRv = biaoQingModelRv;
    this.biaoQingModelTabRv = biaoQingModelTabRv;
  }
}
