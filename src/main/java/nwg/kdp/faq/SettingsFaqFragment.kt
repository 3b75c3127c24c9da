/*
 * Shows the FAQ categories from the view model's faqResult flow in a vertical list. Tapping a
 * category opens the category screen with its name and HTML text. createView binds the view model
 * and prepares the list, and observe collects results into the adapter. A Success result fills the
 * list, and an Error result shows a general error dialog whose button also leaves this screen.
 */
package nwg.kdp.faq

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwd.kdp.shared.network.ResultState
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.common.manager.showGeneralError
import nwg.kdp.base.utils.safeNavigate
import nwg.kdp.faq.adapter.SettingsFaqAdapter
import nwg.kdp.faq.databinding.FragmentSettingsFaqBinding
import nwg.kdp.faq.viewmodel.SettingsFaqViewModel
import nwg.kdp.faq.R
import org.koin.android.viewmodel.ext.android.viewModel

class SettingsFaqFragment : BaseFragment<FragmentSettingsFaqBinding>() {

    override val layout = R.layout.fragment_settings_faq
    override val viewModel by viewModel<SettingsFaqViewModel>()
    override val pageName = "kdp-faq"

    val adapter by lazy { SettingsFaqAdapter() }

    private fun setupList() {
        //have itemClickListener
        adapter.itemClickListener = {
            findNavController().safeNavigate(
                SettingsFaqFragmentDirections.actionFaqCategoryFragment(
                    it.name ?: "", it.htmlStr
                )
            )
        }
        // No adapter is set here; the RecyclerView only gets one when a Success result arrives.
        binding.rv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

    }

    override fun createView() {
        binding.vm = viewModel
        setupList()

    }

    override fun observe() {
        val faqResult = viewModel.faqResult
        // Collect the FAQ results while the view is at least resumed
        lifecycleScope.launch {
            // Collection is tied to the view lifecycle, so it stops when the view drops below
            // RESUMED and starts the flow again on each resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // collectLatest cancels handling of an older result when a newer one arrives.
                faqResult.collectLatest {
                    if (it is ResultState.Success) {
                        adapter.submitList(it.data.faqCategoryList)
                        // Every Success sets the same lazy adapter instance again.
                        binding.rv.adapter = adapter
                    }
                    if (it is ResultState.Error) {
                        // Dismissing the dialog also pops the back stack, so an error closes this
                        // screen.
                        appDialogManager.showGeneralError(requireActivity(), primaryBtnAction = { dialogInterface ->
                            dialogInterface.dismiss()
                            findNavController().popBackStack()

                        }, baseError = it.error)
                    }
                }
            }
        }
    }


}
