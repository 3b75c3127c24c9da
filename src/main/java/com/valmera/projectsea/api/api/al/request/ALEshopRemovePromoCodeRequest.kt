/*
 * Request type that adds no fields to its e-shop base class.
 */
package com.valmera.projectsea.api.api.al.request

import com.valmera.projectsea.api.api.al.eshop.request.ALEShopBaseRequest

class ALEshopRemovePromoCodeRequest: ALEShopBaseRequest()
