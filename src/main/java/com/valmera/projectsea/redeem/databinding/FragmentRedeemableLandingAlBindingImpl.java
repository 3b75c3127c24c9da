/*
 * Binds the redeemable landing layout to four inputs: a view model, an action bar display model,
 * an action bar theme model and a loading model. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. The view model's two LiveData values set their own bits
 * through onFieldChange. executeBindings takes and clears the bits under the lock, then updates
 * only the views whose bit masks overlap them, so a changed title never touches the action bar.
 * Bit 0x40 marks a full refresh; invalidateAll sets it in the constructor, and every mask in
 * executeBindings includes it.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.redeem.BR;
import com.valmera.projectsea.redeem.R;

public class FragmentRedeemableLandingAlBindingImpl extends FragmentRedeemableLandingAlBinding  {

    /**
     * No layouts are included, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 6 and 7 of the bindings
        // array, after the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svList, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRedeemableLandingAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each view from index 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentRedeemableLandingAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable slots, matching the two LiveData cases in
        // onFieldChange. The casts read bindings[5] for the action bar through bindings[7] for the
        // list, so each index must match the slot that mapBindings filled.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[4]
            );
        // The tags of the captured views are cleared once the views are held in fields.
        this.actionBar.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass set every view, because 0x40 is part of every mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 alone already selects every block in
                // executeBindings, so older bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter call or LiveData change has not yet reached the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. A value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false without storing anything.
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.redeem.al.redeemable.landing.RedeemableLandingALViewModel) variable);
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
        // The field is written before the bit is set, so a pass that sees 0x4 also reads the new
        // theme. Only the 0x44 block applies it.
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        // Bit 0x8 selects only the 0x48 block, which hands the model to vLoading; the loading
        // view's visibility is driven separately.
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.redeem.al.redeemable.landing.RedeemableLandingALViewModel Vm) {
        // Bit 0x10 is in both 0x51 and 0x52, so replacing the view model makes the next pass
        // re-read and re-register both LiveData values. The action bar blocks (0x60, 0x44) are
        // skipped.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        // Bit 0x20 reruns only the 0x60 block that calls actionBar.setModel.
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the landing item and
        // 1 for the loading flag. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRedeemLandingItemLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.redeem.al.redeemable.landing.RedeemableLandingItem>) object, fieldId);
            case 1 :
                return onChangeVmLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmRedeemLandingItemLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.redeem.al.redeemable.landing.RedeemableLandingItem> VmRedeemLandingItemLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks 0x1. That reruns the 0x51 blocks for the image
        // and texts, but not the loading block, because 0x52 & 0x1 is 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLoadingLiveData, int fieldId) {
        // Bit 0x2 reruns only the 0x52 loading-visibility block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared in one locked step. Changes made while this pass
        // runs then set fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass works from one set of inputs, even if
        // a setter runs meanwhile.
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.redeem.al.redeemable.landing.RedeemableLandingALViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Heading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2 = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.redeem.al.redeemable.landing.RedeemableLandingItem> vmRedeemLandingItem = null;
        com.valmera.projectsea.redeem.al.redeemable.landing.RedeemableLandingItem vmRedeemLandingItemItem = null;
        java.lang.String vmRedeemLandingItemItemBgImage = null;
        java.lang.String vmRedeemLandingItemItemSubTitle = null;
        java.lang.String vmRedeemLandingItemItemTitle = null;
        boolean vmRedeemLandingItemItemBgImageIsNull = false;
        int vmRedeemLandingItemItemBgImageVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData1 = null;
        java.lang.Boolean vmLoadingLiveDataGetValue = null;
        boolean vmLoadingLiveDataGetValueBooleanValue = false;
        int vmLoadingVisibility = 0;
        com.valmera.projectsea.base.appflow.AssetFile.Image vmRedeemLandingItemItemBgImageWithplaceholder = null;

        // The fonts are read only on a full refresh, because no setter or LiveData callback sets
        // 0x40.
        if ((dirtyFlags & 0x40L) != 0) {
                // read Style2.INSTANCE
                com.valmera.projectsea.base.utils.style.font.Style2 style2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE;
                style2Heading2 = style2.getHeading2();
                style2Body2 = style2.getBody2();
        }
        // 0x53 joins both LiveData bits, the view model bit and the full-refresh bit, which are
        // the only triggers for the two read sections below.
        if ((dirtyFlags & 0x53L) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                // With a null vm the LiveData stays null and every derived value keeps its
                // default: no title, no subtitle, and the image GONE.
                if (vm != null) {
                    // read vm.redeemLandingItemLiveData
                    vmRedeemLandingItem = vm.getRedeemLandingItemLiveData();
                }
                // Slot 0 is tied to whatever LiveData was just read, so its later changes arrive
                // in onFieldChange as localFieldId 0. This runs even when vm is null.
                updateLiveDataRegistration(0, vmRedeemLandingItem);


                if (vmRedeemLandingItem != null) {
                    // read vm.redeemLandingItemLiveData.value
                    vmRedeemLandingItemItem = vmRedeemLandingItem.getValue();
                }


                // A null item leaves bgImage, subtitle and title null, which the steps below turn
                // into a hidden image and null texts.
                if (vmRedeemLandingItemItem != null) {
                    // read vm.redeemLandingItemLiveData.value.bgImage, subTitle and title
                    vmRedeemLandingItemItemBgImage = vmRedeemLandingItemItem.getBgImage();
                    vmRedeemLandingItemItemSubTitle = vmRedeemLandingItemItem.getSubTitle();
                    vmRedeemLandingItemItemTitle = vmRedeemLandingItemItem.getTitle();
                }


                // For example, an item whose bgImage is null, or no item at all, gives GONE; any
                // non-null bgImage gives VISIBLE.
                vmRedeemLandingItemItemBgImageIsNull = vmRedeemLandingItemItemBgImage == null;
                if((dirtyFlags & 0x51L) != 0) {
                    if(vmRedeemLandingItemItemBgImageIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // the image is hidden while there is no background image
                vmRedeemLandingItemItemBgImageVisibility = (vmRedeemLandingItemItemBgImageIsNull ? android.view.View.GONE : android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x52L) != 0) {

                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData1 = vm.getLoadingLiveData();
                }
                // Slot 1 is tied to the loading LiveData, so its changes arrive as localFieldId 1.
                updateLiveDataRegistration(1, vmLoadingLiveData1);


                // A null LiveData or a null value unboxes to false below, so the loading view
                // stays GONE until the value is true.
                if (vmLoadingLiveData1 != null) {
                    // read vm.loadingLiveData.value
                    vmLoadingLiveDataGetValue = vmLoadingLiveData1.getValue();
                }


                // read vm.loadingLiveData.value.booleanValue()
                vmLoadingLiveDataGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveDataGetValue);
                if((dirtyFlags & 0x52L) != 0) {
                    if(vmLoadingLiveDataGetValueBooleanValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read vm.loadingLiveData.value.booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE
                vmLoadingVisibility = (vmLoadingLiveDataGetValueBooleanValue ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
                // The placeholder is fetched whenever the image is rebound and is passed to
                // loadImage together with the background image string.
                vmRedeemLandingItemItemBgImageWithplaceholder = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

                // Mask 0x60 means the action bar model changed or a full refresh is running.
                this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                // Visibility is set before loading. When bgImage is null the view is GONE and
                // loadImage receives a null image string with the placeholder.
                this.ivImage.setVisibility(vmRedeemLandingItemItemBgImageVisibility);
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, vmRedeemLandingItemItemBgImage, null, vmRedeemLandingItemItemBgImageWithplaceholder, null, null, null, null, null, null);
                // Title and subtitle come from the same item read, so they always change together
                // with the image.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, vmRedeemLandingItemItemSubTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmRedeemLandingItemItemTitle);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Body and heading fonts from Style2 are applied only on a full refresh, after the
            // texts themselves are set.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSubtitle, style2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style2Heading2);
        }
        if ((dirtyFlags & 0x52L) != 0) {

                // True shows the loading view; false or a missing value hides it.
                com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // Mask 0x48 means a new loading display model or a full refresh, independent of
                // the visibility that follows vm.loadingLiveData.
                this.vLoading.setModel(loadingModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.redeemLandingItemLiveData
        flag 1 (0x2L): vm.loadingLiveData
        flag 2 (0x4L): actionbarThemeModel
        flag 3 (0x8L): loadingModel
        flag 4 (0x10L): vm
        flag 5 (0x20L): actionbarModel
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.loadingLiveData.value.booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 8 (0x100L): vm.loadingLiveData.value.booleanValue() ? android.view.View.VISIBLE : android.view.View.GONE
        flag 9 (0x200L): vm.redeemLandingItemLiveData.value.bgImage == null ? android.view.View.GONE : android.view.View.VISIBLE
        flag 10 (0x400L): vm.redeemLandingItemLiveData.value.bgImage == null ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
