/*
 * Applies a title style to the action bar title: text color, text size and font family, taken from
 * the style and its font. Only the title is bound; the background and both containers are located
 * by id through viewIds and otherwise left untouched. setTitleStyle sets dirty bit 1,
 * invalidateAll sets bit 2, and executeBindings applies all three title attributes when either bit
 * is set.
 */
package com.valmera.projectsea.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.BR;
import com.valmera.projectsea.base.R;
import com.valmera.projectsea.base.ui.actionbar.OneAppMultiButtonActionBar;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;

public class ViewOneappMultiButtonActionBarBindingImpl extends ViewOneappMultiButtonActionBarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.background, 2);
        viewIds.put(R.id.actionBarLeftContainer, 3);
        viewIds.put(R.id.actionRightContainer, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ViewOneappMultiButtonActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root layout, 1 the title (found by its tag), and 2 to 4
        // come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    public ViewOneappMultiButtonActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[1], (LinearLayout) bindings[4], (View) bindings[2]);
        this.actionBarTitle.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only titleStyle is handled; any other id returns false without side effects.
        if (BR.titleStyle != variableId) {
            return false;
        }
        setTitleStyle((OneAppMultiButtonActionBar.OneAppMultiButtonActionBarDisplayModel.Title) variable);
        return true;
    }

    @Override
    public void setTitleStyle(@Nullable OneAppMultiButtonActionBar.OneAppMultiButtonActionBarDisplayModel.Title titleStyle) {
        this.mTitleStyle = titleStyle;
        // Set under the lock because executeBindings reads and clears dirtyFlags in one step.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.titleStyle);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Snapshot and clear in one step, so a setter that runs during this pass marks the
            // next one.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OneAppMultiButtonActionBar.OneAppMultiButtonActionBarDisplayModel.Title titleStyle = this.mTitleStyle;
        int actionBarTitleTextColor = 0;
        float actionBarTitleTextSize = 0.0f;
        int actionBarTitleFont = 0;
        // 3 covers the title style (1) or a full refresh (2).
        if ((3 & dirtyFlags2) != 0) {
            Integer colorText = null;
            FontBase fontTitle = null;
            if (titleStyle != null) {
                colorText = titleStyle.getColorText();
                fontTitle = titleStyle.getFontTitle();
            }
            // A null style or a null color unboxes to 0, so the helper is called with color 0.
            actionBarTitleTextColor = ViewDataBinding.safeUnbox(colorText);
            // Without a font, size 0f and font 0 are still applied below; for example, a style
            // whose font title is null resets both.
            if (fontTitle != null) {
                actionBarTitleTextSize = fontTitle.getTextSize();
                actionBarTitleFont = fontTitle.getFont();
            }
        }
        if ((3 & dirtyFlags2) != 0) {
            LayoutUtilKt.setTextColorByColorRes(this.actionBarTitle, actionBarTitleTextColor);
            LayoutUtilKt.setUpTextSize(this.actionBarTitle, actionBarTitleTextSize);
            LayoutUtilKt.setFontFamily(this.actionBarTitle, actionBarTitleFont);
        }
    }
}
