/*
 * Maps this module's layout resources to their generated binding classes for the data-binding
 * runtime. A layout id is first turned into a private local constant, and then the view's root tag
 * is checked before a binding is built. There are reverse lookups from a tag string to a layout id
 * and from a variable id to its name. collectDependencies hands the runtime the mappers of the
 * libraries this module builds on.
 */
package com.example.module_hp_video_to_gif;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_video_to_gif.databinding.ActivityHpVideoToGifMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHPVIDEOTOGIFMAIN = 1;

  /**
   * Maps the real R.layout id to a local constant; SparseIntArray.get gives 0 for any unknown id,
   * and the callers treat that as "not ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.module_hp_video_to_gif.R.layout.activity_hp_video_to_gif_main, LAYOUT_ACTIVITYHPVIDEOTOGIFMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout belongs to another module's mapper, so the method falls
    // through and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHPVIDEOTOGIFMAIN: {
          // The tag has to match the generated "layout/<name>_0" form exactly; a view with any
          // other tag is rejected rather than bound wrongly.
          if ("layout/activity_hp_video_to_gif_main_0".equals(tag)) {
            return new ActivityHpVideoToGifMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hp_video_to_gif_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module binds a view array, so any matched id still ends with null.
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
    // An unknown tag gives 0, the same value the runtime gets for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The runtime also asks these mappers about layouts and ids this class does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.lib_base.DataBinderMapperImpl());
    result.add(new com.wu.media.DataBinderMapperImpl());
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_hp_video_to_gif_main_0", com.example.module_hp_video_to_gif.R.layout.activity_hp_video_to_gif_main);
    }
  }
}
