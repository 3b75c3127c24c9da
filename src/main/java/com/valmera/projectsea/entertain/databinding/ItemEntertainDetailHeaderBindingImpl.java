/*
 * Fills the header row's views from an EntertainDetailAdapterItemHeader and from fixed styles,
 * tracking pending work in a bit set. Bit 1 means the item changed and is set by setItem, and bit
 * 2 means a full redraw and is set by invalidateAll. The constructor casts each bindings entry to
 * its widget, clears the lookup tags and calls invalidateAll, so the first pass applies fonts,
 * images, texts and the tag list visibility. Later setItem calls re-run only the visibility step,
 * because the style block tests bit 2 alone.
 */
package com.valmera.projectsea.entertain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.entertain.BR;
import com.valmera.projectsea.entertain.R;
import com.valmera.projectsea.entertain.detail.adapter.EntertainDetailAdapterItemHeader;

public class ItemEntertainDetailHeaderBindingImpl extends ItemEntertainDetailHeaderBinding {

    // Includes
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // IDs
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // Widgets
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tvDollarText;

    @NonNull
    public final ImageView ivDollar;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final ImageView ivTime;

    // Temp data
    public long dirtyFlags = -1;

    // Binding impl
    static {
        viewIdMap.put(R.id.ivHeader, 11);
        viewIdMap.put(R.id.tvDollar, 12);
        viewIdMap.put(R.id.llLocation, 13);
        viewIdMap.put(R.id.llLocationView, 14);
        viewIdMap.put(R.id.llPhone, 15);
        viewIdMap.put(R.id.llPhoneView, 16);
        viewIdMap.put(R.id.llTime, 17);
    }

    public ItemEntertainDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: index 0 is the root, 1 to 10 are tagged views, and
        // 11 to 17 come from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }

    public ItemEntertainDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot mapBindings gave that view, or the cast throws
        // ClassCastException or binds the wrong widget. The local field count is 0, so there are
        // no observable fields.
        super(
                bindingComponent,
                root,
                0,
                (ShapeableImageView) bindings[11],
                (LinearLayout) bindings[13],
                (View) bindings[14],
                (LinearLayout) bindings[15],
                (View) bindings[16],
                (LinearLayout) bindings[17],
                (RecyclerView) bindings[4],
                (LinearLayout) bindings[12],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, leaving the tag free for
        // other code.
        rootLayout.setTag(null);

        tvDollarText = (TextView) bindings[2];
        tvDollarText.setTag(null);

        ivDollar = (ImageView) bindings[3];
        ivDollar.setTag(null);

        ivLocation = (ImageView) bindings[5];
        ivLocation.setTag(null);

        ivPhone = (ImageView) bindings[7];
        ivPhone.setTag(null);

        ivTime = (ImageView) bindings[9];
        ivTime.setTag(null);

        rvTag.setTag(null);
        tvLocation.setTag(null);
        tvPhone.setTag(null);
        tvTime.setTag(null);
        tvTitle.setTag(null);

        // setRootTag records this binding on the root so it can be found from the view later.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Flag
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setItem that runs after this point
        // keeps its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Binding data
        // Style
        FontBase Body2FontBase = null;
        FontBase IconText2FontBase = null;
        FontBase NavigationFontBase = null;

        // item
        EntertainDetailAdapterItemHeader mItem = this.mItem;
        // 0 equals View.VISIBLE, so when the item is null rvTag is shown.
        int itemRvTagVisibility = 0;

        // Data
        if ((dirtyFlags & 3) != 0) {
            if (mItem != null) {
                itemRvTagVisibility = mItem.getRvTagVisibility();
            }
        }

        // Style
        if ((dirtyFlags & 2) != 0) {
            Body2FontBase = Style2.INSTANCE.getHeading2();

            IconText2FontBase = Style1.INSTANCE.getSubHeading();
            NavigationFontBase = Style1.INSTANCE.getBody2Link();
        }

        // Set
        if ((dirtyFlags & 2) != 0) {
            // Widgets
            LayoutUtilKt.setFontBase(tvDollarText, IconText2FontBase);

            // The text is looked up by key rather than taken from the item, so it is set only on a
            // full redraw.
            LayoutUtilKt.setAppPatchText(tvDollarText, "v5_k11_11skies_entertain_attraction_detail_accept_k_dollar", null);
            // The images use fixed file names, and every remaining argument is passed as null.
            LayoutUtilKt.loadImage(ivDollar, null, "K11oneapp_gen_kdollar_medium_style2.webp", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(ivLocation, null, "K11oneapp_11skies_location_display_style2.webp", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(ivPhone, null, "K11oneapp_11skies_phone_display_small.webp", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.loadImage(ivTime, null, "K11oneapp_11skies_time_small.webp", null, null, null, null, null, null, null, null, null);

            LayoutUtilKt.setFontBase(tvLocation, NavigationFontBase);
            LayoutUtilKt.setFontBase(tvPhone, NavigationFontBase);
            LayoutUtilKt.setFontBase(tvTime, NavigationFontBase);

            LayoutUtilKt.setFontBase(tvTitle, Body2FontBase);
        }

        // Runs under the same mask as the read above, so a pass with a null item makes the list
        // visible.
        if ((dirtyFlags & 3) != 0) {
            // Widgets
            rvTag.setVisibility(itemRvTagVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setItem or invalidateAll call until the next executeBindings clears the
        // flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 2 alone is enough because both masks in
            // executeBindings include it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only the item variable is accepted, and any other id returns false so the caller knows
        // nothing was set. A value of another type makes the cast throw ClassCastException.
        if (variableId == BR.item) {
            setItem((EntertainDetailAdapterItemHeader) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever handled here.
        return false;
    }

    @Override
    public void setItem(@Nullable EntertainDetailAdapterItemHeader item) {
        this.mItem = item;

        synchronized (this) {
            // ORed rather than assigned, so a pending full redraw (bit 2) survives when an item
            // arrives before the next pass.
            dirtyFlags |= 1;
        }

        // Listeners registered for BR.item are notified first, then the pass that applies bit 1 is
        // scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
}
