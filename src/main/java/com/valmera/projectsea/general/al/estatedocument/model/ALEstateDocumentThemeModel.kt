/*
 * Declares an empty theme model type with no properties or behavior.
 */
package com.valmera.projectsea.general.al.estatedocument.model

class ALEstateDocumentThemeModel
