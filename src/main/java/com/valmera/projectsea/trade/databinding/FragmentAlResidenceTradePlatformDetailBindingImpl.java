/*
 * Binds a trade item detail screen to its view model. Three LiveData sources (action button model,
 * loading flag and trade item) and a button theme model drive the visibility, text and button
 * state of the views. Fonts, icons and a label text key are applied only on full invalidation.
 * Setters and LiveData callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads just the sources whose bits are set,
 * re-registers their observers and writes the results to the views. invalidateAll, called at the
 * end of construction, sets bit 0x20, which every block mask in executeBindings includes, so the
 * first pass runs every block.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.trade.BR;
import com.valmera.projectsea.trade.R;

/**
 * Fills the inherited mVm and mBtnThemeModel fields through its setters, and turns their changes
 * into view updates in executeBindings.
 */
public class FragmentAlResidenceTradePlatformDetailBindingImpl extends FragmentAlResidenceTradePlatformDetailBinding {

    /**
     * Null because this layout has no included layouts to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 16 to 19 of the bindings array, so mapBindings can place those
     * views by their id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices the three-argument constructor casts, for
        // example bindings[17] as the LoopingViewPager.
        sViewsWithIds.put(R.id.bannerRatioContainer, 16);
        sViewsWithIds.put(R.id.vpImageBanner, 17);
        sViewsWithIds.put(R.id.vpBannerImageIndicator, 18);
        sViewsWithIds.put(R.id.cvStatusTag, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Both divider views take the action button's visibility in executeBindings.
     */
    @NonNull
    public final android.view.View viewDividerTop;
    @NonNull
    public final android.view.View viewDividerBottom;
    /**
     * Shown only while the loading value is true; an unset value counts as false.
     */
    @NonNull
    public final android.view.View viewLoading;
    @NonNull
    public final android.widget.TextView tvStatus;

