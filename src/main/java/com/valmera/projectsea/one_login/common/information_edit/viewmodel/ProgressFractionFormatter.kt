/*
 * Joins the counts with a slash: 3 and 4 give "3/4", and null prints "null".
 */
package com.valmera.projectsea.one_login.common.information_edit.viewmodel

internal class ProgressFractionFormatter : (Int?, Int?) -> String {
    override fun invoke(integer: Int?, integer1: Int?): String = "$integer".plus("/").plus("$integer1")
}
