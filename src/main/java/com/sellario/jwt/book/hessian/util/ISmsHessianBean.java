/*
 * Remote Hessian contract for sending an SMS; the returned string is whatever the service reports.
 */
package com.sellario.jwt.book.hessian.util;

import java.util.Date;

public interface ISmsHessianBean {
	
	public String sendSmsHessian(String mCode,String content, String receivers, Date sendtime,String serviceSms,String username,String pwd,String ip,String serviceCode,String serviceTypeCode,String extsbypara) throws Exception;

}
