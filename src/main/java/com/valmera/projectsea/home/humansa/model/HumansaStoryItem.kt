/*
 * Declares an empty class with no members or behaviour.
 */
package com.valmera.projectsea.home.humansa.model

class HumansaStoryItem
