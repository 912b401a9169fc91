/*
 * Provides a blank-string check and the two text helpers behind requests and replies.
 * objectToStringByUrl turns a request bean into a form string through reflection. getXmlValue cuts
 * one element's text out of a reply by plain string search, without an XML parser.
 */
package tv.huan.pay.util;

import java.lang.reflect.Field;
import java.net.URLEncoder;

/**
 * 通用工具类
 */
public class CommonUtils {

	/**
	 * 判断字符串是否为空（null、空串或只含空白字符）
	 * @param str 字符串
	 * @return 为空时返回true
	 */
	public static boolean isBlank(String str) {
		return str == null || str.trim().isEmpty();
	}

	/**
	 * 将请求实体按字段声明顺序转换为“a=xxx&b=xxx”形式的参数串，值为空的字段不输出。
	 * sign为null时生成待签名串：值保持原样，跳过@NonSign字段；
	 * sign非空时生成提交串：除sign字段外均输出，@UrlDecode字段以UTF-8进行URL编码，末尾加上sign=签名。
	 * @param bean 请求实体
	 * @param sign 签名，为null时生成待签名串
	 * @return 参数串
	 */
	public static String objectToStringByUrl(Object bean, String sign) throws Exception {
		StringBuilder sb = new StringBuilder();
		// Output order follows getDeclaredFields, which the tests expect to be declaration order.
		// Only the class's own fields are read, not inherited ones.
		for (Field field : bean.getClass().getDeclaredFields()) {
			field.setAccessible(true);
			Object value = field.get(bean);
			String text = value == null ? null : value.toString();
			// Whitespace-only values are dropped as well, so a field holding " " appears in
			// neither form.
			if (isBlank(text)) {
				continue;
			}
			if (sign == null) {
				if (field.isAnnotationPresent(NonSign.class)) {
					continue;
				}
			} else {
				// Any stored sign is skipped here so that the sign passed in is appended exactly
				// once, at the end.
				if ("sign".equals(field.getName())) {
					continue;
				}
				if (field.isAnnotationPresent(UrlDecode.class)) {
					text = URLEncoder.encode(text, "UTF-8");
				}
			}
			sb.append(field.getName()).append("=").append(text).append("&");
		}
		// With a sign present, the trailing "&" is kept as the separator before "sign=".
		if (sign != null) {
			sb.append("sign=").append(sign);
		} else if (sb.length() > 0) {
			//去掉最末的"&"
			sb.setLength(sb.length() - 1);
		}
		return sb.toString();
	}

	/**
	 * 取平台返回xml中&lt;name&gt;与&lt;/name&gt;之间的文本
	 * @param xml 返回的xml串
	 * @param name 元素名
	 * @return 元素文本，元素不存在时返回null
	 */
	public static String getXmlValue(String xml, String name) {
		String start = "<" + name + ">";
		int begin = xml.indexOf(start);
		// The close tag is searched from the open tag onward, and only the first occurrence
		// counts. For "<a>t1</a>" with name a: begin is 0, end is 5, and substring(3, 5) gives
		// "t1".
		int end = xml.indexOf("</" + name + ">", begin);
		if (begin < 0 || end < 0) {
			return null;
		}
		return xml.substring(begin + start.length(), end);
	}
}
