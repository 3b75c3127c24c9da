/*
 * Shows the introductory login screen for the target business unit given in the fragment
 * arguments. Each user action on the screen is passed to the shared login activity view model as a
 * routine step. The argument bundle is read lazily, and it also supplies the view model parameter,
 * the color theme and the screen names. Build the fragment through create(), because toBundle()
 * throws when the argument is absent. A login flow result can close this screen by sending the
 * same back step as the back button.
 */
package com.valmera.projectsea.one_login.login.intro

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel.OneAppButtonClickListener
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginLoginFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginLoginIntroBinding
import com.valmera.projectsea.one_login.login.intro.model.OneLoginLoginIntroTheme
import com.valmera.projectsea.one_login.login.one_login_flow.OneLoginLoginFlowFragment.Companion.isEndFlow
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope.Introduction.BtnClickBack
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope.Introduction.BtnClickCreateOneLogin
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope.Introduction.BtnPICClick
import com.valmera.projectsea.one_login.routine.model.OneLoginLoginRoutineScope.Introduction.BtnTNCClick
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OneLoginLoginIntroFragment : BaseOneLoginLoginFragment<FragmentOneLoginLoginIntroBinding>() {

    // Lazy
    private val args: OneLoginLoginIntroBundle by lazy {
        // Uses the companion toBundle() extension, so the first access to args throws "Missing
        // Argument" unless the fragment was built with create().
        arguments.toBundle()
    }
    /**
     * Koin gets targetBU as a constructor parameter, so args is resolved before the view model is
     * first created.
     */
    private val viewModel: OneLoginLoginIntroViewModel by viewModel { parametersOf(args.targetBU) }
    private val theme: OneLoginLoginIntroTheme by lazy { OneLoginLoginIntroTheme.getOneLoginLoginIntroTheme(args.targetBU) }

    /**
     * The request key this fragment listens on in onCreate; a result set under the same key
     * triggers that listener.
     */
    object MyFragmentResults {
        const val REQUEST_LOGIN_FLOW_SUCCESS = "REQUEST_LOGIN_FLOW_SUCCESS"
    }

    // View UI
    private val tncClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            loginActivityVM.gotoNextRoutine(BtnTNCClick())
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The color is resolved at draw time from the theme; requireContext() throws if the
            // fragment is not attached at that moment.
            ds.color = ContextCompat.getColor(requireContext(), theme.fontColorTNCHighLight)
            ds.isUnderlineText = true
        }
    }

    /**
     * Styled the same as the terms span, but a tap sends BtnPICClick instead of BtnTNCClick.
     */
    private val picClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            loginActivityVM.gotoNextRoutine(BtnPICClick())
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(requireContext(), theme.fontColorTNCHighLight)
            ds.isUnderlineText = true
        }
    }

    // Fragment

    override val screenName: String get() {
        // The prefix is upper-cased, so a prefix of "ab" gives "AB-one-login-intropage".
        return "${args.targetBU.appPatchKeyPrefix.uppercase()}-one-login-intropage"
    }

    override val screenCategoryPageId: String get() {
        return "${args.targetBU.appPatchKeyPrefix.uppercase()}-one-login"
    }

    override val screenLocation: String get() {
        return loggingScreenLocation
    }

    override fun layout(): Int {
        return R.layout.fragment_one_login_login_intro
    }

    override fun observe() {
        super.observe()
        // The view model's left icon event goes through the same back handling as the system back
        // press.
        viewModel.onClickIconLeftEvent.observe(viewLifecycleOwner) { onFragmentBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pushes the target BU to the activity view model before any routine step from this screen
        // can run.
        loginActivityVM.updateTargetBU(args.targetBU)

        // GET LOGIN FLOW RESULT
        setFragmentResultListener(MyFragmentResults.REQUEST_LOGIN_FLOW_SUCCESS) { _, bundle ->
            Timber.d("onFragmentResult: OneLoginLoginIntroFragment REQUEST_LOGIN_FLOW_SUCCESS")

            // Only a bundle that isEndFlow reports as finished closes this screen; any other
            // result is just logged.
            if (isEndFlow(bundle)) {
                loginActivityVM.gotoNextRoutine(BtnClickBack())
            }
        }
    }

    override fun afterView() {
        super.afterView()
        viewModel.init()

        // The create step carries both the target BU and the registration precondition from the
        // arguments.
        binding.btnCreateOneLogin.setListener(object : OneAppButtonClickListener {
            override fun onButtonClick() {
                loginActivityVM.gotoNextRoutine(
                    BtnClickCreateOneLogin(
                        targetBU = args.targetBU,
                        registrationPrecondition = args.registrationPrecondition,
                    )
                )
            }
        })

        // Marks the two highlight substrings inside the full terms text as clickable, each wired
        // to its own span.
        binding.tvTNC.text = getAppString("v5_gen_one_login_intro_updated_tnc")
            .toClickableSpan(getAppString("v5_gen_one_login_intro_updated_tnc_highlight_tnc"), tncClickableSpan)
            .toClickableSpan(getAppString("v5_gen_one_login_intro_updated_pics_highlight_tnc"), picClickableSpan)
        // Without LinkMovementMethod the TextView does not pass taps to the spans, so their
        // onClick would never fire.
        binding.tvTNC.movementMethod = LinkMovementMethod.getInstance()
        binding.layoutIAccept.contentDescription = "chkbox_oneIdIntro_tnc"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding only exists after super.onCreateView, so the theme and view model are
        // attached here.
        binding.oneLoginLoginIntroTheme = theme
        binding.vm = viewModel
        return view
    }

    override fun onFragmentBackPressed(): Boolean {
        loginActivityVM.gotoNextRoutine(BtnClickBack())
        // Returns true to mark the back press as consumed after the back step is sent.
        return true
    }

    companion object {
        const val EXTRA_LOGIN_INTRO = "EXTRA_LOGIN_INTRO"

        fun create(bundle: OneLoginLoginIntroBundle): OneLoginLoginIntroFragment {
            return OneLoginLoginIntroFragment().apply {
                arguments = bundleOf(EXTRA_LOGIN_INTRO to bundle)
            }
        }

        /**
         * A null bundle and a missing or unparcelable extra both fall through to the exception.
         */
        fun Bundle?.toBundle(): OneLoginLoginIntroBundle {
            this?.getParcelable<OneLoginLoginIntroBundle>(EXTRA_LOGIN_INTRO)?.run {
                return this
            }
            throw Exception("Missing Argument")
        }
    }
}
