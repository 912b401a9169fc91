/*
 * Runs the SDK's calls once each against the platform whose base address is the first argument,
 * printing each result. One serial number built from the current second ties the steps together:
 * the consumption order, the query and the notice all reuse it, while the PC order adds a suffix.
 * The order number returned by the query is placed into the notice. The last step signs the notice
 * locally in the RSA, md5 and md5n ways and checks each signature with NoitceVerify.
 */
import java.text.SimpleDateFormat;
import java.util.Date;

import tv.huan.pay.entity.ReqAccountBalance;
import tv.huan.pay.entity.ReqInitPCPay;
import tv.huan.pay.entity.ReqInitPay;
import tv.huan.pay.entity.ReqPCRecharge;
import tv.huan.pay.entity.ReqQueryOrder;
import tv.huan.pay.entity.ReqRecharge;
import tv.huan.pay.entity.RespAccountBalance;
import tv.huan.pay.entity.RespInitPCPay;
import tv.huan.pay.entity.RespInitPay;
import tv.huan.pay.entity.RespNotice;
import tv.huan.pay.entity.RespQueryOrder;
import tv.huan.pay.entity.TransactionDataReq;
import tv.huan.pay.merchart.AccountBalance;
import tv.huan.pay.merchart.InitPay;
import tv.huan.pay.merchart.NoitceVerify;
import tv.huan.pay.merchart.QueryOrder;
import tv.huan.pay.merchart.RechargeUtil;
import tv.huan.pay.merchart.TransactionData;
import tv.huan.pay.merchart.pc.InitPCPay;
import tv.huan.pay.merchart.pc.PCRechargeUtil;
import tv.huan.pay.util.MD5Encrypt;
import tv.huan.pay.util.PayUtils;
import tv.huan.pay.util.certificateSign.Signature;

/**
 * 商户调用示例：以样例配置依次调用SDK的八个接口。
 * 用法：java -cp ... example/Example.java http://127.0.0.1:8090/
 */
