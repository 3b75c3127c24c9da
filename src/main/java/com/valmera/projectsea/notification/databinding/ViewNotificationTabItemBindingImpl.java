/*
 * Keeps one notification tab's icon and title label in step with five bound values: an icon image,
 * a name, an icon URL, a theme and a placeholder image. Each setter stores its value, ORs in its
 * dirty bit under the object's lock and requests a rebind. executeBindings later takes and clears
 * the whole mask in one locked step, then updates only the views whose inputs are marked. A
 * non-null icon URL hides the label and shows the icon; a null URL shows the label and hides the
 * icon unless an icon image is set. The theme supplies the label's font, color resource and text
 * size.
 */
package com.valmera.projectsea.notification.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.notification.BR;
import com.valmera.projectsea.notification.membercenter.NotificationThemeModel;

/**
 * Binds one notification tab: an icon (ivIcon) and a name label (tvName) inside a root
 * FrameLayout. Dirty bits are 0x1 icon, 0x2 name, 0x4 iconUrl, 0x8 theme, 0x10 placeholder and 0x20 full
 * rebind. Bits 0x40 and above are set only inside executeBindings.
 */
public class ViewNotificationTabItemBindingImpl extends ViewNotificationTabItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any bind runs; any nonzero value counts as a pending binding.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;

    public ViewNotificationTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root FrameLayout at index 0, the icon at 1 and the label at
        // 2, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewNotificationTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.ivIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 lies inside every mask executeBindings tests
                // and on its own refreshes every view.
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
        // An id not listed here returns false and changes nothing. A listed id with a value of
        // another type throws ClassCastException at the cast, while null passes the cast and
        // clears that variable.
        boolean variableSet = true;
        if (BR.icon == variableId) {
            setIcon((com.valmera.projectsea.base.appflow.AssetFile.Image) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.iconUrl == variableId) {
            setIconUrl((java.lang.String) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((com.valmera.projectsea.notification.membercenter.NotificationThemeModel) variable);
        }
        else if (BR.placeholder == variableId) {
            setPlaceholder((com.valmera.projectsea.base.appflow.AssetFile.Image) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable com.valmera.projectsea.base.appflow.AssetFile.Image Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setIconUrl(@Nullable java.lang.String IconUrl) {
        this.mIconUrl = IconUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.iconUrl);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable com.valmera.projectsea.notification.membercenter.NotificationThemeModel Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }
    @Override
    public void setPlaceholder(@Nullable com.valmera.projectsea.base.appflow.AssetFile.Image Placeholder) {
        this.mPlaceholder = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.placeholder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear share one lock, so a setter that runs during this pass sets a fresh
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetFile.Image icon = mIcon;
        java.lang.String name = mName;
        java.lang.String iconUrl = mIconUrl;
        boolean iconUrlNullJavaLangStringNull = false;
        NotificationThemeModel theme = mTheme;
        AssetFile.Image placeholder = mPlaceholder;
        int tvNameVisibility = 0;
        int ivIconVisibility = 0;
        boolean iconMissing = false;
        FontBase fontTabTitle = null;
        int colorTabTitle = 0;
        int font = 0;
        float textSize = 0.0F;

        // 0x35 covers icon, iconUrl, placeholder and full rebind, which are the inputs of the
        // image load; the inner 0x25 drops placeholder, because visibility depends only on the
        // icon and the URL.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                // read iconUrl == null
                iconUrlNullJavaLangStringNull = (iconUrl) == (null);
                if (iconUrlNullJavaLangStringNull) {
                    // Bit 0x200 records a null icon URL for the icon test after this block; such
                    // bits are set only on the local copy and never reach mDirtyFlags.
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                if ((dirtyFlags & 0x24L) != 0) {
                    if (iconUrlNullJavaLangStringNull) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // the name is hidden while an icon URL is set
                tvNameVisibility = (((dirtyFlags & 0x24L) != 0) && !iconUrlNullJavaLangStringNull) ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With no theme, or a theme with no title font, font, colorTabTitle and textSize stay
            // 0, and those zeros are still applied to the label below.
            if (theme != null) {
                fontTabTitle = theme.getFontTabTitle();
                colorTabTitle = theme.getColorTabTitle();
            }
            if (fontTabTitle != null) {
                textSize = fontTabTitle.getTextSize();
                font = fontTabTitle.getFont();
            }
        }

        // the icon is hidden when neither an icon URL nor an icon is set
        iconMissing = ((dirtyFlags & 0x200L) != 0) && icon == null;
        // For iconUrl null and icon null, 0x200 is set, iconMissing is true and the icon becomes
        // GONE; for any non-null iconUrl the check below forces iconMissing to false, so the icon
        // stays VISIBLE.
        if ((dirtyFlags & 0x25L) != 0) {
            if (!iconUrlNullJavaLangStringNull) {
                iconMissing = false;
            }
            if (iconMissing) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            ivIconVisibility = iconMissing ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x25L) != 0) {
            this.ivIcon.setVisibility(ivIconVisibility);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // A placeholder change alone reaches this call and reloads the image while leaving
            // visibility as it was; only the icon, URL and placeholder slots are filled.
            LayoutUtilKt.loadImage(this.ivIcon, icon, null, iconUrl, null, placeholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.tvName.setVisibility(tvNameVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.tvName.setText(name);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // These three run only on a theme change or a full rebind, so a name change keeps the
            // current font, color and size.
            LayoutUtilKt.setFontFamily(this.tvName, font);
            LayoutUtilKt.setTextColorByColorRes(this.tvName, colorTabTitle);
            LayoutUtilKt.setUpTextSize(this.tvName, textSize);
        }
    }
}
