package tv.huan.pay.merchart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import tv.huan.pay.entity.ReqAccountBalance;
import tv.huan.pay.entity.ReqInitPCPay;
import tv.huan.pay.entity.ReqInitPay;
import tv.huan.pay.entity.ReqQueryOrder;
import tv.huan.pay.entity.RespAccountBalance;
import tv.huan.pay.entity.RespInitPay;
import tv.huan.pay.entity.RespQueryOrder;
import tv.huan.pay.entity.TransactionDataReq;
import tv.huan.pay.merchart.pc.InitPCPay;

/**
 * 通过stubs/PayServer.java（支付平台的替身，由测试自行在空闲的本机端口启动）测试访问平台的五个接口
 */
public class PlatformJobsTest {
	private static Process server;
	private static String domain;

	@BeforeClass
	public static void startStandIn() throws Exception {
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/PayServer.java", "0")
				.redirectErrorStream(true).start();
		String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		assertTrue("stand-in did not start: " + line, line != null && line.startsWith("PayServer listening on "));
		// Takes the text after the prefix: the base address including its trailing slash.
		domain = line.substring("PayServer listening on ".length());
	}

	@AfterClass
	public static void stopStandIn() {
		server.destroy();
	}

	private static RespInitPay initPay(String domain, String appSerialNo, String date) {
		ReqInitPay req = new ReqInitPay();
		req.setAppSerialNo(appSerialNo);
		req.setHuanCount("50");
		req.setProductName("月卡 A");
		req.setProductPrice("5.00");
		req.setDate(date);
		req.setSignType("md5");
		return new InitPay(domain).init(req);
	}

	@Test
	public void initPayGetsToken() {
		RespInitPay resp = initPay(domain, "T-INIT", "20261217100000");
		assertNotNull(resp.getTokenId());
		assertNull(resp.getErrorInfo());
	}

	@Test
	public void initPCPayGetsToken() {
		ReqInitPCPay req = new ReqInitPCPay();
		req.setAppSerialNo("T-PC");
		req.setAccountID("138");
		req.setValidateParam("0_0");
		req.setProductName("月卡");
		req.setProductPrice("5.00");
		req.setDate("20261217100000");
		req.setSignType("rsa");
		assertNotNull(new InitPCPay(domain).init(req).getTokenId());
	}

	@Test
	public void queryOrderFindsInitialisedOrder() {
		initPay(domain, "T-QUERY", "20261217100000");
		ReqQueryOrder req = new ReqQueryOrder();
		req.setAppSerialNo("T-QUERY");
		RespQueryOrder resp = new QueryOrder(domain).queryOrder(req);
		assertEquals("0", resp.getQueryCode());
		assertNotNull(resp.getOrderNum());
	}

	@Test
	public void accountBalanceReadsAllFields() {
		ReqAccountBalance req = new ReqAccountBalance();
		req.setHuanID("10001");
		RespAccountBalance resp = new AccountBalance(domain).queryAccount(req);
		assertEquals("10001", resp.getHuanID());
		assertEquals("0.00", resp.getAccountBalance());
		assertEquals("10", resp.getRmbToHuan());
	}

	@Test
	public void transactionDataListsOrdersOfTheDay() {
		initPay(domain, "T-DATA", "20260101093000");
		TransactionDataReq req = new TransactionDataReq();
		req.setAppPayKey("K1");
		req.setDate("20260101");
		req.setSignType("md5n");
		String data = new TransactionData(domain).queryData(req);
		// startsWith holds only while T-DATA is the first order listed for that day. The other
		// tests use a different date.
		assertTrue(data, data.startsWith("T-DATA,") && data.contains(",5.00,unpaid"));
	}

	@Test
	public void platformDownOrFailingGivesEmptyResponse() throws Exception {
		int closedPort;
		// Binding and then closing a port yields a port with nothing listening. The SDK then
		// returns a response with a null tokenId instead of throwing.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			closedPort = socket.getLocalPort();
		}
		assertNull(initPay("http://127.0.0.1:" + closedPort + "/", "T-DOWN", "20261217100000").getTokenId());

		HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// The body contains a tokenId, but the 500 status makes HttpOperation throw, so a null
		// token shows that the body was never read.
		byte[] body = "<tokenId>t500</tokenId>".getBytes();
		failing.createContext("/", ex -> {
			ex.sendResponseHeaders(500, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		failing.start();
		try {
			String failingDomain = "http://127.0.0.1:" + failing.getAddress().getPort() + "/";
			assertNull(initPay(failingDomain, "T-500", "20261217100000").getTokenId());
			// A failing reconciliation comes back as an empty string, not an exception.
			assertEquals("", new TransactionData(failingDomain).queryData(new TransactionDataReq()));
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			failing.stop(0);
		}
	}
}
