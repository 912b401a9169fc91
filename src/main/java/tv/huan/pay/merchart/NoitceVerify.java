/*
 * Checks the signature on an incoming notice in one of three ways: by certificate, by MD5 with
 * NOTICE_MD5_KEY, or by the custom md5n scheme. The caller picks which method to use. Each
 * verifier returns false instead of throwing when signing or checking fails.
 */
package tv.huan.pay.merchart;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.apache.log4j.Logger;

import tv.huan.pay.entity.RespNotice;
import tv.huan.pay.util.MD5Encrypt;
import tv.huan.pay.util.PayUtils;
import tv.huan.pay.util.certificateSign.Signature;

/**
 * 回调通知验证接口
 */
public class NoitceVerify {
	private final static Logger log = Logger.getLogger("NoitceVerify");

	/**
	 * 回调校验
	 * @param resp 回调通知
	 * @return boolean校验结果
	 */
	public static boolean verify(RespNotice resp) {
		try {
			return Signature.getInstance().verify(resp.getReqString(), resp.getSign());
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * md5校验
	 * @param resp 回调通知
	 * @return boolean校验结果
	 */
	public static boolean md5Verify(RespNotice resp) {
		String keyStr = "";
		String signStr = "";
		try {
			keyStr = MD5Encrypt.getInstance().encode(PayUtils.NOTICE_MD5_KEY);
			// The key is hashed on its own, and that hash is appended to the raw notice string
			// before the second hash.
			signStr = MD5Encrypt.getInstance().encode(resp.getReqString() + keyStr);
		} catch (Exception e) {
			log.info("md5签名失败！");
			return false;
		}
		return signMatches(signStr, resp.getSign());
	}
	
	/**
	 * 自定义md5n 校验
	 * @param resp 回调通知
	 * @return boolean校验结果
	 */
	public static boolean md5nVerify(RespNotice resp) {
		String signStr = "";
		try {
			signStr = MD5Encrypt.getInstance().encodeByCustom(resp.getReqString(),
					PayUtils.NOTICE_MD5_KEY);
		} catch (Exception e) {
			log.info("md5签名失败！");
			return false;
		}
		return signMatches(signStr, resp.getSign());
	}

	/**
	 * Compares byte by byte with MessageDigest.isEqual, whose running time does not depend on
	 * where the strings differ. The match is case-sensitive, and a null on either side counts as a
	 * mismatch.
	 */
	private static boolean signMatches(String expected, String actual) {
		if (expected == null || actual == null) {
			return false;
		}
		return MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8),
				actual.getBytes(StandardCharsets.UTF_8));
	}
}
