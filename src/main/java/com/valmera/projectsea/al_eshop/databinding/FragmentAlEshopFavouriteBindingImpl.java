/*
 * Concrete binding for the favourites layout, driven by a bit set of dirty flags. Flag 0x1 marks
 * the view model's emptyState flow, 0x2 the loading model, 0x4 the view model and 0x8 the static
 * content. The setters raise their bit and request a rebind. A value emitted by the registered
 * StateFlow comes back through onFieldChange and raises 0x1. executeBindings takes and clears the
 * flags under the lock, then uses masks to decide which views to touch. It re-reads emptyState on
 * 0x1, 0x4 or 0x8, and it re-applies the image, font and title text only on 0x8. It pushes the
 * loading model only on 0x2 or 0x8. invalidateAll raises 0x8, and 0x8 is part of every mask, so a
 * full invalidate rebinds everything.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.R;

public class FragmentAlEshopFavouriteBindingImpl extends FragmentAlEshopFavouriteBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no expressions get the fixed slots 5 and 6. Slots 0 to 4 hold the
        // tagged views that carry expressions.
        sViewsWithIds.put(R.id.actionBar, 5);
        sViewsWithIds.put(R.id.mainRecyclerView, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    public FragmentAlEshopFavouriteBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array length of 7 covers indexes 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAlEshopFavouriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field slot 0, which updateStateFlowRegistration uses for the
        // emptyState flow.
        super(bindingComponent, root, 1
            , (com.valmera.projectsea.al_eshop.ui.ALEshopActionBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        this.noResultContainer.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Raises 0x8, the flag included in every mask, so the first pass sets the image, text,
        // visibility and loading model.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingModel == variableId) {
            setLoadingModel((com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valmera.projectsea.al_eshop.favourite.ALEshopFavouriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingModel(@androidx.annotation.Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new loading model updates vLoading and leaves
            // the other views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }
    @Override
    public void setVm(@androidx.annotation.Nullable com.valmera.projectsea.al_eshop.favourite.ALEshopFavouriteViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xd. For example, setVm alone gives 0x4 & 0xd = 4, so the
            // flow is re-registered and the visibility is recomputed, while 0x4 & 0x8 = 0 and 0x4
            // & 0xa = 0 skip the static content and the loading view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, and it holds the emptyState flow. Any other id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onEmptyStateChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onEmptyStateChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> EmptyState, int fieldId) {
        // A StateFlow emission arrives with BR._all. Setting 0x1 and returning true lets the base
        // class schedule a rebind that re-reads the flow's value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives
            // mid-pass raises new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> vmEmptyState = null;
        boolean emptyStateValue = false;
        com.valmera.projectsea.al_eshop.favourite.ALEshopFavouriteViewModel vm = mVm;
        int vmEmptyStateValueViewVISIBLEViewGONE = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;

        // Mask 0xd covers 0x1 (flow emitted), 0x4 (new view model) and 0x8 (full invalidate).
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.emptyState
                    vmEmptyState = vm.isEmptyState();
                }
                // Registration runs even when vmEmptyState is null, which detaches any listener on
                // the previous flow from slot 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmEmptyState);

                // read vm.emptyState.getValue()
                emptyStateValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyState != null ? vmEmptyState.getValue() : null);
            // The branch bits are written only to the local copy, and nothing later in the pass
            // reads them.
            if((dirtyFlags & 0xdL) != 0) {
                if(emptyStateValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vm.emptyState.getValue() ? View.VISIBLE : View.GONE
                vmEmptyStateValueViewVISIBLEViewGONE = ((emptyStateValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Fetched only on a full invalidate, because Style1's font does not depend on any
        // variable.
        if ((dirtyFlags & 0x8L) != 0) {



                body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The image is given as a literal file name, and every other optional argument is
            // null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.imageView, null, "K11oneapp_al_result_empty.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.textView, body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.textView, "v5_al_eshop_fav_list_empty_state_title", null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.noResultContainer.setVisibility(vmEmptyStateValueViewVISIBLEViewGONE);
        }
        // Mask 0xa covers 0x2 (new loading model) and 0x8 (full invalidate). A null model is
        // passed through as it is.
        if ((dirtyFlags & 0xaL) != 0) {

            this.vLoading.setModel(loadingModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.emptyState
        flag 1 (0x2L): loadingModel
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.emptyState.getValue() ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): vm.emptyState.getValue() ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
