/*
 * Applies the fixed styling of the handover address option row: a constant arrow icon key on
 * ivArrow and the Style1 subheading font on tvTitle. There are no variables, so the only dirty bit
 * is 0x1, which invalidateAll sets from the constructor. The first executeBindings applies both
 * values and clears the bit. Later passes change nothing until invalidateAll is called again.
 */
package com.valmera.projectsea.key_app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

public class ViewHandoverAddressOptionItemBindingImpl extends ViewHandoverAddressOptionItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    // 0x1: rebind everything
    public long mDirtyFlags = -1L;

    public ViewHandoverAddressOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root 0, tvTitle 1, ivArrow 2. sViewsWithIds is null because all three views are
        // found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewHandoverAddressOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.ivArrow.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit this binding uses. hasPendingBindings stays true until
                // executeBindings clears it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes are ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase style1SubHeading = null;

        // The subheading font is read only when a refresh is pending. Otherwise it stays null, but
        // in that case the writes below are skipped as well.
        if ((dirtyFlags & 0x1L) != 0) {
            // read Style1.INSTANCE
            style1SubHeading = Style1.INSTANCE.getSubHeading();
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Both values are constants, so running this block again through invalidateAll gives
            // the same result.
            LayoutUtilKt.loadImage(this.ivArrow, null, "K11oneapp_al_collapse_brown.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.tvTitle, style1SubHeading);
        }
    }
}
