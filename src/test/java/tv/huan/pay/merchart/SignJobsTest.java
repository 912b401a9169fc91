/*
 * Checks the exact signed text and submitted string that RechargeUtil and PCRechargeUtil produce
 * for each signature type. It also checks that NoitceVerify accepts notices signed each way and
 * rejects altered or empty ones. Expected signatures are recomputed here with plain MessageDigest
 * and java.security.Signature, independently of MD5Encrypt, using the keys from pay.properties.
 */
package tv.huan.pay.merchart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HexFormat;

import org.junit.Test;

import tv.huan.pay.entity.ReqPCRecharge;
import tv.huan.pay.entity.ReqRecharge;
import tv.huan.pay.entity.RespNotice;
import tv.huan.pay.merchart.pc.PCRechargeUtil;
import tv.huan.pay.util.PayUtils;
import tv.huan.pay.util.certificateSign.Signature;

public class SignJobsTest {

	/**
	 * Produces lowercase hex MD5 of UTF-8 bytes, the same form MD5Encrypt.encode returns, so
	 * strings compare exactly.
	 */
	private static String md5(String s) throws Exception {
		return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * Shared request setup: huanID and token are "0", and no validateType or accountID is set.
	 */
	private static ReqRecharge recharge(String signType) {
		ReqRecharge req = new ReqRecharge();
		req.setRequestType("AND-0");
		req.setAppPayKey("K1");
		req.setHuanID("0");
		req.setToken("0");
		req.setTermUnitNo("mac");
		req.setTermUnitParam("aa");
		req.setBackURL("http://m.example/b");
		req.setSignType(signType);
		return req;
	}

	@Test
	public void rechargeMd5SignAndRechargeString() throws Exception {
		ReqRecharge req = recharge("md5");
		req.setValidateType("02");
		req.setAccountID("138");
		req.setValidateParam("0_0");
		req.setSign(new RechargeUtil().sign(req));
		// The signed text keeps huanID and token and leaves backURL unencoded. The submitted
		// string below drops huanID and token and URL-encodes backURL. In the md5 scheme the sign
		// is MD5 of this text followed directly by MD5 of the key.
		String signText = "requestType=AND-0&appPayKey=K1&validateType=02&huanID=0&token=0&accountID=138"
				+ "&validateParam=0_0&termUnitNo=mac&termUnitParam=aa&backURL=http://m.example/b&signType=md5";
		String sign = md5(signText + md5(PayUtils.MD5_KEY));
		assertEquals("requestType=AND-0&appPayKey=K1&validateType=02&accountID=138&validateParam=0_0"
				+ "&termUnitNo=mac&termUnitParam=aa&backURL=http%3A%2F%2Fm.example%2Fb&signType=md5&sign=" + sign,
				req.getRechargeStr());
	}

	@Test
	public void pcRechargeMd5nSignAndRechargeString() throws Exception {
		ReqPCRecharge req = new ReqPCRecharge();
		req.setAppPayKey("K1");
		req.setAccountID("138");
		req.setValidateParam("0_0");
		req.setPaymentType("alipay");
		req.setBackURL("http://m.example/b");
		req.setErrBackURL("failure");
		req.setSignType("md5n");
		req.setSign(new PCRechargeUtil().pcSign(req));
		// In the md5n scheme the sign is MD5 of the text, then "&", then the raw PC key.
		String sign = md5("appPayKey=K1&accountID=138&validateParam=0_0&paymentType=alipay"
				+ "&backURL=http://m.example/b&errBackURL=failure&signType=md5n&" + PayUtils.PC_MD5_KEY);
		// Only backURL is URL-encoded in the submitted string, so its ":" and "/" become %3A and
		// %2F. "failure" has nothing to encode.
		assertEquals("appPayKey=K1&accountID=138&validateParam=0_0&paymentType=alipay"
				+ "&backURL=http%3A%2F%2Fm.example%2Fb&errBackURL=failure&signType=md5n&sign=" + sign,
				req.getRechargeStr());
	}

	@Test
	public void otherSignTypeSignsWithRsaAndHuanIdIdentityIsSent() throws Exception {
		// "rsa" is neither md5 nor md5n, and the test expects RSA. With no validateType set,
		// huanID and token are both signed and sent.
		ReqRecharge req = recharge("rsa");
		req.setSign(new RechargeUtil().sign(req));
		java.security.Signature verifier = java.security.Signature.getInstance("SHA256withRSA");
		verifier.initVerify(KeyFactory.getInstance("RSA")
				.generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(PayUtils.PUBLIC_KEY))));
		verifier.update(("requestType=AND-0&appPayKey=K1&huanID=0&token=0&termUnitNo=mac&termUnitParam=aa"
				+ "&backURL=http://m.example/b&signType=rsa").getBytes(StandardCharsets.UTF_8));
		// Succeeds only because the sample private and public keys in pay.properties form a pair.
		assertTrue(verifier.verify(HexFormat.of().parseHex(req.getSign())));
		assertEquals("requestType=AND-0&appPayKey=K1&huanID=0&token=0&termUnitNo=mac&termUnitParam=aa"
				+ "&backURL=http%3A%2F%2Fm.example%2Fb&signType=rsa&sign=" + req.getSign(), req.getRechargeStr());
	}

	@Test
	public void noticeVerifyAcceptsSignedAndRefusesTamperedOrBlank() throws Exception {
		RespNotice notice = new RespNotice();
		notice.setRespCode("00000000");
		notice.setOrderNum("HP1");
		notice.setProductName("%E6%9C%88%E5%8D%A1");
		notice.setProductPrice("5.00");
		// The percent-encoded productName appears decoded in this text, so the signatures below
		// are computed over the decoded value.
		String text = "respCode=00000000&orderNum=HP1&productName=月卡&productPrice=5.00";

		notice.setSign(Signature.getInstance().sign(text));
		assertTrue(NoitceVerify.verify(notice));
		notice.setSign(md5(text + md5(PayUtils.NOTICE_MD5_KEY)));
		assertTrue(NoitceVerify.md5Verify(notice));
		notice.setSign(md5(text + "&" + PayUtils.NOTICE_MD5_KEY));
		assertTrue(NoitceVerify.md5nVerify(notice));

		// Changing the price after signing must make every scheme fail. The sign is reset before
		// each check because each check reads only the current sign.
		notice.setProductPrice("0.01");
		assertFalse(NoitceVerify.md5nVerify(notice));
		notice.setSign(Signature.getInstance().sign(text));
		assertFalse(NoitceVerify.verify(notice));
		notice.setSign(md5(text + md5(PayUtils.NOTICE_MD5_KEY)));
		assertFalse(NoitceVerify.md5Verify(notice));

		RespNotice blank = new RespNotice();
		// This sign equals the md5n value over empty text. It is still refused, so a notice with
		// no fields fails under all three schemes.
		blank.setSign(md5("&" + PayUtils.NOTICE_MD5_KEY));
		assertFalse(NoitceVerify.verify(blank));
		assertFalse(NoitceVerify.md5Verify(blank));
		assertFalse(NoitceVerify.md5nVerify(blank));
	}
}
