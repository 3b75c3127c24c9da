/*
 * Binds a ConfirmResidentContentItem to a row made of a root ConstraintLayout, two text views and
 * a right-hand image. Setters record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * affected values into the views. Bit 0x1 marks a new item and bit 0x2 marks the one-time styling
 * (fonts and the fixed icon). The constructor sets 0x2 through invalidateAll, so the first pass
 * applies the styles and also, through the 0x3 mask, the item texts.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.base.appflow.AssetFile;

public class ViewConfirmResidentItemBindingImpl extends ViewConfirmResidentItemBinding {

    /**
     * Both tables are null, so the layout has no included layouts and no views found by id alone;
     * mapBindings locates every view through its binding tag.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewConfirmResidentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a four-slot array: slot 0 is the root
        // layout and slots 1 to 3 are the tagged children that the next constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewConfirmResidentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, which leaves the
        // view's tag free for other code.
        this.ivRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDisplayText.setTag(null);
        this.tvStepTitle.setTag(null);
        // Ties this binding to the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; the item is still
                // refreshed because the item checks use the 0x3 mask, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled. Any other id returns false so the caller can tell the variable
        // is not in this layout; a value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.assetregister.al.resident.newresident.confirm.model.ConfirmResidentContentItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.assetregister.al.resident.newresident.confirm.model.ConfirmResidentContentItem Item) {
        this.mItem = Item;
        // Only the flag update is locked; the field itself is written before the lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared together, so a setter that runs during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayText = null;
        com.valmera.projectsea.assetregister.al.resident.newresident.confirm.model.ConfirmResidentContentItem item = mItem;
        java.lang.String itemStepTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody1 = null;
        AssetFile.Image placeholderAl72x72 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleIconText = null;

        // Example: setItem alone leaves the flags at 0x1; 0x1 & 0x3 is nonzero, so the texts are
        // re-read, while 0x1 & 0x2 is zero, so the styles are skipped. A null item leaves both
        // texts null, which clears the two text views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.displayText
                    itemDisplayText = item.getDisplayText();
                    // read item.stepTitle
                    itemStepTitle = item.getStepTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.getBody1()
                styleBody1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.getAl_72x72()
                placeholderAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
                // read com.valmera.projectsea.base.utils.style.font.Style1.getIconText()
                styleIconText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The icon is loaded by asset name with the 72x72 placeholder. It does not depend on
            // the item, so it runs only on the full 0x2 pass.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivRight, null, "K11oneapp_al_collapse_brown.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDisplayText, styleBody1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStepTitle, styleIconText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDisplayText, itemDisplayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStepTitle, itemStepTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
