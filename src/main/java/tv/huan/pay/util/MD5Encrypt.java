package tv.huan.pay.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;

/**
 * MD5签名工具
 */
public class MD5Encrypt {
	private static final MD5Encrypt instance = new MD5Encrypt();

	private MD5Encrypt() {
	}

	public static MD5Encrypt getInstance() {
		return instance;
	}

	/**
	 * @param str 原串
	 * @return 原串UTF-8字节的MD5值（小写十六进制）
	 */
	public String encode(String str) throws Exception {
		MessageDigest md = MessageDigest.getInstance("MD5");
		return HexFormat.of().formatHex(md.digest(str.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * 自定义md5签名：对“a=xxx&b=xxx&key”形式的串取MD5
	 * @param str 待签名串
	 * @param key md5密钥
	 * @return 签名
	 */
	public String encodeByCustom(String str, String key) throws Exception {
		return encode(str + "&" + key);
	}
}
