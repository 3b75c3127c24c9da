/*
 * Declares the OS50 command lifecycle of init, start, stop and send. Its single shared instance is
 * created as an Os50CmdImpl on the first getInstance call, with a class lock guarding that first
 * creation.
 */
package com.velnevia.lib.common.adel.os50;

/**
 * OS50 Ble和Http命令执行类
 */
public abstract class Os50CmdModel {

    public static Os50CmdModel sharedInstance;

    public static Os50CmdModel getInstance() {
        if (sharedInstance == null) {
            synchronized (Os50CmdImpl.class) {
                if (sharedInstance == null) {
                    sharedInstance = new Os50CmdImpl();
                }
            }
        }
        return sharedInstance;
    }

    // 初始化。
    public abstract void initOs50Cmd();

    // 启动。简单实现，线程池。
    public abstract void startOs50Cmd();

    // 停止
    public abstract void stopOs50Cmd();

    // 发送。应用层命令写入队列中
    public abstract void sendOs50MainCmd(Os50MainCmdType mainCmdType);
}
