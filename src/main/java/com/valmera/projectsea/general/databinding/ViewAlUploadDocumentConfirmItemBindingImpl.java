/*
 * Binds an UploadDocumentConfirmContentItem to a row made of a ConstraintLayout root, a step-title
 * text, a display text and a right-hand image. The row takes its texts from the item and its fonts
 * and image from fixed style values. setItem, also reached through setVariable, raises bit 0x1 of
 * mDirtyFlags, and invalidateAll sets it to 0x2, the bit for the fixed style values. Each of these
 * then requests a rebind. executeBindings copies and clears the flags under the object lock, then
 * reapplies only the groups whose bits were set.
 */
package com.valmera.projectsea.general.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.general.BR;

public class ViewAlUploadDocumentConfirmItemBindingImpl extends ViewAlUploadDocumentConfirmItemBinding {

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

    public ViewAlUploadDocumentConfirmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 4 bound views, with no included layouts and no id map.
        // The three-argument constructor then casts entries from the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAlUploadDocumentConfirmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched, so onFieldChange can
        // always return false. Indices 3, 2 and 1 feed ivRight, tvDisplayText and tvStepTitle, in
        // the order the superclass constructor declares them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null once the view has been found.
        this.ivRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDisplayText.setTag(null);
        this.tvStepTitle.setTag(null);
        setRootTag(root);
        // The initial full invalidation makes the first executeBindings apply fonts and the image
        // even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces the all-ones starting value with only the style
                // bit. If setItem runs afterwards, the flags become 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass of executeBindings is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is recognised; any other id returns false and leaves the binding unchanged.
        // A value that is not an UploadDocumentConfirmContentItem fails at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.general.al.uploaddocument.model.UploadDocumentConfirmContentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.general.al.uploaddocument.model.UploadDocumentConfirmContentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending style bit, and the lock pairs with the copy-and-clear in
            // executeBindings so a flag raised meanwhile is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a change arriving during this pass sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase stylePlaceholderStyleBody1 = null;
        com.valmera.projectsea.general.al.uploaddocument.model.UploadDocumentConfirmContentItem item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase styleIconTextStyleIconText = null;
        java.lang.String itemStepTitle = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image stylePlaceholderAl72x72Image = null;

        // Mask 0x3 runs the getters on an item change or a full invalidation. With a null item
        // both strings stay null and the text views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.displayText
                    itemDisplayText = item.getDisplayText();
                    // read item.stepTitle
                    itemStepTitle = item.getStepTitle();
                }
        }
        // Style values do not depend on the item, so they are read only when bit 0x2 is set. For
        // example, flags 0x1 from setItem alone skip this block.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE.getBody1()
                stylePlaceholderStyleBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read Placeholder.INSTANCE.getAl_72x72()
                stylePlaceholderAl72x72Image = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
                // read Style1.INSTANCE.getIconText()
                styleIconTextStyleIconText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Loads the fixed collapse asset into the right-hand image, using the 72x72
            // placeholder image.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivRight, null, "K11oneapp_al_collapse_brown.png", null, null, stylePlaceholderAl72x72Image, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDisplayText, stylePlaceholderStyleBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStepTitle, styleIconTextStyleIconText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Texts are written after the fonts within the same pass.
            TextViewBindingAdapter.setText(this.tvDisplayText, itemDisplayText);
            TextViewBindingAdapter.setText(this.tvStepTitle, itemStepTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
