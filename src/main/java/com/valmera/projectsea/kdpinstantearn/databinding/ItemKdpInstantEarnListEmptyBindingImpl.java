/*
 * Wires the empty-list row's views to an AdapterItemEmpty. The add-card button takes its listener,
 * display model and theme from the item's button model, while the image, both texts and their
 * fonts are fixed. Two dirty bits drive rebinding: setItem sets 0x1, and invalidateAll, which the
 * constructor calls, sets 0x2. Both only mark bits and call requestRebind. executeBindings later
 * takes and clears the bits under the object's lock and touches only the views whose bits were
 * set.
 */
package com.valmera.projectsea.kdpinstantearn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.kdpinstantearn.BR;

public class ItemKdpInstantEarnListEmptyBindingImpl extends ItemKdpInstantEarnListEmptyBinding  {

    /**
     * Both stay null, so mapBindings receives no included-layout table and no table of views found
     * by id alone.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemKdpInstantEarnListEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 view slots: indices 0 to 3 fill the fields below, and index 4 is the button
        // passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemKdpInstantEarnListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.button.OneAppButton) bindings[4]
            );
        // mapBindings finds the views by their tags, so each tag is cleared once its view is held
        // in a field.
        this.btnAddCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass applies the fixed
        // image, texts and fonts. The 0x3 mask also matches 0x2, so the button is bound too, with
        // nulls while no item is set.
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
            // Any remaining bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
        // The cast throws ClassCastException if variable is not an AdapterItemEmpty.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemEmpty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemEmpty Item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            // Marks only the button block dirty, so a new item does not redraw the fixed image and
            // texts.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Copying and clearing the flags together under the lock means a setItem call arriving
        // mid-pass raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemEmpty item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase styleHeading2 = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener itemButtonModelClickListener = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel itemButtonModelThemeModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel itemButtonModelDisplayModel = null;
        com.valmera.projectsea.base.ui.button.OneAppButtonModel itemButtonModel = null;
        com.valmera.projectsea.base.utils.style.font.FontBase styleBody2 = null;

        // For example, after setItem alone dirtyFlags is 0x1, so this block and the button block
        // run and both 0x2 blocks are skipped. After invalidateAll it is 0x2, and all four blocks
        // run.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item, or an item whose button model is null, leaves the listener, display
                // model and theme null, and those nulls are pushed to the button.
                if (item != null) {
                    // read item.buttonModel
                    itemButtonModel = item.getButtonModel();
                }


                if (itemButtonModel != null) {
                    // read item.buttonModel.displayModel
                    itemButtonModelDisplayModel = itemButtonModel.getDisplayModel();
                    // read item.buttonModel.themeModel
                    itemButtonModelThemeModel = itemButtonModel.getThemeModel();
                    // read item.buttonModel.clickListener
                    itemButtonModelClickListener = itemButtonModel.getClickListener();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE.getHeading2()
                styleHeading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
                // read Style2.INSTANCE.getBody2()
                styleBody2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAddCard.setListener(itemButtonModelClickListener);
            this.btnAddCard.setModel(itemButtonModelDisplayModel);
            this.btnAddCard.setThemeModel(itemButtonModelThemeModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The image name and both text keys are fixed strings, so this block uses no item
            // data.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.mboundView1, null, "K11oneapp_k11_result_empty.png", null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView2, styleHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView2, "v5_kdp_instantearn_landing_no_instant_earn_card_title", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView3, styleBody2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.mboundView3, "v5_kdp_instantearn_landing_no_instant_earn_card_subtitle", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
