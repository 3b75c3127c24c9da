/*
 * Maps the module's three layout resources to their generated binding classes and checks each
 * inflated root's tag first. `getDataBinder` turns an `R.layout` id into a local number from 1 to
 * 3 through `INTERNAL_LAYOUT_ID_LOOKUP`, then builds the matching `*BindingImpl` only when the
 * root tag is that layout's "_0" tag. Unknown layouts give null. `getLayoutId` does the reverse
 * step, from tag to layout id, through `InnerLayoutIdLookup`. `convertBrIdToString` reads
 * `InnerBrLookup`. `collectDependencies` names two more mappers that cover other modules' layouts.
 */
package com.valmera.projectsea.privatepolicy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.privatepolicy.databinding.ActivityPrivatePolicyBindingImpl;
import com.valmera.projectsea.privatepolicy.databinding.FragmentPrivatePolicyBindingImpl;
import com.valmera.projectsea.privatepolicy.databinding.FragmentPrivatePolicyContentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 on purpose: `SparseIntArray.get` returns 0 for a missing key, so
   * 0 must mean "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYPRIVATEPOLICY = 1;

  private static final int LAYOUT_FRAGMENTPRIVATEPOLICY = 2;

  private static final int LAYOUT_FRAGMENTPRIVATEPOLICYCONTENT = 3;

  /**
   * Static and shared by every instance. It is filled once in the static block below and only read
   * afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_policy, LAYOUT_ACTIVITYPRIVATEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_policy, LAYOUT_FRAGMENTPRIVATEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_private_policy_content, LAYOUT_FRAGMENTPRIVATEPOLICYCONTENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent, so this gives 0 and the method returns null
    // without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Inflated binding roots carry a tag of the form "layout/<name>_0". A missing tag for a
      // known layout is a hard error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRIVATEPOLICY: {
          // Only the "_0" tag is accepted. Any other tag on this layout's root, such as another
          // variant's tag, reaches the throw below.
          if ("layout/activity_private_policy_0".equals(tag)) {
            return new ActivityPrivatePolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVATEPOLICY: {
          if ("layout/fragment_private_policy_0".equals(tag)) {
            return new FragmentPrivatePolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVATEPOLICYCONTENT: {
          if ("layout/fragment_private_policy_content_0".equals(tag)) {
            return new FragmentPrivatePolicyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_private_policy_content is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This overload handles multi-root (merge) inflation. For a known layout it only checks that
    // `views[0]` has a tag, then still returns null, because none of the three layouts is bound
    // here from a view array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int mId) {
    // Looks names up in `InnerBrLookup`'s own numbering, so for example 34 gives "model". Ids not
    // in that table give null from `SparseArray.get`.
    return InnerBrLookup.sKeys.get(mId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a fresh list on each call, holding the base-adapters mapper and the base module's
    // mapper, in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives the same 0 as an unknown tag, so callers need only one "no layout" check.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is mapped to 0 here so that unboxing it does not throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps binding resource ids to their property names.
  public static class InnerBrLookup {
    /**
     * Sized for exactly the 60 entries, ids 0 to 59, added below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(60);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionbarModel");
      sKeys.put(2, "actionbarThemeModel");
      sKeys.put(3, "backgroundColorRes");
      sKeys.put(4, "btnThemeModel");
      sKeys.put(5, "bundle");
      sKeys.put(6, "content");
      sKeys.put(7, "contentDescriptionLeft");
      sKeys.put(8, "contentDescriptionRight");
      sKeys.put(9, "dialogType");
      sKeys.put(10, "dimText");
      sKeys.put(11, "enable");
      sKeys.put(12, "errorText");
      sKeys.put(13, "font");
      sKeys.put(14, "fontBase");
      sKeys.put(15, "iconImageKey");
      sKeys.put(16, "imageRes");
      sKeys.put(17, "imageUrlProduct");
      sKeys.put(18, "inAppWebPageModel");
      sKeys.put(19, "isCheckedLeft");
      sKeys.put(20, "isCheckedRight");
      sKeys.put(21, "isExpanded");
      sKeys.put(22, "isFocus");
      sKeys.put(23, "isShowDimLayer");
      sKeys.put(24, "isShowErrorText");
      sKeys.put(25, "isShowItemTag");
      sKeys.put(26, "isShowTitle40x40");
      sKeys.put(27, "isVisible");
      sKeys.put(28, "item");
      sKeys.put(29, "listener");
      sKeys.put(30, "loadingAsset");
      sKeys.put(31, "loadingAssetDefault");
      sKeys.put(32, "loadingModel");
      sKeys.put(33, "max");
      sKeys.put(34, "model");
      sKeys.put(35, "nameProduct");
      sKeys.put(36, "nameShop");
      sKeys.put(37, "nameTag");
      sKeys.put(38, "needVerify");
      sKeys.put(39, "onClickLeft");
      sKeys.put(40, "onClickRight");
      sKeys.put(41, "position");
      sKeys.put(42, "priceDiscount");
      sKeys.put(43, "priceOriginal");
      sKeys.put(44, "showStateMessage");
      sKeys.put(45, "status");
      sKeys.put(46, "tabThemeModel");
      sKeys.put(47, "text");
      sKeys.put(48, "textColor");
      sKeys.put(49, "textSize");
      sKeys.put(50, "theme");
      sKeys.put(51, "themeModel");
      sKeys.put(52, "title");
      sKeys.put(53, "titleGoToEShop");
      sKeys.put(54, "titleLeft");
      sKeys.put(55, "titleProductForYou");
      sKeys.put(56, "titleRight");
      sKeys.put(57, "titleStyle");
      sKeys.put(58, "vm");
      sKeys.put(59, "webPageModel");
    }
  }

  // Maps layout tags to their layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * The keys are the exact root tags that `getDataBinder` accepts. A tag changed in one place
     * and not the other makes `getLayoutId` return 0 for that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_private_policy_0", R.layout.activity_private_policy);
      sKeys.put("layout/fragment_private_policy_0", R.layout.fragment_private_policy);
      sKeys.put("layout/fragment_private_policy_content_0", R.layout.fragment_private_policy_content);
    }
  }
}
