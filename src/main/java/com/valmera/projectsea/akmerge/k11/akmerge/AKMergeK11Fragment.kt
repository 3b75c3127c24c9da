/*
 * Shows the K11-styled merge screen: it reads a parcelled AKMergeK11Bundle from the fragment
 * arguments, binds theme, button, action bar and screen view model into the layout, then fills in
 * the user's full name and a tappable terms line. A fragment-scoped AKMergeK11ViewModel built from
 * that bundle drives the flow: a true button click calls updateUser, and a true update result
 * finishes the host activity. The activity-scoped AKMergeViewModel supplies the app style and mall
 * code used for the button theme and for the terms and about pages. The fragment must come from
 * create so the arguments hold the bundle before bundle or k11ViewModel is first read.
 */
package com.valmera.projectsea.akmerge.k11.akmerge

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.akmerge.AKMergeViewModel
import com.valmera.projectsea.akmerge.R
import com.valmera.projectsea.akmerge.databinding.FragmentAkMergeK11Binding
import com.valmera.projectsea.akmerge.k11.akmerge.viewmodel.AKMergeK11ViewModel
import com.valmera.projectsea.akmerge.theme.AKMergeTheme
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.akmerge.AboutAKBundle
import com.valmera.projectsea.base.bundle.tandc.TandCBundle
import com.valmera.projectsea.base.bundle.tandc.TandCEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.TandCTab
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.toClickableSpan
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class AKMergeK11Fragment : BaseFragment<FragmentAkMergeK11Binding>() {

    companion object {

        /**
         * Stores the bundle under "EXTRA_BUNDLE", the same key toBundle reads back.
         */
        fun create(bundle: AKMergeK11Bundle): AKMergeK11Fragment {
            return AKMergeK11Fragment().apply {
                arguments = bundleOf("EXTRA_BUNDLE" to bundle)
            }
        }

        /**
         * Throws when the arguments are null or hold nothing under that key, so a fragment built
         * without create fails on first access to bundle.
         */
        fun Bundle?.toBundle(): AKMergeK11Bundle {
            this ?: throw Exception("Missing argument")

            return getParcelable("EXTRA_BUNDLE") ?: throw Exception("Missing argument")
        }
    }

    override val screenName: String
        get() = "K11-Login-ArtistKlub-Merge"

    override val screenCategoryPageId: String
        get() = "K11-Login"

    override val screenLocation: String
        get() = AppStyle.K11.screenLocation

    val theme by lazy { AKMergeTheme.getThemeModel(AppStyle.K11) }

    /**
     * Lazy, so the arguments are read only on first use; resolving k11ViewModel also triggers this
     * read.
     */
    private val bundle by lazy { arguments.toBundle() }

    /**
     * Koin passes the parsed bundle in as the view model's parameter, which ties the view model to
     * this screen's arguments.
     */
    val k11ViewModel: AKMergeK11ViewModel by viewModel { parametersOf(bundle) }

    /**
     * Scoped to the host activity, so its bundle is the one shared with the rest of the merge
     * flow.
     */
    val mergeViewModel: AKMergeViewModel by activityViewModels()

    override fun layout() = R.layout.fragment_ak_merge_k11

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base call inflates the layout and creates binding, so the bindings below must come
        // after it.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.themeModel = theme
        // Reading this lazy value here resolves mergeViewModel, because the button theme takes its
        // style from that view model's bundle.
        binding.btnThemeModel = oneAppButtonThemeModel
        binding.vm = k11ViewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel

        return view
    }

    override fun observe() {
        super.observe()

        k11ViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.K11) {

        })
        k11ViewModel.buttonClickLiveData.observe(viewLifecycleOwner) {

            // Only a true value starts the update, and false emissions are ignored.
            if (it) k11ViewModel.updateUser()
        }
        k11ViewModel.updateUserInfoLiveData.observe(viewLifecycleOwner) {

            // Finishing the activity closes the whole merge flow, not just this fragment.
            if (it) requireActivity().finish()
        }
    }

    override fun afterView() {
        super.afterView()

        binding.tvUserName.text = bundle.fullName

        binding.tvTnc.text = getAppString("v4_k11_login_artistKlub_merge_checkbox_tncAndPics").toClickableSpan(
            highlightText = getAppString("v4_k11_login_artistKlub_merge_checkbox_tncAndPics_highlight_tnc"),
            onClickListener = object : ClickableSpan() {
                override fun onClick(v: View) {
                    routeToPage(
                        TandCBundle(
                            appStyle = mergeViewModel.bundle.appStyle,
                            mallCode = mergeViewModel.bundle.mallCode,
                            endPoint = TandCEndPoint.Main(tab = TandCTab.KLUB),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                }

                // Keeps the base drawing state, then swaps in the theme's terms colour and forces
                // an underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)

                    ds.color = ContextCompat.getColor(requireContext(), theme.colorTNC)
                    ds.isUnderlineText = true
                }
            }
        )

        // Without this movement method, taps on the clickable span are not delivered.
        binding.tvTnc.movementMethod = LinkMovementMethod.getInstance()
    }

    private val oneAppButtonThemeModel by lazy {

        // Follows the activity bundle's app style, while the screen theme is fixed to K11.
        OneAppButtonThemeModel.getThemeModel(mergeViewModel.bundle.appStyle)
    }

    private val actionbarThemeModel by lazy {

        OneAppActionBarThemeModel(
            textStyle = Style1.Heading3,
            textColor = R.color.common_white_100,
            backgroundColor = R.color.common_neutral_6,
            rightIcon = AssetFile.Image("K11oneapp_gen_info_darkgrey")
        )
    }

    private val actionbarModel by lazy {

        // The right icon opens the about page with the K11 style and the activity's mall code.
        OneAppActionBarDisplayModel(
            onRightClickListener = {

                routeToPage(
                    AboutAKBundle(
                        AppStyle.K11,
                        mergeViewModel.bundle.mallCode
                    )
                )
            }
        )
    }

    /**
     * Always answers true to the base class's back-press hook.
     */
    override fun onFragmentBackPressed() = true
}