public class Example {
	public static void main(String[] args) throws Exception {
		// Required argument: running without it throws ArrayIndexOutOfBoundsException. The usage
		// line gives the base address with a trailing slash.
		String domain = args[0];
		// The timestamp has 14 digits, yyyyMMddHHmmss. It serves as the request date and as the
		// serial suffix, so two runs within the same second build the same serial number.
		String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		String appSerialNo = "EX" + now;

		ReqInitPay initReq = new ReqInitPay();
		initReq.setAppSerialNo(appSerialNo);
		initReq.setAppPayKey("demoAppPayKey");
		initReq.setHuanID("0");
		initReq.setToken("0");
		initReq.setTermUnitParam("00:11:22:33:44:55");
		initReq.setHuanCount("50");
		initReq.setProductName("月卡 A");
		initReq.setProductPrice("5.00");
		initReq.setDate(now);
		initReq.setBackURL("http://merchant.example/back");
		initReq.setSignType("md5");
		RespInitPay initResp = new InitPay(domain).init(initReq);
		System.out.println("1 InitPay: tokenId=" + initResp.getTokenId() + " errorInfo=" + initResp.getErrorInfo());

		ReqInitPCPay pcReq = new ReqInitPCPay();
		// The suffix keeps the PC order's serial distinct from the consumption order created
		// above.
		pcReq.setAppSerialNo(appSerialNo + "PC");
		pcReq.setAccountID("13800000000");
		pcReq.setValidateParam("0_0");
		pcReq.setProductName("月卡 A");
		pcReq.setProductPrice("5.00");
		pcReq.setDate(now);
		pcReq.setBackURL("http://merchant.example/back");
		pcReq.setSignType("rsa");
		RespInitPCPay pcResp = new InitPCPay(domain).init(pcReq);
		System.out.println("2 InitPCPay: tokenId=" + pcResp.getTokenId() + " errorInfo=" + pcResp.getErrorInfo());

		ReqQueryOrder queryReq = new ReqQueryOrder();
		// Uses the same serial as step 1, so it looks up the order that step created.
		queryReq.setAppSerialNo(appSerialNo);
		queryReq.setAppPayKey("demoAppPayKey");
		RespQueryOrder queryResp = new QueryOrder(domain).queryOrder(queryReq);
		System.out.println("3 QueryOrder: queryCode=" + queryResp.getQueryCode() + " orderNum=" + queryResp.getOrderNum());

		ReqAccountBalance balanceReq = new ReqAccountBalance();
		balanceReq.setHuanID("10001");
		RespAccountBalance balance = new AccountBalance(domain).queryAccount(balanceReq);
		System.out.println("4 AccountBalance: huanID=" + balance.getHuanID() + " balance="
				+ balance.getAccountBalance() + " rmbToHuan=" + balance.getRmbToHuan());

		TransactionDataReq dataReq = new TransactionDataReq();
		dataReq.setAppPayKey("demoAppPayKey");
		// Keeps the first 8 characters, the yyyyMMdd day part of now, so the reconciliation covers
		// the day of the orders above.
		dataReq.setDate(now.substring(0, 8));
		dataReq.setSignType("md5n");
		System.out.print("5 TransactionData:\n" + new TransactionData(domain).queryData(dataReq));

		ReqRecharge recharge = new ReqRecharge();
		recharge.setRequestType("AND-0");
		recharge.setAppPayKey("demoAppPayKey");
		recharge.setHuanID("0");
		recharge.setToken("0");
		recharge.setTermUnitNo("mac");
		recharge.setTermUnitParam("00:11:22:33:44:55");
		recharge.setBackURL("http://merchant.example/back");
		recharge.setSignType("md5");
		// The signature is computed from the fields filled in above, so it has to come after all
		// of them.
		recharge.setSign(new RechargeUtil().sign(recharge));
		System.out.println("6 RechargeUtil: " + recharge.getRechargeStr());

		ReqPCRecharge pcRecharge = new ReqPCRecharge();
		pcRecharge.setAppPayKey("demoAppPayKey");
		pcRecharge.setAccountID("13800000000");
		pcRecharge.setValidateParam("0_0");
		pcRecharge.setPaymentType("alipay");
		pcRecharge.setBackURL("http://merchant.example/back");
		pcRecharge.setErrBackURL("http://merchant.example/error");
		pcRecharge.setSignType("md5n");
		pcRecharge.setSign(new PCRechargeUtil().pcSign(pcRecharge));
		System.out.println("7 PCRechargeUtil: " + pcRecharge.getRechargeStr());

		// 平台回调通知：此处按平台的方式自行签名（样例密钥对中私钥与公钥成对）
		RespNotice notice = new RespNotice();
		notice.setRespCode("00000000");
		// Carries the order number found in step 3 into the notice.
		notice.setOrderNum(queryResp.getOrderNum());
		notice.setProductName("%E6%9C%88%E5%8D%A1");
		notice.setProductPrice("5.00");
		notice.setAppSerialNo(appSerialNo);
		notice.setTransDate(now);
		MD5Encrypt md5 = MD5Encrypt.getInstance();
		// Each setSign replaces the previous signature, so each verify call below sees only the
		// scheme applied just before it.
		notice.setSign(Signature.getInstance().sign(notice.getReqString()));
		System.out.println("8 NoitceVerify.verify: " + NoitceVerify.verify(notice));
		// The md5 scheme appends the MD5 hex of the notice key directly, with no separator.
		// encodeByCustom below instead appends "&" and the raw key.
		notice.setSign(md5.encode(notice.getReqString() + md5.encode(PayUtils.NOTICE_MD5_KEY)));
		System.out.println("8 NoitceVerify.md5Verify: " + NoitceVerify.md5Verify(notice));
		notice.setSign(md5.encodeByCustom(notice.getReqString(), PayUtils.NOTICE_MD5_KEY));
		System.out.println("8 NoitceVerify.md5nVerify: " + NoitceVerify.md5nVerify(notice));
	}
}
