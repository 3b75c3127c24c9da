/*
 * Maps Android layout resource ids and root-view tags to the data-binding classes for this
 * module's layouts, as a DataBinderMapper that the androidx data-binding library consults when
 * binding a layout. getDataBinder turns an R.layout id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against one expected string and
 * constructs the matching BindingImpl class. getLayoutId works the other way, from a tag string to
 * an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString names a binding-variable id
 * through InnerBrLookup. All three tables are static, filled once when their class is initialised,
 * and shared by every instance.
 */
package com.valmera.projectsea.general;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.databinding.ActivityAlHomeRepairBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityAlResidenceGalleryBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityAlResidenceGuestRegBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityAlResidenceTransportBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityAlResidentMapBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityAlUploadDocumentBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityBeforeAlResidenceGuestRegBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityEatEasyAlBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityEstateDocumentAlBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityFloorPlanAlBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityKdpAccountBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityKdpQrcodeBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityManagePropertyAlBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityOfficeAddressAlBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityOneAppPiplBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityOneAppReconsentBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityPropertyInfoAlBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityResidenceMoreServiceAlBindingImpl;
import com.valmera.projectsea.general.databinding.ActivityUsefulContactsAlBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentAlCommonMapBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentAlHomeRepairDetailResidentBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentAlResidenceGalleryBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentAlResidenceGuestRegMultipleFlatBottomSheetBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentAlResidenceTransportBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentAlResidenceTransportContentBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentAlUploadDocumentDialogBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentAlUploadDocumentNeworkConfirmBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentAlUploadDocumentResidentConfirmBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentAlUploadDocumentResidentListBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentBottomSelectorCardAppPropertyAlBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentEatEasyAlBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentEstateDocumentMainAlBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentFloorPlanAlBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentKdpAlAccountBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentManagePropertyAlBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentOfficeAddressAlBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentOneAppPiplAdditionalPageBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentOneAppPiplBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentOneAppQrCodeSwitcherBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentOneAppQrCodeSwitcherContentBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentOneAppReconsentMarketingBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentOneAppReconsentTermsBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentPropertyInfoMainAlBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentResidenceMoreServiceAlBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentUsefulContactsAlContentBindingImpl;
import com.valmera.projectsea.general.databinding.FragmentUsefulContactsLandingAlBindingImpl;
import com.valmera.projectsea.general.databinding.ViewAlProofImageItemBindingImpl;
import com.valmera.projectsea.general.databinding.ViewAlResidenceGalleryPhotoItemBindingImpl;
import com.valmera.projectsea.general.databinding.ViewAlResidenceGuestRegFlatItemBindingImpl;
import com.valmera.projectsea.general.databinding.ViewAlResidenceTransportItemBindingImpl;
import com.valmera.projectsea.general.databinding.ViewAlUploadDocumentConfirmItemBindingImpl;
import com.valmera.projectsea.general.databinding.ViewAlUploadDocumentResidentItemBindingImpl;
import com.valmera.projectsea.general.databinding.ViewCardAppPropertySelectorItemBindingImpl;
import com.valmera.projectsea.general.databinding.ViewEatEasyEmptyBindingImpl;
import com.valmera.projectsea.general.databinding.ViewEatEasyItemBindingImpl;
import com.valmera.projectsea.general.databinding.ViewEstateDocumentAlItemBindingImpl;
import com.valmera.projectsea.general.databinding.ViewMapMarkerListCategoryBindingImpl;
import com.valmera.projectsea.general.databinding.ViewMapMarkerListItemBindingImpl;
import com.valmera.projectsea.general.databinding.ViewOneAppQrCodeTabItemBindingImpl;
import com.valmera.projectsea.general.databinding.ViewPropertyCardBindingImpl;
import com.valmera.projectsea.general.databinding.ViewPropertyInfoAlItemBindingImpl;
import com.valmera.projectsea.general.databinding.ViewReconsentHeadingMarketingBindingImpl;
import com.valmera.projectsea.general.databinding.ViewReconsentHeadingTermsBindingImpl;
import com.valmera.projectsea.general.databinding.ViewReconsentItemBindingImpl;
import com.valmera.projectsea.general.databinding.ViewReconsentSectionTitleBindingImpl;
import com.valmera.projectsea.general.databinding.ViewResidenceMoreServiceItemAlBindingImpl;
import com.valmera.projectsea.general.databinding.ViewUsefulContactAlItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables below, so instances are
 * interchangeable. For a layout to get a binding from here it needs entries in four places kept in
 * step: a LAYOUT_ constant, a put in the static block, a case in the single-view getDataBinder,
 * and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats any result above 0 as a known layout. The 67 constants run without gaps
   * from 1 to 67, in alphabetical order of the layout names they stand for.
   */
  private static final int LAYOUT_ACTIVITYALHOMEREPAIR = 1;

  private static final int LAYOUT_ACTIVITYALRESIDENCEGALLERY = 2;

  private static final int LAYOUT_ACTIVITYALRESIDENCEGUESTREG = 3;

  private static final int LAYOUT_ACTIVITYALRESIDENCETRANSPORT = 4;

  private static final int LAYOUT_ACTIVITYALRESIDENTMAP = 5;

  private static final int LAYOUT_ACTIVITYALUPLOADDOCUMENT = 6;

  private static final int LAYOUT_ACTIVITYBEFOREALRESIDENCEGUESTREG = 7;

  private static final int LAYOUT_ACTIVITYEATEASYAL = 8;

  private static final int LAYOUT_ACTIVITYESTATEDOCUMENTAL = 9;

  private static final int LAYOUT_ACTIVITYFLOORPLANAL = 10;

  private static final int LAYOUT_ACTIVITYKDPACCOUNT = 11;

  private static final int LAYOUT_ACTIVITYKDPQRCODE = 12;

  private static final int LAYOUT_ACTIVITYMANAGEPROPERTYAL = 13;

  private static final int LAYOUT_ACTIVITYOFFICEADDRESSAL = 14;

  private static final int LAYOUT_ACTIVITYONEAPPPIPL = 15;

  private static final int LAYOUT_ACTIVITYONEAPPRECONSENT = 16;

  private static final int LAYOUT_ACTIVITYPROPERTYINFOAL = 17;

  private static final int LAYOUT_ACTIVITYRESIDENCEMORESERVICEAL = 18;

  private static final int LAYOUT_ACTIVITYUSEFULCONTACTSAL = 19;

  /**
   * Constants whose names begin with LAYOUT_FRAGMENT continue the same sequence from 20 to 46. A
   * value only has to be unique and positive, so grouping by prefix has no effect on lookup.
   */
  private static final int LAYOUT_FRAGMENTALCOMMONMAP = 20;

  private static final int LAYOUT_FRAGMENTALHOMEREPAIRDETAILRESIDENT = 21;

  private static final int LAYOUT_FRAGMENTALRESIDENCEGALLERY = 22;

  private static final int LAYOUT_FRAGMENTALRESIDENCEGUESTREGMULTIPLEFLATBOTTOMSHEET = 23;

  private static final int LAYOUT_FRAGMENTALRESIDENCETRANSPORT = 24;

  private static final int LAYOUT_FRAGMENTALRESIDENCETRANSPORTCONTENT = 25;

  private static final int LAYOUT_FRAGMENTALUPLOADDOCUMENTDIALOG = 26;

  private static final int LAYOUT_FRAGMENTALUPLOADDOCUMENTNEWORKCONFIRM = 27;

  private static final int LAYOUT_FRAGMENTALUPLOADDOCUMENTRESIDENTCONFIRM = 28;

  private static final int LAYOUT_FRAGMENTALUPLOADDOCUMENTRESIDENTLIST = 29;

  private static final int LAYOUT_FRAGMENTBOTTOMSELECTORCARDAPPPROPERTYAL = 30;

  private static final int LAYOUT_FRAGMENTEATEASYAL = 31;

  private static final int LAYOUT_FRAGMENTESTATEDOCUMENTMAINAL = 32;

  private static final int LAYOUT_FRAGMENTFLOORPLANAL = 33;

  private static final int LAYOUT_FRAGMENTKDPALACCOUNT = 34;

  private static final int LAYOUT_FRAGMENTMANAGEPROPERTYAL = 35;

  private static final int LAYOUT_FRAGMENTOFFICEADDRESSAL = 36;

  private static final int LAYOUT_FRAGMENTONEAPPPIPL = 37;

  private static final int LAYOUT_FRAGMENTONEAPPPIPLADDITIONALPAGE = 38;

  private static final int LAYOUT_FRAGMENTONEAPPQRCODESWITCHER = 39;

  private static final int LAYOUT_FRAGMENTONEAPPQRCODESWITCHERCONTENT = 40;

  private static final int LAYOUT_FRAGMENTONEAPPRECONSENTMARKETING = 41;

  private static final int LAYOUT_FRAGMENTONEAPPRECONSENTTERMS = 42;

  private static final int LAYOUT_FRAGMENTPROPERTYINFOMAINAL = 43;

  private static final int LAYOUT_FRAGMENTRESIDENCEMORESERVICEAL = 44;

  private static final int LAYOUT_FRAGMENTUSEFULCONTACTSALCONTENT = 45;

  private static final int LAYOUT_FRAGMENTUSEFULCONTACTSLANDINGAL = 46;

  /**
   * Constants whose names begin with LAYOUT_VIEW take 47 to 67. The constants are private and used
   * only as switch labels and lookup values inside this class, so renumbering them changes nothing
   * outside it.
   */
  private static final int LAYOUT_VIEWALPROOFIMAGEITEM = 47;

  private static final int LAYOUT_VIEWALRESIDENCEGALLERYPHOTOITEM = 48;

  private static final int LAYOUT_VIEWALRESIDENCEGUESTREGFLATITEM = 49;

  private static final int LAYOUT_VIEWALRESIDENCETRANSPORTITEM = 50;

  private static final int LAYOUT_VIEWALUPLOADDOCUMENTCONFIRMITEM = 51;

  private static final int LAYOUT_VIEWALUPLOADDOCUMENTRESIDENTITEM = 52;

  private static final int LAYOUT_VIEWCARDAPPPROPERTYSELECTORITEM = 53;

  private static final int LAYOUT_VIEWEATEASYEMPTY = 54;

  private static final int LAYOUT_VIEWEATEASYITEM = 55;

  private static final int LAYOUT_VIEWESTATEDOCUMENTALITEM = 56;

  private static final int LAYOUT_VIEWMAPMARKERLISTCATEGORY = 57;

  private static final int LAYOUT_VIEWMAPMARKERLISTITEM = 58;

  private static final int LAYOUT_VIEWONEAPPQRCODETABITEM = 59;

  private static final int LAYOUT_VIEWPROPERTYCARD = 60;

  private static final int LAYOUT_VIEWPROPERTYINFOALITEM = 61;

  private static final int LAYOUT_VIEWRECONSENTHEADINGMARKETING = 62;

  private static final int LAYOUT_VIEWRECONSENTHEADINGTERMS = 63;

  private static final int LAYOUT_VIEWRECONSENTITEM = 64;

  private static final int LAYOUT_VIEWRECONSENTSECTIONTITLE = 65;

  private static final int LAYOUT_VIEWRESIDENCEMORESERVICEITEMAL = 66;

  /**
   * The highest internal id, 67, equals the number of layouts and the initial capacity given to
   * both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWUSEFULCONTACTALITEM = 67;

  /**
   * Translates an R.layout resource id into the private 1..67 numbering so that getDataBinder can
   * switch on its own constants. It is filled once in the static block below. Its capacity of 67
   * matches the number of puts, so the array does not have to grow while it is filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Each put pairs an R.layout id with its internal constant. A layout missing here makes
    // getDataBinder return null even if a case exists for it, because the lookup yields 0 and the
    // switch is never reached. Example: R.layout.activity_al_home_repair maps to 1, which selects
    // the LAYOUT_ACTIVITYALHOMEREPAIR case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_al_home_repair, LAYOUT_ACTIVITYALHOMEREPAIR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_al_residence_gallery, LAYOUT_ACTIVITYALRESIDENCEGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_al_residence_guest_reg, LAYOUT_ACTIVITYALRESIDENCEGUESTREG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_al_residence_transport, LAYOUT_ACTIVITYALRESIDENCETRANSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_al_resident_map, LAYOUT_ACTIVITYALRESIDENTMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_al_upload_document, LAYOUT_ACTIVITYALUPLOADDOCUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_before_al_residence_guest_reg, LAYOUT_ACTIVITYBEFOREALRESIDENCEGUESTREG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eat_easy_al, LAYOUT_ACTIVITYEATEASYAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_estate_document_al, LAYOUT_ACTIVITYESTATEDOCUMENTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_floor_plan_al, LAYOUT_ACTIVITYFLOORPLANAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kdp_account, LAYOUT_ACTIVITYKDPACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kdp_qrcode, LAYOUT_ACTIVITYKDPQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_property_al, LAYOUT_ACTIVITYMANAGEPROPERTYAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_office_address_al, LAYOUT_ACTIVITYOFFICEADDRESSAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_app_pipl, LAYOUT_ACTIVITYONEAPPPIPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_app_reconsent, LAYOUT_ACTIVITYONEAPPRECONSENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_property_info_al, LAYOUT_ACTIVITYPROPERTYINFOAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_residence_more_service_al, LAYOUT_ACTIVITYRESIDENCEMORESERVICEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_useful_contacts_al, LAYOUT_ACTIVITYUSEFULCONTACTSAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_common_map, LAYOUT_FRAGMENTALCOMMONMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_home_repair_detail_resident, LAYOUT_FRAGMENTALHOMEREPAIRDETAILRESIDENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_residence_gallery, LAYOUT_FRAGMENTALRESIDENCEGALLERY);
        // A second put for the same R.layout id would replace the earlier value without warning,
        // so each resource id must appear only once; the 67 keys here are all distinct layout
        // names.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_residence_guest_reg_multiple_flat_bottom_sheet, LAYOUT_FRAGMENTALRESIDENCEGUESTREGMULTIPLEFLATBOTTOMSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_residence_transport, LAYOUT_FRAGMENTALRESIDENCETRANSPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_residence_transport_content, LAYOUT_FRAGMENTALRESIDENCETRANSPORTCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_upload_document_dialog, LAYOUT_FRAGMENTALUPLOADDOCUMENTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_upload_document_nework_confirm, LAYOUT_FRAGMENTALUPLOADDOCUMENTNEWORKCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_upload_document_resident_confirm, LAYOUT_FRAGMENTALUPLOADDOCUMENTRESIDENTCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_al_upload_document_resident_list, LAYOUT_FRAGMENTALUPLOADDOCUMENTRESIDENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_selector_card_app_property_al, LAYOUT_FRAGMENTBOTTOMSELECTORCARDAPPPROPERTYAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_eat_easy_al, LAYOUT_FRAGMENTEATEASYAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estate_document_main_al, LAYOUT_FRAGMENTESTATEDOCUMENTMAINAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floor_plan_al, LAYOUT_FRAGMENTFLOORPLANAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kdp_al_account, LAYOUT_FRAGMENTKDPALACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_property_al, LAYOUT_FRAGMENTMANAGEPROPERTYAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_office_address_al, LAYOUT_FRAGMENTOFFICEADDRESSAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_app_pipl, LAYOUT_FRAGMENTONEAPPPIPL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_app_pipl_additional_page, LAYOUT_FRAGMENTONEAPPPIPLADDITIONALPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_app_qr_code_switcher, LAYOUT_FRAGMENTONEAPPQRCODESWITCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_app_qr_code_switcher_content, LAYOUT_FRAGMENTONEAPPQRCODESWITCHERCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_app_reconsent_marketing, LAYOUT_FRAGMENTONEAPPRECONSENTMARKETING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_app_reconsent_terms, LAYOUT_FRAGMENTONEAPPRECONSENTTERMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_property_info_main_al, LAYOUT_FRAGMENTPROPERTYINFOMAINAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_residence_more_service_al, LAYOUT_FRAGMENTRESIDENCEMORESERVICEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_useful_contacts_al_content, LAYOUT_FRAGMENTUSEFULCONTACTSALCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_useful_contacts_landing_al, LAYOUT_FRAGMENTUSEFULCONTACTSLANDINGAL);
        // From here on the values are the LAYOUT_VIEW constants, 47 upward; the puts follow the
        // same alphabetical order as the constant declarations.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_proof_image_item, LAYOUT_VIEWALPROOFIMAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_residence_gallery_photo_item, LAYOUT_VIEWALRESIDENCEGALLERYPHOTOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_residence_guest_reg_flat_item, LAYOUT_VIEWALRESIDENCEGUESTREGFLATITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_residence_transport_item, LAYOUT_VIEWALRESIDENCETRANSPORTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_upload_document_confirm_item, LAYOUT_VIEWALUPLOADDOCUMENTCONFIRMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_al_upload_document_resident_item, LAYOUT_VIEWALUPLOADDOCUMENTRESIDENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_app_property_selector_item, LAYOUT_VIEWCARDAPPPROPERTYSELECTORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eat_easy_empty, LAYOUT_VIEWEATEASYEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_eat_easy_item, LAYOUT_VIEWEATEASYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_estate_document_al_item, LAYOUT_VIEWESTATEDOCUMENTALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map_marker_list_category, LAYOUT_VIEWMAPMARKERLISTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_map_marker_list_item, LAYOUT_VIEWMAPMARKERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_one_app_qr_code_tab_item, LAYOUT_VIEWONEAPPQRCODETABITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_property_card, LAYOUT_VIEWPROPERTYCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_property_info_al_item, LAYOUT_VIEWPROPERTYINFOALITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reconsent_heading_marketing, LAYOUT_VIEWRECONSENTHEADINGMARKETING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reconsent_heading_terms, LAYOUT_VIEWRECONSENTHEADINGTERMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reconsent_item, LAYOUT_VIEWRECONSENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reconsent_section_title, LAYOUT_VIEWRECONSENTSECTIONTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_residence_more_service_item_al, LAYOUT_VIEWRESIDENCEMORESERVICEITEMAL);
        // Last of the 67 puts. After this block, a get with any R.layout id not listed returns the
        // default 0.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_useful_contact_al_item, LAYOUT_VIEWUSEFULCONTACTALITEM);
  }

  /**
   * Builds the binding for a single root view. The layout id and the view's tag must agree. There
   * are three outcomes: a new binding object for a known layout whose view has the expected tag;
   * null for a layout id this mapper does not list; or an exception when the layout is known but
   * the tag is missing or different. The component argument is handed to the binding constructor
   * as it is.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or 0, is absent from the table and so yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Nothing touches the view until this check passes. For an unknown layout the method returns
    // null without reading the tag, so views from layouts this table does not list are left alone.
    if(localizedLayoutId > 0) {
      // The tag is read as a plain Object and compared with String.equals below. A non-String tag
      // therefore never matches and ends in its case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch with a plain RuntimeException whose message names
      // no layout. It does not get the layout-specific IllegalArgumentException used inside the
      // cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch because the table holds only the 67 values listed as cases.
      // Every positive result therefore lands in a case that either returns or throws, and the
      // return null after the switch is reached only when the lookup gave 0.
      switch(localizedLayoutId) {
        // Worked trace: getDataBinder(c, v, R.layout.activity_al_home_repair) looks up 1 and
        // enters this case. It succeeds only if v's tag is exactly
        // "layout/activity_al_home_repair_0".
        case  LAYOUT_ACTIVITYALHOMEREPAIR: {
          // The string literal is the receiver of equals, so the comparison cannot throw on the
          // tag. The match is exact and case-sensitive, with no trimming or prefix matching.
          if ("layout/activity_al_home_repair_0".equals(tag)) {
            // A fresh binding is created on every call and nothing is cached, so two calls for the
            // same view produce two separate binding objects.
            return new ActivityAlHomeRepairBindingImpl(component, view);
          }
          // The message ends with the tag's own string form, which shows which layout the view
          // actually came from. Passing R.layout.activity_al_home_repair with a view tagged
          // "layout/activity_al_residence_gallery_0" throws here instead of building the wrong
          // binding.
          throw new IllegalArgumentException("The tag for activity_al_home_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALRESIDENCEGALLERY: {
          if ("layout/activity_al_residence_gallery_0".equals(tag)) {
            return new ActivityAlResidenceGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_al_residence_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALRESIDENCEGUESTREG: {
          if ("layout/activity_al_residence_guest_reg_0".equals(tag)) {
            return new ActivityAlResidenceGuestRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_al_residence_guest_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALRESIDENCETRANSPORT: {
          if ("layout/activity_al_residence_transport_0".equals(tag)) {
            return new ActivityAlResidenceTransportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_al_residence_transport is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALRESIDENTMAP: {
          if ("layout/activity_al_resident_map_0".equals(tag)) {
            return new ActivityAlResidentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_al_resident_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALUPLOADDOCUMENT: {
          if ("layout/activity_al_upload_document_0".equals(tag)) {
            return new ActivityAlUploadDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_al_upload_document is invalid. Received: " + tag);
        }
        // activity_before_al_residence_guest_reg sorts under "b" and so has id 7, after the
        // activity_al_ entries, even though most of its name matches
        // activity_al_residence_guest_reg at id 3. The two cases expect different tags and build
        // different classes.
        case  LAYOUT_ACTIVITYBEFOREALRESIDENCEGUESTREG: {
          if ("layout/activity_before_al_residence_guest_reg_0".equals(tag)) {
            return new ActivityBeforeAlResidenceGuestRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_before_al_residence_guest_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEATEASYAL: {
          if ("layout/activity_eat_easy_al_0".equals(tag)) {
            return new ActivityEatEasyAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eat_easy_al is invalid. Received: " + tag);
        }
        // Each case is a separate block, so the same shape can repeat without name clashes; only
        // the tag literal, the constructed class and the message text differ from case to case.
        case  LAYOUT_ACTIVITYESTATEDOCUMENTAL: {
          if ("layout/activity_estate_document_al_0".equals(tag)) {
            return new ActivityEstateDocumentAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_estate_document_al is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOORPLANAL: {
          if ("layout/activity_floor_plan_al_0".equals(tag)) {
            return new ActivityFloorPlanAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_floor_plan_al is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKDPACCOUNT: {
          if ("layout/activity_kdp_account_0".equals(tag)) {
            return new ActivityKdpAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kdp_account is invalid. Received: " + tag);
        }
        // Trace for id 12: R.layout.activity_kdp_qrcode maps to LAYOUT_ACTIVITYKDPQRCODE, and the
        // tag must be "layout/activity_kdp_qrcode_0". A view tagged for activity_kdp_account, id
        // 11, would throw here.
        case  LAYOUT_ACTIVITYKDPQRCODE: {
          if ("layout/activity_kdp_qrcode_0".equals(tag)) {
            return new ActivityKdpQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kdp_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEPROPERTYAL: {
          if ("layout/activity_manage_property_al_0".equals(tag)) {
            return new ActivityManagePropertyAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_property_al is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFICEADDRESSAL: {
          if ("layout/activity_office_address_al_0".equals(tag)) {
            return new ActivityOfficeAddressAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_office_address_al is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEAPPPIPL: {
          if ("layout/activity_one_app_pipl_0".equals(tag)) {
            return new ActivityOneAppPiplBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_app_pipl is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEAPPRECONSENT: {
          if ("layout/activity_one_app_reconsent_0".equals(tag)) {
            return new ActivityOneAppReconsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_app_reconsent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROPERTYINFOAL: {
          if ("layout/activity_property_info_al_0".equals(tag)) {
            return new ActivityPropertyInfoAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_property_info_al is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESIDENCEMORESERVICEAL: {
          if ("layout/activity_residence_more_service_al_0".equals(tag)) {
            return new ActivityResidenceMoreServiceAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_residence_more_service_al is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEFULCONTACTSAL: {
          if ("layout/activity_useful_contacts_al_0".equals(tag)) {
            return new ActivityUsefulContactsAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_useful_contacts_al is invalid. Received: " + tag);
        }
        // First of the cases for the LAYOUT_FRAGMENT constants. They follow the same
        // check-then-construct pattern as the cases above.
        case  LAYOUT_FRAGMENTALCOMMONMAP: {
          if ("layout/fragment_al_common_map_0".equals(tag)) {
            return new FragmentAlCommonMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_common_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALHOMEREPAIRDETAILRESIDENT: {
          if ("layout/fragment_al_home_repair_detail_resident_0".equals(tag)) {
            return new FragmentAlHomeRepairDetailResidentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_home_repair_detail_resident is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALRESIDENCEGALLERY: {
          if ("layout/fragment_al_residence_gallery_0".equals(tag)) {
            return new FragmentAlResidenceGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_residence_gallery is invalid. Received: " + tag);
        }
        // A long layout name changes nothing in the check: the literal is still compared in full.
        // It must stay identical to the key that InnerLayoutIdLookup maps to
        // R.layout.fragment_al_residence_guest_reg_multiple_flat_bottom_sheet, or getLayoutId and
        // getDataBinder disagree about this layout.
        case  LAYOUT_FRAGMENTALRESIDENCEGUESTREGMULTIPLEFLATBOTTOMSHEET: {
          if ("layout/fragment_al_residence_guest_reg_multiple_flat_bottom_sheet_0".equals(tag)) {
            return new FragmentAlResidenceGuestRegMultipleFlatBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_residence_guest_reg_multiple_flat_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALRESIDENCETRANSPORT: {
          if ("layout/fragment_al_residence_transport_0".equals(tag)) {
            return new FragmentAlResidenceTransportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_residence_transport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALRESIDENCETRANSPORTCONTENT: {
          if ("layout/fragment_al_residence_transport_content_0".equals(tag)) {
            return new FragmentAlResidenceTransportContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_residence_transport_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALUPLOADDOCUMENTDIALOG: {
          if ("layout/fragment_al_upload_document_dialog_0".equals(tag)) {
            return new FragmentAlUploadDocumentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_upload_document_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALUPLOADDOCUMENTNEWORKCONFIRM: {
          if ("layout/fragment_al_upload_document_nework_confirm_0".equals(tag)) {
            return new FragmentAlUploadDocumentNeworkConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_upload_document_nework_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALUPLOADDOCUMENTRESIDENTCONFIRM: {
          if ("layout/fragment_al_upload_document_resident_confirm_0".equals(tag)) {
            return new FragmentAlUploadDocumentResidentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_upload_document_resident_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALUPLOADDOCUMENTRESIDENTLIST: {
          if ("layout/fragment_al_upload_document_resident_list_0".equals(tag)) {
            return new FragmentAlUploadDocumentResidentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_al_upload_document_resident_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSELECTORCARDAPPPROPERTYAL: {
          if ("layout/fragment_bottom_selector_card_app_property_al_0".equals(tag)) {
            return new FragmentBottomSelectorCardAppPropertyAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_selector_card_app_property_al is invalid. Received: " + tag);
        }
        // Id 31, reached from R.layout.fragment_eat_easy_al. Its tag differs from the one for
        // activity_eat_easy_al at id 8, so each layout's view is accepted only by its own case.
        case  LAYOUT_FRAGMENTEATEASYAL: {
          if ("layout/fragment_eat_easy_al_0".equals(tag)) {
            return new FragmentEatEasyAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eat_easy_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTESTATEDOCUMENTMAINAL: {
          if ("layout/fragment_estate_document_main_al_0".equals(tag)) {
            return new FragmentEstateDocumentMainAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_estate_document_main_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOORPLANAL: {
          if ("layout/fragment_floor_plan_al_0".equals(tag)) {
            return new FragmentFloorPlanAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floor_plan_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKDPALACCOUNT: {
          if ("layout/fragment_kdp_al_account_0".equals(tag)) {
            return new FragmentKdpAlAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kdp_al_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEPROPERTYAL: {
          if ("layout/fragment_manage_property_al_0".equals(tag)) {
            return new FragmentManagePropertyAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_property_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFICEADDRESSAL: {
          if ("layout/fragment_office_address_al_0".equals(tag)) {
            return new FragmentOfficeAddressAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_office_address_al is invalid. Received: " + tag);
        }
        // Because the match is exact, a view tagged
        // "layout/fragment_one_app_pipl_additional_page_0" does not satisfy this case even though
        // its name begins with fragment_one_app_pipl. Only case 38 below accepts that tag.
        case  LAYOUT_FRAGMENTONEAPPPIPL: {
          if ("layout/fragment_one_app_pipl_0".equals(tag)) {
            return new FragmentOneAppPiplBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_app_pipl is invalid. Received: " + tag);
        }
        // Id 38 comes from R.layout.fragment_one_app_pipl_additional_page. This case and case 37
        // each accept only their own tag.
        case  LAYOUT_FRAGMENTONEAPPPIPLADDITIONALPAGE: {
          if ("layout/fragment_one_app_pipl_additional_page_0".equals(tag)) {
            return new FragmentOneAppPiplAdditionalPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_app_pipl_additional_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEAPPQRCODESWITCHER: {
          if ("layout/fragment_one_app_qr_code_switcher_0".equals(tag)) {
            return new FragmentOneAppQrCodeSwitcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_app_qr_code_switcher is invalid. Received: " + tag);
        }
        // Same prefix relation as cases 37 and 38: fragment_one_app_qr_code_switcher (39) and this
        // content layout (40) are separate resource ids with separate tags and binding classes.
        case  LAYOUT_FRAGMENTONEAPPQRCODESWITCHERCONTENT: {
          if ("layout/fragment_one_app_qr_code_switcher_content_0".equals(tag)) {
            return new FragmentOneAppQrCodeSwitcherContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_app_qr_code_switcher_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEAPPRECONSENTMARKETING: {
          if ("layout/fragment_one_app_reconsent_marketing_0".equals(tag)) {
            return new FragmentOneAppReconsentMarketingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_app_reconsent_marketing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONEAPPRECONSENTTERMS: {
          if ("layout/fragment_one_app_reconsent_terms_0".equals(tag)) {
            return new FragmentOneAppReconsentTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_one_app_reconsent_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROPERTYINFOMAINAL: {
          if ("layout/fragment_property_info_main_al_0".equals(tag)) {
            return new FragmentPropertyInfoMainAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_property_info_main_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESIDENCEMORESERVICEAL: {
          if ("layout/fragment_residence_more_service_al_0".equals(tag)) {
            return new FragmentResidenceMoreServiceAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_residence_more_service_al is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSEFULCONTACTSALCONTENT: {
          if ("layout/fragment_useful_contacts_al_content_0".equals(tag)) {
            return new FragmentUsefulContactsAlContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_useful_contacts_al_content is invalid. Received: " + tag);
        }
        // Last LAYOUT_FRAGMENT case, id 46. The cases from here to the end of the switch handle
        // the LAYOUT_VIEW constants, 47 to 67.
        case  LAYOUT_FRAGMENTUSEFULCONTACTSLANDINGAL: {
          if ("layout/fragment_useful_contacts_landing_al_0".equals(tag)) {
            return new FragmentUsefulContactsLandingAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_useful_contacts_landing_al is invalid. Received: " + tag);
        }
        // The view-item layouts follow the same tag rule as the cases above. Each call with a
        // fresh root view yields its own binding object.
        case  LAYOUT_VIEWALPROOFIMAGEITEM: {
          if ("layout/view_al_proof_image_item_0".equals(tag)) {
            return new ViewAlProofImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_proof_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALRESIDENCEGALLERYPHOTOITEM: {
          if ("layout/view_al_residence_gallery_photo_item_0".equals(tag)) {
            return new ViewAlResidenceGalleryPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_residence_gallery_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALRESIDENCEGUESTREGFLATITEM: {
          if ("layout/view_al_residence_guest_reg_flat_item_0".equals(tag)) {
            return new ViewAlResidenceGuestRegFlatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_residence_guest_reg_flat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALRESIDENCETRANSPORTITEM: {
          if ("layout/view_al_residence_transport_item_0".equals(tag)) {
            return new ViewAlResidenceTransportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_residence_transport_item is invalid. Received: " + tag);
        }
        // view_al_upload_document_confirm_item (51) and view_al_upload_document_resident_item (52)
        // differ only in one word. The exact comparison keeps a view of one from being bound with
        // the other's class.
        case  LAYOUT_VIEWALUPLOADDOCUMENTCONFIRMITEM: {
          if ("layout/view_al_upload_document_confirm_item_0".equals(tag)) {
            return new ViewAlUploadDocumentConfirmItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_upload_document_confirm_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWALUPLOADDOCUMENTRESIDENTITEM: {
          if ("layout/view_al_upload_document_resident_item_0".equals(tag)) {
            return new ViewAlUploadDocumentResidentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_al_upload_document_resident_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCARDAPPPROPERTYSELECTORITEM: {
          if ("layout/view_card_app_property_selector_item_0".equals(tag)) {
            return new ViewCardAppPropertySelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_card_app_property_selector_item is invalid. Received: " + tag);
        }
        // view_eat_easy_empty has its own id, 54, distinct from view_eat_easy_item at 55. A view
        // from one can never be bound with the other's class: the tags differ and the mismatch
        // throws.
        case  LAYOUT_VIEWEATEASYEMPTY: {
          if ("layout/view_eat_easy_empty_0".equals(tag)) {
            return new ViewEatEasyEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_eat_easy_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEATEASYITEM: {
          if ("layout/view_eat_easy_item_0".equals(tag)) {
            return new ViewEatEasyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_eat_easy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWESTATEDOCUMENTALITEM: {
          if ("layout/view_estate_document_al_item_0".equals(tag)) {
            return new ViewEstateDocumentAlItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_estate_document_al_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPMARKERLISTCATEGORY: {
          if ("layout/view_map_marker_list_category_0".equals(tag)) {
            return new ViewMapMarkerListCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_marker_list_category is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAPMARKERLISTITEM: {
          if ("layout/view_map_marker_list_item_0".equals(tag)) {
            return new ViewMapMarkerListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_map_marker_list_item is invalid. Received: " + tag);
        }
        // Id 59; the tag literal and the R.layout key for view_one_app_qr_code_tab_item are
        // spelled out once here and once in InnerLayoutIdLookup, and both must change together if
        // the layout is renamed.
        case  LAYOUT_VIEWONEAPPQRCODETABITEM: {
          if ("layout/view_one_app_qr_code_tab_item_0".equals(tag)) {
            return new ViewOneAppQrCodeTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_one_app_qr_code_tab_item is invalid. Received: " + tag);
        }
        // Round trip: getLayoutId("layout/view_property_card_0") returns
        // R.layout.view_property_card, the lookup turns that into 60, and this case accepts the
        // same tag string and builds ViewPropertyCardBindingImpl.
        case  LAYOUT_VIEWPROPERTYCARD: {
          if ("layout/view_property_card_0".equals(tag)) {
            return new ViewPropertyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_property_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPROPERTYINFOALITEM: {
          if ("layout/view_property_info_al_item_0".equals(tag)) {
            return new ViewPropertyInfoAlItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_property_info_al_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECONSENTHEADINGMARKETING: {
          if ("layout/view_reconsent_heading_marketing_0".equals(tag)) {
            return new ViewReconsentHeadingMarketingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reconsent_heading_marketing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECONSENTHEADINGTERMS: {
          if ("layout/view_reconsent_heading_terms_0".equals(tag)) {
            return new ViewReconsentHeadingTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reconsent_heading_terms is invalid. Received: " + tag);
        }
        // view_reconsent_item, id 64, is one of four layouts whose names begin with
        // view_reconsent_ (62 to 65). Each has its own case and tag, so they cannot stand in for
        // one another.
        case  LAYOUT_VIEWRECONSENTITEM: {
          if ("layout/view_reconsent_item_0".equals(tag)) {
            return new ViewReconsentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reconsent_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWRECONSENTSECTIONTITLE: {
          if ("layout/view_reconsent_section_title_0".equals(tag)) {
            return new ViewReconsentSectionTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reconsent_section_title is invalid. Received: " + tag);
        }
        // Id 66; the "_al" at the end of the name is part of the layout name and is compared like
        // every other character of the tag.
        case  LAYOUT_VIEWRESIDENCEMORESERVICEITEMAL: {
          if ("layout/view_residence_more_service_item_al_0".equals(tag)) {
            return new ViewResidenceMoreServiceItemAlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_residence_more_service_item_al is invalid. Received: " + tag);
        }
        // Last case, id 67. This case, like every other, ends in either a return or a throw, so no
        // case falls through into the next.
        case  LAYOUT_VIEWUSEFULCONTACTALITEM: {
          if ("layout/view_useful_contact_al_item_0".equals(tag)) {
            return new ViewUsefulContactAlItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_useful_contact_al_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id not in
    // INTERNAL_LAYOUT_ID_LOOKUP. The null tells the caller that this mapper has no binding for
    // that layout.
    return null;
  }

  /**
   * Variant that takes an array of root views. It has no cases, so it never constructs a binding.
   * It returns null for a null or empty array, for an unknown layout, and for a known layout whose
   * first view has a tag. It throws only when a known layout's first view has a null tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read, so an empty array yields null rather than an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as in the single-view method, with 0 meaning the layout is not
    // listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Works the other way from getDataBinder: given a tag such as "layout/view_eat_easy_item_0", it
   * returns R.layout.view_eat_easy_item. 0 is the not-found result, the same value SparseIntArray
   * returns for a missing key in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first because the answer for null is fixed. No null key is stored, so the map lookup
    // would give null and the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The key must match in full, including the layout/ prefix and the _0 suffix. A bare layout
    // name such as "view_eat_easy_item" is not found.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary avoids unboxing a null Integer, which would throw a NullPointerException for an
    // unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. The ids run without
   * gaps from 0 to 63. Any other value, including a negative one, is absent from the SparseArray
   * and yields null, which is returned as it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 62 gives "vm", 38 gives "model", and 99 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers, whose layouts and ids this one does not cover. Each call makes a
   * new list and two new mapper instances, in the order of the adds; the capacity of 2 matches
   * those two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the androidx data-binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper in the com.valmera.projectsea.base package has the same simple name as this
    // class, so it must be written fully qualified. Without the package prefix, the name would
    // resolve to this class.
    result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding-variable ids to their names, used only by convertBrIdToString. As a
   * nested static class it is initialised the first time sKeys is used, not when the outer class
   * loads.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 64, one slot for each key from 0 to 63.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      // Key 0 holds "_all" and is stored like any other entry, so convertBrIdToString(0) returns
      // that string.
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
      sKeys.put(11, "displayText");
      sKeys.put(12, "editTextThemeModel");
      sKeys.put(13, "enable");
      sKeys.put(14, "errorText");
      sKeys.put(15, "font");
      sKeys.put(16, "fontBase");
      sKeys.put(17, "iconImageKey");
      sKeys.put(18, "imageRes");
      sKeys.put(19, "imageUrlProduct");
      sKeys.put(20, "inAppWebPageModel");
      sKeys.put(21, "isCheckedLeft");
      sKeys.put(22, "isCheckedRight");
      sKeys.put(23, "isExpanded");
      sKeys.put(24, "isFocus");
      sKeys.put(25, "isHiddenIcon");
      sKeys.put(26, "isShowDimLayer");
      sKeys.put(27, "isShowErrorText");
      sKeys.put(28, "isShowItemTag");
      sKeys.put(29, "isShowTitle40x40");
      sKeys.put(30, "isVisible");
      // The names are stored in alphabetical order and their ids follow that order without gaps:
      // for instance "item" is 31 and "listener" is 32.
      sKeys.put(31, "item");
      sKeys.put(32, "listener");
      sKeys.put(33, "loadingAsset");
      sKeys.put(34, "loadingAssetDefault");
      sKeys.put(35, "loadingModel");
      sKeys.put(36, "markerInfo");
      sKeys.put(37, "max");
      sKeys.put(38, "model");
      sKeys.put(39, "nameProduct");
      sKeys.put(40, "nameShop");
      sKeys.put(41, "nameTag");
      sKeys.put(42, "needVerify");
      sKeys.put(43, "onClickLeft");
      sKeys.put(44, "onClickRight");
      sKeys.put(45, "position");
      sKeys.put(46, "priceDiscount");
      sKeys.put(47, "priceOriginal");
      sKeys.put(48, "showStateMessage");
      // Ids here are consecutive, so a name added between two others would move every later id up
      // by one.
      sKeys.put(49, "status");
      sKeys.put(50, "tabThemeModel");
      sKeys.put(51, "text");
      sKeys.put(52, "textColor");
      sKeys.put(53, "textSize");
      sKeys.put(54, "theme");
      sKeys.put(55, "themeModel");
      sKeys.put(56, "title");
      sKeys.put(57, "titleGoToEShop");
      sKeys.put(58, "titleLeft");
      sKeys.put(59, "titleProductForYou");
      sKeys.put(60, "titleRight");
      sKeys.put(61, "titleStyle");
      sKeys.put(62, "vm");
      // Highest key, 63; convertBrIdToString(64) finds nothing and returns null.
      sKeys.put(63, "webPageModel");
    }
  }

  /**
   * Static table from tag strings to R.layout ids, read only by getLayoutId. Its keys are the same
   * 67 strings that the single-view getDataBinder compares against. A view carrying any of these
   * tags is therefore accepted by the case its R.layout id leads to.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The argument is an initial capacity, not a limit. HashMap rounds it up to a power of two,
     * and 67 entries fit without a resize under the default load factor.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each key is the layout name written as layout/<name>_0, the exact form that
      // getDataBinder's cases test. This key leads to R.layout.activity_al_home_repair, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1.
      sKeys.put("layout/activity_al_home_repair_0", R.layout.activity_al_home_repair);
      sKeys.put("layout/activity_al_residence_gallery_0", R.layout.activity_al_residence_gallery);
      sKeys.put("layout/activity_al_residence_guest_reg_0", R.layout.activity_al_residence_guest_reg);
      sKeys.put("layout/activity_al_residence_transport_0", R.layout.activity_al_residence_transport);
      sKeys.put("layout/activity_al_resident_map_0", R.layout.activity_al_resident_map);
      sKeys.put("layout/activity_al_upload_document_0", R.layout.activity_al_upload_document);
      sKeys.put("layout/activity_before_al_residence_guest_reg_0", R.layout.activity_before_al_residence_guest_reg);
      sKeys.put("layout/activity_eat_easy_al_0", R.layout.activity_eat_easy_al);
      sKeys.put("layout/activity_estate_document_al_0", R.layout.activity_estate_document_al);
      sKeys.put("layout/activity_floor_plan_al_0", R.layout.activity_floor_plan_al);
      sKeys.put("layout/activity_kdp_account_0", R.layout.activity_kdp_account);
      sKeys.put("layout/activity_kdp_qrcode_0", R.layout.activity_kdp_qrcode);
      sKeys.put("layout/activity_manage_property_al_0", R.layout.activity_manage_property_al);
      sKeys.put("layout/activity_office_address_al_0", R.layout.activity_office_address_al);
      sKeys.put("layout/activity_one_app_pipl_0", R.layout.activity_one_app_pipl);
      sKeys.put("layout/activity_one_app_reconsent_0", R.layout.activity_one_app_reconsent);
      sKeys.put("layout/activity_property_info_al_0", R.layout.activity_property_info_al);
      sKeys.put("layout/activity_residence_more_service_al_0", R.layout.activity_residence_more_service_al);
      sKeys.put("layout/activity_useful_contacts_al_0", R.layout.activity_useful_contacts_al);
      sKeys.put("layout/fragment_al_common_map_0", R.layout.fragment_al_common_map);
      sKeys.put("layout/fragment_al_home_repair_detail_resident_0", R.layout.fragment_al_home_repair_detail_resident);
      sKeys.put("layout/fragment_al_residence_gallery_0", R.layout.fragment_al_residence_gallery);
      sKeys.put("layout/fragment_al_residence_guest_reg_multiple_flat_bottom_sheet_0", R.layout.fragment_al_residence_guest_reg_multiple_flat_bottom_sheet);
      sKeys.put("layout/fragment_al_residence_transport_0", R.layout.fragment_al_residence_transport);
      sKeys.put("layout/fragment_al_residence_transport_content_0", R.layout.fragment_al_residence_transport_content);
      sKeys.put("layout/fragment_al_upload_document_dialog_0", R.layout.fragment_al_upload_document_dialog);
      sKeys.put("layout/fragment_al_upload_document_nework_confirm_0", R.layout.fragment_al_upload_document_nework_confirm);
      sKeys.put("layout/fragment_al_upload_document_resident_confirm_0", R.layout.fragment_al_upload_document_resident_confirm);
      sKeys.put("layout/fragment_al_upload_document_resident_list_0", R.layout.fragment_al_upload_document_resident_list);
      sKeys.put("layout/fragment_bottom_selector_card_app_property_al_0", R.layout.fragment_bottom_selector_card_app_property_al);
      sKeys.put("layout/fragment_eat_easy_al_0", R.layout.fragment_eat_easy_al);
      sKeys.put("layout/fragment_estate_document_main_al_0", R.layout.fragment_estate_document_main_al);
      sKeys.put("layout/fragment_floor_plan_al_0", R.layout.fragment_floor_plan_al);
      sKeys.put("layout/fragment_kdp_al_account_0", R.layout.fragment_kdp_al_account);
      sKeys.put("layout/fragment_manage_property_al_0", R.layout.fragment_manage_property_al);
      sKeys.put("layout/fragment_office_address_al_0", R.layout.fragment_office_address_al);
      // Keys that share a prefix, like this one and fragment_one_app_pipl_additional_page below,
      // are separate HashMap keys; lookup uses whole-string equality, never a prefix.
      sKeys.put("layout/fragment_one_app_pipl_0", R.layout.fragment_one_app_pipl);
      sKeys.put("layout/fragment_one_app_pipl_additional_page_0", R.layout.fragment_one_app_pipl_additional_page);
      sKeys.put("layout/fragment_one_app_qr_code_switcher_0", R.layout.fragment_one_app_qr_code_switcher);
      sKeys.put("layout/fragment_one_app_qr_code_switcher_content_0", R.layout.fragment_one_app_qr_code_switcher_content);
      sKeys.put("layout/fragment_one_app_reconsent_marketing_0", R.layout.fragment_one_app_reconsent_marketing);
      sKeys.put("layout/fragment_one_app_reconsent_terms_0", R.layout.fragment_one_app_reconsent_terms);
      sKeys.put("layout/fragment_property_info_main_al_0", R.layout.fragment_property_info_main_al);
      sKeys.put("layout/fragment_residence_more_service_al_0", R.layout.fragment_residence_more_service_al);
      sKeys.put("layout/fragment_useful_contacts_al_content_0", R.layout.fragment_useful_contacts_al_content);
      sKeys.put("layout/fragment_useful_contacts_landing_al_0", R.layout.fragment_useful_contacts_landing_al);
      sKeys.put("layout/view_al_proof_image_item_0", R.layout.view_al_proof_image_item);
      sKeys.put("layout/view_al_residence_gallery_photo_item_0", R.layout.view_al_residence_gallery_photo_item);
      sKeys.put("layout/view_al_residence_guest_reg_flat_item_0", R.layout.view_al_residence_guest_reg_flat_item);
      sKeys.put("layout/view_al_residence_transport_item_0", R.layout.view_al_residence_transport_item);
      sKeys.put("layout/view_al_upload_document_confirm_item_0", R.layout.view_al_upload_document_confirm_item);
      sKeys.put("layout/view_al_upload_document_resident_item_0", R.layout.view_al_upload_document_resident_item);
      sKeys.put("layout/view_card_app_property_selector_item_0", R.layout.view_card_app_property_selector_item);
      sKeys.put("layout/view_eat_easy_empty_0", R.layout.view_eat_easy_empty);
      sKeys.put("layout/view_eat_easy_item_0", R.layout.view_eat_easy_item);
      sKeys.put("layout/view_estate_document_al_item_0", R.layout.view_estate_document_al_item);
      sKeys.put("layout/view_map_marker_list_category_0", R.layout.view_map_marker_list_category);
      sKeys.put("layout/view_map_marker_list_item_0", R.layout.view_map_marker_list_item);
      sKeys.put("layout/view_one_app_qr_code_tab_item_0", R.layout.view_one_app_qr_code_tab_item);
      sKeys.put("layout/view_property_card_0", R.layout.view_property_card);
      sKeys.put("layout/view_property_info_al_item_0", R.layout.view_property_info_al_item);
      sKeys.put("layout/view_reconsent_heading_marketing_0", R.layout.view_reconsent_heading_marketing);
      sKeys.put("layout/view_reconsent_heading_terms_0", R.layout.view_reconsent_heading_terms);
      sKeys.put("layout/view_reconsent_item_0", R.layout.view_reconsent_item);
      sKeys.put("layout/view_reconsent_section_title_0", R.layout.view_reconsent_section_title);
      sKeys.put("layout/view_residence_more_service_item_al_0", R.layout.view_residence_more_service_item_al);
      // Final entry. A tag not listed here, such as one from a layout in another module, makes
      // getLayoutId return 0.
      sKeys.put("layout/view_useful_contact_al_item_0", R.layout.view_useful_contact_al_item);
    }
  }
}
