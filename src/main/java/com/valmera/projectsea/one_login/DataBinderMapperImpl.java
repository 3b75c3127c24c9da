/*
 * Turns a layout resource id and an inflated root view into the matching binding class of the
 * one_login module, and answers the reverse lookups: which layout id a root tag names, and which
 * variable name a binding id stands for. getDataBinder maps the R.layout id to a private number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then compares the root view's tag with the single tag that
 * layout carries before building its BindingImpl. Layout ids it does not know give null, and
 * collectDependencies names the two other mappers to ask. The nested lookup classes hold their
 * tables in static fields that are built on first use.
 */
package com.valmera.projectsea.one_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.databinding.ActivityOneLoginBindingImpl;
import com.valmera.projectsea.one_login.databinding.ActivityOneLoginMigrationRegistrationDestinationBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentBindOneLoginWithBuBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentDialogOneLoginAccountDeletionCommonBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentDialogOneLoginRegisterKdpJoinInfoBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentDialogOneLoginRegisterOtherBuJoinInfoBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentDialogOneLoginRegisterVerifyBuWithKdpBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginAccountDeleteSuccessBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginAccountDeletionBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginBeforeSmsVerifyK11BindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginBindKdpByPhoneBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginBiometricWelcomeBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginBoundToOneLoginFlowBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginBuLoginFlowBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginCiamFlowBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginCiamGotoRegFlowBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginCiamSdkFlowBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginConfirmPasswordAlBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginInformationEditBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginKdpBindingFlowBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginKdpMasterBuReviewBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginLoginAlWithPasswordBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginLoginFlowBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginLoginIntroBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginLoginK11WithPasswordBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginLoginKdpWithPasswordBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginLoginPhoneBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMandatoryFormPreLoadingBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMembershipPreloadingBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMembershipReviewBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMembershipsBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMigrationBuSelectionBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMigrationEmailSelectBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMigrationFlowBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMigrationFlowCiamEmailPwBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMigrationFlowEmailListBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMigrationFlowSignUpBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMigrationLandingBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginOptionalEarnPointFormBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginPreLoadingBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterAlRegFormTierBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterAlRegFormTierCardBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterBuSelectionBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterIntroBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterMandatoryFormBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterMandatoryFormConsentBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterMobileCheckPreLoadingBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterPhoneBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterSuccessBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginResetPasswordAlEmailBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginResetPasswordAlMobileBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginResetPasswordAlSetupBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginResetPasswordK11BindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginResetPasswordSuccessK11BindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginSetupPasswordAlBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginSmsVerifyAlBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginSmsVerifyK11BindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginVerifyBuFlowBindingImpl;
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginVerifyBuKdpBuOnlyFlowBindingImpl;
import com.valmera.projectsea.one_login.databinding.ItemOneLoginBindingBuBindingImpl;
import com.valmera.projectsea.one_login.databinding.ItemOneLoginMembershipUnverifiedItemBindingImpl;
import com.valmera.projectsea.one_login.databinding.ItemOneLoginMigrationExistingMembershipBindingImpl;
import com.valmera.projectsea.one_login.databinding.ItemOneLoginMigrationMobileSelectBindingImpl;
import com.valmera.projectsea.one_login.databinding.ViewHolderOneLoginBuSelectionItemBindingImpl;
import com.valmera.projectsea.one_login.databinding.ViewHolderOneLoginRegisterOptionalEarnPointBarItemBindingImpl;
import com.valmera.projectsea.one_login.databinding.ViewHolderOneLoginRegisterOtherBuJoinItemBindingImpl;
import com.valmera.projectsea.one_login.databinding.ViewHolderOneLoginRegisterSuccessItemBindingImpl;
import com.valmera.projectsea.one_login.databinding.ViewOneLoginAccountDeletionCommonDialogOptionBindingImpl;
import com.valmera.projectsea.one_login.databinding.ViewOneLoginAccountDeletionFieldBindingImpl;
import com.valmera.projectsea.one_login.databinding.ViewOneLoginConnectedButtonBindingImpl;
import com.valmera.projectsea.one_login.databinding.ViewOneLoginForgotPasswordBtnBindingImpl;
import com.valmera.projectsea.one_login.databinding.ViewOneLoginMembershipReviewItemBindingImpl;
import com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormEarnSectionBindingImpl;
import com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormEmailBindingImpl;
import com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormLivingBindingImpl;
import com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormPersonalBindingImpl;
import com.valmera.projectsea.one_login.databinding.ViewOneLoginOptionalEarnPointFormWorkingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and root tags to its binding classes (generated by data binding).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers 1 to 79, one per layout, used only between INTERNAL_LAYOUT_ID_LOOKUP and the
   * switch in getDataBinder. They start at 1 because the lookup answers 0 for an unknown id. They
   * run in the sorted order of the layout file names: activity, fragment_bind, fragment_dialog,
   * fragment_one_login, item, view_holder, then view_one_login.
   */
  private static final int LAYOUT_ACTIVITYONELOGIN = 1;

  private static final int LAYOUT_ACTIVITYONELOGINMIGRATIONREGISTRATIONDESTINATION = 2;

  /**
   * The only fragment layout whose name starts with fragment_bind; it sorts before the dialog
   * layouts.
   */
  private static final int LAYOUT_FRAGMENTBINDONELOGINWITHBU = 3;

  /**
   * Numbers 4 to 9 belong to the six fragment_dialog_one_login layouts.
   */
  private static final int LAYOUT_FRAGMENTDIALOGONELOGINACCOUNTDELETIONCOMMON = 4;

  private static final int LAYOUT_FRAGMENTDIALOGONELOGINREGISTERKDPJOININFO = 5;

  private static final int LAYOUT_FRAGMENTDIALOGONELOGINREGISTEROTHERBUJOININFO = 6;

  /**
   * Number 7 sits right after number 6, because the privilege item view's name extends the join
   * info layout's name.
   */
  private static final int LAYOUT_FRAGMENTDIALOGONELOGINREGISTEROTHERBUJOININFOPRIVILEGEITEMVIEW = 7;

  private static final int LAYOUT_FRAGMENTDIALOGONELOGINREGISTERVERIFYBUWITHKDP = 8;

  private static final int LAYOUT_FRAGMENTDIALOGONELOGINREGISTERVERIFYBUWITHKDPITEMVIEW = 9;

  /**
   * Numbers 10 to 61 cover the fragment_one_login layouts. Here account_delete_success comes
   * before account_deletion, since an underscore sorts before the letter i.
   */
  private static final int LAYOUT_FRAGMENTONELOGINACCOUNTDELETESUCCESS = 10;

  private static final int LAYOUT_FRAGMENTONELOGINACCOUNTDELETION = 11;

  private static final int LAYOUT_FRAGMENTONELOGINBEFORESMSVERIFYK11 = 12;

  private static final int LAYOUT_FRAGMENTONELOGINBINDKDPBYPHONE = 13;

  private static final int LAYOUT_FRAGMENTONELOGINBIOMETRICWELCOME = 14;

  private static final int LAYOUT_FRAGMENTONELOGINBOUNDTOONELOGINFLOW = 15;

  private static final int LAYOUT_FRAGMENTONELOGINBULOGINFLOW = 16;

  /**
   * Numbers 17 to 19 are the three ciam layouts.
   */
  private static final int LAYOUT_FRAGMENTONELOGINCIAMFLOW = 17;

  private static final int LAYOUT_FRAGMENTONELOGINCIAMGOTOREGFLOW = 18;

  private static final int LAYOUT_FRAGMENTONELOGINCIAMSDKFLOW = 19;

  private static final int LAYOUT_FRAGMENTONELOGINCONFIRMPASSWORDAL = 20;

  private static final int LAYOUT_FRAGMENTONELOGININFORMATIONEDIT = 21;

  private static final int LAYOUT_FRAGMENTONELOGINKDPBINDINGFLOW = 22;

  private static final int LAYOUT_FRAGMENTONELOGINKDPMASTERBUREVIEW = 23;

  /**
   * Numbers 24 to 29 are the login layouts, from login_al_with_password to login_phone.
   */
  private static final int LAYOUT_FRAGMENTONELOGINLOGINALWITHPASSWORD = 24;

  private static final int LAYOUT_FRAGMENTONELOGINLOGINFLOW = 25;

  private static final int LAYOUT_FRAGMENTONELOGINLOGININTRO = 26;

  private static final int LAYOUT_FRAGMENTONELOGINLOGINK11WITHPASSWORD = 27;

  private static final int LAYOUT_FRAGMENTONELOGINLOGINKDPWITHPASSWORD = 28;

  private static final int LAYOUT_FRAGMENTONELOGINLOGINPHONE = 29;

  private static final int LAYOUT_FRAGMENTONELOGINMANDATORYFORMPRELOADING = 30;

  private static final int LAYOUT_FRAGMENTONELOGINMEMBERSHIPPRELOADING = 31;

  private static final int LAYOUT_FRAGMENTONELOGINMEMBERSHIPREVIEW = 32;

  private static final int LAYOUT_FRAGMENTONELOGINMEMBERSHIPS = 33;

  private static final int LAYOUT_FRAGMENTONELOGINMIGRATIONBUSELECTION = 34;

  private static final int LAYOUT_FRAGMENTONELOGINMIGRATIONEMAILSELECT = 35;

  /**
   * Numbers 36 to 39 share the migration_flow stem: the bare flow layout first, then its
   * ciam_email_pw, email_list and sign_up variants.
   */
  private static final int LAYOUT_FRAGMENTONELOGINMIGRATIONFLOW = 36;

  private static final int LAYOUT_FRAGMENTONELOGINMIGRATIONFLOWCIAMEMAILPW = 37;

  private static final int LAYOUT_FRAGMENTONELOGINMIGRATIONFLOWEMAILLIST = 38;

  private static final int LAYOUT_FRAGMENTONELOGINMIGRATIONFLOWSIGNUP = 39;

  private static final int LAYOUT_FRAGMENTONELOGINMIGRATIONLANDING = 40;

  private static final int LAYOUT_FRAGMENTONELOGINOPTIONALEARNPOINTFORM = 41;

  private static final int LAYOUT_FRAGMENTONELOGINPRELOADING = 42;

  /**
   * Numbers 43 and 44 differ only by the _card ending.
   */
  private static final int LAYOUT_FRAGMENTONELOGINREGISTERALREGFORMTIER = 43;

  private static final int LAYOUT_FRAGMENTONELOGINREGISTERALREGFORMTIERCARD = 44;

  private static final int LAYOUT_FRAGMENTONELOGINREGISTERBUSELECTION = 45;

  private static final int LAYOUT_FRAGMENTONELOGINREGISTERINTRO = 46;

  private static final int LAYOUT_FRAGMENTONELOGINREGISTERMANDATORYFORM = 47;

  private static final int LAYOUT_FRAGMENTONELOGINREGISTERMANDATORYFORMCONSENT = 48;

  private static final int LAYOUT_FRAGMENTONELOGINREGISTERMOBILECHECKPRELOADING = 49;

  private static final int LAYOUT_FRAGMENTONELOGINREGISTERPHONE = 50;

  private static final int LAYOUT_FRAGMENTONELOGINREGISTERSUCCESS = 51;

  /**
   * Numbers 52 to 56 are the reset password layouts: three AL, then two K11.
   */
  private static final int LAYOUT_FRAGMENTONELOGINRESETPASSWORDALEMAIL = 52;

  private static final int LAYOUT_FRAGMENTONELOGINRESETPASSWORDALMOBILE = 53;

  private static final int LAYOUT_FRAGMENTONELOGINRESETPASSWORDALSETUP = 54;

  private static final int LAYOUT_FRAGMENTONELOGINRESETPASSWORDK11 = 55;

  private static final int LAYOUT_FRAGMENTONELOGINRESETPASSWORDSUCCESSK11 = 56;

  private static final int LAYOUT_FRAGMENTONELOGINSETUPPASSWORDAL = 57;

  private static final int LAYOUT_FRAGMENTONELOGINSMSVERIFYAL = 58;

  private static final int LAYOUT_FRAGMENTONELOGINSMSVERIFYK11 = 59;

  private static final int LAYOUT_FRAGMENTONELOGINVERIFYBUFLOW = 60;

  private static final int LAYOUT_FRAGMENTONELOGINVERIFYBUKDPBUONLYFLOW = 61;

  /**
   * Numbers 62 to 65 are the item layouts.
   */
  private static final int LAYOUT_ITEMONELOGINBINDINGBU = 62;

  private static final int LAYOUT_ITEMONELOGINMEMBERSHIPUNVERIFIEDITEM = 63;

  private static final int LAYOUT_ITEMONELOGINMIGRATIONEXISTINGMEMBERSHIP = 64;

  private static final int LAYOUT_ITEMONELOGINMIGRATIONMOBILESELECT = 65;

  /**
   * Numbers 66 to 69 are the view_holder layouts.
   */
  private static final int LAYOUT_VIEWHOLDERONELOGINBUSELECTIONITEM = 66;

  private static final int LAYOUT_VIEWHOLDERONELOGINREGISTEROPTIONALEARNPOINTBARITEM = 67;

  private static final int LAYOUT_VIEWHOLDERONELOGINREGISTEROTHERBUJOINITEM = 68;

  private static final int LAYOUT_VIEWHOLDERONELOGINREGISTERSUCCESSITEM = 69;

  /**
   * Numbers 70 to 79 are the view_one_login layouts. Number 79 is the highest, which matches the
   * lookup's capacity.
   */
  private static final int LAYOUT_VIEWONELOGINACCOUNTDELETIONCOMMONDIALOGOPTION = 70;

  private static final int LAYOUT_VIEWONELOGINACCOUNTDELETIONFIELD = 71;

  private static final int LAYOUT_VIEWONELOGINCONNECTEDBUTTON = 72;

  private static final int LAYOUT_VIEWONELOGINFORGOTPASSWORDBTN = 73;

  private static final int LAYOUT_VIEWONELOGINMEMBERSHIPREVIEWITEM = 74;

  private static final int LAYOUT_VIEWONELOGINOPTIONALEARNPOINTFORMEARNSECTION = 75;

  private static final int LAYOUT_VIEWONELOGINOPTIONALEARNPOINTFORMEMAIL = 76;

  private static final int LAYOUT_VIEWONELOGINOPTIONALEARNPOINTFORMLIVING = 77;

  private static final int LAYOUT_VIEWONELOGINOPTIONALEARNPOINTFORMPERSONAL = 78;

  private static final int LAYOUT_VIEWONELOGINOPTIONALEARNPOINTFORMWORKING = 79;

  /**
   * Sized for the 79 layouts. SparseIntArray.get gives 0 for an id it does not hold, which
   * getDataBinder reads as a layout of another module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // One entry per layout resource, from its R.layout id to its private number. For example,
    // R.layout.activity_one_login gives 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.activity_one_login, LAYOUT_ACTIVITYONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.activity_one_login_migration_registration_destination, LAYOUT_ACTIVITYONELOGINMIGRATIONREGISTRATIONDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_bind_one_login_with_bu, LAYOUT_FRAGMENTBINDONELOGINWITHBU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_dialog_one_login_account_deletion_common, LAYOUT_FRAGMENTDIALOGONELOGINACCOUNTDELETIONCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_dialog_one_login_register_kdp_join_info, LAYOUT_FRAGMENTDIALOGONELOGINREGISTERKDPJOININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_dialog_one_login_register_other_bu_join_info, LAYOUT_FRAGMENTDIALOGONELOGINREGISTEROTHERBUJOININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_dialog_one_login_register_other_bu_join_info_privilege_item_view, LAYOUT_FRAGMENTDIALOGONELOGINREGISTEROTHERBUJOININFOPRIVILEGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_dialog_one_login_register_verify_bu_with_kdp, LAYOUT_FRAGMENTDIALOGONELOGINREGISTERVERIFYBUWITHKDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_dialog_one_login_register_verify_bu_with_kdp_item_view, LAYOUT_FRAGMENTDIALOGONELOGINREGISTERVERIFYBUWITHKDPITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_account_delete_success, LAYOUT_FRAGMENTONELOGINACCOUNTDELETESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_account_deletion, LAYOUT_FRAGMENTONELOGINACCOUNTDELETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_before_sms_verify_k11, LAYOUT_FRAGMENTONELOGINBEFORESMSVERIFYK11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_bind_kdp_by_phone, LAYOUT_FRAGMENTONELOGINBINDKDPBYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_biometric_welcome, LAYOUT_FRAGMENTONELOGINBIOMETRICWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_bound_to_one_login_flow, LAYOUT_FRAGMENTONELOGINBOUNDTOONELOGINFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_bu_login_flow, LAYOUT_FRAGMENTONELOGINBULOGINFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_ciam_flow, LAYOUT_FRAGMENTONELOGINCIAMFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_ciam_goto_reg_flow, LAYOUT_FRAGMENTONELOGINCIAMGOTOREGFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_ciam_sdk_flow, LAYOUT_FRAGMENTONELOGINCIAMSDKFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_confirm_password_al, LAYOUT_FRAGMENTONELOGINCONFIRMPASSWORDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_information_edit, LAYOUT_FRAGMENTONELOGININFORMATIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_kdp_binding_flow, LAYOUT_FRAGMENTONELOGINKDPBINDINGFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_kdp_master_bu_review, LAYOUT_FRAGMENTONELOGINKDPMASTERBUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_login_al_with_password, LAYOUT_FRAGMENTONELOGINLOGINALWITHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_login_flow, LAYOUT_FRAGMENTONELOGINLOGINFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_login_intro, LAYOUT_FRAGMENTONELOGINLOGININTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_login_k11_with_password, LAYOUT_FRAGMENTONELOGINLOGINK11WITHPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_login_kdp_with_password, LAYOUT_FRAGMENTONELOGINLOGINKDPWITHPASSWORD);
    // Worked case: R.layout.fragment_one_login_login_phone gives 29, which leads getDataBinder to
    // the FragmentOneLoginLoginPhoneBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_login_phone, LAYOUT_FRAGMENTONELOGINLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_mandatory_form_pre_loading, LAYOUT_FRAGMENTONELOGINMANDATORYFORMPRELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_membership_preloading, LAYOUT_FRAGMENTONELOGINMEMBERSHIPPRELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_membership_review, LAYOUT_FRAGMENTONELOGINMEMBERSHIPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_memberships, LAYOUT_FRAGMENTONELOGINMEMBERSHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_migration_bu_selection, LAYOUT_FRAGMENTONELOGINMIGRATIONBUSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_migration_email_select, LAYOUT_FRAGMENTONELOGINMIGRATIONEMAILSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_migration_flow, LAYOUT_FRAGMENTONELOGINMIGRATIONFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_migration_flow_ciam_email_pw, LAYOUT_FRAGMENTONELOGINMIGRATIONFLOWCIAMEMAILPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_migration_flow_email_list, LAYOUT_FRAGMENTONELOGINMIGRATIONFLOWEMAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_migration_flow_sign_up, LAYOUT_FRAGMENTONELOGINMIGRATIONFLOWSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_migration_landing, LAYOUT_FRAGMENTONELOGINMIGRATIONLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_optional_earn_point_form, LAYOUT_FRAGMENTONELOGINOPTIONALEARNPOINTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_pre_loading, LAYOUT_FRAGMENTONELOGINPRELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_al_reg_form_tier, LAYOUT_FRAGMENTONELOGINREGISTERALREGFORMTIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_al_reg_form_tier_card, LAYOUT_FRAGMENTONELOGINREGISTERALREGFORMTIERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_bu_selection, LAYOUT_FRAGMENTONELOGINREGISTERBUSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_intro, LAYOUT_FRAGMENTONELOGINREGISTERINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_mandatory_form, LAYOUT_FRAGMENTONELOGINREGISTERMANDATORYFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_mandatory_form_consent, LAYOUT_FRAGMENTONELOGINREGISTERMANDATORYFORMCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_mobile_check_pre_loading, LAYOUT_FRAGMENTONELOGINREGISTERMOBILECHECKPRELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_phone, LAYOUT_FRAGMENTONELOGINREGISTERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_success, LAYOUT_FRAGMENTONELOGINREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_reset_password_al_email, LAYOUT_FRAGMENTONELOGINRESETPASSWORDALEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_reset_password_al_mobile, LAYOUT_FRAGMENTONELOGINRESETPASSWORDALMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_reset_password_al_setup, LAYOUT_FRAGMENTONELOGINRESETPASSWORDALSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_reset_password_k11, LAYOUT_FRAGMENTONELOGINRESETPASSWORDK11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_reset_password_success_k11, LAYOUT_FRAGMENTONELOGINRESETPASSWORDSUCCESSK11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_setup_password_al, LAYOUT_FRAGMENTONELOGINSETUPPASSWORDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_sms_verify_al, LAYOUT_FRAGMENTONELOGINSMSVERIFYAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_sms_verify_k11, LAYOUT_FRAGMENTONELOGINSMSVERIFYK11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_verify_bu_flow, LAYOUT_FRAGMENTONELOGINVERIFYBUFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.fragment_one_login_verify_bu_kdp_bu_only_flow, LAYOUT_FRAGMENTONELOGINVERIFYBUKDPBUONLYFLOW);
    // From here on the item, view_holder and view layouts take numbers 62 to 79, in the same order
    // as their constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.item_one_login_binding_bu, LAYOUT_ITEMONELOGINBINDINGBU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.item_one_login_membership_unverified_item, LAYOUT_ITEMONELOGINMEMBERSHIPUNVERIFIEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.item_one_login_migration_existing_membership, LAYOUT_ITEMONELOGINMIGRATIONEXISTINGMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.item_one_login_migration_mobile_select, LAYOUT_ITEMONELOGINMIGRATIONMOBILESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.view_holder_one_login_bu_selection_item, LAYOUT_VIEWHOLDERONELOGINBUSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.view_holder_one_login_register_optional_earn_point_bar_item, LAYOUT_VIEWHOLDERONELOGINREGISTEROPTIONALEARNPOINTBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.view_holder_one_login_register_other_bu_join_item, LAYOUT_VIEWHOLDERONELOGINREGISTEROTHERBUJOINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.view_holder_one_login_register_success_item, LAYOUT_VIEWHOLDERONELOGINREGISTERSUCCESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.view_one_login_account_deletion_common_dialog_option, LAYOUT_VIEWONELOGINACCOUNTDELETIONCOMMONDIALOGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.view_one_login_account_deletion_field, LAYOUT_VIEWONELOGINACCOUNTDELETIONFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.view_one_login_connected_button, LAYOUT_VIEWONELOGINCONNECTEDBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.view_one_login_forgot_password_btn, LAYOUT_VIEWONELOGINFORGOTPASSWORDBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.view_one_login_membership_review_item, LAYOUT_VIEWONELOGINMEMBERSHIPREVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.view_one_login_optional_earn_point_form_earn_section, LAYOUT_VIEWONELOGINOPTIONALEARNPOINTFORMEARNSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.view_one_login_optional_earn_point_form_email, LAYOUT_VIEWONELOGINOPTIONALEARNPOINTFORMEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.view_one_login_optional_earn_point_form_living, LAYOUT_VIEWONELOGINOPTIONALEARNPOINTFORMLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.view_one_login_optional_earn_point_form_personal, LAYOUT_VIEWONELOGINOPTIONALEARNPOINTFORMPERSONAL);
    // Last entry, number 79. A layout added without an entry here is never matched, and
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmera.projectsea.one_login.R.layout.view_one_login_optional_earn_point_form_working, LAYOUT_VIEWONELOGINOPTIONALEARNPOINTFORMWORKING);
  }

  /**
   * Builds the binding for a single root view of a one_login layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The translation to a private number happens first; an id this module does not hold gives 0
    // and skips straight to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the case is chosen, so a known layout whose root has no tag
      // fails even if the view would otherwise fit.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Number 1, from R.layout.activity_one_login. Every case below needs an exact match with
        // its layout's tag, ending in _0.
        case  LAYOUT_ACTIVITYONELOGIN: {
          if ("layout/activity_one_login_0".equals(tag)) {
            return new ActivityOneLoginBindingImpl(component, view);
          }
          // A known layout with the wrong tag throws rather than returning null, so the error
          // names both the layout and the tag it got.
          throw new IllegalArgumentException("The tag for activity_one_login is invalid. Received: " + tag);
        }
        // Number 2, the migration registration destination activity.
        case  LAYOUT_ACTIVITYONELOGINMIGRATIONREGISTRATIONDESTINATION: {
          if ("layout/activity_one_login_migration_registration_destination_0".equals(tag)) {
            return new ActivityOneLoginMigrationRegistrationDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_login_migration_registration_destination is invalid. Received: " + tag);
        }
        // Number 3, from R.layout.fragment_bind_one_login_with_bu.
        case  LAYOUT_FRAGMENTBINDONELOGINWITHBU: {
          if ("layout/fragment_bind_one_login_with_bu_0".equals(tag)) {
            return new FragmentBindOneLoginWithBuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_one_login_with_bu is invalid. Received: " + tag);
        }
        // Number 4, the common account deletion dialog.
        case  LAYOUT_FRAGMENTDIALOGONELOGINACCOUNTDELETIONCOMMON: {
          if ("layout/fragment_dialog_one_login_account_deletion_common_0".equals(tag)) {
            return new FragmentDialogOneLoginAccountDeletionCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_one_login_account_deletion_common is invalid. Received: " + tag);
        }
        // Number 5, the KDP join info dialog.
        case  LAYOUT_FRAGMENTDIALOGONELOGINREGISTERKDPJOININFO: {
          if ("layout/fragment_dialog_one_login_register_kdp_join_info_0".equals(tag)) {
            return new FragmentDialogOneLoginRegisterKdpJoinInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_one_login_register_kdp_join_info is invalid. Received: " + tag);
        }
        // Number 6. Because the comparison is equals and not a prefix test, this tag does not also
        // match the privilege item view of number 7, whose name starts the same.
        case  LAYOUT_FRAGMENTDIALOGONELOGINREGISTEROTHERBUJOININFO: {
          if ("layout/fragment_dialog_one_login_register_other_bu_join_info_0".equals(tag)) {
            return new FragmentDialogOneLoginRegisterOtherBuJoinInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_one_login_register_other_bu_join_info is invalid. Received: " + tag);
        }
        // Number 7, the privilege item view of the other-BU join info dialog.
        case  LAYOUT_FRAGMENTDIALOGONELOGINREGISTEROTHERBUJOININFOPRIVILEGEITEMVIEW: {
          if ("layout/fragment_dialog_one_login_register_other_bu_join_info_privilege_item_view_0".equals(tag)) {
            return new FragmentDialogOneLoginRegisterOtherBuJoinInfoPrivilegeItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_one_login_register_other_bu_join_info_privilege_item_view is invalid. Received: " + tag);
        }
        // Number 8. Its tag is a prefix of the item view tag of number 9, and exact equality keeps
        // them apart.
        case  LAYOUT_FRAGMENTDIALOGONELOGINREGISTERVERIFYBUWITHKDP: {
          if ("layout/fragment_dialog_one_login_register_verify_bu_with_kdp_0".equals(tag)) {
            return new FragmentDialogOneLoginRegisterVerifyBuWithKdpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_one_login_register_verify_bu_with_kdp is invalid. Received: " + tag);
        }
        // Number 9, the item view of the verify-BU-with-KDP dialog.
        case  LAYOUT_FRAGMENTDIALOGONELOGINREGISTERVERIFYBUWITHKDPITEMVIEW: {
          if ("layout/fragment_dialog_one_login_register_verify_bu_with_kdp_item_view_0".equals(tag)) {
            return new FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_one_login_register_verify_bu_with_kdp_item_view is invalid. Received: " + tag);
        }
        // Number 10, account_delete_success.
        case  LAYOUT_FRAGMENTONELOGINACCOUNTDELETESUCCESS: {
          if ("layout/fragment_one_login_account_delete_success_0".equals(tag)) {
            return new FragmentOneLoginAccountDeleteSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_account_delete_success is invalid. Received: " + tag);
        }
        // Number 11, account_deletion, whose name differs from number 10 only after account_delet.
        case  LAYOUT_FRAGMENTONELOGINACCOUNTDELETION: {
          if ("layout/fragment_one_login_account_deletion_0".equals(tag)) {
            return new FragmentOneLoginAccountDeletionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_account_deletion is invalid. Received: " + tag);
        }
        // Number 12, before_sms_verify_k11.
        case  LAYOUT_FRAGMENTONELOGINBEFORESMSVERIFYK11: {
          if ("layout/fragment_one_login_before_sms_verify_k11_0".equals(tag)) {
            return new FragmentOneLoginBeforeSmsVerifyK11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_before_sms_verify_k11 is invalid. Received: " + tag);
        }
        // Number 13, bind_kdp_by_phone.
        case  LAYOUT_FRAGMENTONELOGINBINDKDPBYPHONE: {
          if ("layout/fragment_one_login_bind_kdp_by_phone_0".equals(tag)) {
            return new FragmentOneLoginBindKdpByPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_bind_kdp_by_phone is invalid. Received: " + tag);
        }
        // Number 14, biometric_welcome.
        case  LAYOUT_FRAGMENTONELOGINBIOMETRICWELCOME: {
          if ("layout/fragment_one_login_biometric_welcome_0".equals(tag)) {
            return new FragmentOneLoginBiometricWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_biometric_welcome is invalid. Received: " + tag);
        }
        // Number 15, bound_to_one_login_flow.
        case  LAYOUT_FRAGMENTONELOGINBOUNDTOONELOGINFLOW: {
          if ("layout/fragment_one_login_bound_to_one_login_flow_0".equals(tag)) {
            return new FragmentOneLoginBoundToOneLoginFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_bound_to_one_login_flow is invalid. Received: " + tag);
        }
        // Number 16, bu_login_flow.
        case  LAYOUT_FRAGMENTONELOGINBULOGINFLOW: {
          if ("layout/fragment_one_login_bu_login_flow_0".equals(tag)) {
            return new FragmentOneLoginBuLoginFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_bu_login_flow is invalid. Received: " + tag);
        }
        // Number 17, ciam_flow; the goto_reg and sdk variants of numbers 18 and 19 have tags of
        // their own.
        case  LAYOUT_FRAGMENTONELOGINCIAMFLOW: {
          if ("layout/fragment_one_login_ciam_flow_0".equals(tag)) {
            return new FragmentOneLoginCiamFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_ciam_flow is invalid. Received: " + tag);
        }
        // Number 18, ciam_goto_reg_flow.
        case  LAYOUT_FRAGMENTONELOGINCIAMGOTOREGFLOW: {
          if ("layout/fragment_one_login_ciam_goto_reg_flow_0".equals(tag)) {
            return new FragmentOneLoginCiamGotoRegFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_ciam_goto_reg_flow is invalid. Received: " + tag);
        }
        // Number 19, ciam_sdk_flow.
        case  LAYOUT_FRAGMENTONELOGINCIAMSDKFLOW: {
          if ("layout/fragment_one_login_ciam_sdk_flow_0".equals(tag)) {
            return new FragmentOneLoginCiamSdkFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_ciam_sdk_flow is invalid. Received: " + tag);
        }
        // Number 20, confirm_password_al.
        case  LAYOUT_FRAGMENTONELOGINCONFIRMPASSWORDAL: {
          if ("layout/fragment_one_login_confirm_password_al_0".equals(tag)) {
            return new FragmentOneLoginConfirmPasswordAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_confirm_password_al is invalid. Received: " + tag);
        }
        // Number 21, information_edit.
        case  LAYOUT_FRAGMENTONELOGININFORMATIONEDIT: {
          if ("layout/fragment_one_login_information_edit_0".equals(tag)) {
            return new FragmentOneLoginInformationEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_information_edit is invalid. Received: " + tag);
        }
        // Number 22, kdp_binding_flow.
        case  LAYOUT_FRAGMENTONELOGINKDPBINDINGFLOW: {
          if ("layout/fragment_one_login_kdp_binding_flow_0".equals(tag)) {
            return new FragmentOneLoginKdpBindingFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_kdp_binding_flow is invalid. Received: " + tag);
        }
        // Number 23, kdp_master_bu_review.
        case  LAYOUT_FRAGMENTONELOGINKDPMASTERBUREVIEW: {
          if ("layout/fragment_one_login_kdp_master_bu_review_0".equals(tag)) {
            return new FragmentOneLoginKdpMasterBuReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_kdp_master_bu_review is invalid. Received: " + tag);
        }
        // Number 24, login_al_with_password.
        case  LAYOUT_FRAGMENTONELOGINLOGINALWITHPASSWORD: {
          if ("layout/fragment_one_login_login_al_with_password_0".equals(tag)) {
            return new FragmentOneLoginLoginAlWithPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_login_al_with_password is invalid. Received: " + tag);
        }
        // Number 25, login_flow.
        case  LAYOUT_FRAGMENTONELOGINLOGINFLOW: {
          if ("layout/fragment_one_login_login_flow_0".equals(tag)) {
            return new FragmentOneLoginLoginFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_login_flow is invalid. Received: " + tag);
        }
        // Number 26, login_intro.
        case  LAYOUT_FRAGMENTONELOGINLOGININTRO: {
          if ("layout/fragment_one_login_login_intro_0".equals(tag)) {
            return new FragmentOneLoginLoginIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_login_intro is invalid. Received: " + tag);
        }
        // Number 27, login_k11_with_password.
        case  LAYOUT_FRAGMENTONELOGINLOGINK11WITHPASSWORD: {
          if ("layout/fragment_one_login_login_k11_with_password_0".equals(tag)) {
            return new FragmentOneLoginLoginK11WithPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_login_k11_with_password is invalid. Received: " + tag);
        }
        // Number 28, login_kdp_with_password.
        case  LAYOUT_FRAGMENTONELOGINLOGINKDPWITHPASSWORD: {
          if ("layout/fragment_one_login_login_kdp_with_password_0".equals(tag)) {
            return new FragmentOneLoginLoginKdpWithPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_login_kdp_with_password is invalid. Received: " + tag);
        }
        // Number 29, the login_phone case traced from the lookup above.
        case  LAYOUT_FRAGMENTONELOGINLOGINPHONE: {
          if ("layout/fragment_one_login_login_phone_0".equals(tag)) {
            return new FragmentOneLoginLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_login_phone is invalid. Received: " + tag);
        }
        // Number 30, mandatory_form_pre_loading.
        case  LAYOUT_FRAGMENTONELOGINMANDATORYFORMPRELOADING: {
          if ("layout/fragment_one_login_mandatory_form_pre_loading_0".equals(tag)) {
            return new FragmentOneLoginMandatoryFormPreLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_mandatory_form_pre_loading is invalid. Received: " + tag);
        }
        // Number 31, membership_preloading.
        case  LAYOUT_FRAGMENTONELOGINMEMBERSHIPPRELOADING: {
          if ("layout/fragment_one_login_membership_preloading_0".equals(tag)) {
            return new FragmentOneLoginMembershipPreloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_membership_preloading is invalid. Received: " + tag);
        }
        // Number 32, membership_review.
        case  LAYOUT_FRAGMENTONELOGINMEMBERSHIPREVIEW: {
          if ("layout/fragment_one_login_membership_review_0".equals(tag)) {
            return new FragmentOneLoginMembershipReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_membership_review is invalid. Received: " + tag);
        }
        // Number 33, memberships. Its tag shares the membership stem with numbers 31 and 32 but
        // matches neither.
        case  LAYOUT_FRAGMENTONELOGINMEMBERSHIPS: {
          if ("layout/fragment_one_login_memberships_0".equals(tag)) {
            return new FragmentOneLoginMembershipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_memberships is invalid. Received: " + tag);
        }
        // Number 34, migration_bu_selection.
        case  LAYOUT_FRAGMENTONELOGINMIGRATIONBUSELECTION: {
          if ("layout/fragment_one_login_migration_bu_selection_0".equals(tag)) {
            return new FragmentOneLoginMigrationBuSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_migration_bu_selection is invalid. Received: " + tag);
        }
        // Number 35, migration_email_select.
        case  LAYOUT_FRAGMENTONELOGINMIGRATIONEMAILSELECT: {
          if ("layout/fragment_one_login_migration_email_select_0".equals(tag)) {
            return new FragmentOneLoginMigrationEmailSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_migration_email_select is invalid. Received: " + tag);
        }
        // Number 36. The bare migration_flow tag is a prefix of the tags of numbers 37 to 39, so
        // only the exact string reaches this binding.
        case  LAYOUT_FRAGMENTONELOGINMIGRATIONFLOW: {
          if ("layout/fragment_one_login_migration_flow_0".equals(tag)) {
            return new FragmentOneLoginMigrationFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_migration_flow is invalid. Received: " + tag);
        }
        // Number 37, migration_flow_ciam_email_pw.
        case  LAYOUT_FRAGMENTONELOGINMIGRATIONFLOWCIAMEMAILPW: {
          if ("layout/fragment_one_login_migration_flow_ciam_email_pw_0".equals(tag)) {
            return new FragmentOneLoginMigrationFlowCiamEmailPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_migration_flow_ciam_email_pw is invalid. Received: " + tag);
        }
        // Number 38, migration_flow_email_list.
        case  LAYOUT_FRAGMENTONELOGINMIGRATIONFLOWEMAILLIST: {
          if ("layout/fragment_one_login_migration_flow_email_list_0".equals(tag)) {
            return new FragmentOneLoginMigrationFlowEmailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_migration_flow_email_list is invalid. Received: " + tag);
        }
        // Number 39, migration_flow_sign_up.
        case  LAYOUT_FRAGMENTONELOGINMIGRATIONFLOWSIGNUP: {
          if ("layout/fragment_one_login_migration_flow_sign_up_0".equals(tag)) {
            return new FragmentOneLoginMigrationFlowSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_migration_flow_sign_up is invalid. Received: " + tag);
        }
        // Number 40, migration_landing.
        case  LAYOUT_FRAGMENTONELOGINMIGRATIONLANDING: {
          if ("layout/fragment_one_login_migration_landing_0".equals(tag)) {
            return new FragmentOneLoginMigrationLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_migration_landing is invalid. Received: " + tag);
        }
        // Number 41, optional_earn_point_form. Its section views are the separate view layouts,
        // numbers 75 to 79.
        case  LAYOUT_FRAGMENTONELOGINOPTIONALEARNPOINTFORM: {
          if ("layout/fragment_one_login_optional_earn_point_form_0".equals(tag)) {
            return new FragmentOneLoginOptionalEarnPointFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_optional_earn_point_form is invalid. Received: " + tag);
        }
        // Number 42, pre_loading.
        case  LAYOUT_FRAGMENTONELOGINPRELOADING: {
          if ("layout/fragment_one_login_pre_loading_0".equals(tag)) {
            return new FragmentOneLoginPreLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_pre_loading is invalid. Received: " + tag);
        }
        // Number 43. Exact equality keeps it apart from the _card layout of number 44.
        case  LAYOUT_FRAGMENTONELOGINREGISTERALREGFORMTIER: {
          if ("layout/fragment_one_login_register_al_reg_form_tier_0".equals(tag)) {
            return new FragmentOneLoginRegisterAlRegFormTierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_register_al_reg_form_tier is invalid. Received: " + tag);
        }
        // Number 44, register_al_reg_form_tier_card.
        case  LAYOUT_FRAGMENTONELOGINREGISTERALREGFORMTIERCARD: {
          if ("layout/fragment_one_login_register_al_reg_form_tier_card_0".equals(tag)) {
            return new FragmentOneLoginRegisterAlRegFormTierCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_register_al_reg_form_tier_card is invalid. Received: " + tag);
        }
        // Number 45, register_bu_selection.
        case  LAYOUT_FRAGMENTONELOGINREGISTERBUSELECTION: {
          if ("layout/fragment_one_login_register_bu_selection_0".equals(tag)) {
            return new FragmentOneLoginRegisterBuSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_register_bu_selection is invalid. Received: " + tag);
        }
        // Number 46, register_intro.
        case  LAYOUT_FRAGMENTONELOGINREGISTERINTRO: {
          if ("layout/fragment_one_login_register_intro_0".equals(tag)) {
            return new FragmentOneLoginRegisterIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_register_intro is invalid. Received: " + tag);
        }
        // Number 47. Its tag is a prefix of the consent layout's tag of number 48.
        case  LAYOUT_FRAGMENTONELOGINREGISTERMANDATORYFORM: {
          if ("layout/fragment_one_login_register_mandatory_form_0".equals(tag)) {
            return new FragmentOneLoginRegisterMandatoryFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_register_mandatory_form is invalid. Received: " + tag);
        }
        // Number 48, register_mandatory_form_consent.
        case  LAYOUT_FRAGMENTONELOGINREGISTERMANDATORYFORMCONSENT: {
          if ("layout/fragment_one_login_register_mandatory_form_consent_0".equals(tag)) {
            return new FragmentOneLoginRegisterMandatoryFormConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_register_mandatory_form_consent is invalid. Received: " + tag);
        }
        // Number 49, register_mobile_check_pre_loading.
        case  LAYOUT_FRAGMENTONELOGINREGISTERMOBILECHECKPRELOADING: {
          if ("layout/fragment_one_login_register_mobile_check_pre_loading_0".equals(tag)) {
            return new FragmentOneLoginRegisterMobileCheckPreLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_register_mobile_check_pre_loading is invalid. Received: " + tag);
        }
        // Number 50, register_phone.
        case  LAYOUT_FRAGMENTONELOGINREGISTERPHONE: {
          if ("layout/fragment_one_login_register_phone_0".equals(tag)) {
            return new FragmentOneLoginRegisterPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_register_phone is invalid. Received: " + tag);
        }
        // Number 51, register_success; the success item of number 69 is a different layout with
        // its own tag.
        case  LAYOUT_FRAGMENTONELOGINREGISTERSUCCESS: {
          if ("layout/fragment_one_login_register_success_0".equals(tag)) {
            return new FragmentOneLoginRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_register_success is invalid. Received: " + tag);
        }
        // Number 52, reset_password_al_email.
        case  LAYOUT_FRAGMENTONELOGINRESETPASSWORDALEMAIL: {
          if ("layout/fragment_one_login_reset_password_al_email_0".equals(tag)) {
            return new FragmentOneLoginResetPasswordAlEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_reset_password_al_email is invalid. Received: " + tag);
        }
        // Number 53, reset_password_al_mobile.
        case  LAYOUT_FRAGMENTONELOGINRESETPASSWORDALMOBILE: {
          if ("layout/fragment_one_login_reset_password_al_mobile_0".equals(tag)) {
            return new FragmentOneLoginResetPasswordAlMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_reset_password_al_mobile is invalid. Received: " + tag);
        }
        // Number 54, reset_password_al_setup.
        case  LAYOUT_FRAGMENTONELOGINRESETPASSWORDALSETUP: {
          if ("layout/fragment_one_login_reset_password_al_setup_0".equals(tag)) {
            return new FragmentOneLoginResetPasswordAlSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_reset_password_al_setup is invalid. Received: " + tag);
        }
        // Number 55, reset_password_k11.
        case  LAYOUT_FRAGMENTONELOGINRESETPASSWORDK11: {
          if ("layout/fragment_one_login_reset_password_k11_0".equals(tag)) {
            return new FragmentOneLoginResetPasswordK11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_reset_password_k11 is invalid. Received: " + tag);
        }
        // Number 56, reset_password_success_k11.
        case  LAYOUT_FRAGMENTONELOGINRESETPASSWORDSUCCESSK11: {
          if ("layout/fragment_one_login_reset_password_success_k11_0".equals(tag)) {
            return new FragmentOneLoginResetPasswordSuccessK11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_reset_password_success_k11 is invalid. Received: " + tag);
        }
        // Number 57, setup_password_al.
        case  LAYOUT_FRAGMENTONELOGINSETUPPASSWORDAL: {
          if ("layout/fragment_one_login_setup_password_al_0".equals(tag)) {
            return new FragmentOneLoginSetupPasswordAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_setup_password_al is invalid. Received: " + tag);
        }
        // Number 58, sms_verify_al.
        case  LAYOUT_FRAGMENTONELOGINSMSVERIFYAL: {
          if ("layout/fragment_one_login_sms_verify_al_0".equals(tag)) {
            return new FragmentOneLoginSmsVerifyAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_sms_verify_al is invalid. Received: " + tag);
        }
        // Number 59, sms_verify_k11.
        case  LAYOUT_FRAGMENTONELOGINSMSVERIFYK11: {
          if ("layout/fragment_one_login_sms_verify_k11_0".equals(tag)) {
            return new FragmentOneLoginSmsVerifyK11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_sms_verify_k11 is invalid. Received: " + tag);
        }
        // Number 60, verify_bu_flow.
        case  LAYOUT_FRAGMENTONELOGINVERIFYBUFLOW: {
          if ("layout/fragment_one_login_verify_bu_flow_0".equals(tag)) {
            return new FragmentOneLoginVerifyBuFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_verify_bu_flow is invalid. Received: " + tag);
        }
        // Number 61, verify_bu_kdp_bu_only_flow, the last fragment_one_login layout.
        case  LAYOUT_FRAGMENTONELOGINVERIFYBUKDPBUONLYFLOW: {
          if ("layout/fragment_one_login_verify_bu_kdp_bu_only_flow_0".equals(tag)) {
            return new FragmentOneLoginVerifyBuKdpBuOnlyFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_login_verify_bu_kdp_bu_only_flow is invalid. Received: " + tag);
        }
        // Number 62, the first of the item layouts.
        case  LAYOUT_ITEMONELOGINBINDINGBU: {
          if ("layout/item_one_login_binding_bu_0".equals(tag)) {
            return new ItemOneLoginBindingBuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one_login_binding_bu is invalid. Received: " + tag);
        }
        // Number 63, membership_unverified_item.
        case  LAYOUT_ITEMONELOGINMEMBERSHIPUNVERIFIEDITEM: {
          if ("layout/item_one_login_membership_unverified_item_0".equals(tag)) {
            return new ItemOneLoginMembershipUnverifiedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one_login_membership_unverified_item is invalid. Received: " + tag);
        }
        // Number 64, migration_existing_membership.
        case  LAYOUT_ITEMONELOGINMIGRATIONEXISTINGMEMBERSHIP: {
          if ("layout/item_one_login_migration_existing_membership_0".equals(tag)) {
            return new ItemOneLoginMigrationExistingMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one_login_migration_existing_membership is invalid. Received: " + tag);
        }
        // Number 65, migration_mobile_select.
        case  LAYOUT_ITEMONELOGINMIGRATIONMOBILESELECT: {
          if ("layout/item_one_login_migration_mobile_select_0".equals(tag)) {
            return new ItemOneLoginMigrationMobileSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_one_login_migration_mobile_select is invalid. Received: " + tag);
        }
        // Number 66, the first of the view_holder layouts.
        case  LAYOUT_VIEWHOLDERONELOGINBUSELECTIONITEM: {
          if ("layout/view_holder_one_login_bu_selection_item_0".equals(tag)) {
            return new ViewHolderOneLoginBuSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_one_login_bu_selection_item is invalid. Received: " + tag);
        }
        // Number 67, optional_earn_point_bar_item.
        case  LAYOUT_VIEWHOLDERONELOGINREGISTEROPTIONALEARNPOINTBARITEM: {
          if ("layout/view_holder_one_login_register_optional_earn_point_bar_item_0".equals(tag)) {
            return new ViewHolderOneLoginRegisterOptionalEarnPointBarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_one_login_register_optional_earn_point_bar_item is invalid. Received: " + tag);
        }
        // Number 68, other_bu_join_item.
        case  LAYOUT_VIEWHOLDERONELOGINREGISTEROTHERBUJOINITEM: {
          if ("layout/view_holder_one_login_register_other_bu_join_item_0".equals(tag)) {
            return new ViewHolderOneLoginRegisterOtherBuJoinItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_one_login_register_other_bu_join_item is invalid. Received: " + tag);
        }
        // Number 69, register_success_item.
        case  LAYOUT_VIEWHOLDERONELOGINREGISTERSUCCESSITEM: {
          if ("layout/view_holder_one_login_register_success_item_0".equals(tag)) {
            return new ViewHolderOneLoginRegisterSuccessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_one_login_register_success_item is invalid. Received: " + tag);
        }
        // Number 70, the first of the view_one_login layouts.
        case  LAYOUT_VIEWONELOGINACCOUNTDELETIONCOMMONDIALOGOPTION: {
          if ("layout/view_one_login_account_deletion_common_dialog_option_0".equals(tag)) {
            return new ViewOneLoginAccountDeletionCommonDialogOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_login_account_deletion_common_dialog_option is invalid. Received: " + tag);
        }
        // Number 71, account_deletion_field.
        case  LAYOUT_VIEWONELOGINACCOUNTDELETIONFIELD: {
          if ("layout/view_one_login_account_deletion_field_0".equals(tag)) {
            return new ViewOneLoginAccountDeletionFieldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_login_account_deletion_field is invalid. Received: " + tag);
        }
        // Number 72, connected_button.
        case  LAYOUT_VIEWONELOGINCONNECTEDBUTTON: {
          if ("layout/view_one_login_connected_button_0".equals(tag)) {
            return new ViewOneLoginConnectedButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_login_connected_button is invalid. Received: " + tag);
        }
        // Number 73, forgot_password_btn.
        case  LAYOUT_VIEWONELOGINFORGOTPASSWORDBTN: {
          if ("layout/view_one_login_forgot_password_btn_0".equals(tag)) {
            return new ViewOneLoginForgotPasswordBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_login_forgot_password_btn is invalid. Received: " + tag);
        }
        // Number 74, membership_review_item.
        case  LAYOUT_VIEWONELOGINMEMBERSHIPREVIEWITEM: {
          if ("layout/view_one_login_membership_review_item_0".equals(tag)) {
            return new ViewOneLoginMembershipReviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_login_membership_review_item is invalid. Received: " + tag);
        }
        // Number 75, the first of five optional earn point form views.
        case  LAYOUT_VIEWONELOGINOPTIONALEARNPOINTFORMEARNSECTION: {
          if ("layout/view_one_login_optional_earn_point_form_earn_section_0".equals(tag)) {
            return new ViewOneLoginOptionalEarnPointFormEarnSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_login_optional_earn_point_form_earn_section is invalid. Received: " + tag);
        }
        // Number 76, the form's email view.
        case  LAYOUT_VIEWONELOGINOPTIONALEARNPOINTFORMEMAIL: {
          if ("layout/view_one_login_optional_earn_point_form_email_0".equals(tag)) {
            return new ViewOneLoginOptionalEarnPointFormEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_login_optional_earn_point_form_email is invalid. Received: " + tag);
        }
        // Number 77, the form's living view.
        case  LAYOUT_VIEWONELOGINOPTIONALEARNPOINTFORMLIVING: {
          if ("layout/view_one_login_optional_earn_point_form_living_0".equals(tag)) {
            return new ViewOneLoginOptionalEarnPointFormLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_login_optional_earn_point_form_living is invalid. Received: " + tag);
        }
        // Number 78, the form's personal view.
        case  LAYOUT_VIEWONELOGINOPTIONALEARNPOINTFORMPERSONAL: {
          if ("layout/view_one_login_optional_earn_point_form_personal_0".equals(tag)) {
            return new ViewOneLoginOptionalEarnPointFormPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_login_optional_earn_point_form_personal is invalid. Received: " + tag);
        }
        // Number 79, the highest number and the last case.
        case  LAYOUT_VIEWONELOGINOPTIONALEARNPOINTFORMWORKING: {
          if ("layout/view_one_login_optional_earn_point_form_working_0".equals(tag)) {
            return new ViewOneLoginOptionalEarnPointFormWorkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_login_optional_earn_point_form_working is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids of other modules, so the caller can ask the mappers from
    // collectDependencies instead.
    return null;
  }

  /**
   * The form for a layout inflated into several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws just as in the single-view
      // form.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: from a root tag to its R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value the layout lookup uses for no match.
    if (tag == null) {
      return 0;
    }
    // Touching sKeys here builds InnerLayoutIdLookup's table on the first call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 241 give their names; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult for layouts and ids outside this module.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper of the data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The base module's own mapper.
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids and their names, kept in a nested class so the table is only built when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 242 matches the ids 0 to 241 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(242);

    static {
      // Id 0 is _all. The names from id 1 on run in ascending character-code order.
      sKeys.put(0, "_all");
      // Upper-case letters sort before lower-case ones, so actionBarDisplayModel, actionBarModel
      // and actionBarThemeModel (1 to 3) come before actionbarModel and actionbarThemeModel (4 and
      // 5).
      sKeys.put(1, "actionBarDisplayModel");
      sKeys.put(2, "actionBarModel");
      sKeys.put(3, "actionBarThemeModel");
      // actionbarModel and actionBarModel at id 2 are separate variables, since names are case
      // sensitive.
      sKeys.put(4, "actionbarModel");
      sKeys.put(5, "actionbarThemeModel");
      sKeys.put(6, "activityModel");
      sKeys.put(7, "activityVm");
      sKeys.put(8, "addressName");
      sKeys.put(9, "alUser");
      sKeys.put(10, "appStyle");
      sKeys.put(11, "backgroundColorRes");
      sKeys.put(12, "badgeModel");
      sKeys.put(13, "badgeThemeModel");
      sKeys.put(14, "bgColor");
      sKeys.put(15, "bluetoothReady");
      sKeys.put(16, "btnBottomLiveData");
      sKeys.put(17, "btnBottomModel");
      sKeys.put(18, "btnContinueClickListener");
      sKeys.put(19, "btnDisplayModel");
      sKeys.put(20, "btnLoadingModel");
      sKeys.put(21, "btnModel");
      sKeys.put(22, "btnName");
      sKeys.put(23, "btnRegisterModel");
      sKeys.put(24, "btnRetryModel");
      sKeys.put(25, "btnRetryTheme");
      sKeys.put(26, "btnThemeModel");
      sKeys.put(27, "bubbleModel");
      sKeys.put(28, "bundle");
      sKeys.put(29, "buttonDisplayModel");
      sKeys.put(30, "buttonModel");
      // buttonThemModel and buttonThemeModel are two distinct names with ids 31 and 32.
      sKeys.put(31, "buttonThemModel");
      sKeys.put(32, "buttonThemeModel");
      sKeys.put(33, "cardBackgroundColorRes");
      sKeys.put(34, "cardBgImageKey");
      sKeys.put(35, "cardFaceImageKey");
      sKeys.put(36, "cardLoadingModel");
      sKeys.put(37, "cardText");
      sKeys.put(38, "category");
      sKeys.put(39, "closeBtnTheme");
      sKeys.put(40, "confirmButtonModel");
      sKeys.put(41, "consentModel");
      sKeys.put(42, "content");
      sKeys.put(43, "contentDescription");
      sKeys.put(44, "contentDescriptionLeft");
      sKeys.put(45, "contentDescriptionRight");
      sKeys.put(46, "continueButtonDisplayModel");
      sKeys.put(47, "continueButtonTheme");
      sKeys.put(48, "continueCardButtonModel");
      sKeys.put(49, "controlBarModel");
      sKeys.put(50, "controlBarThemeModel");
      sKeys.put(51, "data");
      sKeys.put(52, "dataModel");
      sKeys.put(53, "desc");
      sKeys.put(54, "descKey");
      sKeys.put(55, "dialogType");
      sKeys.put(56, "dimText");
      sKeys.put(57, "displayTag");
      sKeys.put(58, "displayText");
      sKeys.put(59, "displayType");
      sKeys.put(60, "displayValue");
      sKeys.put(61, "earn");
      sKeys.put(62, "editTextDisplayModel");
      sKeys.put(63, "editTextPickerThemeModel");
      // editTextThemeModel at 65 and edittextThemeModel at 66 differ only by the case of one
      // letter, and each keeps its own id.
      sKeys.put(64, "editTextTheme");
      sKeys.put(65, "editTextThemeModel");
      sKeys.put(66, "edittextThemeModel");
      sKeys.put(67, "enable");
      sKeys.put(68, "entryPoint");
      sKeys.put(69, "errorText");
      sKeys.put(70, "estateName");
      sKeys.put(71, "existingButtonModel");
      sKeys.put(72, "expandGridViewThemeModel");
      sKeys.put(73, "font");
      sKeys.put(74, "fontBase");
      sKeys.put(75, "forgotPasswordThemeModel");
      sKeys.put(76, "formMap");
      sKeys.put(77, "formdata");
      sKeys.put(78, "gameTagContent");
      sKeys.put(79, "homevm");
      sKeys.put(80, "icon");
      sKeys.put(81, "iconImageKey");
      // Names such as iinLoadingModel and issuerLoadingModel stand as they are; the table holds
      // names only, not what they bind.
      sKeys.put(82, "iconUrl");
      sKeys.put(83, "iinLoadingModel");
      sKeys.put(84, "image");
      sKeys.put(85, "imageAsset");
      sKeys.put(86, "imageKeyEntryMethod");
      sKeys.put(87, "imageRes");
      sKeys.put(88, "imageUrl");
      sKeys.put(89, "imageUrlProduct");
      sKeys.put(90, "imgUrl");
      sKeys.put(91, "inAppWebPageModel");
      sKeys.put(92, "inputType");
      sKeys.put(93, "isAgreeTnC");
      sKeys.put(94, "isCheckedLeft");
      sKeys.put(95, "isCheckedRight");
      sKeys.put(96, "isComplete");
      sKeys.put(97, "isExpanded");
      sKeys.put(98, "isFocus");
      sKeys.put(99, "isHiddenIcon");
      sKeys.put(100, "isHideIcon");
      sKeys.put(101, "isItemEnable");
      sKeys.put(102, "isKDPLoading");
      sKeys.put(103, "isKDPMode");
      sKeys.put(104, "isList");
      sKeys.put(105, "isMultiFlat");
      sKeys.put(106, "isNeWorkOwner");
      sKeys.put(107, "isNonFunctional");
      sKeys.put(108, "isOnFocus");
      sKeys.put(109, "isPDFLink");
      sKeys.put(110, "isSelected");
      sKeys.put(111, "isShow");
      sKeys.put(112, "isShowBookmarkIcon");
      sKeys.put(113, "isShowDimLayer");
      sKeys.put(114, "isShowErrorText");
      sKeys.put(115, "isShowHelpButton");
      sKeys.put(116, "isShowItemTag");
      sKeys.put(117, "isShowMainAccessKeyButton");
      sKeys.put(118, "isShowTitle40x40");
      sKeys.put(119, "isSkeletonMode");
      sKeys.put(120, "isVisible");
      sKeys.put(121, "isWechatInstalled");
      sKeys.put(122, "issuerLoadingModel");
      sKeys.put(123, "item");
      sKeys.put(124, "itemReminder");
      sKeys.put(125, "itemTheme");
      sKeys.put(126, "k11user");
      sKeys.put(127, "kDollarLoadingModel");
      sKeys.put(128, "kdpPoint");
      sKeys.put(129, "keyword");
      sKeys.put(130, "labelKey");
      sKeys.put(131, "layoutTheme");
      sKeys.put(132, "listener");
      sKeys.put(133, "listenerJoinNow");
      sKeys.put(134, "listenerLiveStory");
      sKeys.put(135, "listenerPropertyItem");
      sKeys.put(136, "loading");
      sKeys.put(137, "loadingAsset");
      sKeys.put(138, "loadingAssetDefault");
      sKeys.put(139, "loadingFragmentType");
      sKeys.put(140, "loadingGifModel");
      sKeys.put(141, "loadingGifTheme");
      sKeys.put(142, "loadingModel");
      sKeys.put(143, "loadingModelFullscreen");
      sKeys.put(144, "loadingModelGetCard");
      sKeys.put(145, "marginStartKeyButton");
      sKeys.put(146, "marginTopKeyButton");
      sKeys.put(147, "markerInfo");
      sKeys.put(148, "max");
      sKeys.put(149, "maxImageNumber");
      sKeys.put(150, "merchantFont");
      sKeys.put(151, "merchantName");
      // model, modelKDP, modelLogin, modelNonLogin and modelUI take ids 152 to 156 in
      // character-code order.
      sKeys.put(152, "model");
      sKeys.put(153, "modelKDP");
      sKeys.put(154, "modelLogin");
      sKeys.put(155, "modelNonLogin");
      sKeys.put(156, "modelUI");
      sKeys.put(157, "msg");
      sKeys.put(158, "name");
      sKeys.put(159, "nameProduct");
      sKeys.put(160, "nameShop");
      sKeys.put(161, "nameTag");
      sKeys.put(162, "needVerify");
      sKeys.put(163, "newButtonModel");
      sKeys.put(164, "offer");
      sKeys.put(165, "onClick");
      sKeys.put(166, "onClickCircle");
      sKeys.put(167, "onClickCloseBtnListener");
      sKeys.put(168, "onClickDiamond");
      sKeys.put(169, "onClickEmailVerify");
      sKeys.put(170, "onClickJoinBtn");
      sKeys.put(171, "onClickKeyButtonListener");
      sKeys.put(172, "onClickLeft");
      sKeys.put(173, "onClickLeftHaveDrive");
      sKeys.put(174, "onClickRight");
      sKeys.put(175, "onClickRightHaveDrive");
      sKeys.put(176, "onClickView");
      sKeys.put(177, "onClickViva");
      sKeys.put(178, "oneLoginLoginALWithPasswordTheme");
      sKeys.put(179, "oneLoginLoginIntroTheme");
      sKeys.put(180, "oneLoginLoginKDPWithPasswordTheme");
      sKeys.put(181, "oneLoginRegisterIntroTheme");
      sKeys.put(182, "otherPaymentButtonThemeModel");
      sKeys.put(183, "parkingMall");
      // placeHolder at 185 and placeholder at 186 are different names.
      sKeys.put(184, "paymentVM");
      sKeys.put(185, "placeHolder");
      sKeys.put(186, "placeholder");
      sKeys.put(187, "pointConversion");
      sKeys.put(188, "position");
      sKeys.put(189, "price");
      sKeys.put(190, "priceDiscount");
      sKeys.put(191, "priceOriginal");
      sKeys.put(192, "reasonName");
      sKeys.put(193, "receipt");
      sKeys.put(194, "residentMainViewModel");
      sKeys.put(195, "rule");
      sKeys.put(196, "searchBarModel");
      sKeys.put(197, "searchBarThemeModel");
      sKeys.put(198, "section");
      sKeys.put(199, "selected");
      sKeys.put(200, "selectedPosition");
      sKeys.put(201, "showResetPasswordNow");
      sKeys.put(202, "showSkeleton");
      sKeys.put(203, "showStateMessage");
      sKeys.put(204, "status");
      sKeys.put(205, "statusString");
      // subTitle at 206 and subtitle at 207 are different names, like the other case-only pairs.
      sKeys.put(206, "subTitle");
      sKeys.put(207, "subtitle");
      sKeys.put(208, "tabThemeModel");
      sKeys.put(209, "tagContent");
      sKeys.put(210, "text");
      sKeys.put(211, "textColor");
      sKeys.put(212, "textKeyEntryMethod");
      sKeys.put(213, "textSize");
      sKeys.put(214, "theme");
      sKeys.put(215, "themeModel");
      sKeys.put(216, "themeModelHomeBottomNav");
      sKeys.put(217, "ticket");
      sKeys.put(218, "time");
      sKeys.put(219, "title");
      sKeys.put(220, "titleColor");
      sKeys.put(221, "titleContentDescription");
      sKeys.put(222, "titleFont");
      sKeys.put(223, "titleGoToEShop");
      sKeys.put(224, "titleKey");
      sKeys.put(225, "titleLeft");
      sKeys.put(226, "titleProductForYou");
      sKeys.put(227, "titleRight");
      sKeys.put(228, "titleStyle");
      sKeys.put(229, "twiceRadioBtnTheme");
      sKeys.put(230, "type");
      sKeys.put(231, "viewModel");
      sKeys.put(232, "viewModelCoupon");
      sKeys.put(233, "viewModelRedeemable");
      sKeys.put(234, "viewWidth");
      sKeys.put(235, "vm");
      sKeys.put(236, "webPageModel");
      sKeys.put(237, "webPageModelFAQ");
      sKeys.put(238, "webPageModelSurvey");
      sKeys.put(239, "webViewDisplayModel");
      sKeys.put(240, "webViewThemeModel");
      // Last name, id 241. The table's capacity covers every id up to this one.
      sKeys.put(241, "workSpaceViewModel");
    }
  }

  /**
   * Maps root tags to R.layout ids for getLayoutId, in a nested class so the map is built on first
   * use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry for each of the 79 layouts, matching INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key is exactly the tag getDataBinder compares against, so the two lookups go round in
      // a circle. For example, layout/activity_one_login_0 gives R.layout.activity_one_login,
      // which the other lookup turns into 1.
      sKeys.put("layout/activity_one_login_0", com.valmera.projectsea.one_login.R.layout.activity_one_login);
      sKeys.put("layout/activity_one_login_migration_registration_destination_0", com.valmera.projectsea.one_login.R.layout.activity_one_login_migration_registration_destination);
      sKeys.put("layout/fragment_bind_one_login_with_bu_0", com.valmera.projectsea.one_login.R.layout.fragment_bind_one_login_with_bu);
      sKeys.put("layout/fragment_dialog_one_login_account_deletion_common_0", com.valmera.projectsea.one_login.R.layout.fragment_dialog_one_login_account_deletion_common);
      sKeys.put("layout/fragment_dialog_one_login_register_kdp_join_info_0", com.valmera.projectsea.one_login.R.layout.fragment_dialog_one_login_register_kdp_join_info);
      sKeys.put("layout/fragment_dialog_one_login_register_other_bu_join_info_0", com.valmera.projectsea.one_login.R.layout.fragment_dialog_one_login_register_other_bu_join_info);
      sKeys.put("layout/fragment_dialog_one_login_register_other_bu_join_info_privilege_item_view_0", com.valmera.projectsea.one_login.R.layout.fragment_dialog_one_login_register_other_bu_join_info_privilege_item_view);
      sKeys.put("layout/fragment_dialog_one_login_register_verify_bu_with_kdp_0", com.valmera.projectsea.one_login.R.layout.fragment_dialog_one_login_register_verify_bu_with_kdp);
      sKeys.put("layout/fragment_dialog_one_login_register_verify_bu_with_kdp_item_view_0", com.valmera.projectsea.one_login.R.layout.fragment_dialog_one_login_register_verify_bu_with_kdp_item_view);
      sKeys.put("layout/fragment_one_login_account_delete_success_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_account_delete_success);
      sKeys.put("layout/fragment_one_login_account_deletion_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_account_deletion);
      sKeys.put("layout/fragment_one_login_before_sms_verify_k11_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_before_sms_verify_k11);
      sKeys.put("layout/fragment_one_login_bind_kdp_by_phone_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_bind_kdp_by_phone);
      sKeys.put("layout/fragment_one_login_biometric_welcome_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_biometric_welcome);
      sKeys.put("layout/fragment_one_login_bound_to_one_login_flow_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_bound_to_one_login_flow);
      sKeys.put("layout/fragment_one_login_bu_login_flow_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_bu_login_flow);
      sKeys.put("layout/fragment_one_login_ciam_flow_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_ciam_flow);
      sKeys.put("layout/fragment_one_login_ciam_goto_reg_flow_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_ciam_goto_reg_flow);
      sKeys.put("layout/fragment_one_login_ciam_sdk_flow_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_ciam_sdk_flow);
      sKeys.put("layout/fragment_one_login_confirm_password_al_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_confirm_password_al);
      sKeys.put("layout/fragment_one_login_information_edit_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_information_edit);
      sKeys.put("layout/fragment_one_login_kdp_binding_flow_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_kdp_binding_flow);
      sKeys.put("layout/fragment_one_login_kdp_master_bu_review_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_kdp_master_bu_review);
      sKeys.put("layout/fragment_one_login_login_al_with_password_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_login_al_with_password);
      sKeys.put("layout/fragment_one_login_login_flow_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_login_flow);
      sKeys.put("layout/fragment_one_login_login_intro_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_login_intro);
      sKeys.put("layout/fragment_one_login_login_k11_with_password_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_login_k11_with_password);
      sKeys.put("layout/fragment_one_login_login_kdp_with_password_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_login_kdp_with_password);
      // Worked case: layout/fragment_one_login_login_phone_0 gives
      // R.layout.fragment_one_login_login_phone, and that id gives number 29.
      sKeys.put("layout/fragment_one_login_login_phone_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_login_phone);
      sKeys.put("layout/fragment_one_login_mandatory_form_pre_loading_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_mandatory_form_pre_loading);
      sKeys.put("layout/fragment_one_login_membership_preloading_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_membership_preloading);
      sKeys.put("layout/fragment_one_login_membership_review_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_membership_review);
      sKeys.put("layout/fragment_one_login_memberships_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_memberships);
      sKeys.put("layout/fragment_one_login_migration_bu_selection_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_migration_bu_selection);
      sKeys.put("layout/fragment_one_login_migration_email_select_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_migration_email_select);
      sKeys.put("layout/fragment_one_login_migration_flow_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_migration_flow);
      sKeys.put("layout/fragment_one_login_migration_flow_ciam_email_pw_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_migration_flow_ciam_email_pw);
      sKeys.put("layout/fragment_one_login_migration_flow_email_list_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_migration_flow_email_list);
      sKeys.put("layout/fragment_one_login_migration_flow_sign_up_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_migration_flow_sign_up);
      sKeys.put("layout/fragment_one_login_migration_landing_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_migration_landing);
      sKeys.put("layout/fragment_one_login_optional_earn_point_form_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_optional_earn_point_form);
      sKeys.put("layout/fragment_one_login_pre_loading_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_pre_loading);
      sKeys.put("layout/fragment_one_login_register_al_reg_form_tier_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_al_reg_form_tier);
      sKeys.put("layout/fragment_one_login_register_al_reg_form_tier_card_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_al_reg_form_tier_card);
      sKeys.put("layout/fragment_one_login_register_bu_selection_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_bu_selection);
      sKeys.put("layout/fragment_one_login_register_intro_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_intro);
      sKeys.put("layout/fragment_one_login_register_mandatory_form_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_mandatory_form);
      sKeys.put("layout/fragment_one_login_register_mandatory_form_consent_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_mandatory_form_consent);
      sKeys.put("layout/fragment_one_login_register_mobile_check_pre_loading_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_mobile_check_pre_loading);
      sKeys.put("layout/fragment_one_login_register_phone_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_phone);
      sKeys.put("layout/fragment_one_login_register_success_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_register_success);
      sKeys.put("layout/fragment_one_login_reset_password_al_email_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_reset_password_al_email);
      sKeys.put("layout/fragment_one_login_reset_password_al_mobile_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_reset_password_al_mobile);
      sKeys.put("layout/fragment_one_login_reset_password_al_setup_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_reset_password_al_setup);
      sKeys.put("layout/fragment_one_login_reset_password_k11_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_reset_password_k11);
      sKeys.put("layout/fragment_one_login_reset_password_success_k11_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_reset_password_success_k11);
      sKeys.put("layout/fragment_one_login_setup_password_al_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_setup_password_al);
      sKeys.put("layout/fragment_one_login_sms_verify_al_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_sms_verify_al);
      sKeys.put("layout/fragment_one_login_sms_verify_k11_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_sms_verify_k11);
      sKeys.put("layout/fragment_one_login_verify_bu_flow_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_verify_bu_flow);
      sKeys.put("layout/fragment_one_login_verify_bu_kdp_bu_only_flow_0", com.valmera.projectsea.one_login.R.layout.fragment_one_login_verify_bu_kdp_bu_only_flow);
      sKeys.put("layout/item_one_login_binding_bu_0", com.valmera.projectsea.one_login.R.layout.item_one_login_binding_bu);
      sKeys.put("layout/item_one_login_membership_unverified_item_0", com.valmera.projectsea.one_login.R.layout.item_one_login_membership_unverified_item);
      sKeys.put("layout/item_one_login_migration_existing_membership_0", com.valmera.projectsea.one_login.R.layout.item_one_login_migration_existing_membership);
      sKeys.put("layout/item_one_login_migration_mobile_select_0", com.valmera.projectsea.one_login.R.layout.item_one_login_migration_mobile_select);
      sKeys.put("layout/view_holder_one_login_bu_selection_item_0", com.valmera.projectsea.one_login.R.layout.view_holder_one_login_bu_selection_item);
      sKeys.put("layout/view_holder_one_login_register_optional_earn_point_bar_item_0", com.valmera.projectsea.one_login.R.layout.view_holder_one_login_register_optional_earn_point_bar_item);
      sKeys.put("layout/view_holder_one_login_register_other_bu_join_item_0", com.valmera.projectsea.one_login.R.layout.view_holder_one_login_register_other_bu_join_item);
      sKeys.put("layout/view_holder_one_login_register_success_item_0", com.valmera.projectsea.one_login.R.layout.view_holder_one_login_register_success_item);
      sKeys.put("layout/view_one_login_account_deletion_common_dialog_option_0", com.valmera.projectsea.one_login.R.layout.view_one_login_account_deletion_common_dialog_option);
      sKeys.put("layout/view_one_login_account_deletion_field_0", com.valmera.projectsea.one_login.R.layout.view_one_login_account_deletion_field);
      sKeys.put("layout/view_one_login_connected_button_0", com.valmera.projectsea.one_login.R.layout.view_one_login_connected_button);
      sKeys.put("layout/view_one_login_forgot_password_btn_0", com.valmera.projectsea.one_login.R.layout.view_one_login_forgot_password_btn);
      sKeys.put("layout/view_one_login_membership_review_item_0", com.valmera.projectsea.one_login.R.layout.view_one_login_membership_review_item);
      sKeys.put("layout/view_one_login_optional_earn_point_form_earn_section_0", com.valmera.projectsea.one_login.R.layout.view_one_login_optional_earn_point_form_earn_section);
      sKeys.put("layout/view_one_login_optional_earn_point_form_email_0", com.valmera.projectsea.one_login.R.layout.view_one_login_optional_earn_point_form_email);
      sKeys.put("layout/view_one_login_optional_earn_point_form_living_0", com.valmera.projectsea.one_login.R.layout.view_one_login_optional_earn_point_form_living);
      sKeys.put("layout/view_one_login_optional_earn_point_form_personal_0", com.valmera.projectsea.one_login.R.layout.view_one_login_optional_earn_point_form_personal);
      // Last of the 79 tags. A tag changed in a layout but not here makes getLayoutId give 0 for
      // it.
      sKeys.put("layout/view_one_login_optional_earn_point_form_working_0", com.valmera.projectsea.one_login.R.layout.view_one_login_optional_earn_point_form_working);
    }
  }
}
