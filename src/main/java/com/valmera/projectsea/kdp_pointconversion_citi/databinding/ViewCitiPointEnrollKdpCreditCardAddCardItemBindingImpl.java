/*
 * Concrete binding for the add-card item: it takes the root ConstraintLayout, the image and the
 * text out of the inflated tree and fills them with fixed values. The layout has no variables, so
 * the dirty bit 0x1 set in the constructor drives a single pass of executeBindings. That pass
 * loads the add image, sets the font and the text key, and gives the root an accessibility label.
 * Nothing sets the bit again unless invalidateAll is called.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCitiPointEnrollKdpCreditCardAddCardItemBindingImpl extends ViewCitiPointEnrollKdpCreditCardAddCardItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCitiPointEnrollKdpCreditCardAddCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 3 views: index 0 is the root, 1 the image and 2 the text.
        // The second constructor's casts rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewCitiPointEnrollKdpCreditCardAddCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags drops the markers that were used to locate the views; setRootTag then
        // links the root view back to this binding.
        this.ivAddCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddCard.setTag(null);
        setRootTag(root);
        // Field initialisers have already run by this point, so this replaces the all-ones start
        // value of mDirtyFlags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There are no variables to store, so any id is answered with true and ignored.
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
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase textViewFontSubHeading = null;
        if ((dirtyFlags & 0x1L) != 0) {



                // read Style1.subHeading
                textViewFontSubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAddCard, null, "K11oneapp_kdp_Add.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.mboundView0, "button_enrollment_card_add");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvAddCard, textViewFontSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAddCard, "v4_kdp_conversion_citi_enrollment_add_card_button", null);
        }
    }
    // dirty flag: 0x1L marks all bindings for rebinding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
