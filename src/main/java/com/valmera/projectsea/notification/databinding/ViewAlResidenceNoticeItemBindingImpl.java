/*
 * Fills the residence notice row from an ALNoticeItem: image, date, title, and a read dot shown
 * only for unread items. mDirtyFlags drives the work. Bit 0x1 means a new item and bit 0x2 means a
 * full invalidation, which also applies fonts. executeBindings takes and clears the flags under
 * the lock. It rewrites the item-driven views when the 0x3 mask matches, and applies the Style1
 * and Style2 fonts only on 0x2. The constructor ends with invalidateAll, so the first pass writes
 * both item values and fonts.
 */
package com.valmera.projectsea.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.notification.BR;

public class ViewAlResidenceNoticeItemBindingImpl extends ViewAlResidenceNoticeItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ViewAlResidenceNoticeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views from root. Index 0 is the root ConstraintLayout, 1 the
        // image, 2 the title, 3 the date and 4 the read dot, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewAlResidenceNoticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view, now that the views are held
        // in fields.
        this.ivNoticeItemImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNoticeDate.setTag(null);
        this.tvNoticeTitle.setTag(null);
        this.viewReadDot.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is replaced. The item is still
                // rebound because executeBindings tests the item with mask 0x3, which includes
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only id accepted; any other id returns false. A value of the wrong type
        // fails at the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite image, date, title and read dot, but not the
            // fonts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and this never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayDate = null;
        java.lang.String itemName = null;
        int viewInVisible = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Font = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImage = null;
        com.valmera.projectsea.notification.home.al.residence.landing.model.ALNoticeItem item = mItem;
        boolean itemRead = false;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay in place: null date, name and image, and
                // itemRead false. The views then get empty texts and a VISIBLE read dot.
                if (item != null) {
                    // read item.displayDate
                    itemDisplayDate = item.getDisplayDate();
                    // read item.read
                    itemRead = item.isRead();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.read ? View.INVISIBLE : View.VISIBLE
                viewInVisible = ((itemRead) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Fonts come from the Style1 and Style2 singletons, not from the item, so setItem alone
        // (0x1) never reapplies them.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                body1Font = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2()
                style2Body2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItem with a read item, 0x1 matches mask 0x3 and the dot becomes
            // INVISIBLE; for an unread item it becomes VISIBLE. loadImage gets the item image, a
            // fixed asset name as its seventh argument, and null for the rest.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivNoticeItemImage, itemImage, null, null, null, null, "K11oneapp_al_notification_nwc.png", null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeDate, itemDisplayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoticeTitle, itemName);
            this.viewReadDot.setVisibility(viewInVisible);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The date uses Style2 body2 and the title uses Style1 body1.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNoticeDate, style2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvNoticeTitle, body1Font);
        }
    }
}
