package com.example.module_hp_biao_qing_bao2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_hp_biao_qing_bao2_main; the screen reads none of its views.
 */
public abstract class ActivityHpBiaoQingBao2MainBinding extends ViewDataBinding {
  /**
   * No view fields, since the layout maps no view ids.
   */
  protected ActivityHpBiaoQingBao2MainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
