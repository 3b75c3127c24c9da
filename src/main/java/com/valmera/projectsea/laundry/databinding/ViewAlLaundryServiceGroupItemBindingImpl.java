/*
 * Binds a laundry service group row (a title, a selected-count badge and an arrow icon) from a
 * LaundryServiceGroup item and an ALLaundryServiceTheme. setItem and setThemeModel store the
 * value, set a bit in mDirtyFlags and request a rebind; setVariable routes to these setters by id.
 * executeBindings later takes and clears those bits under the object's lock and refreshes only the
 * views whose inputs changed. invalidateAll sets the 0x4 bit, which reaches every branch, so the
 * first pass after construction fills all views and applies the fonts.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.laundry.BR;

public class ViewAlLaundryServiceGroupItemBindingImpl extends ViewAlLaundryServiceGroupItemBinding  {

    /**
     * Both are null: this layout has no included layouts and no views looked up by id for this
     * binding.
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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlLaundryServiceGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array whose indices the next constructor relies on: 0
        // root, 1 title, 2 count badge, 3 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAlLaundryServiceGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange just
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag on each bound view once it has been captured in the bindings array.
        this.ivArrowImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGroupTitle.setTag(null);
        this.tvSelectedFilterCount.setTag(null);
        // Stores this binding on the root view, then invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setItem((com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceGroup) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((com.valmera.projectsea.laundry.al.selectservice.theme.ALLaundryServiceTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable com.valmera.projectsea.laundry.al.selectservice.theme.ALLaundryServiceTheme ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceGroup item = mItem;
        int itemTotalCount = 0;
        java.lang.String itemName = null;
        com.valmera.projectsea.laundry.al.selectservice.theme.ALLaundryServiceTheme themeModel = mThemeModel;
        boolean itemTotalCountGtZero = false;
        java.lang.String itemDisplayTotalCount = null;
        int tvSelectedFilterCountVisibility = 0;
        boolean itemExpanded = false;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconArrowRight = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image themeModelIconArrowDown = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image arrowImage = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the count at 0 and the name and display count null, so the
                // title and badge text are cleared and the badge is hidden.
                if (item != null) {
                    // read item.totalCount
                    itemTotalCount = item.getTotalCount();
                    // read item.name
                    itemName = item.getName();
                    // read item.displayTotalCount()
                    itemDisplayTotalCount = item.displayTotalCount();
                }


                // read item.totalCount  > 0
                itemTotalCountGtZero = (itemTotalCount) > (0);
                // Example: totalCount 3 gives 3 > 0, bit 0x10 and a VISIBLE badge; a count of 0 or
                // below gives 0x8 and GONE.
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemTotalCountGtZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read item.totalCount  > 0 ? View.VISIBLE : View.GONE
                tvSelectedFilterCountVisibility = ((itemTotalCountGtZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Read outside the 0x5 block, so a theme change on its own still knows which arrow to
            // pick.
            if (item != null) {
                // read item.expanded
                itemExpanded = item.isExpanded();
            }
            // Records the choice as 0x40 (expanded) or 0x20 (collapsed), so that only the icon
            // actually needed is fetched below.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemExpanded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Reached only after the 0x7 block has set one of these bits. With a null theme both icons
        // stay null and loadImage receives null.
        if ((dirtyFlags & 0x60L) != 0) {

                if (themeModel != null) {
                    if ((dirtyFlags & 0x20L) != 0) {
                        // read themeModel.iconArrowRight
                        themeModelIconArrowRight = themeModel.getIconArrowRight();
                    }
                    if ((dirtyFlags & 0x40L) != 0) {
                        // read themeModel.iconArrowDown
                        themeModelIconArrowDown = themeModel.getIconArrowDown();
                    }
                }
        }
        // Example: expanded true sets bit 0x40 and takes iconArrowDown; false takes
        // iconArrowRight, the only one of the two that was read.
        if ((dirtyFlags & 0x7L) != 0) {
            // read item.expanded ? themeModel.iconArrowDown : themeModel.iconArrowRight
            arrowImage = ((itemExpanded) ? (themeModelIconArrowDown) : (themeModelIconArrowRight));

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrowImage, arrowImage, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupTitle, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedFilterCount, itemDisplayTotalCount);
            this.tvSelectedFilterCount.setVisibility(tvSelectedFilterCountVisibility);
        }
        // The fonts depend on neither variable, so they are applied only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvGroupTitle, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis());
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSelectedFilterCount, com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: themeModel
        0x4L: static bindings (fonts)
        0x8L: item.totalCount <= 0
        0x10L: item.totalCount > 0
        0x20L: item not expanded
        0x40L: item expanded
    flag mapping end*/
}
