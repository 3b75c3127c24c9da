/*
 * Declares an empty use-case interface that has no members yet.
 */
package com.valmera.projectsea.general.al.estatedocument.main

interface ALEstateDocumentMainUseCase {

}
