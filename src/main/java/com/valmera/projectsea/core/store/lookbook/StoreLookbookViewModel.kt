/*
 * Common type for the introduction, content and ending models the presenter puts in one list.
 */
package com.valmera.projectsea.core.store.lookbook

interface StoreLookbookViewModel
