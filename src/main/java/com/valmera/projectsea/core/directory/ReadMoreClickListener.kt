package com.valmera.projectsea.core.directory

import android.view.View
import android.webkit.WebView
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.gone
import com.valmera.projectsea.common.util.visible

/** "Read more" on the shop description: the full text replaces the collapsed one. */
class ReadMoreClickListener(private val readMoreView: View) : () -> Unit {

    override fun invoke() {
        readMoreView.findViewById<View>(R.id.directoryDetailReadMoreExpandTextView).gone()
        readMoreView.findViewById<View>(R.id.vMore)?.gone()
        readMoreView.findViewById<WebView>(R.id.wvDesc).gone()
        readMoreView.findViewById<WebView>(R.id.wvDescFullText).visible()
    }
}

/** "Close" on the full shop description: the collapsed text and "read more" come back. */
class ReadMoreCloseClickListener(private val readMoreView: View) : () -> Unit {

    override fun invoke() {
        readMoreView.findViewById<WebView>(R.id.wvDescFullText).gone()
        readMoreView.findViewById<WebView>(R.id.wvDesc).visible()
        readMoreView.findViewById<View>(R.id.directoryDetailReadMoreExpandTextView).visible()
        readMoreView.findViewById<View>(R.id.vMore)?.visible()
    }
}
