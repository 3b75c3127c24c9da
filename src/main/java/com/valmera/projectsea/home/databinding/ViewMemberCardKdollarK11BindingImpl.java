/*
 * Binds the K11 card view to a view model and a theme model. The model's isExpanded LiveData
 * drives the main section's visibility and picks between the theme's expand and collapse icons.
 * The theme supplies the button background, text colors, fonts, sizes, texts and the arrow icon.
 * Setters and the LiveData handler OR bits into mDirtyFlags and request a rebind, and
 * executeBindings clears them under the lock and updates only the affected views. Unlike a
 * fixed-style variant, the expand image here depends on the theme too, so a theme change also
 * refreshes it; bits 0x10 and 0x20 record within one pass which theme icon to read.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.generated.callback.OnClickListener;
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11KDollarDisplayModel;
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ThemeModel;
import com.valmera.projectsea.home.memberclub.member.k11.MemberClubMemberK11ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewMemberCardKdollarK11BindingImpl extends ViewMemberCardKdollarK11Binding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 8 of the bindings array, layoutButton, is found by id because it carries no binding
     * tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutButton, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView6;
    /**
     * mCallback11 and mCallback12 forward to _internalCallbackOnClick with source ids 1 (bind) and
     * 2 (expand).
     */
    @Nullable
    public final View.OnClickListener mCallback11;
    @Nullable
    public final View.OnClickListener mCallback12;

    public ViewMemberCardKdollarK11BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects nine views: slots 0 to 7 by binding tag and slot 8 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewMemberCardKdollarK11BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observer slot, slot 0, for the isExpanded LiveData.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the binding tags used to locate these views during mapping.
        this.btnBind.setTag(null);
        this.ivArrowRight.setTag(null);
        this.ivExpandDown.setTag(null);
        this.layoutKDollarMain.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvBind.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 1);
        // Every mask tested in executeBindings (0xf, 0xb, 0xc, 0x8) contains 0x8, so this single
        // bit makes the first pass apply everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false with no effect; a mismatched value type throws
        // ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((MemberClubMemberK11ViewModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((MemberClubMemberK11ThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MemberClubMemberK11ViewModel Model) {
        // Bit 0x2 makes the next pass fetch isExpanded from this model and move the observer to
        // it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable MemberClubMemberK11ThemeModel Theme) {
        // Bit 0x4 reapplies all theme-driven styling and also the expand image, because that image
        // comes from the theme.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only BR._all notifications mark 0x1 and report a change; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so updates that arrive mid-pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberClubMemberK11ViewModel model = mModel;
        MemberClubMemberK11ThemeModel theme = mTheme;
        boolean isExpanded;
        int layoutKDollarMainVisibility;

        // 0xf includes the theme bit because the expand image below is chosen from theme icons.
        if ((dirtyFlags & 0xfL) != 0) {
                LiveData<Boolean> liveDataIsExpanded;
                if (model != null) {
                    // read model.isExpanded
                    liveDataIsExpanded = model.isExpanded();
                } else {
                    liveDataIsExpanded = null;
                }
                // Points observer slot 0 at the current model's LiveData, or clears it when there
                // is no model.
                updateLiveDataRegistration(0, liveDataIsExpanded);

                // Null at any level unboxes to false, so a missing model or an unset value counts
                // as collapsed.
                isExpanded = ViewDataBinding.safeUnbox(liveDataIsExpanded != null ? liveDataIsExpanded.getValue() : null);
                if ((dirtyFlags & 0xfL) != 0) {
                    // Marks which theme icon the next block must read: 0x20 for expanded (collapse
                    // icon), 0x10 for collapsed (expand icon).
                    if (isExpanded) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    dirtyFlags |= isExpanded ? 128L : 64L;
                }
                // GONE only when a visibility-related bit (0xb) is set and the card is collapsed.
                // A theme-only change yields VISIBLE here, but the guard on 0xb at the end keeps
                // that value from being applied.
                layoutKDollarMainVisibility = (dirtyFlags & 0xbL) != 0 && !isExpanded ? View.GONE : View.VISIBLE;
        } else {
                isExpanded = false;
                layoutKDollarMainVisibility = View.VISIBLE;
        }

        // 0xc is theme or initial; both need every theme-driven attribute reapplied.
        long themeFlags = dirtyFlags & 0xcL;
        int nameFont = 0;
        float nameTextSize = 0.0F;
        int btnFont = 0;
        float btnTextSize = 0.0F;
        String themeTextKDPBUMemberHomeK11BindBtn;
        int themeColorKDollarBgBtn;
        AssetFile.Image themeIconArrowRight;
        String themeTextKDPBUMemberHomeK11BindDesc;
        int themeColorKDollarName;
        int themeColorKDollarBtn;
        if (themeFlags != 0) {
                FontBase themeFontKDollarName;
                FontBase themeFontKDollarBtn;
                // With a null theme, colors become 0 and texts, icons and fonts become null, and
                // those values are still pushed to the views.
                if (theme != null) {
                    themeFontKDollarName = theme.getFontKDollarName();
                    themeTextKDPBUMemberHomeK11BindBtn = theme.getTextKDPBUMemberHomeK11BindBtn();
                    themeColorKDollarBgBtn = theme.getColorKDollarBgBtn();
                    themeIconArrowRight = theme.getIconArrowRight();
                    themeTextKDPBUMemberHomeK11BindDesc = theme.getTextKDPBUMemberHomeK11BindDesc();
                    themeFontKDollarBtn = theme.getFontKDollarBtn();
                    themeColorKDollarName = theme.getColorKDollarName();
                    themeColorKDollarBtn = theme.getColorKDollarBtn();
                } else {
                    themeColorKDollarBgBtn = 0;
                    themeColorKDollarName = 0;
                    themeColorKDollarBtn = 0;
                    themeFontKDollarName = null;
                    themeTextKDPBUMemberHomeK11BindBtn = null;
                    themeIconArrowRight = null;
                    themeTextKDPBUMemberHomeK11BindDesc = null;
                    themeFontKDollarBtn = null;
                }
                // A missing font object leaves font 0 and size 0.0F, which are still passed to the
                // setters below.
                if (themeFontKDollarName != null) {
                    nameFont = themeFontKDollarName.getFont();
                    nameTextSize = themeFontKDollarName.getTextSize();
                }
                if (themeFontKDollarBtn != null) {
                    btnFont = themeFontKDollarBtn.getFont();
                    btnTextSize = themeFontKDollarBtn.getTextSize();
                }
        } else {
                themeColorKDollarBtn = 0;
                themeColorKDollarBgBtn = 0;
                themeColorKDollarName = 0;
                themeTextKDPBUMemberHomeK11BindBtn = null;
                themeIconArrowRight = null;
                themeTextKDPBUMemberHomeK11BindDesc = null;
        }

        AssetFile.Image themeIconExpand;
        AssetFile.Image themeIconCollapse;
        // Only the icon chosen by the 0x10 or 0x20 bit is read; the other stays null.
        if ((dirtyFlags & 0x30L) != 0) {
                // read theme.iconExpand
                themeIconExpand = (dirtyFlags & 0x10L) != 0 && theme != null ? theme.getIconExpand() : null;
                // read theme.iconCollapse
                themeIconCollapse = (dirtyFlags & 0x20L) != 0 && theme != null ? theme.getIconCollapse() : null;
        } else {
                themeIconCollapse = null;
                themeIconExpand = null;
        }
        long expandedFlags = 0xfL & dirtyFlags;
        // For example, collapsed with a theme present sets 0x10, reads iconExpand and shows it;
        // expanded shows iconCollapse.
        AssetFile.Image ivExpandDownImage = expandedFlags != 0 ? (!isExpanded ? themeIconExpand : themeIconCollapse) : null;

        if (themeFlags != 0) {
            // Applied on theme or initial passes. The arrow image comes from the theme as an asset
            // object in the first argument slot.
            LayoutUtilKt.setBackgroundByColorRes(this.btnBind, themeColorKDollarBgBtn);
            LayoutUtilKt.loadImage(this.ivArrowRight, themeIconArrowRight, null, null, null, null, null, null, null, null, null, null);
            LayoutUtilKt.setFontFamily(this.tvBind, btnFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvBind, themeColorKDollarBtn);
            LayoutUtilKt.setUpTextSize(this.tvBind, btnTextSize);
            LayoutUtilKt.setAppPatchText(this.tvBind, themeTextKDPBUMemberHomeK11BindBtn, null);
            LayoutUtilKt.setFontFamily(this.tvTitle, nameFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTitle, themeColorKDollarName);
            LayoutUtilKt.setUpTextSize(this.tvTitle, nameTextSize);
            LayoutUtilKt.setAppPatchText(this.tvTitle, themeTextKDPBUMemberHomeK11BindDesc, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Click listeners depend on no variable, so they are attached only on the initial
            // pass.
            OnClickUtilKt.setOnClick(this.btnBind, this.mCallback11);
            OnClickUtilKt.setOnClick(this.mboundView6, this.mCallback12);
        }
        if (expandedFlags != 0) {
            // Runs whenever isExpanded, model, theme or initial changes; a null theme loads a null
            // image.
            LayoutUtilKt.loadImage(this.ivExpandDown, ivExpandDownImage, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Not applied on theme-only passes, so the visibility from the last model or LiveData
            // update remains.
            this.layoutKDollarMain.setVisibility(layoutKDollarMainVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is btnBind. The display value is read at click time, and a null model,
            // LiveData, value or callback makes the click a no-op.
            case 1: {
                MemberClubMemberK11ViewModel model = mModel;
                if (model != null) {
                    LiveData<MemberClubMemberK11KDollarDisplayModel> k11KDollarLiveData = model.getK11KDollarLiveData();
                    if (k11KDollarLiveData != null) {
                        MemberClubMemberK11KDollarDisplayModel kDollarValue = k11KDollarLiveData.getValue();
                        if (kDollarValue != null) {
                            Function0<Unit> onClickBind = kDollarValue.getOnClickBind();
                            if (onClickBind != null) {
                                onClickBind.invoke();
                            }
                        }
                    }
                }
                break;
            }
            // Source 2 is mboundView6 and runs onClickExpand under the same null checks.
            case 2: {
                MemberClubMemberK11ViewModel model = mModel;
                if (model != null) {
                    LiveData<MemberClubMemberK11KDollarDisplayModel> k11KDollarLiveData = model.getK11KDollarLiveData();
                    if (k11KDollarLiveData != null) {
                        MemberClubMemberK11KDollarDisplayModel kDollarValue = k11KDollarLiveData.getValue();
                        if (kDollarValue != null) {
                            Function0<Unit> onClickExpand = kDollarValue.getOnClickExpand();
                            if (onClickExpand != null) {
                                onClickExpand.invoke();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 model.isExpanded, 0x2 model, 0x4 theme, 0x8 initial binding,
    // 0x10 / 0x20 pick theme.iconExpand / theme.iconCollapse
    public long mDirtyFlags = 0xffffffffffffffffL;
}
