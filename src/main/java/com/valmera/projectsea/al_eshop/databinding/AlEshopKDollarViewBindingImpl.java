/*
 * Applies fixed fonts, two icon images and one label text to the k-dollar views; nothing here
 * depends on a bound value. The only dirty bit, 0x1, is set by invalidateAll, which the
 * constructor calls, so executeBindings does its work on the first pass after construction and
 * again after each later invalidateAll. Views carrying layout tags are found by mapBindings, while
 * the input section and its interceptor are found by id through sViewsWithIds.
 */
package com.valmera.projectsea.al_eshop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.al_eshop.R;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

public class AlEshopKDollarViewBindingImpl extends AlEshopKDollarViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two views that have ids but no bound expressions go in slots 7 and 8, after the root
        // at 0 and the six tagged views in slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputSection, 7);
        sViewsWithIds.put(R.id.inputSectionInterceptor, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public AlEshopKDollarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Nine slots: the root, six tagged views and two views found by id.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public AlEshopKDollarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot order differs from field order; for example errorMessage comes from slot 6
            // while kDollarInputIcon comes from slot 1.
            super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            );
        // Tags are cleared only on the views found by tag; inputSection and
        // inputSectionInterceptor were located by id and are left alone.
        this.errorMessage.setTag(null);
        this.kDollarBalance.setTag(null);
        this.kDollarBalanceIcon.setTag(null);
        this.kDollarBalanceLabel.setTag(null);
        this.kDollarInput.setTag(null);
        this.kDollarInputIcon.setTag(null);
        // The root is kept in its own field because the parent class declares none for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, so any pending work means a full refresh.
                mDirtyFlags = 0x1L;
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
        // With no variables to set, this returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so no observable field is registered and nothing can change
     * here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock before any view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase code1LayoutUtilSetFontBaseStyle1GetIconText = null;
        FontBase code2LayoutUtilSetFontBaseStyle1GetBody2 = null;
        FontBase code3LayoutUtilSetFontBaseStyle1GetExtraSmallText = null;
        FontBase code4LayoutUtilSetFontBaseStyle1GetBody1Emphasis = null;

        // Style values are read from Style1 once per full refresh and applied in the next block.
        if ((dirtyFlags & 0x1L) != 0) {
                code1LayoutUtilSetFontBaseStyle1GetIconText = Style1.INSTANCE.getIconText();
                code2LayoutUtilSetFontBaseStyle1GetBody2 = Style1.INSTANCE.getBody2();
                code3LayoutUtilSetFontBaseStyle1GetExtraSmallText = Style1.INSTANCE.getExtraSmallText();
                code4LayoutUtilSetFontBaseStyle1GetBody1Emphasis = Style1.INSTANCE.getBody1Emphasis();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtilKt.setFontBase(this.errorMessage, code2LayoutUtilSetFontBaseStyle1GetBody2);
            LayoutUtilKt.setFontBase(this.kDollarBalance, code1LayoutUtilSetFontBaseStyle1GetIconText);
            // The image is named by an asset string; every other loadImage argument is left null.
            LayoutUtilKt.loadImage(this.kDollarBalanceIcon, null, "K11oneapp_gen_kdollar_gold_small.png", null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontBase(this.kDollarBalanceLabel, code3LayoutUtilSetFontBaseStyle1GetExtraSmallText);
            // The label text is given as a key passed to setAppPatchText rather than as literal
            // text.
            LayoutUtilKt.setAppPatchText(this.kDollarBalanceLabel, "v5_al_eshop_checkout_pay_with_k_dollar_balance_title", null);
            LayoutUtilKt.setFontBase(this.kDollarInput, code4LayoutUtilSetFontBaseStyle1GetBody1Emphasis);
            LayoutUtilKt.loadImage(this.kDollarInputIcon, null, "K11oneapp_gen_kdollar_gold.png", null, null, null, null, null, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
