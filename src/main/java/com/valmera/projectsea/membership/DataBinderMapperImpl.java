/*
 * Routes data binding requests for this module's layouts to the matching binding classes. A layout
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local number. The root
 * view's tag is then checked against the one string expected for that layout, and only then is the
 * binding constructed; ids that are not in the table fall through to null. InnerLayoutIdLookup
 * does the reverse step, turning a tag string back into a layout id, and InnerBrLookup turns
 * integer ids into variable names. collectDependencies lists the mappers of other modules, and the
 * three tables and the switch in getDataBinder must all name the same layouts and tags.
 */
package com.valmera.projectsea.membership;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.membership.databinding.ActivityKdpMembershipBindingImpl;
import com.valmera.projectsea.membership.databinding.ActivityMembershipBindingImpl;
import com.valmera.projectsea.membership.databinding.DialogKidsEditProfileBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentAccountDeletionAlBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentAccountDeletionK11BindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentAccountDeletionReasonBottomSheetBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentAccountDeletionSuccessfulBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentChangePasswordAlBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentChangePasswordK11BindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentConfirmUpdateNumberAlBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentConfirmUpdateNumberAlWithOneLoginBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentDialogAgeRangePickerBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentEditBottomSheetBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentEditEmailAlBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentEditMobileAlBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentEditOtpAlBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentEditPendingAlBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentEditSuccessAlBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentKdpKdollarBalanceBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentKdpPurchaseHistoryBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentLinkAccountK11BindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentLinkedMembershipKdpBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentMembershipProfileAlBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentMembershipProfileK11BindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentOneLoginUpdatePasswordSuccessBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentPersonalInfoAlBindingImpl;
import com.valmera.projectsea.membership.databinding.FragmentPersonalInfoK11BindingImpl;
import com.valmera.projectsea.membership.databinding.ItemKdpPurchaseHistoryCardBindingImpl;
import com.valmera.projectsea.membership.databinding.ViewAccountDeletionReasonItemBindingImpl;
import com.valmera.projectsea.membership.databinding.ViewKdpExpiryItemBindingImpl;
import com.valmera.projectsea.membership.databinding.ViewKdpTopupItemHeaderBindingImpl;
import com.valmera.projectsea.membership.databinding.ViewLinkedMembershipItemKdpBindingImpl;
import com.valmera.projectsea.membership.databinding.ViewMembershipProfileOptionItemBindingImpl;
import com.valmera.projectsea.membership.databinding.ViewPersonalInfoAlAddressListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once in a static initializer, so any
 * number of instances share the same lookups and read them without changing them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 34 without gaps and are used only as switch labels inside this
   * class. None of them may be 0, because 0 is what INTERNAL_LAYOUT_ID_LOOKUP returns for a layout
   * id it does not hold.
   */
  private static final int LAYOUT_ACTIVITYKDPMEMBERSHIP = 1;

  private static final int LAYOUT_ACTIVITYMEMBERSHIP = 2;

  private static final int LAYOUT_DIALOGKIDSEDITPROFILE = 3;

  private static final int LAYOUT_FRAGMENTACCOUNTDELETIONAL = 4;

  private static final int LAYOUT_FRAGMENTACCOUNTDELETIONK11 = 5;

  private static final int LAYOUT_FRAGMENTACCOUNTDELETIONREASONBOTTOMSHEET = 6;

  private static final int LAYOUT_FRAGMENTACCOUNTDELETIONSUCCESSFUL = 7;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDAL = 8;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORDK11 = 9;

  private static final int LAYOUT_FRAGMENTCONFIRMUPDATENUMBERAL = 10;

  private static final int LAYOUT_FRAGMENTCONFIRMUPDATENUMBERALWITHONELOGIN = 11;

  private static final int LAYOUT_FRAGMENTDIALOGAGERANGEPICKER = 12;

  private static final int LAYOUT_FRAGMENTEDITBOTTOMSHEET = 13;

  private static final int LAYOUT_FRAGMENTEDITEMAILAL = 14;

  private static final int LAYOUT_FRAGMENTEDITMOBILEAL = 15;

  private static final int LAYOUT_FRAGMENTEDITOTPAL = 16;

  private static final int LAYOUT_FRAGMENTEDITPENDINGAL = 17;

  private static final int LAYOUT_FRAGMENTEDITSUCCESSAL = 18;

  private static final int LAYOUT_FRAGMENTKDPKDOLLARBALANCE = 19;

  private static final int LAYOUT_FRAGMENTKDPPURCHASEHISTORY = 20;

  private static final int LAYOUT_FRAGMENTLINKACCOUNTK11 = 21;

  private static final int LAYOUT_FRAGMENTLINKEDMEMBERSHIPKDP = 22;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPPROFILEAL = 23;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPPROFILEK11 = 24;

  private static final int LAYOUT_FRAGMENTONELOGINUPDATEPASSWORDSUCCESS = 25;

  private static final int LAYOUT_FRAGMENTPERSONALINFOAL = 26;

  private static final int LAYOUT_FRAGMENTPERSONALINFOK11 = 27;

  private static final int LAYOUT_ITEMKDPPURCHASEHISTORYCARD = 28;

  private static final int LAYOUT_VIEWACCOUNTDELETIONREASONITEM = 29;

  private static final int LAYOUT_VIEWKDPEXPIRYITEM = 30;

  private static final int LAYOUT_VIEWKDPTOPUPITEMHEADER = 31;

  private static final int LAYOUT_VIEWLINKEDMEMBERSHIPITEMKDP = 32;

  private static final int LAYOUT_VIEWMEMBERSHIPPROFILEOPTIONITEM = 33;

  /**
   * This is the highest local number, 34, and it equals the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, since each of those tables holds one
   * entry per layout.
   */
  private static final int LAYOUT_VIEWPERSONALINFOALADDRESSLISTITEM = 34;

  /**
   * Maps each R.layout value handled here to its local number. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder relies on that 0 to mean "not one of this module's layouts".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Filled in the same order as the constants, one put per layout. A layout added here also
    // needs a case in the switch of getDataBinder and a tag entry in InnerLayoutIdLookup, or
    // lookups in one direction will fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kdp_membership, LAYOUT_ACTIVITYKDPMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membership, LAYOUT_ACTIVITYMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kids_edit_profile, LAYOUT_DIALOGKIDSEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_deletion_al, LAYOUT_FRAGMENTACCOUNTDELETIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_deletion_k11, LAYOUT_FRAGMENTACCOUNTDELETIONK11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_deletion_reason_bottom_sheet, LAYOUT_FRAGMENTACCOUNTDELETIONREASONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_deletion_successful, LAYOUT_FRAGMENTACCOUNTDELETIONSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password_al, LAYOUT_FRAGMENTCHANGEPASSWORDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password_k11, LAYOUT_FRAGMENTCHANGEPASSWORDK11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_update_number_al, LAYOUT_FRAGMENTCONFIRMUPDATENUMBERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_update_number_al_with_one_login, LAYOUT_FRAGMENTCONFIRMUPDATENUMBERALWITHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_age_range_picker, LAYOUT_FRAGMENTDIALOGAGERANGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_bottom_sheet, LAYOUT_FRAGMENTEDITBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_email_al, LAYOUT_FRAGMENTEDITEMAILAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_mobile_al, LAYOUT_FRAGMENTEDITMOBILEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_otp_al, LAYOUT_FRAGMENTEDITOTPAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_pending_al, LAYOUT_FRAGMENTEDITPENDINGAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_success_al, LAYOUT_FRAGMENTEDITSUCCESSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_kdollar_balance, LAYOUT_FRAGMENTKDPKDOLLARBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_purchase_history, LAYOUT_FRAGMENTKDPPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_account_k11, LAYOUT_FRAGMENTLINKACCOUNTK11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linked_membership_kdp, LAYOUT_FRAGMENTLINKEDMEMBERSHIPKDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_profile_al, LAYOUT_FRAGMENTMEMBERSHIPPROFILEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_profile_k11, LAYOUT_FRAGMENTMEMBERSHIPPROFILEK11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_login_update_password_success, LAYOUT_FRAGMENTONELOGINUPDATEPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info_al, LAYOUT_FRAGMENTPERSONALINFOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info_k11, LAYOUT_FRAGMENTPERSONALINFOK11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kdp_purchase_history_card, LAYOUT_ITEMKDPPURCHASEHISTORYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_deletion_reason_item, LAYOUT_VIEWACCOUNTDELETIONREASONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kdp_expiry_item, LAYOUT_VIEWKDPEXPIRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_kdp_topup_item_header, LAYOUT_VIEWKDPTOPUPITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_linked_membership_item_kdp, LAYOUT_VIEWLINKEDMEMBERSHIPITEMKDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_membership_profile_option_item, LAYOUT_VIEWMEMBERSHIPPROFILEOPTIONITEM);
    // Last of the 34 entries; a repeated R.layout key would overwrite the earlier local number
    // rather than add a new entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_personal_info_al_address_list_item, LAYOUT_VIEWPERSONALINFOALADDRESSLISTITEM);
  }

  /**
   * Builds the binding for a single root view. The result depends on three outcomes: an unknown
   * layout id gives null, a known id with a missing tag throws RuntimeException, and a known id
   * with the wrong tag throws IllegalArgumentException. Only a known id whose view tag equals the
   * expected string produces a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, passing R.layout.fragment_edit_otp_al yields 16, while an id from another
    // module yields 0 and skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check is "greater than zero" rather than a switch default, so any id absent from the
    // table never reaches the tag check and never throws.
    if(localizedLayoutId > 0) {
      // The tag is read from the view as given, so the caller must pass the inflated root view
      // that carries the layout's tag, not one of its children.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is treated as a hard error rather than a mismatch, so it surfaces as
        // RuntimeException before any per-layout comparison runs.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch, but every local number from 1 to 34 has a case, and each
      // case either returns or throws, so control leaves through one of them for a known layout.
      switch(localizedLayoutId) {
        // Worked case: R.layout.activity_kdp_membership maps to local 1, so this branch runs. It
        // builds ActivityKdpMembershipBindingImpl only if the tag equals
        // "layout/activity_kdp_membership_0".
        case  LAYOUT_ACTIVITYKDPMEMBERSHIP: {
          // The literal is the receiver of equals, so a non-String tag simply compares unequal
          // instead of raising a cast or null error.
          if("layout/activity_kdp_membership_0".equals(tag)) {
            return new ActivityKdpMembershipBindingImpl(component, view);
          }
          // The message carries the tag actually received, so a layout inflated with the wrong
          // root or an edited tag can be told apart from a null tag, which fails earlier with a
          // different exception.
          throw new IllegalArgumentException("The tag for activity_kdp_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERSHIP: {
          if("layout/activity_membership_0".equals(tag)) {
            return new ActivityMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membership is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKIDSEDITPROFILE: {
          if("layout/dialog_kids_edit_profile_0".equals(tag)) {
            return new DialogKidsEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kids_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDELETIONAL: {
          if("layout/fragment_account_deletion_al_0".equals(tag)) {
            return new FragmentAccountDeletionAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_deletion_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDELETIONK11: {
          if("layout/fragment_account_deletion_k11_0".equals(tag)) {
            return new FragmentAccountDeletionK11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_deletion_k11 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDELETIONREASONBOTTOMSHEET: {
          if("layout/fragment_account_deletion_reason_bottom_sheet_0".equals(tag)) {
            return new FragmentAccountDeletionReasonBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_deletion_reason_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTDELETIONSUCCESSFUL: {
          if("layout/fragment_account_deletion_successful_0".equals(tag)) {
            return new FragmentAccountDeletionSuccessfulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_deletion_successful is invalid. Received: " + tag);
        }
        // Each case accepts exactly one tag ending in "_0"; any other suffix for the same layout
        // name falls to the IllegalArgumentException below.
        case  LAYOUT_FRAGMENTCHANGEPASSWORDAL: {
          if("layout/fragment_change_password_al_0".equals(tag)) {
            return new FragmentChangePasswordAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORDK11: {
          if("layout/fragment_change_password_k11_0".equals(tag)) {
            return new FragmentChangePasswordK11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password_k11 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMUPDATENUMBERAL: {
          if("layout/fragment_confirm_update_number_al_0".equals(tag)) {
            return new FragmentConfirmUpdateNumberAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_update_number_al is invalid. Received: " + tag);
        }
        // Local 11 is a separate layout from local 10 even though their names share a prefix.
        // equals is exact, so the tag "layout/fragment_confirm_update_number_al_0" is rejected
        // here, and each tag only matches its own case.
        case  LAYOUT_FRAGMENTCONFIRMUPDATENUMBERALWITHONELOGIN: {
          if("layout/fragment_confirm_update_number_al_with_one_login_0".equals(tag)) {
            return new FragmentConfirmUpdateNumberAlWithOneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_update_number_al_with_one_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGAGERANGEPICKER: {
          if("layout/fragment_dialog_age_range_picker_0".equals(tag)) {
            return new FragmentDialogAgeRangePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_age_range_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITBOTTOMSHEET: {
          if("layout/fragment_edit_bottom_sheet_0".equals(tag)) {
            return new FragmentEditBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITEMAILAL: {
          if("layout/fragment_edit_email_al_0".equals(tag)) {
            return new FragmentEditEmailAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_email_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITMOBILEAL: {
          if("layout/fragment_edit_mobile_al_0".equals(tag)) {
            return new FragmentEditMobileAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_mobile_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITOTPAL: {
          if("layout/fragment_edit_otp_al_0".equals(tag)) {
            return new FragmentEditOtpAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_otp_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPENDINGAL: {
          if("layout/fragment_edit_pending_al_0".equals(tag)) {
            return new FragmentEditPendingAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_pending_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITSUCCESSAL: {
          if("layout/fragment_edit_success_al_0".equals(tag)) {
            return new FragmentEditSuccessAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_success_al is invalid. Received: " + tag);
        }
        // Local 19; the tag string and the binding class both follow the same layout name,
        // fragment_kdp_kdollar_balance, as the table entry that led here.
        case  LAYOUT_FRAGMENTKDPKDOLLARBALANCE: {
          if("layout/fragment_kdp_kdollar_balance_0".equals(tag)) {
            return new FragmentKdpKdollarBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_kdollar_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPPURCHASEHISTORY: {
          if("layout/fragment_kdp_purchase_history_0".equals(tag)) {
            return new FragmentKdpPurchaseHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_purchase_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKACCOUNTK11: {
          if("layout/fragment_link_account_k11_0".equals(tag)) {
            return new FragmentLinkAccountK11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_account_k11 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINKEDMEMBERSHIPKDP: {
          if("layout/fragment_linked_membership_kdp_0".equals(tag)) {
            return new FragmentLinkedMembershipKdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_linked_membership_kdp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPPROFILEAL: {
          if("layout/fragment_membership_profile_al_0".equals(tag)) {
            return new FragmentMembershipProfileAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_profile_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPPROFILEK11: {
          if("layout/fragment_membership_profile_k11_0".equals(tag)) {
            return new FragmentMembershipProfileK11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_membership_profile_k11 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONELOGINUPDATEPASSWORDSUCCESS: {
          if("layout/fragment_one_login_update_password_success_0".equals(tag)) {
            return new FragmentOneLoginUpdatePasswordSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_update_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFOAL: {
          if("layout/fragment_personal_info_al_0".equals(tag)) {
            return new FragmentPersonalInfoAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFOK11: {
          if("layout/fragment_personal_info_k11_0".equals(tag)) {
            return new FragmentPersonalInfoK11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info_k11 is invalid. Received: " + tag);
        }
        // From local 28 on, the layouts are list items and views rather than activities or
        // fragments, but the branch logic is the same: one exact tag, then construct or throw.
        case  LAYOUT_ITEMKDPPURCHASEHISTORYCARD: {
          if("layout/item_kdp_purchase_history_card_0".equals(tag)) {
            return new ItemKdpPurchaseHistoryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_kdp_purchase_history_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWACCOUNTDELETIONREASONITEM: {
          if("layout/view_account_deletion_reason_item_0".equals(tag)) {
            return new ViewAccountDeletionReasonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_account_deletion_reason_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKDPEXPIRYITEM: {
          if("layout/view_kdp_expiry_item_0".equals(tag)) {
            return new ViewKdpExpiryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_kdp_expiry_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWKDPTOPUPITEMHEADER: {
          if("layout/view_kdp_topup_item_header_0".equals(tag)) {
            return new ViewKdpTopupItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_kdp_topup_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLINKEDMEMBERSHIPITEMKDP: {
          if("layout/view_linked_membership_item_kdp_0".equals(tag)) {
            return new ViewLinkedMembershipItemKdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_linked_membership_item_kdp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEMBERSHIPPROFILEOPTIONITEM: {
          if("layout/view_membership_profile_option_item_0".equals(tag)) {
            return new ViewMembershipProfileOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_membership_profile_option_item is invalid. Received: " + tag);
        }
        // Local 34, the last case; adding a layout means adding a new case after this one with the
        // next unused local number.
        case  LAYOUT_VIEWPERSONALINFOALADDRESSLISTITEM: {
          if("layout/view_personal_info_al_address_list_item_0".equals(tag)) {
            return new ViewPersonalInfoAlAddressListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_personal_info_al_address_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id had no entry, leaving localizedLayoutId at 0. The null
    // result means this mapper does not handle the layout, and no exception is raised for it.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. For a layout of this module it checks only
   * that the first view has a tag, then returns null. No binding is built from a view array here,
   * whatever the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, which is what keeps the views[0] read below
    // from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; later entries in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag on the first view still throws, even though a present tag leads to the
        // same null as an unknown layout.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into a layout id using InnerLayoutIdLookup. A null tag and an unknown
   * tag both give 0, so callers can treat 0 as "not found" in either case.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked separately because HashMap accepts a null key lookup; returning early keeps null
    // from being treated as an ordinary missing key.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/view_kdp_expiry_item_0" yields the Integer for
    // R.layout.view_kdp_expiry_item, while "layout/view_kdp_expiry_item_1" is not a key and gives
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a missing key becomes 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored under the given integer in InnerBrLookup. Example: 70 gives
   * "vm" and 0 gives "_all". Any id outside 0 to 71 returns null, because SparseArray.get yields
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists four other mappers, from the base adapters library and three sibling packages, so
   * layouts from those modules can be resolved alongside this one. A new list is built on each
   * call, and the initial capacity of 4 matches the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This mapper comes from the data binding library's base adapters package and is added first;
    // the three project mappers follow in the fixed order shown.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base_compose.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.one_login_ciam.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds one name per integer id, filled once when the class is first used. The keys are
   * contiguous from 0 to 71, which matches the initial capacity of 72.
   */
  public static class InnerBrLookup {
    /**
     * Public, static and mutable, so any code that calls put on it changes the names every caller
     * of convertBrIdToString sees.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      // Id 0 is "_all", which sorts first; the remaining names follow in alphabetical order with
      // consecutive ids, so inserting a name in the middle would shift every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionbarModel");
      sKeys.put(2, "actionbarThemeModel");
      sKeys.put(3, "alUser");
      sKeys.put(4, "backgroundColorRes");
      sKeys.put(5, "btnThemeModel");
      sKeys.put(6, "bundle");
      sKeys.put(7, "buttonThemeModel");
      sKeys.put(8, "cardBackgroundColorRes");
      sKeys.put(9, "cardLoadingModel");
      sKeys.put(10, "cardText");
      sKeys.put(11, "content");
      sKeys.put(12, "contentDescriptionLeft");
      sKeys.put(13, "contentDescriptionRight");
      sKeys.put(14, "dialogType");
      sKeys.put(15, "dimText");
      sKeys.put(16, "displayText");
      sKeys.put(17, "editTextThemeModel");
      sKeys.put(18, "enable");
      sKeys.put(19, "errorText");
      sKeys.put(20, "font");
      sKeys.put(21, "fontBase");
      sKeys.put(22, "iconImageKey");
      sKeys.put(23, "imageRes");
      sKeys.put(24, "imageUrlProduct");
      sKeys.put(25, "inAppWebPageModel");
      sKeys.put(26, "isCheckedLeft");
      sKeys.put(27, "isCheckedRight");
      sKeys.put(28, "isExpanded");
      sKeys.put(29, "isFocus");
      sKeys.put(30, "isShowDimLayer");
      sKeys.put(31, "isShowErrorText");
      sKeys.put(32, "isShowItemTag");
      sKeys.put(33, "isShowTitle40x40");
      sKeys.put(34, "isVisible");
      sKeys.put(35, "isWechatInstalled");
      sKeys.put(36, "item");
      // "k11user" is stored in lowercase, unlike "alUser" above it, and the lookup returns it
      // exactly as written.
      sKeys.put(37, "k11user");
      sKeys.put(38, "listener");
      sKeys.put(39, "loadingAsset");
      sKeys.put(40, "loadingAssetDefault");
      sKeys.put(41, "loadingFragmentType");
      sKeys.put(42, "loadingModel");
      sKeys.put(43, "max");
      sKeys.put(44, "model");
      sKeys.put(45, "nameProduct");
      sKeys.put(46, "nameShop");
      sKeys.put(47, "nameTag");
      sKeys.put(48, "needVerify");
      sKeys.put(49, "onClickLeft");
      sKeys.put(50, "onClickRight");
      sKeys.put(51, "position");
      sKeys.put(52, "priceDiscount");
      sKeys.put(53, "priceOriginal");
      sKeys.put(54, "reasonName");
      sKeys.put(55, "selected");
      sKeys.put(56, "showStateMessage");
      sKeys.put(57, "status");
      sKeys.put(58, "subtitle");
      sKeys.put(59, "text");
      sKeys.put(60, "textColor");
      sKeys.put(61, "textSize");
      sKeys.put(62, "theme");
      sKeys.put(63, "themeModel");
      sKeys.put(64, "title");
      sKeys.put(65, "titleGoToEShop");
      sKeys.put(66, "titleLeft");
      sKeys.put(67, "titleProductForYou");
      sKeys.put(68, "titleRight");
      sKeys.put(69, "titleStyle");
      sKeys.put(70, "vm");
      // Last entry, id 71; convertBrIdToString returns null for 72 and above.
      sKeys.put(71, "webPageModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each key is the exact tag string a case compares
   * against, and each value is the R.layout value INTERNAL_LAYOUT_ID_LOOKUP maps from. Its 34
   * entries pair one to one with the 34 layouts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A plain HashMap, shared by all callers and filled once in the static block; it is only read
     * afterwards, through getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Keys must match the switch literals character for character; a tag changed in only one
      // place makes getLayoutId and getDataBinder disagree about the same layout.
      sKeys.put("layout/activity_kdp_membership_0", R.layout.activity_kdp_membership);
      sKeys.put("layout/activity_membership_0", R.layout.activity_membership);
      sKeys.put("layout/dialog_kids_edit_profile_0", R.layout.dialog_kids_edit_profile);
      sKeys.put("layout/fragment_account_deletion_al_0", R.layout.fragment_account_deletion_al);
      sKeys.put("layout/fragment_account_deletion_k11_0", R.layout.fragment_account_deletion_k11);
      sKeys.put("layout/fragment_account_deletion_reason_bottom_sheet_0", R.layout.fragment_account_deletion_reason_bottom_sheet);
      sKeys.put("layout/fragment_account_deletion_successful_0", R.layout.fragment_account_deletion_successful);
      sKeys.put("layout/fragment_change_password_al_0", R.layout.fragment_change_password_al);
      sKeys.put("layout/fragment_change_password_k11_0", R.layout.fragment_change_password_k11);
      sKeys.put("layout/fragment_confirm_update_number_al_0", R.layout.fragment_confirm_update_number_al);
      sKeys.put("layout/fragment_confirm_update_number_al_with_one_login_0", R.layout.fragment_confirm_update_number_al_with_one_login);
      sKeys.put("layout/fragment_dialog_age_range_picker_0", R.layout.fragment_dialog_age_range_picker);
      sKeys.put("layout/fragment_edit_bottom_sheet_0", R.layout.fragment_edit_bottom_sheet);
      sKeys.put("layout/fragment_edit_email_al_0", R.layout.fragment_edit_email_al);
      sKeys.put("layout/fragment_edit_mobile_al_0", R.layout.fragment_edit_mobile_al);
      sKeys.put("layout/fragment_edit_otp_al_0", R.layout.fragment_edit_otp_al);
      sKeys.put("layout/fragment_edit_pending_al_0", R.layout.fragment_edit_pending_al);
      sKeys.put("layout/fragment_edit_success_al_0", R.layout.fragment_edit_success_al);
      sKeys.put("layout/fragment_kdp_kdollar_balance_0", R.layout.fragment_kdp_kdollar_balance);
      sKeys.put("layout/fragment_kdp_purchase_history_0", R.layout.fragment_kdp_purchase_history);
      sKeys.put("layout/fragment_link_account_k11_0", R.layout.fragment_link_account_k11);
      sKeys.put("layout/fragment_linked_membership_kdp_0", R.layout.fragment_linked_membership_kdp);
      sKeys.put("layout/fragment_membership_profile_al_0", R.layout.fragment_membership_profile_al);
      sKeys.put("layout/fragment_membership_profile_k11_0", R.layout.fragment_membership_profile_k11);
      sKeys.put("layout/fragment_one_login_update_password_success_0", R.layout.fragment_one_login_update_password_success);
      sKeys.put("layout/fragment_personal_info_al_0", R.layout.fragment_personal_info_al);
      sKeys.put("layout/fragment_personal_info_k11_0", R.layout.fragment_personal_info_k11);
      sKeys.put("layout/item_kdp_purchase_history_card_0", R.layout.item_kdp_purchase_history_card);
      sKeys.put("layout/view_account_deletion_reason_item_0", R.layout.view_account_deletion_reason_item);
      sKeys.put("layout/view_kdp_expiry_item_0", R.layout.view_kdp_expiry_item);
      sKeys.put("layout/view_kdp_topup_item_header_0", R.layout.view_kdp_topup_item_header);
      sKeys.put("layout/view_linked_membership_item_kdp_0", R.layout.view_linked_membership_item_kdp);
      sKeys.put("layout/view_membership_profile_option_item_0", R.layout.view_membership_profile_option_item);
      // Last of the 34 tags, matching the final case of the switch and the final
      // INTERNAL_LAYOUT_ID_LOOKUP entry.
      sKeys.put("layout/view_personal_info_al_address_list_item_0", R.layout.view_personal_info_al_address_list_item);
    }
  }
}
