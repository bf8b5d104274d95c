/*
 * Runs the SMS clients against a local Hessian server started once for the whole class and stopped
 * after all tests. The tests check four things: what Test.main prints, a send followed by a state
 * lookup through the same smskey, SmsHessianClient's handling of a null ip and an empty password,
 * and the quiet null or empty replies on an unreachable URL.
 */
package com.sellario;

import static org.junit.Assert.*;

import com.sellario.jwt.book.hessian.util.SmsHessianBean;
import com.sellario.jwt.book.hessian.util.SmsHessianClient;
import com.sellario.sendsms.hessian.SendHessian;
import com.sellario.sendsms.hessian.SendMesResponse;
import com.sellario.sendsms.hessian.Test;
import com.sellario.stub.SmsGatewayStub;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;

public class SmsJobsTest {

	private static HttpServer server;
	private static String base;

	@BeforeClass
	public static void startStub() throws Exception {
		// Port 0 lets the OS choose a free port, and base is built from the port actually bound,
		// so tests never depend on a fixed port.
		server = SmsGatewayStub.start(0);
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	@AfterClass
	public static void stopStub() {
		server.stop(0);
	}

	@org.junit.Test
	public void testMainPrintsTheReplyFields() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The property is set to the send path of the local server before Test.main runs, and the
		// assertions below expect that server's reply in what main prints.
		System.setProperty("sms.url", base + "/sendHessian");
		System.setOut(new PrintStream(printed));
		try {
			Test.main(new String[0]);
		} finally {
			// Restoring System.out in finally keeps later tests from writing into the buffer even
			// when main throws.
			System.setOut(out);
		}
		String text = printed.toString();
		assertTrue(text, text.contains("backStr.getMessage()==kept GXT_SMS message for 13800000000"));
		assertTrue(text, text.contains("backStr.getResult()==0"));
		// Thirty-six hex digits and dashes is the text form of the random UUID the server issues
		// as the smskey.
		assertTrue(text, text.matches("(?s).*backStr.getSmskey\\(\\)==[-0-9a-f]{36}.*"));
	}

	@org.junit.Test
	public void stateIsTheOneKeptForTheSentSmskey() throws Exception {
		SendHessian sender = new SendHessian();
		String url = base + "/sendHessian";
		SendMesResponse sent = sender.sendSms("GXT_SMS", "demouser1", "pw", "hi", "13900000000", "", "", "n", url, "");
		// The server stores "received by" plus the receiver under each new smskey, so this lookup
		// is a round trip through that key.
		assertEquals("received by 13900000000", sender.getSendSmsSate("GXT_SMS", "demouser1", "pw", sent.getSmskey(), url, ""));
	}

	@org.junit.Test
	public void clientSendsWithUnknownIpOrNamesTheEmptyField() throws Exception {
		SmsHessianClient client = SmsHessianClient.getInst();
		String url = base + "/smsHessian";
		String reply = client.sendSmsHessian("GXT_SMS", "hi", "13900000000", null, url, "demouser1", "pw", null, "code", "1", "");
		// The ip is passed as null, yet the server echoes 未知, so the client must substitute that
		// text before the call is made.
		assertTrue(reply, reply.matches("kept [-0-9a-f]{36} from ip 未知"));
		// The server never answers with this text, so an empty password has to be rejected inside
		// the client.
		assertEquals("对不起，您密码为空！", client.sendSmsHessian("GXT_SMS", "", "", null, url, "", null, null, "code", "1", ""));
	}

	@org.junit.Test
	public void malformedUrlOrClosedPortGiveNoReply() throws Exception {
		int closed;
		// Binding port 0 and closing the socket at once yields a port that is known to refuse
		// connections.
		try (ServerSocket socket = new ServerSocket(0)) {
			closed = socket.getLocalPort();
		}
		for (String url : new String[] { "not a url", "http://127.0.0.1:" + closed + "/sendHessian" }) {
			SendHessian sender = new SendHessian();
			// Both a malformed URL and a refused connection must give null or an empty string
			// instead of an exception.
			assertNull(sender.sendSms("GXT_SMS", "a", "p", "hi", "13900000000", "", "", "n", url, ""));
			assertEquals("", sender.getSendSmsSate("GXT_SMS", "a", "p", "key", url, ""));
			assertEquals("", new SmsHessianBean().sendSmsHessian("GXT_SMS", "hi", "13900000000", null, url, "a", "p", "ip", "code", "1", ""));
		}
	}

}
