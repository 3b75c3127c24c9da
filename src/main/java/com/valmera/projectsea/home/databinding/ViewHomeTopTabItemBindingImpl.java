/*
 * Concrete binding for one top-tab item. Its setters record each change as a bit in mDirtyFlags
 * (0x1 item, 0x2 theme, 0x4 full invalidation) and request a rebind, and executeBindings later
 * copies only the dirty values onto the views. The item supplies the title text and icon key,
 * while the theme supplies the placeholder, colour and font. The root ConstraintLayout gets a
 * click listener that runs the item's onClickAction. The flags are read and written under the
 * object's monitor, so a setter on another thread cannot be wiped between the snapshot and the
 * reset.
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

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.generated.callback.OnClickListener;
import com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabItem;
import com.valmera.projectsea.home.ui.home.toptabs.HomeTopTabThemeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewHomeTopTabItemBindingImpl extends ViewHomeTopTabItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view, bindings[0]; it is the click target rather than the icon or the title.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and reused; it does not depend on the model, so later model
     * changes need not rebuild it.
     */
    @Nullable
    public final View.OnClickListener mCallback1;

    public ViewHomeTopTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are mapped: index 0 is the root, 1 the icon and 2 the title, matching
        // the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewHomeTopTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This object is passed as the listener with source id 1, and _internalCallbackOnClick
        // handles the click; it is created before invalidateAll so the first pass has a listener
        // to attach.
        mCallback1 = new OnClickListener(this, 1);
        // The mask becomes 0x4, which passes every test in executeBindings, so the first pass sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            setModel((HomeTopTabItem) variable);
        }
        else if (BR.themeModel == variableId) {
            setThemeModel((HomeTopTabThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable HomeTopTabItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits from other pending changes; for example, setThemeModel and then
            // setModel before the next pass leave 0x3.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding about the new value, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setThemeModel(@Nullable HomeTopTabThemeModel ThemeModel) {
        this.mThemeModel = ThemeModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and zero the mask under the lock, so a change arriving after this point sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeTopTabItem model = mModel;
        HomeTopTabThemeModel themeModel = mThemeModel;
        String modelName = null;
        String modelIconAssetKey = null;
        AssetFile.Image themeModelIconPlaceholder = null;
        int colorTextHomeIcon = 0;
        float fontTextSize = 0f;
        FontBase fontHomeIconButton = null;
        int fontHomeIconButtonFont = 0;

        // 0x7 means any change. After setModel alone (0x1) the 0x5 branch reads the name and the
        // 0x6 branch is skipped, so colour and font are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // read model.name
                        modelName = model.getName();
                    }
                }
                if (model != null) {
                    // read model.iconAssetKey
                    modelIconAssetKey = model.getIconAssetKey();
                }

                if (themeModel != null) {
                    // read themeModel.iconPlaceholder
                    themeModelIconPlaceholder = themeModel.getIconPlaceholder();
                }
                // When the theme is null, fontHomeIconButton stays null, so the font 0 and size 0f
                // defaults reach the setters below.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (themeModel != null) {
                            // read themeModel.colorTextHomeIcon
                            colorTextHomeIcon = themeModel.getColorTextHomeIcon();
                            // read themeModel.fontHomeIconButton
                            fontHomeIconButton = themeModel.getFontHomeIconButton();
                        }


                        if (fontHomeIconButton != null) {
                            // read fontHomeIconButton.font
                            fontHomeIconButtonFont = fontHomeIconButton.getFont();
                            // read fontHomeIconButton.textSize
                            fontTextSize = fontHomeIconButton.getTextSize();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any change to the item or the theme; when either model is null, its key or
            // placeholder is passed as null.
            LayoutUtilKt.loadImage(this.ivIcon, null, modelIconAssetKey, null, null, themeModelIconPlaceholder, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidation reattaches the click handler, since mCallback1 never
            // changes.
            OnClickUtilKt.setOnClick(this.mboundView0, mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title text follows only item changes or a full invalidation, and a null model
            // sets null text.
            TextViewBindingAdapter.setText(this.tvTitle, modelName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Styling depends on the theme alone, and it is applied with zero values when no theme
            // is set.
            LayoutUtilKt.setFontFamily(this.tvTitle, fontHomeIconButtonFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTitle, colorTextHomeIcon);
            LayoutUtilKt.setUpTextSize(this.tvTitle, fontTextSize);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        HomeTopTabItem model = mModel;
        if (model != null) {
            Function0<Unit> modelOnClickAction = model.getOnClickAction();
            if (modelOnClickAction != null) {
                modelOnClickAction.invoke();
            }
        }
    }
    /* dirty flag bits
        0x1L: model
        0x2L: themeModel
        0x4L: invalidate all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
