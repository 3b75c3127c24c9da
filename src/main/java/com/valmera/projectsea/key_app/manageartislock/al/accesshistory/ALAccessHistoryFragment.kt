/*
 * Shows the access history of one lock as a list, with a header, a back action and a loading
 * indicator. create stores an ALAccessHistoryBundle in the fragment arguments, and toBundle reads
 * it back under the same key. The bundle is then handed to the Koin view model as a parameter.
 * onCreateView binds the view model and the display models. afterView attaches the adapter and a
 * divider decoration. observe feeds each history emission into the adapter and sends errors
 * through resolve.
 */
package com.valmera.projectsea.key_app.manageartislock.al.accesshistory

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlAccessHistoryBinding
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.adapter.ALAccessHistoryAdapter
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.viewmodel.ALAccessHistoryViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALAccessHistoryFragment : BaseFragment<FragmentAlAccessHistoryBinding>(){
    override val screenName: String
        get() = "gen-key-artislock-history"
    override val screenLocation: String
        get() = "General"
    override val screenCategoryPageId: String
        get() = "gen-key"

    /**
     * Arguments are read lazily, on first use. They must be set through create before the view
     * model is first touched, or toBundle throws.
     */
    private val bundle by lazy {
        toBundle(arguments)
    }
    /**
     * Koin passes the parsed bundle as a construction parameter. The view model therefore gets the
     * lock id from the fragment arguments.
     */
    private val viewModel: ALAccessHistoryViewModel by viewModel { parametersOf(bundle) }
    private val adapter by lazy {
        ALAccessHistoryAdapter()
    }
    /**
     * This is lazy because requireContext only works once the fragment is attached. The first real
     * use is in onDrawOver.
     */
    private val dividerPaint by lazy {
        Paint().apply {
            color = requireContext().getResColor(R.color.common_black_5)
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_al_access_history
    }

    override fun afterView() {
        super.afterView()
        binding.rvAccessHistory.adapter = adapter
        // onDrawOver runs after the children are drawn, so each line sits on top of the item
        // content.
        binding.rvAccessHistory.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(
                c: Canvas,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Only children currently attached to the RecyclerView are visited. Every one of
                // them, including the last, gets a line along its bottom edge, from its left to
                // its right. With the default stroke width of 0 the Paint draws a hairline.
                for (j in 0 until parent.childCount) {
                    val child: View = parent.getChildAt(j)
                    val position: Float = child.bottom.toFloat()
                    c.drawLine(
                        child.left.toFloat(),
                        position,
                        child.right.toFloat(),
                        position,
                        dividerPaint
                    )
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the layout first, so the binding is only ready to take the view model and
        // models after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )
        binding.actionbarModel = OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onClickIconRight = {
                onFragmentBackPressed()
            },
            title = getAppString("v4_gen_key_artislock_history_header")
        )
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconRight = AssetFile.Image(name = "K11oneapp_al_back"),
            colorText = R.color.common_white_100,
            colorTintComponent = R.color.al_blue_6
        )
        return view
    }

    override fun observe() {
        super.observe()
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
        viewModel.accessHistoryLiveData.observe(viewLifecycleOwner) {
            // Each emission from the view model replaces the list given to the adapter.
            adapter.submitList(it)
        }
    }

    /**
     * Returns true even when the activity is not a KeyActivity, so the back press always counts as
     * handled.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? KeyActivity)?.popFragment()
        return true
    }

    companion object {
        fun create(bundle: ALAccessHistoryBundle): ALAccessHistoryFragment {
            return ALAccessHistoryFragment().also {
                // This key must match the one toBundle reads.
                it.arguments = bundleOf("bundle_access_history" to bundle)
            }
        }

        fun toBundle(bundle: Bundle?): ALAccessHistoryBundle {
            // Null arguments or a missing entry end in a generic Exception rather than a default
            // bundle.
            return bundle?.getParcelable("bundle_access_history") ?: throw Exception("Missing Argument")
        }
    }
}
