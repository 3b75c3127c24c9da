/*
 * Binds the content-list layout: a loading view driven by a nullable loading model, and an
 * empty-state image and message that are fixed values. setLoadingModel marks bit 0x1 and requests
 * a rebind, and invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the
 * lock, applies the loading model when either bit is set, and applies the empty-state image, font
 * and text only on a full invalidation.
 */
package com.valmera.projectsea.trade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.trade.BR;
import com.valmera.projectsea.trade.R;

public class FragmentAlResidenceTradePlatformContentListBindingImpl extends FragmentAlResidenceTradePlatformContentListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no expressions but get slots 4 and 5 so the superclass fields can
        // be filled; slots 1 to 3 are the views bound below.
        sViewsWithIds.put(R.id.rvTradeItemList, 4);
        sViewsWithIds.put(R.id.groupEmpty, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; the constructor replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentAlResidenceTradePlatformContentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 for the root through 5 for the empty-state group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAlResidenceTradePlatformContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[3]
            );
        this.ivEmptyList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmptyMessage.setTag(null);
        this.vLoading.setTag(null);
        setRootTag(root);
        // Ensures the first pass sets the empty-state content and hands the loading view its
        // initial model, null until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no variable, so the flag mapping lists it as null; it only forces
                // a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        else {
            variableSet = false;
        }
            // False for any id other than loadingModel.
            return variableSet;
    }

    @Override
    public void setLoadingModel(@Nullable com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel LoadingModel) {
        this.mLoadingModel = LoadingModel;
        synchronized(this) {
            // Bit 0x1 is the loadingModel flag, set under the lock that executeBindings also
            // takes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel loadingModel = mLoadingModel;
        // Stays null unless the invalidation bit is set, and in that case it is assigned before it
        // is used.
        com.valmera.projectsea.base.utils.style.font.FontBase sty1BodyMd = null;

        // Example: after only a model change the flags are 0x1, 0x1 & 0x3 = 1, so the model is
        // applied; after construction they are 0x2, which also matches.
        if ((dirtyFlags & 0x3L) != 0) {
            this.vLoading.setModel(loadingModel);
        }
        // The values below are constant, so they are applied only on a full invalidation; a model
        // change alone gives 0x1 & 0x2 = 0 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            sty1BodyMd = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivEmptyList, null, "K11oneapp_al_result_empty.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmptyMessage, sty1BodyMd);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEmptyMessage, "v4_al_resi_trade_my_list_empty_placeholder", null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loadingModel
        flag 1 (0x2L): null
    flag mapping end*/
}
