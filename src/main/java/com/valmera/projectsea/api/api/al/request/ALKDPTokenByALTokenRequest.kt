/*
 * POST body with no fields of its own, so it sends only what ALBasePostRequest carries.
 */
package com.valmera.projectsea.api.api.al.request

class ALKDPTokenByALTokenRequest : ALBasePostRequest()
