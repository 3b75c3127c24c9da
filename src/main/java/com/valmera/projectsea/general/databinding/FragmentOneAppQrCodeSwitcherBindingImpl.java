/*
 * Has no variables or observed data, so its single dirty bit 0x1 is set only by invalidateAll.
 * executeBindings then sets the close icon image and two content descriptions once. Later calls do
 * nothing until invalidateAll runs again.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.general.R;

public class FragmentOneAppQrCodeSwitcherBindingImpl extends FragmentOneAppQrCodeSwitcherBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * vClickArea has an id but no binding, so it is found by id into slot 4; slots 1 to 3 are
     * tagged views and slot 0 is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vClickArea, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1 so bindings stay pending until the constructor's invalidateAll narrows the mask
     * to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentOneAppQrCodeSwitcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentOneAppQrCodeSwitcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the tags that let mapBindings locate the bound views.
        this.ivClose.setTag(null);
        this.ivCloseBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vp2.setTag(null);
        setRootTag(root);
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
            // Returns true for every id without storing anything, since the layout declares no
            // variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no slot ever reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a second executeBindings without
        // invalidateAll skips all work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        com.valmera.projectsea.base.appflow.AssetFile.Image closeIcon = null;

        if ((dirtyFlags & 0x1L) != 0) {

                    // The placeholder is fetched only on a full pass and passed to loadImage along
                    // with the file name.
                    closeIcon = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getK11_72x72();
        }




        if ((dirtyFlags & 0x1L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivClose, null, "K11oneapp_gen_close_white.png", null, null, closeIcon, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.ivCloseBg, "button_memberQR_close");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.vp2, "scroll_memberQR");
        }
    }
}
