package ejbModule.common;

import javax.naming.InitialContext;

import org.apache.log4j.Logger;

/**
 * Stand-in for the private EJB3 look-up library's EJB3Factory (ejbModule.common): a plain
 * JNDI look-up of "module/bean/remote"; null when no JNDI provider or bean is there.
 */
public class EJB3Factory {

	private static final Logger log = Logger.getLogger(EJB3Factory.class);

	public static Object getModuleRemoteSessionBean(String module, String bean) {
		try {
			return new InitialContext().lookup(module + "/" + bean + "/remote");
		} catch (Exception e) {
			log.error("EJB lookup fail: " + module + "/" + bean, e);
			return null;
		}
	}
}
