/*
 * Posts an unsigned order query as URL parameters and copies the queryCode and orderNum elements
 * of the XML reply into a RespQueryOrder. Errors are logged and swallowed, so the caller always
 * gets a response object, with unset fields after a failure.
 */
package tv.huan.pay.merchart;

import org.apache.log4j.Logger;

import tv.huan.pay.entity.ReqQueryOrder;
import tv.huan.pay.entity.RespQueryOrder;
import tv.huan.pay.util.CommonUtils;
import tv.huan.pay.util.HttpOperation;

/**
 * 订单查询接口
 */
public class QueryOrder {
	private final static Logger log = Logger.getLogger("QueryOrder");
	/**
	 * Full action URL. A caller-supplied domain is concatenated directly, so it must end with a
	 * slash.
	 */
	private String uri ;
	
	/**
	 * 使用默认支付地址
	 */
	public QueryOrder(){
		this.uri ="http://payment.tvpay.example/huanTVPay/queryPayOrderAction.action";
	}
	/**
	 * 
	 * @param domain http中的域名
	 */
	public QueryOrder(String domain){
		this.uri =domain+"huanTVPay/queryPayOrderAction.action";
	}
	
	/**
	 * 订单查询
	 * @param request ReqQueryOrder 实体类
	 * @return RespQueryOrder 返回RespQueryOrder 查询返回值
	 */
	public RespQueryOrder queryOrder(ReqQueryOrder request){
		RespQueryOrder response = new RespQueryOrder();
		try {
			log.info("订单查询开始...");
			String xmlStr = HttpOperation.doPost(uri, CommonUtils.objectToStringByUrl(request, null));
			log.info("订单查询返回串："+xmlStr);
			response.setQueryCode(CommonUtils.getXmlValue(xmlStr, "queryCode"));
			response.setOrderNum(CommonUtils.getXmlValue(xmlStr, "orderNum"));
			log.info("订单查询结束...");
		} catch (Exception e) {
			log.error("订单查询失败",e);
		}
		
		return response;
	}
}
