/*
 * Binds a selectable location row from an item carrying a tower name, address and image URL, plus
 * a nullable selected flag. Each setter sets one bit (0x1 for the item, 0x2 for selected) and
 * requests a rebind, and invalidateAll sets 0x4 to force a full refresh. executeBindings takes and
 * clears the bits under the lock and then updates only what changed: mask 0x5 for the image and
 * texts, 0x6 for the tick visibility and row background, and 0x4 alone for the tick icon and
 * fonts.
 */
package com.valmera.projectsea.assetregister.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.assetregister.BR;
import com.valmera.projectsea.assetregister.R;

public class ViewSelectionLocationNeworkItemBindingImpl extends ViewSelectionLocationNeworkItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdArray = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Read and written only under synchronized(this); the constructor's invalidateAll replaces the
     * initial -1 with 0x4.
     */
    public long dirtyFlags = -1L;

    public ViewSelectionLocationNeworkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, image at 1, name at 2, address at 3 and tick at 4, matching
        // the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdArray));
    }

    public ViewSelectionLocationNeworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the lookup tags left by mapBindings; the root view is then tagged with this
        // binding by setRootTag.
        this.ivLocation.setTag(null);
        this.ivTick.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTowerAddress.setTag(null);
        this.tvTowerName.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because every mask in executeBindings includes it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings swaps the bits to
            // zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Values of the wrong type throw ClassCastException; unknown ids return false without
        // changing state.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.model.SelectLocationNeworkItem.Item) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.model.SelectLocationNeworkItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 reloads the image, name and address but leaves the tick and background
            // alone.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 recomputes only the tick visibility and the background colour.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps any bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.model.SelectLocationNeworkItem.Item item = mItem;
        java.lang.Boolean selected = mSelected;
        java.lang.String itemTowerName = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl72x72 = null;
        java.lang.String itemTowerAddress = null;
        java.lang.String itemImgUrl = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1Emphasis = null;
        int rootLayoutAndroidColorBlue2RootLayoutAndroidColorWhite100 = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;
        int ivTickIntVisibility = 0;
        boolean selectedBoolean = false;

        // The placeholder is fetched for item changes as well as full refreshes because the
        // location image needs it; a null item leaves all three item strings null.
        if ((dirtyFlags & 0x5L) != 0) {

                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72()
                placeholderAl72x72 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
                if(item != null) {
                    // read item.towerName
                    itemTowerName = item.getTowerName();
                    // read item.towerAddress
                    itemTowerAddress = item.getTowerAddress();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                }
        }
        // The fonts depend on neither variable, so they are fetched only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
                com.valmera.projectsea.base.utils.style.font.Style1 style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                style1Body1Emphasis = style1.getBody1Emphasis();
                style1Body2 = style1.getBody2();
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null selected flag unboxes to false, giving a GONE tick and the
                // common_white_100 background.
                selectedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x6L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }

                // read selected ? @color/al_blue_2 : @color/common_white_100
                rootLayoutAndroidColorBlue2RootLayoutAndroidColorWhite100 = selectedBoolean ? androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, R.color.al_blue_2) : androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, R.color.common_white_100);
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
                ivTickIntVisibility = androidx.databinding.ViewDataBinding.safeUnbox(selected) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: setItem(x) alone gives flags 0x1, so this block loads x's image URL with the
        // placeholder and sets both texts, while the 0x6 and 0x4 blocks are skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivLocation, null, null, itemImgUrl, null, placeholderAl72x72, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTowerAddress, itemTowerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTowerName, itemTowerName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // The colour is converted to a drawable because setBackground takes a Drawable.
                this.ivTick.setVisibility(ivTickIntVisibility);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutAndroidColorBlue2RootLayoutAndroidColorWhite100));
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The placeholder reused here was fetched in the 0x5 block, which bit 0x4 always
                // enters.
                com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivTick, null, "K11oneapp_al_check_large.png", null, null, placeholderAl72x72, null, null, null, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTowerAddress, style1Body2);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTowerName, style1Body1Emphasis);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flag 3 (0x8L): selected ? @color/al_blue_2 : @color/common_white_100
        flag 4 (0x10L): selected ? @color/al_blue_2 : @color/common_white_100
        flag 5 (0x20L): selected ? View.VISIBLE : View.GONE
        flag 6 (0x40L): selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
