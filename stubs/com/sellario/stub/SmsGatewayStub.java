package com.sellario.stub;

import com.caucho.hessian.server.HessianSkeleton;
import com.sellario.jwt.book.hessian.util.ISmsHessianBean;
import com.sellario.sendsms.hessian.ISendHessian;
import com.sellario.sendsms.hessian.SendMesResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the remote SMS service: a Hessian server on 127.0.0.1 serving ISendHessian at
 * /sendHessian and ISmsHessianBean at /smsHessian. It sends no SMS; it prints each message and
 * keeps its state under a new smskey.
 */
public class SmsGatewayStub implements ISendHessian, ISmsHessianBean {

	private final Map<String, String> states = new ConcurrentHashMap<String, String>();

	public static void main(String[] args) throws Exception {
		start(9090);
	}

	public static HttpServer start(int port) throws Exception {
		SmsGatewayStub stub = new SmsGatewayStub();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		serve(server, "/sendHessian", new HessianSkeleton(stub, ISendHessian.class));
		serve(server, "/smsHessian", new HessianSkeleton(stub, ISmsHessianBean.class));
		server.start();
		System.out.println("SMS stand-in on http://127.0.0.1:" + server.getAddress().getPort());
		return server;
	}

	private static void serve(HttpServer server, String path, HessianSkeleton skeleton) {
		server.createContext(path, exchange -> {
			try {
				exchange.sendResponseHeaders(200, 0);
				try (OutputStream out = exchange.getResponseBody()) {
					skeleton.invoke(exchange.getRequestBody(), out);
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				exchange.close();
			}
		});
	}

	private String keep(String account, String receiver, String content) {
		String smskey = UUID.randomUUID().toString();
		System.out.println("SMS " + smskey + " from " + account + " to " + receiver + ": " + content);
		states.put(smskey, "received by " + receiver);
		return smskey;
	}

	@Override
	public SendMesResponse sendSms(String mcode, String account, String pwd, String content, String receiver, String sendtime, String infoId, String name, String url, String extrs) {
		String smskey = keep(account, receiver, content);
		return new SendMesResponse("kept " + mcode + " message for " + receiver, "0", smskey);
	}

	@Override
	public String getSendSmsSate(String code, String account, String pwd, String smskey, String url, String extrs) {
		String state = states.get(smskey);
		return state != null ? state : "no message kept under smskey " + smskey;
	}

	@Override
	public String sendSmsHessian(String mCode, String content, String receivers, Date sendtime, String serviceSms, String username, String pwd, String ip, String serviceCode, String serviceTypeCode, String extsbypara) {
		return "kept " + keep(username, receivers, content) + " from ip " + ip;
	}

}
