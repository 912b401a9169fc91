/*
 * Carries the parameters of a PC-side payment initialisation as string properties with JavaBean
 * accessors, so a binder such as JAXB, enabled by @XmlType, can fill or read them by name. Every
 * getter returns its field and every setter stores its argument unchanged: no value is parsed,
 * trimmed, checked against the required markers or given a default, so null stays null. Several
 * fields carry the UrlDecode or NonSign annotations, but this class never reads them itself.
 */
package tv.huan.pay.entity;

import javax.xml.bind.annotation.XmlType;

import tv.huan.pay.util.NonSign;
import tv.huan.pay.util.UrlDecode;

/**
 * The XML type's properties come from the public getter/setter pairs, so each pair's name fixes a
 * property name, e.g. getErrBackURL and setErrBackURL give errBackURL.
 */
@XmlType
public class ReqInitPCPay {

	// 应用程序交易ID。（必填）
	private String appSerialNo;

	// 验证类别（可选）
	// 默认认为是urlID。
	// 取值：
	// 01 TV
	// 02 手机
	// 03 QQ
	// 04 邮箱
	// 05 用户ID
	// 06 用户名
	private String validateType;

	// 账户号（必填）
	// 渠道用户的账户号（可以是手机号或邮箱等）。
	// 在没有填写验证类别（validateType）时指urlID，需要在validateParam也提供urlID。
	private String accountID;

	// 欢网用户ID或安全校验码串 （必填）
	// 该参数包含欢网、安全校验码的信息。
	// 有欢网ID：直接填写欢网ID，系统会识别；
	// 无欢网ID：由户登录集成接入交易的验证类别（(validateType)值和验证参数（validateParam）集合组成（例如：01_xxx）
	// 注意，没有登录，无欢网的是游客类型，此处给：0_0。
	@UrlDecode
	private String validateParam;

	// 由移动互联网为APP提供的请求密钥
	private String appPayKey;

	// 待充值的欢币数额，按用户账户中的货币币种计算。(必填)
	// 开放平台不做验证，由移动或桌面接入终端做逻辑验证。
	// 如果不指定欢币数额，那么终端上就不显示账户余额。
	@NonSign
	private String huanCount;

	// 产品名称（必填）
	// 产品的名称。
	@UrlDecode
	private String productName;

	// 产品的数量。
	@UrlDecode
	private String productCount;

	// 产品的文字描述，长度不能超过180个字（建议）
	@UrlDecode
	private String productDescribe;
	
	// 产品价格（必填）
	// （单位按用户账户中的货币币种计算）
	@UrlDecode
	private String productPrice;

	// 订单的类型（可选） 1 单品 2 会员 默认为单品
	// 此项规定了后台订单的分类。
	private String orderType;

	// 支付类型ID（可选）
	// 参数值清单见4.4。
	// 例如alipay等。
	private String paymentType;

	// 申请交易时间（格式：yyyyMMddHHmmss）（必填）
	// 交易的申请时间。
	private String date;

	// 产品连接
	// 应用程序产品URL地址，长度不能超过400个字符。该信息将显示在支付完成后页面上的链接信息
	@UrlDecode
	private String productDetailURL;

	// 移动互联网后台回调地址（必填）
	// 交易完成后移动互联网后台推送交易状态的地址。
	@UrlDecode
	private String backURL;

	// 由应用服务提供商提供
	// 提供服务连接地址:例如http://notice.example/aaaa.jsp
	@UrlDecode
	private String noticeUrl;

	// 1 POST 2 GET 默认POST
	private String noticeType;

	// 通常是业务系统提供的错误页面地址，支持http或https协议，即支付时发生异常或支付失败或支付取消或支付关闭时，将系统跳转到此地址
	// 为应用程序自定义数据
	@UrlDecode
	private String errBackURL;

	// 扩展参数(可选)
	@UrlDecode
	private String extension;

	// 签名方式
	// 目前只支MD5
	// MD5的取值为小写。
	private String signType;

	// 签名信息
	// 不包括token(可选)
	@NonSign
	private String sign;

	public String getErrBackURL() {
		return errBackURL;
	}

	public void setErrBackURL(String errBackURL) {
		this.errBackURL = errBackURL;
	}

	public String getAppPayKey() {
		return appPayKey;
	}

	public void setAppPayKey(String appPayKey) {
		this.appPayKey = appPayKey;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getOrderType() {
		return orderType;
	}

	/**
	 * An unset order type stays null here; the single-item default is not applied by this setter.
	 */
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getDate() {
		return date;
	}

	/**
	 * The yyyyMMddHHmmss layout is not enforced; a string of another length is stored unchanged.
	 */
	public void setDate(String date) {
		this.date = date;
	}

	public String getBackURL() {
		return backURL;
	}

	public void setBackURL(String backURL) {
		this.backURL = backURL;
	}

	public String getNoticeUrl() {
		return noticeUrl;
	}

	public void setNoticeUrl(String noticeUrl) {
		this.noticeUrl = noticeUrl;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}


	public String getAppSerialNo() {
		return appSerialNo;
	}

	public void setAppSerialNo(String appSerialNo) {
		this.appSerialNo = appSerialNo;
	}


	public String getProductCount() {
		return productCount;
	}

	public void setProductCount(String productCount) {
		this.productCount = productCount;
	}

	public String getProductDescribe() {
		return productDescribe;
	}

	public void setProductDescribe(String productDescribe) {
		this.productDescribe = productDescribe;
	}

	public String getProductPrice() {
		return productPrice;
	}

	/**
	 * Price stays a string, so a value such as 1.50 keeps its trailing zero exactly as sent.
	 */
	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public String getSign() {
		return sign;
	}

	/**
	 * Holds the signature value itself; it is marked NonSign, as huanCount is, while signType
	 * carries no marker.
	 */
	public void setSign(String sign) {
		this.sign = sign;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getProductDetailURL() {
		return productDetailURL;
	}

	public void setProductDetailURL(String productDetailURL) {
		this.productDetailURL = productDetailURL;
	}

	public String getHuanCount() {
		return huanCount;
	}

	/**
	 * Kept as text rather than a number, so no rounding or range check happens; the field is
	 * marked NonSign, unlike productPrice, which is marked UrlDecode.
	 */
	public void setHuanCount(String huanCount) {
		this.huanCount = huanCount;
	}

	public String getNoticeType() {
		return noticeType;
	}

	/**
	 * Only 1 and 2 carry meaning per the field note, but any string is stored, and null is not
	 * turned into the POST default.
	 */
	public void setNoticeType(String noticeType) {
		this.noticeType = noticeType;
	}

	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}
	
	public String getAccountID() {
		return accountID;
	}


	public void setAccountID(String accountID) {
		this.accountID = accountID;
	}


	public String getValidateType() {
		return validateType;
	}


	public void setValidateType(String validateType) {
		this.validateType = validateType;
	}


	public String getValidateParam() {
		return validateParam;
	}


	/**
	 * The setter does not check that the value joins a validation type and a parameter with an
	 * underscore; any text is kept.
	 */
	public void setValidateParam(String validateParam) {
		this.validateParam = validateParam;
	}
	
}
