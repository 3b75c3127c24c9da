/*
 * Builds and refreshes the checkout remark layout, whose remark label and remark input get their
 * fonts and text keys from bindings. The constructor takes the seven views found by mapBindings,
 * passes six of them to the superclass and keeps the root layout. It then calls invalidateAll,
 * which raises the single dirty flag 0x1 and schedules a rebind. executeBindings later takes and
 * clears that flag under the lock and applies the Style1 fonts and text keys to the two views. The
 * layout declares no variables or observables, so setVariable and onFieldChange accept input but
 * change nothing.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.view.View;

import com.valmera.projectsea.al_eshop.R;

public class FragmentAlEshopCheckoutRemarkBindingImpl extends FragmentAlEshopCheckoutRemarkBinding  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expressions get fixed slots 3 to 6 in the bindings
        // array. Slots 0 to 2 are the root, label and input, which mapBindings finds through their
        // layout tags.
        sViewsWithIds.put(R.id.ivIndicator, 3);
        sViewsWithIds.put(R.id.actionBar, 4);
        sViewsWithIds.put(R.id.saveButton, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAlEshopCheckoutRemarkBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 7 is the length of the bindings array, one slot for each index from 0 to 6 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentAlEshopCheckoutRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked. The casts follow the superclass
        // parameter order, not the array index order, so each index must match the view named at
        // that position.
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.al_eshop.ui.ALEshopActionBar) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.valmera.projectsea.base.ui.loading.OneAppLoadingView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[5]
            );
        // These views carried the tags that mapBindings used to find them. The tags are cleared
        // once the views are captured.
        this.remarkInput.setTag(null);
        this.remarkLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the root view to this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        // Raises flag 0x1 so the first executeBindings applies fonts and text. Without it, the
        // views would keep their plain layout styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in because 0x1 is the only flag this
                // binding has.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so an invalidate that arrives during
        // the pass leaves a fresh flag for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase body1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase iconText = null;

        // Both checks test the same flag: the first fetches the fonts and the second applies them.
        // When the flag is clear, neither view is touched.
        if ((dirtyFlags & 0x1L) != 0) {



                body1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                iconText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.remarkInput, body1);
            // The same key serves as the input's hint and, below, as the label's text.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setHintKey(this.remarkInput, "v5_al_eshop_checkout_remark_drawer_enter_title");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.remarkLabel, iconText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.remarkLabel, "v5_al_eshop_checkout_remark_drawer_enter_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
