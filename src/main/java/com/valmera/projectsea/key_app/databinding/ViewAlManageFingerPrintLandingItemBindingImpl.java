/*
 * Fills one fingerprint row from an ALManageFingerPrintLandingItem.Item: the name goes into
 * tvFingerPrintName, while the edit and fingerprint images and the name font come from fixed
 * values. Two dirty bits drive the work, 0x1 for a new item and 0x2 for a full rebind. setItem and
 * invalidateAll set them and schedule a rebind. executeBindings reads and clears them, then redoes
 * only the parts each bit covers.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.model.ALManageFingerPrintLandingItem;

public class ViewAlManageFingerPrintLandingItemBindingImpl extends ViewAlManageFingerPrintLandingItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivFingerPrintBg has no binding expression, so it is found by id and put in slot 4; the
        // other views come from their tags in slots 0 to 3.
        sViewsWithIds.put(R.id.ivFingerPrintBg, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlManageFingerPrintLandingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewAlManageFingerPrintLandingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivEdit.setTag(null);
        this.ivFingerPrint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFingerPrintName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is dropped; the 0x2 pass still
                // rereads mItem because the name block tests 0x3, so the name stays current.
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
        // Only BR.item is accepted; any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((ALManageFingerPrintLandingItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ALManageFingerPrintLandingItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in under the lock, so a rebind already pending for 0x2 keeps its
            // full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside an Item after setItem do not
        // reach the views; call setItem again to refresh the name.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setItem on another thread during this pass sets
            // a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.model.ALManageFingerPrintLandingItem.Item item = mItem;
        AssetFile.Image appSizeXxxhdpiImageAl72x72Value = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1EmphasisValue = null;
        java.lang.String itemName = null;

        // Example: after the first pass, setItem gives dirtyFlags 0x1. Since 0x1 & 0x3 is nonzero
        // the name is reread, while 0x1 & 0x2 is zero, so images and font are left alone. A null
        // item leaves itemName null, and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        // Styles and images depend on no variable, so they are applied only on the full pass,
        // which the constructor's invalidateAll triggers first.
        if ((dirtyFlags & 0x2L) != 0) {

                    // read com.valmera.projectsea.base.utils.style.font.Style1.getBody1Emphasis()
                    style1Body1EmphasisValue = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
                    // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.getAl_72x72()
                    appSizeXxxhdpiImageAl72x72Value = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivEdit, null, "K11oneapp_al_edit_style2.png", null, null, appSizeXxxhdpiImageAl72x72Value, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivFingerPrint, null, "K11oneapp_al_touch_id.png", null, null, appSizeXxxhdpiImageAl72x72Value, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvFingerPrintName, style1Body1EmphasisValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFingerPrintName, itemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
