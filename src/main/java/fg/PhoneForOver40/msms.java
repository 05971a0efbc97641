package fg.PhoneForOver40;

/**
 * Code module with only static subs and no instance, so getObject throws.
 */
public class msms {
	private static msms mostCurrent = new msms();
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
}
