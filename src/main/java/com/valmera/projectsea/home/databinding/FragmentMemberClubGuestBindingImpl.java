/*
 * Turns the guest view model and theme into view state without touching views immediately: setters
 * and LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits, recomputes only the values whose bits are set, re-registers
 * observers on the four LiveData sources, and pushes results to views through layout helpers. The
 * model drives the login-dependent margins and button visibility, the join and description texts,
 * and the loading indicator. The theme drives fonts, colors, images and static texts. Bit 0x40
 * means a full refresh, so the constructor's invalidateAll makes the first pass bind everything.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel;
import com.valmera.projectsea.base.ui.loading.OneAppLoadingView;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.home.BR;
import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.memberclub.guest.MemberClubGuestThemeModel;
import com.valmera.projectsea.home.memberclub.guest.MemberClubGuestViewModel;

public class FragmentMemberClubGuestBindingImpl extends FragmentMemberClubGuestBinding {

	@Nullable
	public static final IncludedLayouts sIncludes = null;

	@Nullable
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.layoutPrivileges, 11);
		sViewsWithIds.put(R.id.layoutAbout, 12);
		sViewsWithIds.put(R.id.rvContentList, 13);
		sViewsWithIds.put(R.id.vSpace, 14);
	}

	/**
	 * Slot 0, the root ConstraintLayout, which receives the theme background color.
	 */
	@NonNull
	public final ConstraintLayout layoutRoot;

	/**
	 * Bits 0x1 to 0x8 stand for the four observed LiveData fields in field-id order, 0x10 for a
	 * new model, 0x20 for a new theme and 0x40 for a full refresh; the -1 start is replaced by
	 * invalidateAll before the constructor returns.
	 */
	public long mDirtyFlags = -1L;

	public FragmentMemberClubGuestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 15 is the length of the bindings array, slots 0 through 14, that mapBindings fills from
		// the layout.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

	public FragmentMemberClubGuestBindingImpl(DataBindingComponent bindingComponent, View root,
	Object[] bindings) {
		// 4 is the number of locally observed fields, matching ids 0 to 3 used by
		// updateLiveDataRegistration and onFieldChange; slot order decides which view each field
		// gets, e.g. slot 4 becomes btnGotoLogin and slot 3 btnJoinNow.
		super(bindingComponent, root, 4
			, (MaterialButton) bindings[4]
			, (MaterialButton) bindings[3]
			, (ImageView) bindings[8]
			, (ShapeableImageView) bindings[1]
			, (ImageView) bindings[5]
			, (ConstraintLayout) bindings[12]
			, (ConstraintLayout) bindings[11]
			, (RecyclerView) bindings[13]
			, (TextView) bindings[9]
			, (TextView) bindings[2]
			, (TextView) bindings[6]
			, (View) bindings[7]
			, (OneAppLoadingView) bindings[10]
			, (View) bindings[14]
			);
		// Clears the tags the library used to locate bound views, so they don't remain on the
		// views; the id-only slots 11 to 14 and the divider space were never tagged and are
		// skipped.
		this.btnGotoLogin.setTag(null);
		this.btnJoinNow.setTag(null);
		this.ivAbout.setTag(null);
		this.ivBg.setTag(null);
		this.ivPrivileges.setTag(null);
		this.layoutRoot = (ConstraintLayout) bindings[0];
		this.layoutRoot.setTag(null);
		this.tvAbout.setTag(null);
		this.tvDesc.setTag(null);
		this.tvPrivileges.setTag(null);
		this.vDivider.setTag(null);
		this.vLoading.setTag(null);
		// Stores this binding on the root view so it can be looked up again from that view.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigned rather than or-ed: 0x40 is part of every mask executeBindings tests, so it
			// alone forces every block to run.
			mDirtyFlags = 0x40L;
		}
		// Schedules executeBindings rather than running it now, so several invalidations in a row
		// cost one pass.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit means some change has not yet reached the views.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Returns false for ids other than model and theme so a generic caller can tell the value
		// was not consumed; a wrong-typed value for a matching id fails in the cast.
		boolean variableSet = true;
		if (BR.model == variableId) {
			setModel((MemberClubGuestViewModel) variable);
		}
		else if (BR.theme == variableId) {
			setTheme((MemberClubGuestThemeModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setModel(@Nullable MemberClubGuestViewModel Model) {
		// Bit 0x10 makes the next pass re-read all four LiveData sources from the new model and
		// move the observers onto them.
		this.mModel = Model;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(BR.model);
		super.requestRebind();
	}

	@Override
	public void setTheme(@Nullable MemberClubGuestThemeModel Theme) {
		// Bit 0x20 reruns only the theme block, leaving model-derived view state as it was.
		this.mTheme = Theme;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(BR.theme);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field id is the first argument passed to updateLiveDataRegistration: 0 login
		// flag, 1 join text, 2 description, 3 loading; returning true makes the base class request
		// a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeLoginedOneLogin((LiveData<Boolean>) object, fieldId);
			case 1 :
				return onChangeTextJoinNow((LiveData<String>) object, fieldId);
			case 2 :
				return onChangeTextDescription((LiveData<String>) object, fieldId);
			case 3 :
				return onChangeLoading((LiveData<Boolean>) object, fieldId);
		}
		return false;
	}
	public final boolean onChangeLoginedOneLogin(LiveData<Boolean> LoginedOneLogin, int fieldId) {
		// LiveData emissions arrive with BR._all, so every new value sets bit 0x1; any other field
		// id is ignored and triggers no rebind.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeTextJoinNow(LiveData<String> TextJoinNow, int fieldId) {
		// Bit 0x2 later refreshes only btnJoinNow's text.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeTextDescription(LiveData<String> TextDescription, int fieldId) {
		// Bit 0x4 later refreshes only tvDesc's text.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	public final boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
		// Bit 0x8 later refreshes only vLoading's visibility.
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear under the lock, so a change arriving while views are updated sets a
		// fresh bit and schedules another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Each variable is read once, so all values in this pass come from the same model and
		// theme objects even if a setter runs meanwhile.
		MemberClubGuestViewModel model = mModel;
		// The defaults here are what views receive when the model, theme, a LiveData value or a
		// font is null: null texts, 0 ids and colors, 0f sizes.
		String textDescriptionModelValue = null;
		Boolean loginedOneLoginModelValue = null;
		String textJoinNowModelValue = null;
		Boolean loadingModelValue = null;
		MemberClubGuestThemeModel theme = mTheme;
		FontBase themeFontBtnGotoLogin = null;
		AssetFile.Image themeIvAbout = null;
		String themeTvPrivileges = null;
		String themeContentDescriptionJoinInfoDialog = null;
		FontBase themeFontBtnJoinNow = null;
		FontBase themeFontJoinTitle = null;
		int themeColorJoinTitle = 0;
		String themeTextAbout = null;
		String themeTextLogin = null;
		AssetFile.Image themeIvPrivileges = null;
		AssetFile.Image themeIvPlaceholder = null;
		int themeColorBtnJoinNow = 0;
		float btnJoinNowBtnJoinNowFontTextSize = 0f;
		FontBase themeFontAboutTitle = null;
		FontBase themeFontPrivilegesTitle = null;
		int themeColorDivider = 0;
		OneAppLoadingDisplayModel themeLoadingModel = null;
		int btnGotoLoginBtnGotoLoginFontFont = 0;
		int themeColorBg = 0;
		int tvAboutTvAboutFontFont = 0;

		AssetFile.Image themeIvBg = null;
		int themeColorBgBtnGotoLogin = 0;
		int themeColorAboutTitle = 0;
		int themeColorBgBtnJoinNow = 0;
		int themeColorPrivilegesTitle = 0;
		int tvDescTvDescFontFont = 0;

		float btnGotoLoginBtnGotoLoginFontTextSize = 0f;
		int tvPrivilegesTvPrivilegesFontFont = 0;
		AssetFile.Image themeIvBgPlaceholder = null;
		int themeColorBtnGotoLogin = 0;
		float tvAboutTvAboutFontTextSize = 0f;
		float tvPrivilegesTvDescTvPrivilegesPrivilegesFontTextSize = 0f;

		int btnJoinNowVisibility = 0;
		float ivBgViewVariable = 0f;
		float tvDescViewVariable = 0f;
		int vLoadingVisibility = 0;
		int btnJoinNowBtnJoinNowFontFont = 0;
		float tvDescTvDescFontTextSize = 0f;
		boolean modelIsLoginedOneLogin = false;

		// 0x5f covers full refresh, new model and any LiveData bit; e.g. with only 0x2 set, this
		// test and 0x52 pass but 0x51, 0x54 and 0x58 fail, so only the join text is recomputed.
		if ((dirtyFlags & 0x5fL) != 0) {


			if ((dirtyFlags & 0x51L) != 0) {
				LiveData<Boolean> ModelIsLoginedOneLogin = null;
				if (model != null) {
					// read model.isLoginedOneLogin()
					ModelIsLoginedOneLogin = model.isLoginedOneLogin();
				}
				// Moves observer slot 0 onto the current LiveData, or removes it when the model is
				// null; LiveData is only observed once a lifecycle owner has been set on this
				// binding.
				updateLiveDataRegistration(0, ModelIsLoginedOneLogin);

				// A null model or null value becomes false through safeUnbox, which selects the
				// non_onelogin dimensions and shows btnGotoLogin.
				if (ModelIsLoginedOneLogin != null) {
					// read model.isLoginedOneLogin().getValue()
					loginedOneLoginModelValue = ModelIsLoginedOneLogin.getValue();
				}

				// read safeUnbox(model.isLoginedOneLogin().getValue())
				modelIsLoginedOneLogin = safeUnbox(loginedOneLoginModelValue);
				if((dirtyFlags & 0x51L) != 0) {
					if(modelIsLoginedOneLogin) {
							dirtyFlags |= 0x100L;
							dirtyFlags |= 0x400L;
							dirtyFlags |= 0x4000L;
					}
					else {
							dirtyFlags |= 0x80L;
							dirtyFlags |= 0x200L;
							dirtyFlags |= 0x2000L;
					}
				}
				if((dirtyFlags & 0x51L) != 0) {
						// The chosen dimension is applied below as the top margin of ivBg;
						// getDimension returns pixels scaled for the display.
						ivBgViewVariable = ivBg.getResources().getDimension(modelIsLoginedOneLogin ? R.dimen.member_quest_bg_image_margin_top_onelogin :  R.dimen.member_quest_bg_image_margin_top_non_onelogin);
				}
				if((dirtyFlags & 0x51L) != 0) {
						// Same login-based choice, here for the top margin of tvDesc.
						tvDescViewVariable = tvDesc.getResources().getDimension(modelIsLoginedOneLogin ? R.dimen.member_quest_desc_margin_top_onelogin :  R.dimen.member_quest_desc_margin_top_non_onelogin);
				}
				if((dirtyFlags & 0x51L) != 0) {
						// Logged in gives GONE and otherwise VISIBLE; the value is applied to
						// btnGotoLogin below.
						btnJoinNowVisibility = modelIsLoginedOneLogin ? android.view.View.GONE : android.view.View.VISIBLE;
				}
			}
			// read model.getTextJoinNow()
			if ((dirtyFlags & 0x52L) != 0) {
				LiveData<String> ModelTextJoinNow = null;
				if (model != null) {
					// read model.getTextJoinNow()
					ModelTextJoinNow = model.getTextJoinNow();
				}
				// Observer slot 1 follows the join-text LiveData; with a null model or value,
				// btnJoinNow's text is set to null.
				updateLiveDataRegistration(1, ModelTextJoinNow);

				if (ModelTextJoinNow != null) {
					// read model.getTextJoinNow().getValue()
					textJoinNowModelValue = ModelTextJoinNow.getValue();
				}
			}
			// read model.getTextDescription()
			if ((dirtyFlags & 0x54L) != 0) {
				LiveData<String> ModelTextDescription = null;
				if (model != null) {
					// read model.getTextDescription()
					ModelTextDescription = model.getTextDescription();
				}
				// Observer slot 2 follows the description LiveData, with the same null handling
				// for tvDesc.
				updateLiveDataRegistration(2, ModelTextDescription);

				if (ModelTextDescription != null) {
					// read model.getTextDescription().getValue()
					textDescriptionModelValue = ModelTextDescription.getValue();
				}
			}
			// read model.isLoading()
			if ((dirtyFlags & 0x58L) != 0) {
				LiveData<Boolean> ModelIsLoading = null;
				if (model != null) {
					// read model.isLoading()
					ModelIsLoading = model.isLoading();
				}
				// Observer slot 3 follows the loading LiveData; a null value unboxes to false.
				updateLiveDataRegistration(3, ModelIsLoading);

				if (ModelIsLoading != null) {
					// read model.isLoading().getValue()
					loadingModelValue = ModelIsLoading.getValue();
				}

				// read safeUnbox(model.isLoading().getValue())
				boolean modelIsLoadingGetValueJavaLangObjectNull = safeUnbox(loadingModelValue);
				if((dirtyFlags & 0x58L) != 0) {
					if(modelIsLoadingGetValueJavaLangObjectNull) {
							dirtyFlags |= 0x1000L;
					}
					else {
							dirtyFlags |= 0x800L;
					}
				}
				if((dirtyFlags & 0x58L) != 0) {
						// true shows vLoading; false or null hides it with GONE, so it takes no
						// space.
						vLoadingVisibility = modelIsLoadingGetValueJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
				}
			}
		}
		// Runs on a new theme or full refresh; if the theme is null every theme local keeps its
		// default, and those defaults are still applied below.
		if ((dirtyFlags & 0x60L) != 0) {

				if (theme != null) {
					// read theme.getFontBtnGotoLogin()
					themeFontBtnGotoLogin = theme.getFontBtnGotoLogin();
					// read theme.getIconAbout()
					themeIvAbout = theme.getIconAbout();
					// read theme.getTextPrivileges()
					themeTvPrivileges = theme.getTextPrivileges();
					// read theme.getContentDescriptionTextDescription()
					themeContentDescriptionJoinInfoDialog = theme.getContentDescriptionTextDescription();
					// read theme.getFontBtnJoinNow()
					themeFontBtnJoinNow = theme.getFontBtnJoinNow();
					// read theme.getFontJoinTitle()
					themeFontJoinTitle = theme.getFontJoinTitle();
					// read theme.getColorJoinTitle()
					themeColorJoinTitle = theme.getColorJoinTitle();
					// read theme.getTextAbout()
					themeTextAbout = theme.getTextAbout();
					// read theme.getTextLogin()
					themeTextLogin = theme.getTextLogin();
					// read theme.getIconPrivileges()
					themeIvPrivileges = theme.getIconPrivileges();
					// read theme.getIconPlaceholder()
					themeIvPlaceholder = theme.getIconPlaceholder();
					// read theme.getColorBtnJoinNow()
					themeColorBtnJoinNow = theme.getColorBtnJoinNow();
					// read theme.getFontAboutTitle()
					themeFontAboutTitle = theme.getFontAboutTitle();
					// read theme.getFontPrivilegesTitle()
					themeFontPrivilegesTitle = theme.getFontPrivilegesTitle();
					// read theme.getColorDivider()
					themeColorDivider = theme.getColorDivider();
					// read theme.getLoadingModel()
					themeLoadingModel = theme.getLoadingModel();
					// read theme.getColorBg()
					themeColorBg = theme.getColorBg();
					// read theme.getImageBg()
					themeIvBg = theme.getImageBg();
					// read theme.getColorBgBtnGotoLogin()
					themeColorBgBtnGotoLogin = theme.getColorBgBtnGotoLogin();
					// read theme.getColorAboutTitle()
					themeColorAboutTitle = theme.getColorAboutTitle();
					// read theme.getColorBgBtnJoinNow()
					themeColorBgBtnJoinNow = theme.getColorBgBtnJoinNow();
					// read theme.getColorPrivilegesTitle()
					themeColorPrivilegesTitle = theme.getColorPrivilegesTitle();
					// read theme.getImageBgPlaceholder()
					themeIvBgPlaceholder = theme.getImageBgPlaceholder();
					// read theme.getColorBtnGotoLogin()
					themeColorBtnGotoLogin = theme.getColorBtnGotoLogin();

					// A null font object leaves font id 0 and text size 0f for the matching view;
					// the same holds for each font check below.
					if (themeFontBtnGotoLogin != null) {
						// read theme.getFontBtnGotoLogin().getFont()
						btnGotoLoginBtnGotoLoginFontFont = themeFontBtnGotoLogin.getFont();
						// read theme.getFontBtnGotoLogin().getTextSize()
						btnGotoLoginBtnGotoLoginFontTextSize = themeFontBtnGotoLogin.getTextSize();
					}
					if (themeFontBtnJoinNow != null) {
						// read theme.getFontBtnJoinNow().getFont()
						btnJoinNowBtnJoinNowFontFont = themeFontBtnJoinNow.getFont();
						// read theme.getFontBtnJoinNow().getTextSize()
						btnJoinNowBtnJoinNowFontTextSize = themeFontBtnJoinNow.getTextSize();
					}
					if (themeFontJoinTitle != null) {
						// read theme.getFontJoinTitle().getFont()
						tvDescTvDescFontFont = themeFontJoinTitle.getFont();
						// read theme.getFontJoinTitle().getTextSize()
						tvDescTvDescFontTextSize = themeFontJoinTitle.getTextSize();
					}
					if (themeFontAboutTitle != null) {
						// read theme.getFontAboutTitle().getFont()
						tvAboutTvAboutFontFont = themeFontAboutTitle.getFont();
						// read theme.getFontAboutTitle().getTextSize()
						tvAboutTvAboutFontTextSize = themeFontAboutTitle.getTextSize();
					}
					if (themeFontPrivilegesTitle != null) {
						// read theme.getFontPrivilegesTitle().getFont()
						tvPrivilegesTvPrivilegesFontFont = themeFontPrivilegesTitle.getFont();
						// read theme.getFontPrivilegesTitle().getTextSize()
						tvPrivilegesTvDescTvPrivilegesPrivilegesFontTextSize = themeFontPrivilegesTitle.getTextSize();
					}
				}
		}
		// Applies login-dependent values under the same 0x51 mask that computed them, so unset
		// defaults are never pushed.
		if ((dirtyFlags & 0x51L) != 0) {

			this.btnGotoLogin.setVisibility(btnJoinNowVisibility);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setLayoutMarginTop(this.ivBg, ivBgViewVariable);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setLayoutMarginTop(this.tvDesc, tvDescViewVariable);
		}
		if ((dirtyFlags & 0x60L) != 0) {

			com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.btnGotoLogin, themeColorBgBtnGotoLogin);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGotoLogin, themeTextLogin);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.btnGotoLogin, btnGotoLoginBtnGotoLoginFontFont);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btnGotoLogin, themeColorBtnGotoLogin);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.btnGotoLogin, btnGotoLoginBtnGotoLoginFontTextSize);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.btnJoinNow, themeColorBgBtnJoinNow);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.btnJoinNow, btnJoinNowBtnJoinNowFontFont);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.btnJoinNow, themeColorBtnJoinNow);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.btnJoinNow, btnJoinNowBtnJoinNowFontTextSize);
			// ivAbout and ivPrivileges share the theme's icon placeholder, while ivBg uses the
			// separate background placeholder.
			com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivAbout, themeIvAbout, null, null, null, themeIvPlaceholder, null, null, null, null, null, null);
			com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBg, themeIvBg, null, null, null, themeIvBgPlaceholder, null, null, null, null, null, null);
			com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPrivileges, themeIvPrivileges, null, null, null, themeIvPlaceholder, null, null, null, null, null, null);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.layoutRoot, themeColorBg);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvAbout, tvAboutTvAboutFontFont);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvAbout, themeColorAboutTitle);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvAbout, tvAboutTvAboutFontTextSize);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvAbout, themeTextAbout, null);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.tvDesc, themeContentDescriptionJoinInfoDialog);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvDesc, tvDescTvDescFontFont);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvDesc, themeColorJoinTitle);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvDesc, tvDescTvDescFontTextSize);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setFontFamily(this.tvPrivileges, tvPrivilegesTvPrivilegesFontFont);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvPrivileges, themeColorPrivilegesTitle);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setUpTextSize(this.tvPrivileges, tvPrivilegesTvDescTvPrivilegesPrivilegesFontTextSize);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvPrivileges, themeTvPrivileges, null);
			com.valmera.projectsea.base.utils.LayoutUtilKt.setBackgroundByColorRes(this.vDivider, themeColorDivider);
			// The theme's loading model is set here, while vLoading's visibility is driven
			// separately by the model's loading flag under bit 0x8.
			vLoading.setModel(themeLoadingModel);
		}
		// Each text update reruns only on its own LiveData bit, a new model or a full refresh;
		// e.g. a description emission (0x4) leaves btnJoinNow untouched.
		if ((dirtyFlags & 0x52L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnJoinNow, textJoinNowModelValue);
		}
		if ((dirtyFlags & 0x54L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, textDescriptionModelValue);
		}
		if ((dirtyFlags & 0x58L) != 0) {

			// Visibility goes through the loading view's own helper rather than setVisibility
			// directly.
			com.valmera.projectsea.base.ui.loading.OneAppLoadingViewKt.setAppVisibility(this.vLoading, vLoadingVisibility);
		}
	}
}
