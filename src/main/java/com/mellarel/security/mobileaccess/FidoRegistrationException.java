/*
 * Reports a failed UAF registration, optionally with a FidoResult giving details.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.Nullable;

/**
 * Indicates an error occurred during UAF registration
 */
public class FidoRegistrationException extends Exception {

	/**
	 * Null when the message-only constructor is used, or when null is passed explicitly.
	 */
	@Nullable
	private FidoResult mResult;

	public FidoRegistrationException(String detailMessage){
		super(detailMessage);
	}

	public FidoRegistrationException(String detailMessage, @Nullable FidoResult result){
		super(detailMessage);
		this.mResult = result;
	}

	@Nullable
	public FidoResult getResult() {
		return mResult;
	}
}
