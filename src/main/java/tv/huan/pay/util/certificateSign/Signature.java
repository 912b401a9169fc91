/*
 * Signs text with the merchant's RSA private key and verifies text against the platform's RSA
 * public key. Both use SHA256withRSA over UTF-8 bytes, with signatures carried as lowercase hex.
 * Keys are decoded from PayUtils' Base64 strings on every call, so a bad or missing key fails when
 * sign or verify is called, not at startup.
 */
package tv.huan.pay.util.certificateSign;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HexFormat;

import tv.huan.pay.util.PayUtils;

/**
 * RSA证书签名（SHA256withRSA，签名以小写十六进制表示）
 */
public class Signature {
	private static final String ALGORITHM = "SHA256withRSA";
	/**
	 * A single shared instance with no fields of its own. Each call creates its own JCA signer, so
	 * no signer is shared between calls.
	 */
	private static final Signature instance = new Signature();

	private Signature() {
	}

	public static Signature getInstance() {
		return instance;
	}

	/**
	 * 用商户私钥签名
	 * @param data 待签名串
	 * @return 签名（小写十六进制）
	 */
	public String sign(String data) throws Exception {
		PrivateKey key = KeyFactory.getInstance("RSA")
				.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PayUtils.PRIVATE_KEY)));
		// Fully qualified because this class's own name shadows java.security.Signature.
		java.security.Signature signer = java.security.Signature.getInstance(ALGORITHM);
		signer.initSign(key);
		signer.update(data.getBytes(StandardCharsets.UTF_8));
		return HexFormat.of().formatHex(signer.sign());
	}

	/**
	 * 用平台公钥验签
	 * @param data 待签名串
	 * @param sign 签名（十六进制）
	 * @return 签名正确时返回true
	 */
	public boolean verify(String data, String sign) throws Exception {
		PublicKey key = KeyFactory.getInstance("RSA")
				.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PayUtils.PUBLIC_KEY)));
		java.security.Signature verifier = java.security.Signature.getInstance(ALGORITHM);
		verifier.initVerify(key);
		verifier.update(data.getBytes(StandardCharsets.UTF_8));
		// parseHex throws IllegalArgumentException when the text has odd length or a non-hex
		// character.
		return verifier.verify(HexFormat.of().parseHex(sign));
	}
}
