/*
 * Binds one verification item view. It holds references to a frame, a container, an image view and
 * a title text, and pushes an item model, a title font and a title colour into them. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, then updates only the views whose bits are set.
 * invalidateAll sets the separate 0x8 bit, which every mask in executeBindings includes, so a full
 * pass refreshes every view.
 */
package com.valmera.projectsea.one_login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.one_login.BR;

public class FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBindingImpl extends FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null because the layout has no included layouts and no views looked up by id,
        // so mapBindings finds all four views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    public final android.widget.FrameLayout frameRoot;
    @NonNull
    public final android.widget.TextView tvTitle;

    public FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots, one per tagged view, and the indices read in the
        // next constructor must match those slots: 0 frame, 1 container, 2 image, 3 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentDialogOneLoginRegisterVerifyBuWithKdpItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields means nothing here is watched for changes, which is why
        // onFieldChange has no cases; slot 2 is handed to the superclass as its image view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            );
        // Each tag is cleared once the view has been found, so binding tags do not stay on the
        // views.
        this.imageFilterView.setTag(null);
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.clContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clContainer.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills all views even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so bits left by earlier setters are
                // replaced; 0x8 alone still matches every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidate bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
            if (BR.item == variableId) {
                setItem((com.valmera.projectsea.one_login.register.verify_bu_with_kdp.OneLoginRegisterVerifyBUWithKDPItem) variable);
            }
            else if (BR.titleFont == variableId) {
                setTitleFont((com.valmera.projectsea.base.utils.style.font.FontBase) variable);
            }
            else if (BR.titleColor == variableId) {
                // The Integer is unboxed for setTitleColor, so a null value throws
                // NullPointerException.
                setTitleColor((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_login.register.verify_bu_with_kdp.OneLoginRegisterVerifyBUWithKDPItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 selects the item block in executeBindings (mask 0x9).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind queues a pass instead of binding now, so bits from several setters are
        // handled together in one executeBindings.
        super.requestRebind();
    }
    @Override
    public void setTitleFont(@Nullable com.valmera.projectsea.base.utils.style.font.FontBase titleFont) {
        this.mTitleFont = titleFont;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleFont);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(int titleColor) {
        this.mTitleColor = titleColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs while views
            // are being updated sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageKey = null;
        java.lang.String itemTitleKey = null;
        com.valmera.projectsea.one_login.register.verify_bu_with_kdp.OneLoginRegisterVerifyBUWithKDPItem item = mItem;
        java.lang.String itemElementId = null;
        com.valmera.projectsea.base.utils.style.font.FontBase titleFont = mTitleFont;
        int titleColor = mTitleColor;
        int titleColorGetContextGetColorTitleColor = 0;

        // 0x9 means item or full invalidate. Example: only setTitleColor was called, so flags are
        // 0x4; 0x4 & 0x9 is 0, and the image, description and title text are left alone.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the three keys stay null, and null is still passed to the
                // helpers below.
                if (item != null) {
                    // read item.imageKey
                    itemImageKey = item.getImageKey();
                    // read item.titleKey
                    itemTitleKey = item.getTitleKey();
                    // read item.elementId
                    itemElementId = item.getElementId();
                }
        }
        // 0xc means titleColor or full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {

                // read getRoot().getContext().getColor(titleColor)
                titleColorGetContextGetColorTitleColor = getRoot().getContext().getColor(titleColor);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.imageFilterView, null, itemImageKey, null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.clContainer, itemElementId);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvTitle, itemTitleKey, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvTitle.setTextColor(titleColorGetContextGetColorTitleColor);
        }
        // 0xa means titleFont or full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, titleFont);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): titleFont
        flag 2 (0x4L): titleColor
        flag 3 (0x8L): null
    flag mapping end*/
}
