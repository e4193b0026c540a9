/*
 * Turns an inflated view of the translate module into its binding object for five layouts.
 * getDataBinder maps the layout resource id to a local number from 1 to 5, checks the root view's
 * tag and builds the matching binding class; getLayoutId maps a tag back to the layout id. Unknown
 * layouts and tags give null or 0, so that the mappers returned by collectDependencies can handle
 * them.
 */
package com.belnorex.module_translate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.belnorex.module_translate.databinding.ActivityDocRecordBindingImpl;
import com.belnorex.module_translate.databinding.ActivityDocTranslateBindingImpl;
import com.belnorex.module_translate.databinding.ActivityInputTranslateBindingImpl;
import com.belnorex.module_translate.databinding.ActivityRecordTranslateBindingImpl;
import com.belnorex.module_translate.databinding.DialogRecordBindingImpl;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their binding classes. Layouts from other modules are
 * resolved by the mappers that collectDependencies returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The five local numbers must stay distinct and above 0, since 0 is what layoutIds.get returns
   * for a layout this module does not own.
   */
  private static final int LAYOUT_ACTIVITYDOCRECORD = 1;

  private static final int LAYOUT_ACTIVITYDOCTRANSLATE = 2;

  private static final int LAYOUT_ACTIVITYINPUTTRANSLATE = 3;

  private static final int LAYOUT_ACTIVITYRECORDTRANSLATE = 4;

  private static final int LAYOUT_DIALOGRECORD = 5;


  /**
   * Keyed by R.layout id and filled once, in the static block, when the class loads.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.activity_doc_record, LAYOUT_ACTIVITYDOCRECORD);
    layoutIds.put(R.layout.activity_doc_translate, LAYOUT_ACTIVITYDOCTRANSLATE);
    layoutIds.put(R.layout.activity_input_translate, LAYOUT_ACTIVITYINPUTTRANSLATE);
    layoutIds.put(R.layout.activity_record_translate, LAYOUT_ACTIVITYRECORDTRANSLATE);
    layoutIds.put(R.layout.dialog_record, LAYOUT_DIALOGRECORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example trace: R.layout.dialog_record gives 5, the view's tag must then equal
    // "layout/dialog_record_0", and a DialogRecordBindingImpl is returned; any other tag on that
    // view throws IllegalArgumentException.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws here for any of the five layouts, before the per-layout tag check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDOCRECORD: {
          if ("layout/activity_doc_record_0".equals(tag)) {
            return new ActivityDocRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTRANSLATE: {
          if ("layout/activity_doc_translate_0".equals(tag)) {
            return new ActivityDocTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doc_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTTRANSLATE: {
          if ("layout/activity_input_translate_0".equals(tag)) {
            return new ActivityInputTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDTRANSLATE: {
          if ("layout/activity_record_translate_0".equals(tag)) {
            return new ActivityRecordTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORD: {
          if ("layout/dialog_record_0".equals(tag)) {
            return new DialogRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Multi-root binding is not offered for any of the five layouts; this returns null whatever
    // the id.
    return null;
  }

  /**
   * Null and unknown tags both give 0, the value that means no layout; the map holds the same five
   * layouts as layoutIds, keyed by tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id other than 0 ("_all") and 1 ("handler").
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Two mappers, the base adapters one and the base module's; layouts or variables not listed here
   * are looked up through them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnorex.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_doc_record_0", com.belnorex.module_translate.R.layout.activity_doc_record);
      sKeys.put("layout/activity_doc_translate_0", com.belnorex.module_translate.R.layout.activity_doc_translate);
      sKeys.put("layout/activity_input_translate_0", com.belnorex.module_translate.R.layout.activity_input_translate);
      sKeys.put("layout/activity_record_translate_0", com.belnorex.module_translate.R.layout.activity_record_translate);
      sKeys.put("layout/dialog_record_0", com.belnorex.module_translate.R.layout.dialog_record);
    }
  }
}
