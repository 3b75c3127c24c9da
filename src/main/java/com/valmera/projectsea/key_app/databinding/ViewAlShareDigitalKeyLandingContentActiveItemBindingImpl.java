/*
 * Binds an item model onto a card with three text views and a key image inside a ConstraintLayout
 * root. setItem raises dirty bit 0x1 and invalidateAll sets bit 0x2, and both request a rebind.
 * executeBindings later reads and clears the bits under the object lock. The fixed image and fonts
 * are applied only when bit 0x2 is set, while the date, category and nick name text are refreshed
 * when either bit is set.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class ViewAlShareDigitalKeyLandingContentActiveItemBindingImpl extends ViewAlShareDigitalKeyLandingContentActiveItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivKeyBg is found by its id rather than by a binding tag and fills slot 5, after the root
        // at 0 and the four bound views at 1 to 4.
        sViewsWithIds.put(R.id.ivKeyBg, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlShareDigitalKeyLandingContentActiveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the inflated tree, and the slot indices must
        // agree with the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewAlShareDigitalKeyLandingContentActiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used to locate bound views are cleared once the views are captured; ivKeyBg needs
        // none because it was found by id.
        this.ivKey.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDate.setTag(null);
        this.tvNickName.setTag(null);
        setRootTag(root);
        // Queues a full first pass so the fonts and the key image are applied even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than ORing it, which drops a pending 0x1 bit; nothing is
                // lost because executeBindings rereads mItem whenever either bit of 0x3 is set.
                mDirtyFlags = 2L;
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
            setItem((com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem.Item) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than BR.item, so callers can tell the variable is not
            // in this layout; a non-Item object passed for BR.item throws ClassCastException.
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem.Item Item) {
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
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // raises a fresh bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.appflow.AssetFile.Image RemoteassetsAl72x72Png = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1Body2 = null;
        com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem.Item item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1Body1Emphasis = null;
        java.lang.String data = null;
        java.lang.String itemDisplayDate = null;
        java.lang.String itemCategory = null;

        // Example: after construction plus one setItem the flags are 0x2|0x1 = 0x3, so every block
        // runs; a later setItem alone gives 0x1, which passes this test but skips both 0x2 blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the three strings stay null, and the text views receive null
                // text.
                if (item != null) {
                    // read item.displayDate
                    itemDisplayDate = item.getDisplayDate();
                    // read item.category
                    itemCategory = item.getCategory();
                    // read item.nickName
                    data = item.getNickName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // read com.valmera.projectsea.base.utils.style.font.Style1.Body1Emphasis
                Style1Body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
                // read com.valmera.projectsea.base.utils.style.font.Style1.Body2
                Style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
                // read com.valmera.projectsea.base.utils.style.placeholder.Placeholder.Al_72x72
                RemoteassetsAl72x72Png = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_72x72();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The key image comes from a fixed file name with the Al_72x72 placeholder and never
            // from the item, so it is set only on full rebinds.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivKey, null, "K11oneapp_al_digital_key.png", null, null, RemoteassetsAl72x72Png, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCategory, Style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvDate, Style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNickName, Style1Body1Emphasis);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, itemCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemDisplayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, data);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
