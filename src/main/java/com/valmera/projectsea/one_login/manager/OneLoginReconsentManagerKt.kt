package com.valmera.projectsea.one_login.manager
