/*
 * Hosts the Compose embedded K-dollar history list inside a classic View hierarchy. Callers pass
 * in the view model, ending text and two callbacks through bind. Each is held in Compose state, so
 * assigning it recomposes Content, which draws nothing until a view model has been bound.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.valmera.projectsea.membership.kdp.kdollarhistory.KDollarHistoryViewModel
import com.valmera.projectsea.membership.kdp.model.KDPTransaction

class KDollarHistoryEmbeddedListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Null until bind runs, and Content returns early while it is null.
     */
    private var historyViewModel by mutableStateOf<KDollarHistoryViewModel?>(null)
    private var endingText by mutableStateOf("")
    private var onOnHoldClick by mutableStateOf<(KDPTransaction) -> Unit>({})
    private var onInitLoadFailed by mutableStateOf<() -> Unit>({})

    init {
        // The composition is released when the view tree's lifecycle owner is destroyed, not
        // merely on detach.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // 중첩 스크롤을 끈다
        isNestedScrollingEnabled = false
    }

    /**
     * Can be called again: each new value replaces the old one and triggers recomposition with the
     * new arguments.
     */
    fun bind(
        viewModel: KDollarHistoryViewModel,
        endingText: String,
        onOnHoldClick: (KDPTransaction) -> Unit,
        onInitLoadFailed: () -> Unit,
    ) {
        this.historyViewModel = viewModel
        this.endingText = endingText
        this.onOnHoldClick = onOnHoldClick
        this.onInitLoadFailed = onInitLoadFailed
    }

    @Composable
    override fun Content() {
        val viewModel = historyViewModel ?: return
        KDollarHistoryEmbeddedList(
            viewModel = viewModel,
            endingText = endingText,
            onOnHoldClick = onOnHoldClick,
            onInitLoadFailed = onInitLoadFailed,
        )
    }
}
