/*
 * Shows a scrollable detail list fed by the view model's content flow, plus a bottom button whose
 * destination depends on the current login status. createView sets up the window insets, the
 * scroll listener, the adapter with its spacing and divider decoration, and the retry views.
 * observe then pushes each new list into the adapter and mirrors the error flag onto the app bar
 * title. Login status is rechecked on every resume, and the button reads whatever value the status
 * flow holds at tap time.
 */
package nwg.kdp.about_k_dollar.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import nwd.kdp.shared.WhatIsKDollarProgramListModel
import nwg.kdp.about_k_dollar.R
import nwg.kdp.about_k_dollar.adapter.OnLinkClickListener
import nwg.kdp.about_k_dollar.adapter.WhatIsKDollarProgramDetailAdapter
import nwg.kdp.about_k_dollar.databinding.FragmentWhatIsKdollarProgramBinding
import nwg.kdp.about_k_dollar.viewmodel.UserLoginStatus
import nwg.kdp.about_k_dollar.viewmodel.WhatIsKDollarProgramViewModel
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.navigateOnCtaAction
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.dpToPxFloat
import nwg.kdp.base.utils.doOnApplyWindowInsets
import nwg.kdp.base.utils.getResColor
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.setAppString
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import org.koin.android.viewmodel.ext.android.viewModel

