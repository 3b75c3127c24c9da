package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.base;

/**
 * Signals that the user closed a date or time picker without choosing.
 */
public class UserCancelException extends Exception {
}
