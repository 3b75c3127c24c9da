/*
 * Adds no fields of its own to K11BasePostRequest.
 */
package com.valmera.projectsea.api.api.k11.request

class K11KDPTokenByK11TokenRequest : K11BasePostRequest()
