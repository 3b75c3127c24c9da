/*
 * Fills the empty-state key row from an Empty item. Its message goes into the text view, and its
 * icon goes to loadImage for the image view together with a fixed 72x72 placeholder. setItem sets
 * dirty bit 0x1 and invalidateAll sets 0x2, and each asks for a rebind. executeBindings takes and
 * clears the bits under the object lock. It re-reads the message, icon and placeholder when any
 * bit in 0x3 is set, and applies the heading font only for 0x2.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;

public class ViewAlArtislockKeyEmptyBindingImpl extends ViewAlArtislockKeyEmptyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.valmera.projectsea.key_app.R.id.guideline, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlArtislockKeyEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 image, 2 message, 3 guideline. The constructor below casts each index
        // to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAlArtislockKeyEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The guideline gets no setTag(null) here, because it was located by id rather than by
        // tag.
        this.tvMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Storing 0x2 alone still rebinds the message and image, since 0x2 & 0x3 = 0x2 is
                // non-zero in executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Only BR.item is handled and other ids return false. An object of another type fails
            // this cast with ClassCastException.
            setItem((com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem.Empty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem.Empty Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing in 0x1 preserves a pending 0x2. On its own, 0x1 refreshes the message and
            // image but not the font.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valmera.projectsea.key_app.BR.item);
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
            // The snapshot and reset happen in one locked step, so changes made during the pass
            // mark fresh bits rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageKeyInfoItem.Empty item = mItem;
        com.valmera.projectsea.base.appflow.AssetFile.Image ItemIcon = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl72x72 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading2Font = null;
        java.lang.String ItemMsg = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72()
                    placeholderAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();

                if (item != null) {
                    // read item.msg
                    ItemMsg = item.getMsg();
                    // read item.icon
                    ItemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2()
                heading2Font = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon is the second argument and the placeholder the sixth; the other parameters
            // are passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivEmpty, ItemIcon, null, null, null, placeholderAl72x72, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, ItemMsg);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The heading font is set only on a full rebind (0x2), so setItem alone never changes
            // it.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMsg, heading2Font);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full rebind (fonts)
    flag mapping end*/
}
