package com.valmera.projectsea.kdptopup

/**
 * The JavaScript objects the K Dollar auction and top-up pages call, each under its own name;
 * KdpTopUpWebViewJSInterface reads the page's message by the one it was added as.
 * "JSInterface" is the name the app's other web pages use; the others carry their own names.
 */
enum class KdpTopUpWebViewJSInterfaceName(val jsName: String) {
    JSInterface("JSInterface"),
    LogEvent("LogEvent"),
    TopUpResult("TopUpResult"),
    AuctionWonderPresent("AuctionWonderPresent")
}
