/*
 * Point balance request whose body holds only the inherited lang field.
 */
package com.valmera.projectsea.api.api.kdp.request

class KDPMemberPointBalanceRequest : KDPBasePostRequest()
