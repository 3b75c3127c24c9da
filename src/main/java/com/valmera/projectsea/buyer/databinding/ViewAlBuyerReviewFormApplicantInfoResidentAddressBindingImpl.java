/*
 * Binds one applicant's resident-address section. It copies display models from an
 * ApplicantResidentAddressItem into the OneAppEditText views, applies one shared
 * OneAppEditTextThemeModel to them, and shows or hides rows from the item's values. Each setter
 * records what changed as a bit in mDirtyFlags (0x1 item, 0x2 theme, 0x4 everything) and asks for
 * a rebind. executeBindings later takes and clears those bits under the object lock and touches
 * only the views whose inputs changed. Visibility follows a chain: the correspondence fields
 * appear only when the address is not marked the same, the relationship field only for a nonzero
 * applicant index, and each "other" row only when its parent value is -1 and the parent itself is
 * shown.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel;
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem;

public class ViewAlBuyerReviewFormApplicantInfoResidentAddressBindingImpl extends ViewAlBuyerReviewFormApplicantInfoResidentAddressBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id-to-index
     * mapping.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1L;


    /**
     * Lets mapBindings walk the inflated tree and collect 18 views into an array indexed by their
     * layout tags, then hands that array to the main constructor.
     */
    public ViewAlBuyerReviewFormApplicantInfoResidentAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because nothing here is observed field by field, then
     * passes the views from the bindings array to the base class cast in its parameter order;
     * index 0, the root ConstraintLayout, is kept in this class instead.
     */
    public ViewAlBuyerReviewFormApplicantInfoResidentAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[8]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[12]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[14]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[9]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[11]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[15]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[17]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view so they do not stay on the
        // views after setup.
        this.clCorResponDenceAddressDistrictOther.setTag(null);
        this.clDistrictOther.setTag(null);
        this.clRelationShipOther.setTag(null);
        this.edtBuildingEstate.setTag(null);
        this.edtContactAddress.setTag(null);
        this.edtCorResponDenceAddressBuildingEstate.setTag(null);
        this.edtCorResponDenceAddressDistrict.setTag(null);
        this.edtCorResponDenceAddressDistrictOther.setTag(null);
        this.edtCorResponDenceAddressFlatFloorBlock.setTag(null);
        this.edtCorResponDenceAddressStreetDistrict.setTag(null);
        this.edtDistrict.setTag(null);
        this.edtDistrictOther.setTag(null);
        this.edtFlatFloorBlock.setTag(null);
        this.edtRelationShip.setTag(null);
        this.edtRelationShipOther.setTag(null);
        this.edtStreetDistrict.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later lookup from that view can return it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets models, visibility, theme and
        // title together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 rather than ORing it in: every block mask in executeBindings (0x5, 0x6, 0x4)
        // includes 0x4, so that one bit already runs every block and earlier bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is left; executeBindings resets the field to 0,
        // so this turns false right after a bind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantResidentAddressItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ALBuyerReviewFormItem.ApplicantResidentAddressItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable OneAppEditTextThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once so every view in this pass sees the same item and theme even if a
        // setter runs meanwhile.
        com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.ApplicantResidentAddressItem item = mItem;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel themeModel = mThemeModel;
        boolean applicantIndexNotZero = false;
        boolean correspondenceAddressNotSame = false;
        int correspondenceAddressVisibility = 0;
        int districtOtherVisibility = 0;
        int relationShipVisibility = 0;
        int relationShipOtherVisibility = 0;
        int correspondenceAddressDistrictOtherVisibility = 0;
        OneAppEditTextDisplayModel edtDistrictModel = null;
        OneAppEditTextDisplayModel edtCorResponDenceAddressDistrictModel = null;
        OneAppEditTextDisplayModel edtRelationShipOtherModel = null;
        OneAppEditTextDisplayModel edtStreetDistrictModel = null;
        OneAppEditTextDisplayModel edtBuildingEstateModel = null;
        OneAppEditTextDisplayModel edtCorResponDenceAddressBuildingEstateModel = null;
        OneAppEditTextDisplayModel edtRelationShipModel = null;
        OneAppEditTextDisplayModel edtDistrictOtherModel = null;
        OneAppEditTextDisplayModel edtCorResponDenceAddressDistrictOtherModel = null;
        OneAppEditTextDisplayModel edtCorResponDenceAddressFlatFloorBlockModel = null;
        OneAppEditTextDisplayModel edtCorResponDenceAddressStreetDistrictModel = null;
        OneAppEditTextDisplayModel edtFlatFloorBlockModel = null;
        OneAppEditTextDisplayModel edtContactAddressModel = null;

        // Runs when the item changed or on full invalidation. With a null item every getter is
        // skipped: models stay null and the values unbox to false and 0, so the correspondence
        // fields show while the relationship field and every "other" row hide.
        if ((dirtyFlags & 0x5L) != 0) {
                int applicantIndex = 0;
                Boolean correspondenceAddressSame = null;
                Integer residentialAddressDistrict = null;

                if (item != null) {
                    // read item.edtDistrictModel
                    edtDistrictModel = item.getEdtDistrictModel();
                    // read item.correspondenceAddressSame
                    correspondenceAddressSame = item.getCorrespondenceAddressSame();
                    // read item.edtCorResponDenceAddressDistrictModel
                    edtCorResponDenceAddressDistrictModel = item.getEdtCorResponDenceAddressDistrictModel();
                    // read item.edtRelationShipOtherModel
                    edtRelationShipOtherModel = item.getEdtRelationShipOtherModel();
                    // read item.edtStreetDistrictModel
                    edtStreetDistrictModel = item.getEdtStreetDistrictModel();
                    // read item.edtBuildingEstateModel
                    edtBuildingEstateModel = item.getEdtBuildingEstateModel();
                    // read item.edtCorResponDenceAddressBuildingEstateModel
                    edtCorResponDenceAddressBuildingEstateModel = item.getEdtCorResponDenceAddressBuildingEstateModel();
                    // read item.edtRelationShipModel
                    edtRelationShipModel = item.getEdtRelationShipModel();
                    // read item.applicantIndex
                    applicantIndex = item.getApplicantIndex();
                    // read item.edtDistrictOtherModel
                    edtDistrictOtherModel = item.getEdtDistrictOtherModel();
                    // read item.edtCorResponDenceAddressDistrictOtherModel
                    edtCorResponDenceAddressDistrictOtherModel = item.getEdtCorResponDenceAddressDistrictOtherModel();
                    // read item.edtCorResponDenceAddressFlatFloorBlockModel
                    edtCorResponDenceAddressFlatFloorBlockModel = item.getEdtCorResponDenceAddressFlatFloorBlockModel();
                    // read item.edtCorResponDenceAddressStreetDistrictModel
                    edtCorResponDenceAddressStreetDistrictModel = item.getEdtCorResponDenceAddressStreetDistrictModel();
                    // read item.edtFlatFloorBlockModel
                    edtFlatFloorBlockModel = item.getEdtFlatFloorBlockModel();
                    // read item.edtContactAddressModel
                    edtContactAddressModel = item.getEdtContactAddressModel();
                    // read item.residentialAddressDistrict
                    residentialAddressDistrict = item.getResidentialAddressDistrict();
                }

                // read safeUnbox(item.correspondenceAddressSame)
                boolean correspondenceAddressSameValue = ViewDataBinding.safeUnbox(correspondenceAddressSame);
                // read item.applicantIndex != 0
                applicantIndexNotZero = (applicantIndex) != (0);
                // read safeUnbox(item.residentialAddressDistrict)
                int residentialAddressDistrictValue = ViewDataBinding.safeUnbox(residentialAddressDistrict);
            if(correspondenceAddressSameValue) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // Bit 0x100 is part of 0x10100, so it is set only for a nonzero applicant index and
            // lets the later relationship block fetch relationShip; for index 0 that value is
            // never read.
            if(applicantIndexNotZero) {
                    dirtyFlags |= 0x10100L;
            }
            else {
                    dirtyFlags |= 0x8080L;
            }
            // read item.correspondenceAddressSame ? View.GONE : View.VISIBLE
            correspondenceAddressVisibility = ((correspondenceAddressSameValue) ? (View.GONE) : (View.VISIBLE));
            // read !item.correspondenceAddressSame
            correspondenceAddressNotSame = !(correspondenceAddressSameValue);
            // read item.applicantIndex != 0 ? View.VISIBLE : View.GONE
            relationShipVisibility = ((applicantIndexNotZero) ? (View.VISIBLE) : (View.GONE));
            // read item.residentialAddressDistrict == -1
            boolean residentialAddressDistrictOther = (residentialAddressDistrictValue) == ((-1));
            // Bit 0x1000 is set only when the correspondence address differs, so
            // correspondenceAddressDistrict is fetched below only in that case.
            if(correspondenceAddressNotSame) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // A district of -1 shows the "other" district row; a null district unboxes to 0 and
            // keeps the row hidden.
            if(residentialAddressDistrictOther) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // read item.residentialAddressDistrict == -1 ? View.VISIBLE : View.GONE
            districtOtherVisibility = ((residentialAddressDistrictOther) ? (View.VISIBLE) : (View.GONE));
        }
        // Fetched only on full invalidation, because the title style depends on neither item nor
        // theme.
        FontBase fontBase = null;

        if ((dirtyFlags & 0x4L) != 0) {
            // read Style2.INSTANCE.heading4
            fontBase = Style2.INSTANCE.getHeading4();
        }
        boolean correspondenceAddressDistrictOther = false;
        boolean relationShipOther = false;

        // Example: correspondenceAddressSame false and correspondenceAddressDistrict -1 give true
        // here; a null district unboxes to 0 and gives false.
        if ((dirtyFlags & 0x1000L) != 0) {
                Integer correspondenceAddressDistrict = null;

                if (item != null) {
                    // read item.correspondenceAddressDistrict
                    correspondenceAddressDistrict = item.getCorrespondenceAddressDistrict();
                }

                // read safeUnbox(item.correspondenceAddressDistrict) == -1
                correspondenceAddressDistrictOther = (ViewDataBinding.safeUnbox(correspondenceAddressDistrict)) == ((-1));
        }
        // Example: applicant index 2 and relationShip -1 give relationShipOther true; applicant
        // index 0 never enters this block and leaves it false.
        if ((dirtyFlags & 0x100L) != 0) {
                Integer relationShip = null;

                if (item != null) {
                    // read item.relationShip
                    relationShip = item.getRelationShip();
                }

                // read safeUnbox(item.relationShip) == -1
                relationShipOther = (ViewDataBinding.safeUnbox(relationShip)) == ((-1));
        }
        // ANDs each "other" value with its parent condition, so an "other" row cannot show while
        // the field it belongs to is hidden.
        if ((dirtyFlags & 0x5L) != 0) {
                // read item.applicantIndex != 0 ? item.relationShip == -1 : false
                relationShipOther = (applicantIndexNotZero) ? relationShipOther : false;
                // read !item.correspondenceAddressSame ? item.correspondenceAddressDistrict == -1 : false
                correspondenceAddressDistrictOther = (correspondenceAddressNotSame) ? correspondenceAddressDistrictOther : false;
            if(relationShipOther) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            if(correspondenceAddressDistrictOther) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            relationShipOtherVisibility = ((relationShipOther) ? (View.VISIBLE) : (View.GONE));
            correspondenceAddressDistrictOtherVisibility = ((correspondenceAddressDistrictOther) ? (View.VISIBLE) : (View.GONE));
        }
        // Pushes the item's models and visibility together. The four correspondence fields share
        // one visibility value, while the correspondence "other" row is shown or hidden through
        // its container and its edit field only receives a model.
        if ((dirtyFlags & 0x5L) != 0) {
            this.clCorResponDenceAddressDistrictOther.setVisibility(correspondenceAddressDistrictOtherVisibility);
            this.clDistrictOther.setVisibility(districtOtherVisibility);
            this.clRelationShipOther.setVisibility(relationShipOtherVisibility);
            this.edtBuildingEstate.setModel(edtBuildingEstateModel);
            this.edtContactAddress.setModel(edtContactAddressModel);
            this.edtCorResponDenceAddressBuildingEstate.setVisibility(correspondenceAddressVisibility);
            this.edtCorResponDenceAddressBuildingEstate.setModel(edtCorResponDenceAddressBuildingEstateModel);
            this.edtCorResponDenceAddressDistrict.setVisibility(correspondenceAddressVisibility);
            this.edtCorResponDenceAddressDistrict.setModel(edtCorResponDenceAddressDistrictModel);
            this.edtCorResponDenceAddressDistrictOther.setModel(edtCorResponDenceAddressDistrictOtherModel);
            this.edtCorResponDenceAddressFlatFloorBlock.setVisibility(correspondenceAddressVisibility);
            this.edtCorResponDenceAddressFlatFloorBlock.setModel(edtCorResponDenceAddressFlatFloorBlockModel);
            this.edtCorResponDenceAddressStreetDistrict.setVisibility(correspondenceAddressVisibility);
            this.edtCorResponDenceAddressStreetDistrict.setModel(edtCorResponDenceAddressStreetDistrictModel);
            this.edtDistrict.setModel(edtDistrictModel);
            this.edtDistrictOther.setModel(edtDistrictOtherModel);
            this.edtFlatFloorBlock.setModel(edtFlatFloorBlockModel);
            this.edtRelationShip.setVisibility(relationShipVisibility);
            this.edtRelationShip.setModel(edtRelationShipModel);
            this.edtRelationShipOther.setModel(edtRelationShipOtherModel);
            this.edtStreetDistrict.setModel(edtStreetDistrictModel);
        }

        // Every edit field gets the same theme object, possibly null, on a theme change or full
        // invalidation; an item change alone does not reapply it.
        if ((dirtyFlags & 0x6L) != 0) {

                this.edtBuildingEstate.setThemeModel(themeModel);
                this.edtContactAddress.setThemeModel(themeModel);
                this.edtCorResponDenceAddressBuildingEstate.setThemeModel(themeModel);
                this.edtCorResponDenceAddressDistrict.setThemeModel(themeModel);
                this.edtCorResponDenceAddressDistrictOther.setThemeModel(themeModel);
                this.edtCorResponDenceAddressFlatFloorBlock.setThemeModel(themeModel);
                this.edtCorResponDenceAddressStreetDistrict.setThemeModel(themeModel);
                this.edtDistrict.setThemeModel(themeModel);
                this.edtDistrictOther.setThemeModel(themeModel);
                this.edtFlatFloorBlock.setThemeModel(themeModel);
                this.edtRelationShip.setThemeModel(themeModel);
                this.edtRelationShipOther.setThemeModel(themeModel);
                this.edtStreetDistrict.setThemeModel(themeModel);
        }
        // Title font and text change only on full invalidation, which here comes from the
        // constructor or an explicit invalidateAll; the text is set from a fixed key with a null
        // second argument.
        if ((dirtyFlags & 0x4L) != 0) {

                LayoutUtilKt.setFontBase(this.tvTitle, fontBase);
                LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_mortgage_apply_applicantInfo_form_residential_address_section_title", null);
        }
    }
}
