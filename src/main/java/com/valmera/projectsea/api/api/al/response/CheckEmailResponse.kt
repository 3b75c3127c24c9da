/*
 * Adds no fields, so Gson fills only what ALBaseResponse declares.
 */
package com.valmera.projectsea.api.api.al.response

import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

class CheckEmailResponse : ALBaseResponse()