class WhatIsKDollarProgramFragment : BaseFragment<FragmentWhatIsKdollarProgramBinding>(),
    OnLinkClickListener {

    override val layout = R.layout.fragment_what_is_kdollar_program
    override val viewModel: WhatIsKDollarProgramViewModel by viewModel()
    override val pageName = "kdp-what-is-kd"
    override val keepFragmentView = true

    /**
     * Created lazily and passed this fragment as its link listener, so the decoration, the
     * observer and onLinkClicked all work with the same adapter instance.
     */
    private val detailAdapter by lazy {
        WhatIsKDollarProgramDetailAdapter(this)
    }

    /**
     * Used only by onDrawOver for the 1dp divider under the final row, so it is first built on the
     * first draw.
     */
    private val dividerPaint by lazy {
        Paint().apply {
            color = getResColor(nwg.kdp.base.R.color.common_black_10)
            strokeWidth = 1.dpToPxFloat()
        }
    }

    override fun createView() {
        binding.vm = viewModel
        applyWindowInsets()
        setupScrollListener()
        setupRecyclerView()
        bindRetryViews()
        binding.btnNext.onClickDebounce {
            logBecomeMemberClick()
            // Reads the status at the moment of the tap. Any state other than the two flow cases
            // leaves the tap with no navigation.
            when (val status = viewModel.userLoginStateFlow.value) {
                is UserLoginStatus.KDPBindingFlow -> {
                    // The binding flow always opens the migration endpoint, while the registration
                    // flow below asks for an endpoint chosen by the app style.
                    routeToPage(
                        LoginRegisterBundle(
                            appStyle = status.appStyle,
                            mallCode = MallCode.getMallCodeByAppApplication(),
                            endPoint = LoginRegisterEndPoint.KDPMigration(status.appStyle),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                }

                is UserLoginStatus.RegistrationFlow -> {
                    routeToPage(
                        LoginRegisterBundle(
                            appStyle = status.appStyle,
                            mallCode = MallCode.getMallCodeByAppApplication(),
                            endPoint = LoginRegisterEndPoint.getLoginRegisterEndPoint(status.appStyle),
                            navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                }

                else -> {}
            }
        }
    }

    private fun applyWindowInsets() {
        // The list's bottom padding is the inset plus 98dp so the last row can scroll clear of the
        // button. For example, a 48px inset at 2x density gives 48 + 196 = 244px. The button is
        // lifted by the same inset so it sits above the system bar.
        binding.content.doOnApplyWindowInsets { _, insets, _ ->

            binding.rvContent.setPadding(
                binding.rvContent.paddingLeft,
                binding.rvContent.paddingTop,
                binding.rvContent.paddingRight,
                insets.bottom + 98.dpToPx(),
            )

            binding.btnNext.translationY = -(insets.bottom.toFloat())
        }
    }


    private fun logBecomeMemberClick() = analyticsTracker.logEvent(
        "home_become_a_member_click"
    )

    private fun setupScrollListener() {
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // findViewByPosition returns null once row 0 has no laid-out view, so the bottom line
            // and the title switch on and off together at that point.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.rvContent.layoutManager as? LinearLayoutManager
                if (layoutManager != null) {
                    // the first item scrolled out of view
                    val showBottomLine = layoutManager.findViewByPosition(0) == null
                    binding.appBar.apply {
                        this.showBottomLine = showBottomLine
                        showTitle = showBottomLine
                    }
                }
            }
        })
    }

    private fun setupRecyclerView() {
        binding.rvContent.adapter = detailAdapter
        // Adds the decoration only when none is present, so running this again on the same
        // RecyclerView does not stack a second copy with doubled offsets.
        when (binding.rvContent.itemDecorationCount) {
            0 -> {
                binding.rvContent.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val position = parent.getChildAdapterPosition(view)
                        val topOffset = 24.dpToPx()
                        // Type 0 gets 24dp above it except at position 0. Types 1, 2 and 3 always
                        // get 24dp. Type 4 gets 40dp only when the row before it has another type,
                        // so a run of type 4 rows stays flush. Other types get no offset.
                        when (detailAdapter.getItemViewType(position)) {
                            0 -> {
                                if (position > 0) {
                                    outRect.top = topOffset
                                }
                            }

                            1, 2 -> {
                                outRect.top = topOffset
                            }

                            3 -> {
                                outRect.top = topOffset
                            }

                            4 -> {
                                val previousItemType =
                                    if (position > 0) detailAdapter.getItemViewType(position - 1) else null
                                // A type 4 row at position 0 has no previous type and so gets no
                                // top offset.
                                if (previousItemType != null && previousItemType != 4) {
                                    outRect.top = 40.dpToPx()
                                }
                            }
                        }
                    }

                    override fun onDrawOver(
                        canvas: Canvas,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Checks only the last laid-out child. The line is drawn along its bottom
                        // edge when it is both type 4 and the adapter's final item, so it closes a
                        // trailing run of type 4 rows. Because this is onDrawOver, the line sits
                        // above the child's own drawing.
                        if (parent.childCount > 0) {
                            val lastView = parent.getChildAt(parent.childCount - 1)
                            val position = parent.getChildAdapterPosition(lastView)
                            val lastItemViewType = detailAdapter.getItemViewType(position)
                            if (lastItemViewType == 4 && position == detailAdapter.itemCount - 1) {
                                val left = lastView.left
                                val right = lastView.right
                                val bottom = lastView.bottom
                                val startX = left.toFloat()
                                val startY = bottom.toFloat()
                                val endX = right.toFloat()
                                val endY = bottom.toFloat()
                                canvas.drawLine(startX, startY, endX, endY, dividerPaint)
                            }
                        }
                    }
                })
            }
        }
    }

    private fun bindRetryViews() {
        binding.viewRetry.apply {
            tvErrorTitle.setAppString("v5_what_is_kd_error_title")
            tvErrorDesc.setAppString("v5_what_is_kd_error_msg")
            btnRetry.setAppString("v5_what_is_kd_error_retry_btn")
            // Asks the view model to load the content again. The content flow observed below then
            // delivers the new list.
            btnRetry.onClickDebounce {
                viewModel.requestKDollarProgramContent()
            }
        }
    }

    override fun observe() {
        lifecycleScope.launch {
            // Collection starts at CREATED, but withResumed holds each submit until the view is
            // resumed. collectLatest cancels a waiting submit when newer content arrives, so only
            // the newest list reaches the adapter.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.content.collectLatest { newContent ->
                    withResumed {
                        detailAdapter.submitList(newContent)
                    }
                }
            }
        }
        lifecycleScope.launch {
            // The error flag is collected only while resumed. Its latest value sets the title on
            // each return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.showError.collectLatest { showError ->
                    // show appbar title on top when error appear, and hide when error dismiss
                    binding.appBar.showTitle = showError
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the status on every resume, so a login finished on another screen changes
        // where the button routes.
        viewModel.checkLoginStatus()
    }

    override fun onLinkClicked(link: WhatIsKDollarProgramListModel.AdditionalLink) {
        // Links without an action are ignored.
        link.action?.let {
            appNavigator.navigateOnCtaAction(it)
        }
    }
}
