/*
 * Immutable serializable holder for the three strings a remote sendSms returns; they are set once
 * in the constructor and only read afterwards through the getters.
 */
package com.sellario.sendsms.hessian;

import java.io.Serializable;

/**
 * Reply of the remote sendSms.
 */
public class SendMesResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private String message;
	private String result;
	/**
	 * The key the client later passes to getSendSmsSate to look up the sent message's state.
	 */
	private String smskey;

	public SendMesResponse(String message, String result, String smskey) {
		this.message = message;
		this.result = result;
		this.smskey = smskey;
	}

	public String getMessage() {
		return message;
	}

	public String getResult() {
		return result;
	}

	public String getSmskey() {
		return smskey;
	}

}
