/*
 * Maps this module's six data-binding layouts to their binding classes, and translates between
 * layout tags, resource ids and binding variable names. getDataBinder first turns a layout
 * resource id into a small local constant through layoutIds. It then checks the root view's tag
 * against the expected "layout/<name>_0" string before constructing the matching binding.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. collectDependencies returns the mappers of four other
 * modules to be used alongside this one, and all lookup tables are filled in static initializers.
 */
package com.belnorex.login_vip_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.login_vip_module.databinding.ActivityForeignLoginBindingImpl;
import com.belnorex.login_vip_module.databinding.ActivityForeignVipBindingImpl;
import com.belnorex.login_vip_module.databinding.ActivityLoginBindingImpl;
import com.belnorex.login_vip_module.databinding.ActivityPayWebBindingImpl;
import com.belnorex.login_vip_module.databinding.ActivityPhoneBindingImpl;
import com.belnorex.login_vip_module.databinding.ActivityVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, so 0, which SparseIntArray.get returns for a missing key, can
   * mean that a layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYFOREIGNLOGIN = 1;

  private static final int LAYOUT_ACTIVITYFOREIGNVIP = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYPAYWEB = 4;

  private static final int LAYOUT_ACTIVITYPHONE = 5;

  private static final int LAYOUT_ACTIVITYVIP = 6;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the capacity matches
   * the six entries put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.activity_foreign_login, LAYOUT_ACTIVITYFOREIGNLOGIN);
    layoutIds.put(R.layout.activity_foreign_vip, LAYOUT_ACTIVITYFOREIGNVIP);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_pay_web, LAYOUT_ACTIVITYPAYWEB);
    layoutIds.put(R.layout.activity_phone, LAYOUT_ACTIVITYPHONE);
    layoutIds.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in layoutIds and yields 0, so the whole block is
    // skipped and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is rejected with RuntimeException before the switch. A wrong tag throws
      // IllegalArgumentException in its case, so activity_login inflated with tag
      // "layout/activity_vip_0" fails instead of building the wrong binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFOREIGNLOGIN: {
          if ("layout/activity_foreign_login_0".equals(tag)) {
            return new ActivityForeignLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foreign_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOREIGNVIP: {
          if ("layout/activity_foreign_vip_0".equals(tag)) {
            return new ActivityForeignVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foreign_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWEB: {
          if ("layout/activity_pay_web_0".equals(tag)) {
            return new ActivityPayWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONE: {
          if ("layout/activity_phone_0".equals(tag)) {
            return new ActivityPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup; only the first view's tag is examined.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged still reaches the
      // final return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag, and the ternary maps that to 0 instead of
    // unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belnorex.base.DataBinderMapperImpl());
    result.add(new com.belnorex.module_advert.DataBinderMapperImpl());
    result.add(new com.yy.permission_module.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * The key is the binding variable id and the value is that variable's name; three ids, 0 to 2,
     * are registered.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "handler");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * This is the inverse of the tag check in getDataBinder: each key is exactly the tag string
     * accepted there for the same layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_foreign_login_0", com.belnorex.login_vip_module.R.layout.activity_foreign_login);
      sKeys.put("layout/activity_foreign_vip_0", com.belnorex.login_vip_module.R.layout.activity_foreign_vip);
      sKeys.put("layout/activity_login_0", com.belnorex.login_vip_module.R.layout.activity_login);
      sKeys.put("layout/activity_pay_web_0", com.belnorex.login_vip_module.R.layout.activity_pay_web);
      sKeys.put("layout/activity_phone_0", com.belnorex.login_vip_module.R.layout.activity_phone);
      sKeys.put("layout/activity_vip_0", com.belnorex.login_vip_module.R.layout.activity_vip);
    }
  }
}
