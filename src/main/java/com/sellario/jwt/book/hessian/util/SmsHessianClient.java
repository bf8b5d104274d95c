/*
 * Checks required SMS fields, labels the request's local IP, then delegates to SmsHessianBean,
 * returning a prompt message or the service result.
 */
package com.sellario.jwt.book.hessian.util;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

public class SmsHessianClient {
	
	private static SmsHessianClient inst;
	
	public static SmsHessianClient getInst() {
		if (inst == null) {
			inst = new SmsHessianClient();
		} return inst;
	}
	
	
	/**
	 * 校验必填项后通过 SmsHessianBean 发送短信；必填项为空时返回提示信息。
	 */
	public String sendSmsHessian(String mobilecode,String content,String receivers,Date sendtime,String serviceCode,String username,String pwd,HttpServletRequest req,String serviceTypeCode,String xlh,String extsbypara) throws Exception{
		String result = "";
		String ip = "";
		if ((!el(content) || !el(receivers)) || !el(username) || !el(pwd)) { 
			// Later checks overwrite result, so with several blanks only the last, e.g. the
			// password message, is returned.
			if (!el(content)) result = "对不起，content短信内容为空！";
			if (!el(receivers)) result = "对不起，receiver短信接收人手机号为空！";
			if (!el(username)) result = "对不起，您用户名为空！";
			if (!el(pwd)) result = "对不起，您密码为空！";
		} else {
		if (req != null) {
			// Takes the request's local (server-side) address, falling back to a fixed placeholder
			// when empty.
			ip = req.getLocalAddr();
			if (!el(ip)) ip = "未知";
		} else ip = "未知";
		SmsHessianBean shb = new SmsHessianBean();
		result = shb.sendSmsHessian(mobilecode, content, receivers,sendtime, serviceCode, username, pwd, ip, serviceTypeCode,xlh,extsbypara);
		}
		return result;
	}
	
	/**
	 * String 型 非 null 且非空串时返回 true
	 */
	public boolean el (String str) {
		// Empty means null or zero length; whitespace-only strings count as filled.
		if (str == null || str.length() <= 0 || "".equals(str)) {
			return false;
		}
		return true;
	}

}
