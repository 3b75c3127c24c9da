/*
 * An empty open base type that KDPB2BCouponRedeemRequest extends; it adds no serialized fields.
 */
package com.valmera.projectsea.api.api.kdp.request

open class KDPAppApiBasePostRequest
