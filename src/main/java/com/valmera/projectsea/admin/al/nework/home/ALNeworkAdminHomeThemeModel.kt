/*
 * Declares a class with no members, fields or behavior.
 */
package com.valmera.projectsea.admin.al.nework.home

class ALNeworkAdminHomeThemeModel {
}
