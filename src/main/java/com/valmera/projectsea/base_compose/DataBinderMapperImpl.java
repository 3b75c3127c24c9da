/*
 * Maps layout ids and tags to binding classes, maps property ids to names, and lists the base
 * adapters mapper as a dependency. Its tables hold no layouts and one property name. So binder
 * lookups here return null, and names resolve only for id 0.
 */
package com.valmera.projectsea.base_compose;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds the layout ids whose root view must carry a tag. SparseIntArray.get returns 0 for an
   * absent key, so an id counts only when it is stored with a positive value.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // While layoutIds is empty, every id reads as 0, so nothing is thrown and the method returns
    // null.
    if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checks only views[0], and skips the check for a null or empty array; otherwise it applies
    // the same rule as the single-view overload.
    if(views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so that the caller can try it for layouts and ids this
    // mapper does not resolve.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdNames {
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(BR._all, "_all");
    }
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(0);
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns "_all" for 0 and null for any other id, since brNames holds a single entry.
    return BrIdNames.brNames.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag not in layoutIdsByName both give 0, so callers read 0 as not found. The
    // null check returns at once without a lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
