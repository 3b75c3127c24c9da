/*
 * Classifies scanned QR text into a scan type plus a payload and reports it to the presenter with
 * one onScanQrCodeSuccess call. Links on the API host are matched by their path first. Next comes
 * a retrieve_ticket path on any host, then any text with a URI scheme, which is treated as a
 * website. Everything else, including text that fails to parse, yields NONE with an empty payload.
 */
package com.valmera.projectsea.core.scan.qrcode

import android.net.Uri

import com.valmera.projectsea.R
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.util.ResUtil

class ScanQrCodeInteractor(
  disposableManager: DisposableManager,
  private val presenter: ScanQrCodePresenter) {

  /**
   * Joins segments with "/", so ["dl", "member_activities", "42"] gives "dl/member_activities/42".
   * The list must not be empty, since the last index is read directly.
   */
  private fun joinPathSegments(pathSegments: List<String>): String {
    var pathSegmentsString = ""
    for(index in 0 until pathSegments.size - 1) {
      pathSegmentsString += (pathSegments[index] + "/")
    }
    return (pathSegmentsString + pathSegments[pathSegments.size - 1])
  }

  fun handleScannedResult(data: String?) {
    try {
      val dataUri = Uri.parse(data)
      val pathSegments = dataUri.pathSegments

      // The host is compared case-insensitively with the API_HOSTNAME string.
      if(!dataUri.host.isNullOrBlank() &&
        dataUri.host.equals(ResUtil.getString(R.string.API_HOSTNAME), true) &&
        pathSegments != null && pathSegments.size > 0) {
        val pathSegmentsString = joinPathSegments(pathSegments)
        // Whole-path matches return a fixed URL, a page code or, for destination, the full scanned
        // text.
        if(pathSegmentsString.equals("dl/public_seating", true)) {
          presenter.onScanQrCodeSuccess(Constants.SCAN_QR_CODE_TYPE.PUBLIC_SEATING,
            "https://publicseating.mall.example/appindex.html")
          return
        } else if(pathSegmentsString.equals("dl/vd_public_seating", true)) {
          presenter.onScanQrCodeSuccess(Constants.SCAN_QR_CODE_TYPE.PUBLIC_SEATING,
            "https://vdpublicseating.mall.example/appindex.html")
          return
        } else if(pathSegmentsString.equals("dl/atelier_vd_sign_up", true)) {
          presenter.onScanQrCodeSuccess(Constants.SCAN_QR_CODE_TYPE.REGISTER_ATELIER, Constants.PAGE_CODE_REGISTER_ATELIER_VD)
          return
        } else if(pathSegmentsString.equals("dl/atelier_kr_sign_up", true)) {
          presenter.onScanQrCodeSuccess(Constants.SCAN_QR_CODE_TYPE.REGISTER_ATELIER, Constants.PAGE_CODE_REGISTER_ATELIER_KR)
          return
        } else if(pathSegmentsString.equals("dl/destination", true)) {
          presenter.onScanQrCodeSuccess(Constants.SCAN_QR_CODE_TYPE.DESTINATION, data!!)
          return
        } else if(pathSegments.size >= 3) {
          val firstTwoPathSegmentsString = pathSegments[0] + "/" + pathSegments[1]
          if(firstTwoPathSegmentsString.equals("dl/member_activities", true)) {
            presenter.onScanQrCodeSuccess(Constants.SCAN_QR_CODE_TYPE.MEMBER_ACTIVITY, pathSegments[2])
            return
          } else if(firstTwoPathSegmentsString.equals("dl/qr_login", true)) {
            presenter.onScanQrCodeSuccess(Constants.SCAN_QR_CODE_TYPE.QR_CODE_LOGIN, data!!)
            return
          } else if(firstTwoPathSegmentsString.equals("dl/auto_register_spending", true)) {
            presenter.onScanQrCodeSuccess(Constants.SCAN_QR_CODE_TYPE.AUTO_REGISTER_SPENDING, pathSegments[2])
            return
          }
        }
      }

      // Checked for any host, including hosts that did not match above.
      if(pathSegments != null && pathSegments.size > 0) {
        val pathSegmentsString = joinPathSegments(pathSegments)
        if(pathSegmentsString.equals("retrieve_ticket", true)) {
          presenter.onScanQrCodeSuccess(Constants.SCAN_QR_CODE_TYPE.FNBS_WEB_TICKET, data!!)
          return
        }
      }

      // Any remaining text with a scheme, such as an http link on another host, is treated as a
      // website.
      if(!dataUri.scheme.isNullOrBlank()) {
        presenter.onScanQrCodeSuccess(Constants.SCAN_QR_CODE_TYPE.WEBSITE, data!!)
        return
      }
    } catch(exception: Exception) {
      exception.printStackTrace()
    }

    presenter.onScanQrCodeSuccess(Constants.SCAN_QR_CODE_TYPE.NONE, "")
  }

}
