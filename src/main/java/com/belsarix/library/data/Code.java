package com.belsarix.library.data;

/** Reply to the activation-code query. */
public class Code extends BaseResp {
    public String activationCode;
}
