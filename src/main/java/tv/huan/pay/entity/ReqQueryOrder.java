/*
 * Holds the two values of an order query, the application's serial number and its pay key, as
 * plain JAXB-mappable string properties with no checks.
 */
package tv.huan.pay.entity;

import javax.xml.bind.annotation.XmlType;

/**
 * 查询订单请求参数实体类
 * 
 */
@XmlType
public class ReqQueryOrder {
	private String appSerialNo;
	private String appPayKey;

	public String getAppSerialNo() {
		return appSerialNo;
	}

	public void setAppSerialNo(String appSerialNo) {
		this.appSerialNo = appSerialNo;
	}

	public String getAppPayKey() {
		return appPayKey;
	}

	public void setAppPayKey(String appPayKey) {
		this.appPayKey = appPayKey;
	}
}
