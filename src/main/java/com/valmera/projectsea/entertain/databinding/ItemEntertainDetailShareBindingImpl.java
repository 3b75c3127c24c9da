/*
 * Applies fixed content to the share row: an icon image, a font and a text looked up by key. A
 * single dirty bit, set by invalidateAll, makes executeBindings do that work. Within this class
 * only invalidateAll sets the bit, so once a pass clears it, later passes change nothing.
 */
package com.valmera.projectsea.entertain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;

public class ItemEntertainDetailShareBindingImpl extends ItemEntertainDetailShareBinding {

    // Includes
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // IDs
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    // Widgets
    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final TextView tvShare;

    // Temp data
    public long dirtyFlags = -1;

    public ItemEntertainDetailShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at 0, ivShare at 1 and tvShare at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public ItemEntertainDetailShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so there are no observable fields to track.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);

        llShareButton.setTag(null);

        ivShare = (ImageView) bindings[1];
        ivShare.setTag(null);

        tvShare = (TextView) bindings[2];
        tvShare.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so an invalidateAll that comes later
        // stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Local data
        // Style
        FontBase IconText2FontBase = null;

        // Style
        if ((dirtyFlags & 1) != 0) {
            IconText2FontBase = Style2.INSTANCE.getIconText();
        }

        // With flags 1, 1 & 1 = 1, so the image, font and text are applied. With flags 0 this
        // block is skipped.
        if ((dirtyFlags & 1) != 0) {
            LayoutUtilKt.loadImage(ivShare, null, "K11oneapp_gen_share.webp", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(tvShare, IconText2FontBase);
            LayoutUtilKt.setAppPatchText(tvShare, "v5_k11_11skies_entertain_attraction_detail_share_btn", null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so it always returns false.
        return false;
    }
}
