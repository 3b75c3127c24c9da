/*
 * Pushes an Item model into a key card: the date, category and nick name text follow the model. A
 * fixed key image and three Style1 font styles are applied only on a full refresh. setItem raises
 * dirty bit 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings takes and
 * clears the bits under the object lock, then runs each block whose mask matches.
 * hasPendingBindings reports whether any bit is still set.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;
import com.valmera.projectsea.key_app.R;

public class ViewAlShareDigitalKeyLandingContentScheduleItemBindingImpl extends ViewAlShareDigitalKeyLandingContentScheduleItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ivKeyBg has an id but no binding expression, so it is found by id and placed in slot 5,
        // after the tagged root and four views in slots 0 to 4.
        sViewsWithIds.put(R.id.ivKeyBg, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlShareDigitalKeyLandingContentScheduleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 must cover slot 5 for ivKeyBg, and the casts in the next constructor
        // depend on these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewAlShareDigitalKeyLandingContentScheduleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivKey.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvDate.setTag(null);
        this.tvNickName.setTag(null);
        // Stores this binding on the root view so that looking the binding up from that view
        // returns this instance.
        setRootTag(root);
        // The initial full pass sets the fixed image and fonts even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 bit, which is harmless because the 0x3 mask in
                // executeBindings rereads the model whenever 0x2 is set.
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
            // Unknown variable ids return false and leave this binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of BR.item before the rebind is requested; the views change only when
        // executeBindings runs.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setter racing with this pass raises its bit for the
            // next pass rather than being cleared unseen.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.appflow.AssetFile.Image RemoteassetsAl72x72Png = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1Body2 = null;
        com.valmera.projectsea.key_app.manageartislock.al.sharedigitalkey.landing.model.ALShareDigitalKeyLandingContentItem.Item item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1Body1Emphasis = null;
        java.lang.String data = null;
        java.lang.String itemDisplayDate = null;
        java.lang.String itemCategory = null;

        // Example: construction followed by a setItem leaves flags 0x3, so every block runs; a
        // later setItem alone gives 0x1, so only the three texts change and the fonts and image
        // stay as they were.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all three strings null, so the text views receive null text.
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

            // The key image comes from a fixed file name with the Al_72x72 placeholder and ignores
            // the model, so it is drawn only on full rebinds.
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
