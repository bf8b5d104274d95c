package com.sellario.sendsms.hessian;

/**
 * Remote Hessian contract; the client proxy in SendHessian is built from this interface.
 */
public interface ISendHessian {

	/**
	 * Each argument is passed to the remote service as is.
	 */
	public SendMesResponse sendSms(String mcode, String account, String pwd,String content, String receiver, String sendtime,String infoId, String name,String url, String extrs) throws Exception;

	/**
	 * smskey is the key that sendSms returned in its SendMesResponse, and the reply is that
	 * message's state.
	 */
	public String getSendSmsSate(String code, String account, String pwd,String smskey, String url, String extrs) throws Exception;

}
