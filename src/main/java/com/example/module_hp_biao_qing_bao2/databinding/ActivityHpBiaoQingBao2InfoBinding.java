/*
 * Declares the typed view fields of the info layout's binding: banner container, list, toolbar
 * title and toolbar. The concrete subclass fills each one once through the protected constructor.
 */
package com.example.module_hp_biao_qing_bao2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_hp_biao_qing_bao2_info, holding the views that the screen reads.
 */
public abstract class ActivityHpBiaoQingBao2InfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView biaoQingBao1InfoRv;

  @NonNull
  public final TextView customsTbTitle;

  @NonNull
  public final Toolbar returnTb;

  /**
   * The fields are final and set only here, so they refer to the same views for the binding's
   * whole life.
   */
  protected ActivityHpBiaoQingBao2InfoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, RecyclerView biaoQingBao1InfoRv, TextView customsTbTitle, Toolbar returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.biaoQingBao1InfoRv = biaoQingBao1InfoRv;
    this.customsTbTitle = customsTbTitle;
    this.returnTb = returnTb;
  }
}
