/*
 * Photo viewer binding with no variables and no observed fields. Its one styling pass loads the
 * back arrow image into an ImageView and applies a font style to the counter text. invalidateAll
 * sets bit 0x1 and executeBindings acts only when that bit is set, so the views are styled after
 * construction and again only after another invalidateAll.
 */
package com.valmera.projectsea.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.R;

public class ActivityBasicPhotoViewerBindingImpl extends ActivityBasicPhotoViewerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vp_photo and button_back carry ids but no binding expressions, so they are mapped by id
        // into slots 3 and 4. The root, the counter and the image take slots 0 to 2 from their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp_photo, 3);
        sViewsWithIds.put(R.id.button_back, 4);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ActivityBasicPhotoViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the indices 0 to 4 read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityBasicPhotoViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvPhotoCounter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit this binding uses.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null unless bit 0x1 is set; it is read from Style1's shared instance.
        com.valmera.projectsea.base.utils.style.font.FontBase extraSmallTitle = null;
        if ((dirtyFlags & 0x1L) != 0) {

            extraSmallTitle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getExtraSmallTitle();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The image name is passed as the second argument, with null for every other option of
            // loadImage.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView2, null, "K11oneapp_gen_back_white.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPhotoCounter, extraSmallTitle);
        }
    }
}
