/*
 * Data-binding class for the activity_hp_re_geng_info layout, exposing its four id'd views as
 * final fields. Its static factories either inflate the layout or bind an existing view, and each
 * path reaches ViewDataBinding.inflateInternal or bind with this layout id. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). HpReGengInfoActivity reaches
 * these fields through its binding to set the title, load the image and handle the close tap.
 */
package com.example.module_hp_re_geng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_re_geng.R;

public abstract class ActivityHpReGengInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView bianQianTitle;

  @NonNull
  public final ImageView itemChunkImg;

  @NonNull
  public final TextView itemChunkTitle;

  @NonNull
  public final LinearLayout returnTb;

  /**
   * Receives views already looked up by the subclass; _localFieldCount is how many observable
   * fields are tracked, and ActivityHpReGengInfoBindingImpl passes 0.
   */
  protected ActivityHpReGengInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bianQianTitle, ImageView itemChunkImg, TextView itemChunkTitle,
      LinearLayout returnTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bianQianTitle = bianQianTitle;
    this.itemChunkImg = itemChunkImg;
    this.itemChunkTitle = itemChunkTitle;
    this.returnTb = returnTb;
  }

  @NonNull
  public static ActivityHpReGengInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_hp_re_geng_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHpReGengInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, and then
    // nothing is attached.
    return ViewDataBinding.<ActivityHpReGengInfoBinding>inflateInternal(inflater, R.layout.activity_hp_re_geng_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHpReGengInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_hp_re_geng_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHpReGengInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityHpReGengInfoBinding>inflateInternal(inflater, R.layout.activity_hp_re_geng_info, null, false, component);
  }

  public static ActivityHpReGengInfoBinding bind(@NonNull View view) {
    // Binds an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHpReGengInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_hp_re_geng_info, because that
    // layout id selects which binding type is built.
    return (ActivityHpReGengInfoBinding)bind(component, view, R.layout.activity_hp_re_geng_info);
  }
}
