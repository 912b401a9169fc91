/*
 * Carries the three inputs of the reconciliation query: the app key, the day to list as yyyyMMdd,
 * and the signature type. It is marked with JAXB's @XmlType.
 */
package tv.huan.pay.entity;

import javax.xml.bind.annotation.XmlType;

/**
 * 对账交易数据查询请求参数实体类
 * 
 */
@XmlType
public class TransactionDataReq {
	// 由移动互联网为APP提供的请求密钥
	private String appPayKey;

	// 查询交易的日期（格式：yyyyMMdd）
	private String date;

	// 签名方式
	private String signType;

	public String getAppPayKey() {
		return appPayKey;
	}

	public void setAppPayKey(String appPayKey) {
		this.appPayKey = appPayKey;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}
}
