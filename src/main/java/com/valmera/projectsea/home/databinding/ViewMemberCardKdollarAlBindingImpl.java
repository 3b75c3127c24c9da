/*
 * Binds a card view to a view model and a theme model. It shows or hides the main section and
 * swaps the expand or collapse image according to the model's isExpanded LiveData, and it sets the
 * two texts from theme strings. It also routes two clicks to callbacks held in the model's current
 * K-Dollar display value. The setters and the LiveData change handler OR bits into mDirtyFlags and
 * ask for a rebind. executeBindings takes and clears those bits under the lock, then refreshes
 * only the views whose inputs changed. Fonts, click listeners and the fixed arrow image are
 * applied only on the initial pass (bit 0x8).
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
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.generated.callback.OnClickListener;
import com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALKDollarDisplayModel;
import com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALThemeModel;
import com.valmera.projectsea.home.memberclub.member.al.MemberClubMemberALViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewMemberCardKdollarAlBindingImpl extends ViewMemberCardKdollarAlBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // layoutButton has no binding tag, so it is found by id and placed in slot 8 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutButton, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Root child in bindings slot 6; its click runs the expand callback.
     */
    @NonNull
    public final View mboundView6;
    /**
     * Both callbacks forward to _internalCallbackOnClick: mCallback9 with source id 2 (expand) and
     * mCallback8 with id 1 (bind).
     */
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback8;

    public ViewMemberCardKdollarAlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 9-slot array, slots 0 to 7 by binding tag and
        // slot 8 by id, which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ViewMemberCardKdollarAlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the isExpanded LiveData.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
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
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        // Sets only 0x8, which is enough because every mask executeBindings tests (0xb, 0x8, 0xc)
        // contains 0x8, so the first pass refreshes everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; earlier pending bits can be dropped because 0x8 already
                // covers every section.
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
        // Unknown variable ids return false and change nothing; a value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((MemberClubMemberALViewModel) variable);
        }
        else if (BR.theme == variableId) {
            setTheme((MemberClubMemberALThemeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MemberClubMemberALViewModel Model) {
        // Bit 0x2 makes the next pass re-read isExpanded from the new model and re-register its
        // LiveData.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setTheme(@Nullable MemberClubMemberALThemeModel Theme) {
        // Bit 0x4 refreshes only the two theme texts; the expand state and images are not
        // recomputed for a theme change.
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
                // Slot 0 is the only observed field, filled by updateLiveDataRegistration in
                // executeBindings.
                return onChangeLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only whole-object notifications mark 0x1; any other field id is ignored and reports no
        // change.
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
            // Snapshot and clear under the lock, so changes that arrive during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberClubMemberALViewModel model = mModel;
        MemberClubMemberALThemeModel theme = mTheme;
        // 0xb is isExpanded, model and initial; theme (0x4) is left out because nothing here
        // depends on it.
        long expandedFlags = dirtyFlags & 0xbL;
        int layoutKDollarMainVisibility = View.VISIBLE;
        String ivExpandDownImage;

        if (expandedFlags != 0) {
                LiveData<Boolean> liveDataIsExpanded;
                if (model != null) {
                    // read model.isExpanded
                    liveDataIsExpanded = model.isExpanded();
                } else {
                    liveDataIsExpanded = null;
                }
                // Re-points observer slot 0 at the current model's LiveData; passing null when
                // there is no model drops the old observation.
                updateLiveDataRegistration(0, liveDataIsExpanded);

                // A missing model, LiveData or value unboxes to false. For example, a null model
                // gives the collapsed state: main layout GONE and the expand image.
                boolean isExpanded = ViewDataBinding.safeUnbox(liveDataIsExpanded != null ? liveDataIsExpanded.getValue() : null);
                if (expandedFlags != 0) {
                    dirtyFlags |= isExpanded ? 160L : 80L;
                }
                if (!isExpanded) {
                    layoutKDollarMainVisibility = View.GONE;
                }
                ivExpandDownImage = isExpanded
                    ? "K11oneapp_gen_drawer_collapse_small.png"
                    : "K11oneapp_gen_drawer_expand_small.png";
        } else {
                ivExpandDownImage = null;
        }

        long staticFlags = 0x8L & dirtyFlags;
        FontBase body2;
        FontBase buttonText;
        // The fonts come from the fixed Style1 object and do not depend on any variable, so they
        // are read only on the initial pass.
        if (staticFlags != 0) {
                Style1 style = Style1.INSTANCE;
                body2 = style.getBody2();
                buttonText = style.getButtonText();
        } else {
                buttonText = null;
                body2 = null;
        }

        long themeFlags = 0xcL & dirtyFlags;
        String themeTextKDPBUMemberHomeNWCDesc;
        String themeTextKDPBUMemberHomeNWCBindBtn;
        // A null theme sends null to both texts whenever bit 0x4 or 0x8 is set.
        if (themeFlags != 0 && theme != null) {
                // read theme.textKDPBUMemberHomeNWCBindBtn
                themeTextKDPBUMemberHomeNWCBindBtn = theme.getTextKDPBUMemberHomeNWCBindBtn();
                // read theme.textKDPBUMemberHomeNWCDesc
                themeTextKDPBUMemberHomeNWCDesc = theme.getTextKDPBUMemberHomeNWCDesc();
        } else {
                themeTextKDPBUMemberHomeNWCDesc = null;
                themeTextKDPBUMemberHomeNWCBindBtn = null;
        }

        if (staticFlags != 0) {
            // Listeners and the fixed arrow image are set once, on the initial pass only.
            OnClickUtilKt.setOnClick(this.btnBind, this.mCallback8);
            LayoutUtilKt.loadImage(this.ivArrowRight, null, "K11oneapp_gen_collapse_style2.png", null, null, null, null, null, null, null, null, null);
            OnClickUtilKt.setOnClick(this.mboundView6, this.mCallback9);
            LayoutUtilKt.setFontBase(this.tvBind, buttonText);
            LayoutUtilKt.setFontBase(this.tvTitle, body2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The image is given as a name (second argument slot) rather than as an asset object.
            LayoutUtilKt.loadImage(this.ivExpandDown, null, ivExpandDownImage, null, null, null, null, null, null, null, null, null);
            this.layoutKDollarMain.setVisibility(layoutKDollarMainVisibility);
        }
        if (themeFlags != 0) {
            LayoutUtilKt.setAppPatchText(this.tvBind, themeTextKDPBUMemberHomeNWCBindBtn, null);
            LayoutUtilKt.setAppPatchText(this.tvTitle, themeTextKDPBUMemberHomeNWCDesc, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is btnBind. The chain is read at click time, so it uses the current
            // LiveData value, and a null at any step makes the click do nothing.
            case 1: {
                MemberClubMemberALViewModel model = mModel;
                if (model != null) {
                    LiveData<MemberClubMemberALKDollarDisplayModel> kDollarLiveData = model.getKDollarLiveData();
                    if (kDollarLiveData != null) {
                        MemberClubMemberALKDollarDisplayModel kDollarValue = kDollarLiveData.getValue();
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
            // Source 2 is mboundView6 and invokes the expand callback under the same null checks
            // as the bind case.
            case 2: {
                MemberClubMemberALViewModel model = mModel;
                if (model != null) {
                    LiveData<MemberClubMemberALKDollarDisplayModel> kDollarLiveData = model.getKDollarLiveData();
                    if (kDollarLiveData != null) {
                        MemberClubMemberALKDollarDisplayModel kDollarValue = kDollarLiveData.getValue();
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
    // dirty flag: 0x1 model.isExpanded, 0x2 model, 0x4 theme, 0x8 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
