/*
 * Slides an attached banner view in from above the screen, schedules it to slide back out after a
 * given delay, and hides it at the end of that slide. attach must run first, because until then
 * both showView and hideView return at once. The two methods share the pending auto-hide job and a
 * hiding flag, and both are synchronized on this object.
 */
package nwg.kdp.base.view

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import nwg.kdp.base.utils.hide
import nwg.kdp.base.utils.show

class ShowTopViewDelegateImpl : ShowTopViewDelegate {
    private var bannerView: View? = null
    private var scope: LifecycleCoroutineScope? = null
    private var hideJob: Job? = null
    override fun attach(view: View, scope: LifecycleCoroutineScope) {
        this.bannerView = view
        this.scope = scope
    }

    private var hiding = false

    @Synchronized
    override fun hideView() {
        val view = bannerView ?: return
        if (hiding) return
        if (view.visibility == View.VISIBLE) {
            hiding = true
        } else return
        hideJob?.cancel()
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // The offset moves the view up by its screen top plus its height, so its bottom edge sits
        // at the screen top: a view at y 100 with height 60 gets -160.
        val startY = (-(location[1] + view.height)).toFloat()
        view.postOnAnimation {
            view.animate().setDuration(320)
                .setInterpolator(AccelerateInterpolator(1.5f))
                .translationY(startY)
                .withEndAction {
                    view.post {
                        view.hide()
                        // Until this runs, further hideView calls return early, so one slide-out
                        // cannot restart another.
                        hiding = false
                    }
                }
                .start()
        }
    }

    @Synchronized
    override fun showView(dismissDuration: Long) {
        val view = bannerView ?: return
        // The view stays visible through a slide-out, so a show requested mid-hide is dropped.
        if (view.visibility == View.VISIBLE) return
        hideJob?.cancel()
        // Clearing the offset first makes the screen location the resting spot, not one still
        // shifted by an earlier hide.
        view.translationY = 0f
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val startY = (-(location[1] + view.height)).toFloat()
        view.translationY = startY
        view.show()
        view.postOnAnimation {
            view.animate()
                .setInterpolator(DecelerateInterpolator(1.5f))
                .setDuration(320).translationY(0f)
                .start()
        }
        hideJob?.cancel()
        // Auto-hide the view once the dismiss duration has passed
        hideJob = scope?.launch {
            delay(dismissDuration)
            // A later showView cancels this job, so the hide from an older show does not cut the
            // new one short.
            ensureActive()
            hideView()
        }
    }

    companion object
}
