/*
 * Holds the edit screen's views as typed fields plus one bindable view model, and offers static
 * inflate and bind helpers that build it from activity_hp_bqb_diy_edit. Every helper ends in
 * ViewDataBinding's inflateInternal or bind with that layout id, using the default binding
 * component when the caller passes none. A subclass supplies setData, while getData returns
 * whatever is held in mData.
 */
package com.example.module_hp_bqb_diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_bqb_diy.R;

/**
 * Each view field is final and set once in the constructor from views already located in the
 * inflated layout.
 */
public abstract class ActivityHpBqbDiyEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView bianQianTitle;

  @NonNull
  public final RecyclerView diyEditTextRv1;

  @NonNull
  public final RecyclerView diyEditTextRv2;

  @NonNull
  public final RecyclerView diyMainRv1;

  @NonNull
  public final RecyclerView diyMainRv2;

  @NonNull
  public final RelativeLayout fontInfoRl;

  @NonNull
  public final EditText haqQmEditEt;

  @NonNull
  public final TextView hpBqbDiyEditAdd;

  @NonNull
  public final LinearLayout hpBqbDiyEditBox1;

  @NonNull
  public final LinearLayout hpBqbDiyEditBox2;

  @NonNull
  public final TextView hpBqbDiyEditSave;

  @NonNull
  public final TextView hpBqbDiyEditSelect;

  @NonNull
  public final TextView hpBqbDiyEditType1;

  @NonNull
  public final TextView hpBqbDiyEditType2;

  @NonNull
  public final LinearLayout returnTb;

  @Bindable
  protected BaseViewModel mData;

  /**
   * The subclass passes its root view, the number of observable fields it tracks and each located
   * view, in the order these parameters list them.
   */
  protected ActivityHpBqbDiyEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bianQianTitle, RecyclerView diyEditTextRv1, RecyclerView diyEditTextRv2,
      RecyclerView diyMainRv1, RecyclerView diyMainRv2, RelativeLayout fontInfoRl,
      EditText haqQmEditEt, TextView hpBqbDiyEditAdd, LinearLayout hpBqbDiyEditBox1,
      LinearLayout hpBqbDiyEditBox2, TextView hpBqbDiyEditSave, TextView hpBqbDiyEditSelect,
      TextView hpBqbDiyEditType1, TextView hpBqbDiyEditType2, LinearLayout returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bianQianTitle = bianQianTitle;
    this.diyEditTextRv1 = diyEditTextRv1;
    this.diyEditTextRv2 = diyEditTextRv2;
    this.diyMainRv1 = diyMainRv1;
    this.diyMainRv2 = diyMainRv2;
    this.fontInfoRl = fontInfoRl;
    this.haqQmEditEt = haqQmEditEt;
    this.hpBqbDiyEditAdd = hpBqbDiyEditAdd;
    this.hpBqbDiyEditBox1 = hpBqbDiyEditBox1;
    this.hpBqbDiyEditBox2 = hpBqbDiyEditBox2;
    this.hpBqbDiyEditSave = hpBqbDiyEditSave;
    this.hpBqbDiyEditSelect = hpBqbDiyEditSelect;
    this.hpBqbDiyEditType1 = hpBqbDiyEditType1;
    this.hpBqbDiyEditType2 = hpBqbDiyEditType2;
    this.returnTb = returnTb;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null when nothing is
   * to be attached.
   */
  @NonNull
  public static ActivityHpBqbDiyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default one; the other overloads with a root call
   * through to this.
   */
  @Deprecated
  @NonNull
  public static ActivityHpBqbDiyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHpBqbDiyEditBinding>inflateInternal(inflater, R.layout.activity_hp_bqb_diy_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpBqbDiyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHpBqbDiyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is not attached anywhere.
    return ViewDataBinding.<ActivityHpBqbDiyEditBinding>inflateInternal(inflater, R.layout.activity_hp_bqb_diy_edit, null, false, component);
  }

  /**
   * Binds a view that already holds this layout rather than inflating a new one.
   */
  public static ActivityHpBqbDiyEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHpBqbDiyEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_hp_bqb_diy_edit.
    return (ActivityHpBqbDiyEditBinding)bind(component, view, R.layout.activity_hp_bqb_diy_edit);
  }
}
