/*
 * Holds the main screen's banner container, flow layout and list as public final fields, set once
 * by the constructor from views the concrete binding looks up.
 */
package com.example.module_hp_biao_qing_bao2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_biao_qing_bao2.view.FlowLayout;

/**
 * Binding for fragment_hp_biao_qing_bao2_main, holding the views that the screen reads.
 */
public abstract class FragmentHpBiaoQingBao2MainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FlowLayout haqShiCiXueFlv1;

  @NonNull
  public final RecyclerView hpBiaoQingBao2Rv;

  /**
   * Parameter order is banner, flow layout, list; the concrete binding reads them from slots 3, 1
   * and 2.
   */
  protected FragmentHpBiaoQingBao2MainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, FlowLayout haqShiCiXueFlv1, RecyclerView hpBiaoQingBao2Rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.haqShiCiXueFlv1 = haqShiCiXueFlv1;
    this.hpBiaoQingBao2Rv = hpBiaoQingBao2Rv;
  }
}
