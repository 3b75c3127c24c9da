/*
 * Pushes data from a RedeemableDetailALViewModel and four display or theme models into the
 * redeemable-detail views: action bar, select button, image, title, description heading and
 * loading view. Setters and LiveData callbacks only set bits in mDirtyFlags; executeBindings takes
 * and clears those bits under the lock and runs only the steps whose masks match. Three LiveData
 * objects from the view model (select button, loading flag and detail item) occupy observer slots
 * 0 to 2. Each pass that involves the vm points its slot at the current vm's LiveData, and a later
 * change to that LiveData comes back through onFieldChange, which sets the bit so the next pass
 * reads the new value. Font styles and the description text are applied only on a full
 * invalidation.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.redeem.BR;
import com.valmera.projectsea.redeem.R;

public class FragmentRedeemableDetailAlBindingImpl extends FragmentRedeemableDetailAlBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // svList and wv_desc have no binding tags, so they are found by id into slots 7 and 8. The
        // tagged slots are 0 root, 1 image, 2 title, 3 description name, 4 button, 5 loading view
        // and 6 action bar.
        sViewsWithIds.put(R.id.svList, 7);
        sViewsWithIds.put(R.id.wv_desc, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentRedeemableDetailAlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentRedeemableDetailAlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives one observer slot each for the select-button, loading
        // and detail-item LiveData.
        super(bindingComponent, root, 3
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[6]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
            , (android.webkit.WebView) bindings[8]
            );
        // Only the views found by tag have their tags cleared; svList and wvDesc were found by id
        // and keep theirs.
        this.actionBar.setTag(null);
        this.btnSelect.setTag(null);
        this.ivImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescName.setTag(null);
        this.tvTitle.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Java runs field initializers before this body, so the all-ones mDirtyFlags is replaced
        // here with 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so a full invalidation
                // runs every step; the steps tested with 0x100 alone run only then.
                mDirtyFlags = 0x100L;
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
        // An unknown id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException in the cast.
        if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailALViewModel) variable);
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
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailALViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // For example, a dirty value of only 0x20 matches the masks 0x121, 0x122 and 0x124, so
            // all three LiveData are read again and re-registered, while the action bar, button
            // theme and loading model steps are skipped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // ids outside 0 to 2 return false.
        switch (localFieldId) {
            case 0 :
                return onSelectBtnChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onRedeemDetailItemChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailItem>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectBtnChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> SelectBtnLiveData, int fieldId) {
        switch (fieldId) {
            // Only BR._all, which signals a change of the whole value, marks the slot dirty;
            // returning true makes the base class schedule a rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LoadingLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onRedeemDetailItemChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailItem> RedeemDetailItemLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means that a change arriving during this pass
            // sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailALViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmSelectBtnLiveData = null;
        boolean vmLoadingLiveDataVariable = false;
        int vmLoadingVisibility = 0;
        java.lang.String vmRedeemDetailItemLiveDataValueBgImage = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailItem> vmRedeemDetailItemLiveData = null;
        com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailItem vmRedeemDetailItemLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoadingLiveData = null;
        java.lang.String vmRedeemDetailItemLiveDataValueTitle = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmSelectBtnLiveDataValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleStyle2Heading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleStyle1SubHeading = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl375x290 = null;

        // The two font styles are read only on a full invalidation, because no setter or LiveData
        // bit can change them.
        if ((dirtyFlags & 0x100L) != 0) {
                // read Style2.heading2 and Style1.subHeading
                styleStyle2Heading2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
                styleStyle1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }
        // 0x121 combines the select-button LiveData bit, the vm bit and the full-refresh bit. With
        // a null vm, the LiveData and its value stay null, so the button model is set to null.
        if ((dirtyFlags & 0x121L) != 0) {


                if (vm != null) {
                    // read vm.selectBtnLiveData
                    vmSelectBtnLiveData = vm.getSelectBtnLiveData();
                }
                // Points observer slot 0 at the current vm's LiveData, so a later emission on it
                // arrives through onFieldChange case 0.
                updateLiveDataRegistration(0, vmSelectBtnLiveData);


                if (vmSelectBtnLiveData != null) {
                    // read vm.selectBtnLiveData.value
                    vmSelectBtnLiveDataValue = vmSelectBtnLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x122L) != 0) {

                if (vm != null) {
                    // read vm.loadingLiveData
                    vmLoadingLiveData = vm.getLoadingLiveData();
                }
                updateLiveDataRegistration(1, vmLoadingLiveData);


                if (vmLoadingLiveData != null) {
                    // read vm.loadingLiveData.value
                    vmLoadingLiveDataVariable = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingLiveData.getValue());
                }
            if((dirtyFlags & 0x122L) != 0) {
                if(vmLoadingLiveDataVariable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read vm.loadingLiveData.value ? View.VISIBLE : View.GONE
            vmLoadingVisibility = ((vmLoadingLiveDataVariable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x124L) != 0) {



                if (vm != null) {
                    // read vm.redeemDetailItemLiveData
                    vmRedeemDetailItemLiveData = vm.getRedeemDetailItemLiveData();
                }
                updateLiveDataRegistration(2, vmRedeemDetailItemLiveData);


                if (vmRedeemDetailItemLiveData != null) {
                    // read vm.redeemDetailItemLiveData.value
                    vmRedeemDetailItemLiveDataValue = vmRedeemDetailItemLiveData.getValue();
                }


                // A null item leaves bgImage and title null, and those nulls are passed on to
                // loadImage and setAppPatchText below.
                if (vmRedeemDetailItemLiveDataValue != null) {
                    // read vm.redeemDetailItemLiveData.value.bgImage
                    vmRedeemDetailItemLiveDataValueBgImage = vmRedeemDetailItemLiveDataValue.getBgImage();
                    // read vm.redeemDetailItemLiveData.value.title
                    vmRedeemDetailItemLiveDataValueTitle = vmRedeemDetailItemLiveDataValue.getTitle();
                }
        }
        // The placeholder is read under the same mask as the detail item, because only the image
        // load below uses it.
        if ((dirtyFlags & 0x124L) != 0) {
                // read Placeholder.al_375x290
                placeholderAl375x290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
        }
        // 0x140 is the actionbarModel bit 0x40 plus the full-refresh bit.
        if ((dirtyFlags & 0x140L) != 0) {

            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // The button's model follows the select-button LiveData (mask 0x121), while its theme has
        // its own bit 0x80 (mask 0x180).
        if ((dirtyFlags & 0x121L) != 0) {

            this.btnSelect.setModel(vmSelectBtnLiveDataValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnSelect.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // Passes the item's bgImage and the placeholder image read above; all the other
            // optional arguments are null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, null, null, vmRedeemDetailItemLiveDataValueBgImage, null, placeholderAl375x290, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, vmRedeemDetailItemLiveDataValueTitle, null);
        }
        // The description view gets a fixed key string and a font here. tvTitle gets its font here
        // but its text under 0x124, so a title update does not apply the font again.
        if ((dirtyFlags & 0x100L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDescName, styleStyle1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvDescName, "v4_al_member_gift_redeemable_details_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, styleStyle2Heading2);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Visibility comes from the loading LiveData (0x122), while the loading view's model
            // has its own bit 0x10, so each can change without the other.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vmLoadingVisibility);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectBtnLiveData
        flag 1 (0x2L): vm.loadingLiveData
        flag 2 (0x4L): vm.redeemDetailItemLiveData
        flag 3 (0x8L): actionbarThemeModel
        flag 4 (0x10L): loadingModel
        flag 5 (0x20L): vm
        flag 6 (0x40L): actionbarModel
        flag 7 (0x80L): btnThemeModel
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.loadingLiveData.value ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.loadingLiveData.value ? View.VISIBLE : View.GONE
    flag mapping end*/
}
