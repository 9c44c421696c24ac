/*
 * Data-binding class for the fragment_hp_re_geng_main layout, holding the banner FrameLayout and
 * two RecyclerViews named for a list and a tab strip. Its static factories either inflate that
 * layout or bind an existing view, and each path ends in ViewDataBinding.inflateInternal or bind
 * with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed variants.
 */
package com.example.module_hp_re_geng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_hp_re_geng.R;

public abstract class FragmentHpReGengMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView reGengListRv;

  @NonNull
  public final RecyclerView reGengTabRv;

  /**
   * Receives views already located by FragmentHpReGengMainBindingImpl, which passes 0 for
   * _localFieldCount because no observable fields are tracked.
   */
  protected FragmentHpReGengMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, RecyclerView reGengListRv, RecyclerView reGengTabRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.reGengListRv = reGengListRv;
    this.reGengTabRv = reGengTabRv;
  }

  @NonNull
  public static FragmentHpReGengMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_hp_re_geng_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHpReGengMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is returned unattached, and root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentHpReGengMainBinding>inflateInternal(inflater, R.layout.fragment_hp_re_geng_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHpReGengMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_hp_re_geng_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHpReGengMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must insert the returned root view
    // itself.
    return ViewDataBinding.<FragmentHpReGengMainBinding>inflateInternal(inflater, R.layout.fragment_hp_re_geng_main, null, false, component);
  }

  public static FragmentHpReGengMainBinding bind(@NonNull View view) {
    // Binds an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHpReGengMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_hp_re_geng_main, since that layout id
    // decides which binding type is produced.
    return (FragmentHpReGengMainBinding)bind(component, view, R.layout.fragment_hp_re_geng_main);
  }
}
