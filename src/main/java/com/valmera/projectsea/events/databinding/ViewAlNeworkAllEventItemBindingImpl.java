/*
 * Renders one event entry. From the bound item it sets the image, the title, the category tag text
 * and the visibility of two included tag layouts, and it applies a fixed heading font to the
 * title. setItem sets bit 0x2 and requests a rebind; executeBindings swaps out the flags under the
 * lock and updates only what they select. The two included bindings are handled as children: full
 * invalidation, pending-work checks, the lifecycle owner and binding passes are all forwarded to
 * them. Their passes run after this one, so values handed to them here are applied in the same
 * pass.
 */
package com.valmera.projectsea.events.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.valmera.projectsea.events.BR;
import com.valmera.projectsea.events.R;
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkEventItem;

public class ViewAlNeworkAllEventItemBindingImpl extends ViewAlNeworkAllEventItemBinding {

    /**
     * Five slots; both included layouts sit under the root at index 0, with the status tag in slot
     * 3 and the item tag in slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(0, new String[]{"view_al_nework_event_status_tag", "view_al_nework_event_item_tag"}, new int[]{3, 4}, new int[]{R.layout.view_al_nework_event_status_tag, R.layout.view_al_nework_event_item_tag});
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Binding of the included item tag layout in slot 4; it has no public field in the parent
     * type, so the category is set on it directly in executeBindings.
     */
    @Nullable
    public final com.valmera.projectsea.events.databinding.ViewAlNeworkEventItemTagBinding
            mboundView01;
    // Dirty flag
    public long mDirtyFlags = -1L;

    /**
     * No views are looked up by id because sViewsWithIds is null; all five slots come from tags
     * and includes.
     */
    public ViewAlNeworkAllEventItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * localFieldCount 1 reserves slot 0 for the status label binding; setContainedBinding attaches
     * each included binding to this one.
     */
    public ViewAlNeworkAllEventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.valmera.projectsea.events.databinding.ViewAlNeworkEventStatusTagBinding) bindings[3]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        setContainedBinding(this.alNeworkEventStatusLabel);
        this.ivALNeworkEventItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.valmera.projectsea.events.databinding.ViewAlNeworkEventItemTagBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.tvALNeworkEventItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 is the full-refresh bit and appears in both masks of executeBindings, so the item
     * content and the font are both applied; the children are invalidated too so their own views
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        alNeworkEventStatusLabel.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alNeworkEventStatusLabel.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.item is accepted and other ids return false; an object of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.events.al.nework.list.model.ALNeworkEventItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x2, which is in the 0x6 mask but not in 0x4, so a new item refreshes the content but
     * not the title font.
     */
    @Override
    public void setItem(@Nullable ALNeworkEventItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Forwarded to both included bindings so any LiveData they observe follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        alNeworkEventStatusLabel.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStatusLabelChange((com.valmera.projectsea.events.databinding.ViewAlNeworkEventStatusTagBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-binding change of the status label sets 0x1, which is in neither the 0x6 nor the 0x4
     * mask, so the pass it schedules only runs the child bindings.
     */
    public final boolean onStatusLabelChange(ViewAlNeworkEventStatusTagBinding StatusLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock so changes made during the pass are kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmItemCategory = null;
        boolean vmItemEventStatusIsEmpty = false;
        java.lang.String vmItemName = null;
        java.lang.String vmItemImage = null;
        int vmItemEventStatusLabelRootAndroidViewViewGONEVmItemEventStatusLabelRootAndroidViewViewVISIBLE = 0;
        boolean vmItemCategoryIsEmpty = false;
        java.util.List<com.valmera.projectsea.events.al.nework.list.model.ALNeworkEventItem.EventStatus> vmItemEventStatus = null;
        int itemTagRootAndroidViewViewGONEItemTagRootAndroidViewViewVISIBLE = 0;
        boolean hideItemTag = false;
        com.valmera.projectsea.events.al.nework.list.model.ALNeworkEventItem vmItem = mItem;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl375x290 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Companion = null;

        // 0x6 means item changed (0x2) or full refresh (0x4). With a null item every local stays
        // null or false, so the status label stays visible while the category tag is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290()
                placeholderAl375x290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
            if (vmItem != null) {
                // read item.image
                vmItemImage = vmItem.getImage();
                // read item.name
                vmItemName = vmItem.getName();
                // read item.eventStatus
                vmItemEventStatus = vmItem.getEventStatus();
                // read item.category
                vmItemCategory = vmItem.getCategory();
            }


            // A null status list leaves the flag false and the label shown; only an empty list
            // hides it.
            if (vmItemEventStatus != null) {
                // read item.eventStatus.isEmpty()
                vmItemEventStatusIsEmpty = vmItemEventStatus.isEmpty();
            }
            // 0x40 or 0x20 records the branch taken for the status label, and 0x10 or 0x8 below
            // does the same for the category.
            if ((dirtyFlags & 0x6L) != 0) {
                if (vmItemEventStatusIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            if (vmItemCategory != null) {
                // read item.category.isEmpty()
                vmItemCategoryIsEmpty = vmItemCategory.isEmpty();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (vmItemCategoryIsEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read item.eventStatus.isEmpty() ? View.GONE : View.VISIBLE
            vmItemEventStatusLabelRootAndroidViewViewGONEVmItemEventStatusLabelRootAndroidViewViewVISIBLE = ((vmItemEventStatusIsEmpty) ? View.GONE : View.VISIBLE);
        }
        // The heading font is read only on a full refresh, not when the item changes.
        if ((dirtyFlags & 0x4L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4()
                style2Companion = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
        }

        // For example, category "" gives isEmpty true, so the tag is hidden. A null category
        // leaves isEmpty false, so 0x8 is set and the null check hides the tag. "Music" sets 0x8,
        // is not null, and stays visible.
        if ((dirtyFlags & 0x6L) != 0) {
            // the category tag is hidden when the category is empty or missing
            hideItemTag = vmItemCategoryIsEmpty || ((dirtyFlags & 0x8L) != 0 && vmItemCategory == null);
            if (hideItemTag) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }

                itemTagRootAndroidViewViewGONEItemTagRootAndroidViewViewVISIBLE = ((hideItemTag) ? View.GONE : View.VISIBLE);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.alNeworkEventStatusLabel.getRoot().setVisibility(vmItemEventStatusLabelRootAndroidViewViewGONEVmItemEventStatusLabelRootAndroidViewViewVISIBLE);

            // Passes the item's image with the fixed placeholder; every other argument is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(
                    this.ivALNeworkEventItem
                    , null
                    , null
                    , vmItemImage
                    , null
                    , placeholderAl375x290
                    , null
                    , null
                    , null
                    , null
                    , null
                    , null);

            // Hands the category to the included item tag binding, whose own pass at the end of
            // this method applies it.
            this.mboundView01.setContent(vmItemCategory);

            this.mboundView01.getRoot().setVisibility(itemTagRootAndroidViewViewGONEItemTagRootAndroidViewViewVISIBLE);

            TextViewBindingAdapter.setText(this.tvALNeworkEventItemTitle, vmItemName);
        }
        // The font is applied only when the full-refresh bit is set, so it is set once at
        // construction and again after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvALNeworkEventItemTitle, style2Companion);
        }
        // The child passes run after this binding's updates, so the category given to the item tag
        // above is applied in this same pass.
        executeBindingsOn(alNeworkEventStatusLabel);
        executeBindingsOn(mboundView01);
    }
}
