/*
 * Forwards SMS sending and status queries to a remote Hessian service. Each method builds an
 * ISendHessian proxy for the given url and passes every argument through unchanged, url included.
 * Failures are printed, not thrown.
 */
package com.sellario.sendsms.hessian;

import com.caucho.hessian.client.HessianProxyFactory;

import java.net.MalformedURLException;

/**
 * 通过 Hessian 调用远程短信接口
 * @ClassName: SendHessian 
 */
public class SendHessian implements ISendHessian {
	
	@Override
	public SendMesResponse sendSms(String mcode, String account, String pwd,String content, String receiver, String sendtime,String infoId, String name,String url, String extrs)throws Exception {
		// A fresh factory and proxy are created on every call, since the class holds no fields.
		HessianProxyFactory factory = new HessianProxyFactory(); 
		// Stays null when proxy creation or the remote call fails, because both catches only print
		// the stack trace.
		SendMesResponse res=null;
		try {
					ISendHessian requestCenter;
					requestCenter = (ISendHessian) factory.create(ISendHessian.class,url);
					try {
						res=requestCenter.sendSms(mcode, account, pwd, content, receiver,sendtime,infoId, name, url, extrs);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
		return res;
	}
	
	@Override
	public String getSendSmsSate(String code, String account, String pwd,
			String smskey, String url, String extrs) throws Exception {
		HessianProxyFactory factory = new HessianProxyFactory(); 
		// An empty string is returned if the url is malformed or the remote query throws.
		String state = "";
		try {
			ISendHessian requestCenter;
			requestCenter = (ISendHessian) factory.create(ISendHessian.class,url);
			
			try {
				state = requestCenter.getSendSmsSate(code, account, pwd, smskey, url, extrs);
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return state;
	}
	
}
