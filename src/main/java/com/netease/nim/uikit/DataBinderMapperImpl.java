/*
 * Lets the data-binding runtime turn this module's four layouts into binding objects and look up
 * layout and variable ids by name. getDataBinder maps a layout resource id to a local index from 1
 * to 4. It then checks that the root view's tag equals the expected "layout/<name>_0" string
 * before it builds the binding. getLayoutId goes the other way, from tag to resource id, and
 * convertBrIdToString names the BR ids. Layouts and tags that are not listed give null or 0.
 */
package com.netease.nim.uikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.databinding.NimDialogMessageActivityBindingImpl;
import com.netease.nim.uikit.databinding.NimMessageActivityBindingImpl;
import com.netease.nim.uikit.databinding.NimMessageActivity3BindingImpl;
import com.netease.nim.uikit.databinding.UikitBaseSureDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their generated binding classes. Layouts it does not
 * list return null so the mapper chain can try the dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not one of this module's layouts".
   * That is why the local indexes start at 1.
   */
  private static final SparseIntArray layoutToId = new SparseIntArray(4);

  static {
    layoutToId.put(R.layout.nim_dialog_message_activity, 1);
    layoutToId.put(R.layout.nim_message_activity, 2);
    layoutToId.put(R.layout.nim_message_activity3, 3);
    layoutToId.put(R.layout.uikit_base_sure_dialog, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutToId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root view has no tag cannot be matched to a binding, so this
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly. For example, layoutId nim_message_activity with root tag
          // "layout/nim_message_activity_0" builds NimMessageActivityBindingImpl, and any other
          // tag throws.
          if("layout/nim_dialog_message_activity_0".equals(tag)) {
            return new NimDialogMessageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_dialog_message_activity is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/nim_message_activity_0".equals(tag)) {
            return new NimMessageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_message_activity is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/nim_message_activity3_0".equals(tag)) {
            return new NimMessageActivity3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_message_activity3 is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/uikit_base_sure_dialog_0".equals(tag)) {
            return new UikitBaseSureDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uikit_base_sure_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root form. After the tag check on the first view it returns null for every
    // layout, because no multi-root binding is built here.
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
      // Null and unknown tags both give 0, the same no-match value that layoutToId uses.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 2 give null from SparseArray.get.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds the same id-to-name pairs as the BR constants.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "content");
      sKeys.put(2, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the tag strings that getDataBinder checks, and the values are the resource ids
     * that layoutToId uses as keys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/nim_dialog_message_activity_0", R.layout.nim_dialog_message_activity);
      sKeys.put("layout/nim_message_activity_0", R.layout.nim_message_activity);
      sKeys.put("layout/nim_message_activity3_0", R.layout.nim_message_activity3);
      sKeys.put("layout/uikit_base_sure_dialog_0", R.layout.uikit_base_sure_dialog);
    }
  }
}
