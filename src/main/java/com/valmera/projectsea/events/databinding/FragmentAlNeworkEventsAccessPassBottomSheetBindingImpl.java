/*
 * Implements the access-pass sheet binding: it finds each view once from the inflated tree,
 * records what changed in a bit mask, and applies styling and the current item on the next rebind
 * pass. setItem and invalidateAll only set bits and request a rebind. executeBindings later reads
 * and clears the mask, then pushes the work to the views and to the nested event-item binding. The
 * included event-item binding follows this one for lifecycle owner, pending state and
 * invalidation.
 */
package com.valmera.projectsea.events.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.events.BR;

public class FragmentAlNeworkEventsAccessPassBottomSheetBindingImpl extends FragmentAlNeworkEventsAccessPassBottomSheetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total. The include inside slot 3 (the event item container) gets its own
        // binding at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(3, 
            new String[] {"view_al_nework_my_event_item"},
            new int[] {5},
            new int[] {com.valmera.projectsea.events.R.layout.view_al_nework_my_event_item});
        // Views that have an id but no bound expression get indices 6 through 9, after the tagged
        // views at 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.events.R.id.ivIndicator, 6);
        sViewsWithIds.put(com.valmera.projectsea.events.R.id.accessPassActionBar, 7);
        sViewsWithIds.put(com.valmera.projectsea.events.R.id.viewCloseArea, 8);
        sViewsWithIds.put(com.valmera.projectsea.events.R.id.ivQRCode, 9);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout eventItemContainer;
    /**
     * Nested binding for the included event-item layout; executeBindings forwards the item to it.
     */
    @Nullable
    public final com.valmera.projectsea.events.databinding.ViewAlNeworkMyEventItemBinding eventItemBinding;

    public FragmentAlNeworkEventsAccessPassBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentAlNeworkEventsAccessPassBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These indices must match the maps built in the static block: 7 action bar, 1 close icon,
        // 6 indicator, 9 QR image, 2 title, 4 member name, 8 close area.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the tags that marked these views for lookup during mapping.
        this.ivActionBarClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.eventItemContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.eventItemContainer.setTag(null);
        this.eventItemBinding = (com.valmera.projectsea.events.databinding.ViewAlNeworkMyEventItemBinding) bindings[5];
        // Registers the nested binding as a child of this one.
        setContainedBinding(this.eventItemBinding);
        this.tvActionBarTitle.setTag(null);
        this.tvMemberName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2. The first executeBindings still applies
        // every binding, including the item, because the item check masks with 0x3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the full-refresh bit and also invalidates the included binding, so both refresh on
        // the scheduled pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        eventItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit is set here or if the included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (eventItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the item variable is recognised; for any other id nothing is set and false is
        // returned.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.events.al.nework.list.model.ALNeworkMyEventItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.events.al.nework.list.model.ALNeworkMyEventItem Item) {
        // Stores the item before setting bit 0x1, so the next pass reads the new value; listeners
        // are then notified and a rebind is scheduled. Example: with the mask at 0, a call leaves
        // it at 0x1. The next pass then skips the styling block (0x1 & 0x2 is 0) but forwards the
        // item (0x1 & 0x3 is not 0).
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this reports that no
        // field change needs a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so both observe under one lifecycle.
        eventItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a setItem arriving during this pass sets a
        // bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.events.al.nework.list.model.ALNeworkMyEventItem item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBaseBodyBold24 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase fontBaseHeading3 = null;

        // Fonts are looked up only on a full refresh; the local named fontBaseBodyBold24 holds the
        // Heading4 style.
        if ((dirtyFlags & 0x2L) != 0) {
                fontBaseBodyBold24 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
                fontBaseHeading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The close icon, the title font and text, and the member name font are applied only
            // on a full refresh; tvMemberName gets no text here.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivActionBarClose, null, "K11oneapp_gen_close.png"  , null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvActionBarTitle, fontBaseHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvActionBarTitle, "v4_al_nework_event_accessPass_header", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMemberName, fontBaseBodyBold24);
        }
        // Either bit forwards the item, so both setItem and invalidateAll push it to the nested
        // binding.
        if ((dirtyFlags & 0x3L) != 0) {
            this.eventItemBinding.setItem(item);
        }
        // Runs the included binding's pending work now, so the item just forwarded shows in the
        // same pass.
        executeBindingsOn(eventItemBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
