/*
 * Answers binding-mapper queries from tables that are empty or hold one entry. Both view-binding
 * methods run an optional tag check and then return null. Tag lookups resolve to 0, and layout id
 * 0 is the only one with a name. Method a returns one mapper from the androidx baseAdapters
 * library.
 */
package com.callara.location;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.k_2;
import androidx.databinding.l_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends k_2 {
  /**
   * Layout ids whose root view must carry a tag. It is created empty, so get returns
   * SparseIntArray's default of 0 for every id and neither tag check throws.
   */
  public static final SparseIntArray layoutsNeedingTag;

  static  {
    layoutsNeedingTag = new SparseIntArray(0);
  }

  public DataBinderMapperImpl() {
    super(0);
  }

  @Override
  public List<k_2> a() {
    ArrayList<k_2> result = new ArrayList<k_2>(1);
    // The list holds one mapper, a new instance of the library's DataBinderMapperImpl. That class
    // has the same simple name as this one but lives in a different package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String b(int localId) {
    // SparseArray.get returns null for a missing key, so b(0) gives "_all" and any other id gives
    // null.
    return LayoutNameLookup.layoutNames.get(localId);
  }

  @Override
  public ViewDataBinding c(l_2 component, View view, int layoutId) {
    if(layoutsNeedingTag.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding d(l_2 component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read, so the tag check below cannot
    // index out of bounds.
    if(view == null || view.length == 0) {
      return null;
    }
    if(layoutsNeedingTag.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int e(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = TagIdLookup.tagToId.get(tag);
    // A tag missing from the map yields null, which is mapped to 0 instead of being unboxed; a
    // null tag also gives 0 through the check above.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutNameLookup {
    public static final SparseArray<String> layoutNames;

    static  {
      SparseArray<String> sparseArray = new SparseArray<String>(1);
      layoutNames = sparseArray;
      sparseArray.put(0, "_all");
    }
  }

  public static class TagIdLookup {
    public static final HashMap<String, Integer> tagToId;

    static  {
      tagToId = new HashMap<String, Integer>(0);
    }
  }
}
