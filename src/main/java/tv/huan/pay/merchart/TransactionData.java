/*
 * Fetches reconciliation data with a signed GET request and returns the raw reply body, or an
 * empty string if signing or the request throws. The request is signed first, then serialised
 * again with the sign and appended as the query string to the action URL.
 */
package tv.huan.pay.merchart;

import org.apache.log4j.Logger;

import tv.huan.pay.entity.TransactionDataReq;
import tv.huan.pay.util.CommonUtils;
import tv.huan.pay.util.HttpOperation;
import tv.huan.pay.util.MD5Encrypt;
import tv.huan.pay.util.PayUtils;
import tv.huan.pay.util.certificateSign.Signature;

/**
 * 交易数据接口
 */
public class TransactionData {
	private final static Logger log = Logger.getLogger("TransactionData");
	private String uri ;
	
	/**
	 * 使用默认支付地址
	 */
	public TransactionData(){
		this.uri ="http://payment.tvpay.example/huanTVPay/transactionDataAction.action";
	}
	
	/**
	 * 
	 * @param domain http中的域名
	 */
	public TransactionData(String domain){
		this.uri =domain+"huanTVPay/transactionDataAction.action";
	}
	
	/**
	 * 对账交易数据查询
	 * @param request TransactionDataReq 实体类
	 * @return 返回的交易数据串，失败时为空串
	 */
	public String queryData(TransactionDataReq request){
		String dataStr = "";
		String sign = "";
		try {
			// Only "md5n" selects MD5 signing here; every other sign type, "md5" included, is
			// signed by certificate.
			if("md5n".equals(request.getSignType())){ //自定义md5签名方式
				sign = MD5Encrypt.getInstance().encodeByCustom(CommonUtils.objectToStringByUrl(request, null), PayUtils.MD5_KEY);
			} else {
				sign = Signature.getInstance().sign(CommonUtils.objectToStringByUrl(request, null));
			}
			String getContent = CommonUtils.objectToStringByUrl(request, sign); 
			// uri has no query part of its own, so "?" begins the parameters.
			String requestUri = this.uri + "?" + getContent;
			log.info("请求交易地址："+requestUri);
			dataStr = HttpOperation.doGet(requestUri);
		} catch (Exception e) {
			log.error("获取对账数据失败",e);
		}
		return dataStr;
	}
}
