/*
 * Holds the parameters of a recharge request and, through getRechargeStr, flattens them into one
 * query string. The string follows a fixed key order, omits validateType when it is null or empty,
 * URL-encodes only the two callback addresses and ends with sign; the accessors around it store
 * and return values unchanged.
 */
package tv.huan.pay.entity;

import java.net.URLEncoder;

import javax.xml.bind.annotation.XmlType;

import tv.huan.pay.util.NonSign;
import tv.huan.pay.util.UrlDecode;

/**
 * 充值请求参数实体类
 * 
 */
@XmlType
public class ReqPCRecharge {

	// 由移动互联网为APP提供的请求密钥
	private String appPayKey;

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

	// 用户的验证串 （必填）accountID
	// 该参数包含欢网、安全校验码的信息。
	// 该参数值根据validateType（验证类别）有不同的格式，具体的请参照验证类别表3.2.2中的对应关系。
	// 如以01类别为例，参数为譬如：345459495.987374764764765（示例仅用于描述形式）。
	private String accountID;

	// 用户的验证串（可选） （将废弃此字段，需要使用accountID和validateType代替）
	// 欢网用户ID或安全校验码串 该参数包含欢网、安全校验码的信息。
	private String validateParam;

	// 支付类型 （必填）
	// 该字段非空时，在我们的合作支付方页面上，支付选项默认初始选中该支付方式
	// 参数值清单见6.1。
	private String paymentType;

	// 支付结果回传地址（必填）
	// 交易完成后移动互联网后台推送交易状态的地址<br/>
	// 一些合作商要求必须要有完整的URL地址<br/>
	// 该值可由渠道商定义
	// 如不需要可以填写success或者failure
	@UrlDecode
	private String backURL;

	// 通常是业务系统提供的错误页面地址，支持http或https协议<br/>
	// 即支付时发生异常或支付失败或支付取消或支付关闭时，将系统跳转到此地址<br/>
	// 如不需要可以填写success或者failure
	@UrlDecode
	private String errBackURL;

	// 签名方式 （可选）
	// 目前只支MD5
	// MD5的取值为小写。
	private String signType;

	// 签名信息 （必填）
	// 不包括APPSIGN
	@NonSign
	private String sign;

	// 获取将请求参数转换为String类型的字符串
	public String getRechargeStr() throws Exception {
		// StringBuffer.append writes null as the text null, so an unset appPayKey, accountID,
		// validateParam, paymentType, signType or sign appears as, e.g., appPayKey=null rather
		// than being dropped.
		StringBuffer reqStr = new StringBuffer();
		reqStr.append("appPayKey=");
		reqStr.append(this.appPayKey);
		reqStr.append("&");
		// validateType is the only optional pair: set to 01 the output starts
		// appPayKey=k&validateType=01&accountID=a, without it appPayKey=k&accountID=a.
		if (validateType != null && !"".equals(validateType)) {
			reqStr.append("validateType=");
			reqStr.append(this.validateType);
			reqStr.append("&");
		}
		reqStr.append("accountID=");
		reqStr.append(this.accountID);
		reqStr.append("&");
		
		
		// validateParam is always written, even when validateType is absent.
		reqStr.append("validateParam=");
		reqStr.append(this.validateParam);
		reqStr.append("&");


		reqStr.append("paymentType=");
		reqStr.append(this.paymentType);
		reqStr.append("&");
		reqStr.append("backURL=");
		reqStr.append(URLEncoder.encode(this.backURL, "UTF-8"));
		reqStr.append("&");
		reqStr.append("errBackURL=");
		reqStr.append(URLEncoder.encode(this.errBackURL, "UTF-8"));
		reqStr.append("&");
		reqStr.append("signType=");
		reqStr.append(this.signType);
		reqStr.append("&");
		reqStr.append("sign=");
		// sign is appended last with no trailing &, so the result never ends in a separator.
		reqStr.append(this.sign);

		return reqStr.toString();
	}

	/**
	 * @return the accountID
	 */
	public String getAccountID() {
		return accountID;
	}

	/**
	 * @param accountID
	 *            the accountID to set
	 */
	public void setAccountID(String accountID) {
		this.accountID = accountID;
	}

	/**
	 * @return the validateType
	 */
	public String getValidateType() {
		return validateType;
	}

	/**
	 * @param validateType
	 *            the validateType to set
	 */
	public void setValidateType(String validateType) {
		this.validateType = validateType;
	}

	/**
	 * @return the validateParam
	 */
	public String getValidateParam() {
		return validateParam;
	}

	/**
	 * @param validateParam
	 *            the validateParam to set
	 */
	public void setValidateParam(String validateParam) {
		this.validateParam = validateParam;
	}

	public String getAppPayKey() {
		return appPayKey;
	}

	public void setAppPayKey(String appPayKey) {
		this.appPayKey = appPayKey;
	}

	
	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getBackURL() {
		return backURL;
	}

	public void setBackURL(String backURL) {
		this.backURL = backURL;
	}

	public String getErrBackURL() {
		return errBackURL;
	}

	public void setErrBackURL(String errBackURL) {
		this.errBackURL = errBackURL;
	}

	

	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

}