    /**
     * mapBindings walks root and fills a 20-slot array (indices 0 to 19) with the layout's views,
     * which the other constructor then casts by index.
     */
    public FragmentAlResidenceTradePlatformDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentAlResidenceTradePlatformDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields and matches slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator) bindings[18]
            , (com.asksira.loopingviewpager.LoopingViewPager) bindings[17]
            );
        // Clears the tags that mapBindings used to find these views, once each view sits in its
        // field.
        this.actionButton.setTag(null);
        this.groupContact.setTag(null);
        this.groupDate.setTag(null);
        this.ivContactIcon.setTag(null);
        this.ivDateIcon.setTag(null);
        // Slot 0 holds the layout root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewDividerTop = (android.view.View) bindings[12];
        this.viewDividerTop.setTag(null);
        this.viewDividerBottom = (android.view.View) bindings[13];
        this.viewDividerBottom.setTag(null);
        this.viewLoading = (android.view.View) bindings[15];
        this.viewLoading.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.tvContactText.setTag(null);
        this.tvDateText.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDescLabel.setTag(null);
        this.tvRejectReason.setTag(null);
        this.tvTradeItemName.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Must come last: it schedules the first executeBindings, which reads every field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already makes every block in
                // executeBindings run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; there are no included bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm or btnThemeModel, so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if the object is not this view model type.
            setVm((com.valmera.projectsea.trade.al.residence.tradeplatform.detail.viewmodel.ALResidenceTradePlatformDetailViewModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.trade.al.residence.tradeplatform.detail.viewmodel.ALResidenceTradePlatformDetailViewModel Vm) {
        // Only the dirty bit is guarded by the lock, not the field. Bit 0x8 is in masks 0x29, 0x2a
        // and 0x2c, so the next pass re-reads all three LiveData sources from the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        // Bit 0x10 appears only in mask 0x30. A new theme model therefore just re-applies
        // setThemeModel and re-reads no LiveData.
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the action button, 1
        // loading and 2 the trade item. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onActionButtonLiveDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onLoadingLiveDataChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onTradeItemLiveDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem.TradeItem>) object, fieldId);
        }
        return false;
    }
    private boolean onActionButtonLiveDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true. Any other fieldId
        // leaves the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingLiveDataChanged(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        // Same rule as the action button callback, but marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTradeItemLiveDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem.TradeItem> TradeItemLiveData, int fieldId) {
        // Same rule again, marking bit 0x4.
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
        // Takes and clears the bits in one locked step. A change that arrives while the views are
        // being set then marks a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTradeItemDisplayDetailContact = null;
        int groupContactVisibility = 0;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonLiveDataGetValue = null;
        java.lang.String vmTradeItemTitle = null;
        java.lang.String vmTradeItemDisplayDetailDate = null;
        int loadingViewVisibility = 0;
        boolean vmTradeItemGetCanClose = false;
        int actionButtonVisibility = 0;
        int groupDateVisibility = 0;
        androidx.lifecycle.LiveData<com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem.TradeItem> vmTradeItem = null;
        // Reads the variables once into locals, so this whole pass sees a single view model and
        // theme model.
        com.valmera.projectsea.trade.al.residence.tradeplatform.detail.viewmodel.ALResidenceTradePlatformDetailViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        java.lang.String vmTradeItemDisplayDetailStatus = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        java.lang.String tvRejectReasonVmTradeItemReason = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonLiveData = null;
        com.valmera.projectsea.trade.al.residence.tradeplatform.base.model.TradePlatformListItem.TradeItem vmTradeItemLiveDataGetValue = null;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        boolean vmLoading = false;
        int tvRejectReasonVisibility = 0;
        boolean vmTradeItemShowRejectReason = false;
        boolean vmTradeItemDisplayDetailContactIsEmpty = false;
        boolean vmTradeItemDisplayDetailDateIsEmpty = false;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Subheading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Heading2 = null;
        java.lang.String vmTradeItemDescription = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1 = null;

        // Mask 0x2f covers the three LiveData bits, vm and full invalidation. A theme-model-only
        // change (0x10) skips all LiveData reads.
        if ((dirtyFlags & 0x2fL) != 0) {


                // Mask 0x29 covers full invalidation, vm and the action button LiveData.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (vm != null) {
                        // read vm.actionButtonLiveData
                        vmActionButtonLiveData = vm.getActionButtonLiveData();
                    }
                    // Called even with a null LiveData, so that switching to a null view model
                    // drops the observer previously held at slot 0.
                    updateLiveDataRegistration(0, vmActionButtonLiveData);
                    if (vmActionButtonLiveData != null) {
                        // read vm.actionButtonLiveData.getValue()
                        vmActionButtonLiveDataGetValue = vmActionButtonLiveData.getValue();
                    }
                }


                if ((dirtyFlags & 0x2aL) != 0) {
                    if (vm != null) {
                        // read vm.loadingLiveData
                        vmLoadingLiveData = vm.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(1, vmLoadingLiveData);
                    if (vmLoadingLiveData != null) {
                        // read vm.loadingLiveData.getValue()
                        vmLoadingLiveDataGetValue = vmLoadingLiveData.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a loading LiveData with no
                    // value hides the loading view.
                    vmLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
                    if((dirtyFlags & 0x2aL) != 0) {
                        if(vmLoading) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // the loading view is shown only while loading
                    loadingViewVisibility = ((vmLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // Mask 0x2c covers full invalidation, vm and the trade item LiveData.
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (vm != null) {
                        // read vm.tradeItem
                        vmTradeItem = vm.getTradeItem();
                    }
                    updateLiveDataRegistration(2, vmTradeItem);
                    if (vmTradeItem != null) {
                        // read vm.tradeItem.getValue()
                        vmTradeItemLiveDataGetValue = vmTradeItem.getValue();
                    }


                    // With no view model, no LiveData or no value, every string stays null and
                    // every boolean false. The reject reason, action button and dividers then end
                    // up GONE, while the contact and date groups stay VISIBLE.
                    if (vmTradeItemLiveDataGetValue != null) {
                        // read vm.tradeItem.getValue().displayDetailContact
                        vmTradeItemDisplayDetailContact = vmTradeItemLiveDataGetValue.getDisplayDetailContact();
                        // read vm.tradeItem.getValue().displayDetailStatus
                        vmTradeItemDisplayDetailStatus = vmTradeItemLiveDataGetValue.getDisplayDetailStatus();
                        // read vm.tradeItem.getValue().reason
                        tvRejectReasonVmTradeItemReason = vmTradeItemLiveDataGetValue.getReason();
                        // read vm.tradeItem.getValue().title
                        vmTradeItemTitle = vmTradeItemLiveDataGetValue.getTitle();
                        // read vm.tradeItem.getValue().showRejectReason
                        vmTradeItemShowRejectReason = vmTradeItemLiveDataGetValue.isShowRejectReason();
                        // read vm.tradeItem.getValue().canClose
                        vmTradeItemGetCanClose = vmTradeItemLiveDataGetValue.getCanClose();
                        // read vm.tradeItem.getValue().description
                        vmTradeItemDescription = vmTradeItemLiveDataGetValue.getDescription();
                        // read vm.tradeItem.getValue().displayDetailDate
                        vmTradeItemDisplayDetailDate = vmTradeItemLiveDataGetValue.getDisplayDetailDate();
                    }
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(vmTradeItemShowRejectReason) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(vmTradeItemGetCanClose) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    if (vmTradeItemDisplayDetailContact != null) {
                        vmTradeItemDisplayDetailContactIsEmpty = vmTradeItemDisplayDetailContact.isEmpty();
                    }
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(vmTradeItemDisplayDetailContactIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read vm.tradeItem.getValue().showRejectReason ? View.VISIBLE : View.GONE
                    tvRejectReasonVisibility = ((vmTradeItemShowRejectReason) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read vm.tradeItem.getValue().canClose ? View.VISIBLE : View.GONE
                    actionButtonVisibility = ((vmTradeItemGetCanClose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    if (vmTradeItemDisplayDetailDate != null) {
                        vmTradeItemDisplayDetailDateIsEmpty = vmTradeItemDisplayDetailDate.isEmpty();
                    }
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(vmTradeItemDisplayDetailDateIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // an empty contact or date hides its group; null keeps it visible
                    groupContactVisibility = ((vmTradeItemDisplayDetailContactIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    groupDateVisibility = ((vmTradeItemDisplayDetailDateIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Only invalidateAll sets bit 0x20, so the fonts are fetched once per full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {


                // read Style1.INSTANCE
                style1Subheading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read Style1.INSTANCE
                style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read Style2.INSTANCE
                style2Heading2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                // read Style1.INSTANCE
                style1Body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }

        // All trade item views are written together whenever any of their inputs may have changed,
        // null values included.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.actionButton.setVisibility(actionButtonVisibility);
            this.groupContact.setVisibility(groupContactVisibility);
            this.groupDate.setVisibility(groupDateVisibility);
            // The dividers copy the action button's visibility, so they show only when canClose is
            // true.
            this.viewDividerTop.setVisibility(actionButtonVisibility);
            this.viewDividerBottom.setVisibility(actionButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmTradeItemDisplayDetailStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactText, vmTradeItemDisplayDetailContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateText, vmTradeItemDisplayDetailDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmTradeItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRejectReason, tvRejectReasonVmTradeItemReason);
            this.tvRejectReason.setVisibility(tvRejectReasonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeItemName, vmTradeItemTitle);
        }
        // Runs on a vm change too, so a new view model's button model, or null, reaches the
        // button.
        if ((dirtyFlags & 0x29L) != 0) {

            this.actionButton.setModel(vmActionButtonLiveDataGetValue);
        }
        // Mask 0x30 covers a new theme model or full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionButton.setThemeModel(btnThemeModel);
        }
        // One-time setup that depends on no variable: the two icons by image name, the fonts, and
        // the description label's text key.
        if ((dirtyFlags & 0x20L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivContactIcon, null, "K11oneapp_al_phone_display.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivDateIcon, null, "K11oneapp_al_time.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStatus, style1Subheading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContactText, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDateText, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDesc, style1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDescLabel, style1Subheading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDescLabel, "v4_al_resi_trade_details_desc_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRejectReason, style1Body1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTradeItemName, style2Heading2);
        }
        // Mask 0x2a covers full invalidation, vm and the loading LiveData.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.viewLoading.setVisibility(loadingViewVisibility);
        }
    }


    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionButtonLiveData
        flag 1 (0x2L): loadingLiveData
        flag 2 (0x4L): tradeItem
        flag 3 (0x8L): vm
        flag 4 (0x10L): btnThemeModel
        flag 5 (0x20L): null
        flag 6 (0x40L): displayDetailDate is not empty
        flag 7 (0x80L): displayDetailDate is empty
        flag 8 (0x100L): loadingLiveData value is false
        flag 9 (0x200L): loadingLiveData value is true
        flag 10 (0x400L): canClose is false
        flag 11 (0x800L): canClose is true
        flag 12 (0x1000L): displayDetailContact is not empty
        flag 13 (0x2000L): displayDetailContact is empty
        flag 14 (0x4000L): showRejectReason is false
        flag 15 (0x8000L): showRejectReason is true
    flag mapping end*/
}
