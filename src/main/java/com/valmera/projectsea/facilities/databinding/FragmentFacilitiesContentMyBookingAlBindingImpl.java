/*
 * Binds the my-booking content layout, which has no variables. Its only bound values are the
 * empty-state image, font and text key. The constructor maps the views and marks a full
 * invalidation. The first executeBindings then applies those fixed values once, after which no
 * flag is set again unless invalidateAll is called.
 */
package com.valmera.projectsea.facilities.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.facilities.R;

public class FragmentFacilitiesContentMyBookingAlBindingImpl extends FragmentFacilitiesContentMyBookingAlBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The RecyclerView and the Group are id-only views in slots 3 and 4, after the bound image in
     * slot 1 and the text in slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMyBooking, 3);
        sViewsWithIds.put(R.id.groupEmpty, 4);
    }

    public FragmentFacilitiesContentMyBookingAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, ivEmptyList in 1, tvEmptyMessage in 2, rvMyBooking in 3 and
        // groupEmpty in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public FragmentFacilitiesContentMyBookingAlBindingImpl(DataBindingComponent bindingComponent, View root,
                                                            Object[] bindings) {
        // Field count 0: no LiveData or observable is watched, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Only the two bound views and the root carried tags for mapBindings, so only they are
        // cleared.
        this.ivEmptyList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmptyMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit, and it means every bound view must be refreshed.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and the field cleared under the lock, so a call to
            // invalidateAll during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase mdMdBodyBody2Style = null;

        if ((dirtyFlags & 0x1L) != 0) {
            // The body style is looked up only when the full-invalidation bit is set, because no
            // variable feeds it.
            mdMdBodyBody2Style = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The empty-state image, font and text key are all fixed. They are set together on a
            // full pass and are not touched by later passes that have no bits set.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivEmptyList, null, "K11oneapp_al_result_empty.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEmptyMessage, mdMdBodyBody2Style);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvEmptyMessage, "v4_al_nework_facilities_myBooking_list_empty_placeholder", null);
        }
    }
}
