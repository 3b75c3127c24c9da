/*
 * Pairs one OS50 main command with one sub command in two public fields, each with a plain setter.
 */
package com.velnevia.lib.common.adel.os50;

/**
 * OS50顺序控制定义。包含主命令和子命令
 */
public class Os50CmdEntity {

    public Os50MainCmdType mainCmdType;
    public Os50SubCmdType subCmdType;

    public void setMainCmdType(Os50MainCmdType mainCmdType) {
        this.mainCmdType = mainCmdType;
    }

    public void setSubCmdType(Os50SubCmdType subCmdType) {
        this.subCmdType = subCmdType;
    }
}
