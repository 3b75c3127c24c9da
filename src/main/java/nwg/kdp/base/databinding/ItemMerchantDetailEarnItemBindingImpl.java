/*
 * Fills a merchant detail earn row from a KDPFormattedMerchantDetail.Earn: the title, content and
 * kd texts, an icon loaded from the earn's image, fixed fonts and a fixed kdollar image. setEarn
 * stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2 for a
 * full rebind. executeBindings copies and clears these bits under the lock, then refreshes only
 * what each bit covers. The earn-driven views update on either bit, but the fonts and the kdollar
 * image are set only on a full rebind.
 */
package nwg.kdp.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;

import nwd.kdp.shared.model.merchant.KDPFormattedMerchantDetail;

import nwg.kdp.base.BR;
import nwg.kdp.base.common.ImageLoaderKt;

public class ItemMerchantDetailEarnItemBindingImpl extends ItemMerchantDetailEarnItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    public ItemMerchantDetailEarnItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemMerchantDetailEarnItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout; the others are icon 1, title 2, description 3, kdollar image
        // 4 and kdollar text 5.
        super(bindingComponent, root, 0
                , (ImageFilterView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.imgIcon.setTag(null);
        this.imgKdollar.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDesc.setTag(null);
        this.tvKdollar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, dropping a pending 0x1; the 0x2 pass still
            // refreshes the earn-driven views because their branches test 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.earn is refused with false, and the binding is left untouched.
        if (BR.earn == variableId) {
            setEarn((KDPFormattedMerchantDetail.Earn) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEarn(@Nullable KDPFormattedMerchantDetail.Earn earn) {
        this.mEarn = earn;
        synchronized (this) {
            // Only 0x1 is set, so the next pass rebinds the texts, visibility and icon but does
            // not refetch the fonts or reload the kdollar image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.earn);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setEarn that races with this pass set a
            // fresh bit for the next one.
            mDirtyFlags = 0;
        }
        KDPFormattedMerchantDetail.Earn earn = mEarn;
        String earnContent = null;
        String earnImage = null;
        String earnTitle = null;
        String earnKd = null;
        boolean earnImageIsNull = false;
        int imgIconVisibility = View.VISIBLE;
        FontBase subHeadingThin = null;
        FontBase heading2 = null;
        FontBase body2Emphasis = null;

        if ((dirtyFlags & 0x2L) != 0) {
            subHeadingThin = Style2.INSTANCE.getSubHeadingThin();
            heading2 = Style1.INSTANCE.getHeading2();
            body2Emphasis = Style1.INSTANCE.getBody2Emphasis();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // A null earn leaves every string null, so the texts are cleared and the icon is
            // hidden instead of keeping a previous row's values.
            if (earn != null) {
                earnContent = earn.getContent();
                earnImage = earn.getImage();
                earnTitle = earn.getTitle();
                earnKd = earn.getKd();
            }
            earnImageIsNull = earnImage == null;
            if (earnImageIsNull) {
                // Bits 0x4 and 0x8 are set only on the local copy; they record whether the image
                // was null, which gates the emptiness check below.
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }

        // Only checked when the image is known to be non-null
        boolean earnImageIsEmpty = (dirtyFlags & 0x4L) != 0 && earnImage != null ? earnImage.isEmpty() : false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Icon is hidden when the image is null or empty
            boolean hideIcon = earnImageIsNull || earnImageIsEmpty;
            // For example, an image of "" sets 0x4 and isEmpty is true, so hideIcon is true and
            // the icon becomes GONE; a non-empty image leaves it VISIBLE.
            dirtyFlags |= hideIcon ? 0x20L : 0x10L;
            if (hideIcon) {
                imgIconVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.imgIcon.setVisibility(imgIconVisibility);
            // The image is passed even when it is null or empty, so the loader is also called for
            // a hidden icon.
            ImageLoaderKt.loadImage(this.imgIcon, earnImage, false, null, null, null, false, null, null, null);
            TextViewBindingAdapter.setText(this.tvDesc, earnContent);
            TextViewBindingAdapter.setText(this.tvKdollar, earnKd);
            TextViewBindingAdapter.setText(this.tvTitle, earnTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The kdollar image path and the three fonts are constant, so they are applied only on
            // the 0x2 pass; outside that pass the font locals stay null and are not used.
            ImageLoaderKt.loadImage(this.imgKdollar, "K11oneapp_gen_kdollar_gold_small.png", false, null, null, null, false, null, null, null);
            LayoutUtilKt.setFontBase(this.tvDesc, subHeadingThin);
            LayoutUtilKt.setFontBase(this.tvKdollar, heading2);
            LayoutUtilKt.setFontBase(this.tvTitle, body2Emphasis);
        }
    }

    // Dirty bits: 0x1 = earn changed, 0x2 = full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
