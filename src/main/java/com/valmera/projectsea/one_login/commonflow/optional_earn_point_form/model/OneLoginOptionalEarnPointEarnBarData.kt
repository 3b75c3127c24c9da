/*
 * Derives display values from the K-dollar totals, so the title and bar visibility are recomputed
 * on each read.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model

import com.valmera.projectsea.base.utils.getAppString

class OneLoginOptionalEarnPointEarnBarData(
    val totalKDollar: Int,
    val totalEarnedKDollar: Int,
    val sectionComplete: Int,
    val sectionTotal: Int
) {
    /**
     * The string key is chosen by totalKDollar > 0, so 0 or a negative total picks the zero title;
     * the total is still passed as the format argument.
     */
    val title: String
        get() = String.format(getAppString(
            if (totalKDollar > 0) "v5_gen_one_reg_optional_form_title" else
                "v5_gen_one_reg_optional_form_zero_kd_title"), totalKDollar.toString())

    val isShowEarnBar: Boolean
        get() = totalKDollar > 0
}
