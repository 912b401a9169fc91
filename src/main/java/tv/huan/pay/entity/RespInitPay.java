/*
 * Holds the reply to a payment initialisation as two strings, the transaction token id and the
 * error information, with plain accessors.
 */
package tv.huan.pay.entity;

public class RespInitPay {
	// TOKENID是针对于每一笔交易产生的,
	// TOKEN的有效时间是开放平台证实每一笔交易完成后的15分钟。
	// 在没有交易完成的情况下，系统会每隔3个小时自动清理。
	private String tokenId;

	// 错误响应编码
	private String errorInfo;

	public String getTokenId() {
		return tokenId;
	}

	public void setTokenId(String tokenId) {
		this.tokenId = tokenId;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}

}
