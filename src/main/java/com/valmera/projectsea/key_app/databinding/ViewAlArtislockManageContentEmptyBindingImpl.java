/*
 * Shows an empty-state view, copying the message and button text of an
 * ALArtisLockManageContentItem.Empty into tvMsg and btnLockPair. Changes come in through setItem
 * (dirty bit 0x1) or invalidateAll (bit 0x2). Each asks for a rebind, and executeBindings later
 * swaps the bits out under the object lock. Texts are written whenever either bit is set. The
 * Style1 button and body fonts are applied only on bit 0x2, which the constructor sets for the
 * first pass.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.key_app.BR;

public class ViewAlArtislockManageContentEmptyBindingImpl extends ViewAlArtislockManageContentEmptyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; mapBindings finds just three views: the root in slot 0, the
        // message in slot 1 and the button in slot 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlArtislockManageContentEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlArtislockManageContentEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags of all three mapped views are reset to null before the root tag is set.
        this.btnLockPair.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which also drops a pending 0x1; the texts still
                // update because 0x2 passes the 0x3 test that governs them.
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
        // Returns false for any id except BR.item, leaving the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageContentItem.Empty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageContentItem.Empty Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the flag update is synchronized; mItem is read back into a local after
            // executeBindings has taken its snapshot.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so hasPendingBindings turns false here,
        // and a concurrent setItem sets a new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemButtonText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase tvMsgBaseStyle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase btnLockPairBaseStyle = null;
        com.valmera.projectsea.key_app.manageartislock.al.landing.model.ALArtisLockManageContentItem.Empty item = mItem;
        java.lang.String itemMsg = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, so the button and message texts are set to
                // null.
                if (item != null) {
                    // read item.buttonText
                    itemButtonText = item.getButtonText();
                    // read item.msg
                    itemMsg = item.getMsg();
                }
        }
        // Example: a setItem after the first bind gives flags 0x1; 0x1 & 0x3 is 1, so the texts
        // update, but 0x1 & 0x2 is 0, so the fonts from the first pass remain.
        if ((dirtyFlags & 0x2L) != 0) {

                    // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText()
                    btnLockPairBaseStyle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
                    // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1()
                    tvMsgBaseStyle = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLockPair, itemButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, itemMsg);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnLockPair, btnLockPairBaseStyle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMsg, tvMsgBaseStyle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
