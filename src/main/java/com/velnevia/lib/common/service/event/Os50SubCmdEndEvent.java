/*
 * Value object that pairs an OS50 main command code with whether its sub-command ended
 * successfully.
 */
package com.velnevia.lib.common.service.event;

public class Os50SubCmdEndEvent
{
    public boolean isResult()
    {
        return result;
    }

    /**
     * Public and mutable, so any holder of the event can change it after construction.
     */
    public boolean result = false;

    public Os50SubCmdEndEvent(int mainCmd, boolean result)
    {
        this.mainCmd = mainCmd;
        this.result = result;
    }

    public int getOs50MainCmd()
    {
        return mainCmd;
    }

    public int mainCmd;
}
