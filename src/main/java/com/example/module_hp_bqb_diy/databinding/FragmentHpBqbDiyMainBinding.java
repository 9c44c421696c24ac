/*
 * Holds the main fragment layout's banner container and two lists as typed fields plus a bindable
 * view model, with static inflate and bind helpers that build it from fragment_hp_bqb_diy_main.
 * Every helper ends in ViewDataBinding's inflateInternal or bind with that layout id, using the
 * default binding component when none is given.
 */
package com.example.module_hp_bqb_diy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base.viewModel.BaseViewModel;
import com.example.module_hp_bqb_diy.R;

/**
 * Each view field is final and set once in the constructor from views located in the inflated
 * layout.
 */
public abstract class FragmentHpBqbDiyMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView diyMainRv1;

  @NonNull
  public final RecyclerView diyMainRv2;

  /**
   * Null until a model is set; getData returns whatever is stored here.
   */
  @Bindable
  protected BaseViewModel mData;

  /**
   * Subclasses pass the root view, their observed field count and the located views in parameter
   * order.
   */
  protected FragmentHpBqbDiyMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bannerContainer, RecyclerView diyMainRv1,
      RecyclerView diyMainRv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.diyMainRv1 = diyMainRv1;
    this.diyMainRv2 = diyMainRv2;
  }

  /**
   * Left to the subclass, which decides how the model is stored and the views refreshed.
   */
  public abstract void setData(@Nullable BaseViewModel data);

  @Nullable
  public BaseViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentHpBqbDiyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component in place of the default one that the shorter overload supplies.
   */
  @Deprecated
  @NonNull
  public static FragmentHpBqbDiyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHpBqbDiyMainBinding>inflateInternal(inflater, R.layout.fragment_hp_bqb_diy_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHpBqbDiyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHpBqbDiyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHpBqbDiyMainBinding>inflateInternal(inflater, R.layout.fragment_hp_bqb_diy_main, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_hp_bqb_diy_main instead of inflating a new one.
   */
  public static FragmentHpBqbDiyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHpBqbDiyMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHpBqbDiyMainBinding)bind(component, view, R.layout.fragment_hp_bqb_diy_main);
  }
}
