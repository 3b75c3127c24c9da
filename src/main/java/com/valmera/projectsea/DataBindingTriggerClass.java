/*
 * Empty class that only carries the data binding @BindingBuildInfo marker annotation.
 */
package com.valmera.projectsea;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {}
