/*
 * Posts a balance query to the payment service and copies the huanID, accountBalance and rmbToHuan
 * elements of the XML reply into a RespAccountBalance. The request is sent as URL parameters with
 * no signature. Any failure is logged and swallowed, so callers always get a response object,
 * whose fields may be unset.
 */
package tv.huan.pay.merchart;

import org.apache.log4j.Logger;

import tv.huan.pay.entity.ReqAccountBalance;
import tv.huan.pay.entity.RespAccountBalance;
import tv.huan.pay.util.CommonUtils;
import tv.huan.pay.util.HttpOperation;

/**
 * 账号余额查询接口
 */
public class AccountBalance {
	private final Logger log = Logger.getLogger("QueryOrder");
	private String uri ;
	
	/**
	 * 使用默认支付地址
	 */
	public AccountBalance(){
		this.uri ="http://payment.tvpay.example/huanTVPay/queryAccountBalanceAction.action";
	}
	/**
	 * 
	 * @param domain http中的域名
	 */
	public AccountBalance(String domain){
		this.uri =domain+"huanTVPay/queryAccountBalanceAction.action";
	}
	
	/**
	 * 账户余额查询
	 * @param request 查询请求
	 * @return RespAccountBalance 返回RespAccountBalance 查询返回值
	 */
	public RespAccountBalance queryAccount(ReqAccountBalance request){
		RespAccountBalance response = new RespAccountBalance();
		try {
			log.info("账户余额查询开始...");
			String xmlStr = HttpOperation.doPost(uri, CommonUtils.objectToStringByUrl(request, null));
			log.info("账户余额查询返回串："+xmlStr);
			response.setHuanID(CommonUtils.getXmlValue(xmlStr, "huanID"));
			response.setAccountBalance(CommonUtils.getXmlValue(xmlStr, "accountBalance"));
			response.setRmbToHuan(CommonUtils.getXmlValue(xmlStr, "rmbToHuan"));
			log.info("账户余额查询结束...");
		} catch (Exception e) {
			log.error("账户余额查询失败",e);
		}
		
		return response;
	}
}
