/*
 * Signs a PC-web payment-initialisation request, posts it and returns the errorInfo and tokenId
 * from the XML reply, using PC_MD5_KEY for both MD5 schemes. The sign is computed from the request
 * serialised without a sign and then stored on the request. The request is then serialised again,
 * with the sign, as the POST body. Exceptions are logged and an unfilled RespInitPCPay is
 * returned.
 */
package tv.huan.pay.merchart.pc;

import org.apache.log4j.Logger;

import tv.huan.pay.entity.ReqInitPCPay;
import tv.huan.pay.entity.RespInitPCPay;
import tv.huan.pay.util.CommonUtils;
import tv.huan.pay.util.HttpOperation;
import tv.huan.pay.util.MD5Encrypt;
import tv.huan.pay.util.PayUtils;
import tv.huan.pay.util.certificateSign.Signature;

/**
 * PC端支付初始化请求接口
 */
public class InitPCPay {
	private final static Logger log = Logger.getLogger("InitPCPay");
	private String uri ;
	
	/**
	 * 使用默认支付地址
	 */
	public InitPCPay(){
		this.uri ="http://payment.tvpay.example/huanTVPay/pcWebPayAction_initPay.action";
	}
	/**
	 * 
	 * @param domain http中的域名
	 */
	public InitPCPay(String domain){
		this.uri =domain+"huanTVPay/pcWebPayAction_initPay.action";
	}
	
	/**
	 * 支付初始化
	 * @param request PC端支付初始化请求
	 * @return RespInitPCPay 返回RespInitPCPay 查询返回值
	 */
	public RespInitPCPay init(ReqInitPCPay request){
		
		RespInitPCPay respInit = new RespInitPCPay();
		try {
			String signStr = CommonUtils.objectToStringByUrl(request, null); 
			
			// Left unassigned here; each branch below assigns it before it is used.
			String sign;
			// Sign types other than "md5" or "md5n", null included, go to certificate signing.
			if("md5".equals(request.getSignType())) {
				String keyStr = MD5Encrypt.getInstance().encode(PayUtils.PC_MD5_KEY);
				sign = MD5Encrypt.getInstance().encode(signStr + keyStr);
			} else if("md5n".equals(request.getSignType())){ //自定义md5签名方式
				sign = MD5Encrypt.getInstance().encodeByCustom(signStr, PayUtils.PC_MD5_KEY);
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
