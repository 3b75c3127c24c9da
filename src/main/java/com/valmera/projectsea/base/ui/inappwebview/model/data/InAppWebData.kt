package com.valmera.projectsea.base.ui.inappwebview.model.data

/**
 * 網頁跳轉 PARAMS Data class
 */
abstract class InAppWebData
