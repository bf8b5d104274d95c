/*
 * Sends one test message through SendHessian and prints the response's message, result and key.
 */
package com.sellario.sendsms.hessian;

public class Test {

	public static void main(String[] args) {
		SendHessian sender = new SendHessian();
		try {
			String mcode = "GXT_SMS";
			String content = "新的接口测试";
			String receiver = "13800000000";
			// Empty sendtime, infoId and extrs are passed to the remote service as they are.
			String sendtime = "";
			String account = "demouser1";
			String pwd = "YOUR_PASSWORD";
			String name = "统计系统333";
			String infoId = "";
			String extrs = "";
			// The endpoint comes from the sms.url system property, with a fixed default when it is
			// unset.
			String url = System.getProperty("sms.url", "http://192.168.0.97:9090/sendHessian");
			SendMesResponse backStr = sender.sendSms(mcode, account, pwd, content, receiver, sendtime, infoId, name, url, extrs);
			System.out.println("backStr.getMessage()=="+backStr.getMessage());
			System.out.println("backStr.getResult()=="+backStr.getResult());
			System.out.println("backStr.getSmskey()=="+backStr.getSmskey());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
}
