/*
 * Binds one list item to its views: setItem stores the item, sets bit 0x1 and requests a rebind,
 * and executeBindings then copies the logo, address and display name into the three views. Only
 * two bits exist, the item and full refresh 0x2, and both fall in the single 0x3 mask, so every
 * pass with work rewrites all three views together. A null item still runs the pass, with the
 * forest placeholder and null strings.
 */
package com.valmera.projectsea.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.home.BR;

public class ViewForestSportLifeStyleListItemBindingImpl extends ViewForestSportLifeStyleListItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both lookup tables are null: there are no included layouts and no views located by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewForestSportLifeStyleListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the logo at 1, the name at 2 and the address at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewForestSportLifeStyleListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is logo, address, name, so the address comes from slot 3 and the name
        // from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivStyleLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 falls inside the 0x3 mask, so the first pass binds even
                // if setItem is never called.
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
        // Any id other than BR.item returns false so callers can tell the variable was not taken;
        // a wrong type for BR.item throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.home.forest.sportandlifestyle.model.ForestSportLifeStyleListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.valmera.projectsea.home.forest.sportandlifestyle.model.ForestSportLifeStyleListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Copying and clearing under the lock lets a setItem call made during the pass set its
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.home.forest.sportandlifestyle.model.ForestSportLifeStyleListItem item = mItem;
        java.lang.String itemLogo = null;
        java.lang.String itemAddress = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderForest_72x72 = null;
        java.lang.String itemDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read Placeholder.INSTANCE.getForest_72x72()
                placeholderForest_72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getForest_72x72();


                // With a null item, the logo, address and display name stay null and are still
                // passed to the helpers below.
                if (item != null) {
                    // read item.getLogo()
                    itemLogo = item.getLogo();
                    // read item.getAddress()
                    itemAddress = item.getAddress();
                    // read item.getDisplayName()
                    itemDisplayName = item.getDisplayName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The item's logo string fills the fourth argument and the placeholder the sixth;
            // every other argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivStyleLogo, null, null, itemLogo, null, placeholderForest_72x72, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAddress, itemAddress, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvName, itemDisplayName, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
