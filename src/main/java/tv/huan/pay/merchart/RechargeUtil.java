/*
 * Computes the sign for a recharge request without sending anything; the caller attaches the
 * returned string itself.
 */
package tv.huan.pay.merchart;

import org.apache.log4j.Logger;

import tv.huan.pay.entity.ReqRecharge;
import tv.huan.pay.util.CommonUtils;
import tv.huan.pay.util.MD5Encrypt;
import tv.huan.pay.util.PayUtils;
import tv.huan.pay.util.certificateSign.Signature;

/**
 * 通用充值工具包
 */
public class RechargeUtil {
	private final Logger log = Logger.getLogger("RechargeUtil");
	
	/**
	 * 通用签名接口
	 * @param reqRecharge 充值请求
	 * @return 签名串，失败时为空串
	 */
	public String sign (ReqRecharge reqRecharge) {
		String sign = "";
		
		try {
			String signStr = CommonUtils.objectToStringByUrl(reqRecharge, null); //获取URL参数格式串
			log.info("Demo充值请求签名原串："+signStr);
			
			// "md5" hashes the parameter string plus the hashed MD5_KEY, and "md5n" uses the
			// custom scheme. Every other value, null included, uses certificate signing. On an
			// exception, the empty initial sign is returned.
			if("md5".equals(reqRecharge.getSignType())) {
				String keyStr = MD5Encrypt.getInstance().encode(PayUtils.MD5_KEY);
				sign = MD5Encrypt.getInstance().encode(signStr + keyStr);
			} else if("md5n".equals(reqRecharge.getSignType())){ //自定义md5签名方式
				sign = MD5Encrypt.getInstance().encodeByCustom(signStr, PayUtils.MD5_KEY);
			} else {
				sign = Signature.getInstance().sign(signStr);
			}
		} catch (Exception e) {
			log.error("充值签名失败",e);
		} 
		
		return sign;
	}
	
}
