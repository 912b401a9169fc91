/*
 * Models an asynchronous payment-result notification and rebuilds from it the string to be signed.
 * Setters fill the fields as received; getReqString then walks them in the fixed order respCode,
 * respInfo, orderNum, productName, productCount, productPrice, appSerialNo, createOrderTime,
 * transDate, extension, skipping blank ones and URL-decoding respInfo, productName and extension.
 * The sign field is stored but never enters that string.
 */
package tv.huan.pay.entity;

import java.net.URLDecoder;

import tv.huan.pay.util.CommonUtils;

/**
 * 异步结果通知的实体类
 * 
 */
public class RespNotice {
	// 响应错误码，00000000：交易成功；99999999：交易失败
	private String respCode;

	// 响应内容（格式为：XXXX（错误代码）：XXXXXX XXX……）
	private String respInfo;

	// 欢网订单号
	private String orderNum;

	// 产品名称
	// 产品的名称。
	private String productName;

	// 产品的数量。
	private String productCount;

	// 产品价格
	private String productPrice;

	// 应用程序交易ID。（必填）
	// 这里的ID要满足唯一性,否则无法区分请求是否正在访问
	private String appSerialNo;

	// 订单创建时间
	private String createOrderTime;

	// 交易支付时间
	private String transDate;

	// 返回失败的情况，如果为空该字段不起任何作用。
	// 若有信息返回，则终止后续所有流程
	private String extension;

	// 签名串
	// 将除sign之外的签名域对应的内容按照参数顺序组合
	// 按参数顺序以“a=xxx&b=xxx”的形式竖连
	// 并在末尾加上key的值:"a=xxx&b=xxx&key"
	// 再对该字符串进行MD5加密得到sign签名信息
	//如果没有extension的话，顺序应该为respCode、respInfo、orderNum、productName、productCount、productPrice、appSerialNo、createOrderTime、transDate。
	private String sign;

	public String getRespCode() {
		return respCode;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}

	public String getRespInfo() {
		return respInfo;
	}

	public void setRespInfo(String respInfo) {
		this.respInfo = respInfo;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public String getAppSerialNo() {
		return appSerialNo;
	}

	public void setAppSerialNo(String appSerialNo) {
		this.appSerialNo = appSerialNo;
	}

	public String getTransDate() {
		return transDate;
	}

	public void setTransDate(String transDate) {
		this.transDate = transDate;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductCount() {
		return productCount;
	}

	public void setProductCount(String productCount) {
		this.productCount = productCount;
	}

	public String getCreateOrderTime() {
		return createOrderTime;
	}

	public void setCreateOrderTime(String createOrderTime) {
		this.createOrderTime = createOrderTime;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
	
	//根据当前对象的参数值生成待签名串
	   public String getReqString() throws Exception  {
	        StringBuilder sb = new StringBuilder();
	        //签名串要求key和value均非空
	        if(!CommonUtils.isBlank(this.respCode)){
	            sb.append("respCode").append("=").append(this.respCode).append("&");
	        }
	        if(!CommonUtils.isBlank(this.respInfo)){
	            // Decoding means the signed text uses the plain form: a respInfo of a%20b+c
	            // becomes a b c. A malformed percent sequence makes URLDecoder throw
	            // IllegalArgumentException, which propagates out of this method.
	            sb.append("respInfo").append("=").append(URLDecoder.decode(this.respInfo, "UTF-8")).append("&");
	        }
	        if(!CommonUtils.isBlank(this.orderNum)){
	            sb.append("orderNum").append("=").append(this.orderNum).append("&");
	        } 
	        if(!CommonUtils.isBlank(this.productName)){
	            sb.append("productName").append("=").append(URLDecoder.decode(this.productName, "UTF-8")).append("&");
	        }
	        if(!CommonUtils.isBlank(this.productCount)){
	            sb.append("productCount").append("=").append(this.productCount).append("&");
	        }
	        if(!CommonUtils.isBlank(this.productPrice)){
	            sb.append("productPrice").append("=").append(this.productPrice).append("&");
	        }
	        if(!CommonUtils.isBlank(this.appSerialNo)){
	            sb.append("appSerialNo").append("=").append(this.appSerialNo).append("&");
	        }
	        if(!CommonUtils.isBlank(this.createOrderTime)){
	            sb.append("createOrderTime").append("=").append(this.createOrderTime).append("&");
	        }
	        if(!CommonUtils.isBlank(this.transDate)){
	            sb.append("transDate").append("=").append(this.transDate).append("&");
	        }
	        if(!CommonUtils.isBlank(this.extension)){
	            // extension is decoded like respInfo and productName, while id, count, price and
	            // time fields are appended exactly as received.
	            sb.append("extension").append("=").append(URLDecoder.decode(this.extension, "UTF-8")).append("&");
	        }
	        
	        //若以上字段均空，则抛出异常(通常这是不可能的，代码强壮性)
	        if(CommonUtils.isBlank(sb.toString())){
	            throw new Exception("通知待签名串为空！");
	        }
	        //去掉签名串最末的"&";
	        sb.setLength(sb.length() - 1);
	        return sb.toString();
	    }
}
