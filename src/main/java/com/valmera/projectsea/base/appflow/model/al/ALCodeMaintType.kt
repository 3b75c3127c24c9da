package com.valmera.projectsea.base.appflow.model.al

/** A table of AL's code-maintenance list; key is its codeType (GlobalALData.findCodeMaintItemCodeType). */
enum class ALCodeMaintType(val key: String) {
    ProperInfo("ProperInfo"),
    RShortCut("RShortCut"),
    Document("Document"),
    Video("Video"),
    HomeArea("HomeArea"),
    HomeEqu("HomeEqu");
}
