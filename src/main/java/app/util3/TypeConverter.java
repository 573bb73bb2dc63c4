/*
 * Lenient conversion of objects to numbers and text. Each method works on the argument's toString,
 * trimmed for the numeric cases, and swallows any exception, so a bad value yields the default
 * instead of throwing.
 */
package app.util3;

public abstract class TypeConverter {

	public static double toDouble(Object object) {
		return toDoubleOr(object, 0);
	}

	public static double toDoubleOr(Object object, int defaultValue) {
		double retValue = defaultValue;
		// 异常对象返回传递进来的值
		if (object == null) {
			return defaultValue;
		}
		try {
			retValue = Double.parseDouble(object.toString().trim());
		} catch (Exception ex) {
		}
		return retValue;
	}

	public static int toInt(Object object) {
		return toIntOr(object, 0);
	}

	public static int toIntOr(Object object, int defaultValue) {
		int retValue = defaultValue;
		// 异常对象返回传递进来的值
		if (object == null) {
			return defaultValue;
		}
		try {
			String text = object.toString().trim();
			// 非整型的字符串转换成整型，将去掉小数点及其后面的
			if (text.contains(".")) {
				// Truncates toward zero rather than rounding: "12.7" becomes 12 and "-3.9" becomes
				// -3. Inputs such as "1e3", ".5" or the out-of-range "3000000000" fail to parse
				// and give the default.
				retValue = Integer.parseInt(text.substring(0, text.lastIndexOf(".")));
			} else {
				retValue = Integer.parseInt(text);
			}
		} catch (Exception ex) {
		}
		return retValue;
	}

	public static long toLong(Object object) {
		return toLongOr(object, 0);
	}

	public static long toLongOr(Object object, long defaultValue) {
		long retValue = defaultValue;
		// 异常对象返回传递进来的值
		if (object == null) {
			return defaultValue;
		}
		try {
			String text = object.toString().trim();
			// 非整数型字符串转为长整型，将去掉小数点及其后面部分
			if (text.contains(".")) {
				retValue = Long.parseLong(text.substring(0, text.lastIndexOf(".")));
			} else {
				retValue = Long.parseLong(text);
			}
		} catch (Exception ex) {

		}
		return retValue;
	}

	public static String toText(Object object) {
		String retValue = "";
		try {
			// A null object throws here, and the catch returns the empty string.
			retValue = object.toString();
		} catch (Exception ex) {
		}
		return retValue;
	}
}
