/*
 * Runs the contact-us screen. It renders the view model's HTML description in a web view, shows a
 * grid of WhatsApp and call cards, sends name, email and message edits to the view model, moves to
 * the success screen when a submission succeeds, and shows an error dialog that also leaves the
 * screen. An insets-animation callback on the root view records the tallest keyboard seen so far,
 * pads the message container and scrolls the form so the focused field stays visible. createView
 * installs that callback before initData and setupView, and observe collects three flows only
 * while the view is resumed.
 */
package nwg.kdp.contact_us.main

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.kdpwebview.HtmlTemplateBuilder
import com.valmera.projectsea.base.utils.kdpHtmlConfigStore
import kotlin.math.max
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.common.manager.showGeneralError
import nwg.kdp.base.ui.webview.configure
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.getResColorHexString
import nwg.kdp.base.utils.getScreenHeight
import nwg.kdp.base.utils.goToDial
import nwg.kdp.base.utils.goToWhatsapp
import nwg.kdp.base.utils.safeNavigate
import nwg.kdp.base.utils.setPaddingBottom
import nwg.kdp.base.utils.toDisplayCountryCode
import nwg.kdp.contact_us.R
import nwg.kdp.contact_us.databinding.FragmentKdpContactUsBinding
import nwg.kdp.contact_us.main.adapter.ContactUsCardAdapter
import nwg.kdp.contact_us.main.adapter.ContactUsCardAdapterItem
import nwg.kdp.contact_us.main.viewmodel.ContactUsViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class ContactUsFragment : BaseFragment<FragmentKdpContactUsBinding>() {

    override val layout: Int
        get() = R.layout.fragment_kdp_contact_us
    override val viewModel: ContactUsViewModel by viewModel()
    override val pageName: String
        get() = "kdp-contact"

    // Largest keyboard height seen so far (IME inset minus navigation bar inset)
    private var keyboardHeight: Int = 0

    /**
     * Built lazily on first access, in setupView. Each click logs an analytics event and then acts
     * only when the matching number exists in the view model's content. Item types other than
     * Whatsapp and Call do nothing.
     */
    private val listAdapter: ContactUsCardAdapter by lazy {
        ContactUsCardAdapter(object : ContactUsCardAdapter.ContactUsCardAdapterClickListener {
            override fun onClick(item: ContactUsCardAdapterItem) {
                if (item is ContactUsCardAdapterItem.Whatsapp) {
                    analyticsTracker.logEvent(
                        "contact_kdp_click",
                        bundleOf("contact_method" to "whatsapp")
                    )
                    // The content's whatsappNumber only decides whether to act. The number sent to
                    // WhatsApp comes from getWhatsappNum().
                    viewModel.content?.whatsappNumber?.let {
                        requireActivity().goToWhatsapp(viewModel.getWhatsappNum())
                    }
                } else if (item is ContactUsCardAdapterItem.Call) {
                    analyticsTracker.logEvent(
                        "contact_kdp_click",
                        bundleOf("contact_method" to "phone")
                    )
                    viewModel.content?.hotline?.let {
                        requireActivity().goToDial(it)
                    }
                }
            }
        })
    }

    /**
     * The insets callback is installed before data loading and view setup, so keyboard changes are
     * tracked from the start.
     */
    override fun createView() {
        super.createView()
        binding.vm = viewModel
        installInsetsAnimationCallback(binding.containerMessage)
        viewModel.initData()
        setupView()
    }

    override fun observe() {
        super.observe()
        // repeatOnLifecycle on the view lifecycle starts collection on each return to RESUMED and
        // cancels it when the view leaves that state. collectLatest drops unfinished work for an
        // older value when a newer one arrives.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.contactUsContent.collectLatest {
                    // Null content is ignored, so the web view and cards keep whatever they showed
                    // before.
                    it?.let {
                        binding.wvDesc.apply {
                            configure()
                            // A null content body renders as an empty page. The font config is
                            // copied with its color changed to black, so the shared config is left
                            // as it was.
                            loadDataWithBaseURL(
                                null,
                                HtmlTemplateBuilder.formattedHtmlString(
                                    it.content ?: "",
                                    kdpHtmlConfigStore.proximaNovaRegularFontConfig.copy(
                                        fontColor = getResColorHexString(nwg.kdp.base.R.color.common_black_100)
                                    )
                                ),
                                "text/html",
                                "utf-8",
                                null
                            )
                        }
                        // The two global flags decide which cards appear. Both on gives Whatsapp
                        // then Call; one on gives a single card. Each label is the display country
                        // code, a space, then the number.
                        listAdapter.submitList(buildList {
                            if (GlobalOneAppData.kdpContactUsWhatsappButtonEnabled) {
                                add(
                                    ContactUsCardAdapterItem.Whatsapp(
                                        "${
                                            it.whatsappNumberPrefix?.toDisplayCountryCode()
                                        } ${it.whatsappNumber}"
                                    )
                                )
                            }
                            if (GlobalOneAppData.kdpContactUsHotlineButtonEnabled) {
                                add(
                                    ContactUsCardAdapterItem.Call(
                                        "${
                                            it.hotlinePrefix?.toDisplayCountryCode()
                                        } ${it.hotline}"
                                    )
                                )
                            }
                        })
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The name, email and message passed on are read from the view model at the moment
                // of each emission.
                viewModel.submissionSuccess.collectLatest {
                    findNavController().safeNavigate(
                        ContactUsFragmentDirections.actionContactUsSuccess(
                            viewModel.name, viewModel.email, viewModel.message
                        )
                    )
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.errorFlow.collectLatest {
                    // The dialog's primary button closes it and pops this screen off the back
                    // stack.
                    appDialogManager.showGeneralError(
                        activityContext = requireActivity(),
                        baseError = it,
                        primaryBtnAction = DismissDialogHandler()
                    )
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupView() {
        // When name or email gains focus, the scroll view jumps by an offset based on the recorded
        // keyboard height. That height is 0 until the keyboard has animated in at least once.
        binding.edtName.onTextChangeListener = { viewModel.updateName(it) }
        binding.edtName.onFocusChanged = {
            if (it) {
                binding.sv.scrollTo(0, getScrollOffsetFor(binding.edtName))
            }
        }
        binding.edtEmail.onTextChangeListener = { viewModel.updateEmail(it) }
        binding.edtEmail.onFocusChanged = {
            if (it) {
                binding.sv.scrollTo(0, getScrollOffsetFor(binding.edtEmail))
            }
        }
        // The message is forwarded only while the field has focus, so text changes made while it
        // is unfocused never reach the view model.
        binding.edtMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (binding.edtMessage.isFocused) {
                    viewModel.updateMessage(s.toString())
                }
            }
        })
        binding.edtMessage.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focusing the message scrolls toward the bottom of the form.
                binding.sv.smoothScrollTo(0, binding.sv.measuredHeight)
            }
        }
        // Keep the scroll view from stealing touch events while the message box is touched
        binding.edtMessage.setOnTouchListener { _, _ ->
            binding.sv.requestDisallowInterceptTouchEvent(true)
            // Returning false lets the text field handle the touch as usual.
            return@setOnTouchListener false
        }
        binding.rvCard.apply {
            adapter = listAdapter
            addItemDecoration(listAdapter.itemDecoration)
            layoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
                .apply {
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // Every position gets the same span. Both cards enabled gives span 1, so
                        // the cards sit side by side; otherwise the single card fills both
                        // columns.
                        override fun getSpanSize(position: Int): Int {
                            return if (GlobalOneAppData.kdpContactUsWhatsappButtonEnabled &&
                                GlobalOneAppData.kdpContactUsHotlineButtonEnabled) 1 else 2
                        }
                    }
                }
            // Turning off item animations stops cards from animating when the list is resubmitted.
            itemAnimator = null
        }
    }

    /**
     * Takes the keyboard height minus the room left under the view (screen height minus
     * view.bottom minus its height), floored at 0. Example: keyboard 800, screen 2000, bottom
     * 1300, height 100 leaves 600 of room, giving a scroll of 200. A bottom of 1100 leaves 800 of
     * room, giving 0.
     */
    private fun getScrollOffsetFor(view: View) : Int {
        return (keyboardHeight - (getScreenHeight(requireContext()) - view.bottom - view.measuredHeight)).coerceAtLeast(0)
    }

    private fun installInsetsAnimationCallback(b: View) {
        // The callback goes on the root view. In DISPATCH_MODE_STOP the animation is not passed on
        // to that view's children. onProgress runs on each frame of an insets animation.
        ViewCompat.setWindowInsetsAnimationCallback(b.rootView, object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
            override fun onProgress(insets: WindowInsetsCompat, runningAnimations: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat {
                val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
                // The navigation-bar inset is removed from the IME inset. Example: IME 900 and nav
                // bar 100 give 800. max() only lets keyboardHeight grow, so a smaller keyboard
                // later does not lower it.
                val textFieldDiff = imeInsets.bottom - insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                val textFieldDiffNotNegative = textFieldDiff.coerceAtLeast(0)
                keyboardHeight = max(keyboardHeight, textFieldDiffNotNegative)

                val location = IntArray(2)
                b.getLocationOnScreen(location)
                val bottom = location[1] + b.measuredHeight
                // The padding uses the room below the container. If that room is at least the
                // keyboard height, or the keyboard is at most 68dp (including closed), the padding
                // is max(room, 68dp). Otherwise it is the keyboard height plus 10dp. Example: room
                // 300 with keyboard 800 gives 800 plus 10dp.
                val diff = getScreenHeight(b.context) - bottom
                // Pad the container above the keyboard when it would otherwise be covered
                b.setPaddingBottom(if (diff.toFloat() >= textFieldDiffNotNegative || textFieldDiffNotNegative <= 0 || textFieldDiffNotNegative <= 68.dpToPx()) max(diff, 68.dpToPx())
                else textFieldDiffNotNegative + 10.dpToPx())
                // The message field scrolls to the scroll view's height minus the keyboard. Name
                // uses its own offset. Any other case, including no focused field, uses the email
                // field's offset.
                val scrollY = when {
                    binding.edtMessage.hasFocus() -> binding.sv.measuredHeight - keyboardHeight
                    binding.edtName.hasFocus() -> getScrollOffsetFor(binding.edtName)
                    else -> getScrollOffsetFor(binding.edtEmail)
                }
                binding.sv.smoothScrollTo(0, scrollY)
                // The insets go back unchanged, so nothing is consumed.
                return insets
            }
        })
    }

    /**
     * Works as a plain function value. It closes the dialog and then navigates back.
     */
    private inner class DismissDialogHandler : (DialogInterface) -> Unit {
        override fun invoke(dialog: DialogInterface) {
            dialog.dismiss()
            findNavController().popBackStack()
        }
    }
}
