/*
 * Stand-in for the payment platform (a billing service, not rebuilt here). It is NOT the real
 * platform: it only lets the SDK's five HTTP calls run against this machine, on 127.0.0.1 alone.
 * It holds no merchant key and checks no signature; nothing is ever paid.
 *
 * Start: java stubs/PayServer.java [port]   (default 8090; 0 takes a free port)
 * It prints "PayServer listening on http://127.0.0.1:PORT/" once it answers.
 *
 * queryCode values of queryPayOrderAction.action:
 *   0  unpaid (every kept order)
 *   1  paid (never given: nothing is paid here)
 *   2  order not found
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class PayServer {
	record Order(String appSerialNo, String orderNum, String productName, String productPrice, String date) {
	}

	// The server runs on one thread (no executor is set), so plain maps are enough.
	private static final Map<String, Order> orders = new LinkedHashMap<>();
	private static long lastOrderNum = 0;

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/huanTVPay/consumptionAction_initPay.action", PayServer::initPay);
		server.createContext("/huanTVPay/pcWebPayAction_initPay.action", PayServer::initPay);
		server.createContext("/huanTVPay/queryPayOrderAction.action", PayServer::queryOrder);
		server.createContext("/huanTVPay/queryAccountBalanceAction.action", PayServer::accountBalance);
		server.createContext("/huanTVPay/transactionDataAction.action", PayServer::transactionData);
		server.start();
		System.out.println("PayServer listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	private static void initPay(HttpExchange ex) throws IOException {
		Map<String, String> p = form(body(ex));
		String missing = p.get("appSerialNo") == null ? "appSerialNo" : p.get("sign") == null ? "sign" : null;
		if (missing != null) {
			xml(ex, "<errorInfo>missing " + missing + "</errorInfo>");
			return;
		}
		Order order = new Order(p.get("appSerialNo"), "HP" + (++lastOrderNum), p.get("productName"),
				p.get("productPrice"), p.get("date"));
		orders.put(order.appSerialNo(), order);
		xml(ex, "<tokenId>" + UUID.randomUUID().toString().replace("-", "") + "</tokenId>");
	}

	private static void queryOrder(HttpExchange ex) throws IOException {
		Map<String, String> p = form(body(ex));
		Order order = orders.get(p.get("appSerialNo"));
		xml(ex, order == null ? "<queryCode>2</queryCode>"
				: "<queryCode>0</queryCode><orderNum>" + order.orderNum() + "</orderNum>");
	}

	private static void accountBalance(HttpExchange ex) throws IOException {
		Map<String, String> p = form(body(ex));
		String huanID = p.get("huanID") != null ? p.get("huanID") : p.get("accountID");
		xml(ex, "<huanID>" + huanID + "</huanID><accountBalance>0.00</accountBalance><rmbToHuan>10</rmbToHuan>");
	}

	private static void transactionData(HttpExchange ex) throws IOException {
		Map<String, String> p = form(ex.getRequestURI().getRawQuery());
		StringBuilder out = new StringBuilder();
		if (p.get("sign") == null) {
			out.append("error: missing sign\n");
		} else {
			String date = p.get("date") == null ? "" : p.get("date");
			for (Order o : orders.values()) {
				if (o.date() != null && o.date().startsWith(date)) {
					out.append(o.appSerialNo()).append(',').append(o.orderNum()).append(',')
							.append(o.productPrice()).append(",unpaid\n");
				}
			}
		}
		send(ex, "text/plain; charset=UTF-8", out.toString());
	}

	private static String body(HttpExchange ex) throws IOException {
		return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
	}

	private static Map<String, String> form(String text) {
		Map<String, String> p = new HashMap<>();
		if (text == null) {
			return p;
		}
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0 && eq < pair.length() - 1) {
				p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return p;
	}

	private static void xml(HttpExchange ex, String elements) throws IOException {
		send(ex, "text/xml; charset=UTF-8",
				"<?xml version=\"1.0\" encoding=\"UTF-8\"?><response>" + elements + "</response>");
	}

	private static void send(HttpExchange ex, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
