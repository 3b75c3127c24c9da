/*
 * Binds the empty-state row of the notification content list, an image and a title inside a
 * constraint layout root, to a theme and an Empty item. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views that depend on the bits that were set. The theme controls
 * the title's font, color and text size, and the item supplies the image and the title text.
 * invalidateAll sets a third bit that both branches of executeBindings test, so the first pass
 * after construction applies everything.
 */
package com.valmera.projectsea.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.notification.BR;

public class ViewNotificationContentListEmptyBindingImpl extends ViewNotificationContentListEmptyBinding {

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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewNotificationContentListEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the mapped views array: index 0 is the root layout, 1 the image and
        // 2 the title, as the next constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewNotificationContentListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is reset to null once it is held in a field, and setRootTag then
        // marks the root with this binding.
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views get their default styling, null image and
        // null text even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 is the full-rebind bit, and it is included in
                // both masks that executeBindings checks (0x5 and 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the all-ones start value of the field
            // until the constructor's invalidateAll replaces it with 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than theme or item returns false, so the caller knows this binding has no
        // such variable; a value of the wrong type for a matching id fails at the cast.
        if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem.Empty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // Bit 0x1 drives only the title styling branch of executeBindings; observers of the
            // theme property are notified before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem.Empty Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 drives only the image and title-text branch.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so a field change never
        // causes a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter running at the same time sets a
            // fresh bit and triggers another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 means the theme bit or the full-rebind bit is set. For example, after setTheme
        // alone, dirtyFlags is 0x1, so this branch runs and the 0x6 branch is skipped. A null
        // theme or a null title style passes font 0, color 0 and size 0.0f to the helpers.
        if ((dirtyFlags & 0x5L) != 0) {

                com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListThemeModel theme = mTheme;
                com.valmera.projectsea.base.utils.style.font.FontBase titleNoMatching = null;
                int colorNoMatching = 0;
                if (theme != null) {
                    titleNoMatching = theme.getTitleNoMatching();
                    colorNoMatching = theme.getColorNoMatching();
                }

                final int TitleNoMatchingFont = (titleNoMatching != null) ? titleNoMatching.getFont() : 0;
                final float TitleNoMatchingTextSize = (titleNoMatching != null) ? titleNoMatching.getTextSize() : 0.0f;
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvTitle, TitleNoMatchingFont);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvTitle, colorNoMatching);

            com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvTitle, TitleNoMatchingTextSize);
        }
        // 0x6 means the item bit or the full-rebind bit is set. A null item loads a null image and
        // sets null title text.
        if ((dirtyFlags & 0x6L) != 0) {

                com.valmera.projectsea.notification.membercenter.ui.content.NotificationContentListItem.Empty item = mItem;
                com.valmera.projectsea.base.appflow.AssetFile.Image image = null;
                java.lang.String Msg = null;
                if ((dirtyFlags & 0x6L) != 0) {
                    if (item != null) {
                        Msg = item.getMsg();
                        image = item.getImage();
                    }
                }


            // Only the image argument is supplied; every other loadImage option is passed as null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, image, null, null, null, null, null, null, null, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, Msg);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
