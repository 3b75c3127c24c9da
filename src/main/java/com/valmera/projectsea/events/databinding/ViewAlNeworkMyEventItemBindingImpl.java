/*
 * Fills one event row: the item's image, title, date, time and address go into the views, the
 * address line is hidden when the address is null or empty, and fixed Style1 fonts are applied.
 * Two bits of mDirtyFlags drive this: setItem sets 0x1 and invalidateAll, which the constructor
 * calls, sets 0x2. executeBindings reads and clears them, refreshes texts, image and visibility
 * when either bit is set, and reapplies fonts only for 0x2. setVariable routes the BR.item id to
 * setItem, so both entry points reach the same path.
 */
package com.valmera.projectsea.events.databinding;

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

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.events.BR;
import com.valmera.projectsea.events.al.nework.list.model.ALNeworkMyEventItem;

public class ViewAlNeworkMyEventItemBindingImpl extends ViewAlNeworkMyEventItemBinding {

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
        public final ConstraintLayout mboundView0;

        public ViewAlNeworkMyEventItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                // Six slots: 0 is the ConstraintLayout root, 1 the image, 2 the title, 3 the
                // location, 4 the date and 5 the time, as the casts below read them.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }

        public ViewAlNeworkMyEventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Zero observable fields means changes inside an item object are not watched; only
                // a new setItem call triggers a rebind.
                super(bindingComponent, root, 0
                        , (ImageFilterView) bindings[1]
                        , (TextView) bindings[4]
                        , (TextView) bindings[3]
                        , (TextView) bindings[5]
                        , (TextView) bindings[2]
                );
                this.ivALNeworkEventItem.setTag(null);
                // The base class has no field for the root, so it is kept here; its tag is cleared
                // like those of the other mapped views.
                this.mboundView0 = (ConstraintLayout) bindings[0];
                this.mboundView0.setTag(null);
                this.tvALNeworkEventItemDate.setTag(null);
                this.tvALNeworkEventItemLocation.setTag(null);
                this.tvALNeworkEventItemTime.setTag(null);
                this.tvALNeworkEventItemTitle.setTag(null);
                setRootTag(root);
                invalidateAll();
        }

        @Override
        public void invalidateAll() {
                synchronized (this) {
                        // 0x2 is the full-refresh bit: it falls inside the 0x3 mask for the
                        // item-derived values and is the only bit that reapplies fonts.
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
                // Any id other than BR.item returns false, and the value is not stored.
                if (BR.item == variableId) {
                        setItem((ALNeworkMyEventItem) variable);
                } else {
                        variableSet = false;
                }
                return variableSet;
        }

        @Override
        public void setItem(@Nullable ALNeworkMyEventItem Item) {
                this.mItem = Item;
                synchronized (this) {
                        // OR keeps a pending 0x2 from invalidateAll, so an item set before the
                        // first pass still gets its fonts applied in that pass.
                        mDirtyFlags |= 0x1L;
                }
                // Observers of this binding are told first; requestRebind then schedules
                // executeBindings rather than running it here.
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
                synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0;
                }
                // Reading the item once into a local means the whole pass works from one value,
                // even if setItem runs meanwhile.
                ALNeworkMyEventItem item = mItem;
                String eventEventTitleTitle = null;
                String itemEventAddress = null;
                // Starts as VISIBLE on every pass, so an item with an address shows the line again
                // after an earlier item had hidden it.
                int itemEventAddressIsEmptyViewVISIBLEViewGONE = View.VISIBLE;
                String itemDisplayDate = null;
                String itemDisplayTime = null;
                boolean itemEventAddressIsNull = false;
                FontBase tvALNeworkEventItemTitleFontBaseGetBody2 = null;
                String itemImage = null;
                boolean itemEventAddressIsEmpty = false;
                FontBase tvALNeworkEventItemTitleFontBaseGetBody1Emphasis = null;
                AssetFile.Image drawable = null;

                if ((dirtyFlags & 0x3L) != 0) {

                        // read Placeholder.INSTANCE.getAl_72x72()
                        drawable = Placeholder.INSTANCE.getAl_72x72();

                        // A null item leaves every text null, and its null address then hides the
                        // location line.
                        if (item != null) {
                                itemEventAddress = item.getEventAddress();
                                itemImage = item.getImage();
                                eventEventTitleTitle = item.getEventName();
                                itemDisplayDate = item.getDisplayDate();
                                itemDisplayTime = item.getDisplayTime();
                        }

                        // Bits 0x8 and 0x4 exist only in the local copy; they record whether the
                        // address is null and decide whether isEmpty is called below, so a null
                        // address never reaches isEmpty.
                        itemEventAddressIsNull = itemEventAddress == null;
                        if (itemEventAddressIsNull) {
                                dirtyFlags |= 0x8L;
                        } else {
                                dirtyFlags |= 0x4L;
                        }
                }
                if ((dirtyFlags & 0x2L) != 0) {

                        Style1 style1Instance = Style1.INSTANCE;
                        tvALNeworkEventItemTitleFontBaseGetBody1Emphasis = style1Instance.getBody1Emphasis();
                        tvALNeworkEventItemTitleFontBaseGetBody2 = style1Instance.getBody2();
                }
                if ((dirtyFlags & 0x4L) != 0 && itemEventAddress != null) {
                        itemEventAddressIsEmpty = itemEventAddress.isEmpty();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                        // a missing or empty address hides the location line
                        if (itemEventAddressIsNull) {
                                itemEventAddressIsEmpty = true;
                        }
                        // Bits 0x20 and 0x10 only record the GONE or VISIBLE choice in the local
                        // copy. Example: an address of "" is not null, sets 0x4, isEmpty gives
                        // true, and the line becomes GONE, while "Hall A" keeps the default
                        // VISIBLE.
                        dirtyFlags |= itemEventAddressIsEmpty ? 0x20L : 0x10L;
                        if (itemEventAddressIsEmpty) {
                                itemEventAddressIsEmptyViewVISIBLEViewGONE = View.GONE;
                        }
                }

                if ((dirtyFlags & 0x3L) != 0) {

                        // Passes the item's image string and the placeholder asset read above;
                        // every other argument is null.
                        LayoutUtilKt.loadImage(this.ivALNeworkEventItem, null, null, itemImage, null, drawable, null, null, null, null, null, null);
                        TextViewBindingAdapter.setText(this.tvALNeworkEventItemDate, itemDisplayDate);
                        TextViewBindingAdapter.setText(this.tvALNeworkEventItemLocation, itemEventAddress);
                        this.tvALNeworkEventItemLocation.setVisibility(itemEventAddressIsEmptyViewVISIBLEViewGONE);
                        TextViewBindingAdapter.setText(this.tvALNeworkEventItemTime, itemDisplayTime);
                        TextViewBindingAdapter.setText(this.tvALNeworkEventItemTitle, eventEventTitleTitle);
                }
                if ((dirtyFlags & 0x2L) != 0) {

                        // Date, location and time share the Body2 font, and only the title gets
                        // Body1Emphasis. A pass started by setItem alone (0x1) skips this block.
                        LayoutUtilKt.setFontBase(this.tvALNeworkEventItemDate, tvALNeworkEventItemTitleFontBaseGetBody2);
                        LayoutUtilKt.setFontBase(this.tvALNeworkEventItemLocation, tvALNeworkEventItemTitleFontBaseGetBody2);
                        LayoutUtilKt.setFontBase(this.tvALNeworkEventItemTime, tvALNeworkEventItemTitleFontBaseGetBody2);
                        LayoutUtilKt.setFontBase(this.tvALNeworkEventItemTitle, tvALNeworkEventItemTitleFontBaseGetBody1Emphasis);
                }
        }

        // dirty flag
        public long mDirtyFlags = 0xffffffffffffffffL;
}
