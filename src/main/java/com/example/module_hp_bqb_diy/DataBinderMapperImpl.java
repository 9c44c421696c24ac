/*
 * Maps this module's two layouts to their binding classes. A layout resource id becomes a local
 * constant through a lookup table, the root view's tag is checked against the expected string, and
 * the matching BindingImpl is built. Layout ids it does not know return null, which leaves them to
 * the mappers from collectDependencies. getLayoutId and convertBrIdToString answer the reverse
 * lookups from two nested tables, loaded on first use.
 */
package com.example.module_hp_bqb_diy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_bqb_diy.databinding.ActivityHpBqbDiyEditBindingImpl;
import com.example.module_hp_bqb_diy.databinding.FragmentHpBqbDiyMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHPBQBDIYEDIT = 1;

  private static final int LAYOUT_FRAGMENTHPBQBDIYMAIN = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_bqb_diy.R.layout.activity_hp_bqb_diy_edit, LAYOUT_ACTIVITYHPBQBDIYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_bqb_diy.R.layout.fragment_hp_bqb_diy_main, LAYOUT_FRAGMENTHPBQBDIYMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so the > 0 test separates this module's
    // layouts from all others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout variant, so it fails rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPBQBDIYEDIT: {
          // The tag names the layout and its variant number; any other tag on a known layout is an
          // error.
          if ("layout/activity_hp_bqb_diy_edit_0".equals(tag)) {
            return new ActivityHpBqbDiyEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_bqb_diy_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHPBQBDIYMAIN: {
          if ("layout/fragment_hp_bqb_diy_main_0".equals(tag)) {
            return new FragmentHpBqbDiyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hp_bqb_diy_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The switch below has no cases, so after the tag check this method returns null for every
    // layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same value getDataBinder treats as not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids give null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These mappers are consulted for layouts and ids this module does not own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "onClick");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_hp_bqb_diy_edit_0", com.example.module_hp_bqb_diy.R.layout.activity_hp_bqb_diy_edit);
      sKeys.put("layout/fragment_hp_bqb_diy_main_0", com.example.module_hp_bqb_diy.R.layout.fragment_hp_bqb_diy_main);
    }
  }
}
