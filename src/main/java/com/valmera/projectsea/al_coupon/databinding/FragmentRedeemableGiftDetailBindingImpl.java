/*
 * Binds the gift detail screen's views to a view model and four display or theme models, and
 * refreshes only the views whose inputs changed, tracked as a bit mask. Setters and StateFlow
 * listeners each OR a bit into mDirtyFlags under a lock and then ask for a rebind. executeBindings
 * later takes and clears that mask and pushes values into the action bar, image, title, select
 * button, loading view and label texts. The view model's three StateFlows (detail item, loading,
 * button state) are watched as local fields 0, 1 and 2, and are re-read and re-registered whenever
 * the view model itself is replaced. invalidateAll, called from the constructor, forces a full
 * first pass.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.valmera.projectsea.al_coupon.BR;
import com.valmera.projectsea.al_coupon.R;

public class FragmentRedeemableGiftDetailBindingImpl extends FragmentRedeemableGiftDetailBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag, each mapped to its slot in the bindings
        // array; slots 8 to 10 hold the scroll view and the two WebViews, which receive no bound
        // values in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svList, 8);
        sViewsWithIds.put(R.id.wv_desc, 9);
        sViewsWithIds.put(R.id.webViewCouponTerms, 10);
    }
    /**
     * Root ConstraintLayout, taken from bindings slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Resolves the 11 view slots (0 to 10) from the inflated root, then hands the array to the
     * other constructor.
     */
    public FragmentRedeemableGiftDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentRedeemableGiftDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, one per watched StateFlow; each cast
        // relies on the slot number fixed by the layout, e.g. slot 7 is the action bar and slot 10
        // the terms WebView.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[7]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[6]
            , (android.webkit.WebView) bindings[10]
            , (android.webkit.WebView) bindings[9]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.actionBar.setTag(null);
        this.btnSelect.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCouponTerms.setTag(null);
        this.tvDescName.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x100 on its own is enough, because every mask
                // tested in executeBindings includes 0x100, so each branch runs.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change that has not yet been pushed to the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, and the value is not
        // stored.
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.al_coupon.redeemable.giftdetail.viewmodel.RedeemableGiftDetailViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // Every setter keeps the same order: store the value, set its bit under the lock, notify
        // property observers, then request a rebind, so the coming pass already sees the bit; here
        // bit 0x8 reapplies only the action bar theme.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Bit 0x10 drives only vLoading.setModel.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.al_coupon.redeemable.giftdetail.viewmodel.RedeemableGiftDetailViewModel Vm) {
        // Bit 0x20 is in masks 0x121, 0x122 and 0x124, so a new or null view model makes all three
        // flows be re-read and re-registered against it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        // Bit 0x40 drives only actionBar.setModel.
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        // Bit 0x80 drives only btnSelect.setThemeModel.
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a watched StateFlow by its local field id, the same ids passed to
        // updateStateFlowRegistration in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onRedeemDetailItemChanged((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.al_coupon.redeemable.giftdetail.model.RedeemableDetailItem>) object, fieldId);
            case 1 :
                return onLoadingChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSelectBtnStateChanged((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onRedeemDetailItemChanged(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.al_coupon.redeemable.giftdetail.model.RedeemableDetailItem> VmRedeemDetailItem, int fieldId) {
        // Only a whole-value change (BR._all) counts; it sets bit 0x1 so the next pass reloads the
        // image and title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> VmLoading, int fieldId) {
        // Sets bit 0x2, which refreshes only the loading view's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectBtnStateChanged(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> VmSelectBtnState, int fieldId) {
        // Sets bit 0x4, which refreshes only the select button's display model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the mask inside the lock, so a change arriving while views are being
        // updated sets a fresh bit and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmLoadingViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        java.lang.String vmRedeemDetailItemBgImage = null;
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.al_coupon.redeemable.giftdetail.model.RedeemableDetailItem> vmRedeemDetailItem = null;
        com.valmera.projectsea.al_coupon.redeemable.giftdetail.model.RedeemableDetailItem vmRedeemDetailItem_vmRedeemDetailItemGetValue = null;
        boolean vmLoadingGetValueSafeUnbox = false;
        com.valmera.projectsea.al_coupon.redeemable.giftdetail.viewmodel.RedeemableGiftDetailViewModel vm = mVm;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmLoading = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        java.lang.String vmRedeemDetailItemTitle = null;
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmSelectBtnState = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmSelectBtnStateGetValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleSubHeadingFontSubHeadingStyle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl375x290Placeholder = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleHeading2FontHeading2Style = null;

        // Constant styling, read only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {



                // read Style1.INSTANCE.getSubHeading()
                styleSubHeadingFontSubHeadingStyle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read Style2.INSTANCE.getHeading2()
                styleHeading2FontHeading2Style = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
        }
        // 0x127 is the union of the three view-model masks below, so this block runs when the view
        // model or any of its flows changed, or on a full refresh.
        if ((dirtyFlags & 0x127L) != 0) {


            // Runs on bit 0x2 (flow emitted), 0x20 (view model replaced) or 0x100. Example:
            // isLoading emits true, onLoadingChanged sets 0x2, this test passes, the value unboxes
            // to true and vLoading later gets View.VISIBLE; a null view model or null value
            // unboxes to false and gives View.GONE.
            if ((dirtyFlags & 0x122L) != 0) {

                        if (vm != null) {
                            // read vm.isLoading
                            vmLoading = vm.isLoading();
                        }
                        // Points local field 1 at the current flow, replacing any earlier
                        // registration; with a null view model the flow passed is null.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmLoading);


                        // read vm.isLoading.getValue()
                        vmLoadingGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox((vmLoading != null) ? vmLoading.getValue() : null);
                if((dirtyFlags & 0x122L) != 0) {
                    if(vmLoadingGetValueSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vmLoadingGetValueSafeUnbox ? View.VISIBLE : View.GONE
                    vmLoadingViewVISIBLEViewGONE = ((vmLoadingGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Runs on bit 0x1 or 0x20; if the flow or its value is null, bgImage and title stay
            // null and are still passed to the image and title views.
            if ((dirtyFlags & 0x121L) != 0) {

                        if (vm != null) {
                            // read vm.redeemDetailItem
                            vmRedeemDetailItem = vm.getRedeemDetailItem();
                        }
                        // Keeps local field 0 tied to the current view model's detail flow.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmRedeemDetailItem);


                        // read vm.redeemDetailItem.getValue()
                        vmRedeemDetailItem_vmRedeemDetailItemGetValue = ((vmRedeemDetailItem != null) ? vmRedeemDetailItem.getValue() : null);


                if (vmRedeemDetailItem_vmRedeemDetailItemGetValue != null) {
                    // read vm.redeemDetailItem.getValue().bgImage
                    vmRedeemDetailItemBgImage = vmRedeemDetailItem_vmRedeemDetailItemGetValue.getBgImage();
                    // read vm.redeemDetailItem.getValue().title
                    vmRedeemDetailItemTitle = vmRedeemDetailItem_vmRedeemDetailItemGetValue.getTitle();
                }
            }
            // Runs on bit 0x4 or 0x20; a null flow leaves the button model null.
            if ((dirtyFlags & 0x124L) != 0) {

                        if (vm != null) {
                            // read vm.selectBtnState
                            vmSelectBtnState = vm.getSelectBtnState();
                        }
                        // Keeps local field 2 tied to the current button-state flow.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmSelectBtnState);


                        // read vm.selectBtnState.getValue()
                        vmSelectBtnStateGetValue = ((vmSelectBtnState != null) ? vmSelectBtnState.getValue() : null);
            }
        }
        // The placeholder is read under the same mask as the image load that uses it.
        if ((dirtyFlags & 0x121L) != 0) {

                // read Placeholder.INSTANCE.getAl_375x290()
                placeholderAl375x290Placeholder = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
        }

        // Each update below is gated by its own input bits plus 0x100, so a full refresh reapplies
        // every one.
        if ((dirtyFlags & 0x140L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.btnSelect.setModel(vmSelectBtnStateGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnSelect.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Passes the detail item's image name together with the fixed placeholder; every other
            // option is left null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, vmRedeemDetailItemBgImage, null, placeholderAl375x290Placeholder, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, vmRedeemDetailItemTitle, null);
        }
        // The label texts are fixed keys handed to setAppPatchText; tvTitle only gets its font
        // here, while its text comes from the detail item above.
        if ((dirtyFlags & 0x100L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.textViewCouponTerms, styleSubHeadingFontSubHeadingStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.textViewCouponTerms, "v4_al_member_gift_redeemable_details_tnc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDescName, styleSubHeadingFontSubHeadingStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDescName, "v4_al_member_gift_redeemable_details_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, styleHeading2FontHeading2Style);
        }
        // Same mask as the branch that computed the visibility, so the value passed is always the
        // one derived from the loading flag.
        if ((dirtyFlags & 0x122L) != 0) {

            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.redeemDetailItem
        flag 1 (0x2L): vm.isLoading
        flag 2 (0x4L): vm.selectBtnState
        flag 3 (0x8L): actionbarThemeModel
        flag 4 (0x10L): loadingModel
        flag 5 (0x20L): vm
        flag 6 (0x40L): actionbarModel
        flag 7 (0x80L): btnThemeModel
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.isLoading.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.isLoading.getValue() ? View.VISIBLE : View.GONE
      flag mapping end*/
}
