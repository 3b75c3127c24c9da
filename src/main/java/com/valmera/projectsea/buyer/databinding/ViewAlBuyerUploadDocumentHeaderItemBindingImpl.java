/*
 * Fills the header row's three text views from a DocUploadListItem.HeaderItem and applies their
 * fonts. setItem marks bit 0x1 and schedules a rebind, while invalidateAll, run once from the
 * constructor, sets bit 0x2 for a full refresh. executeBindings takes and clears the bits under
 * the object lock. It rewrites the texts when either bit is set and reapplies the fonts only on a
 * full refresh.
 */
package com.valmera.projectsea.buyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.al.form.docupload.model.DocUploadListItem;

public class ViewAlBuyerUploadDocumentHeaderItemBindingImpl extends ViewAlBuyerUploadDocumentHeaderItemBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because every view in this layout has a bound value, so none needs a slot assigned by
     * id.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = null;
    /**
     * Pending-change bits: 0x1 item, 0x2 full refresh; replaced by 0x2 in the constructor and
     * guarded by synchronized(this).
     */
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewAlBuyerUploadDocumentHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdIndexes));
    }
    public ViewAlBuyerUploadDocumentHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots hold the title at 1, the description at 2 and the remark at 3, and are passed in
        // the base constructor's parameter order: description, remark, title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeaderDesc.setTag(null);
        this.tvHeaderRemark.setTag(null);
        this.tvHeaderTitle.setTag(null);
        // Stores this binding on the root so it can be found from the view; invalidateAll then
        // queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x2, which both masks in executeBindings include, so
                // texts and fonts are all reapplied.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item belongs to this layout; any other id returns false, and a value of the
        // wrong type fails the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DocUploadListItem.HeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DocUploadListItem.HeaderItem Item) {
        // Marks only bit 0x1, so an item change rewrites the texts without reapplying fonts.
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        // The bits are copied and cleared under the lock so that a setter running during this pass
        // queues another pass instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        FontBase tvHeaderDescViewStyle1INSTANCEGetBody1 = null;
        java.lang.String itemDesc = null;
        FontBase tvHeaderTitleViewStyle2INSTANCEGetHeading2 = null;
        java.lang.String itemRemark = null;
        FontBase tvHeaderRemarkViewStyle2INSTANCEGetBody2 = null;
        DocUploadListItem.HeaderItem Item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all three strings stay null and the text views are cleared.
                if (Item != null) {
                    itemTitle = Item.getTitle();
                    itemDesc = Item.getDesc();
                    itemRemark = Item.getRemark();
                }
        }
        // Font styles are fetched only on a full refresh; on an item-only change these locals stay
        // null and are not applied.
        if ((dirtyFlags & 0x2L) != 0) {
                tvHeaderTitleViewStyle2INSTANCEGetHeading2 = Style2.INSTANCE.getHeading2();
                tvHeaderDescViewStyle1INSTANCEGetBody1 = Style1.INSTANCE.getBody1();
                tvHeaderRemarkViewStyle2INSTANCEGetBody2 = Style2.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.tvHeaderDesc, itemDesc);
                TextViewBindingAdapter.setText(this.tvHeaderRemark, itemRemark);
                TextViewBindingAdapter.setText(this.tvHeaderTitle, itemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                LayoutUtilKt.setFontBase(this.tvHeaderDesc, tvHeaderDescViewStyle1INSTANCEGetBody1);
                LayoutUtilKt.setFontBase(this.tvHeaderRemark, tvHeaderRemarkViewStyle2INSTANCEGetBody2);
                LayoutUtilKt.setFontBase(this.tvHeaderTitle, tvHeaderTitleViewStyle2INSTANCEGetHeading2);
        }
    }
}
