/*
 * Binds a mortgage property item and an edit-text theme to a layout with five edit texts, a title,
 * and a car park container shown or hidden by the item. The setters store a variable, set a bit in
 * mDirtyFlags and request a rebind; executeBindings then applies only the dirty parts. Bit 0x1
 * drives the five display models and the container's visibility, bit 0x2 drives the theme on all
 * five edit texts, and bit 0x4 drives the title's font and text. invalidateAll sets only 0x4, and
 * both the item mask and the theme mask include that bit.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

public class ViewAlBuyerReviewFormPropertyRequireMortgageBindingImpl extends ViewAlBuyerReviewFormPropertyRequireMortgageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlBuyerReviewFormPropertyRequireMortgageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the mapped array: root 0, title 1, address 2, car park lot 3, car
        // park container 4, phase 5, floor 6, parking info 7, in the order the super call below
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerReviewFormPropertyRequireMortgageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[2]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared after mapping so the views keep no binding tags.
        this.clCarParkLotInfo.setTag(null);
        this.edtAddress.setTag(null);
        this.edtCarParkLot.setTag(null);
        this.edtFloor.setTag(null);
        this.edtParkingInfo.setTag(null);
        this.edtPhase.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Causes a first full pass, so the title and the container's visibility are set even
        // before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so this one bit refreshes every part.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding untouched and returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.PropertyRequireMortgageItem) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.PropertyRequireMortgageItem Item) {
        // The field write is outside the lock; only the flag update is synchronized, and it comes
        // before the rebind request.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes made inside the item need another setItem call to show.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits raised by setters during this pass survive for the next pass because the flags
            // were zeroed before any views were touched.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.PropertyRequireMortgageItem item = mItem;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtPhaseModel = null;
        boolean carCompare = false;
        int itemCarParkSize = 0;
        int carInfoVisibility = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtFloorModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtCarParkLotModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtParkingInfoModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtAddressModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.utils.style.font.FontBase tvTitleFont = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every model stays null and the car park size stays 0, so the
                // container is hidden and the edit texts receive null models.
                if (item != null) {
                    // read item.edtPhaseModel
                    itemEdtPhaseModel = item.getEdtPhaseModel();
                    // read item.carParkSize
                    itemCarParkSize = item.getCarParkSize();
                    // read item.edtFloorModel
                    itemEdtFloorModel = item.getEdtFloorModel();
                    // read item.edtCarParkLotModel
                    itemEdtCarParkLotModel = item.getEdtCarParkLotModel();
                    // read item.edtParkingInfoModel
                    itemEdtParkingInfoModel = item.getEdtParkingInfoModel();
                    // read item.edtAddressModel
                    itemEdtAddressModel = item.getEdtAddressModel();
                }


                // read item.carParkSize > 0
                carCompare = itemCarParkSize > 0;
            // This test repeats the enclosing one, so it always passes here; bit 0x10 or 0x8
            // records which way carParkSize > 0 went in the local copy, and mDirtyFlags is not
            // touched.
            if((dirtyFlags & 0x5L) != 0) {
                if(carCompare) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.carParkSize > 0 ? View.VISIBLE : View.GONE
                carInfoVisibility = ((carCompare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // The font is looked up only on a full pass, since it depends on neither variable.
                tvTitleFont = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a car park size of 2 gives VISIBLE; 0 or any negative size gives GONE,
            // which also removes the container from the layout.
            this.clCarParkLotInfo.setVisibility(carInfoVisibility);
            this.edtAddress.setModel(itemEdtAddressModel);
            this.edtCarParkLot.setModel(itemEdtCarParkLotModel);
            this.edtFloor.setModel(itemEdtFloorModel);
            this.edtParkingInfo.setModel(itemEdtParkingInfoModel);
            this.edtPhase.setModel(itemEdtPhaseModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same theme instance goes to all five edit texts; a null theme is passed through
            // unchanged.
            this.edtAddress.setThemeModel(themeModel);
            this.edtCarParkLot.setThemeModel(themeModel);
            this.edtFloor.setThemeModel(themeModel);
            this.edtParkingInfo.setThemeModel(themeModel);
            this.edtPhase.setThemeModel(themeModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, tvTitleFont);
            // The title text comes from a fixed key, so it is reapplied only on passes with 0x4
            // set.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_mortgage_apply_propInfo_property_detail_section_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): null
        flag 3 (0x8L): item.carParkSize > 0 is false
        flag 4 (0x10L): item.carParkSize > 0 is true
    flag mapping end*/
}
