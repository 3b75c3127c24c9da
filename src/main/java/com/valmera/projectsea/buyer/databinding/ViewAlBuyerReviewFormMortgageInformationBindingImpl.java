/*
 * Implements the mortgage information binding, turning changes to the item and theme model into
 * updates on seven OneAppEditText fields, two visibility rules and two styled titles. Setters
 * record a dirty bit under the instance lock and request a rebind. executeBindings takes and
 * clears the bits and reads from the item only when the item or a full invalidation is pending. It
 * derives two visibilities: the provider field follows haveSecondMortgage, and the other-provider
 * container shows only when a second mortgage exists and the provider id is -1. Title fonts and
 * texts are set only on full invalidation.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class ViewAlBuyerReviewFormMortgageInformationBindingImpl extends ViewAlBuyerReviewFormMortgageInformationBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only clTitle needs a lookup by id, and it is stored in slot 11; there are no included
        // layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlBuyerReviewFormMortgageInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses twelve slots, 0 to 11: 0 is the root, 1 and 2 the titles, 3 to 8 the purchase
        // price, loan amount, ratio, tenor, second mortgage and provider fields, 9 the
        // other-provider container, 10 its edit text and 11 clTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerReviewFormMortgageInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[4]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[5]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[6]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[10]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[3]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[7]
            , (com.valmera.projectsea.base.ui.edittext.OneAppEditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // clTitle is left out of these tag resets; it is the one view mapped by id through
        // sViewsWithIds.
        this.clOtherSecondMortgageProvider.setTag(null);
        this.edtLoanAmount.setTag(null);
        this.edtLoanRatio.setTag(null);
        this.edtLoanTenor.setTag(null);
        this.edtOtherSecondMortgageProvider.setTag(null);
        this.edtPurchasePrice.setTag(null);
        this.edtSecondMortgage.setTag(null);
        this.edtSecondMortgageProvider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4, which every mask tested on entry to executeBindings includes, so
        // the first pass computes everything from whatever item and theme model are set, null
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.MortgageInformationItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            // Unknown ids return false; an object of the wrong type for item or themeModel throws
            // ClassCastException at the cast.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.MortgageInformationItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 drives the model, visibility and provider-id work in executeBindings, but
            // not the theme or title updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            // Bit 0x2 reaches only the setThemeModel calls, through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are tracked, since the local field count passed up is
        // 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter running mid-pass leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormItem.MortgageInformationItem item = mItem;
        boolean itemHaveSecondMortgage = false;
        java.lang.Integer itemSecondMortgageProviderId = null;
        int itemSecondMortgageProviderIdValue = 0;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel themeModel = mThemeModel;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtLoanAmountModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtLoanRatioModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtSecondMortgageProviderModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtOtherSecondMortgageProviderModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtSecondMortgageModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtPurchasePriceModel = null;
        com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel itemEdtLoanTenorModel = null;
        boolean otherProviderSelected = false;
        boolean showOtherSecondMortgageProvider = false;
        int secondMortgageProviderVisibility = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase mStyle2Heading3 = null;
        int otherSecondMortgageProviderVisibility = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase mStyle2Heading4 = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every model stays null and haveSecondMortgage stays false, so
                // the edit texts receive null models and both optional views end up GONE.
                if (item != null) {
                    // read item.edtLoanAmountModel
                    itemEdtLoanAmountModel = item.getEdtLoanAmountModel();
                    // read item.edtLoanRatioModel
                    itemEdtLoanRatioModel = item.getEdtLoanRatioModel();
                    // read item.haveSecondMortgage
                    itemHaveSecondMortgage = item.getHaveSecondMortgage();
                    // read item.edtSecondMortgageProviderModel
                    itemEdtSecondMortgageProviderModel = item.getEdtSecondMortgageProviderModel();
                    // read item.edtOtherSecondMortgageProviderModel
                    itemEdtOtherSecondMortgageProviderModel = item.getEdtOtherSecondMortgageProviderModel();
                    // read item.edtSecondMortgageModel
                    itemEdtSecondMortgageModel = item.getEdtSecondMortgageModel();
                    // read item.edtPurchasePriceModel
                    itemEdtPurchasePriceModel = item.getEdtPurchasePriceModel();
                    // read item.edtLoanTenorModel
                    itemEdtLoanTenorModel = item.getEdtLoanTenorModel();
                }
            // The branch bits go only into the local copy for this pass; 0x100 is the bit that
            // gates the provider-id read below.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemHaveSecondMortgage) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

            // For example, haveSecondMortgage true gives VISIBLE for the provider field, and false
            // gives GONE.
            secondMortgageProviderVisibility = ((itemHaveSecondMortgage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Style2 fonts are read only when a full invalidation is pending, matching the title
        // update at the end.
        if ((dirtyFlags & 0x4L) != 0) {

                // read Style2.Heading3
                mStyle2Heading3 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading3();
                // read Style2.Heading4
                mStyle2Heading4 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
        }

        // the provider id is only read when a second mortgage is present
        if ((dirtyFlags & 0x100L) != 0) {
                // With a null item the id stays null, and safeUnbox turns a null id into 0, so a
                // missing id is never taken as -1.
                if (item != null) {
                    // read item.secondMortgageProviderId
                    itemSecondMortgageProviderId = item.getSecondMortgageProviderId();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.secondMortgageProviderId)
                itemSecondMortgageProviderIdValue = androidx.databinding.ViewDataBinding.safeUnbox(itemSecondMortgageProviderId);

                // read androidx.databinding.ViewDataBinding.safeUnbox(item.secondMortgageProviderId) == -1
                otherProviderSelected = (itemSecondMortgageProviderIdValue) == (-1);
        }

        // Traces: a second mortgage with id -1 gives VISIBLE for the other-provider container; a
        // second mortgage with id 7 gives GONE; no second mortgage gives GONE without the id ever
        // being read.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.haveSecondMortgage ? safeUnbox(item.secondMortgageProviderId) == -1 : false
                showOtherSecondMortgageProvider = ((itemHaveSecondMortgage) ? (otherProviderSelected) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(showOtherSecondMortgageProvider) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            otherSecondMortgageProviderVisibility = ((showOtherSecondMortgageProvider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All item-driven views are set together, so a new item replaces every model even if only
        // one of them changed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.clOtherSecondMortgageProvider.setVisibility(otherSecondMortgageProviderVisibility);
            this.edtLoanAmount.setModel(itemEdtLoanAmountModel);
            this.edtLoanRatio.setModel(itemEdtLoanRatioModel);
            this.edtLoanTenor.setModel(itemEdtLoanTenorModel);
            this.edtOtherSecondMortgageProvider.setModel(itemEdtOtherSecondMortgageProviderModel);
            this.edtPurchasePrice.setModel(itemEdtPurchasePriceModel);
            this.edtSecondMortgage.setModel(itemEdtSecondMortgageModel);
            this.edtSecondMortgageProvider.setVisibility(secondMortgageProviderVisibility);
            this.edtSecondMortgageProvider.setModel(itemEdtSecondMortgageProviderModel);
        }
        // The same theme model object goes to all seven edit texts, and a null theme model is
        // passed through as is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.edtLoanAmount.setThemeModel(themeModel);
            this.edtLoanRatio.setThemeModel(themeModel);
            this.edtLoanTenor.setThemeModel(themeModel);
            this.edtOtherSecondMortgageProvider.setThemeModel(themeModel);
            this.edtPurchasePrice.setThemeModel(themeModel);
            this.edtSecondMortgage.setThemeModel(themeModel);
            this.edtSecondMortgageProvider.setThemeModel(themeModel);
        }
        // Fonts come from Style2, and texts come from fixed keys passed to setAppPatchText with
        // null; since this runs only on full invalidation, later setItem or setThemeModel calls
        // never reset the titles.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSubTitle, mStyle2Heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSubTitle, "v4_al_buyer_mortgage_apply_mortInfo_mortgage_info_section_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, mStyle2Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, "v4_al_buyer_mortgage_reviewForm_mortgage_info_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): item.haveSecondMortgage is false
        flag 4 (0x10L): item.haveSecondMortgage is true
        flag 5 (0x20L): other second mortgage provider hidden
        flag 6 (0x40L): other second mortgage provider shown
        flag 7 (0x80L): item.haveSecondMortgage is false, provider id not read
        flag 8 (0x100L): item.haveSecondMortgage is true, provider id read
    flag mapping end*/
}
