/*
 * Shares text through the system chooser and reports which app the user picked. attach must come
 * first: it stores the context and callback, registers a non-exported receiver for the share
 * action broadcast, and observes the lifecycle. Until then, shareIntent does nothing because
 * context is null. The chooser sends the chosen component back through a PendingIntent broadcast
 * to that receiver, which passes its package name to the callback. On ON_DESTROY the receiver is
 * unregistered.
 */
package nwg.kdp.base.delegate

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ShareActionDelegateImpl: ShareActionDelegate, LifecycleEventObserver {
    var context: Context? = null
    var receiver: BroadcastReceiver? = null
    var callback: ShareIntentCallback? = null

    override fun attach(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        callback: ShareIntentCallback?
    ) {
        lifecycleOwner.lifecycle.addObserver(this)
        this.context = context
        this.callback = callback

        registerShareReceiver(context)
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun registerShareReceiver(context: Context) {
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // API 33 and later use the typed getParcelableExtra overload, and older versions
                // use the generic one. A missing intent or extra gives null, and then the callback
                // is not called.
                val clickedComponent =
                    if (Build.VERSION.SDK_INT >= 33) {
                        intent?.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
                    } else {
                        intent?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
                    }
                clickedComponent?.packageName?.let {
                    callback?.onShareIntentReceived(it)
                }
            }
        }

        ContextCompat.registerReceiver(
            context,
            receiver!!,
            IntentFilter("nwg.kdp.app.SHARE_ACTION_RECEIVE"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            // Unregisters through the context stored by attach, which is the same context the
            // receiver was registered with.
            Lifecycle.Event.ON_DESTROY -> {
                receiver?.let {
                    context?.unregisterReceiver(it)
                }
            }

            else -> {}
        }
    }

    override fun shareIntent(title: String?, content: String, mimeType: String) {
        // The PendingIntent is made mutable on API 31 and later so the system can fill
        // EXTRA_CHOSEN_COMPONENT into it. Request code 0 with FLAG_UPDATE_CURRENT makes every call
        // reuse one PendingIntent.
        context?.let { ctx ->
            val i = Intent(Intent.ACTION_SEND)
                .setType(mimeType)
                .putExtra(Intent.EXTRA_TEXT, content)
                .putExtra(
                    Intent.EXTRA_TITLE,
                    title
                )
            // The chosen share target is reported back to the registered receiver through this broadcast.
            val noDiscardPi = PendingIntent.getBroadcast(
                ctx,
                0,
                Intent("nwg.kdp.app.SHARE_ACTION_RECEIVE").setPackage(ctx.packageName),
                PendingIntent.FLAG_UPDATE_CURRENT or
                    (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0)
            )
            ctx.startActivity(
                Intent.createChooser(
                    i,
                    title,
                    noDiscardPi.intentSender
                )
            )
        }
    }
}
