/*
 * Pins both output forms of CommonUtils.objectToStringByUrl on one ReqInitPay, and the found and
 * missing cases of getXmlValue.
 */
package tv.huan.pay.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import tv.huan.pay.entity.ReqInitPay;

public class CommonUtilsTest {

	@Test
	public void objectToStringByUrlBuildsSignTextAndPostText() throws Exception {
		ReqInitPay req = new ReqInitPay();
		req.setAppSerialNo("A1");
		req.setHuanCount("5");
		req.setProductName("月卡 A");
		req.setProductCount(" ");
		req.setSignType("md5");
		req.setSign("old");
		// huanCount is absent from the sign text but present in the post text. The blank
		// productCount and the old sign appear in neither.
		assertEquals("appSerialNo=A1&productName=月卡 A&signType=md5", CommonUtils.objectToStringByUrl(req, null));
		// URLEncoder turns the space into "+" and the other non-ASCII characters into UTF-8
		// percent escapes.
		assertEquals("appSerialNo=A1&huanCount=5&productName=%E6%9C%88%E5%8D%A1+A&signType=md5&sign=abc",
				CommonUtils.objectToStringByUrl(req, "abc"));
	}

	@Test
	public void getXmlValueReadsElementOrNull() {
		String xml = "<response><tokenId>t1</tokenId></response>";
		assertEquals("t1", CommonUtils.getXmlValue(xml, "tokenId"));
		assertNull(CommonUtils.getXmlValue(xml, "errorInfo"));
	}
}
