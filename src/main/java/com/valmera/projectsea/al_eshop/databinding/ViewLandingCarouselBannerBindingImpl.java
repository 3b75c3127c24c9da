/*
 * Concrete carousel banner binding that loads the banner's image URL into a ShapeableImageView.
 * setItem stores the banner, sets dirty bit 0x1, notifies BR.item and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears mDirtyFlags under the lock.
 * When either bit is present, it reads imageUrl from the current item and passes it to
 * LayoutUtilKt.loadImage along with a fixed placeholder name. The constructor maps the root and
 * the image view and ends with invalidateAll, so the first pass runs before any item is set.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.al_eshop.BR;
import com.valmera.projectsea.al_eshop.model.CarouselBanner;
import com.valmera.projectsea.base.utils.LayoutUtilKt;

public class ViewLandingCarouselBannerBindingImpl extends ViewLandingCarouselBannerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeableImageView bannerImage;

    public ViewLandingCarouselBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: slot 0 is the root ConstraintLayout and slot 1 the banner image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ViewLandingCarouselBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerImage = (ShapeableImageView) bindings[1];
        this.bannerImage.setTag(null);
        setRootTag(root);
        // Called after both view fields are assigned, so the first rebind can reach bannerImage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit and bit 0x1 is kept for item changes, so
                // the two stay distinct even though executeBindings treats them alike.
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
        if (BR.item == variableId) {
            setItem((CarouselBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CarouselBanner Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is OR-ed in, so a pending full invalidation survives. For example, 0x2
            // becomes 0x3, and executeBindings still gets a non-zero result under mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable item property are told before the rebind is scheduled.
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
        String imageUrlItem = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read outside the lock; a setItem that lands after the snapshot has set its own
        // bit and so causes another pass.
        CarouselBanner item = mItem;

        // Mask 0x3 covers both the item change and the full invalidation: flags 0x1, 0x2 or 0x3
        // all reload the image, and 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, imageUrlItem stays null and loadImage is still called, with a
                // null URL alongside the placeholder name.
                if (item != null) {
                    // read item.imageUrl
                    imageUrlItem = item.getImageUrl();
                }

                LayoutUtilKt.loadImage(this.bannerImage, null, null, imageUrlItem, null, null, "K11oneapp_al__eshop_placeholder_banner.png", null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
