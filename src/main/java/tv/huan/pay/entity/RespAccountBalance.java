/*
 * Carries the result of an account-balance query as three strings: the user id, the balance, which
 * reads 0.00 until a setter replaces it, and the RMB-to-Huan conversion ratio; nothing is parsed.
 */
package tv.huan.pay.entity;

/**
 * 查询用户账户余额的响应参数实体类
 * 
 */
public class RespAccountBalance {
	// 欢网用户ID
	// （只有错误号是00000的时候这个编号才有意义）
	private String huanID;

	// 账户余额（默认为0.00）
	// 单位按用户账户中设定的货币币种计算。
	private String accountBalance = "0.00";

	// 人民币转换欢币的折算比例
	//比如10就表示：1元人民币，可以转换为10个欢币
	private String rmbToHuan;

	public String getHuanID() {
		return huanID;
	}

	public void setHuanID(String huanID) {
		this.huanID = huanID;
	}

	public String getAccountBalance() {
		return accountBalance;
	}

	public void setAccountBalance(String accountBalance) {
		this.accountBalance = accountBalance;
	}

	public String getRmbToHuan() {
		return rmbToHuan;
	}

	public void setRmbToHuan(String rmbToHuan) {
		this.rmbToHuan = rmbToHuan;
	}

}
