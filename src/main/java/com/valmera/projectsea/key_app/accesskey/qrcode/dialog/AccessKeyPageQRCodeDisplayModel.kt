/*
 * Holds a title and flat name as read-only strings for display.
 */
package com.valmera.projectsea.key_app.accesskey.qrcode.dialog

class AccessKeyPageQRCodeDisplayModel(
	val title: String,
	val flatName: String
)
