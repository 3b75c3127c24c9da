package com.valmera.projectsea.core.scan.spending.camera
