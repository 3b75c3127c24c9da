/*
 * Binds a coupon QR layout whose shown values are all fixed: a logo image load with no source, a
 * thin subheading font and a string key on the hint text. Construction maps the views into slots,
 * tags the root, then calls invalidateAll, which marks bit 0x2 dirty and requests a rebind.
 * executeBindings later clears the flags under the lock and applies the values. The data variable
 * is stored, but no bound value reads it, so setting it schedules nothing.
 */
package com.valmera.projectsea.k11_coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.k11_coupon.BR;
import com.valmera.projectsea.k11_coupon.R;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.utils.BindingAdapterKt;

public class LayoutK11CouponQrBindingImpl extends LayoutK11CouponQrBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression get slots 3 to 5; slots 0 to 2 hold the root,
        // logo and hint views that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_qr_logo_start, 3);
        sViewsWithIds.put(R.id.guide_qr_logo_end, 4);
        sViewsWithIds.put(R.id.img_qr_code, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutK11CouponQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-element array, one slot per view cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutK11CouponQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guidelines are passed as slot 4 then slot 3, so the end guideline comes before the
        // start one in the superclass argument order.
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imgQrCouponLogo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvQrHint.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, the only bit executeBindings tests, so the
        // first pass applies every fixed value.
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
        if (BR.data == variableId) {
            setData((CouponDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CouponDetailModel Data) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so the view does
        // not change when data is set.
        this.mData = Data;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change events never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the same lock invalidateAll uses, so an invalidation
        // arriving during a bind sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase subHeadingThin = null;
        if ((dirtyFlags & 0x2L) != 0) {
                    subHeadingThin = Style2.INSTANCE.getSubHeadingThin();
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // Every argument is a constant, so each full rebind repeats the same call on
                    // the logo view.
                    ImageLoaderKt.loadImage(this.imgQrCouponLogo, null, true, null, null, null, false, null, null, null);
                    LayoutUtilKt.setFontBase(this.txvQrHint, subHeadingThin);
                    BindingAdapterKt.setAppString(this.txvQrHint, "v5_k11_coupon_detail_pos_coupon_qr_code_desc");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
