/*
 * Maps layout resource ids to the generated binding classes of this module for Android data
 * binding. A layout id is first turned into a small local constant from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching BindingImpl is built. getLayoutId runs the reverse
 * path, from tag string to resource id, and convertBrIdToString turns binding variable ids into
 * names. collectDependencies supplies the mappers of the base adapters library and of lib_base, so
 * that bindings from those modules can be resolved too.
 */
package com.example.module_hp_biao_qing_bao2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_biao_qing_bao2.databinding.ActivityHpBiaoQingBao2BiziBindingImpl;
import com.example.module_hp_biao_qing_bao2.databinding.ActivityHpBiaoQingBao2InfoBindingImpl;
import com.example.module_hp_biao_qing_bao2.databinding.ActivityHpBiaoQingBao2MainBindingImpl;
import com.example.module_hp_biao_qing_bao2.databinding.ActivityHpBiaoQingBao2ModelBindingImpl;
import com.example.module_hp_biao_qing_bao2.databinding.ActivityHpBiaoQingBao2TypeBindingImpl;
import com.example.module_hp_biao_qing_bao2.databinding.FragmentHpBiaoQingBao2MainBindingImpl;
import com.example.module_hp_biao_qing_bao2.databinding.FragmentHpBiaoQingBao2ModelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYHPBIAOQINGBAO2BIZI = 1;

  private static final int LAYOUT_ACTIVITYHPBIAOQINGBAO2INFO = 2;

  private static final int LAYOUT_ACTIVITYHPBIAOQINGBAO2MAIN = 3;

  private static final int LAYOUT_ACTIVITYHPBIAOQINGBAO2MODEL = 4;

  private static final int LAYOUT_ACTIVITYHPBIAOQINGBAO2TYPE = 5;

  private static final int LAYOUT_FRAGMENTHPBIAOQINGBAO2MAIN = 6;

  private static final int LAYOUT_FRAGMENTHPBIAOQINGBAO2MODEL = 7;

  /**
   * Turns R.layout ids into the dense constants above, so getDataBinder can switch on a fixed set
   * of values. The size of 7 matches the seven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_biao_qing_bao2_bizi, LAYOUT_ACTIVITYHPBIAOQINGBAO2BIZI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_biao_qing_bao2_info, LAYOUT_ACTIVITYHPBIAOQINGBAO2INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_biao_qing_bao2_main, LAYOUT_ACTIVITYHPBIAOQINGBAO2MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_biao_qing_bao2_model, LAYOUT_ACTIVITYHPBIAOQINGBAO2MODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hp_biao_qing_bao2_type, LAYOUT_ACTIVITYHPBIAOQINGBAO2TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hp_biao_qing_bao2_main, LAYOUT_FRAGMENTHPBIAOQINGBAO2MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hp_biao_qing_bao2_model, LAYOUT_FRAGMENTHPBIAOQINGBAO2MODEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_hp_biao_qing_bao2_info gives 2. An id from another module
    // gives 0, skips the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to belong here, so a view without a tag
      // fails loudly instead of being bound blindly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPBIAOQINGBAO2BIZI: {
          // The tag must match exactly, including the _0 suffix. The same string is a key in
          // InnerLayoutIdLookup, so renaming a layout means changing both tables and the constant.
          if ("layout/activity_hp_biao_qing_bao2_bizi_0".equals(tag)) {
            return new ActivityHpBiaoQingBao2BiziBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_biao_qing_bao2_bizi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPBIAOQINGBAO2INFO: {
          if ("layout/activity_hp_biao_qing_bao2_info_0".equals(tag)) {
            return new ActivityHpBiaoQingBao2InfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_biao_qing_bao2_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPBIAOQINGBAO2MAIN: {
          if ("layout/activity_hp_biao_qing_bao2_main_0".equals(tag)) {
            return new ActivityHpBiaoQingBao2MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_biao_qing_bao2_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPBIAOQINGBAO2MODEL: {
          if ("layout/activity_hp_biao_qing_bao2_model_0".equals(tag)) {
            return new ActivityHpBiaoQingBao2ModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_biao_qing_bao2_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPBIAOQINGBAO2TYPE: {
          if ("layout/activity_hp_biao_qing_bao2_type_0".equals(tag)) {
            return new ActivityHpBiaoQingBao2TypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_biao_qing_bao2_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPBIAOQINGBAO2MAIN: {
          if ("layout/fragment_hp_biao_qing_bao2_main_0".equals(tag)) {
            return new FragmentHpBiaoQingBao2MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_biao_qing_bao2_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPBIAOQINGBAO2MODEL: {
          if ("layout/fragment_hp_biao_qing_bao2_model_0".equals(tag)) {
            return new FragmentHpBiaoQingBao2ModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_biao_qing_bao2_model is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check this overload returns null for every
      // layout in the lookup.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_hp_biao_qing_bao2_main_0" yields
    // R.layout.activity_hp_biao_qing_bao2_main. Any other string is missing from the map, so
    // tmpVal is null and the result is 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids with no entry in sKeys come back as null, because SparseArray.get returns null for a
    // missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its static initializer fills sKeys only when sKeys is first
   * accessed.
   */
  private static class InnerBrLookup {
    /**
     * Keys must match the BR constants. _all is 0, data is 1 and onClick is 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "onClick");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder. It maps a tag string to the full R.layout id, not
   * to the local constant.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_hp_biao_qing_bao2_bizi_0", com.example.module_hp_biao_qing_bao2.R.layout.activity_hp_biao_qing_bao2_bizi);
      sKeys.put("layout/activity_hp_biao_qing_bao2_info_0", com.example.module_hp_biao_qing_bao2.R.layout.activity_hp_biao_qing_bao2_info);
      sKeys.put("layout/activity_hp_biao_qing_bao2_main_0", com.example.module_hp_biao_qing_bao2.R.layout.activity_hp_biao_qing_bao2_main);
      sKeys.put("layout/activity_hp_biao_qing_bao2_model_0", com.example.module_hp_biao_qing_bao2.R.layout.activity_hp_biao_qing_bao2_model);
      sKeys.put("layout/activity_hp_biao_qing_bao2_type_0", com.example.module_hp_biao_qing_bao2.R.layout.activity_hp_biao_qing_bao2_type);
      sKeys.put("layout/fragment_hp_biao_qing_bao2_main_0", com.example.module_hp_biao_qing_bao2.R.layout.fragment_hp_biao_qing_bao2_main);
      sKeys.put("layout/fragment_hp_biao_qing_bao2_model_0", com.example.module_hp_biao_qing_bao2.R.layout.fragment_hp_biao_qing_bao2_model);
    }
  }
}
