/*
 * Holds the parameters of a recharge request and turns them into a query string in getRechargeStr.
 * The output always starts with requestType and appPayKey and ends with signType and sign, and
 * between them picks one of two identity forms: validateType, accountID and validateParam when
 * validateType is set, otherwise huanID and token. Device fields follow unconditionally, while
 * paymentType, backURL and errBackURL appear only when non-empty; the accessors store values
 * unchanged.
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
public class ReqRecharge {

	// ，H5为“H5-0”IOS为“IOS-0”Android为“AND-0”。
	private String requestType;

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
	// 优先级高于huanID和token
	private String validateType;

	// 欢网用户ID（必填）
	// （将废弃此字段，需要使用accountID和validateType代替）
	// 没有登录时给0
	// 注意，没有登录，无欢网的是游客类型，此处给：0。
	private String huanID;

	// 欢网码（必填）
	private String token;

	// 账户号（可选）
	// 渠道用户的账户号（可以是手机号或邮箱等）。
	// 在没有填写验证类别（validateType）时指urlID，需要在validateParam也提供urlID。
	// 优先级高于huanID和token
	private String accountID;

	// 用户的验证串（可选） （将废弃此字段，需要使用accountID和validateType代替）
	// 欢网用户ID或安全校验码串 该参数包含欢网、安全校验码的信息。
	// 该参数值根据validateType（验证类别）有不同的格式，具体的请参照验证类别表3.2.2中的对应关系。
	// 如以01类别为例，参数为譬如：345459495.987374764764765（示例仅用于描述形式）。
	private String validateParam;

	// 用户提供设备的key值（必填）
	// 指专属于用户自身设备的key值，主要用于用户注册验证用。例如mac地址、imei等。
	private String termUnitNo;

	// 设备注册的验证串（必填）
	// 设备号的内容，例如mac地址。
	private String termUnitParam;

	// 支付类型（可选）
	private String paymentType;

	// 支付结果回传地址（必填）
	// 交易完成后移动互联网后台推送交易状态的地址
	@UrlDecode
	private String backURL;

	// 通常是业务系统提供的错误页面地址，支持http或https协议
	// 即支付时发生异常或支付失败或支付取消或支付关闭时，将系统跳转到此地址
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

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getAppPayKey() {
		return appPayKey;
	}

	public void setAppPayKey(String appPayKey) {
		this.appPayKey = appPayKey;
	}

	public String getHuanID() {
		return huanID;
	}

	/**
	 * Only serialised when validateType is null or empty; otherwise getRechargeStr ignores this
	 * value.
	 */
	public void setHuanID(String huanID) {
		this.huanID = huanID;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getTermUnitNo() {
		return termUnitNo;
	}

	public void setTermUnitNo(String termUnitNo) {
		this.termUnitNo = termUnitNo;
	}

	public String getTermUnitParam() {
		return termUnitParam;
	}

	public void setTermUnitParam(String termUnitParam) {
		this.termUnitParam = termUnitParam;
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

	// 获取将请求参数转换为String类型的字符串
	public String getRechargeStr() throws Exception {
		// Values are appended raw except the two URLs, and StringBuffer writes a null value as the
		// text null, e.g. termUnitNo=null.
		StringBuffer reqStr = new StringBuffer();
		reqStr.append("requestType=");
		reqStr.append(this.requestType);
		reqStr.append("&");
		reqStr.append("appPayKey=");
		reqStr.append(this.appPayKey);
		reqStr.append("&");
		// validateType decides the identity form: with 01 the string carries
		// validateType=01&accountID=a&validateParam=p& and omits huanID and token; with null or
		// empty it carries huanID=h&token=t& and drops accountID and validateParam even when they
		// are set.
		if (validateType != null && !"".equals(validateType)) {
			reqStr.append("validateType=");
			reqStr.append(this.validateType);
			reqStr.append("&");
			reqStr.append("accountID=");
			reqStr.append(this.accountID);
			reqStr.append("&");
			reqStr.append("validateParam=");
			reqStr.append(this.validateParam);
			reqStr.append("&");
		} else {
			reqStr.append("huanID=");
			reqStr.append(this.huanID);
			reqStr.append("&");
			reqStr.append("token=");
			reqStr.append(this.token);
			reqStr.append("&");
		}


		reqStr.append("termUnitNo=");
		reqStr.append(this.termUnitNo);
		reqStr.append("&");

		reqStr.append("termUnitParam=");
		reqStr.append(this.termUnitParam);
		reqStr.append("&");
		// Optional pairs are left out entirely rather than sent empty, so a request without
		// paymentType, backURL and errBackURL goes from termUnitParam straight to signType.
		if (paymentType != null && !"".equals(paymentType)) {
			reqStr.append("paymentType=");
			reqStr.append(this.paymentType);
			reqStr.append("&");
		}
		if (backURL != null && !"".equals(backURL)) {
			reqStr.append("backURL=");
			reqStr.append(URLEncoder.encode(this.backURL, "UTF-8"));
			reqStr.append("&");
		}
		if (errBackURL != null && !"".equals(errBackURL)) {
			reqStr.append("errBackURL=");
			reqStr.append(URLEncoder.encode(this.errBackURL, "UTF-8"));
			reqStr.append("&");
		}
		// signType and sign are written even when unset, and sign closes the string with no
		// trailing &.
		reqStr.append("signType=");
		reqStr.append(this.signType);
		reqStr.append("&");
		reqStr.append("sign=");
		reqStr.append(this.sign);

		return reqStr.toString();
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

	public String getValidateParam() {
		return validateParam;
	}

	public void setValidateParam(String validateParam) {
		this.validateParam = validateParam;
	}
}
