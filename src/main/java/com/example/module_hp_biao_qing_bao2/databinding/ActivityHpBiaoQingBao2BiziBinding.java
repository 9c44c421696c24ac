/*
 * Declares the typed view fields of the bizi layout's binding. The concrete subclass fills them
 * from the views it finds by id and passes them to the protected constructor.
 */
package com.example.module_hp_biao_qing_bao2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for activity_hp_biao_qing_bao2_bizi, holding the views that the screen reads.
 */
public abstract class ActivityHpBiaoQingBao2BiziBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView biaoQingModelRv;

  @NonNull
  public final LinearLayout returnTb;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ActivityHpBiaoQingBao2BiziBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, RecyclerView biaoQingModelRv, LinearLayout returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.biaoQingModelRv = biaoQingModelRv;
    this.returnTb = returnTb;
  }
}
