/*
 * Renders one tab of the QR code switcher from the bound tab item: a logo image, a coloured
 * indicator strip, and an accessibility description on the root. setItem stores the item, marks it
 * changed and requests a rebind. executeBindings drains the dirty bits under the lock. When the
 * item-changed or full-rebind bit is set, it reads the item once and writes the alpha, image,
 * description, indicator colour and visibility.
 */
package com.valmera.projectsea.general.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.general.BR;
import com.valmera.projectsea.general.R;
import com.valmera.projectsea.general.kdp.qrcode.qrswitcher.model.KDPQRCodeSwitcherTabItem;

public class ViewOneAppQrCodeTabItemBindingImpl extends ViewOneAppQrCodeTabItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The guideline has no binding expression, so its id is registered here to place it in
        // slot 3 of the mapped views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineSpace, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView2;

    // 0x1: item changed, 0x2: full rebind, further bits are set while binding
    public long mDirtyFlags = -1L;

    public ViewOneAppQrCodeTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the image at 1, the indicator view at 2 and the
        // guideline at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewOneAppQrCodeTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[3]
            , (ImageView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; every write in executeBindings tests 0x3, so bit 0x2
                // alone refreshes the whole tab.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((KDPQRCodeSwitcherTabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable KDPQRCodeSwitcherTabItem Item) {
        // Null is accepted and binds as an unselected tab: half alpha, an invisible indicator, and
        // a null logo and description.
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
        case 0 :
            return false;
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
        String buttonContentDescription = null;
        float imageAlpha = 0;
        boolean itemIsSelected = false;
        int indicatorVisibility = 0;
        int tabIndicatorColor = 0;
        AssetFile.Image placeholderK11_72x72 = null;
        AssetFile.Image tabLogo = null;
        KDPQRCodeSwitcherTabItem Item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder is fetched on every item pass, even for a null item, and handed to
            // loadImage along with the tab logo.
            placeholderK11_72x72 = Placeholder.INSTANCE.getK11_72x72();

            if (Item != null) {
                itemIsSelected = Item.isSelected();
                tabIndicatorColor = Item.getTabIndicatorColor();
                tabLogo = Item.getTabLogo();
                buttonContentDescription = Item.getButtonContentDescription();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        // Selected adds 0x28 and unselected adds 0x14; no later test in this
                        // method reads these bits.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

            if(itemIsSelected){
                    // Example: a selected tab draws its logo at full opacity, while an unselected
                    // one is drawn at 0.5 and its indicator is INVISIBLE, which still keeps its
                    // layout space.
                    imageAlpha = 1.0f;
            } else {
                    imageAlpha = 0.5f;
            }

            // the indicator is only shown for the selected tab
            indicatorVisibility = ((itemIsSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setAlpha needs API level 11, hence the build check before it.
            if(getBuildSdkInt() >= 11) { this.ivImage.setAlpha(imageAlpha); }
            LayoutUtilKt.loadImage(this.ivImage, tabLogo, null, null, null, placeholderK11_72x72, null, null, null, null, null, null);
            LayoutUtilKt.setAppContentDescription(this.mboundView0, buttonContentDescription);
            // The indicator colour comes straight from the item as an int and is passed on
            // unchanged.
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView2, tabIndicatorColor);
            this.mboundView2.setVisibility(indicatorVisibility);
        }
    }
}
