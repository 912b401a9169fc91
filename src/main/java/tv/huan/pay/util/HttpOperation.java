/*
 * Sends the SDK's requests to the platform over HttpURLConnection and returns the reply body as
 * UTF-8 text. Both doPost and doGet finish in readBody. readBody turns any status outside 2xx into
 * an IOException and always disconnects, on success and on failure alike.
 */
package tv.huan.pay.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 与支付平台之间的HTTP通讯
 */
public class HttpOperation {

	/**
	 * 以表单方式POST提交
	 * @param url 请求地址
	 * @param content 表单参数串
	 * @return 返回的报文（UTF-8）
	 * @throws IOException 连接失败或返回非2xx状态时
	 */
	public static String doPost(String url, String content) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		// The output stream is closed before readBody asks for the status code. Asking for the
		// status is what completes the exchange.
		try (OutputStream out = conn.getOutputStream()) {
			out.write(content.getBytes(StandardCharsets.UTF_8));
		}
		return readBody(conn);
	}

	/**
	 * GET请求
	 * @param url 请求地址（含参数）
	 * @return 返回的报文（UTF-8）
	 * @throws IOException 连接失败或返回非2xx状态时
	 */
	public static String doGet(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod("GET");
		return readBody(conn);
	}

	private static String readBody(HttpURLConnection conn) throws IOException {
		try {
			int status = conn.getResponseCode();
			// Only statuses 200 to 299 pass. A 500 reply that carries a body still throws, and
			// that body is never returned.
			if (status < 200 || status >= 300) {
				throw new IOException("HTTP " + status + "：" + conn.getURL());
			}
			try (InputStream in = conn.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} finally {
			// Runs after a successful read and after a thrown error alike, releasing the
			// connection either way.
			conn.disconnect();
		}
	}
}
