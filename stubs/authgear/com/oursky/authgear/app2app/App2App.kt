// Stand-in for the Authgear Android SDK (com.oursky.authgear.app2app).
package com.oursky.authgear.app2app

import android.net.Uri

class App2AppOptions(val isEnabled: Boolean)

class App2AppAuthenticateRequest(val uri: Uri, val state: String?)
