package com.welbelia.hongkong.wheelock.utils.fun.malfunction.view.page.clerkPart;

/**
 * Signals that the query type popup closed without a choice.
 */
public class QueryTypeNotSelectException extends Exception {
}
