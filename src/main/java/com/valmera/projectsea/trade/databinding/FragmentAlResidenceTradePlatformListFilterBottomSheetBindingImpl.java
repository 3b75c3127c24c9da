/*
 * Binds the filter bottom sheet: it keeps the see-result button in step with the view model's
 * action button LiveData and the theme model. On full invalidation it also sets the close icon,
 * fonts and two header text keys. setVm, setBtnThemeModel and the LiveData callback only set bits
 * in mDirtyFlags under a lock and request a rebind. executeBindings takes and clears those bits
 * and runs the blocks whose masks match. Bit 0x8, set by invalidateAll at the end of construction,
 * is in every mask, so the first pass fills every bound view.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.trade.BR;
import com.valmera.projectsea.trade.R;

public class FragmentAlResidenceTradePlatformListFilterBottomSheetBindingImpl extends FragmentAlResidenceTradePlatformListFilterBottomSheetBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the views without binding expressions into slots 5 to 8 by their id; the
        // constructor casts them from those same indices.
        sViewsWithIds.put(R.id.ivIndicator, 5);
        sViewsWithIds.put(R.id.filterActionBar, 6);
        sViewsWithIds.put(R.id.viewCloseArea, 7);
        sViewsWithIds.put(R.id.rvFilterList, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings fills a 9-slot array (indices 0 to 8) that the other constructor casts by index.
     */
    public FragmentAlResidenceTradePlatformListFilterBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentAlResidenceTradePlatformListFilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the action button LiveData at slot 0.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tags mapBindings used to find these views.
        this.btnFilterSeeResult.setTag(null);
        this.ivActionBarClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvActionBarTitle.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // Must come last: it schedules the first executeBindings after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 alone, which every block mask in executeBindings includes.
                mDirtyFlags = 0x8L;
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
        // Returns false for ids other than vm and btnThemeModel, so the caller knows the variable
        // is not part of this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.trade.al.residence.tradeplatform.list.viewmodel.ALResidenceTradePlatformFilterViewModel) variable);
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
    public void setVm(@Nullable com.valmera.projectsea.trade.al.residence.tradeplatform.list.viewmodel.ALResidenceTradePlatformFilterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xb. A new view model re-reads the action button LiveData
            // but does not reapply the static texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setBtnThemeModel(@Nullable com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel BtnThemeModel) {
        this.mBtnThemeModel = BtnThemeModel;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, so only setThemeModel runs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.btnThemeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return onActionButtonLiveDataChanged((androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onActionButtonLiveDataChanged(androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> ActionButtonLiveData, int fieldId) {
        // A whole-object change (BR._all) marks bit 0x1. Any other fieldId returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change made during this pass marks a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.trade.al.residence.tradeplatform.list.viewmodel.ALResidenceTradePlatformFilterViewModel vm = mVm;
        androidx.lifecycle.LiveData<com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel> vmActionButtonLiveData = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel btnThemeModel = mBtnThemeModel;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel vmActionButtonLiveDataGetValue = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1IconText = null;

        // Mask 0xb covers the action button LiveData, vm and full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.actionButtonLiveData
                    vmActionButtonLiveData = vm.getActionButtonLiveData();
                }
                // Also runs with null, which drops the observer held for a previous view model.
                updateLiveDataRegistration(0, vmActionButtonLiveData);


                // A null LiveData or an unset value leaves the model null, and setModel then
                // receives null.
                if (vmActionButtonLiveData != null) {
                    // read vm.actionButtonLiveData.getValue()
                    vmActionButtonLiveDataGetValue = vmActionButtonLiveData.getValue();
                }
        }
        // Bit 0x8 comes only from invalidateAll, so the fonts are read once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {


                // read Style1.INSTANCE
                style1Heading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                // read Style1.INSTANCE
                style1IconText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
        }

        if ((dirtyFlags & 0xbL) != 0) {

            this.btnFilterSeeResult.setModel(vmActionButtonLiveDataGetValue);
        }
        // Mask 0xc covers a new theme model or full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnFilterSeeResult.setThemeModel(btnThemeModel);
        }
        // One-time setup independent of any variable: the close icon by image name, the title and
        // right-hand text fonts, and their text keys.
        if ((dirtyFlags & 0x8L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivActionBarClose, null, "K11oneapp_gen_close.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvActionBarTitle, style1Heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvActionBarTitle, "v4_al_general_filter_title_zero", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvRight, style1IconText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvRight, "v4_al_general_filter_clear_all", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionButtonLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): btnThemeModel
        flag 3 (0x8L): null
    flag mapping end*/
}
