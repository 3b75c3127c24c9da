/*
 * Binds the timetable item layout: a LinearLayout root, a TextView with no id that is reached
 * through its binding tag, and a WebView found by id. There are no variables. On a pass with the
 * dirty bit set, executeBindings gives the TextView an emphasis body font from Style1 and sets its
 * text through setAppPatchText with a fixed key. Only the constructor and invalidateAll set that
 * bit, so the font and text are applied once per invalidation and never come from data.
 */
package com.valmera.projectsea.entertain.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.entertain.R;

public class ItemEntertainDetailTimetableBindingImpl extends ItemEntertainDetailTimetableBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the WebView, which has an id but no binding tag, in slot 2 of the three-slot array
        // that mapBindings fills; slots 0 and 1 go to the tagged root and TextView.
        sViewsWithIds.put(R.id.wvTimetable, 2);
    }
    @NonNull
    public final TextView mboundView1;

    // General variables.
    public long mDirtyFlags = -1L;

    public ItemEntertainDetailTimetableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemEntertainDetailTimetableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (WebView) bindings[2]
            );
        this.llTimetable.setTag(null);
        // The TextView has no field in the base class, so this subclass keeps its own reference.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means that an invalidateAll arriving
        // during this pass sets the bit again and schedules another pass, so its request is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The font is looked up only when bit 0x1 is set. For example, a second executeBindings
        // with flags at 0 leaves both the font and the text untouched.
        FontBase mBind1Emphasis = (dirtyFlags & 0x1L) != 0 ? Style1.INSTANCE.getBody1Emphasis() : null;
        if ((dirtyFlags & 0x1L) != 0) {
            LayoutUtilKt.setFontBase(this.mboundView1, mBind1Emphasis);
            LayoutUtilKt.setAppPatchText(this.mboundView1, "v5_k11_11skies_entertain_attraction_detail_timetable", null);
        }
    }
}
