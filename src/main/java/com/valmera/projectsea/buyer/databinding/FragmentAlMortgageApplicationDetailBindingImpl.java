/*
 * Keeps the views of a plan detail screen in step with its variables. Each tracked setter stores
 * its model, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes a copy
 * of the bits, clears them, and re-reads and re-applies only the values whose bits are set. Two
 * LiveData values from the view model, the action button display model and the loading flag, are
 * observed in local slots 0 and 1. Their changes come in through onFieldChange, which sets bits
 * 0x1 and 0x2. Bit 0x200 comes from invalidateAll and is part of every check, so the first bind
 * after construction fills every view.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class FragmentAlMortgageApplicationDetailBindingImpl extends FragmentAlMortgageApplicationDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Only the web view is located by its id; it is placed at slot 6 of the bindings array
        // that the constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlMortgageApplicationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array: slot 0 is the root, slots 1 to 5 are the bound
        // views and slot 6 is the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAlMortgageApplicationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two cases in onFieldChange;
        // the casts assume slots 1 to 6 hold the view types listed in this order.
        super(bindingComponent, root, 2
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        // Each bound view's tag is cleared after mapBindings has finished using it, so the view's
        // tag is free afterwards.
        this.actionBar.setTag(null);
        this.btnReserve.setTag(null);
        this.ivDetailBanner.setTag(null);
        // The root ConstraintLayout sits at slot 0 and is kept here so its tag can be cleared like
        // the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDetailTitle.setTag(null);
        this.vLoading.setTag(null);
        // The root is tagged with this binding first, and then invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced; no work is lost
                // because every check in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still waiting for executeBindings, including bits set
            // by LiveData changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationPlansItem) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.buyer.al.mortgageapplication.detail.viewmodel.ALMortgageApplicationDetailViewModel) variable);
        }
        else if (BR.actionbarModel == variableId) {
            setActionbarModel((com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel) variable);
        }
        else if (BR.tabThemeModel == variableId) {
            setTabThemeModel((com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel) variable);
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
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationPlansItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 drives the 0x204 blocks: the banner image and the title text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setActionbarModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel) {
        this.mActionbarModel = actionbarModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel) {
        this.mLoadingModel = loadingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setTabThemeModel(@Nullable com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel tabThemeModel) {
        // Only stored, with no dirty bit, no notification and no rebind, because executeBindings
        // reads no tab theme.
        this.mTabThemeModel = tabThemeModel;
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.buyer.al.mortgageapplication.detail.viewmodel.ALMortgageApplicationDetailViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel) {
        this.mActionbarThemeModel = actionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel) {
        this.mBtnThemeModel = btnThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is the action button
        // LiveData and 1 is the loading LiveData. A true result means a bit was set and a rebind
        // should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeActionButtonDisplayModelLiveData((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
            case 1 :
                return onChangeLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionButtonDisplayModelLiveData(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonDisplayModelLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the button model dirty; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingLiveData(androidx.lifecycle.LiveData<Boolean> LoadingLiveData, int fieldId) {
        // Same rule as the button handler, but it sets the loading bit 0x2.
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
        // The bits are copied and reset in one locked step, so a setter running during the bind
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer actionbarThemeModelColorBg = null;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> actionButtonDisplayModelLiveData = null;
        java.lang.String ItemName = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl_375x290 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingLiveData = null;
        com.valmera.projectsea.buyer.al.mortgageapplication.entry.model.ALMortgageApplicationPlansItem item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBaseHeading2 = null;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        java.lang.String ItemBannerDetailImage = null;
        com.valmera.projectsea.buyer.al.mortgageapplication.detail.viewmodel.ALMortgageApplicationDetailViewModel vm = mVm;
        com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel actionButtonDisplayModelLiveDataValue = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener vmListener = null;
        int loadingLiveDataValueViewVISIBLEViewGONE = 0;
        boolean loadingLiveDataValue = false;

        // Runs when item changed (0x4) or on a full bind (0x200). A null item leaves the URL and
        // the name null, so the banner shows only the placeholder and the title gets null text.
        if ((dirtyFlags & 0x204L) != 0) {
            placeholderAl_375x290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
                if (item != null) {
                    // read item.bannerDetailImage
                    ItemBannerDetailImage = item.getBannerDetailImage();
                    // read item.name
                    ItemName = item.getName();
                }
        }
        // Bit 0x8 or a full bind re-reads the action bar background; a null theme model leaves the
        // colour null.
        if ((dirtyFlags & 0x208L) != 0) {



                if (actionbarThemeModel != null) {
                    // read actionbarThemeModel.colorBg
                    actionbarThemeModelColorBg = actionbarThemeModel.getColorBg();
                }
        }
        // The listener is re-read only when vm itself is replaced (0x20), not when its LiveData
        // values change.
        if ((dirtyFlags & 0x220L) != 0) {



                if (vm != null) {
                    // read vm::getListener
                    vmListener = vm.getListener();
                }
        }
        // The heading font comes from Style2 and depends on no variable, so only a full bind
        // applies it.
        if ((dirtyFlags & 0x200L) != 0) {
            // read font_base_Heading2
            fontBaseHeading2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
        }

        // 0x221 covers a new vm, a new button model value and a full bind.
        if ((dirtyFlags & 0x221L) != 0) {



                if (vm != null) {
                    // read vm.getActionButtonDisplayModelLiveData()
                    actionButtonDisplayModelLiveData = vm.getActionButtonDisplayModelLiveData();
                }
                // Registering on each pass moves observation to the current vm's LiveData; with a
                // null vm the LiveData stays null and slot 0 no longer follows the old one.
                updateLiveDataRegistration(0, actionButtonDisplayModelLiveData);


                if (actionButtonDisplayModelLiveData != null) {
                    // read vm.getActionButtonDisplayModelLiveData().getValue()
                    actionButtonDisplayModelLiveDataValue = actionButtonDisplayModelLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x222L) != 0) {



                if (vm != null) {
                    // read vm.getLoading()
                    loadingLiveData = vm.getLoading();
                }
                // Slot 1 is re-registered the same way for the loading LiveData.
                updateLiveDataRegistration(1, loadingLiveData);


                if (loadingLiveData != null) {
                    // read vm.getLoading().getValue()
                    loadingLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(loadingLiveData.getValue());
                }


                if((dirtyFlags & 0x222L) != 0) {
                    // Per the flag mapping, 0x800 marks a true loading value and 0x400 a false
                    // one; both go into the local copy only.
                    if(loadingLiveDataValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read vm.getLoading().getValue() ? View.VISIBLE : View.GONE
                    loadingLiveDataValueViewVISIBLEViewGONE = ((loadingLiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All values are read before any view is written; each write below reuses the same mask as
        // its read block.
        if ((dirtyFlags & 0x208L) != 0) {

            // The colour Integer is turned into a drawable and set as the action bar background,
            // and then the whole theme model is handed to the bar.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionBar, androidx.databinding.adapters.Converters.convertColorToDrawable(actionbarThemeModelColorBg));
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // 0x240: the action bar display model changed (0x40) or a full bind.
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.btnReserve.setListener(vmListener);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Gets the LiveData's current value, which is null until the view model posts one.
            this.btnReserve.setModel(actionButtonDisplayModelLiveDataValue);
        }
        // 0x300: the button theme changed (0x100) or a full bind.
        if ((dirtyFlags & 0x300L) != 0) {

            this.btnReserve.setThemeModel(btnThemeModel);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            // Passes the item's detail image URL and the fixed 375x290 placeholder; every other
            // option of loadImage is left null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivDetailBanner, null, null, ItemBannerDetailImage, null, placeholderAl_375x290, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailTitle, ItemName);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDetailTitle, fontBaseHeading2);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            // Uses the project's setAppVisibility adapter rather than setVisibility directly, with
            // the VISIBLE or GONE value worked out above.
            com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, loadingLiveDataValueViewVISIBLEViewGONE);
        }
        // 0x210: the loading display model changed (0x10) or a full bind.
        if ((dirtyFlags & 0x210L) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getActionButtonDisplayModelLiveData()
        flag 1 (0x2L): vm.getLoading()
        flag 2 (0x4L): item
        flag 3 (0x8L): actionbarThemeModel
        flag 4 (0x10L): loadingModel
        flag 5 (0x20L): vm
        flag 6 (0x40L): actionbarModel
        flag 8 (0x100L): btnThemeModel
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.getLoading().getValue() is false
        flag 11 (0x800L): vm.getLoading().getValue() is true
    flag mapping end*/
}
