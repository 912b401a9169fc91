/*
 * Loads pay.properties from the classpath root once, when the class is first used. Its keys are
 * exposed as constants that the MD5 and RSA signing code share.
 */
package tv.huan.pay.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * 支付配置，启动时从classpath下的pay.properties读取一次
 */
public class PayUtils {
	/**
	 * Has to stay above the constants: static initialisers run in textual order, and props must
	 * exist before getProperty is called. A key absent from the file leaves its constant null.
	 */
	private static final Properties props = load();

	// 消费及充值的md5密钥
	public static final String MD5_KEY = props.getProperty("md5Key");

	// PC端的md5密钥
	public static final String PC_MD5_KEY = props.getProperty("pcMd5Key");

	// 回调通知的md5密钥
	public static final String NOTICE_MD5_KEY = props.getProperty("noticeMd5Key");

	// 商户RSA私钥（PKCS#8，Base64）
	public static final String PRIVATE_KEY = props.getProperty("privateKey");

	// 平台RSA公钥（X.509，Base64）
	public static final String PUBLIC_KEY = props.getProperty("publicKey");

	private static Properties load() {
		Properties p = new Properties();
		try (InputStream in = PayUtils.class.getResourceAsStream("/pay.properties")) {
			p.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException("读取pay.properties失败", e);
		}
		return p;
	}
}
