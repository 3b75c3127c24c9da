/*
 * Runs the settings home screen. It shows the option list that the activity's view model publishes
 * in a RecyclerView and sends each tapped row to a policy, terms, contact, personalized page or
 * the clear-cache dialog. It also handles the language chips and the push-notification and
 * biometric switches. One `isLoading` flag is bound to the layout's loading overlay. The switch
 * handlers, the clear-cache action and the activity's own loading LiveData all write to it, and
 * the last write wins. `afterView` binds the theme, adapter and listeners, and `observe` feeds the
 * list and reruns `onLanguageUpdate` whenever the language subject emits.
 */
package com.valmera.projectsea.settings.main

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.bundle.contactus.ContactUsBundle
import com.valmera.projectsea.base.bundle.contactus.ContactUsEndPoint
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyEndPoint
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyType
import com.valmera.projectsea.base.bundle.settings.PersonalizedBundle
import com.valmera.projectsea.base.bundle.tandc.TandCBundle
import com.valmera.projectsea.base.bundle.tandc.TandCEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.aws.UserActivityPushNotificationHandler
import com.valmera.projectsea.base.helper.OneSignalHelper
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.model.TandCTab
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.test.TestActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.clearCache
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.mall.OneAppUtil
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.one_login_ciam.flow.helper.OneAppCIAMBiometricHelper
import com.valmera.projectsea.settings.R
import com.valmera.projectsea.settings.SettingsActivity
import com.valmera.projectsea.settings.SettingsRoutine
import com.valmera.projectsea.settings.base.BaseSettingsFragment
import com.valmera.projectsea.settings.databinding.FragmentSettingsBinding
import com.valmera.projectsea.settings.main.adapter.SettingListAdapter
import com.valmera.projectsea.settings.main.model.SettingOptionItem
import com.valmera.projectsea.settings.main.theme.SettingThemeModel
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class SettingsFragment : BaseSettingsFragment<FragmentSettingsBinding>() {

    companion object {
        /**
         * Takes no arguments; everything the screen needs comes from `activityViewModel.bundle`
         * and the injected helpers.
         */
        fun create() = SettingsFragment()
    }

    /**
     * Resolved lazily through Koin's Java API on first access, which only happens in
     * `onLanguageUpdate`.
     */
    private val pushNotificationHandler: UserActivityPushNotificationHandler by KoinJavaComponent.inject(
        UserActivityPushNotificationHandler::class.java
    )

    /**
     * Built once and shared by the binding (`setTheme`) and the adapter, so row fonts and colors
     * match the rest of the screen; changing a value here changes both.
     */
    private val themeModel by lazy {
        SettingThemeModel(
            fontListItemTitle = Style1.body1,
            fontListItemChoice = Style1.body2,
            fontAppVersion = Style1.subHeading,
            bg = R.color.common_white_100,
            colorListItemTitle = R.color.common_neutral_6,
            colorListItemChoiceOnSelect = R.color.k11_brown_4,
            colorListItemChoiceUnSelect = R.color.common_neutral_3,
            colorAppVersion = R.color.common_neutral_3,
        )
    }

    private val oneSignalHelper by inject<OneSignalHelper>()
    /**
     * Created on first use, either in `setupRecyclerView` or when `observe` submits the first
     * list, and kept for the fragment's lifetime with `themeModel` passed in.
     */
    private val settingListAdapter by lazy { SettingListAdapter(themeModel) }
    /**
     * The layout reads this through `setLoading`. Because `observe` also copies the activity's
     * loading LiveData into it, an emission there can clear a loading state that a switch handler
     * set, or the reverse.
     */
    private val isLoading = ObservableBoolean(false)

    override fun afterView() {
        super.afterView()

        // The version label opens `TestActivity` only when this check passes; otherwise it has no
        // click handler.
        if (OneAppUtil.isSupportTestDeeplink()) {
            binding.tvAppVersion.onSingleClick {
                val intent = Intent(context, TestActivity::class.java)
                activity?.startActivity(intent)
                activity?.navigateEnterAnimation(NavigationEnterStyle.LeftInLeftOut)
            }
        }

        // The theme and loading model are set before the adapter is attached, so the first bound
        // rows already see them.
        binding.apply {
            setTheme(themeModel)
            setLoadingModel(
                OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light, AppStyle.K11, false)
            )
            setLoading(isLoading)
            setupRecyclerView(this)
        }

        // Called again from `onLanguageUpdate` because the format string is localized.
        updateAppVersionText()
    }

    /**
     * Constant identifiers handed to the base class; renaming them changes what the base class
     * reports for this screen.
     */
    override val screenName: String
        get() = "Gen-Settings-Home"

    override val screenCategoryPageId: String
        get() = "Gen-Settings"

    override val screenLocation: String
        get() = "General"

    /**
     * Fills the localized template with the version name and the last three characters of the
     * version code, for example code "10305" gives "305". A code shorter than three characters is
     * used whole, since `takeLast` does not fail on short strings.
     */
    private fun updateAppVersionText() {
        binding.tvAppVersion.setText(
            String.format(
                getAppString("v4_gen_settings_home_appVersion"),
                GlobalOneAppData.appApplicationDetail.appVersionName,
                GlobalOneAppData.appApplicationDetail.appVersionCode.takeLast(3)
            )
        )
    }

    private fun setupRecyclerView(binding: FragmentSettingsBinding) {
        binding.rvSettingList.adapter = settingListAdapter
        // Casts the clicked row to `SettingOptionItem`, which throws if the adapter ever holds
        // another type. Only clicks with id 0 are handled, and the row's `itemTypeKey` picks the
        // destination.
        settingListAdapter.setOnItemClickListener { itemClick ->
            val item = settingListAdapter.getItem(itemClick.position) as SettingOptionItem
            when (itemClick.id) {
                0 -> {
                    // Keys not listed here are ignored, so a new row type from the view model does
                    // nothing until a branch is added.
                    when (item.itemTypeKey) {
                        "policy" -> {
                            routeToPage(PrivatePolicyBundle(
                                appStyle = activityViewModel.bundle.appStyle,
                                mallCode = activityViewModel.bundle.mallCode,
                                endPoint = when(activityViewModel.bundle.appStyle) {
                                    // AL goes to the NewWorldClub policy; every other listed style
                                    // shares the K11 endpoint with the K11 terms type.
                                    AppStyle.AL -> PrivatePolicyEndPoint.NewWorldClub
                                    AppStyle.K11, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83, AppStyle.ELEVEN_SKIES, AppStyle.KDP -> PrivatePolicyEndPoint.K11(type = PrivatePolicyType.K11_TERMS_TYPE_K11)
                                },
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                            ))
                        }
                        "terms" -> {
                            routeToPage(TandCBundle(
                                appStyle = activityViewModel.bundle.appStyle,
                                mallCode = activityViewModel.bundle.mallCode,
                                endPoint = TandCEndPoint.Main(
                                    tab = when(activityViewModel.bundle.appStyle) {
                                        // Picks the initial terms tab: AL opens NEW_WORLD_CLUB,
                                        // every other listed style opens KLUB.
                                        AppStyle.AL -> TandCTab.NEW_WORLD_CLUB
                                        AppStyle.K11, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83, AppStyle.ELEVEN_SKIES, AppStyle.KDP -> TandCTab.KLUB
                                    }
                                ),
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                            ))
                        }
                        "contact_us" -> {
                            routeToPage(ContactUsBundle(
                                appStyle = activityViewModel.bundle.appStyle,
                                mallCode = activityViewModel.bundle.mallCode,
                                endPoint = when(activityViewModel.bundle.appStyle) {
                                    AppStyle.AL -> ContactUsEndPoint.NewWorldClub
                                    AppStyle.K11, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83, AppStyle.ELEVEN_SKIES, AppStyle.KDP -> ContactUsEndPoint.K11
                                },
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                            ))
                        }
                        "personalized_experience" -> {
                            routeToPage(PersonalizedBundle(
                                appStyle = activityViewModel.bundle.appStyle,
                                mallCode = activityViewModel.bundle.mallCode,
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                            ))
                        }
                        "clear_cache" -> {
                            showClearCacheDialog()
                        }
                    }
                }
            }
        }
        // The `position` argument is compared with chip view ids, not list positions. Each branch
        // acts only when the chosen language differs from the current one, so tapping the active
        // chip does not call the language manager or OneSignal.
        settingListAdapter.onLanguageChangeListener = (object : SettingListAdapter.OnChoiceChangeListener {
            override fun onChange(item: SettingOptionItem.SingleSelectionOptionItem, position: Int) {
                Timber.d("[DEBUG] onChange $item position $position")
                when(position) {
                    R.id.chipEn -> {
                        if (OneAppLanguageManager.currentLanguage != LanguageCode.en) {
                            OneAppLanguageManager.updateCurrentLanguage(LanguageCode.en)
                            oneSignalHelper.setLanguage(LanguageCode.en)
                        }
                    }
                    R.id.chipZh -> {
                        if (OneAppLanguageManager.currentLanguage != LanguageCode.zh_hk) {
                            OneAppLanguageManager.updateCurrentLanguage(LanguageCode.zh_hk)
                            oneSignalHelper.setLanguage(LanguageCode.zh_hk)
                        }
                    }
                    R.id.chipCn -> {
                        if (OneAppLanguageManager.currentLanguage != LanguageCode.zh_cn) {
                            OneAppLanguageManager.updateCurrentLanguage(LanguageCode.zh_cn)
                            oneSignalHelper.setLanguage(LanguageCode.zh_cn)
                        }
                    }
                }
            }
        })
        // `isLoading` is set and cleared within this same synchronous call. When the switch is
        // turned on without OS push permission, `isSwitchOn` is left unchanged and the list is
        // redrawn, so the switch snaps back while the permission dialog shows.
        settingListAdapter.onPushNotificationSwitchChangeListener = (object : SettingListAdapter.OnSwitchChangeListener {
            override fun onChange(item: SettingOptionItem.SwitchOptionItem, position: Int, isChecked: Boolean) {
                Timber.d("[DEBUG] onSwitch change $item isChecked $isChecked")
                isLoading.set(true)

                if (isChecked) {
                    if (oneSignalHelper.isOneSignalPermissionSubscriptionIsEnabled) {
                        oneSignalHelper.setSubscription(true)
                        item.isSwitchOn = true
                    } else {
                        showPushPermissionDialog()
                        settingListAdapter.notifyDataSetChanged()
                    }
                } else {
                    oneSignalHelper.setSubscription(false)
                    item.isSwitchOn = false
                }
                isLoading.set(false)
            }
        })
        // Enabling is asynchronous: loading is cleared in the helper's callback, and a refusal
        // rebinds only this row so the switch shows the stored `isSwitchOn` again. Disabling
        // returns its result directly, and a `false` result rebinds the row the same way.
        settingListAdapter.onBiometricAuthenticationSwitchChangeListener = (object : SettingListAdapter.OnSwitchChangeListener {
            override fun onChange(item: SettingOptionItem.SwitchOptionItem, position: Int, isChecked: Boolean) {
                Timber.d("[DEBUG] biometric authentication switch change isChecked $isChecked")
                isLoading.set(true)
                // Fetched before the async enable call; `requireActivity` throws if the fragment
                // is detached when the switch changes.
                val activity = requireActivity()

                if (isChecked) {
                    OneAppCIAMBiometricHelper.enableBiometric(
                        activity = activity,
                        listener = { enabled ->
                            isLoading.set(false)
                            if (enabled) {
                                item.isSwitchOn = true
                            } else {
                                settingListAdapter.notifyItemChanged(position)
                            }
                        }
                    )
                } else {
                    val success = OneAppCIAMBiometricHelper.disableBiometric()

                    isLoading.set(false)

                    if (success) {
                        item.isSwitchOn = false
                    } else {
                        settingListAdapter.notifyItemChanged(position)
                    }
                }
            }
        })
    }

    /**
     * If `dialogManager` is null no dialog appears and nothing is cleared. On confirm, loading
     * stays on until `clearCache`, run in this fragment's `lifecycleScope`, invokes its completion
     * block.
     */
    private fun showClearCacheDialog() {
        dialogManager?.showDoubleButtonDialog(
            action = {
                isLoading.set(true)
                clearCache(requireContext(), lifecycleScope) {
                    isLoading.set(false)
                }
            },
            cancelAction = { /* nothing */ },
            msgTitleR = getAppString("v4_gen_settings_home_clearCache_popup_login_title"),
            msgContent = getAppString("v4_gen_settings_home_clearCache_popup_login_msg"),
            confirmContent = getAppString("v4_gen_settings_home_clearCache_popup_login_opt_confirm"),
            cancelContent = getAppString("v4_gen_settings_home_clearCache_popup_login_opt_cancel"),
            style = AppStyle.getStyleByAppApplication()
        )
    }

    /**
     * Shown only from the push switch when permission is missing; confirming opens the device
     * settings page through the `SettingsRoutine` extension, which needs the host to be a
     * `SettingsActivity` or the cast throws.
     */
    private fun showPushPermissionDialog() {
        dialogManager?.showDoubleButtonDialog(
            action = {
                with(SettingsRoutine) { (requireActivity() as SettingsActivity).openDeviceSettingPage() }
            },
            cancelAction = { /* nothing */ },
            msgTitleR = getAppString("v4_gen_settings_home_pushNotifications_popup_permission_title"),
            msgContent = getAppString("v4_gen_settings_home_pushNotifications_popup_permission_msg"),
            confirmContent = getAppString("v4_gen_settings_home_pushNotifications_popup_permission_action"),
            cancelContent = getAppString("v4_gen_settings_home_pushNotifications_popup_permission_cancel"),
            style = AppStyle.getStyleByAppApplication()
        )
    }

    override fun layout(): Int = R.layout.fragment_settings

    /**
     * Every list the activity emits replaces the adapter's list. The language subscription is
     * added to `compositeDisposable` so it can be disposed together with the fragment's other
     * subscriptions.
     */
    override fun observe() {
        super.observe()
        activityViewModel.settingOptionList.observe(viewLifecycleOwner, Observer {
            settingListAdapter.submitList(it)
        })
        activityViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            isLoading.set(it)
        })
        OneAppLanguageManager.onLanguageUpdateSubject.subscribe { onLanguageUpdate() }.let {
            compositeDisposable.add(it)
        }
    }

    /**
     * Closes the host activity using the enter style from the bundle that opened settings; the
     * hard cast fails if another activity hosts this fragment.
     */
    override fun onBackClick() {
        with(SettingsRoutine) { (requireActivity() as SettingsActivity).close(
            enterStyle = activityViewModel.bundle.navigationEnterStyle
        ) }
    }

    /**
     * Always returns true, marking the back press as consumed after `onBackClick` has closed the
     * activity.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    /**
     * Rebuilds everything that holds localized text: the action bar title, the option list
     * (reloaded by the view model and delivered through the `observe` LiveData) and the version
     * label. It then refreshes AL app data and posts a user-activity event. The safe cast skips
     * the action bar if the host is not a `SettingsActivity`, but `requireActivity` still throws
     * when detached.
     */
    private fun onLanguageUpdate() {
        (requireActivity() as? SettingsActivity)?.updateActionBar(
            actionbarModel = actionbarModel.copy(title = getAppString("v4_gen_settings_home_header")),
            actionbarThemeModel = actionbarThemeModel
        )

        activityViewModel.loadSettingOptionList()
        updateAppVersionText()
        activityViewModel.refreshALAppData()
        pushNotificationHandler.postUserActivity()
    }
}
