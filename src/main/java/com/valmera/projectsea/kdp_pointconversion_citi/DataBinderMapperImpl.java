/*
 * Turns Android layout resource ids and root-view tags into data binding objects for this module's
 * layouts, and turns numeric binding-variable ids into their names. A static table maps each
 * layout resource id to a local number from 1 to 18, and getDataBinder switches on that number.
 * Before it builds the matching binding class, it checks the root view's tag against an expected
 * string. getLayoutId goes the other way, from a tag string back to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. Each table is
 * filled once in a static initializer, and collectDependencies returns two further mappers for
 * layouts outside these tables.
 */
package com.valmera.projectsea.kdp_pointconversion_citi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ActivityKdpPointConversionCitiBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentCitiPointEnrollKdpAddCardBottomBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentCitiPointEnrollKdpBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentCitiPointOtpKdpBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentCitiPointPointConversionKdpBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentCitiPointStepMainKdpBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentCitiPointSuccessKdpBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentKdpPointConversionDetailBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentKdpPointConversionListingBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentKdpPointConversionPromotionDetailsBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.FragmentKdpPointConversionTncBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ItemKdpPointConversionCardFaceBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ItemKdpPointConversionPartnerBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ViewCitiPointConversionSeekbarBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ViewCitiPointConversionSeekbarTagBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ViewCitiPointEnrollKdpCardMoreItemBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ViewCitiPointEnrollKdpCreditCardAddCardItemBindingImpl;
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ViewCitiPointEnrollKdpCreditCardItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper subclass whose methods all answer from the fixed tables below. A layout, tag
 * or id missing from those tables gives null or 0 rather than an exception, except where a known
 * layout has a bad tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1, not 0, because the lookup at the top of getDataBinder treats 0
   * as "layout not in this module". A new entry must take the next unused positive number and get
   * a matching switch case.
   */
  private static final int LAYOUT_ACTIVITYKDPPOINTCONVERSIONCITI = 1;
  private static final int LAYOUT_FRAGMENTCITIPOINTENROLLKDP = 2;
  private static final int LAYOUT_FRAGMENTCITIPOINTENROLLKDPADDCARDBOTTOM = 3;
  private static final int LAYOUT_FRAGMENTCITIPOINTOTPKDP = 4;
  private static final int LAYOUT_FRAGMENTCITIPOINTPOINTCONVERSIONKDP = 5;
  private static final int LAYOUT_FRAGMENTCITIPOINTSTEPMAINKDP = 6;
  private static final int LAYOUT_FRAGMENTCITIPOINTSUCCESSKDP = 7;
  private static final int LAYOUT_FRAGMENTKDPPOINTCONVERSIONDETAIL = 8;
  private static final int LAYOUT_FRAGMENTKDPPOINTCONVERSIONLISTING = 9;
  private static final int LAYOUT_FRAGMENTKDPPOINTCONVERSIONPROMOTIONDETAILS = 10;
  private static final int LAYOUT_FRAGMENTKDPPOINTCONVERSIONTNC = 11;
  private static final int LAYOUT_ITEMKDPPOINTCONVERSIONCARDFACE = 12;
  private static final int LAYOUT_ITEMKDPPOINTCONVERSIONPARTNER = 13;
  private static final int LAYOUT_VIEWCITIPOINTCONVERSIONSEEKBAR = 14;
  private static final int LAYOUT_VIEWCITIPOINTCONVERSIONSEEKBARTAG = 15;
  private static final int LAYOUT_VIEWCITIPOINTENROLLKDPCARDMOREITEM = 16;
  private static final int LAYOUT_VIEWCITIPOINTENROLLKDPCREDITCARDADDCARDITEM = 17;
  private static final int LAYOUT_VIEWCITIPOINTENROLLKDPCREDITCARDITEM = 18;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 18
   * equals the number of put calls below, so the table is sized for exactly these layouts.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(18);

  static {
    // Each put links one resource id to one local number. If a layout is added here but has no
    // switch case, getDataBinder falls through the switch and returns null for it.
    layoutIds.put(R.layout.activity_kdp_point_conversion_citi, LAYOUT_ACTIVITYKDPPOINTCONVERSIONCITI);
    layoutIds.put(R.layout.fragment_citi_point_enroll_kdp, LAYOUT_FRAGMENTCITIPOINTENROLLKDP);
    layoutIds.put(R.layout.fragment_citi_point_enroll_kdp_add_card_bottom, LAYOUT_FRAGMENTCITIPOINTENROLLKDPADDCARDBOTTOM);
    layoutIds.put(R.layout.fragment_citi_point_otp_kdp, LAYOUT_FRAGMENTCITIPOINTOTPKDP);
    layoutIds.put(R.layout.fragment_citi_point_point_conversion_kdp, LAYOUT_FRAGMENTCITIPOINTPOINTCONVERSIONKDP);
    layoutIds.put(R.layout.fragment_citi_point_step_main_kdp, LAYOUT_FRAGMENTCITIPOINTSTEPMAINKDP);
    layoutIds.put(R.layout.fragment_citi_point_success_kdp, LAYOUT_FRAGMENTCITIPOINTSUCCESSKDP);
    layoutIds.put(R.layout.fragment_kdp_point_conversion_detail, LAYOUT_FRAGMENTKDPPOINTCONVERSIONDETAIL);
    layoutIds.put(R.layout.fragment_kdp_point_conversion_listing, LAYOUT_FRAGMENTKDPPOINTCONVERSIONLISTING);
    layoutIds.put(R.layout.fragment_kdp_point_conversion_promotion_details, LAYOUT_FRAGMENTKDPPOINTCONVERSIONPROMOTIONDETAILS);
    layoutIds.put(R.layout.fragment_kdp_point_conversion_tnc, LAYOUT_FRAGMENTKDPPOINTCONVERSIONTNC);
    layoutIds.put(R.layout.item_kdp_point_conversion_card_face, LAYOUT_ITEMKDPPOINTCONVERSIONCARDFACE);
    layoutIds.put(R.layout.item_kdp_point_conversion_partner, LAYOUT_ITEMKDPPOINTCONVERSIONPARTNER);
    layoutIds.put(R.layout.view_citi_point_conversion_seekbar, LAYOUT_VIEWCITIPOINTCONVERSIONSEEKBAR);
    layoutIds.put(R.layout.view_citi_point_conversion_seekbar_tag, LAYOUT_VIEWCITIPOINTCONVERSIONSEEKBARTAG);
    layoutIds.put(R.layout.view_citi_point_enroll_kdp_card_more_item, LAYOUT_VIEWCITIPOINTENROLLKDPCARDMOREITEM);
    layoutIds.put(R.layout.view_citi_point_enroll_kdp_credit_card_add_card_item, LAYOUT_VIEWCITIPOINTENROLLKDPCREDITCARDADDCARDITEM);
    layoutIds.put(R.layout.view_citi_point_enroll_kdp_credit_card_item, LAYOUT_VIEWCITIPOINTENROLLKDPCREDITCARDITEM);
  }

  /**
   * Builds the binding for a single root view when the layout belongs to this module. The tag on
   * that root view must name the same layout, because it is used as a check that the view really
   * was inflated from it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any resource id not registered above
    // yields 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only layouts with a positive local number are checked and built. Anything else skips
    // straight to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be this module's. A view from an
      // unrelated layout is therefore never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class, so this is
      // treated as a hard error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: the resource id for fragment_kdp_point_conversion_tnc maps to 11, so case 11
      // runs. It accepts only the tag "layout/fragment_kdp_point_conversion_tnc_0" and then builds
      // FragmentKdpPointConversionTncBindingImpl. Every case follows this same pattern with its
      // own tag and class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYKDPPOINTCONVERSIONCITI: {
          // The comparison is written as "literal".equals(tag), so a non-String tag simply fails
          // the test and never throws a ClassCastException.
          if ("layout/activity_kdp_point_conversion_citi_0".equals(tag)) {
            return new ActivityKdpPointConversionCitiBindingImpl(component, view);
          }
          // A known layout with the wrong tag is reported with the tag it actually received, which
          // helps find a layout that was inflated through the wrong path.
          throw new IllegalArgumentException("The tag for activity_kdp_point_conversion_citi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITIPOINTENROLLKDP: {
          if ("layout/fragment_citi_point_enroll_kdp_0".equals(tag)) {
            return new FragmentCitiPointEnrollKdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_citi_point_enroll_kdp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITIPOINTENROLLKDPADDCARDBOTTOM: {
          if ("layout/fragment_citi_point_enroll_kdp_add_card_bottom_0".equals(tag)) {
            return new FragmentCitiPointEnrollKdpAddCardBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_citi_point_enroll_kdp_add_card_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITIPOINTOTPKDP: {
          if ("layout/fragment_citi_point_otp_kdp_0".equals(tag)) {
            return new FragmentCitiPointOtpKdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_citi_point_otp_kdp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITIPOINTPOINTCONVERSIONKDP: {
          if ("layout/fragment_citi_point_point_conversion_kdp_0".equals(tag)) {
            return new FragmentCitiPointPointConversionKdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_citi_point_point_conversion_kdp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITIPOINTSTEPMAINKDP: {
          if ("layout/fragment_citi_point_step_main_kdp_0".equals(tag)) {
            return new FragmentCitiPointStepMainKdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_citi_point_step_main_kdp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITIPOINTSUCCESSKDP: {
          if ("layout/fragment_citi_point_success_kdp_0".equals(tag)) {
            return new FragmentCitiPointSuccessKdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_citi_point_success_kdp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPPOINTCONVERSIONDETAIL: {
          if ("layout/fragment_kdp_point_conversion_detail_0".equals(tag)) {
            return new FragmentKdpPointConversionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_point_conversion_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPPOINTCONVERSIONLISTING: {
          if ("layout/fragment_kdp_point_conversion_listing_0".equals(tag)) {
            return new FragmentKdpPointConversionListingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_point_conversion_listing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPPOINTCONVERSIONPROMOTIONDETAILS: {
          if ("layout/fragment_kdp_point_conversion_promotion_details_0".equals(tag)) {
            return new FragmentKdpPointConversionPromotionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_point_conversion_promotion_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPPOINTCONVERSIONTNC: {
          if ("layout/fragment_kdp_point_conversion_tnc_0".equals(tag)) {
            return new FragmentKdpPointConversionTncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_point_conversion_tnc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKDPPOINTCONVERSIONCARDFACE: {
          if ("layout/item_kdp_point_conversion_card_face_0".equals(tag)) {
            return new ItemKdpPointConversionCardFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kdp_point_conversion_card_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKDPPOINTCONVERSIONPARTNER: {
          if ("layout/item_kdp_point_conversion_partner_0".equals(tag)) {
            return new ItemKdpPointConversionPartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kdp_point_conversion_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCITIPOINTCONVERSIONSEEKBAR: {
          if ("layout/view_citi_point_conversion_seekbar_0".equals(tag)) {
            return new ViewCitiPointConversionSeekbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_citi_point_conversion_seekbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCITIPOINTCONVERSIONSEEKBARTAG: {
          if ("layout/view_citi_point_conversion_seekbar_tag_0".equals(tag)) {
            return new ViewCitiPointConversionSeekbarTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_citi_point_conversion_seekbar_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCITIPOINTENROLLKDPCARDMOREITEM: {
          if ("layout/view_citi_point_enroll_kdp_card_more_item_0".equals(tag)) {
            return new ViewCitiPointEnrollKdpCardMoreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_citi_point_enroll_kdp_card_more_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCITIPOINTENROLLKDPCREDITCARDADDCARDITEM: {
          if ("layout/view_citi_point_enroll_kdp_credit_card_add_card_item_0".equals(tag)) {
            return new ViewCitiPointEnrollKdpCreditCardAddCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_citi_point_enroll_kdp_credit_card_add_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCITIPOINTENROLLKDPCREDITCARDITEM: {
          if ("layout/view_citi_point_enroll_kdp_credit_card_item_0".equals(tag)) {
            return new ViewCitiPointEnrollKdpCreditCardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_citi_point_enroll_kdp_credit_card_item is invalid. Received: " + tag);
        }
      }
    }
    // Null here means only that this mapper does not handle the layout. Callers can then try other
    // mappers, such as those from collectDependencies.
    return null;
  }

  /**
   * The variant for layouts whose root yields several views. It only validates, as explained
   * below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] further down is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same 0-means-absent lookup as the single-view method.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout of this module, only the first view's tag is inspected, and a missing tag
      // still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method ends here with null, even when the tag check passes. No
    // binding object is ever built for a view array.
    return null;
  }

  /**
   * Maps a tag string such as "layout/fragment_citi_point_otp_kdp_0" back to its layout resource
   * id. It returns 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, so null and unknown tags give the
    // same result.
    if (tag == null) {
      return 0;
    }
    // The map returns null for an unknown tag. The conditional below turns that into 0 instead of
    // letting the unboxing throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a numeric binding id. For example, 61 gives "vm" and 0 gives
   * "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 62, so callers receive null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that cover layouts and variables beyond the tables in this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below. Their order in the list is the order in
    // which callers receive them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the data binding library's own base-adapter mapper, named by its fully qualified
    // class because it shares the simple name of this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is a second module's mapper, also named by its fully qualified class for the same
    // reason.
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. It is a nested static class, so the
   * table is filled when InnerBrLookup is first used, not when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 63 matches the entries for keys 0 through 62, which run without gaps and are
     * ordered alphabetically by name from 1 onward.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Key 0 is paired with "_all", a name apart from the alphabetical run of variable names that
      // starts at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionbarModel");
      sKeys.put(2, "actionbarThemeModel");
      sKeys.put(3, "backgroundColorRes");
      sKeys.put(4, "btnThemeModel");
      sKeys.put(5, "bubbleModel");
      sKeys.put(6, "bundle");
      sKeys.put(7, "buttonThemeModel");
      sKeys.put(8, "content");
      sKeys.put(9, "contentDescriptionLeft");
      sKeys.put(10, "contentDescriptionRight");
      sKeys.put(11, "dialogType");
      sKeys.put(12, "dimText");
      sKeys.put(13, "editTextThemeModel");
      sKeys.put(14, "enable");
      sKeys.put(15, "errorText");
      sKeys.put(16, "font");
      sKeys.put(17, "fontBase");
      sKeys.put(18, "iconImageKey");
      sKeys.put(19, "imageRes");
      sKeys.put(20, "imageUrlProduct");
      sKeys.put(21, "inAppWebPageModel");
      sKeys.put(22, "isCheckedLeft");
      sKeys.put(23, "isCheckedRight");
      sKeys.put(24, "isExpanded");
      sKeys.put(25, "isFocus");
      sKeys.put(26, "isShowDimLayer");
      sKeys.put(27, "isShowErrorText");
      sKeys.put(28, "isShowItemTag");
      sKeys.put(29, "isShowTitle40x40");
      sKeys.put(30, "isVisible");
      sKeys.put(31, "item");
      sKeys.put(32, "listener");
      sKeys.put(33, "loadingAsset");
      sKeys.put(34, "loadingAssetDefault");
      sKeys.put(35, "loadingModel");
      sKeys.put(36, "max");
      sKeys.put(37, "model");
      sKeys.put(38, "nameProduct");
      sKeys.put(39, "nameShop");
      sKeys.put(40, "nameTag");
      sKeys.put(41, "needVerify");
      sKeys.put(42, "onClickLeft");
      sKeys.put(43, "onClickRight");
      sKeys.put(44, "position");
      sKeys.put(45, "priceDiscount");
      sKeys.put(46, "priceOriginal");
      sKeys.put(47, "selected");
      sKeys.put(48, "showStateMessage");
      sKeys.put(49, "status");
      sKeys.put(50, "text");
      sKeys.put(51, "textColor");
      sKeys.put(52, "textSize");
      sKeys.put(53, "theme");
      sKeys.put(54, "themeModel");
      sKeys.put(55, "title");
      sKeys.put(56, "titleGoToEShop");
      sKeys.put(57, "titleLeft");
      sKeys.put(58, "titleProductForYou");
      sKeys.put(59, "titleRight");
      sKeys.put(60, "titleStyle");
      sKeys.put(61, "vm");
      sKeys.put(62, "webPageModel");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. It is the reverse of the tag checks in
   * getDataBinder, so both must change together when a layout is added or renamed.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The capacity of 18 matches the 18 layouts in layoutIds. Each key is "layout/" plus the
     * layout name plus "_0", the same strings the switch cases compare against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each value is the full R.layout resource id, not the local number 1 to 18. So getLayoutId
      // returns the same id that getDataBinder expects as its layoutId argument.
      sKeys.put("layout/activity_kdp_point_conversion_citi_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.activity_kdp_point_conversion_citi);
      sKeys.put("layout/fragment_citi_point_enroll_kdp_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.fragment_citi_point_enroll_kdp);
      sKeys.put("layout/fragment_citi_point_enroll_kdp_add_card_bottom_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.fragment_citi_point_enroll_kdp_add_card_bottom);
      sKeys.put("layout/fragment_citi_point_otp_kdp_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.fragment_citi_point_otp_kdp);
      sKeys.put("layout/fragment_citi_point_point_conversion_kdp_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.fragment_citi_point_point_conversion_kdp);
      sKeys.put("layout/fragment_citi_point_step_main_kdp_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.fragment_citi_point_step_main_kdp);
      sKeys.put("layout/fragment_citi_point_success_kdp_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.fragment_citi_point_success_kdp);
      sKeys.put("layout/fragment_kdp_point_conversion_detail_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.fragment_kdp_point_conversion_detail);
      sKeys.put("layout/fragment_kdp_point_conversion_listing_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.fragment_kdp_point_conversion_listing);
      sKeys.put("layout/fragment_kdp_point_conversion_promotion_details_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.fragment_kdp_point_conversion_promotion_details);
      sKeys.put("layout/fragment_kdp_point_conversion_tnc_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.fragment_kdp_point_conversion_tnc);
      sKeys.put("layout/item_kdp_point_conversion_card_face_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.item_kdp_point_conversion_card_face);
      sKeys.put("layout/item_kdp_point_conversion_partner_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.item_kdp_point_conversion_partner);
      sKeys.put("layout/view_citi_point_conversion_seekbar_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.view_citi_point_conversion_seekbar);
      sKeys.put("layout/view_citi_point_conversion_seekbar_tag_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.view_citi_point_conversion_seekbar_tag);
      sKeys.put("layout/view_citi_point_enroll_kdp_card_more_item_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.view_citi_point_enroll_kdp_card_more_item);
      sKeys.put("layout/view_citi_point_enroll_kdp_credit_card_add_card_item_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.view_citi_point_enroll_kdp_credit_card_add_card_item);
      // This is the last of the 18 entries. A layout missing here would still bind through
      // getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/view_citi_point_enroll_kdp_credit_card_item_0", com.valmera.projectsea.kdp_pointconversion_citi.R.layout.view_citi_point_enroll_kdp_credit_card_item);
    }
  }
}
