/*
 * Binds the search screen layout to its view model. A long of dirty bits records what changed:
 * setVm sets 0x4, a change in the observed showClearButton LiveData sets 0x1, and invalidateAll
 * sets 0x8. executeBindings takes those bits and clears them under the lock. It applies fonts,
 * text keys and images only when 0x8 is set, and it recomputes the clear button's visibility when
 * any bit of 0xd is set.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

public class FragmentAlEshopSearchBindingImpl extends FragmentAlEshopSearchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 7 of the bindings array. mapBindings fills slots 0 to 4 from
        // tagged views, and the constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 5);
        sViewsWithIds.put(R.id.searchWrapper, 6);
        sViewsWithIds.put(R.id.searchRecyclerView, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlEshopSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAlEshopSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which holds the showClearButton LiveData.
        // The casts depend on the slot numbers above, so a change to the layout's views needs
        // matching changes in both places.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.cancelBtn.setTag(null);
        this.clearBtn.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchIcon.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass applies the static
        // styling as well as the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.al_eshop.search.ALEshopSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
    }
    @Override
    public void setVm(@Nullable com.valmera.projectsea.al_eshop.search.ALEshopSearchViewModel Vm) {
        // Bit 0x4 makes the next pass read showClearButton from the new model and move the slot 0
        // observer onto that model's LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowClearButton((com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowClearButton(com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> ShowClearButton, int fieldId) {
        // Only a whole-value change marks the binding dirty; any other fieldId returns false.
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
        // The flags are copied and zeroed inside the lock, so a change that arrives during the
        // pass sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmShowClearButtonViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.al_eshop.search.ALEshopSearchViewModel vm = mVm;
        com.valmera.projectsea.base.general.SingleLiveData<java.lang.Boolean> vmShowClearButton = null;
        boolean vmShowClearButtonValue = false;
        java.lang.Boolean vmShowClearButtonValueJavaLangObjectNull = null;
        com.valmera.projectsea.base.utils.style.font.FontBase font1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase font = null;

        if ((dirtyFlags & 0x8L) != 0) {

            com.valmera.projectsea.base.utils.style.font.Style1 style1INSTANCE = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;


                // read Style1.INSTANCE.getBody1()
                font = style1INSTANCE.getBody1();


                // read Style1.INSTANCE.getBody2Emphasis()
                font1 = style1INSTANCE.getBody2Emphasis();
        }
        // 0xd is 0x8 | 0x4 | 0x1. For example, after setVm alone the flags are 0x4: 0x4 & 0xd is
        // nonzero, so visibility is recomputed, but 0x4 & 0x8 is zero, so fonts and images are
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.showClearButton
                    vmShowClearButton = vm.getShowClearButton();
                }
                // When vm is null, passing null detaches any observer left over from an earlier
                // model.
                updateLiveDataRegistration(0, vmShowClearButton);


                // A null vm, a null LiveData or a null value each end as false through safeUnbox,
                // which makes the clear button GONE.
                if (vmShowClearButton != null) {
                    // read vm.showClearButton.getValue()
                    vmShowClearButtonValueJavaLangObjectNull = vmShowClearButton.getValue();
                }


                // read safeUnbox(vm.showClearButton.getValue())
                vmShowClearButtonValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowClearButtonValueJavaLangObjectNull);
            if((dirtyFlags & 0xdL) != 0) {
                if(vmShowClearButtonValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(vm.showClearButton.getValue()) ? View.VISIBLE : View.GONE
                vmShowClearButtonViewVISIBLEViewGONE = ((vmShowClearButtonValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.cancelBtn, font1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.cancelBtn, "v5_al_eshop_search_btn_cancel", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.clearBtn, null, "K11oneapp_al_close_style3.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.etSearch, font);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setHintKey(this.etSearch, "v5_al_eshop_search_field_placeholder");
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.searchIcon, null, "K11oneapp_al_search.png", null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.clearBtn.setVisibility(vmShowClearButtonViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
