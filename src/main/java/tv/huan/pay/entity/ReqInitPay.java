/*
 * Holds the request parameters for starting a transaction as string properties with plain get/set
 * pairs, the form JAXB uses for a class marked @XmlType. Beside the product, price and callback
 * fields it carries two ways to identify the user, the older huanID and token pair and the
 * accountID, validateType and validateParam trio, plus the device fields termUnitNo and
 * termUnitParam and the requestType client tag. The class stores whatever it is given, never
 * decides between those identity forms, applies no defaults and enforces none of the required
 * markers.
 */
package tv.huan.pay.entity;

import javax.xml.bind.annotation.XmlType;

import tv.huan.pay.util.NonSign;
import tv.huan.pay.util.UrlDecode;

/**
 * 初始化交易请求参数实体类
 * 
 *
 */
@XmlType
public class ReqInitPay {

	// ，H5为“H5-0”IOS为“IOS-0”Android为“AND-0”。
	private String requestType;

	// 应用程序交易ID。（必填）
	// 唯一标识
	private String appSerialNo;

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
	// （将废弃此字段，需要使用validateParam代替）
	// 同上
	// 注意，没有登录，无欢网的是游客类型，此处给：0。
	private String token;

	// 账户号（可选）
	// 渠道用户的账户号（可以是手机号或邮箱等）。
	// 在没有填写验证类别（validateType）时指urlID，需要在validateParam也提供urlID。
	// 优先级高于huanID和token
	private String accountID;

	// 用户的验证串（可选）（欢网用户ID或安全校验码串 该参数包含欢网、安全校验码的信息。）
	// 该参数包含欢网、安全校验码的信息。
	// 该参数值根据validateType（验证类别）有不同的格式，具体的请参照验证类别表3.2.2中的对应关系。
	// 如以01类别为例，参数为譬如：345459495.987374764764765（示例仅用于描述形式）。
	@UrlDecode
	private String validateParam;

	// 用户提供设备的key值（可选）
	// 指专属于用户自身设备的key值，主要用于用户注册验证用。例如mac地址、imei等。
	private String termUnitNo;

	// 设备注册的验证串（必填）
	// 设备号的内容，例如mac地址。
	private String termUnitParam;

	// 由移动互联网为APP提供的请求密钥
	private String appPayKey;

	// 待充值的欢币数额，按用户账户中的货币币种计算。(必填)
	// 开放平台不做验证，由移动或桌面接入终端做逻辑验证。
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

	// 订单的类型 （可选） 1 单品 2 会员 默认为单品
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
	// 交易完成后移动互联网后台推送交易状态的地址
	// 必须与提供的一致
	// 32位字节
	// 改为可以由渠道自定义，该地址需要在平台侧备案。
	@UrlDecode
	private String backURL;

	// 由应用服务提供商提供
	// 提供服务连接地址:例如http://notice.example/aaaa.jsp
	// 该值非空时使用这个地址通知用户的交易结果，无论success还是failure，同时，sign校验以这个地址通知的结果为准。此地址不为空时不对previewURL做校验。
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

	/**
	 * Returns the stored text as is; this class does not fall back to accountID when huanID is
	 * null, nor the reverse.
	 */
	public String getHuanID() {
		return huanID;
	}

	public String getToken() {
		return token;
	}

	/**
	 * token and validateParam are independent fields; setting one leaves the other untouched, so
	 * both identity forms can be present together.
	 */
	public void setToken(String token) {
		this.token = token;
	}

	public void setHuanID(String huanID) {
		this.huanID = huanID;
	}

	public String getTermUnitNo() {
		return termUnitNo;
	}

	/**
	 * Optional device key stored without format checks, so a MAC address with or without
	 * separators is kept exactly as sent.
	 */
	public void setTermUnitNo(String termUnitNo) {
		this.termUnitNo = termUnitNo;
	}

	public String getTermUnitParam() {
		return termUnitParam;
	}

	public void setTermUnitParam(String termUnitParam) {
		this.termUnitParam = termUnitParam;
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
	 * An unset order type stays null; the single-item default is not applied by this setter.
	 */
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getDate() {
		return date;
	}

	/**
	 * Stored as text; the 14-character yyyyMMddHHmmss layout is not checked here.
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

	public String getRequestType() {
		return requestType;
	}

	/**
	 * Any tag is accepted, not only H5-0, IOS-0 or AND-0, and null is kept.
	 */
	public void setRequestType(String requestType) {
		this.requestType = requestType;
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

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public String getSign() {
		return sign;
	}

	/**
	 * Stores the signature as received; nothing in this class computes or verifies it.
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
	 * Text amount marked NonSign; there is no numeric conversion, so a non-numeric value is stored
	 * without error.
	 */
	public void setHuanCount(String huanCount) {
		this.huanCount = huanCount;
	}

	public String getNoticeType() {
		return noticeType;
	}

	/**
	 * Values other than 1 and 2 are stored unchanged, and null is not turned into POST.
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
