/*
 * Holds the parameters of an account-balance query as three plain string properties, validateType,
 * huanID and accountID, which JAXB can map through the @XmlType marker; nothing here validates,
 * defaults or combines the values.
 */
package tv.huan.pay.entity;

import javax.xml.bind.annotation.XmlType;

/**
 * 查询用户账户余额的请求参数实体类
 * 
 */
@XmlType
public class ReqAccountBalance {

	// 验证类别 （可选）
	// 默认认为是urlID。
	// 取值：
	// 01 TV
	// 02 手机
	// 03 QQ
	// 04 邮箱
	// 05 用户ID
	// 06 用户名
	private String validateType;

	// 欢网用户ID
	private String huanID;

	// 账户号
	// 渠道用户的账户号（可以是手机号或邮箱等）。
	// 在没有填写验证类别（validateType）时指urlID，需要在validateParam也提供urlID。
	private String accountID;

	public String getHuanID() {
		return huanID;
	}

	public void setHuanID(String huanID) {
		this.huanID = huanID;
	}

	public String getValidateType() {
		return validateType;
	}

	public void setValidateType(String validateType) {
		this.validateType = validateType;
	}

	public String getAccountID() {
		return accountID;
	}

	public void setAccountID(String accountID) {
		this.accountID = accountID;
	}

}
