/*
 * Maps this module's thirty layout resources and their root-view tags to binding classes, and maps
 * binding variable IDs back to their names. A static block fills layoutIds, which turns each
 * R.layout value into a local constant from 1 to 30. getDataBinder looks up that constant, checks
 * the root view's tag against one expected string, and builds the matching BindingImpl.
 * getLayoutId works in the other direction, from tag string to R.layout value, through
 * LayoutTagMap, while convertBrIdToString reads BrIdMap. collectDependencies names the two other
 * mappers this one is combined with.
 */
package com.valmera.projectsea.assetregister;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.assetregister.databinding.ActivityAssetRegisterBindingImpl;
import com.valmera.projectsea.assetregister.databinding.ActivityAssetRegisterTandcAlBindingImpl;
import com.valmera.projectsea.assetregister.databinding.ActivityBeforeAssetRegisterBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentConfirmResidentBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentConfirmSuccessResidentBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentFindCompanyNeworkBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentInputJobNatureNeworkDialogBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentJobLevelNeworkBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentJobNatureNeworkBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentNewResidentMainBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentProofOfIdentityNeworkBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentProofOfIdentityResidentBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentSelectFlatResidentBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentSelectPropertyTypeResidentBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentSelectionBlockResidentBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentSelectionFloorNeworkBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentSelectionFloorResidentBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentSelectionLocationNeworkBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentSelectionLocationResidentBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentWorkspaceConfirmNeworkBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentWorkspaceMainBindingImpl;
import com.valmera.projectsea.assetregister.databinding.FragmentWorkspaceSuccessNeworkBindingImpl;
import com.valmera.projectsea.assetregister.databinding.ViewConfirmResidentItemBindingImpl;
import com.valmera.projectsea.assetregister.databinding.ViewListNoResultBindingImpl;
import com.valmera.projectsea.assetregister.databinding.ViewNewResidentListItemBindingImpl;
import com.valmera.projectsea.assetregister.databinding.ViewProofImageItemBindingImpl;
import com.valmera.projectsea.assetregister.databinding.ViewSelectLocationResientItemBindingImpl;
import com.valmera.projectsea.assetregister.databinding.ViewSelectionLocationNeworkItemBindingImpl;
import com.valmera.projectsea.assetregister.databinding.ViewWorkspaceConfirmNeworkItemBindingImpl;
import com.valmera.projectsea.assetregister.databinding.ViewWorkspaceListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. Every lookup table here is static, so all
 * instances share the same data and nothing is filled per instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * mean "not one of this module's layouts". Each value must stay unique and must have exactly
     * one case in getDataBinder.
     */
    static final int LAYOUT_ACTIVITYASSETREGISTER = 1;
    static final int LAYOUT_ACTIVITYASSETREGISTERTANDCAL = 2;
    static final int LAYOUT_ACTIVITYBEFOREASSETREGISTER = 3;
    static final int LAYOUT_FRAGMENTCONFIRMRESIDENT = 4;
    static final int LAYOUT_FRAGMENTCONFIRMSUCCESSRESIDENT = 5;
    static final int LAYOUT_FRAGMENTFINDCOMPANYNEWORK = 6;
    static final int LAYOUT_FRAGMENTINPUTJOBNATURENEWORKDIALOG = 7;
    static final int LAYOUT_FRAGMENTJOBLEVELNEWORK = 8;
    static final int LAYOUT_FRAGMENTJOBNATURENEWORK = 9;
    static final int LAYOUT_FRAGMENTNEWRESIDENTMAIN = 10;
    static final int LAYOUT_FRAGMENTPROOFOFIDENTITYNEWORK = 11;
    static final int LAYOUT_FRAGMENTPROOFOFIDENTITYRESIDENT = 12;
    static final int LAYOUT_FRAGMENTSELECTFLATRESIDENT = 13;
    static final int LAYOUT_FRAGMENTSELECTPROPERTYTYPERESIDENT = 14;
    static final int LAYOUT_FRAGMENTSELECTIONBLOCKRESIDENT = 15;
    static final int LAYOUT_FRAGMENTSELECTIONFLOORNEWORK = 16;
    static final int LAYOUT_FRAGMENTSELECTIONFLOORRESIDENT = 17;
    static final int LAYOUT_FRAGMENTSELECTIONLOCATIONNEWORK = 18;
    static final int LAYOUT_FRAGMENTSELECTIONLOCATIONRESIDENT = 19;
    static final int LAYOUT_FRAGMENTWORKSPACECONFIRMNEWORK = 20;
    static final int LAYOUT_FRAGMENTWORKSPACEMAIN = 21;
    static final int LAYOUT_FRAGMENTWORKSPACESUCCESSNEWORK = 22;
    static final int LAYOUT_VIEWCONFIRMRESIDENTITEM = 23;
    static final int LAYOUT_VIEWLISTNORESULT = 24;
    static final int LAYOUT_VIEWNEWRESIDENTLISTITEM = 25;
    static final int LAYOUT_VIEWPROOFIMAGEITEM = 26;
    static final int LAYOUT_VIEWSELECTLOCATIONRESIENTITEM = 27;
    static final int LAYOUT_VIEWSELECTIONLOCATIONNEWORKITEM = 28;
    static final int LAYOUT_VIEWWORKSPACECONFIRMNEWORKITEM = 29;
    static final int LAYOUT_VIEWWORKSPACELISTITEM = 30;

    /**
     * Keyed by R.layout resource ID, with the local constant above as the value. The initial
     * capacity of 30 equals the number of puts in the static block; SparseIntArray grows if more
     * are added.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(30);

    static {
        // For a layout to bind, three entries must agree: a put here, a put in LayoutTagMap for
        // the same resource, and a case in getDataBinder whose tag string equals that LayoutTagMap
        // key.
        layoutIds.put(R.layout.activity_asset_register, LAYOUT_ACTIVITYASSETREGISTER);
        layoutIds.put(R.layout.activity_asset_register_tandc_al, LAYOUT_ACTIVITYASSETREGISTERTANDCAL);
        layoutIds.put(R.layout.activity_before_asset_register, LAYOUT_ACTIVITYBEFOREASSETREGISTER);
        layoutIds.put(R.layout.fragment_confirm_resident, LAYOUT_FRAGMENTCONFIRMRESIDENT);
        layoutIds.put(R.layout.fragment_confirm_success_resident, LAYOUT_FRAGMENTCONFIRMSUCCESSRESIDENT);
        layoutIds.put(R.layout.fragment_find_company_nework, LAYOUT_FRAGMENTFINDCOMPANYNEWORK);
        layoutIds.put(R.layout.fragment_input_job_nature_nework_dialog, LAYOUT_FRAGMENTINPUTJOBNATURENEWORKDIALOG);
        layoutIds.put(R.layout.fragment_job_level_nework, LAYOUT_FRAGMENTJOBLEVELNEWORK);
        layoutIds.put(R.layout.fragment_job_nature_nework, LAYOUT_FRAGMENTJOBNATURENEWORK);
        layoutIds.put(R.layout.fragment_new_resident_main, LAYOUT_FRAGMENTNEWRESIDENTMAIN);
        layoutIds.put(R.layout.fragment_proof_of_identity_nework, LAYOUT_FRAGMENTPROOFOFIDENTITYNEWORK);
        layoutIds.put(R.layout.fragment_proof_of_identity_resident, LAYOUT_FRAGMENTPROOFOFIDENTITYRESIDENT);
        layoutIds.put(R.layout.fragment_select_flat_resident, LAYOUT_FRAGMENTSELECTFLATRESIDENT);
        layoutIds.put(R.layout.fragment_select_property_type_resident, LAYOUT_FRAGMENTSELECTPROPERTYTYPERESIDENT);
        layoutIds.put(R.layout.fragment_selection_block_resident, LAYOUT_FRAGMENTSELECTIONBLOCKRESIDENT);
        layoutIds.put(R.layout.fragment_selection_floor_nework, LAYOUT_FRAGMENTSELECTIONFLOORNEWORK);
        layoutIds.put(R.layout.fragment_selection_floor_resident, LAYOUT_FRAGMENTSELECTIONFLOORRESIDENT);
        layoutIds.put(R.layout.fragment_selection_location_nework, LAYOUT_FRAGMENTSELECTIONLOCATIONNEWORK);
        layoutIds.put(R.layout.fragment_selection_location_resident, LAYOUT_FRAGMENTSELECTIONLOCATIONRESIDENT);
        layoutIds.put(R.layout.fragment_workspace_confirm_nework, LAYOUT_FRAGMENTWORKSPACECONFIRMNEWORK);
        layoutIds.put(R.layout.fragment_workspace_main, LAYOUT_FRAGMENTWORKSPACEMAIN);
        layoutIds.put(R.layout.fragment_workspace_success_nework, LAYOUT_FRAGMENTWORKSPACESUCCESSNEWORK);
        layoutIds.put(R.layout.view_confirm_resident_item, LAYOUT_VIEWCONFIRMRESIDENTITEM);
        layoutIds.put(R.layout.view_list_no_result, LAYOUT_VIEWLISTNORESULT);
        layoutIds.put(R.layout.view_new_resident_list_item, LAYOUT_VIEWNEWRESIDENTLISTITEM);
        layoutIds.put(R.layout.view_proof_image_item, LAYOUT_VIEWPROOFIMAGEITEM);
        layoutIds.put(R.layout.view_select_location_resient_item, LAYOUT_VIEWSELECTLOCATIONRESIENTITEM);
        layoutIds.put(R.layout.view_selection_location_nework_item, LAYOUT_VIEWSELECTIONLOCATIONNEWORKITEM);
        layoutIds.put(R.layout.view_workspace_confirm_nework_item, LAYOUT_VIEWWORKSPACECONFIRMNEWORKITEM);
        layoutIds.put(R.layout.view_workspace_list_item, LAYOUT_VIEWWORKSPACELISTITEM);
    }

    /**
     * Builds the binding for a single root view. The resource ID becomes a local constant through
     * layoutIds, the view's tag must equal the exact string for that layout, and then the matching
     * BindingImpl is built from the given component and view. For example,
     * R.layout.fragment_workspace_main gives 21, and a view tagged
     * "layout/fragment_workspace_main_0" yields a FragmentWorkspaceMainBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown resource ID gives 0 here instead of throwing, because SparseIntArray.get
        // returns 0 when the key is absent.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only layouts registered in this module pass this check. Any other ID skips to the null
        // return at the end, and null tells the caller the layout is not handled here.
        if(localizedLayoutId > 0) {
            // The tag is read only after the ID is known to belong to this module, so this method
            // never requires a tag on views from unregistered layouts.
            final Object tag = view.getTag();
            // A registered layout whose root has no tag cannot be matched to a binding class, so
            // this throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case calls equals on the string literal with the tag as the argument, so the
            // comparison never depends on the tag's own equals. A tag with a different value or a
            // different type fails the test and throws IllegalArgumentException naming the layout
            // and the tag it received.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYASSETREGISTER: {
                    // The match must be exact, including the "layout/" prefix and the "_0" suffix.
                    // These strings are the same keys that LayoutTagMap uses for each layout.
                    if ("layout/activity_asset_register_0".equals(tag)) {
                        return new ActivityAssetRegisterBindingImpl(component, view);
                    }
                    // Reached when the ID belongs to this layout but the root view carries some
                    // other tag, for example a view inflated from a different layout and passed
                    // with this ID.
                    throw new IllegalArgumentException("The tag for activity_asset_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYASSETREGISTERTANDCAL: {
                    if ("layout/activity_asset_register_tandc_al_0".equals(tag)) {
                        return new ActivityAssetRegisterTandcAlBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_asset_register_tandc_al is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBEFOREASSETREGISTER: {
                    if ("layout/activity_before_asset_register_0".equals(tag)) {
                        return new ActivityBeforeAssetRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_before_asset_register is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMRESIDENT: {
                    if ("layout/fragment_confirm_resident_0".equals(tag)) {
                        return new FragmentConfirmResidentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_resident is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCONFIRMSUCCESSRESIDENT: {
                    if ("layout/fragment_confirm_success_resident_0".equals(tag)) {
                        return new FragmentConfirmSuccessResidentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_confirm_success_resident is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFINDCOMPANYNEWORK: {
                    if ("layout/fragment_find_company_nework_0".equals(tag)) {
                        return new FragmentFindCompanyNeworkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_find_company_nework is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTINPUTJOBNATURENEWORKDIALOG: {
                    if ("layout/fragment_input_job_nature_nework_dialog_0".equals(tag)) {
                        return new FragmentInputJobNatureNeworkDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_input_job_nature_nework_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTJOBLEVELNEWORK: {
                    if ("layout/fragment_job_level_nework_0".equals(tag)) {
                        return new FragmentJobLevelNeworkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_job_level_nework is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTJOBNATURENEWORK: {
                    if ("layout/fragment_job_nature_nework_0".equals(tag)) {
                        return new FragmentJobNatureNeworkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_job_nature_nework is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEWRESIDENTMAIN: {
                    if ("layout/fragment_new_resident_main_0".equals(tag)) {
                        return new FragmentNewResidentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_new_resident_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROOFOFIDENTITYNEWORK: {
                    if ("layout/fragment_proof_of_identity_nework_0".equals(tag)) {
                        return new FragmentProofOfIdentityNeworkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_proof_of_identity_nework is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPROOFOFIDENTITYRESIDENT: {
                    if ("layout/fragment_proof_of_identity_resident_0".equals(tag)) {
                        return new FragmentProofOfIdentityResidentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_proof_of_identity_resident is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELECTFLATRESIDENT: {
                    if ("layout/fragment_select_flat_resident_0".equals(tag)) {
                        return new FragmentSelectFlatResidentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_flat_resident is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELECTPROPERTYTYPERESIDENT: {
                    if ("layout/fragment_select_property_type_resident_0".equals(tag)) {
                        return new FragmentSelectPropertyTypeResidentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_property_type_resident is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELECTIONBLOCKRESIDENT: {
                    if ("layout/fragment_selection_block_resident_0".equals(tag)) {
                        return new FragmentSelectionBlockResidentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_selection_block_resident is invalid. Received: " + tag);
                }
                // The nework and resident floor selections are separate layouts, each with its own
                // constant, tag and binding class. A view from one cannot be bound as the other,
                // because the tag check throws.
                case  LAYOUT_FRAGMENTSELECTIONFLOORNEWORK: {
                    if ("layout/fragment_selection_floor_nework_0".equals(tag)) {
                        return new FragmentSelectionFloorNeworkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_selection_floor_nework is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELECTIONFLOORRESIDENT: {
                    if ("layout/fragment_selection_floor_resident_0".equals(tag)) {
                        return new FragmentSelectionFloorResidentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_selection_floor_resident is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELECTIONLOCATIONNEWORK: {
                    if ("layout/fragment_selection_location_nework_0".equals(tag)) {
                        return new FragmentSelectionLocationNeworkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_selection_location_nework is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSELECTIONLOCATIONRESIDENT: {
                    if ("layout/fragment_selection_location_resident_0".equals(tag)) {
                        return new FragmentSelectionLocationResidentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_selection_location_resident is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWORKSPACECONFIRMNEWORK: {
                    if ("layout/fragment_workspace_confirm_nework_0".equals(tag)) {
                        return new FragmentWorkspaceConfirmNeworkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_workspace_confirm_nework is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWORKSPACEMAIN: {
                    if ("layout/fragment_workspace_main_0".equals(tag)) {
                        return new FragmentWorkspaceMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_workspace_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWORKSPACESUCCESSNEWORK: {
                    if ("layout/fragment_workspace_success_nework_0".equals(tag)) {
                        return new FragmentWorkspaceSuccessNeworkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_workspace_success_nework is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWCONFIRMRESIDENTITEM: {
                    if ("layout/view_confirm_resident_item_0".equals(tag)) {
                        return new ViewConfirmResidentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_confirm_resident_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWLISTNORESULT: {
                    if ("layout/view_list_no_result_0".equals(tag)) {
                        return new ViewListNoResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_list_no_result is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWNEWRESIDENTLISTITEM: {
                    if ("layout/view_new_resident_list_item_0".equals(tag)) {
                        return new ViewNewResidentListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_new_resident_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWPROOFIMAGEITEM: {
                    if ("layout/view_proof_image_item_0".equals(tag)) {
                        return new ViewProofImageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_proof_image_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSELECTLOCATIONRESIENTITEM: {
                    if ("layout/view_select_location_resient_item_0".equals(tag)) {
                        return new ViewSelectLocationResientItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_select_location_resient_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWSELECTIONLOCATIONNEWORKITEM: {
                    if ("layout/view_selection_location_nework_item_0".equals(tag)) {
                        return new ViewSelectionLocationNeworkItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_selection_location_nework_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWWORKSPACECONFIRMNEWORKITEM: {
                    if ("layout/view_workspace_confirm_nework_item_0".equals(tag)) {
                        return new ViewWorkspaceConfirmNeworkItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_workspace_confirm_nework_item is invalid. Received: " + tag);
                }
                // This is the case for the highest constant, 30. A value above 30 put into
                // layoutIds would have no case, would fall out of the switch, and would return
                // null.
                case  LAYOUT_VIEWWORKSPACELISTITEM: {
                    if ("layout/view_workspace_list_item_0".equals(tag)) {
                        return new ViewWorkspaceListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_workspace_list_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for IDs missing from layoutIds, because each of the constants 1 to 30
        // either returns or throws inside its case.
        return null;
    }

    /**
     * Handles a layout given as an array of root views. It returns null for a null or empty array.
     * For a registered layout it checks only the first view's tag, then returns null, because this
     * method has no case that builds a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard keeps views[0] below from throwing ArrayIndexOutOfBoundsException on an empty
        // array or NullPointerException on a null one.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as in the single-view method: 0 means the resource is not one of the thirty
        // registered layouts.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // As in the single-view method, a registered layout must have a tag on its first view,
            // or this throws.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Both an unregistered ID and a tagged registered view end here with null.
        return null;
    }

    /**
     * Reverses getDataBinder's tag check, going from tag string to R.layout resource ID.
     * "layout/view_workspace_list_item_0" yields R.layout.view_workspace_list_item, while
     * "layout/view_workspace_list_item_1" yields 0 because it is not a key.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is reported as 0, the same value returned for a tag that is not in the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutTagToId.get(tag);
        // The null check runs before unboxing, because auto-unboxing a null Integer would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of a binding variable ID from BrIdMap. Valid IDs run from 0 to 69; for
     * example, 67 gives "vm" and 50 gives "residentMainViewModel". Any other ID returns null,
     * because SparseArray.get returns null for a missing key and no default is substituted.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = BrIdMap.brIdToName.get(localId);
        return tmpVal;
    }

    /**
     * Lists the other mappers this one is combined with: the library's base adapters mapper first,
     * then the base module's mapper. Each call creates new instances of both, and the list's
     * initial capacity of 2 matches its two entries.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.valmera.projectsea.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds one static table from binding variable ID to variable name. Its only use in this class
     * is the lookup in convertBrIdToString, so the static block runs when the first such call
     * triggers loading of this nested class.
     */
    public static class BrIdMap {
        /**
         * Seventy entries with dense keys 0 through 69, so the capacity of 70 avoids growth while
         * the table is filled. After key 0, the names are listed in alphabetical order of name.
         */
        public static final SparseArray<String> brIdToName = new SparseArray<String>(70);
        static {
            // Key 0 holds "_all", and the named variables run from key 1 up. IDs start at 0 here,
            // while layout constants start at 1.
            brIdToName.put(0, "_all");
            brIdToName.put(1, "actionbarModel");
            brIdToName.put(2, "actionbarThemeModel");
            brIdToName.put(3, "backgroundColorRes");
            brIdToName.put(4, "btnThemeModel");
            brIdToName.put(5, "bubbleModel");
            brIdToName.put(6, "bundle");
            brIdToName.put(7, "buttonThemeModel");
            brIdToName.put(8, "content");
            brIdToName.put(9, "contentDescriptionLeft");
            brIdToName.put(10, "contentDescriptionRight");
            brIdToName.put(11, "dialogType");
            brIdToName.put(12, "dimText");
            brIdToName.put(13, "displayText");
            brIdToName.put(14, "enable");
            brIdToName.put(15, "errorText");
            brIdToName.put(16, "font");
            brIdToName.put(17, "fontBase");
            brIdToName.put(18, "iconImageKey");
            brIdToName.put(19, "imageAsset");
            brIdToName.put(20, "imageRes");
            brIdToName.put(21, "imageUrlProduct");
            brIdToName.put(22, "inAppWebPageModel");
            brIdToName.put(23, "isCheckedLeft");
            brIdToName.put(24, "isCheckedRight");
            brIdToName.put(25, "isExpanded");
            brIdToName.put(26, "isFocus");
            brIdToName.put(27, "isHideIcon");
            brIdToName.put(28, "isShowDimLayer");
            brIdToName.put(29, "isShowErrorText");
            brIdToName.put(30, "isShowItemTag");
            brIdToName.put(31, "isShowTitle40x40");
            brIdToName.put(32, "isVisible");
            brIdToName.put(33, "item");
            brIdToName.put(34, "listener");
            brIdToName.put(35, "loadingAsset");
            brIdToName.put(36, "loadingAssetDefault");
            brIdToName.put(37, "loadingModel");
            brIdToName.put(38, "max");
            brIdToName.put(39, "model");
            brIdToName.put(40, "msg");
            brIdToName.put(41, "nameProduct");
            brIdToName.put(42, "nameShop");
            brIdToName.put(43, "nameTag");
            brIdToName.put(44, "needVerify");
            brIdToName.put(45, "onClickLeft");
            brIdToName.put(46, "onClickRight");
            brIdToName.put(47, "position");
            brIdToName.put(48, "priceDiscount");
            brIdToName.put(49, "priceOriginal");
            brIdToName.put(50, "residentMainViewModel");
            brIdToName.put(51, "searchBarModel");
            brIdToName.put(52, "searchBarThemeModel");
            brIdToName.put(53, "selected");
            brIdToName.put(54, "showStateMessage");
            brIdToName.put(55, "status");
            brIdToName.put(56, "text");
            brIdToName.put(57, "textColor");
            brIdToName.put(58, "textSize");
            brIdToName.put(59, "theme");
            brIdToName.put(60, "themeModel");
            brIdToName.put(61, "title");
            brIdToName.put(62, "titleGoToEShop");
            brIdToName.put(63, "titleLeft");
            brIdToName.put(64, "titleProductForYou");
            brIdToName.put(65, "titleRight");
            brIdToName.put(66, "titleStyle");
            brIdToName.put(67, "vm");
            brIdToName.put(68, "webPageModel");
            // This is the highest key, 69, so convertBrIdToString returns null for 70 and above.
            brIdToName.put(69, "workSpaceViewModel");
        }
    }

    /**
     * Static table from root-view tag string to R.layout resource ID. getLayoutId is its only
     * reader here, and like BrIdMap it is filled the first time this nested class is used.
     */
    public static class LayoutTagMap {
        /**
         * One entry for each of the thirty layouts in layoutIds. Each key is the same literal that
         * getDataBinder compares the root view's tag with, and the two must stay identical for a
         * tag found here to be accepted by getDataBinder.
         */
        public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(30);
        static {
            layoutTagToId.put("layout/activity_asset_register_0", R.layout.activity_asset_register);
            layoutTagToId.put("layout/activity_asset_register_tandc_al_0", R.layout.activity_asset_register_tandc_al);
            layoutTagToId.put("layout/activity_before_asset_register_0", R.layout.activity_before_asset_register);
            layoutTagToId.put("layout/fragment_confirm_resident_0", R.layout.fragment_confirm_resident);
            layoutTagToId.put("layout/fragment_confirm_success_resident_0", R.layout.fragment_confirm_success_resident);
            layoutTagToId.put("layout/fragment_find_company_nework_0", R.layout.fragment_find_company_nework);
            layoutTagToId.put("layout/fragment_input_job_nature_nework_dialog_0", R.layout.fragment_input_job_nature_nework_dialog);
            layoutTagToId.put("layout/fragment_job_level_nework_0", R.layout.fragment_job_level_nework);
            layoutTagToId.put("layout/fragment_job_nature_nework_0", R.layout.fragment_job_nature_nework);
            layoutTagToId.put("layout/fragment_new_resident_main_0", R.layout.fragment_new_resident_main);
            layoutTagToId.put("layout/fragment_proof_of_identity_nework_0", R.layout.fragment_proof_of_identity_nework);
            layoutTagToId.put("layout/fragment_proof_of_identity_resident_0", R.layout.fragment_proof_of_identity_resident);
            layoutTagToId.put("layout/fragment_select_flat_resident_0", R.layout.fragment_select_flat_resident);
            layoutTagToId.put("layout/fragment_select_property_type_resident_0", R.layout.fragment_select_property_type_resident);
            layoutTagToId.put("layout/fragment_selection_block_resident_0", R.layout.fragment_selection_block_resident);
            layoutTagToId.put("layout/fragment_selection_floor_nework_0", R.layout.fragment_selection_floor_nework);
            layoutTagToId.put("layout/fragment_selection_floor_resident_0", R.layout.fragment_selection_floor_resident);
            layoutTagToId.put("layout/fragment_selection_location_nework_0", R.layout.fragment_selection_location_nework);
            layoutTagToId.put("layout/fragment_selection_location_resident_0", R.layout.fragment_selection_location_resident);
            layoutTagToId.put("layout/fragment_workspace_confirm_nework_0", R.layout.fragment_workspace_confirm_nework);
            layoutTagToId.put("layout/fragment_workspace_main_0", R.layout.fragment_workspace_main);
            layoutTagToId.put("layout/fragment_workspace_success_nework_0", R.layout.fragment_workspace_success_nework);
            layoutTagToId.put("layout/view_confirm_resident_item_0", R.layout.view_confirm_resident_item);
            layoutTagToId.put("layout/view_list_no_result_0", R.layout.view_list_no_result);
            layoutTagToId.put("layout/view_new_resident_list_item_0", R.layout.view_new_resident_list_item);
            layoutTagToId.put("layout/view_proof_image_item_0", R.layout.view_proof_image_item);
            layoutTagToId.put("layout/view_select_location_resient_item_0", R.layout.view_select_location_resient_item);
            layoutTagToId.put("layout/view_selection_location_nework_item_0", R.layout.view_selection_location_nework_item);
            layoutTagToId.put("layout/view_workspace_confirm_nework_item_0", R.layout.view_workspace_confirm_nework_item);
            // Last entry. Its resource ID is the one that layoutIds maps to 30, which
            // getDataBinder binds as ViewWorkspaceListItemBindingImpl.
            layoutTagToId.put("layout/view_workspace_list_item_0", R.layout.view_workspace_list_item);
        }
    }
}
