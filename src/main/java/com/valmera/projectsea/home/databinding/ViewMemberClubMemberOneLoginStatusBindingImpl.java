/*
 * Implements the one-login status binding with four dirty bits: 1 status text, 2 click listener, 4
 * text color and 8 full refresh. Each setter ORs in its bit before requesting a rebind.
 * executeBindings takes and clears the bits under the instance lock and updates only the parts
 * whose bits are set. The fixed icon and the Style1 sub-heading font are applied only on a full
 * refresh, which the constructor starts through invalidateAll. The click listener goes to the root
 * layout; the string and color go to the text view.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.home.BR;

public class ViewMemberClubMemberOneLoginStatusBindingImpl extends ViewMemberClubMemberOneLoginStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewMemberClubMemberOneLoginStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewMemberClubMemberOneLoginStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In mapBindings order the text view is index 1 and the icon index 2, the reverse of the
        // super constructor's parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.ivIconOneLoginStatus.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOneLoginStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String text = this.mStatusString;
        View.OnClickListener onClickView = this.mOnClickView;
        Integer textColor = this.mTextColor;

        // Fetched only on a full refresh, because no setter can change the font.
        FontBase font = (dirtyFlags & 8L) != 0L ? Style1.INSTANCE.getSubHeading() : null;
        // Masks 9, 10 and 12 each combine one setter's bit with the full-refresh bit 8, so the
        // first pass sets text, listener and color.
        boolean isText = (dirtyFlags & 9L) != 0L;
        boolean isClick = (dirtyFlags & 10L) != 0L;
        boolean isUi = (dirtyFlags & 12L) != 0L;

        // safeUnbox turns a null color into 0; e.g. setTextColor(null) gives flags 0b100 and
        // passes 0 to setTextColorByColorRes.
        int color = isUi ? safeUnbox(textColor) : 0;

        // The icon uses a fixed asset name, so it is loaded once per full refresh and never by a
        // setter.
        if ((dirtyFlags & 8L) != 0L) {
            LayoutUtilKt.loadImage(
                    ivIconOneLoginStatus, null, "K11oneapp_k11_continue_circle.png", null, null, null,
                    null, null, null, null, null, null
            );
            LayoutUtilKt.setFontBase(tvOneLoginStatus, font);
        }
        if (isClick) {
            OnClickUtilKt.setOnClick(rootLayout, onClickView);
        }
        if (isText) {
            TextViewBindingAdapter.setText(tvOneLoginStatus, text);
        }
        if (isUi) {
            LayoutUtilKt.setTextColorByColorRes(tvOneLoginStatus, color);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 8 suffices because every mask in executeBindings includes it.
            mDirtyFlags = 0b1000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller knows this binding holds no such variable.
        boolean variableSet = true;
        if (BR.statusString == variableId) {
            setStatusString((String) variable);
        } else if (BR.onClickView == variableId) {
            setOnClickView((View.OnClickListener) variable);
        } else if (BR.textColor == variableId) {
            setTextColor((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatusString(@Nullable String StatusString) {
        this.mStatusString = StatusString;
        // ORing keeps bits from other setters not yet bound; e.g. setStatusString then
        // setTextColor before a pass leaves 0b101, so one executeBindings updates both text and
        // color.
        synchronized (this) {
            mDirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR.statusString);
        super.requestRebind();
    }

    @Override
    public void setOnClickView(@Nullable View.OnClickListener OnClickView) {
        this.mOnClickView = OnClickView;
        synchronized (this) {
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(BR.onClickView);
        super.requestRebind();
    }

    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized (this) {
            mDirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(BR.textColor);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are ignored.
        return false;
    }


    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
