/*
 * Binds a promotion list row, made of a thumbnail, a title and a description, to a KDPPromotion
 * item and an isList flag. Each setter raises its own dirty bit, and executeBindings redoes only
 * the work whose mask overlaps the pending bits. The item refreshes the image and both texts,
 * isList shows or hides the description, and a full rebind also applies the fonts. All three are
 * driven through shared mDirtyFlags, which is guarded by synchronizing on the binding.
 */
package com.valmera.projectsea.promotion.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.promotion.BR;
import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion;

public  class ViewKdpPromotionListItemBindingImpl extends ViewKdpPromotionListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewKdpPromotionListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 root, 1 thumbnail, 2 title and 3 description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewKdpPromotionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes the description before the title, so slot 3 goes to
        // tvPromotionDesc and slot 2 goes to tvPromotionTitle.
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.ivPromotionThumbnail.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPromotionDesc.setTag(null);
        this.tvPromotionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone is enough, because the item check (0x5) and the isList
                // check (0x6) in executeBindings both include 0x4.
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
        // Each known id goes to its setter. Any other id returns false and changes no state.
        if (BR.isList == variableId) {
            setIsList((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((KDPPromotion) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIsList(@Nullable Boolean IsList) {
        // The value is stored before bit 0x2 is raised, so the scheduled pass reads it.
        this.mIsList = IsList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isList);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable KDPPromotion Item) {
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
        // The snapshot is taken and the flags are cleared together, so a setter that runs mid-pass
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KDPPromotion item = mItem;
        Boolean isList = mIsList;
        String thumbnail = null;
        FontBase titleStyle = null;
        FontBase descStyle = null;
        String desc = null;
        String title = null;
        int isListViewGONEViewVISIBLE = 0;

        // Mask 0x6 covers isList or a full rebind. safeUnbox turns a null isList into false, so
        // with no value set the description stays visible.
        if ((dirtyFlags & 0x6L) != 0) {

                boolean isListUnboxed = ViewDataBinding.safeUnbox(isList);
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= isListUnboxed ? 0x10L : 0x8L;
                }
                // the description is hidden in list mode
                isListViewGONEViewVISIBLE = isListUnboxed ? View.GONE : View.VISIBLE;
        }
        // The fonts depend on no variable, so they are resolved only when the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x4L) != 0) {

                titleStyle = Style1.INSTANCE.getBody1Emphasis();
                descStyle = Style1.INSTANCE.getBody2();
        }
        // A null item leaves all three strings null, and those nulls are still pushed to the views
        // below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.displayDescWithRemoveHtmlTag
                    desc = item.getDisplayDescWithRemoveHtmlTag();
                    // read item.displayTitle
                    title = item.getDisplayTitle();
                    // read item.thumbnail
                    thumbnail = item.getThumbnail();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            LayoutUtilKt.loadImage(this.ivPromotionThumbnail, null, null, thumbnail, null, null, "K11oneapp_kdp_placeholder_4x3_small.png", null, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvPromotionDesc, desc);
            TextViewBindingAdapter.setText(this.tvPromotionTitle, title);
        }
        // For example, setIsList(true) after the first pass leaves 0x2: 0x2 & 0x6 is non-zero, so
        // the description is hidden, while 0x2 & 0x5 and 0x2 & 0x4 are zero, so the texts, image
        // and fonts stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvPromotionDesc.setVisibility(isListViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            LayoutUtilKt.setFontBase(this.tvPromotionDesc, descStyle);
            LayoutUtilKt.setFontBase(this.tvPromotionTitle, titleStyle);
        }
    }
    // dirty flags: 0x1L item, 0x2L isList, 0x4L full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
