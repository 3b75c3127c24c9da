/*
 * Binds a screen's views to five plain variables and to five StateFlows read from the vm: an
 * action bar, a redeem button, a quantity card and label, an image with title and subtitle, and
 * loading and redeeming overlays. It redraws only the views whose inputs changed. Setters and
 * onFieldChange record each change as a bit in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the affected flows, re-registers each
 * flow so its next emission returns through onFieldChange, and pushes the results into the views.
 * The constructor ends with invalidateAll so the first pass sets every view.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_coupon.BR;
import com.valmera.projectsea.al_coupon.R;

/**
 * Fills the view fields of FragmentRedeemableGiftListBinding from the mapped bindings array and
 * adds two views that the base type's constructor does not receive, clRoot and vRedeeming.
 */
public class FragmentRedeemableGiftListBindingImpl extends FragmentRedeemableGiftListBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression; mapBindings finds them by id and
        // stores them at the listed indexes, after the tagged views at 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svList, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * Overlay that is visible only while vm.redeeming holds true.
     */
    @NonNull
    public final android.view.View vRedeeming;

    public FragmentRedeemableGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 12-slot array: indexes 0 to 9 come from the
        // layout's binding tags, and 10 and 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentRedeemableGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable fields, matching the StateFlow slots 0 to 4 that
        // executeBindings registers and onFieldChange handles. Each view is cast from a fixed
        // index, so these indexes must stay in step with the layout tags and sViewsWithIds.
        super(bindingComponent, root, 5
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[7]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
            );
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.actionBar.setTag(null);
        this.btnRedeem.setTag(null);
        this.cardSelectQuantity.setTag(null);
        this.ivImage.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.vRedeeming = (android.view.View) bindings[6];
        this.vRedeeming.setTag(null);
        this.tvSelectQuantityLabel.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        // Links the root view back to this binding so that later lookups of a binding on the same
        // view find this instance.
        setRootTag(root);
        // Sets only the full-pass bit 0x400, replacing the all-ones initial value of mDirtyFlags,
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: 0x400 is part of every mask tested in executeBindings, so this
            // bit alone forces every block to run.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a flow emission, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter; the cast throws ClassCastException if
     * the object has the wrong type. Ids this layout does not declare return false, so callers can
     * tell the variable was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel.RedeemableGiftListViewModel) variable);
        }
        else if (BR.btnThemeModel == variableId) {
            setBtnThemeModel((com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel ActionbarThemeModel) {
        // Bit 0x20 reaches only actionBar.setThemeModel (mask 0x420). The property change is
        // announced, then a rebind is scheduled.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Bit 0x40 reaches only the vLoading.setModel block (mask 0x440).
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel.RedeemableGiftListViewModel Vm) {
        // Bit 0x80 is in every vm mask from 0x481 to 0x490, so a new vm causes all five flows to
        // be re-read and re-registered. With a null vm every flow is null, so the label and texts
        // get null, the button model is null, both overlays are gone, the card is visible and the
        // image is hidden.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        // Bit 0x100 reaches only btnRedeem.setThemeModel (mask 0x500).
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        // Bit 0x200 reaches only actionBar.setModel (mask 0x600).
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    /**
     * Called when a registered flow emits; localFieldId is the slot given to
     * updateStateFlowRegistration in executeBindings. A true result makes the base class schedule
     * a rebind; slots outside 0 to 4 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormattedQuantityLabel((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRedeemBtnState((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 2 :
                return onChangeLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRedeeming((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeRedeemLandingItem((kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) is tracked; it sets bit 0x1 so the label text is re-read
     * under mask 0x481. Any other fieldId returns false.
     */
    public final boolean onChangeFormattedQuantityLabel(kotlinx.coroutines.flow.StateFlow<java.lang.String> FormattedQuantityLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes btnRedeem's display model through mask 0x482.
     */
    public final boolean onChangeRedeemBtnState(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> RedeemBtnState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the 0x484 block, which sets both the quantity card and the loading view.
     */
    private boolean onChangeLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the 0x488 block for vRedeeming.
     */
    public final boolean onChangeRedeeming(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Redeeming, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the 0x490 block: the image, its placeholder, the title and the subtitle.
     */
    public final boolean onChangeRedeemLandingItem(kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftItem> RedeemLandingItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each variable into a local once means all views in this pass are computed from
        // the same set of values.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.al_coupon.redeemable.giftlist.viewmodel.RedeemableGiftListViewModel vm = mVm;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftItem redeemLandingItemValue = null;
        java.lang.String tvSelectQuantityLabelFormattedQuantityLabelValue = null;
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> redeemBtnState = null;
        int vLoadingVisibility = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel redeemBtnStateValue = null;
        kotlinx.coroutines.flow.StateFlow<com.valmera.projectsea.al_coupon.redeemable.giftlist.model.RedeemableGiftItem> redeemLandingItem = null;
        java.lang.Boolean loadingValue = null;
        int cardSelectQuantityVisibility = 0;
        boolean vmLoadingValue = false;
        java.lang.Boolean redeemingValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> formattedQuantityLabel = null;
        int vRedeemingVisibility = 0;
        int ivImageVisibility = 0;
        java.lang.String vmRedeemLandingItemBgImage = null;
        java.lang.String vmRedeemLandingItemTitle = null;
        java.lang.String vmRedeemLandingItemSubTitle = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> loading = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> redeeming = null;
        java.lang.Boolean vmRedeemingValue = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl375x290AssetLiteral = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeadingValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2Value = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Heading2Value = null;

        // 0x49f is the union of the five vm-dependent masks. For example, after setVm only 0x80 is
        // set; 0x80 & 0x49f is nonzero, and because 0x80 is in each inner mask all five flows are
        // read, while the font block and the action bar blocks are skipped.
        if ((dirtyFlags & 0x49fL) != 0) {

                // Runs when the vm changes, when the label flow emits, or on a full pass.
                if ((dirtyFlags & 0x481L) != 0) {
                        if (vm != null) {
                            // read vm.formattedQuantityLabel
                            formattedQuantityLabel = vm.getFormattedQuantityLabel();
                        }
                // Re-registers slot 0 on the flow just read, so emissions from the current vm's
                // flow come back as onFieldChange(0, ...). This also runs when vm is null and the
                // flow is null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, formattedQuantityLabel);


                if (formattedQuantityLabel != null) {
                    // read vm.formattedQuantityLabel.getValue()
                    tvSelectQuantityLabelFormattedQuantityLabelValue = formattedQuantityLabel.getValue();
                }
            }
                if ((dirtyFlags & 0x482L) != 0) {
                        if (vm != null) {
                            // read vm.redeemBtnState
                            redeemBtnState = vm.getRedeemBtnState();
                        }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, redeemBtnState);


                if (redeemBtnState != null) {
                    // read vm.redeemBtnState.getValue()
                    redeemBtnStateValue = redeemBtnState.getValue();
                }
            }
                if ((dirtyFlags & 0x484L) != 0) {
                        if (vm != null) {
                            // read vm.loading
                            loading = vm.isLoading();
                        }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, loading);


                // A null flow or a null value leaves loadingValue null; safeUnbox then yields
                // false, so the quantity card shows and the loading view hides.
                if (loading != null) {
                    // read vm.loading.getValue()
                    loadingValue = loading.getValue();
                }


                // read safeUnbox(vm.loading.getValue())
                vmLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingValue);
                if((dirtyFlags & 0x484L) != 0) {
                    if(vmLoadingValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                // loading view shows while loading, quantity card hides
                vLoadingVisibility = vmLoadingValue ? android.view.View.VISIBLE : android.view.View.GONE;
                cardSelectQuantityVisibility = vmLoadingValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
                if ((dirtyFlags & 0x488L) != 0) {
                        if (vm != null) {
                            // read vm.redeeming
                            redeeming = vm.isRedeeming();
                        }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, redeeming);


                if (redeeming != null) {
                    // read vm.redeeming.getValue()
                    redeemingValue = redeeming.getValue();
                }


                vmRedeemingValue = ((redeemingValue));
                // A missing value unboxes to false, so vRedeeming stays GONE until the flow holds
                // true.
                boolean vmRedeemingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmRedeemingValue);
                if((dirtyFlags & 0x488L) != 0) {
                    if(vmRedeemingUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read safeUnbox(vm.redeeming.getValue()) ? View.VISIBLE : View.GONE
                vRedeemingVisibility = vmRedeemingUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            }
                if ((dirtyFlags & 0x490L) != 0) {
                        if (vm != null) {
                            // read vm.redeemLandingItem
                            redeemLandingItem = vm.getRedeemLandingItem();
                        }
                // Slot 4 ties emissions of the item flow to onChangeRedeemLandingItem.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, redeemLandingItem);


                if (redeemLandingItem != null) {
                    // read vm.redeemLandingItem.getValue()
                    redeemLandingItemValue = redeemLandingItem.getValue();
                }


                // When the item is null, all three strings stay null: the image is hidden and both
                // text views are given null text.
                if (redeemLandingItemValue != null) {
                    // read vm.redeemLandingItem.getValue().bgImage
                    vmRedeemLandingItemBgImage = redeemLandingItemValue.getBgImage();
                    // read vm.redeemLandingItem.getValue().subTitle
                    vmRedeemLandingItemSubTitle = redeemLandingItemValue.getSubTitle();
                    // read vm.redeemLandingItem.getValue().title
                    vmRedeemLandingItemTitle = redeemLandingItemValue.getTitle();
                }


                // read vm.redeemLandingItem.getValue().getBgImage() == null
                boolean vmRedeemLandingItemBgImageNull = (vmRedeemLandingItemBgImage) == (null);
                if((dirtyFlags & 0x490L) != 0) {
                    if(vmRedeemLandingItemBgImageNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read vm.redeemLandingItem.getValue().getBgImage() == null ? View.GONE : View.VISIBLE
                ivImageVisibility = vmRedeemLandingItemBgImageNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Font styles depend on no variable, so they are read only on a full pass, either the
        // first binding or after invalidateAll.
        if ((dirtyFlags & 0x400L) != 0) {

                    // read Style1.INSTANCE.getSubHeading()
                    style1SubHeadingValue = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                    // read Style2.INSTANCE.getBody2()
                    style2Body2Value = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
                    // read Style2.INSTANCE.getHeading2()
                    style2Heading2Value = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
        }
        // The placeholder is fetched only when the image is being reloaded, under the same 0x490
        // mask.
        if ((dirtyFlags & 0x490L) != 0) {

                    // read Placeholder.INSTANCE.getAl_375x290()
                    placeholderAl375x290AssetLiteral = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
        }
        // Each block below is gated by the bits of the inputs it uses, plus 0x400, so a view is
        // touched only when one of those inputs changed.
        if ((dirtyFlags & 0x600L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            this.btnRedeem.setModel(redeemBtnStateValue);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.btnRedeem.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            // Both views follow one loading flag in opposite directions, so they are always
            // updated together.
            this.cardSelectQuantity.setVisibility(cardSelectQuantityVisibility);
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            this.ivImage.setVisibility(ivImageVisibility);
            // Loads bgImage into ivImage with the placeholder read above; all other options are
            // passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, vmRedeemLandingItemBgImage, null, placeholderAl375x290AssetLiteral, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, vmRedeemLandingItemSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmRedeemLandingItemTitle);
        }
        if ((dirtyFlags & 0x488L) != 0) {

            this.vRedeeming.setVisibility(vRedeemingVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // The label text changes only when mask 0x481 matches, so a loading or button change
            // leaves it alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectQuantityLabel, tvSelectQuantityLabelFormattedQuantityLabelValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Fonts are applied only on a full pass; text updates in later passes keep the font
            // already set.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSelectQuantityLabel, style1SubHeadingValue);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSubtitle, style2Body2Value);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style2Heading2Value);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // A null loadingModel is passed through unchanged.
            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.formattedQuantityLabel
        flag 1 (0x2L): vm.redeemBtnState
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): vm.redeeming
        flag 4 (0x10L): vm.redeemLandingItem
        flag 5 (0x20L): actionbarThemeModel
        flag 6 (0x40L): loadingModel
        flag 7 (0x80L): vm
        flag 8 (0x100L): btnThemeModel
        flag 9 (0x200L): actionbarModel
        flag 10 (0x400L): all bindings
        flags 11 to 18 (0x800L to 0x40000L): branches taken for vm.loading, vm.redeeming and bgImage == null
    flag mapping end*/
}
