/*
 * Holds one string constant used as a key for account settings.
 */
package DalreVex;

public class PropertiesConstantsUtil {
	/**
	 * 账号字段信息
	*/
	public static final String users="users";
	
}
