/*
 * Sends an SMS by building a Hessian proxy for the service URL and relaying every argument to the
 * remote method.
 */
package com.sellario.jwt.book.hessian.util;

import com.caucho.hessian.client.HessianProxyFactory;

import java.net.MalformedURLException;
import java.util.Date;

public class SmsHessianBean {
	
	public String sendSmsHessian(String mCode,String content, String receivers, Date sendtime,String serviceSms,String username,String pwd,String ip,String serviceCode,String serviceTypeCode,String extsbypara) throws Exception {

		HessianProxyFactory factory = new HessianProxyFactory();
		String result = "";
		try {
		// serviceSms is the endpoint URL; a malformed one is caught below.
		ISmsHessianBean smsClient = (ISmsHessianBean)factory.create(ISmsHessianBean.class,serviceSms);
		try {
			result = smsClient.sendSmsHessian(mCode, content, receivers, sendtime,serviceSms, username, pwd, ip,serviceCode,serviceTypeCode,extsbypara);
		}catch (Exception e) {
			e.printStackTrace();
		}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return result;
	}

}
