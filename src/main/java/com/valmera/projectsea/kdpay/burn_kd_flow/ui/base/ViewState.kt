/*
 * Empty marker interface that groups implementing types under one state type.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

interface ViewState
