/*
 * Maps the three data-binding layouts of this module to their generated binding classes, and
 * translates between layout tags, layout ids and binding variable ids. layoutToId turns a layout
 * resource id into a local index from 1 to 3, and getDataBinder uses that index to check the root
 * view's tag before building the matching binding. getLayoutId does the reverse lookup from a tag
 * to a layout id, and convertBrIdToString turns a variable id into its name. collectDependencies
 * adds the base adapters mapper alongside this one.
 */
package com.lansarix.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.common.databinding.ActivityNormalBindingImpl;
import com.lansarix.common.databinding.BindingRecyclerviewBindingImpl;
import com.lansarix.common.databinding.LoadMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so local indexes start at 1 and 0 means the
   * layout is not handled here.
   */
  private static final SparseIntArray layoutToId = new SparseIntArray(3);

  static {
    layoutToId.put(R.layout.activity_normal, 1);
    layoutToId.put(R.layout.binding_recyclerview, 2);
    layoutToId.put(R.layout.load_more, 3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutToId.get(layoutId);
    // Layout ids outside the table skip the tag check and fall through to the null return.
    if(localizedLayoutId > 0) {
      // The tag check runs before the switch, so a handled layout whose root view has no tag fails
      // with a RuntimeException, not an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly: a view from activity_normal tagged
          // "layout/activity_normal_0" gets an ActivityNormalBindingImpl, and any other tag
          // throws.
          if("layout/activity_normal_0".equals(tag)) {
            return new ActivityNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_normal is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/binding_recyclerview_0".equals(tag)) {
            return new BindingRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_recyclerview is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/load_more_0".equals(tag)) {
            return new LoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_more is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
  int localizedLayoutId = layoutToId.get(layoutId);
  if(localizedLayoutId > 0) {
    final Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
  }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags, like a null tag, give 0 rather than a layout id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 holds the "_all" entry; indexes 1 to 5 name the binding variables.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "groupName");
      sKeys.put(2, "beans");
      sKeys.put(3, "model");
      sKeys.put(4, "selectFlag");
      sKeys.put(5, "show_live_address");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so the two lookups stay in
     * step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_normal_0", R.layout.activity_normal);
      sKeys.put("layout/binding_recyclerview_0", R.layout.binding_recyclerview);
      sKeys.put("layout/load_more_0", R.layout.load_more);
    }
  }
}
