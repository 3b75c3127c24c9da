/*
 * Binds one AdditionalLink row: the item's title goes into tvTitle, and its separator flag shows
 * or hides a separator view. The arrow image and the title font are set once per full invalidate.
 * setItem marks bit 0x1 and invalidateAll sets bit 0x2; executeBindings takes and clears the mask
 * and applies only the parts whose bits are set. No observable fields are registered, so a changed
 * item reaches the views only through another setItem call.
 */
package nwg.kdp.about_k_dollar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.style.font.FontBase;

import nwg.kdp.about_k_dollar.BR;

public class ItemKdollarProgramAdditionalLinkBindingImpl extends ItemKdollarProgramAdditionalLinkBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: every bound view is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;

    public ItemKdollarProgramAdditionalLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 root ConstraintLayout, 1 separator view, 2 tvTitle, 3
        // ivArrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemKdollarProgramAdditionalLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable ids, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass loads the arrow and font. Since the 0x3 mask
        // includes 0x2, it also applies title and separator from a possibly null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.item is accepted; other ids return false.
        if (BR.item == variableId) {
            setItem((nwd.kdp.shared.WhatIsKDollarProgramListModel.AdditionalLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwd.kdp.shared.WhatIsKDollarProgramListModel.AdditionalLink Item) {
        // Example: after construction the mask is 0x2; setItem adds 0x1 to make 0x3, so the next
        // pass runs both the fixed and the item branches.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nwd.kdp.shared.WhatIsKDollarProgramListModel.AdditionalLink item = mItem;
        int itemShowSeparatorLineTrueViewVISIBLEViewGONE = 0;
        java.lang.String itemTitle = null;
        boolean itemShowSeparatorLine = false;
        FontBase FontToken_Body1_emphasis = null;

        // With a null item, the title stays null and the separator flag false, so the separator is
        // GONE and tvTitle gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getShowSeparatorLine()
                    itemShowSeparatorLine = item.getShowSeparatorLine();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowSeparatorLine) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read itemShowSeparatorLine ? View.VISIBLE : View.GONE
            itemShowSeparatorLineTrueViewVISIBLEViewGONE = itemShowSeparatorLine ? (itemShowSeparatorLineTrueViewVISIBLEViewGONE = 0) : (itemShowSeparatorLineTrueViewVISIBLEViewGONE = 8);
        }
        // The body font token is fetched only on a full invalidate; on other passes the local
        // stays null and the font branch below is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                // read Style1.INSTANCE
                FontToken_Body1_emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Loads the fixed arrow asset named in the string, with the other arguments as fixed
            // values.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivArrow, "K11oneapp_kdp_collapse_brown.png", false, null, null, null, false, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, FontToken_Body1_emphasis);
        }
        // Runs on either bit, so a full invalidate also rewrites title and separator from the
        // current item.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(itemShowSeparatorLineTrueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.getShowSeparatorLine() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.getShowSeparatorLine() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
