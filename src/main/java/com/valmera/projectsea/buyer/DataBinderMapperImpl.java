/*
 * Maps this module's data-binding layouts to their binding classes, and maps them back again.
 * getDataBinder turns an Android layout resource id into a local index from 1 to 86 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It checks the root view's tag and hands the index to one of two
 * create methods, each of which builds a binding only on an exact tag match. getLayoutId goes the
 * other way, from tag string to resource id, through LayoutTagIds, and convertBrIdToString
 * resolves variable ids to names through BrIdNames. All three tables are filled once in static
 * initializers and are only read afterwards.
 */
package com.valmera.projectsea.buyer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.buyer.databinding.ActivityBuyerBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlApplicantInfoDetailBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlApplicantInfoLandingBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerAddMortgageProviderBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerAuthLandingBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerEditMortgageProviderBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerMortgageFormBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerMortgageReviewApplicationFormBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerMortgageReviewApplicationFormDocumentBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerMortgageReviewLandingBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerMortgageReviewVerificationBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerPropertyInfoBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerPurchaseListBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerPurchaseTrackingMortgagePromotionListBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerPurchaseTrackingProgressDetailBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerRebateIntroductionBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerRebateSuccessBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerRebateTandcBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerRebateUploadDocumentBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerSelectMortgageProviderBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerSubmitReviewApplicationDocumentFormBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerSubmitReviewApplicationFormBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerSubmitReviewFormAgreementBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerSubmitReviewFormTncBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerSubmitReviewMyApplicationFormBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerSubmitReviewSuccessBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerUploadDocumentsBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerVerifiationSuccessBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerVerificationCodeBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerVerificationSmsBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlMortgageApplicationContactUsBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlMortgageApplicationDetailBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlMortgageApplicationEntryBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlMortgageApplicationPlansOrProcessBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlMortgageApplicationTncBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlOneclickApplicationLandingBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentAlVerificationTandcBindingImpl;
import com.valmera.projectsea.buyer.databinding.FragmentMortageLocalDataTestBindingImpl;
import com.valmera.projectsea.buyer.databinding.ItemAlMortgageApplicationPlanBindingImpl;
import com.valmera.projectsea.buyer.databinding.ItemAlMortgageApplicationProcessBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlApplicantInfoItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlApplicantInfoRequiredItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlApplicantInfoSectionBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerFormBottomBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerMortgagePromotionItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerMortgageReviewHeaderItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerMortgageReviewSubmittedMortgageItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerPropertyHeaderBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerPurchaseItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerPurchaseTrackingPaymentPlanItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerPurchaseTrackingProgressItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerPurchaseTrackingProgressLabelItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerRebateUploadDocumentAddItemItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerRebateUploadDocumentUploadItemItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormApplicantInfoBottomBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormApplicantInfoContactBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormApplicantInfoFinancialInfoBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormApplicantInfoResidentAddressBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormApplicantInfoWorkInfoBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormApplicantInformationBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentAddressProofBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentEmptyBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentHkidPassportBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentIncomeProofBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentMortgagePlanBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentMortgagePlanItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentOtherDocumentBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormHeaderBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormMortgageInformationBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormMyApplicationMortgagePlanBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormMyApplicationReminderItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormPropertyInfoBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormPropertyRequireMortgageBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerUploadDocumentFormItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerUploadDocumentHeaderItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerUploadDocumentUploadedFileItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlContactInfoSectionBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlFinancialInfoSectionBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlOneclickApplicationLandingItemBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlResidentialAddressSectionBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewAlWorkInfoSectionBindingImpl;
import com.valmera.projectsea.buyer.databinding.ViewMortgageProviderItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance reads the same three static tables. Tag strings, local
 * indices and resource ids must stay consistent across INTERNAL_LAYOUT_ID_LOOKUP, the case labels
 * of both create methods and LayoutTagIds, because nothing in this class checks them against each
 * other when it loads. A layout present in one table but absent from another fails only when a
 * view of it is bound or its tag is looked up.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Keys are R.layout resource ids and values are the dense local indices 1 to 86 used as case
   * labels below. SparseIntArray.get returns 0 for an absent key, so 0 is kept to mean a layout
   * this mapper does not know, which is why numbering starts at 1. The constructor argument 86 is
   * the initial capacity and equals the number of puts, so the backing arrays need not grow while
   * the static block runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // The static block runs once, when the class is initialised, so the table is full before any
    // getDataBinder call reads it. Indices rise by one in the same order as the cases of the two
    // create methods. SparseIntArray does not care about the order of the puts; only the pairing
    // of each resource id with its index matters.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buyer, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_applicant_info_detail, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_applicant_info_landing, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_add_mortgage_provider, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_auth_landing, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_edit_mortgage_provider, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_mortgage_form, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_mortgage_review_application_form, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_mortgage_review_application_form_document, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_mortgage_review_landing, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_mortgage_review_verification, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_property_info, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_purchase_list, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_purchase_tracking_mortgage_promotion_list, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_purchase_tracking_progress_detail, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_rebate_introduction, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_rebate_success, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_rebate_tandc, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_rebate_upload_document, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_select_mortgage_provider, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_submit_review_application_document_form, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_submit_review_application_form, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_submit_review_form_agreement, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_submit_review_form_tnc, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_submit_review_my_application_form, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_submit_review_success, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_upload_documents, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_verifiation_success, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_verification_code, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_buyer_verification_sms, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_mortgage_application_contact_us, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_mortgage_application_detail, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_mortgage_application_entry, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_mortgage_application_plans_or_process, 34);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_mortgage_application_tnc, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_oneclick_application_landing, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_verification_tandc, 37);
        // Index 38 pairs with case 38 in createFirstGroupBinding, whose tag literal and error
        // message spell the layout name the same way as this resource reference. Renaming the
        // layout means changing this reference, that tag literal, that message and the matching
        // LayoutTagIds key together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mortage_local_data_test, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_al_mortgage_application_plan, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_al_mortgage_application_process, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_applicant_info_item, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_applicant_info_required_item, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_applicant_info_section, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_form_bottom, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_mortgage_promotion_item, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_mortgage_review_header_item, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_mortgage_review_submitted_mortgage_item, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_property_header, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_purchase_item, 49);
        // Index 50 is the last one the first group handles. (50 - 1) / 50 is 0, so getDataBinder
        // sends it to createFirstGroupBinding, where case 50 sits.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_purchase_tracking_payment_plan_item, 50);
        // Index 51 starts the second group: (51 - 1) / 50 is 1, so it reaches
        // createSecondGroupBinding. If an entry moves across this boundary without its case moving
        // too, getDataBinder calls a method with no case for it and returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_purchase_tracking_progress_item, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_purchase_tracking_progress_label_item, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_rebate_upload_document_add_item_item, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_rebate_upload_document_max_file_upload_item, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_rebate_upload_document_upload_item_item, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_applicant_info_bottom, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_applicant_info_contact, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_applicant_info_financial_info, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_applicant_info_resident_address, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_applicant_info_work_info, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_applicant_information, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_document_address_proof, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_document_empty, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_document_hkid_passport, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_document_income_proof, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_document_item, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_document_mortgage_plan, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_document_mortgage_plan_item, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_document_other_document, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_document_preliminary_sale_and_purchase_argreement, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_header, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_mortgage_information, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_my_application_mortgage_plan, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_my_application_mortgage_plan_item, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_my_application_reminder_item, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_property_info, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_review_form_property_require_mortgage, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_upload_document_form_item, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_upload_document_header_item, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_buyer_upload_document_uploaded_file_item, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_contact_info_section, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_financial_info_section, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_oneclick_application_landing_item, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_residential_address_section, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_work_info_section, 85);
        // With 86 as the highest index, the second group is only partly filled. A new layout given
        // 87 still lands in group 1, since (87 - 1) / 50 is 1, and so would indices up to 100.
        // Index 101 would give a methodIndex of 2, which the switch in getDataBinder has no case
        // for, so the call would return null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mortgage_provider_item, 86);
  }

  /**
   * Builds the binding for a single inflated root view. The path runs from resource id to local
   * index, then a non-null tag check on the view, then a group choice by index, then an exact tag
   * match inside that group's create method. An unknown resource id never reads the tag and yields
   * null. A known id with a missing tag throws RuntimeException, and a known id with a wrong tag
   * throws IllegalArgumentException from the create method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Any resource id not put in the static block comes back as 0, including 0 itself and negative
    // values, since none of those is a key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indices 1 to 86 pass. The 0 sentinel skips the tag check entirely and falls through to
    // the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the index is known to belong to this mapper, so a view whose
      // layout is not listed here may carry no tag without causing an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched against its expected string, so
        // the call fails with an exception instead of quietly returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: index 1 gives 0 / 50 = 0, index 50 gives 49 / 50 = 0, index 51 gives 50 /
      // 50 = 1 and index 86 gives 85 / 50 = 1. The two cases therefore cover every index the
      // lookup can return. The index is at least 1 here, so the truncating integer division never
      // yields a negative methodIndex.
      switch(methodIndex) {
        case  0:{
          // Passes along the tag already read, so the create method compares that same object and
          // does not query the view again.
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case  1:{
          // Indices 51 to 86 arrive here. The create method switches on the local index itself,
          // not on methodIndex.
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown resource id, or for a methodIndex that has no case. The caller gets
    // null rather than an exception in both situations.
    return null;
  }

  /**
   * Handles a layout whose root is given as several views. For a known layout it only checks that
   * the first view has a tag and throws RuntimeException if it does not. Every path that does not
   * throw returns null, so this mapper builds no binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the read of views[0] below. A null array would throw NullPointerException and an
    // empty one ArrayIndexOutOfBoundsException, so both return null instead.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. An unknown id yields 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of views[1] onward are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  /**
   * Covers local indices 1 to 50. Each case compares the view tag with a string literal of the
   * form layout/ plus the layout name plus _0. On a match it constructs that layout's binding
   * class with the given component and view. On a mismatch it throws IllegalArgumentException
   * naming the layout and the tag received. It relies on getDataBinder to pass only indices in
   * this range together with a non-null tag.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // even though none ends in break.
    switch(localizedLayoutId) {
      case  1: {
        // The literal is the receiver of equals, so a tag that is not a String, such as an
        // Integer, just compares unequal and leads to the exception below rather than a
        // ClassCastException. The trailing _0 is part of the expected text, so a tag ending in any
        // other suffix does not match.
        if("layout/activity_buyer_0".equals(tag)) {
          return new ActivityBuyerBindingImpl(bindingComponent, view);
        }
        // String concatenation renders the received tag through String.valueOf, so the message
        // shows its toString text, or the word null, next to the expected layout name.
        throw new IllegalArgumentException("The tag for activity_buyer is invalid. Received: " + tag);
      }
      case  2: {
        // Example: a root tagged layout/fragment_al_applicant_info_detail_0 and passed with the
        // resource id that maps to index 2 gets a FragmentAlApplicantInfoDetailBindingImpl. The
        // same view passed with the resource id for index 3 throws, because its tag names another
        // layout.
        if("layout/fragment_al_applicant_info_detail_0".equals(tag)) {
          return new FragmentAlApplicantInfoDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_applicant_info_detail is invalid. Received: " + tag);
      }
      case  3: {
        if("layout/fragment_al_applicant_info_landing_0".equals(tag)) {
          return new FragmentAlApplicantInfoLandingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_applicant_info_landing is invalid. Received: " + tag);
      }
      case  4: {
        if("layout/fragment_al_buyer_add_mortgage_provider_0".equals(tag)) {
          return new FragmentAlBuyerAddMortgageProviderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_add_mortgage_provider is invalid. Received: " + tag);
      }
      case  5: {
        if("layout/fragment_al_buyer_auth_landing_0".equals(tag)) {
          return new FragmentAlBuyerAuthLandingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_auth_landing is invalid. Received: " + tag);
      }
      case  6: {
        if("layout/fragment_al_buyer_edit_mortgage_provider_0".equals(tag)) {
          return new FragmentAlBuyerEditMortgageProviderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_edit_mortgage_provider is invalid. Received: " + tag);
      }
      case  7: {
        if("layout/fragment_al_buyer_mortgage_form_0".equals(tag)) {
          return new FragmentAlBuyerMortgageFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_mortgage_form is invalid. Received: " + tag);
      }
      case  8: {
        if("layout/fragment_al_buyer_mortgage_review_application_form_0".equals(tag)) {
          return new FragmentAlBuyerMortgageReviewApplicationFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_mortgage_review_application_form is invalid. Received: " + tag);
      }
      case  9: {
        // The tag literals of cases 8 and 9 share a long prefix, but equals compares whole
        // strings. The shorter tag therefore never matches the longer layout's case, and the
        // longer tag never matches the shorter one.
        if("layout/fragment_al_buyer_mortgage_review_application_form_document_0".equals(tag)) {
          return new FragmentAlBuyerMortgageReviewApplicationFormDocumentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_mortgage_review_application_form_document is invalid. Received: " + tag);
      }
      case  10: {
        if("layout/fragment_al_buyer_mortgage_review_landing_0".equals(tag)) {
          return new FragmentAlBuyerMortgageReviewLandingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_mortgage_review_landing is invalid. Received: " + tag);
      }
      case  11: {
        if("layout/fragment_al_buyer_mortgage_review_verification_0".equals(tag)) {
          return new FragmentAlBuyerMortgageReviewVerificationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_mortgage_review_verification is invalid. Received: " + tag);
      }
      case  12: {
        if("layout/fragment_al_buyer_property_info_0".equals(tag)) {
          return new FragmentAlBuyerPropertyInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_property_info is invalid. Received: " + tag);
      }
      case  13: {
        if("layout/fragment_al_buyer_purchase_list_0".equals(tag)) {
          return new FragmentAlBuyerPurchaseListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_purchase_list is invalid. Received: " + tag);
      }
      case  14: {
        if("layout/fragment_al_buyer_purchase_tracking_mortgage_promotion_list_0".equals(tag)) {
          return new FragmentAlBuyerPurchaseTrackingMortgagePromotionListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_purchase_tracking_mortgage_promotion_list is invalid. Received: " + tag);
      }
      case  15: {
        if("layout/fragment_al_buyer_purchase_tracking_progress_detail_0".equals(tag)) {
          return new FragmentAlBuyerPurchaseTrackingProgressDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_purchase_tracking_progress_detail is invalid. Received: " + tag);
      }
      case  16: {
        if("layout/fragment_al_buyer_rebate_introduction_0".equals(tag)) {
          return new FragmentAlBuyerRebateIntroductionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_rebate_introduction is invalid. Received: " + tag);
      }
      case  17: {
        if("layout/fragment_al_buyer_rebate_success_0".equals(tag)) {
          return new FragmentAlBuyerRebateSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_rebate_success is invalid. Received: " + tag);
      }
      case  18: {
        if("layout/fragment_al_buyer_rebate_tandc_0".equals(tag)) {
          return new FragmentAlBuyerRebateTandcBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_rebate_tandc is invalid. Received: " + tag);
      }
      case  19: {
        if("layout/fragment_al_buyer_rebate_upload_document_0".equals(tag)) {
          return new FragmentAlBuyerRebateUploadDocumentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_rebate_upload_document is invalid. Received: " + tag);
      }
      case  20: {
        // Example traced from the lookup: R.layout.fragment_al_buyer_select_mortgage_provider maps
        // to 20, and (20 - 1) / 50 = 0 routes it to this method. A root tagged
        // layout/fragment_al_buyer_select_mortgage_provider_0 then yields a
        // FragmentAlBuyerSelectMortgageProviderBindingImpl.
        if("layout/fragment_al_buyer_select_mortgage_provider_0".equals(tag)) {
          return new FragmentAlBuyerSelectMortgageProviderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_select_mortgage_provider is invalid. Received: " + tag);
      }
      case  21: {
        if("layout/fragment_al_buyer_submit_review_application_document_form_0".equals(tag)) {
          return new FragmentAlBuyerSubmitReviewApplicationDocumentFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_submit_review_application_document_form is invalid. Received: " + tag);
      }
      case  22: {
        if("layout/fragment_al_buyer_submit_review_application_form_0".equals(tag)) {
          return new FragmentAlBuyerSubmitReviewApplicationFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_submit_review_application_form is invalid. Received: " + tag);
      }
      case  23: {
        if("layout/fragment_al_buyer_submit_review_form_agreement_0".equals(tag)) {
          return new FragmentAlBuyerSubmitReviewFormAgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_submit_review_form_agreement is invalid. Received: " + tag);
      }
      case  24: {
        if("layout/fragment_al_buyer_submit_review_form_tnc_0".equals(tag)) {
          return new FragmentAlBuyerSubmitReviewFormTncBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_submit_review_form_tnc is invalid. Received: " + tag);
      }
      case  25: {
        if("layout/fragment_al_buyer_submit_review_my_application_form_0".equals(tag)) {
          return new FragmentAlBuyerSubmitReviewMyApplicationFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_submit_review_my_application_form is invalid. Received: " + tag);
      }
      case  26: {
        if("layout/fragment_al_buyer_submit_review_success_0".equals(tag)) {
          return new FragmentAlBuyerSubmitReviewSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_submit_review_success is invalid. Received: " + tag);
      }
      case  27: {
        if("layout/fragment_al_buyer_upload_documents_0".equals(tag)) {
          return new FragmentAlBuyerUploadDocumentsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_upload_documents is invalid. Received: " + tag);
      }
      case  28: {
        // Like every case, this tag literal must equal, character for character, the name used in
        // the R.layout reference paired with index 28 and in the LayoutTagIds key. equals is
        // case-sensitive and does no trimming.
        if("layout/fragment_al_buyer_verifiation_success_0".equals(tag)) {
          return new FragmentAlBuyerVerifiationSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_verifiation_success is invalid. Received: " + tag);
      }
      case  29: {
        if("layout/fragment_al_buyer_verification_code_0".equals(tag)) {
          return new FragmentAlBuyerVerificationCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_verification_code is invalid. Received: " + tag);
      }
      case  30: {
        if("layout/fragment_al_buyer_verification_sms_0".equals(tag)) {
          return new FragmentAlBuyerVerificationSmsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_buyer_verification_sms is invalid. Received: " + tag);
      }
      case  31: {
        if("layout/fragment_al_mortgage_application_contact_us_0".equals(tag)) {
          return new FragmentAlMortgageApplicationContactUsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_mortgage_application_contact_us is invalid. Received: " + tag);
      }
      case  32: {
        if("layout/fragment_al_mortgage_application_detail_0".equals(tag)) {
          return new FragmentAlMortgageApplicationDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_mortgage_application_detail is invalid. Received: " + tag);
      }
      case  33: {
        if("layout/fragment_al_mortgage_application_entry_0".equals(tag)) {
          return new FragmentAlMortgageApplicationEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_mortgage_application_entry is invalid. Received: " + tag);
      }
      case  34: {
        if("layout/fragment_al_mortgage_application_plans_or_process_0".equals(tag)) {
          return new FragmentAlMortgageApplicationPlansOrProcessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_mortgage_application_plans_or_process is invalid. Received: " + tag);
      }
      case  35: {
        if("layout/fragment_al_mortgage_application_tnc_0".equals(tag)) {
          return new FragmentAlMortgageApplicationTncBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_mortgage_application_tnc is invalid. Received: " + tag);
      }
      case  36: {
        if("layout/fragment_al_oneclick_application_landing_0".equals(tag)) {
          return new FragmentAlOneclickApplicationLandingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_oneclick_application_landing is invalid. Received: " + tag);
      }
      case  37: {
        if("layout/fragment_al_verification_tandc_0".equals(tag)) {
          return new FragmentAlVerificationTandcBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_al_verification_tandc is invalid. Received: " + tag);
      }
      case  38: {
        if("layout/fragment_mortage_local_data_test_0".equals(tag)) {
          return new FragmentMortageLocalDataTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mortage_local_data_test is invalid. Received: " + tag);
      }
      case  39: {
        // The tag rule does not depend on what kind of layout an index names. Every case, whatever
        // prefix its layout name has, demands an exactly tagged root.
        if("layout/item_al_mortgage_application_plan_0".equals(tag)) {
          return new ItemAlMortgageApplicationPlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_al_mortgage_application_plan is invalid. Received: " + tag);
      }
      case  40: {
        if("layout/item_al_mortgage_application_process_0".equals(tag)) {
          return new ItemAlMortgageApplicationProcessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_al_mortgage_application_process is invalid. Received: " + tag);
      }
      case  41: {
        if("layout/view_al_applicant_info_item_0".equals(tag)) {
          return new ViewAlApplicantInfoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_applicant_info_item is invalid. Received: " + tag);
      }
      case  42: {
        if("layout/view_al_applicant_info_required_item_0".equals(tag)) {
          return new ViewAlApplicantInfoRequiredItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_applicant_info_required_item is invalid. Received: " + tag);
      }
      case  43: {
        if("layout/view_al_applicant_info_section_0".equals(tag)) {
          return new ViewAlApplicantInfoSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_applicant_info_section is invalid. Received: " + tag);
      }
      case  44: {
        if("layout/view_al_buyer_form_bottom_0".equals(tag)) {
          return new ViewAlBuyerFormBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_form_bottom is invalid. Received: " + tag);
      }
      case  45: {
        if("layout/view_al_buyer_mortgage_promotion_item_0".equals(tag)) {
          return new ViewAlBuyerMortgagePromotionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_mortgage_promotion_item is invalid. Received: " + tag);
      }
      case  46: {
        if("layout/view_al_buyer_mortgage_review_header_item_0".equals(tag)) {
          return new ViewAlBuyerMortgageReviewHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_mortgage_review_header_item is invalid. Received: " + tag);
      }
      case  47: {
        if("layout/view_al_buyer_mortgage_review_submitted_mortgage_item_0".equals(tag)) {
          return new ViewAlBuyerMortgageReviewSubmittedMortgageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_mortgage_review_submitted_mortgage_item is invalid. Received: " + tag);
      }
      case  48: {
        if("layout/view_al_buyer_property_header_0".equals(tag)) {
          return new ViewAlBuyerPropertyHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_property_header is invalid. Received: " + tag);
      }
      case  49: {
        if("layout/view_al_buyer_purchase_item_0".equals(tag)) {
          return new ViewAlBuyerPurchaseItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_purchase_item is invalid. Received: " + tag);
      }
      // Last case of this method. getDataBinder routes index 51 and above to
      // createSecondGroupBinding, so a case 51 added here would never be reached from there.
      case  50: {
        if("layout/view_al_buyer_purchase_tracking_payment_plan_item_0".equals(tag)) {
          return new ViewAlBuyerPurchaseTrackingPaymentPlanItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_purchase_tracking_payment_plan_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 1 to 50, which getDataBinder never passes here, since its
    // group arithmetic sends only 1 to 50 to this method.
    return null;
  }

  /**
   * Same contract as createFirstGroupBinding, for local indices 51 to 86. An exact tag match
   * returns a new binding, any other tag throws IllegalArgumentException, and an index outside the
   * range returns null.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Worked route: getDataBinder computes (51 - 1) / 50 = 1 and calls this method with 51,
      // which lands in this case.
      case  51: {
        if("layout/view_al_buyer_purchase_tracking_progress_item_0".equals(tag)) {
          return new ViewAlBuyerPurchaseTrackingProgressItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_purchase_tracking_progress_item is invalid. Received: " + tag);
      }
      case  52: {
        if("layout/view_al_buyer_purchase_tracking_progress_label_item_0".equals(tag)) {
          return new ViewAlBuyerPurchaseTrackingProgressLabelItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_purchase_tracking_progress_label_item is invalid. Received: " + tag);
      }
      case  53: {
        if("layout/view_al_buyer_rebate_upload_document_add_item_item_0".equals(tag)) {
          return new ViewAlBuyerRebateUploadDocumentAddItemItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_rebate_upload_document_add_item_item is invalid. Received: " + tag);
      }
      case  54: {
        if("layout/view_al_buyer_rebate_upload_document_max_file_upload_item_0".equals(tag)) {
          return new ViewAlBuyerRebateUploadDocumentMaxFileUploadItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_rebate_upload_document_max_file_upload_item is invalid. Received: " + tag);
      }
      case  55: {
        if("layout/view_al_buyer_rebate_upload_document_upload_item_item_0".equals(tag)) {
          return new ViewAlBuyerRebateUploadDocumentUploadItemItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_rebate_upload_document_upload_item_item is invalid. Received: " + tag);
      }
      case  56: {
        if("layout/view_al_buyer_review_form_applicant_info_bottom_0".equals(tag)) {
          return new ViewAlBuyerReviewFormApplicantInfoBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_applicant_info_bottom is invalid. Received: " + tag);
      }
      case  57: {
        if("layout/view_al_buyer_review_form_applicant_info_contact_0".equals(tag)) {
          return new ViewAlBuyerReviewFormApplicantInfoContactBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_applicant_info_contact is invalid. Received: " + tag);
      }
      case  58: {
        if("layout/view_al_buyer_review_form_applicant_info_financial_info_0".equals(tag)) {
          return new ViewAlBuyerReviewFormApplicantInfoFinancialInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_applicant_info_financial_info is invalid. Received: " + tag);
      }
      case  59: {
        if("layout/view_al_buyer_review_form_applicant_info_resident_address_0".equals(tag)) {
          return new ViewAlBuyerReviewFormApplicantInfoResidentAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_applicant_info_resident_address is invalid. Received: " + tag);
      }
      case  60: {
        if("layout/view_al_buyer_review_form_applicant_info_work_info_0".equals(tag)) {
          return new ViewAlBuyerReviewFormApplicantInfoWorkInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_applicant_info_work_info is invalid. Received: " + tag);
      }
      case  61: {
        if("layout/view_al_buyer_review_form_applicant_information_0".equals(tag)) {
          return new ViewAlBuyerReviewFormApplicantInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_applicant_information is invalid. Received: " + tag);
      }
      case  62: {
        if("layout/view_al_buyer_review_form_document_address_proof_0".equals(tag)) {
          return new ViewAlBuyerReviewFormDocumentAddressProofBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_document_address_proof is invalid. Received: " + tag);
      }
      case  63: {
        if("layout/view_al_buyer_review_form_document_empty_0".equals(tag)) {
          return new ViewAlBuyerReviewFormDocumentEmptyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_document_empty is invalid. Received: " + tag);
      }
      case  64: {
        if("layout/view_al_buyer_review_form_document_hkid_passport_0".equals(tag)) {
          return new ViewAlBuyerReviewFormDocumentHkidPassportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_document_hkid_passport is invalid. Received: " + tag);
      }
      case  65: {
        if("layout/view_al_buyer_review_form_document_income_proof_0".equals(tag)) {
          return new ViewAlBuyerReviewFormDocumentIncomeProofBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_document_income_proof is invalid. Received: " + tag);
      }
      case  66: {
        if("layout/view_al_buyer_review_form_document_item_0".equals(tag)) {
          return new ViewAlBuyerReviewFormDocumentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_document_item is invalid. Received: " + tag);
      }
      case  67: {
        if("layout/view_al_buyer_review_form_document_mortgage_plan_0".equals(tag)) {
          return new ViewAlBuyerReviewFormDocumentMortgagePlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_document_mortgage_plan is invalid. Received: " + tag);
      }
      case  68: {
        if("layout/view_al_buyer_review_form_document_mortgage_plan_item_0".equals(tag)) {
          return new ViewAlBuyerReviewFormDocumentMortgagePlanItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_document_mortgage_plan_item is invalid. Received: " + tag);
      }
      case  69: {
        if("layout/view_al_buyer_review_form_document_other_document_0".equals(tag)) {
          return new ViewAlBuyerReviewFormDocumentOtherDocumentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_document_other_document is invalid. Received: " + tag);
      }
      case  70: {
        // The longest tag literal in the mapper, compared whole like the others. The same text
        // appears as a LayoutTagIds key, so getLayoutId can map it back to this layout's resource
        // id.
        if("layout/view_al_buyer_review_form_document_preliminary_sale_and_purchase_argreement_0".equals(tag)) {
          return new ViewAlBuyerReviewFormDocumentPreliminarySaleAndPurchaseArgreementBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_document_preliminary_sale_and_purchase_argreement is invalid. Received: " + tag);
      }
      case  71: {
        if("layout/view_al_buyer_review_form_header_0".equals(tag)) {
          return new ViewAlBuyerReviewFormHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_header is invalid. Received: " + tag);
      }
      case  72: {
        if("layout/view_al_buyer_review_form_mortgage_information_0".equals(tag)) {
          return new ViewAlBuyerReviewFormMortgageInformationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_mortgage_information is invalid. Received: " + tag);
      }
      case  73: {
        if("layout/view_al_buyer_review_form_my_application_mortgage_plan_0".equals(tag)) {
          return new ViewAlBuyerReviewFormMyApplicationMortgagePlanBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_my_application_mortgage_plan is invalid. Received: " + tag);
      }
      case  74: {
        if("layout/view_al_buyer_review_form_my_application_mortgage_plan_item_0".equals(tag)) {
          return new ViewAlBuyerReviewFormMyApplicationMortgagePlanItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_my_application_mortgage_plan_item is invalid. Received: " + tag);
      }
      case  75: {
        if("layout/view_al_buyer_review_form_my_application_reminder_item_0".equals(tag)) {
          return new ViewAlBuyerReviewFormMyApplicationReminderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_my_application_reminder_item is invalid. Received: " + tag);
      }
      case  76: {
        if("layout/view_al_buyer_review_form_property_info_0".equals(tag)) {
          return new ViewAlBuyerReviewFormPropertyInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_property_info is invalid. Received: " + tag);
      }
      case  77: {
        if("layout/view_al_buyer_review_form_property_require_mortgage_0".equals(tag)) {
          return new ViewAlBuyerReviewFormPropertyRequireMortgageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_review_form_property_require_mortgage is invalid. Received: " + tag);
      }
      case  78: {
        if("layout/view_al_buyer_upload_document_form_item_0".equals(tag)) {
          return new ViewAlBuyerUploadDocumentFormItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_upload_document_form_item is invalid. Received: " + tag);
      }
      case  79: {
        if("layout/view_al_buyer_upload_document_header_item_0".equals(tag)) {
          return new ViewAlBuyerUploadDocumentHeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_upload_document_header_item is invalid. Received: " + tag);
      }
      case  80: {
        if("layout/view_al_buyer_upload_document_uploaded_file_item_0".equals(tag)) {
          return new ViewAlBuyerUploadDocumentUploadedFileItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_buyer_upload_document_uploaded_file_item is invalid. Received: " + tag);
      }
      case  81: {
        if("layout/view_al_contact_info_section_0".equals(tag)) {
          return new ViewAlContactInfoSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_contact_info_section is invalid. Received: " + tag);
      }
      case  82: {
        if("layout/view_al_financial_info_section_0".equals(tag)) {
          return new ViewAlFinancialInfoSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_financial_info_section is invalid. Received: " + tag);
      }
      case  83: {
        if("layout/view_al_oneclick_application_landing_item_0".equals(tag)) {
          return new ViewAlOneclickApplicationLandingItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_oneclick_application_landing_item is invalid. Received: " + tag);
      }
      case  84: {
        if("layout/view_al_residential_address_section_0".equals(tag)) {
          return new ViewAlResidentialAddressSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_residential_address_section is invalid. Received: " + tag);
      }
      case  85: {
        if("layout/view_al_work_info_section_0".equals(tag)) {
          return new ViewAlWorkInfoSectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_al_work_info_section is invalid. Received: " + tag);
      }
      // Highest index in use. (86 - 1) / 50 = 1 keeps it in this method, and it matches the last
      // put in the static lookup block.
      case  86: {
        if("layout/view_mortgage_provider_item_0".equals(tag)) {
          return new ViewMortgageProviderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mortgage_provider_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 51 to 86, which getDataBinder never passes here.
    return null;
  }

  /**
   * Lists two other mappers: the data binding library's base adapters mapper and the mapper in the
   * base package. A new list, sized for its two entries, is built on every call, and this class
   * hands none of its own tables to them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both dependencies are written fully qualified because they share the simple name
    // DataBinderMapperImpl with this class, so an import of either would clash with the class
    // being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a variable id to its name through BrIdNames. SparseArray.get returns null for an id that
   * was never put, so an id outside 0 to 82 yields null rather than throwing. For example, 81
   * gives vm and 83 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.namesById.get(localId);
  }

  /**
   * Reverses the tag check in the create methods. Given a tag such as layout/activity_buyer_0, it
   * returns R.layout.activity_buyer.
   */
  @Override
  public int getLayoutId(String key) {
    // A null key returns at once with the same 0 that an unknown tag produces, without touching
    // the map.
    if (key == null) {
      return 0;
    }
    // The result is kept as an Integer so that a miss, which comes back as null, is caught before
    // unboxing. Returning the get result straight as an int would throw NullPointerException for
    // an unknown key.
    Integer tmpVal = LayoutTagIds.layoutIdByTag.get(key);
    // 0 is the not-found value here, matching the 0 that INTERNAL_LAYOUT_ID_LOOKUP gives for a
    // layout it does not know.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-resource table read by getLayoutId. Its keys repeat the tag literals compared
   * in the two create methods, and its values are the resource ids used as keys of
   * INTERNAL_LAYOUT_ID_LOOKUP. Each entry therefore undoes one lookup entry and its create-method
   * case.
   */
  public static class LayoutTagIds {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 86 gives a table of 128
     * buckets and a resize threshold of 96. The 86 puts below therefore never trigger a rehash.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(86);

    static {
      // Keys carry the layout/ prefix and the _0 suffix exactly as the view tags do. A key written
      // without them would never be found by getLayoutId for a real tag.
      layoutIdByTag.put("layout/activity_buyer_0", R.layout.activity_buyer);
          layoutIdByTag.put("layout/fragment_al_applicant_info_detail_0", R.layout.fragment_al_applicant_info_detail);
          layoutIdByTag.put("layout/fragment_al_applicant_info_landing_0", R.layout.fragment_al_applicant_info_landing);
          layoutIdByTag.put("layout/fragment_al_buyer_add_mortgage_provider_0", R.layout.fragment_al_buyer_add_mortgage_provider);
          layoutIdByTag.put("layout/fragment_al_buyer_auth_landing_0", R.layout.fragment_al_buyer_auth_landing);
          layoutIdByTag.put("layout/fragment_al_buyer_edit_mortgage_provider_0", R.layout.fragment_al_buyer_edit_mortgage_provider);
          layoutIdByTag.put("layout/fragment_al_buyer_mortgage_form_0", R.layout.fragment_al_buyer_mortgage_form);
          layoutIdByTag.put("layout/fragment_al_buyer_mortgage_review_application_form_0", R.layout.fragment_al_buyer_mortgage_review_application_form);
          layoutIdByTag.put("layout/fragment_al_buyer_mortgage_review_application_form_document_0", R.layout.fragment_al_buyer_mortgage_review_application_form_document);
          layoutIdByTag.put("layout/fragment_al_buyer_mortgage_review_landing_0", R.layout.fragment_al_buyer_mortgage_review_landing);
          layoutIdByTag.put("layout/fragment_al_buyer_mortgage_review_verification_0", R.layout.fragment_al_buyer_mortgage_review_verification);
          layoutIdByTag.put("layout/fragment_al_buyer_property_info_0", R.layout.fragment_al_buyer_property_info);
          layoutIdByTag.put("layout/fragment_al_buyer_purchase_list_0", R.layout.fragment_al_buyer_purchase_list);
          layoutIdByTag.put("layout/fragment_al_buyer_purchase_tracking_mortgage_promotion_list_0", R.layout.fragment_al_buyer_purchase_tracking_mortgage_promotion_list);
          layoutIdByTag.put("layout/fragment_al_buyer_purchase_tracking_progress_detail_0", R.layout.fragment_al_buyer_purchase_tracking_progress_detail);
          layoutIdByTag.put("layout/fragment_al_buyer_rebate_introduction_0", R.layout.fragment_al_buyer_rebate_introduction);
          layoutIdByTag.put("layout/fragment_al_buyer_rebate_success_0", R.layout.fragment_al_buyer_rebate_success);
          layoutIdByTag.put("layout/fragment_al_buyer_rebate_tandc_0", R.layout.fragment_al_buyer_rebate_tandc);
          layoutIdByTag.put("layout/fragment_al_buyer_rebate_upload_document_0", R.layout.fragment_al_buyer_rebate_upload_document);
          layoutIdByTag.put("layout/fragment_al_buyer_select_mortgage_provider_0", R.layout.fragment_al_buyer_select_mortgage_provider);
          layoutIdByTag.put("layout/fragment_al_buyer_submit_review_application_document_form_0", R.layout.fragment_al_buyer_submit_review_application_document_form);
          layoutIdByTag.put("layout/fragment_al_buyer_submit_review_application_form_0", R.layout.fragment_al_buyer_submit_review_application_form);
          layoutIdByTag.put("layout/fragment_al_buyer_submit_review_form_agreement_0", R.layout.fragment_al_buyer_submit_review_form_agreement);
          layoutIdByTag.put("layout/fragment_al_buyer_submit_review_form_tnc_0", R.layout.fragment_al_buyer_submit_review_form_tnc);
          layoutIdByTag.put("layout/fragment_al_buyer_submit_review_my_application_form_0", R.layout.fragment_al_buyer_submit_review_my_application_form);
          layoutIdByTag.put("layout/fragment_al_buyer_submit_review_success_0", R.layout.fragment_al_buyer_submit_review_success);
          layoutIdByTag.put("layout/fragment_al_buyer_upload_documents_0", R.layout.fragment_al_buyer_upload_documents);
          layoutIdByTag.put("layout/fragment_al_buyer_verifiation_success_0", R.layout.fragment_al_buyer_verifiation_success);
          layoutIdByTag.put("layout/fragment_al_buyer_verification_code_0", R.layout.fragment_al_buyer_verification_code);
          layoutIdByTag.put("layout/fragment_al_buyer_verification_sms_0", R.layout.fragment_al_buyer_verification_sms);
          layoutIdByTag.put("layout/fragment_al_mortgage_application_contact_us_0", R.layout.fragment_al_mortgage_application_contact_us);
          layoutIdByTag.put("layout/fragment_al_mortgage_application_detail_0", R.layout.fragment_al_mortgage_application_detail);
          layoutIdByTag.put("layout/fragment_al_mortgage_application_entry_0", R.layout.fragment_al_mortgage_application_entry);
          layoutIdByTag.put("layout/fragment_al_mortgage_application_plans_or_process_0", R.layout.fragment_al_mortgage_application_plans_or_process);
          layoutIdByTag.put("layout/fragment_al_mortgage_application_tnc_0", R.layout.fragment_al_mortgage_application_tnc);
          layoutIdByTag.put("layout/fragment_al_oneclick_application_landing_0", R.layout.fragment_al_oneclick_application_landing);
          layoutIdByTag.put("layout/fragment_al_verification_tandc_0", R.layout.fragment_al_verification_tandc);
          layoutIdByTag.put("layout/fragment_mortage_local_data_test_0", R.layout.fragment_mortage_local_data_test);
          layoutIdByTag.put("layout/item_al_mortgage_application_plan_0", R.layout.item_al_mortgage_application_plan);
          layoutIdByTag.put("layout/item_al_mortgage_application_process_0", R.layout.item_al_mortgage_application_process);
          layoutIdByTag.put("layout/view_al_applicant_info_item_0", R.layout.view_al_applicant_info_item);
          layoutIdByTag.put("layout/view_al_applicant_info_required_item_0", R.layout.view_al_applicant_info_required_item);
          layoutIdByTag.put("layout/view_al_applicant_info_section_0", R.layout.view_al_applicant_info_section);
          layoutIdByTag.put("layout/view_al_buyer_form_bottom_0", R.layout.view_al_buyer_form_bottom);
          layoutIdByTag.put("layout/view_al_buyer_mortgage_promotion_item_0", R.layout.view_al_buyer_mortgage_promotion_item);
          layoutIdByTag.put("layout/view_al_buyer_mortgage_review_header_item_0", R.layout.view_al_buyer_mortgage_review_header_item);
          layoutIdByTag.put("layout/view_al_buyer_mortgage_review_submitted_mortgage_item_0", R.layout.view_al_buyer_mortgage_review_submitted_mortgage_item);
          layoutIdByTag.put("layout/view_al_buyer_property_header_0", R.layout.view_al_buyer_property_header);
          layoutIdByTag.put("layout/view_al_buyer_purchase_item_0", R.layout.view_al_buyer_purchase_item);
          layoutIdByTag.put("layout/view_al_buyer_purchase_tracking_payment_plan_item_0", R.layout.view_al_buyer_purchase_tracking_payment_plan_item);
          layoutIdByTag.put("layout/view_al_buyer_purchase_tracking_progress_item_0", R.layout.view_al_buyer_purchase_tracking_progress_item);
          layoutIdByTag.put("layout/view_al_buyer_purchase_tracking_progress_label_item_0", R.layout.view_al_buyer_purchase_tracking_progress_label_item);
          layoutIdByTag.put("layout/view_al_buyer_rebate_upload_document_add_item_item_0", R.layout.view_al_buyer_rebate_upload_document_add_item_item);
          layoutIdByTag.put("layout/view_al_buyer_rebate_upload_document_max_file_upload_item_0", R.layout.view_al_buyer_rebate_upload_document_max_file_upload_item);
          layoutIdByTag.put("layout/view_al_buyer_rebate_upload_document_upload_item_item_0", R.layout.view_al_buyer_rebate_upload_document_upload_item_item);
          layoutIdByTag.put("layout/view_al_buyer_review_form_applicant_info_bottom_0", R.layout.view_al_buyer_review_form_applicant_info_bottom);
          layoutIdByTag.put("layout/view_al_buyer_review_form_applicant_info_contact_0", R.layout.view_al_buyer_review_form_applicant_info_contact);
          layoutIdByTag.put("layout/view_al_buyer_review_form_applicant_info_financial_info_0", R.layout.view_al_buyer_review_form_applicant_info_financial_info);
          layoutIdByTag.put("layout/view_al_buyer_review_form_applicant_info_resident_address_0", R.layout.view_al_buyer_review_form_applicant_info_resident_address);
          layoutIdByTag.put("layout/view_al_buyer_review_form_applicant_info_work_info_0", R.layout.view_al_buyer_review_form_applicant_info_work_info);
          layoutIdByTag.put("layout/view_al_buyer_review_form_applicant_information_0", R.layout.view_al_buyer_review_form_applicant_information);
          layoutIdByTag.put("layout/view_al_buyer_review_form_document_address_proof_0", R.layout.view_al_buyer_review_form_document_address_proof);
          layoutIdByTag.put("layout/view_al_buyer_review_form_document_empty_0", R.layout.view_al_buyer_review_form_document_empty);
          layoutIdByTag.put("layout/view_al_buyer_review_form_document_hkid_passport_0", R.layout.view_al_buyer_review_form_document_hkid_passport);
          layoutIdByTag.put("layout/view_al_buyer_review_form_document_income_proof_0", R.layout.view_al_buyer_review_form_document_income_proof);
          layoutIdByTag.put("layout/view_al_buyer_review_form_document_item_0", R.layout.view_al_buyer_review_form_document_item);
          layoutIdByTag.put("layout/view_al_buyer_review_form_document_mortgage_plan_0", R.layout.view_al_buyer_review_form_document_mortgage_plan);
          layoutIdByTag.put("layout/view_al_buyer_review_form_document_mortgage_plan_item_0", R.layout.view_al_buyer_review_form_document_mortgage_plan_item);
          layoutIdByTag.put("layout/view_al_buyer_review_form_document_other_document_0", R.layout.view_al_buyer_review_form_document_other_document);
          layoutIdByTag.put("layout/view_al_buyer_review_form_document_preliminary_sale_and_purchase_argreement_0", R.layout.view_al_buyer_review_form_document_preliminary_sale_and_purchase_argreement);
          layoutIdByTag.put("layout/view_al_buyer_review_form_header_0", R.layout.view_al_buyer_review_form_header);
          layoutIdByTag.put("layout/view_al_buyer_review_form_mortgage_information_0", R.layout.view_al_buyer_review_form_mortgage_information);
          layoutIdByTag.put("layout/view_al_buyer_review_form_my_application_mortgage_plan_0", R.layout.view_al_buyer_review_form_my_application_mortgage_plan);
          layoutIdByTag.put("layout/view_al_buyer_review_form_my_application_mortgage_plan_item_0", R.layout.view_al_buyer_review_form_my_application_mortgage_plan_item);
          layoutIdByTag.put("layout/view_al_buyer_review_form_my_application_reminder_item_0", R.layout.view_al_buyer_review_form_my_application_reminder_item);
          layoutIdByTag.put("layout/view_al_buyer_review_form_property_info_0", R.layout.view_al_buyer_review_form_property_info);
          layoutIdByTag.put("layout/view_al_buyer_review_form_property_require_mortgage_0", R.layout.view_al_buyer_review_form_property_require_mortgage);
          layoutIdByTag.put("layout/view_al_buyer_upload_document_form_item_0", R.layout.view_al_buyer_upload_document_form_item);
          layoutIdByTag.put("layout/view_al_buyer_upload_document_header_item_0", R.layout.view_al_buyer_upload_document_header_item);
          layoutIdByTag.put("layout/view_al_buyer_upload_document_uploaded_file_item_0", R.layout.view_al_buyer_upload_document_uploaded_file_item);
          layoutIdByTag.put("layout/view_al_contact_info_section_0", R.layout.view_al_contact_info_section);
          layoutIdByTag.put("layout/view_al_financial_info_section_0", R.layout.view_al_financial_info_section);
          layoutIdByTag.put("layout/view_al_oneclick_application_landing_item_0", R.layout.view_al_oneclick_application_landing_item);
          layoutIdByTag.put("layout/view_al_residential_address_section_0", R.layout.view_al_residential_address_section);
          layoutIdByTag.put("layout/view_al_work_info_section_0", R.layout.view_al_work_info_section);
          // Final entry, paired with index 86 in INTERNAL_LAYOUT_ID_LOOKUP. A new layout needs an
          // entry in both tables, or getLayoutId and getDataBinder disagree about it.
          layoutIdByTag.put("layout/view_mortgage_provider_item_0", R.layout.view_mortgage_provider_item);
    }
  }

  /**
   * Names of the data-binding variable ids 0 to 82, read by convertBrIdToString. The ids are
   * contiguous. The names are listed in ascending character order, with uppercase letters sorting
   * before lowercase ones.
   */
  public static class BrIdNames {
    /**
     * The 83 passed to the constructor is the initial capacity and equals the number of puts, ids
     * 0 through 82.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(83);

    static {
      // Id 0 is _all, the only name starting with an underscore. It comes first because the
      // underscore precedes every lowercase letter in character order.
      namesById.put(0, "_all");
        namesById.put(1, "actionbarModel");
        namesById.put(2, "actionbarThemeModel");
        namesById.put(3, "addressName");
        namesById.put(4, "backgroundColorRes");
        namesById.put(5, "btnName");
        namesById.put(6, "btnRegisterModel");
        namesById.put(7, "btnThemeModel");
        namesById.put(8, "bundle");
        namesById.put(9, "buttonDisplayModel");
        namesById.put(10, "buttonThemModel");
        namesById.put(11, "content");
        namesById.put(12, "contentDescriptionLeft");
        namesById.put(13, "contentDescriptionRight");
        namesById.put(14, "dataModel");
        namesById.put(15, "desc");
        namesById.put(16, "dialogType");
        namesById.put(17, "dimText");
        namesById.put(18, "editTextThemeModel");
        // Ids 18 and 19 hold names that differ only in the case of one letter. They are separate
        // entries with separate ids, and convertBrIdToString returns each exactly as written. The
        // uppercase T puts 18 ahead of 19 in the sort order.
        namesById.put(19, "edittextThemeModel");
        namesById.put(20, "enable");
        namesById.put(21, "errorText");
        namesById.put(22, "estateName");
        namesById.put(23, "font");
        namesById.put(24, "fontBase");
        namesById.put(25, "icon");
        namesById.put(26, "iconImageKey");
        namesById.put(27, "imageRes");
        namesById.put(28, "imageUrl");
        namesById.put(29, "imageUrlProduct");
        namesById.put(30, "inAppWebPageModel");
        namesById.put(31, "isAgreeTnC");
        namesById.put(32, "isCheckedLeft");
        namesById.put(33, "isCheckedRight");
        namesById.put(34, "isExpanded");
        namesById.put(35, "isFocus");
        // isFocus at 35 and isOnFocus at 36 are distinct keys. A lookup by either id returns only
        // its own name, never the other.
        namesById.put(36, "isOnFocus");
        namesById.put(37, "isPDFLink");
        namesById.put(38, "isSelected");
        namesById.put(39, "isShowDimLayer");
        namesById.put(40, "isShowErrorText");
        namesById.put(41, "isShowHelpButton");
        namesById.put(42, "isShowItemTag");
        namesById.put(43, "isShowTitle40x40");
        namesById.put(44, "isVisible");
        namesById.put(45, "item");
        namesById.put(46, "itemTheme");
        namesById.put(47, "listener");
        namesById.put(48, "loadingAsset");
        namesById.put(49, "loadingAssetDefault");
        namesById.put(50, "loadingModel");
        namesById.put(51, "max");
        namesById.put(52, "model");
        namesById.put(53, "name");
        namesById.put(54, "nameProduct");
        namesById.put(55, "nameShop");
        namesById.put(56, "nameTag");
        namesById.put(57, "needVerify");
        namesById.put(58, "onClick");
        namesById.put(59, "onClickLeft");
        namesById.put(60, "onClickRight");
        namesById.put(61, "position");
        namesById.put(62, "price");
        namesById.put(63, "priceDiscount");
        namesById.put(64, "priceOriginal");
        namesById.put(65, "showStateMessage");
        namesById.put(66, "status");
        namesById.put(67, "tabThemeModel");
        namesById.put(68, "text");
        namesById.put(69, "textColor");
        namesById.put(70, "textSize");
        namesById.put(71, "theme");
        namesById.put(72, "themeModel");
        namesById.put(73, "title");
        namesById.put(74, "titleGoToEShop");
        namesById.put(75, "titleLeft");
        namesById.put(76, "titleProductForYou");
        namesById.put(77, "titleRight");
        namesById.put(78, "titleStyle");
        namesById.put(79, "twiceRadioBtnTheme");
        namesById.put(80, "type");
        namesById.put(81, "vm");
        // Last id, 82. convertBrIdToString returns null for 83 and above and for any negative id,
        // since none of those was put.
        namesById.put(82, "webPageModel");
    }
  }
}
