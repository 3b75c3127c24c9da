/*
 * Carries the result of an executed OS50 command as a main command code plus a success flag.
 */
package com.velnevia.lib.common.service.event;

public class UiOs50CmdExecuteResultEvent
{
    public boolean isResult()
    {
        return result;
    }

    public boolean result = false;

    public UiOs50CmdExecuteResultEvent(int mainCmd, boolean result)
    {
        this.mainCmd = mainCmd;
        this.result = result;
    }

    public int getMainCmd()
    {
        return mainCmd;
    }

    /**
     * LockActionRouter indexes Os50MainCmdType.values() with this, so it must be a valid ordinal
     * of that enum.
     */
    public int mainCmd;
}
