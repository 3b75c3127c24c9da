/*
 * Maps this module's data-binding layouts to their binding classes, and answers the library's
 * lookups by layout id, by view tag and by binding-variable id. A binding request goes from a
 * resource layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small local id. A switch then checks
 * the root view's tag before it constructs the matching binding class. InnerLayoutIdLookup gives
 * the reverse path from a tag string to a resource layout id, and InnerBrLookup turns numeric
 * variable ids into names. All tables are static and filled in static initializers, so they are
 * complete before any method can run. Layouts not listed here get null, and collectDependencies
 * supplies the mappers of other libraries and modules.
 */
package com.valmera.projectsea.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.notification.databinding.ActivityNoticeBindingImpl;
import com.valmera.projectsea.notification.databinding.ActivityNotificationBindingImpl;
import com.valmera.projectsea.notification.databinding.FragmentAlResidenceNoticeContentListBindingImpl;
import com.valmera.projectsea.notification.databinding.FragmentAlResidenceNoticeDetailBindingImpl;
import com.valmera.projectsea.notification.databinding.FragmentAlResidenceNoticeLandingBindingImpl;
import com.valmera.projectsea.notification.databinding.FragmentNotificationAlContentListBindingImpl;
import com.valmera.projectsea.notification.databinding.FragmentNotificationAlNewsDetailBindingImpl;
import com.valmera.projectsea.notification.databinding.FragmentNotificationAlResidentContentListBindingImpl;
import com.valmera.projectsea.notification.databinding.FragmentNotificationBindingImpl;
import com.valmera.projectsea.notification.databinding.FragmentNotificationCommonItemContentViewBindingImpl;
import com.valmera.projectsea.notification.databinding.FragmentNotificationK11ContentListBindingImpl;
import com.valmera.projectsea.notification.databinding.FragmentNotificationKdpContentListBindingImpl;
import com.valmera.projectsea.notification.databinding.FragmentNotificationListBindingImpl;
import com.valmera.projectsea.notification.databinding.FragmentNotificationWithTitleItemContentViewBindingImpl;
import com.valmera.projectsea.notification.databinding.ViewAlResidenceNoticeItemBindingImpl;
import com.valmera.projectsea.notification.databinding.ViewNotificationAlContentListCommonItemBindingImpl;
import com.valmera.projectsea.notification.databinding.ViewNotificationAlContentListEmptyBindingImpl;
import com.valmera.projectsea.notification.databinding.ViewNotificationAlContentListNoDateItemBindingImpl;
import com.valmera.projectsea.notification.databinding.ViewNotificationAlContentListOrderItemBindingImpl;
import com.valmera.projectsea.notification.databinding.ViewNotificationAlContentListWithTitleItemBindingImpl;
import com.valmera.projectsea.notification.databinding.ViewNotificationContentListCommonItemBindingImpl;
import com.valmera.projectsea.notification.databinding.ViewNotificationContentListCommonItemWithImgAssetBindingImpl;
import com.valmera.projectsea.notification.databinding.ViewNotificationContentListEmptyBindingImpl;
import com.valmera.projectsea.notification.databinding.ViewNotificationContentListLoadingBindingImpl;
import com.valmera.projectsea.notification.databinding.ViewNotificationContentListNoDateItemBindingImpl;
import com.valmera.projectsea.notification.databinding.ViewNotificationContentListWithTitleItemBindingImpl;
import com.valmera.projectsea.notification.databinding.ViewNotificationSubtabItemBindingImpl;
import com.valmera.projectsea.notification.databinding.ViewNotificationTabItemBindingImpl;
import com.valmera.projectsea.notification.databinding.ViewNotificationTabsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so the lookup methods read only the static tables and any instance
 * answers them the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 29 with no gaps and no repeats. They must stay above zero, because
   * getDataBinder treats the 0 that SparseIntArray.get returns for a missing key as "not a layout
   * of this module".
   */
  private static final int LAYOUT_ACTIVITYNOTICE = 1;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 2;

  private static final int LAYOUT_FRAGMENTALRESIDENCENOTICECONTENTLIST = 3;

  private static final int LAYOUT_FRAGMENTALRESIDENCENOTICEDETAIL = 4;

  private static final int LAYOUT_FRAGMENTALRESIDENCENOTICELANDING = 5;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 6;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONALCONTENTLIST = 7;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONALNEWSDETAIL = 8;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONALRESIDENTCONTENTLIST = 9;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCOMMONITEMCONTENTVIEW = 10;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONK11CONTENTLIST = 11;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONKDPCONTENTLIST = 12;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLIST = 13;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONWITHTITLEITEMCONTENTVIEW = 14;

  private static final int LAYOUT_VIEWALRESIDENCENOTICEITEM = 15;

  private static final int LAYOUT_VIEWNOTIFICATIONALCONTENTLISTCOMMONITEM = 16;

  private static final int LAYOUT_VIEWNOTIFICATIONALCONTENTLISTEMPTY = 17;

  private static final int LAYOUT_VIEWNOTIFICATIONALCONTENTLISTNODATEITEM = 18;

  private static final int LAYOUT_VIEWNOTIFICATIONALCONTENTLISTORDERITEM = 19;

  private static final int LAYOUT_VIEWNOTIFICATIONALCONTENTLISTWITHTITLEITEM = 20;

  private static final int LAYOUT_VIEWNOTIFICATIONCONTENTLISTCOMMONITEM = 21;

  private static final int LAYOUT_VIEWNOTIFICATIONCONTENTLISTCOMMONITEMWITHIMGASSET = 22;

  private static final int LAYOUT_VIEWNOTIFICATIONCONTENTLISTEMPTY = 23;

  private static final int LAYOUT_VIEWNOTIFICATIONCONTENTLISTLOADING = 24;

  private static final int LAYOUT_VIEWNOTIFICATIONCONTENTLISTNODATEITEM = 25;

  private static final int LAYOUT_VIEWNOTIFICATIONCONTENTLISTWITHTITLEITEM = 26;

  private static final int LAYOUT_VIEWNOTIFICATIONSUBTABITEM = 27;

  private static final int LAYOUT_VIEWNOTIFICATIONTABITEM = 28;

  private static final int LAYOUT_VIEWNOTIFICATIONTABS = 29;

  /**
   * Keys are R.layout resource ids of this module and values are the local ids above. The capacity
   * of 29 matches the number of entries put in, one per layout. The array is public and mutable,
   * so a put made elsewhere would change which ids getDataBinder accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each bindable layout needs four matching pieces: a local-id constant, a put here, a case in
    // getDataBinder that checks its tag, and a tag entry in InnerLayoutIdLookup. If one is left
    // out, some lookup for that layout returns null or 0 instead of a binding or an id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.fragment_al_residence_notice_content_list, LAYOUT_FRAGMENTALRESIDENCENOTICECONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.fragment_al_residence_notice_detail, LAYOUT_FRAGMENTALRESIDENCENOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.fragment_al_residence_notice_landing, LAYOUT_FRAGMENTALRESIDENCENOTICELANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.fragment_notification_al_content_list, LAYOUT_FRAGMENTNOTIFICATIONALCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.fragment_notification_al_news_detail, LAYOUT_FRAGMENTNOTIFICATIONALNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.fragment_notification_al_resident_content_list, LAYOUT_FRAGMENTNOTIFICATIONALRESIDENTCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.fragment_notification_common_item_content_view, LAYOUT_FRAGMENTNOTIFICATIONCOMMONITEMCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.fragment_notification_k11_content_list, LAYOUT_FRAGMENTNOTIFICATIONK11CONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.fragment_notification_kdp_content_list, LAYOUT_FRAGMENTNOTIFICATIONKDPCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.fragment_notification_list, LAYOUT_FRAGMENTNOTIFICATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.fragment_notification_with_title_item_content_view, LAYOUT_FRAGMENTNOTIFICATIONWITHTITLEITEMCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.view_al_residence_notice_item, LAYOUT_VIEWALRESIDENCENOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_common_item, LAYOUT_VIEWNOTIFICATIONALCONTENTLISTCOMMONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_empty, LAYOUT_VIEWNOTIFICATIONALCONTENTLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_no_date_item, LAYOUT_VIEWNOTIFICATIONALCONTENTLISTNODATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_order_item, LAYOUT_VIEWNOTIFICATIONALCONTENTLISTORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_with_title_item, LAYOUT_VIEWNOTIFICATIONALCONTENTLISTWITHTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.view_notification_content_list_common_item, LAYOUT_VIEWNOTIFICATIONCONTENTLISTCOMMONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.view_notification_content_list_common_item_with_img_asset, LAYOUT_VIEWNOTIFICATIONCONTENTLISTCOMMONITEMWITHIMGASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.view_notification_content_list_empty, LAYOUT_VIEWNOTIFICATIONCONTENTLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.view_notification_content_list_loading, LAYOUT_VIEWNOTIFICATIONCONTENTLISTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.view_notification_content_list_no_date_item, LAYOUT_VIEWNOTIFICATIONCONTENTLISTNODATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.view_notification_content_list_with_title_item, LAYOUT_VIEWNOTIFICATIONCONTENTLISTWITHTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.view_notification_subtab_item, LAYOUT_VIEWNOTIFICATIONSUBTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.view_notification_tab_item, LAYOUT_VIEWNOTIFICATIONTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.notification.R.layout.view_notification_tabs, LAYOUT_VIEWNOTIFICATIONTABS);
  }

  /**
   * Builds the binding for a single inflated root view. It translates the resource id to a local
   * id, requires a tag on the view, and constructs the binding class only when the tag equals the
   * one string expected for that layout. It returns null for resource ids this module does not
   * list, and throws for a listed layout whose root view lacks the right tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. For example, a resource id from another
    // module yields 0, fails the check below and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other modules never
      // need to carry a tag for this mapper.
      final Object tag = view.getTag();
      // A listed layout whose root view has no tag is treated as an error, not as "not mine", so
      // it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the layout name prefixed by layout/
      // and suffixed by _0, construct the binding on a match, and otherwise throw
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNOTICE: {
          // Calling equals on the constant string means a non-String tag, such as an Integer, just
          // fails the match and reaches the throw below, rather than causing a ClassCastException.
          if("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALRESIDENCENOTICECONTENTLIST: {
          if("layout/fragment_al_residence_notice_content_list_0".equals(tag)) {
            return new FragmentAlResidenceNoticeContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_residence_notice_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALRESIDENCENOTICEDETAIL: {
          if("layout/fragment_al_residence_notice_detail_0".equals(tag)) {
            return new FragmentAlResidenceNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_residence_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALRESIDENCENOTICELANDING: {
          if("layout/fragment_al_residence_notice_landing_0".equals(tag)) {
            return new FragmentAlResidenceNoticeLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_residence_notice_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONALCONTENTLIST: {
          if("layout/fragment_notification_al_content_list_0".equals(tag)) {
            return new FragmentNotificationAlContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_al_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONALNEWSDETAIL: {
          if("layout/fragment_notification_al_news_detail_0".equals(tag)) {
            return new FragmentNotificationAlNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_al_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONALRESIDENTCONTENTLIST: {
          if("layout/fragment_notification_al_resident_content_list_0".equals(tag)) {
            return new FragmentNotificationAlResidentContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_al_resident_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCOMMONITEMCONTENTVIEW: {
          if("layout/fragment_notification_common_item_content_view_0".equals(tag)) {
            return new FragmentNotificationCommonItemContentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_common_item_content_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONK11CONTENTLIST: {
          if("layout/fragment_notification_k11_content_list_0".equals(tag)) {
            return new FragmentNotificationK11ContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_k11_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONKDPCONTENTLIST: {
          if("layout/fragment_notification_kdp_content_list_0".equals(tag)) {
            return new FragmentNotificationKdpContentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_kdp_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONLIST: {
          if("layout/fragment_notification_list_0".equals(tag)) {
            return new FragmentNotificationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONWITHTITLEITEMCONTENTVIEW: {
          if("layout/fragment_notification_with_title_item_content_view_0".equals(tag)) {
            return new FragmentNotificationWithTitleItemContentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_with_title_item_content_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALRESIDENCENOTICEITEM: {
          if("layout/view_al_residence_notice_item_0".equals(tag)) {
            return new ViewAlResidenceNoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_residence_notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONALCONTENTLISTCOMMONITEM: {
          if("layout/view_notification_al_content_list_common_item_0".equals(tag)) {
            return new ViewNotificationAlContentListCommonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_al_content_list_common_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONALCONTENTLISTEMPTY: {
          if("layout/view_notification_al_content_list_empty_0".equals(tag)) {
            return new ViewNotificationAlContentListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_al_content_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONALCONTENTLISTNODATEITEM: {
          if("layout/view_notification_al_content_list_no_date_item_0".equals(tag)) {
            return new ViewNotificationAlContentListNoDateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_al_content_list_no_date_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONALCONTENTLISTORDERITEM: {
          if("layout/view_notification_al_content_list_order_item_0".equals(tag)) {
            return new ViewNotificationAlContentListOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_al_content_list_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONALCONTENTLISTWITHTITLEITEM: {
          if("layout/view_notification_al_content_list_with_title_item_0".equals(tag)) {
            return new ViewNotificationAlContentListWithTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_al_content_list_with_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONCONTENTLISTCOMMONITEM: {
          if("layout/view_notification_content_list_common_item_0".equals(tag)) {
            return new ViewNotificationContentListCommonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_content_list_common_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONCONTENTLISTCOMMONITEMWITHIMGASSET: {
          if("layout/view_notification_content_list_common_item_with_img_asset_0".equals(tag)) {
            return new ViewNotificationContentListCommonItemWithImgAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_content_list_common_item_with_img_asset is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONCONTENTLISTEMPTY: {
          if("layout/view_notification_content_list_empty_0".equals(tag)) {
            return new ViewNotificationContentListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_content_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONCONTENTLISTLOADING: {
          if("layout/view_notification_content_list_loading_0".equals(tag)) {
            return new ViewNotificationContentListLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_content_list_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONCONTENTLISTNODATEITEM: {
          if("layout/view_notification_content_list_no_date_item_0".equals(tag)) {
            return new ViewNotificationContentListNoDateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_content_list_no_date_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONCONTENTLISTWITHTITLEITEM: {
          if("layout/view_notification_content_list_with_title_item_0".equals(tag)) {
            return new ViewNotificationContentListWithTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_content_list_with_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONSUBTABITEM: {
          if("layout/view_notification_subtab_item_0".equals(tag)) {
            return new ViewNotificationSubtabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_subtab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONTABITEM: {
          if("layout/view_notification_tab_item_0".equals(tag)) {
            return new ViewNotificationTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_tab_item is invalid. Received: " + tag);
        }
        // This is the one layout that both overloads handle, so the single-view and multi-view
        // paths must check the same tag string.
        case  LAYOUT_VIEWNOTIFICATIONTABS: {
          if("layout/view_notification_tabs_0".equals(tag)) {
            // This is the only constructor here that takes a View array, so the single root view
            // is wrapped in a one-element array. The multi-view overload passes its own array
            // straight to the same constructor.
            return new ViewNotificationTabsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_notification_tabs is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, meaning the resource id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Each local id from 1 to 29 has a case above that either returns a
    // binding or throws.
    return null;
  }

  /**
   * Overload for a binding that spans several root views. Of this module's layouts only
   * view_notification_tabs is handled here. Any other id yields null, even one the single-view
   * overload accepts, such as activity_notice.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, 
      int layoutId) {
    // The null and empty checks come before views[0] is read, so both inputs return null instead
    // of throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the match. The other views in the array go to the
      // binding constructor without being checked here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a single case, so a known local id other than LAYOUT_VIEWNOTIFICATIONTABS
      // leaves it without a throw and reaches return null.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWNOTIFICATIONTABS: {
          if("layout/view_notification_tabs_0".equals(tag)) {
            return new ViewNotificationTabsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_notification_tabs is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its R.layout id. It returns 0 when the tag is null
   * or unknown, and Android never assigns 0 as a resource id, so 0 cannot be mistaken for a real
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_notice_0" yields R.layout.activity_notice. A tag without the _0
    // suffix, such as "layout/activity_notice", is not a key and yields 0. The null check on
    // tmpVal avoids unboxing a null Integer, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id back into its name through InnerBrLookup, with no guard of its
   * own. For example, 67 yields "vm", while 69 or -1 is not in the SparseArray and yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, in a fixed order: the
   * base-adapters mapper, then the al_coupon mapper when it can be loaded, then the base module's
   * mapper. A new list holding new mapper instances is built on each call, and 3 is the most
   * entries it can hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data-binding library's own base-adapters mapper is always first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // al_coupon's mapper is taken by name while it is kept out (when it is in, this is again
    // `result.add(new com.valmera.projectsea.al_coupon.DataBinderMapperImpl())`)
    try {
      // Looks the class up by name and calls its no-argument constructor. If the class is absent
      // or cannot be instantiated, the ReflectiveOperationException is swallowed and the list ends
      // up with two mappers instead of three, so callers should not count on its size.
      result.add((DataBinderMapper) Class.forName("com.valmera.projectsea.al_coupon.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
    } catch (ReflectiveOperationException notInTheBuild) {
    }
    // Added last, after the optional al_coupon entry, so its index is 1 or 2 depending on whether
    // that reflective load succeeded.
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names. Ids are dense from 0 to 68, and after the entry at 0
   * the names are in case-sensitive alphabetical order.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 69 matches ids 0 through 68, one entry each.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(69);

    static {
      // Id 0 maps to "_all", the name the data-binding library uses for a change to every property
      // of an observable, rather than to one variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionbarModel");
      sKeys.put(2, "actionbarThemeModel");
      sKeys.put(3, "backgroundColorRes");
      sKeys.put(4, "btnThemeModel");
      sKeys.put(5, "bundle");
      sKeys.put(6, "content");
      sKeys.put(7, "contentDescriptionLeft");
      sKeys.put(8, "contentDescriptionRight");
      sKeys.put(9, "data");
      sKeys.put(10, "dialogType");
      sKeys.put(11, "dimText");
      sKeys.put(12, "earn");
      sKeys.put(13, "enable");
      sKeys.put(14, "errorText");
      sKeys.put(15, "font");
      sKeys.put(16, "fontBase");
      sKeys.put(17, "icon");
      sKeys.put(18, "iconImageKey");
      sKeys.put(19, "iconUrl");
      sKeys.put(20, "imageRes");
      sKeys.put(21, "imageUrlProduct");
      sKeys.put(22, "inAppWebPageModel");
      sKeys.put(23, "isCheckedLeft");
      sKeys.put(24, "isCheckedRight");
      sKeys.put(25, "isExpanded");
      sKeys.put(26, "isFocus");
      sKeys.put(27, "isShowDimLayer");
      sKeys.put(28, "isShowErrorText");
      sKeys.put(29, "isShowItemTag");
      sKeys.put(30, "isShowTitle40x40");
      sKeys.put(31, "isVisible");
      sKeys.put(32, "item");
      sKeys.put(33, "listener");
      sKeys.put(34, "loadingAsset");
      sKeys.put(35, "loadingAssetDefault");
      sKeys.put(36, "loadingModel");
      sKeys.put(37, "max");
      sKeys.put(38, "model");
      sKeys.put(39, "name");
      sKeys.put(40, "nameProduct");
      sKeys.put(41, "nameShop");
      sKeys.put(42, "nameTag");
      sKeys.put(43, "needVerify");
      sKeys.put(44, "onClickLeft");
      sKeys.put(45, "onClickRight");
      sKeys.put(46, "placeholder");
      sKeys.put(47, "position");
      sKeys.put(48, "priceDiscount");
      sKeys.put(49, "priceOriginal");
      sKeys.put(50, "selectedPosition");
      sKeys.put(51, "showStateMessage");
      sKeys.put(52, "status");
      sKeys.put(53, "tabThemeModel");
      sKeys.put(54, "text");
      sKeys.put(55, "textColor");
      sKeys.put(56, "textSize");
      sKeys.put(57, "theme");
      sKeys.put(58, "themeModel");
      sKeys.put(59, "title");
      sKeys.put(60, "titleGoToEShop");
      sKeys.put(61, "titleLeft");
      sKeys.put(62, "titleProductForYou");
      sKeys.put(63, "titleRight");
      sKeys.put(64, "titleStyle");
      sKeys.put(65, "viewModelCoupon");
      sKeys.put(66, "viewModelRedeemable");
      sKeys.put(67, "vm");
      sKeys.put(68, "webPageModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder. Each key is exactly the string one of its cases
   * compares against, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to
   * that case, so the three places must be edited together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Holds 29 entries, one per layout, the same set of layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Keys have the form layout/<name>_0, so getLayoutId resolves the same strings that
      // getDataBinder requires on root views. A tag in any other form gets 0.
      sKeys.put("layout/activity_notice_0", com.valmera.projectsea.notification.R.layout.activity_notice);
      sKeys.put("layout/activity_notification_0", com.valmera.projectsea.notification.R.layout.activity_notification);
      sKeys.put("layout/fragment_al_residence_notice_content_list_0", com.valmera.projectsea.notification.R.layout.fragment_al_residence_notice_content_list);
      sKeys.put("layout/fragment_al_residence_notice_detail_0", com.valmera.projectsea.notification.R.layout.fragment_al_residence_notice_detail);
      sKeys.put("layout/fragment_al_residence_notice_landing_0", com.valmera.projectsea.notification.R.layout.fragment_al_residence_notice_landing);
      sKeys.put("layout/fragment_notification_0", com.valmera.projectsea.notification.R.layout.fragment_notification);
      sKeys.put("layout/fragment_notification_al_content_list_0", com.valmera.projectsea.notification.R.layout.fragment_notification_al_content_list);
      sKeys.put("layout/fragment_notification_al_news_detail_0", com.valmera.projectsea.notification.R.layout.fragment_notification_al_news_detail);
      sKeys.put("layout/fragment_notification_al_resident_content_list_0", com.valmera.projectsea.notification.R.layout.fragment_notification_al_resident_content_list);
      sKeys.put("layout/fragment_notification_common_item_content_view_0", com.valmera.projectsea.notification.R.layout.fragment_notification_common_item_content_view);
      sKeys.put("layout/fragment_notification_k11_content_list_0", com.valmera.projectsea.notification.R.layout.fragment_notification_k11_content_list);
      sKeys.put("layout/fragment_notification_kdp_content_list_0", com.valmera.projectsea.notification.R.layout.fragment_notification_kdp_content_list);
      sKeys.put("layout/fragment_notification_list_0", com.valmera.projectsea.notification.R.layout.fragment_notification_list);
      sKeys.put("layout/fragment_notification_with_title_item_content_view_0", com.valmera.projectsea.notification.R.layout.fragment_notification_with_title_item_content_view);
      sKeys.put("layout/view_al_residence_notice_item_0", com.valmera.projectsea.notification.R.layout.view_al_residence_notice_item);
      sKeys.put("layout/view_notification_al_content_list_common_item_0", com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_common_item);
      sKeys.put("layout/view_notification_al_content_list_empty_0", com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_empty);
      sKeys.put("layout/view_notification_al_content_list_no_date_item_0", com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_no_date_item);
      sKeys.put("layout/view_notification_al_content_list_order_item_0", com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_order_item);
      sKeys.put("layout/view_notification_al_content_list_with_title_item_0", com.valmera.projectsea.notification.R.layout.view_notification_al_content_list_with_title_item);
      sKeys.put("layout/view_notification_content_list_common_item_0", com.valmera.projectsea.notification.R.layout.view_notification_content_list_common_item);
      sKeys.put("layout/view_notification_content_list_common_item_with_img_asset_0", com.valmera.projectsea.notification.R.layout.view_notification_content_list_common_item_with_img_asset);
      sKeys.put("layout/view_notification_content_list_empty_0", com.valmera.projectsea.notification.R.layout.view_notification_content_list_empty);
      sKeys.put("layout/view_notification_content_list_loading_0", com.valmera.projectsea.notification.R.layout.view_notification_content_list_loading);
      sKeys.put("layout/view_notification_content_list_no_date_item_0", com.valmera.projectsea.notification.R.layout.view_notification_content_list_no_date_item);
      sKeys.put("layout/view_notification_content_list_with_title_item_0", com.valmera.projectsea.notification.R.layout.view_notification_content_list_with_title_item);
      sKeys.put("layout/view_notification_subtab_item_0", com.valmera.projectsea.notification.R.layout.view_notification_subtab_item);
      sKeys.put("layout/view_notification_tab_item_0", com.valmera.projectsea.notification.R.layout.view_notification_tab_item);
      sKeys.put("layout/view_notification_tabs_0", com.valmera.projectsea.notification.R.layout.view_notification_tabs);
    }
  }
}
