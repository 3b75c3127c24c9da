/*
 * Models the kinds of access-key QR code the dialog can show as a sealed, parcelable hierarchy, so
 * any instance can be passed through a Bundle. Each of the four subclasses carries the data its
 * kind needs and implements the base class's displayName to supply its label.
 */
package com.valmera.projectsea.key_app.accesskey.qrcode.dialog

import android.os.Parcelable
import com.valmera.projectsea.base.model.api.al.model.OneAppAcx
import com.valmera.projectsea.key_app.general.helper.KeyASTHelper
import kotlinx.parcelize.Parcelize

sealed class AccessKeyPageQRCodeType : Parcelable {

  @Parcelize
  class K11AST(
    val site: String,
    val cardId: String,
    val qrcodeKey: String?
  ) : AccessKeyPageQRCodeType() {
    override fun displayName(): String = site
  }

  @Parcelize
  class K11Gallagher(
    val site: String,
    val invitationCode: String,
    val isDynamicQRCode: Boolean
  ) : AccessKeyPageQRCodeType() {
    override fun displayName(): String = site
  }

  @Parcelize
  class ALAST(
    val estateName: String,
    val units: List<KeyASTHelper.ALASTUnit>,
    val cardId: String,
    val qrcodeKey: String?
  ) : AccessKeyPageQRCodeType() {
    override fun displayName(): String = estateName
  }

  @Parcelize
  class ALACX(
    val estateName: String,
    val acx: OneAppAcx
  ) : AccessKeyPageQRCodeType() {

    override fun displayName(): String {
      // Falls back to an empty string when the access record has no name, so callers always get a
      // non-null label.
      return acx.name ?: ""
    }
  }

  abstract fun displayName(): String

}
