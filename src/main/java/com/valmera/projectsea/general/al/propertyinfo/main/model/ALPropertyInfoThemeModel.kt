/*
 * Declares an empty class with no properties or behaviour.
 */
package com.valmera.projectsea.general.al.propertyinfo.main.model

class ALPropertyInfoThemeModel
