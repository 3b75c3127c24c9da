/*
 * Binds the promo-code layout by resolving its root, loading view, button, input and icon into
 * fields, then applying fixed styling each time it is invalidated. The constructor maps the views,
 * clears their tags and calls invalidateAll, which sets one dirty bit and requests a rebind.
 * executeBindings later takes that bit under the object's lock and pushes a font, a hint key and
 * an image name into three of the views. No variables or observable fields are tracked, so only
 * invalidateAll marks it dirty.
 */
package com.valmera.projectsea.al_eshop.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_eshop.R;

public class AlEshopPromoCodeViewBindingImpl extends AlEshopPromoCodeViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the loading view in slot 4 of the five-slot array from mapBindings; slots 0 to 3
        // hold the root and the views located by binding tags.
        sViewsWithIds.put(R.id.loadingView, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AlEshopPromoCodeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AlEshopPromoCodeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags served only to find these views in mapBindings, so they are cleared once the
        // fields hold the views.
        this.mboundView0.setTag(null);
        this.promoCodeButton.setTag(null);
        this.promoCodeInput.setTag(null);
        this.successIcon.setTag(null);
        setRootTag(root);
        // Must come after the fields are assigned, because the rebind it requests reads
        // promoCodeButton, promoCodeInput and successIcon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag executeBindings checks, so the next pass runs with
                // exactly this bit.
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
        // Returns true for any variableId and stores nothing.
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
        synchronized(this) {
            // Reading and clearing under the lock means an invalidateAll racing with this method
            // sets the bit again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase styleSubHeading = null;

        if ((dirtyFlags & 0x1L) != 0) {

                // read Style1.INSTANCE.subHeading
                styleSubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.promoCodeButton, styleSubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setHintKey(this.promoCodeInput, "v5_al_eshop_checkout_promotion_code_placeholder");
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.successIcon, null, "K11oneapp_gen_success.png", null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
