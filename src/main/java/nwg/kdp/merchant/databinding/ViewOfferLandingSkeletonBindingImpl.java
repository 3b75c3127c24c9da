/*
 * Finds the layout's views, tracks pending work in a two-bit dirty mask, and applies it in
 * executeBindings. Bit 0x1 means showSkeleton changed, and bit 0x2 means a full refresh. Both
 * setShowSkeleton and invalidateAll mark a bit and then request a rebind. executeBindings reads
 * and clears the mask under the lock. It recomputes root visibility when either bit is set, and it
 * reloads the nine placeholder images only when bit 0x2 is set.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;

public class ViewOfferLandingSkeletonBindingImpl extends ViewOfferLandingSkeletonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots so mapBindings stores shimmer1 at 10, ll1 at 11 and
        // ll2 at 12, matching the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer1, 10);
        sViewsWithIds.put(R.id.ll1, 11);
        sViewsWithIds.put(R.id.ll2, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewOfferLandingSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the binding-array size, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewOfferLandingSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            );
        // Each located view has its tag cleared after its reference is taken.
        this.iv.setTag(null);
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so the first executeBindings both loads the images and sets visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing pending bits with 0x2. That is enough,
                // because 0x2 & 0x3 = 0x2, which also triggers the visibility branch.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field's all-ones start value is replaced by 0x2
            // in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.showSkeleton is accepted. Any other id returns false without side effects,
            // and a non-Boolean value fails at the cast.
            if (BR.showSkeleton == variableId) {
                setShowSkeleton((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setShowSkeleton(@Nullable java.lang.Boolean ShowSkeleton) {
        // The field is written outside the lock; only the mask update is synchronized.
        this.mShowSkeleton = ShowSkeleton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.showSkeleton);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so changes arriving during this pass
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showSkeleton = mShowSkeleton;
        int showSkeletonViewGONE = 0;

        // safeUnbox maps null to false. For example, null or false gives View.GONE, and true gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read showSkeleton ? View.VISIBLE : View.GONE
                showSkeletonViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(showSkeleton)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh reloads the images. A showSkeleton change alone (mask 0x1 & 0x2 = 0)
        // leaves them untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.iv, "K11oneapp_kdp_placeholder_4x3_landscape_large.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.iv1, "K11oneapp_kdp_placeholder_4x3_landscape_large.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.iv2, "K11oneapp_kdp_placeholder_4x3_landscape_large.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.mboundView1, "K11oneapp_kdp_placeholder_list_square.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.mboundView2, "K11oneapp_kdp_placeholder_list_square.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.mboundView3, "K11oneapp_kdp_placeholder_list_square.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.mboundView4, "K11oneapp_kdp_placeholder_list_square.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.mboundView5, "K11oneapp_kdp_placeholder_list_square.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.mboundView6, "K11oneapp_kdp_placeholder_list_square.png", false, null, null, null, false, null, null, null);
        }
        // Visibility uses the value computed above; when this branch is skipped, the root's
        // visibility is left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(showSkeletonViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showSkeleton
        flag 1 (0x2L): null
    flag mapping end*/
}
