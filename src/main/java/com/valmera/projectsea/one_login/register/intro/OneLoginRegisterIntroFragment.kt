/*
 * Shows an intro page for the target named by targetBU, read from the fragment arguments, and
 * turns each user action into a routine step sent to the shared registerActivityVM. Arguments are
 * packed by create and read back lazily through toBundle, and targetBU then picks the view model
 * parameters, the theme and the logging names. onCreateView binds the theme and view model to the
 * layout, and afterView wires the create button and makes two phrases inside the terms text
 * clickable. A back press, the view model's left icon event and an end-of-flow result from the
 * phone step all send the same back step.
 */
package com.valmera.projectsea.one_login.register.intro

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
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginRegisterFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginRegisterIntroBinding
import com.valmera.projectsea.one_login.register.intro.model.OneLoginRegisterIntroTheme
import com.valmera.projectsea.one_login.register.phone.OneLoginRegisterPhoneFragment
import com.valmera.projectsea.one_login.routine.model.OneLoginRegisterRoutineScope
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OneLoginRegisterIntroFragment :
    BaseOneLoginRegisterFragment<FragmentOneLoginRegisterIntroBinding>() {

    companion object {
        fun create(bundle: OneLoginRegisterIntroBundle): OneLoginRegisterIntroFragment {
            return OneLoginRegisterIntroFragment().apply {
                arguments = bundleOf("EXTRA_REGISTER_INTRO" to bundle)
            }
        }

        /**
         * Throws if the arguments are null or lack the key, so any use of bundle (screen names,
         * theme, view model) fails for a fragment not built through create.
         */
        fun toBundle(bundle: Bundle?): OneLoginRegisterIntroBundle {
            return bundle?.getParcelable<OneLoginRegisterIntroBundle>("EXTRA_REGISTER_INTRO")
                ?: throw Exception("Missing Argument")
        }
    }

    override val screenLocation: String
        get() = loggingScreenLocation

    /**
     * The prefix is uppercased, so a prefix of "ab" gives "AB-one-reg-intropage";
     * screenCategoryPageId below gives "AB-one-reg".
     */
    override val screenName get() = "${bundle.targetBU.appPatchKeyPrefix.uppercase()}-one-reg-intropage"

    override val screenCategoryPageId get() = "${bundle.targetBU.appPatchKeyPrefix.uppercase()}-one-reg"

    override fun layout() = R.layout.fragment_one_login_register_intro

    /**
     * Lazy because property initializers run in the constructor, before create's apply block has
     * set arguments.
     */
    private val bundle by lazy { toBundle(arguments) }

    val viewModel: OneLoginRegisterIntroViewModel by viewModel {
        parametersOf(
            bundle.targetBU
        )
    }

    val theme by lazy { OneLoginRegisterIntroTheme.getOneLoginRegisterIntroTheme(bundle.targetBU) }

    /**
     * Both spans send a routine step on click and are drawn underlined in the theme's highlight
     * color; requireContext throws if the fragment is not attached when drawing happens.
     */
    private val tncClickableSpan = object : ClickableSpan() {

        override fun onClick(widget: View) {
            registerActivityVM.gotoNextRoutine(
                OneLoginRegisterRoutineScope.Introduction.BtnTNCClick()
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            val color = ContextCompat.getColor(requireContext(), theme.fontColorTNCHighLight)
            ds.color = color
            ds.isUnderlineText = true
        }
    }

    private val picsClickableSpan = object : ClickableSpan() {

        override fun onClick(widget: View) {
            registerActivityVM.gotoNextRoutine(
                OneLoginRegisterRoutineScope.Introduction.BtnPICClick()
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            val color = ContextCompat.getColor(requireContext(), theme.fontColorTNCHighLight)
            ds.color = color
            ds.isUnderlineText = true
        }
    }

    override fun observe() {
        super.observe()
        viewModel.onClickIconLeftEvent.observe(viewLifecycleOwner) {
            onFragmentBackPressed()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens for results posted under this key, and sends the back step only when isEndFlow
        // reports that the later flow has finished.
        setFragmentResultListener("REQUEST_REGISTER_FLOW") { _, bundle ->
            Timber.d("onFragmentResult: OneLoginRegisterIntroFragment CIAM")
            if (OneLoginRegisterPhoneFragment.isEndFlow(bundle)) {
                registerActivityVM.gotoNextRoutine(OneLoginRegisterRoutineScope.Introduction.BtnClickBack())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Called first so that binding is ready before the theme and view model are assigned to
        // it.
        val res = super.onCreateView(inflater, container, savedInstanceState)
        binding.oneLoginRegisterIntroTheme = theme
        binding.vm = viewModel
        return res
    }

    override fun afterView() {
        super.afterView()
        viewModel.init()
        binding.btnCreateOneLogin.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                registerActivityVM.gotoNextRoutine(OneLoginRegisterRoutineScope.Introduction.BtnClickCreateOneLogin())
            }
        })
        // The second toClickableSpan is called on the result of the first, so the terms phrase and
        // the pics phrase each get their own span in one text.
        binding.tvTNC.setText(
            getAppString("v5_gen_one_reg_intro_updated_tnc").toClickableSpan(
                getAppString("v5_gen_one_reg_intro_updated_tnc_highlight_tnc"),
                tncClickableSpan
            ).toClickableSpan(
                getAppString("v5_gen_one_reg_intro_updated_pics_highlight_tnc"),
                picsClickableSpan
            )
        )
        // Without LinkMovementMethod, taps on the text would not reach the spans' onClick.
        binding.tvTNC.movementMethod = LinkMovementMethod.getInstance()
        binding.layoutIAccept.contentDescription = "chkbox_oneIdIntro_tnc"
    }

    override fun onFragmentBackPressed(): Boolean {
        registerActivityVM.gotoNextRoutine(
            OneLoginRegisterRoutineScope.Introduction.BtnClickBack()
        )
        // Returning true marks the back press as handled here, and leaves navigation to the
        // routine step.
        return true
    }
}
