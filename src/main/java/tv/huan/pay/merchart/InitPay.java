/*
 * Signs a payment-initialisation request, posts it and returns the errorInfo and tokenId read from
 * the XML reply. The request is serialised to URL parameters twice: first without a sign, to form
 * the string to sign, then with the computed sign, to form the POST body. Any exception is logged
 * and an unfilled RespInitPay is returned.
 */
package tv.huan.pay.merchart;

import org.apache.log4j.Logger;

import tv.huan.pay.entity.ReqInitPay;
import tv.huan.pay.entity.RespInitPay;
import tv.huan.pay.util.CommonUtils;
import tv.huan.pay.util.HttpOperation;
import tv.huan.pay.util.MD5Encrypt;
import tv.huan.pay.util.PayUtils;
import tv.huan.pay.util.certificateSign.Signature;

/**
 * 支付初始化请求接口
 */
public class InitPay {
	private final static Logger log = Logger.getLogger("InitPay");
	private String uri ;
	
	/**
	 * 使用默认支付地址
	 */
	public InitPay(){
		this.uri ="http://payment.tvpay.example/huanTVPay/consumptionAction_initPay.action";
	}
	/**
	 * 
	 * @param domain http中的域名
	 */
	public InitPay(String domain){
		this.uri =domain+"huanTVPay/consumptionAction_initPay.action";
	}
	
	/**
	 * 支付初始化
	 * @param request 支付初始化请求
	 * @return RespInitPay 返回RespInitPay 查询返回值
	 */
	public RespInitPay init(ReqInitPay request){
		
		RespInitPay respInit = new RespInitPay();
		String sign = "";
		try {
			String signStr = CommonUtils.objectToStringByUrl(request, null); 
			log.info("Demo消费请求签名原串："+signStr);
			// Any sign type other than "md5" or "md5n", null included, falls through to
			// certificate signing. For "md5", the key is hashed on its own, and that hash is
			// appended to the parameter string before hashing again.
			if("md5".equals(request.getSignType())) {
				String keyStr = MD5Encrypt.getInstance().encode(PayUtils.MD5_KEY);
				sign = MD5Encrypt.getInstance().encode(signStr + keyStr);
			} else if("md5n".equals(request.getSignType())){ //自定义md5签名方式
				sign = MD5Encrypt.getInstance().encodeByCustom(signStr, PayUtils.MD5_KEY);
			} else {
				sign = Signature.getInstance().sign(signStr);
			}
			request.setSign(sign);
			String postContent = CommonUtils.objectToStringByUrl(request, request.getSign());
			log.info("postContent:" + postContent);
			String xmlStr = HttpOperation.doPost(uri, postContent);
			log.info("返回xml串："+xmlStr);
			respInit.setErrorInfo(CommonUtils.getXmlValue(xmlStr, "errorInfo"));
			respInit.setTokenId(CommonUtils.getXmlValue(xmlStr, "tokenId"));
		} catch (Exception e) {
			log.error("支付初始化请求失败",e);
		} 
		
		return respInit;		
	}
	
}
