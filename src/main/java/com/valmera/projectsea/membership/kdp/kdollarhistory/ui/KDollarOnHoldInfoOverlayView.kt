/*
 * Shows the on-hold info screen as an overlay on top of other views. show stores the on-hold type
 * and a dismiss callback in Compose state and makes the view visible. hide reverses this and then
 * runs the callback. Content draws the screen only while showing, and the screen's close action
 * routes back into hide.
 */
package com.valmera.projectsea.membership.kdp.kdollarhistory.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.compose.rememberNavController
import com.valmera.projectsea.membership.kdp.model.KDPTransaction

/**
 * 보류 안내 화면을 오버레이로 띄운다
 */
class KDollarOnHoldInfoOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var onHoldType by mutableStateOf<KDPTransaction.OnHoldType?>(null)
    private var showing by mutableStateOf(false)
    private var onDismiss by mutableStateOf<() -> Unit>({})

    init {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // 처음에는 숨겨 두고, 보일 때는 아래 뷰로 터치가 넘어가지 않게 한다
        visibility = GONE
        isClickable = true
        isFocusable = true
    }

    fun isShowing(): Boolean = showing

    /**
     * onHoldType may be null and is handed to the screen as is. Calling show again while showing
     * replaces both the type and the pending dismiss callback.
     */
    fun show(
        onHoldType: KDPTransaction.OnHoldType?,
        onDismiss: () -> Unit = {}
    ) {
        this.onHoldType = onHoldType
        this.onDismiss = onDismiss
        showing = true
        visibility = VISIBLE
    }

    fun hide() {
        // A second call, or a call before any show, returns here, so onDismiss runs once per show.
        if (!showing) return
        showing = false
        visibility = GONE
        onDismiss()
    }

    @Composable
    override fun Content() {
        if (!showing) return

        val navController = rememberNavController()
        // 화면이 닫히면 오버레이를 숨긴다
        OnHoldInfoScreen(navController, onHoldType) {
            hide()
        }
    }
}
