/*
 * Declares an empty class whose instances hold no data or behaviour.
 */
package com.valmera.projectsea.core.directory.list

class OpenStoreTabEvent
