/*
 * Binds the register-intro screen's views to a view model and a theme, and forwards taps on the
 * accept row to the view model. Setters and flow-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits and updates only the views whose inputs
 * changed. The view model's two StateFlows are watched through local field slots 0 and 1, so a new
 * emitted value marks the binding dirty without a setter call. The accept checkbox icon is chosen
 * from the theme's on or off icon, based on the view model's accept flag.
 */
package com.valmera.projectsea.one_login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBar;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel;
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.OnClickUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.one_login.BR;
import com.valmera.projectsea.one_login.R;
import com.valmera.projectsea.one_login.generated.callback.OnClickListener;
import com.valmera.projectsea.one_login.register.intro.OneLoginRegisterIntroViewModel;
import com.valmera.projectsea.one_login.register.intro.model.OneLoginRegisterIntroTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The class is its own click listener, so the generic OnClickListener it builds routes each click
 * back into _internalCallbackOnClick.
 */
public class FragmentOneLoginRegisterIntroBindingImpl extends FragmentOneLoginRegisterIntroBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts exist, so mapBindings gets nothing to expand here.
        sIncludes = null;
        // Maps views that have ids but no binding expressions to their slots in the bindings array
        // (9 to 12), so mapBindings can still find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 9);
        sViewsWithIds.put(R.id.vLine, 10);
        sViewsWithIds.put(R.id.clBtnCreateLogin, 11);
        sViewsWithIds.put(R.id.v_gradient, 12);
    }
    /**
     * Starts as all bits set, but the constructor's invalidateAll replaces it with 0x10 before any
     * binding runs. Every read and write of it is guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source id 1, and attached to layoutIAccept only when a
     * full rebind (flag 0x10) runs.
     */
    @Nullable
    public final View.OnClickListener mCallback5;

    public FragmentOneLoginRegisterIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the size of the bindings array: slots 0 to 8 are the tagged views and slots
        // 9 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentOneLoginRegisterIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observable local fields to reserve. They match the
        // two StateFlow registrations at slots 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (OneAppTextBtnActionBar) bindings[1]
            , (OneAppButton) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (NestedScrollView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (View) bindings[12]
            , (View) bindings[10]
            );
        // Clearing the layout tags after mapBindings has used them leaves the views' tags free for
        // other uses.
        this.actionBar.setTag(null);
        this.btnCreateOneLogin.setTag(null);
        this.ivIAccept.setTag(null);
        this.ivImage.setTag(null);
        this.layoutIAccept.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTNC.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Forces the first executeBindings to set every view, because flag 0x10 passes every mask
        // tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x10 alone already passes every
                // mask checked in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any change is still waiting for executeBindings, including a change
            // that only a StateFlow emitted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the two variable ids declared in this layout are accepted. Any other id returns
        // false and leaves the binding as it was.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((OneLoginRegisterIntroViewModel) variable);
        }
        else if (BR.oneLoginRegisterIntroTheme == variableId) {
            setOneLoginRegisterIntroTheme((OneLoginRegisterIntroTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OneLoginRegisterIntroViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x4 passes the masks 0x1d, 0x16 and 0x14. So a new view model re-reads both
            // flows, the action bar model and both texts, and leaves the theme-only setters alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setOneLoginRegisterIntroTheme(@Nullable OneLoginRegisterIntroTheme OneLoginRegisterIntroTheme) {
        this.mOneLoginRegisterIntroTheme = OneLoginRegisterIntroTheme;
        synchronized(this) {
            // Flag 0x8 passes the masks 0x1d and 0x18. The checkbox icon is rebuilt as well,
            // because its on and off images come from the theme.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.oneLoginRegisterIntroTheme);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 for the accept flow
        // and 1 for the confirm-button flow. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAgreeIAcceptLiveData((StateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmConfirmButtonStateFlow((StateFlow<OneAppButtonDisplayModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAgreeIAcceptLiveData(StateFlow<Boolean> VmAgreeIAcceptLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty. Any other field id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmButtonStateFlow(StateFlow<OneAppButtonDisplayModel> VmConfirmButtonStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside one lock, so a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OneLoginRegisterIntroViewModel vm = mVm;
        OneAppTextBtnActionBarDisplayModel vmActionbarModel = null;
        StateFlow<Boolean> vmAgreeIAcceptLiveData = null;
        Boolean vmAgreeIAcceptLiveDataGetValue = null;
        boolean agreeIAccept = false;
        String vmDescText = null;
        String vmTitleText = null;
        OneLoginRegisterIntroTheme oneLoginRegisterIntroTheme = mOneLoginRegisterIntroTheme;
        StateFlow<OneAppButtonDisplayModel> vmConfirmButtonStateFlow = null;
        OneAppButtonDisplayModel vmConfirmButtonStateFlowValue = null;
        int oneLoginRegisterIntroThemeFontDescriptionFont = 0;
        float oneLoginRegisterIntroThemeFontDescriptionTextSize = 0;
        int oneLoginRegisterIntroThemeFontColorTitle = 0;
        int oneLoginRegisterIntroThemeFontTNCFont = 0;
        float oneLoginRegisterIntroThemeFontTNCTextSize = 0;
        int oneLoginRegisterIntroThemeFontTitleFont = 0;
        float oneLoginRegisterIntroThemeFontTitleTextSize = 0;
        OneAppButtonThemeModel oneLoginRegisterIntroThemeButtonThemeModel = null;
        AssetFile.Image oneLoginRegisterIntroThemeImagePlaceholder = null;
        int oneLoginRegisterIntroThemeColorBg = 0;
        int oneLoginRegisterIntroThemeFontColorTNC = 0;
        OneAppTextBtnActionBarThemeModel oneLoginRegisterIntroThemeActionbarThemeModel = null;
        int oneLoginRegisterIntroThemeFontColorDescription = 0;
        AssetFile.Image oneLoginRegisterIntroThemeIconCheckBoxOn = null;
        AssetFile.Image oneLoginRegisterIntroThemeIconCheckBoxOff = null;
        AssetFile.Image agreeIAcceptIcon = null;

        // 0x1f covers the five base flags. The view-model reads below run only when one of them is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Mask 0x1d (accept flow, vm, theme, full) decides when the checkbox state must be
                // recomputed. The theme bit is included because the icon depends on it, even
                // though the flag comes from the view model.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (vm != null) {
                            // read vm.agreeIAcceptLiveData
                            vmAgreeIAcceptLiveData = vm.isAgreeIAcceptLiveData();
                        }
                        // Registration is redone on each pass, so slot 0 follows whichever flow
                        // the current view model returns, or none if vm is null.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmAgreeIAcceptLiveData);

                        // A null flow or a null value leaves the boxed Boolean null, and
                        // ViewDataBinding.safeUnbox turns null into false. So a missing view model
                        // shows the unchecked icon.
                        if (vmAgreeIAcceptLiveData != null) {
                            // read vm.agreeIAcceptLiveData.getValue()
                            vmAgreeIAcceptLiveDataGetValue = vmAgreeIAcceptLiveData.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(vm.agreeIAcceptLiveData.getValue())
                        agreeIAccept = ViewDataBinding.safeUnbox(vmAgreeIAcceptLiveDataGetValue);
                    // Marks exactly one derived flag, 0x40 when accepted and 0x20 when not. The
                    // icon block then reads only the theme icon it will use.
                    if((dirtyFlags & 0x1dL) != 0) {
                        if(agreeIAccept) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                // Mask 0x16 (confirm flow, vm, full). A confirm-button emission alone (0x2)
                // refreshes only the button model and skips the other view-model reads.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (vm != null) {
                            // read vm.confirmButtonStateFlow
                            vmConfirmButtonStateFlow = vm.getConfirmButtonStateFlow();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmConfirmButtonStateFlow);

                        if (vmConfirmButtonStateFlow != null) {
                            // read vm.confirmButtonStateFlow.getValue()
                            vmConfirmButtonStateFlowValue = vmConfirmButtonStateFlow.getValue();
                        }
                }
                // The action bar model and both texts are read only when the view model is
                // replaced or on a full rebind. They are not observed, so later changes inside the
                // view model do not reach these views.
                if ((dirtyFlags & 0x14L) != 0) {

                        if (vm != null) {
                            // read vm.actionbarModel
                            vmActionbarModel = vm.getActionbarModel();
                            // read vm.descText
                            vmDescText = vm.getDescText();
                            // read vm.titleText
                            vmTitleText = vm.getTitleText();
                        }
                }
        }
        // Mask 0x18 (theme or full). With a null theme, the colours, fonts and sizes stay 0 and
        // the theme models stay null, and these defaults are still passed to the setters below.
        if ((dirtyFlags & 0x18L) != 0) {

                if (oneLoginRegisterIntroTheme != null) {
                    // read oneLoginRegisterIntroTheme.colorBg
                    oneLoginRegisterIntroThemeColorBg = oneLoginRegisterIntroTheme.getColorBg();
                    // read oneLoginRegisterIntroTheme.fontDescription
                    FontBase oneLoginRegisterIntroThemeFontDescription = oneLoginRegisterIntroTheme.getFontDescription();
                    // read oneLoginRegisterIntroTheme.fontColorTitle
                    oneLoginRegisterIntroThemeFontColorTitle = oneLoginRegisterIntroTheme.getFontColorTitle();
                    // read oneLoginRegisterIntroTheme.fontTNC
                    FontBase oneLoginRegisterIntroThemeFontTNC = oneLoginRegisterIntroTheme.getFontTNC();
                    // read oneLoginRegisterIntroTheme.fontTitle
                    FontBase oneLoginRegisterIntroThemeFontTitle = oneLoginRegisterIntroTheme.getFontTitle();
                    // read oneLoginRegisterIntroTheme.buttonThemeModel
                    oneLoginRegisterIntroThemeButtonThemeModel = oneLoginRegisterIntroTheme.getButtonThemeModel();
                    // read oneLoginRegisterIntroTheme.imagePlaceholder
                    oneLoginRegisterIntroThemeImagePlaceholder = oneLoginRegisterIntroTheme.getImagePlaceholder();
                    // read oneLoginRegisterIntroTheme.fontColorTNC
                    oneLoginRegisterIntroThemeFontColorTNC = oneLoginRegisterIntroTheme.getFontColorTNC();
                    // read oneLoginRegisterIntroTheme.actionbarThemeModel
                    oneLoginRegisterIntroThemeActionbarThemeModel = oneLoginRegisterIntroTheme.getActionbarThemeModel();
                    // read oneLoginRegisterIntroTheme.fontColorDescription
                    oneLoginRegisterIntroThemeFontColorDescription = oneLoginRegisterIntroTheme.getFontColorDescription();

                    // Each font group is read separately, so a theme that lacks one font still
                    // supplies the others. The missing group's font and size stay 0.
                    if (oneLoginRegisterIntroThemeFontDescription != null) {
                        // read oneLoginRegisterIntroTheme.fontDescription.font
                        oneLoginRegisterIntroThemeFontDescriptionFont = oneLoginRegisterIntroThemeFontDescription.getFont();
                        // read oneLoginRegisterIntroTheme.fontDescription.textSize
                        oneLoginRegisterIntroThemeFontDescriptionTextSize = oneLoginRegisterIntroThemeFontDescription.getTextSize();
                    }

                    if (oneLoginRegisterIntroThemeFontTNC != null) {
                        // read oneLoginRegisterIntroTheme.fontTNC.textSize
                        oneLoginRegisterIntroThemeFontTNCTextSize = oneLoginRegisterIntroThemeFontTNC.getTextSize();
                        // read oneLoginRegisterIntroTheme.fontTNC.font
                        oneLoginRegisterIntroThemeFontTNCFont = oneLoginRegisterIntroThemeFontTNC.getFont();
                    }

                    if (oneLoginRegisterIntroThemeFontTitle != null) {
                        // read oneLoginRegisterIntroTheme.fontTitle.font
                        oneLoginRegisterIntroThemeFontTitleFont = oneLoginRegisterIntroThemeFontTitle.getFont();
                        // read oneLoginRegisterIntroTheme.fontTitle.textSize
                        oneLoginRegisterIntroThemeFontTitleTextSize = oneLoginRegisterIntroThemeFontTitle.getTextSize();
                    }
                }
        }
        // At most one of 0x20 and 0x40 is set in a pass, so only one icon getter runs. For
        // example, accepted = true sets 0x40 and reads iconCheckBoxOn.
        if ((dirtyFlags & 0x60L) != 0) {

                if ((dirtyFlags & 0x20L) != 0) {

                        if (oneLoginRegisterIntroTheme != null) {
                            // read oneLoginRegisterIntroTheme.iconCheckBoxOff
                            oneLoginRegisterIntroThemeIconCheckBoxOff = oneLoginRegisterIntroTheme.getIconCheckBoxOff();
                        }
                }
                if ((dirtyFlags & 0x40L) != 0) {

                        if (oneLoginRegisterIntroTheme != null) {
                            // read oneLoginRegisterIntroTheme.iconCheckBoxOn
                            oneLoginRegisterIntroThemeIconCheckBoxOn = oneLoginRegisterIntroTheme.getIconCheckBoxOn();
                        }
                }
        }
        // If the theme is null, both icon locals stay null and the loader below receives null.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read agreeIAccept ? oneLoginRegisterIntroTheme.iconCheckBoxOn : oneLoginRegisterIntroTheme.iconCheckBoxOff
                agreeIAcceptIcon = ((agreeIAccept) ? (oneLoginRegisterIntroThemeIconCheckBoxOn) : (oneLoginRegisterIntroThemeIconCheckBoxOff));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            // Applied together under mask 0x14, so the action bar and both texts always reflect
            // the same view model.
            this.actionBar.setModel(vmActionbarModel);
            LayoutUtilKt.setAppPatchText(this.tvDescription, vmDescText, null);
            LayoutUtilKt.setAppPatchText(this.tvTitle, vmTitleText, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionBar.setThemeModel(oneLoginRegisterIntroThemeActionbarThemeModel);
            this.btnCreateOneLogin.setThemeModel(oneLoginRegisterIntroThemeButtonThemeModel);
            // The large image always uses the same fixed asset name. Only its placeholder comes
            // from the theme, which is why it reloads only on a theme change or a full rebind.
            LayoutUtilKt.loadImage(this.ivImage, null, "K11oneapp_gen_login.png", null, null, oneLoginRegisterIntroThemeImagePlaceholder, null, null, null, null, null, null);
            // The root background and the three text styles use the colour, font and size values
            // read above. These are 0 when the theme or a font group is null.
            LayoutUtilKt.setBackgroundByColorRes(this.mboundView0, oneLoginRegisterIntroThemeColorBg);
            LayoutUtilKt.setFontFamily(this.tvDescription, oneLoginRegisterIntroThemeFontDescriptionFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvDescription, oneLoginRegisterIntroThemeFontColorDescription);
            LayoutUtilKt.setUpTextSize(this.tvDescription, oneLoginRegisterIntroThemeFontDescriptionTextSize);
            LayoutUtilKt.setFontFamily(this.tvTNC, oneLoginRegisterIntroThemeFontTNCFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTNC, oneLoginRegisterIntroThemeFontColorTNC);
            LayoutUtilKt.setUpTextSize(this.tvTNC, oneLoginRegisterIntroThemeFontTNCTextSize);
            LayoutUtilKt.setFontFamily(this.tvTitle, oneLoginRegisterIntroThemeFontTitleFont);
            LayoutUtilKt.setTextColorByColorRes(this.tvTitle, oneLoginRegisterIntroThemeFontColorTitle);
            LayoutUtilKt.setUpTextSize(this.tvTitle, oneLoginRegisterIntroThemeFontTitleTextSize);
        }
        // Content descriptions and the click listener are static, so they are applied only on a
        // full rebind (flag 0x10).
        if ((dirtyFlags & 0x10L) != 0) {

            LayoutUtilKt.setAppContentDescription(this.btnCreateOneLogin, "button_oneIdIntro_register");
            // A tap on the accept row reaches _internalCallbackOnClick through mCallback5.
            OnClickUtilKt.setOnClick(this.layoutIAccept, this.mCallback5);
            LayoutUtilKt.setAppContentDescription(this.tvDescription, "text_oneIdIntro_desc");
            LayoutUtilKt.setAppContentDescription(this.tvTNC, "text_oneIdIntro_tnc");
            LayoutUtilKt.setAppContentDescription(this.tvTitle, "text_oneIdIntro_title");
        }
        // Reacts to the confirm flow's own emissions (0x2) as well as to a view model swap or a
        // full rebind.
        if ((dirtyFlags & 0x16L) != 0) {

            this.btnCreateOneLogin.setModel(vmConfirmButtonStateFlowValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Runs under the same 0x1d mask as the icon choice, so a theme change or an
            // accept-flag emission both reload the checkbox image.
            LayoutUtilKt.loadImage(this.ivIAccept, agreeIAcceptIcon, null, null, null, null, null, null, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        OneLoginRegisterIntroViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.getOnClickTerms()
        Function0<Unit> vmOnClickTerms = null;

        // sourceId is not checked, because only one callback (id 1) exists. With a null view model
        // or a null callback, the tap does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            // The handler is fetched at tap time rather than at bind time, so it always uses the
            // view model set most recently.
            vmOnClickTerms = vm.getOnClickTerms();

            if (vmOnClickTerms != null) {
                // read vm.getOnClickTerms().invoke()
                vmOnClickTerms.invoke();
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): vm.agreeIAcceptLiveData
//   flag 1 (0x2L): vm.confirmButtonStateFlow
//   flag 2 (0x4L): vm
//   flag 3 (0x8L): oneLoginRegisterIntroTheme
//   flag 4 (0x10L): null
//   flag 5 (0x20L): agreeIAccept ? oneLoginRegisterIntroTheme.iconCheckBoxOn : oneLoginRegisterIntroTheme.iconCheckBoxOff
//   flag 6 (0x40L): agreeIAccept ? oneLoginRegisterIntroTheme.iconCheckBoxOn : oneLoginRegisterIntroTheme.iconCheckBoxOff
// flag mapping end
