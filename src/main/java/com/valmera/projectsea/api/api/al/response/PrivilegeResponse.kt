/*
 * Gson fills this data class from a privilege-page JSON body made of several content sections.
 * Every property is nullable, so a section missing from the JSON stays null instead of failing the
 * parse, and callers must null-check each one before use.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.model.Article
import com.valmera.projectsea.api.api.al.model.Eshop
import com.valmera.projectsea.api.api.al.model.HotPrivilege
import com.valmera.projectsea.api.api.al.model.HotShopping
import com.valmera.projectsea.api.api.al.model.HotShoppingBanner
import com.valmera.projectsea.api.api.al.model.HotShoppingCategory
import com.valmera.projectsea.api.api.al.model.Privilege
import com.valmera.projectsea.api.api.al.model.Slider
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * hotShoppingBanner maps to a single object and hotShoppingLoadMore to a plain string; the other
 * seven sections are lists.
 */
data class PrivilegeResponse(
    @SerializedName("article")
    val article: List<Article>?,
    @SerializedName("eshop")
    val eshop: List<Eshop>?,
    @SerializedName("hotPrivilege")
    val hotPrivilege: List<HotPrivilege>?,
    @SerializedName("hotShopping")
    val hotShopping: List<HotShopping>?,
    @SerializedName("hotShoppingBanner")
    val hotShoppingBanner: HotShoppingBanner?,
    @SerializedName("hotShoppingCategory")
    val hotShoppingCategory: List<HotShoppingCategory>?,
    @SerializedName("hotShoppingLoadMore")
    val hotShoppingLoadMore: String?,
    @SerializedName("privileges")
    val privileges: List<Privilege>?,
    @SerializedName("slider")
    val slider: List<Slider>?

) : BaseOneAppResponse()
