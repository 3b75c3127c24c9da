/*
 * Concrete binding for the titled-item detail layout. It turns a WithTitleItem and a notification
 * theme into text, visibility and styling on five text views, and passes the two action bar models
 * to the action bar. The setters for the item, theme and action bar models each record a dirty bit
 * under the object's lock, notify observers and request a rebind. executeBindings snapshots and
 * clears those bits, reads only the inputs whose bits are set, derives visibilities and style
 * values, and writes them to the views. A separate full-rebind bit, set by invalidateAll, drives
 * every branch and also writes the fixed label texts.
 */
package com.valmera.projectsea.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.notification.BR;
import com.valmera.projectsea.notification.membercenter.NotificationThemeModel;
import com.valmera.projectsea.notification.membercenter.ui.content.al.NotificationALContentListItem;

public class FragmentNotificationWithTitleItemContentViewBindingImpl extends FragmentNotificationWithTitleItemContentViewBinding  {

    /**
     * No included layouts and no id-only views, because each of the seven views carries a binding
     * expression and is located through mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Held only so its tag can be cleared in the constructor; no binding writes to it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNotificationWithTitleItemContentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 action bar, 2 tvName, 3 tvPeriod, 4 tvPeriodDesc, 5 tvDesc, 6
        // tvDescDesc. This order differs from the parameter order, so the casts below pick slots
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentNotificationWithTitleItemContentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.valmera.projectsea.base.ui.actionbar.OneAppActionBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.actionBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDesc.setTag(null);
        this.tvDescDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvPeriod.setTag(null);
        this.tvPeriodDesc.setTag(null);
        setRootTag(root);
        // The first full pass fills in labels, visibilities and styles even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone satisfies every mask in executeBindings (0x21, 0x22, 0x28, 0x30), and
                // it is the only bit that writes the fixed label texts.
                mDirtyFlags = 0x20L;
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
        if (BR.actionbarModel == variableId) {
            setActionbarModel((OneAppActionBarDisplayModel) variable);
        }
        else if (BR.item == variableId) {
            setItem((NotificationALContentListItem.WithTitleItem) variable);
        }
        else if (BR.actionbarThemeModel == variableId) {
            setActionbarThemeModel((OneAppActionBarThemeModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((NotificationThemeModel) variable);
        }
        else if (BR.loadingModel == variableId) {
            setLoadingModel((OneAppLoadingDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionbarModel(@Nullable OneAppActionBarDisplayModel ActionbarModel) {
        this.mActionbarModel = ActionbarModel;
        synchronized(this) {
            // Each tracked setter ORs in its own bit: item 0x1, actionbarThemeModel 0x2, theme
            // 0x8, actionbarModel 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.actionbarModel);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable NotificationALContentListItem.WithTitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setActionbarThemeModel(@Nullable OneAppActionBarThemeModel ActionbarThemeModel) {
        this.mActionbarThemeModel = ActionbarThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actionbarThemeModel);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable NotificationThemeModel Theme) {
        this.mTheme = Theme;
        // A theme change restyles all five text views but leaves texts and visibilities untouched.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setLoadingModel(@Nullable OneAppLoadingDisplayModel LoadingModel) {
        // Only stored. It has no bit, sends no notification and requests no rebind, and
        // executeBindings never reads it.
        this.mLoadingModel = LoadingModel;
    }

    // No observable fields: nothing to react to.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setter that runs during this pass sets
        // its bit afresh and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every branch of this pass works from the same
        // values even if a setter replaces a field meanwhile.
        NotificationALContentListItem.WithTitleItem item = mItem;
        OneAppActionBarThemeModel actionbarThemeModel = mActionbarThemeModel;
        NotificationThemeModel theme = mTheme;
        OneAppActionBarDisplayModel actionbarModel = mActionbarModel;
        String itemEffectivePeriod = null;
        String itemName = null;
        String itemDesc = null;
        boolean itemEffectivePeriodEmpty = false;
        boolean itemDescEmpty = false;
        int itemPeriodVisibility = 0;
        int itemDescVisibility = 0;
        FontBase themeFontDetailDesc = null;
        FontBase themeFontDetailTitle = null;
        FontBase themeFontDetailText = null;
        int themeColorDetailText = 0;
        int themeColorDetailTitle = 0;
        int themeColorDetailDesc = 0;
        int themeFontDetailDescFont = 0;
        int themeFontDetailTitleFont = 0;
        int themeFontDetailTextFont = 0;
        float themeFontDetailDescTextSize = 0.0f;
        float themeFontDetailTitleTextSize = 0.0f;
        float themeFontDetailTextTextSize = 0.0f;

        // Runs for the item bit or a full rebind. Take an item with effectivePeriod "" and desc
        // "Hello": the period pair becomes GONE and the description pair stays VISIBLE. Null
        // strings count as not empty, so their rows stay visible with null text.
        if ((dirtyFlags & 0x21L) != 0) {
            if (item != null) {
                // read item.effectivePeriod
                itemEffectivePeriod = item.getEffectivePeriod();
                // read item.name
                itemName = item.getName();
                // read item.desc
                itemDesc = item.getDesc();
            }
            // read item.effectivePeriod.empty
            if (itemEffectivePeriod != null) {
                itemEffectivePeriodEmpty = itemEffectivePeriod.isEmpty();
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (itemEffectivePeriodEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read item.desc.empty
            if (itemDesc != null) {
                itemDescEmpty = itemDesc.isEmpty();
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (itemDescEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // empty values hide their row
            itemPeriodVisibility = itemEffectivePeriodEmpty ? View.GONE : View.VISIBLE;
            itemDescVisibility = itemDescEmpty ? View.GONE : View.VISIBLE;
        }
        // Runs for the theme bit or a full rebind. A null theme or a null FontBase leaves the
        // defaults (font 0, color 0, size 0.0f), and those zeros are still passed to the
        // LayoutUtilKt helpers below.
        if ((dirtyFlags & 0x28L) != 0) {
            if (theme != null) {
                // read theme.fontDetailDesc
                themeFontDetailDesc = theme.getFontDetailDesc();
                // read theme.colorDetailText
                themeColorDetailText = theme.getColorDetailText();
                // read theme.colorDetailTitle
                themeColorDetailTitle = theme.getColorDetailTitle();
                // read theme.colorDetailDesc
                themeColorDetailDesc = theme.getColorDetailDesc();
                // read theme.fontDetailTitle
                themeFontDetailTitle = theme.getFontDetailTitle();
                // read theme.fontDetailText
                themeFontDetailText = theme.getFontDetailText();
            }

            if (themeFontDetailDesc != null) {
                themeFontDetailDescFont = themeFontDetailDesc.getFont();
                themeFontDetailDescTextSize = themeFontDetailDesc.getTextSize();
            }

            if (themeFontDetailTitle != null) {
                themeFontDetailTitleFont = themeFontDetailTitle.getFont();
                themeFontDetailTitleTextSize = themeFontDetailTitle.getTextSize();
            }

            if (themeFontDetailText != null) {
                themeFontDetailTextTextSize = themeFontDetailText.getTextSize();
                themeFontDetailTextFont = themeFontDetailText.getFont();
            }
        }
        // 0x30 is the actionbarModel bit or the full-rebind bit. The 0x22 mask below is the
        // actionbarThemeModel bit or the full-rebind bit.
        if ((dirtyFlags & 0x30L) != 0) {
            this.actionBar.setModel(actionbarModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.actionBar.setThemeModel(actionbarThemeModel);
        }
        // tvName uses the title style. The labels tvDesc and tvPeriod share the desc font and
        // color, and the values tvDescDesc and tvPeriodDesc share the text font and color.
        if ((dirtyFlags & 0x28L) != 0) {
            LayoutUtilKt.setFontFamily(this.tvDesc, themeFontDetailDescFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvDesc, themeColorDetailDesc);
            LayoutUtilKt.setUpTextSize(this.tvDesc, themeFontDetailDescTextSize);
            LayoutUtilKt.setFontFamily(this.tvDescDesc, themeFontDetailTextFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvDescDesc, themeColorDetailText);
            LayoutUtilKt.setUpTextSize(this.tvDescDesc, themeFontDetailTextTextSize);
            LayoutUtilKt.setFontFamily(this.tvName, themeFontDetailTitleFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvName, themeColorDetailTitle);
            LayoutUtilKt.setUpTextSize(this.tvName, themeFontDetailTitleTextSize);
            LayoutUtilKt.setFontFamily(this.tvPeriod, themeFontDetailDescFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvPeriod, themeColorDetailDesc);
            LayoutUtilKt.setUpTextSize(this.tvPeriod, themeFontDetailDescTextSize);
            LayoutUtilKt.setFontFamily(this.tvPeriodDesc, themeFontDetailTextFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvPeriodDesc, themeColorDetailText);
            LayoutUtilKt.setUpTextSize(this.tvPeriodDesc, themeFontDetailTextTextSize);
        }
        // Each label gets the same visibility as its value, so a hidden value never leaves its
        // label showing. Values are written even while hidden.
        if ((dirtyFlags & 0x21L) != 0) {
            this.tvDesc.setVisibility(itemDescVisibility);
            this.tvDescDesc.setVisibility(itemDescVisibility);
            LayoutUtilKt.setAppPatchText(this.tvDescDesc, itemDesc, null);
            LayoutUtilKt.setAppPatchText(this.tvName, itemName, null);
            this.tvPeriod.setVisibility(itemPeriodVisibility);
            this.tvPeriodDesc.setVisibility(itemPeriodVisibility);
            LayoutUtilKt.setAppPatchText(this.tvPeriodDesc, itemEffectivePeriod, null);
        }
        // Only a full rebind sets these fixed label strings, since no variable feeds them; item or
        // theme updates leave them as they are.
        if ((dirtyFlags & 0x20L) != 0) {
            LayoutUtilKt.setAppPatchText(this.tvDesc, "v4_gen_notification_nwc_noticeDetail_desc_title", null);
            LayoutUtilKt.setAppPatchText(this.tvPeriod, "v4_gen_notification_nwc_noticeDetail_effectivePeriod_title", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): actionbarThemeModel
        flag 3 (0x8L): theme
        flag 4 (0x10L): actionbarModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !item.desc.empty
        flag 7 (0x80L): item.desc.empty
        flag 8 (0x100L): !item.effectivePeriod.empty
        flag 9 (0x200L): item.effectivePeriod.empty
    flag mapping end*/
}
