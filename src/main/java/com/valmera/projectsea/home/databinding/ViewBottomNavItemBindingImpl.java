/*
 * Binds one bottom navigation item through the bits in mDirtyFlags: 0x1 model, 0x2 theme, 0x4
 * badge theme and 0x8 badge model. Each setter sets its bit and requests a rebind, and
 * executeBindings copies and clears the bits, then runs each update whose mask they hit. The title
 * text, size and content description follow the model, the font follows the theme, and the badge
 * variables go straight to biIconView. The title color needs both the model and the theme. During
 * a pass, 0x20 or 0x40 is added to mark model.on as false or true, and that bit picks which theme
 * color is read.
 */
package com.valmera.projectsea.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel;
import com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel;
import com.valmera.projectsea.base.ui.badge.BadgeIconView;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.ui.home.bottomnav.BottomNavItemDisplayModel;
import com.valmera.projectsea.home.ui.home.bottomnav.HomeBottomNavThemeModel;

public class ViewBottomNavItemBindingImpl extends ViewBottomNavItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root layout, held because it receives the content description.
     */
    @NonNull
    public final LinearLayout mboundView0;

    public ViewBottomNavItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 views: root at 0, badge icon at 1, title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewBottomNavItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BadgeIconView) bindings[1]
            , (TextView) bindings[2]
            );
        this.biIconView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this instance, so a later bind of the same root finds this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside masks 0x11, 0x12, 0x13, 0x14 and 0x18, so every update runs,
                // and the on/off branch then adds 0x20 or 0x40 for the color read.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false; a known id with an object of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((BottomNavItemDisplayModel) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((HomeBottomNavThemeModel) variable);
        }
        else if (BR.badgeThemeModel == variableId) {
            setBadgeThemeModel((BadgeIconThemeModel) variable);
        }
        else if (BR.badgeModel == variableId) {
            setBadgeModel((BadgeIconDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BottomNavItemDisplayModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable HomeBottomNavThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }
    @Override
    public void setBadgeThemeModel(@Nullable BadgeIconThemeModel BadgeThemeModel) {
        this.mBadgeThemeModel = BadgeThemeModel;
        synchronized(this) {
            // This bit only reaches mask 0x14, so a badge theme change never touches the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.badgeThemeModel);
        super.requestRebind();
    }
    @Override
    public void setBadgeModel(@Nullable BadgeIconDisplayModel BadgeModel) {
        this.mBadgeModel = BadgeModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.badgeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomNavItemDisplayModel model = mModel;
        HomeBottomNavThemeModel themeModel = mThemeModel;
        BadgeIconThemeModel badgeThemeModel = mBadgeThemeModel;
        BadgeIconDisplayModel badgeModel = mBadgeModel;
        int themeModelColorBottomNavOn = 0;
        int themeModelColorBottomNavOff = 0;
        int modelHomeIconFontSizeViewGetContext = 0;
        boolean modelOn = false;
        FontBase themeModelFontBottomHomeIcon = null;
        int themeModelFontBottomHomeIconFont = 0;
        String modelContentDescription = null;
        String modelTitle = null;
        int modelOnTextColor = 0;

        // 0x13 covers model, theme and invalidate, because the title color depends on model.on and
        // on the theme colors alike.
        if ((dirtyFlags & 0x13L) != 0) {
                // Text values are read only for a model change or invalidate (0x11), the same mask
                // that guards the views they feed.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (model != null) {
                        // read model.homeIconFontSize(root context)
                        modelHomeIconFontSizeViewGetContext = model.getHomeIconFontSize(getRoot().getContext());
                        // read model.title
                        modelTitle = model.getTitle();
                        // read model.contentDescription
                        modelContentDescription = model.getContentDescription();
                    }
                }

                // model.on is also read on a theme-only change, since picking the color needs it;
                // a null model leaves it false, which picks the off color.
                if (model != null) {
                    // read model.on
                    modelOn = model.isOn();
                }
            if((dirtyFlags & 0x13L) != 0) {
                // Example: a theme-only change with on true turns 0x2 into 0x42, so the 0x60 block
                // below reads only colorBottomNavOn.
                if(modelOn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The font is read only on a theme change or invalidate; a null theme or font leaves the
        // font id at 0.
        if ((dirtyFlags & 0x12L) != 0) {
                if (themeModel != null) {
                    // read themeModel.fontBottomHomeIcon
                    themeModelFontBottomHomeIcon = themeModel.getFontBottomHomeIcon();
                }

                // read themeModel.fontBottomHomeIcon?.font
                themeModelFontBottomHomeIconFont = (themeModelFontBottomHomeIcon) != null ? themeModelFontBottomHomeIcon.getFont() : 0;
        }
        // Only the color chosen by the on/off bit is read; a null theme leaves it at 0.
        if ((dirtyFlags & 0x60L) != 0) {
                if ((dirtyFlags & 0x20L) != 0 && themeModel != null) {
                    // read themeModel.colorBottomNavOff
                    themeModelColorBottomNavOff = themeModel.getColorBottomNavOff();
                }
                if ((dirtyFlags & 0x40L) != 0 && themeModel != null) {
                    // read themeModel.colorBottomNavOn
                    themeModelColorBottomNavOn = themeModel.getColorBottomNavOn();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
                // read model.on ? themeModel.colorBottomNavOn : themeModel.colorBottomNavOff
                modelOnTextColor = modelOn ? themeModelColorBottomNavOn : themeModelColorBottomNavOff;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 is the badge model or invalidate; the value is passed even when null.
            this.biIconView.setModel(badgeModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.biIconView.setThemeModel(badgeThemeModel);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            LayoutUtilKt.setAppContentDescription(this.mboundView0, modelContentDescription);
            TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
            TextViewBindingAdapter.setTextSize(this.tvTitle, modelHomeIconFontSizeViewGetContext);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs on a theme change or invalidate.
            LayoutUtilKt.setFontFamily(this.tvTitle, themeModelFontBottomHomeIconFont);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Example: setModel with on false gives 0x1, then 0x21; colorBottomNavOff is read and
            // applied here.
            LayoutUtilKt.setTextColorByColorRes(this.tvTitle, modelOnTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): themeModel
        flag 2 (0x4L): badgeThemeModel
        flag 3 (0x8L): badgeModel
        flag 4 (0x10L): null
        flag 5 (0x20L): model.on is false
        flag 6 (0x40L): model.on is true
    flag mapping end*/
}
