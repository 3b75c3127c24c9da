package com.welbelia.basic.fun.model.bean;

import com.welbelia.Module.bean.UserInterface;

/**
 * The user as the basic functions (my property and the like) send it to the server.
 */
public interface BasicFunUserInterface extends UserInterface {
}
