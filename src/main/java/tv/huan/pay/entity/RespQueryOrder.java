/*
 * Holds the two values read back from an order query: the result code and the platform's order
 * number.
 */
package tv.huan.pay.entity;

/**
 * 查询订单响应参数实体类
 * 
 */
public class RespQueryOrder {
	// 订单查询结果编码
	private String queryCode;

	// 欢网订单号
	private String orderNum;

	public String getQueryCode() {
		return queryCode;
	}

	public void setQueryCode(String queryCode) {
		this.queryCode = queryCode;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}
}
