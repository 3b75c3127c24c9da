/*
 * Holds app identity and build metadata, resolving the build environment from a string key.
 */
package com.valmera.projectsea.base.model

data class AppApplicationDetail(
  val appId: String,
  val appApplication: AppApplication,
  val appName: String,
  val keyAppBuildEnvironment: String,
  val appVersionCode: String,
  val appVersionName: String,
) {

  /**
   * The getter recomputes on each access.
   */
  val appBuildEnvironment: AppBuildEnvironment get() =
    AppBuildEnvironment.getAppBuildEnvironment(keyAppBuildEnvironment)

}
