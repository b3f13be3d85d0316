/*
 * Describes one service: an interface name and version that form its unique key, a group,
 * exporter, importer and app settings keyed by type, free-form properties, and the methods
 * declared for asynchronous calls. addAsyncallMethod parses a method spec into an AsyncallMethod,
 * checks the name against the interface by reflection, and stores it under its lower-cased name,
 * the same key isAsyncall and getAsyncallMethod use. getUniqueName ("interfaceName:version")
 * drives hashCode and toString and takes part in equals.
 */
package com.raltetec.scf.domain;

import com.raltetec.scf.exception.SCFException;
import com.raltetec.scf.util.ReflectionUtil;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * 内部服务的描述信息类，同时也是服务元数据管理的数据模型对象。
 */
public class SCFServiceMetaData implements Serializable {
	private static final long serialVersionUID = 11L;
	private String interfaceName = "";
	private String version = DEFAULT_VERSION;
	private String name;
	private String desc;
	private String isSupportAsyncall;
	private String group;
	private Map<String, Properties> exporters = new HashMap<String, Properties>();
	private Map<String, Properties> importers = new HashMap<String, Properties>();
	private Map<String, Properties> apps = new HashMap<String, Properties>();
	/**
	 * Keys are lower-cased method names, because AsyncallMethod.setName lower-cases and lookups
	 * lower-case the argument.
	 */
	private Map<String, AsyncallMethod> asyncallMethods = new HashMap<String, AsyncallMethod>();
	private Properties serviceProps = new Properties();
	private MethodSpecial[] methodSpecials;
	/**
	 * Transient, so the target object is not serialized and is null after deserialization.
	 */
	private transient Object target;

	public static final String DEFAULT_VERSION = "1.0.0";
	public static final String NOT_SUPPORT_ASYNC = "false";
	private static List<String> negativeTypes = new ArrayList<String>();
	static {
		negativeTypes.add("byte");
		negativeTypes.add(Byte.class.getName());
		negativeTypes.add("int");
		negativeTypes.add(Integer.class.getName());
		negativeTypes.add("short");
		negativeTypes.add(Short.class.getName());
		negativeTypes.add("long");
		negativeTypes.add(Long.class.getName());
		negativeTypes.add("char");
		negativeTypes.add(Character.class.getName());
		negativeTypes.add("float");
		negativeTypes.add(Float.class.getName());
		negativeTypes.add("double");
		negativeTypes.add(Double.class.getName());
		negativeTypes.add("boolean");
		negativeTypes.add(Boolean.class.getName());
	}

	/**
	 * <p>
	 * 默认构造函数.
	 * </p>
	 */
	public SCFServiceMetaData() {

	}

	public Object getTarget() {
		return target;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public String getVersion() {
		return version;
	}

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	public String getGroup() {
		return group;
	}

	/**
	 * Any value other than exactly "false" counts as supported, including null or "FALSE".
	 */
	public boolean isSupportAsyn() {
		return !NOT_SUPPORT_ASYNC.equals(isSupportAsyncall);
	}

	public Map<String, Properties> getExporters() {
		return exporters;
	}

	public Map<String, Properties> getImporters() {
		return importers;
	}

	public Map<String, Properties> getApps() {
		return apps;
	}

	public boolean isExportService() {
		// True as soon as at least one exporter type has been registered.
		return exporters.size() > 0;
	}

	/**
	 * 返回服务的唯一标识
	 * 
	 * @return 返回服务的唯一标识
	 */
	public String getUniqueName() {
		// Resets the version as a side effect: null, the text "null" or blank all become the
		// default, e.g. interface com.x.Foo with version " " yields "com.x.Foo:1.0.0".
		if (version == null || "null".equals(version) || "".equals(version.trim())) {
			this.version = DEFAULT_VERSION;
		}
		// Runs after the version reset; the field's initial empty interface name passes and gives
		// ":1.0.0".
		if (interfaceName == null) {
			throw new IllegalArgumentException("interfaceName can not be null");
		}
		return interfaceName + ":" + version;
	}

	/**
	 * 返回service节点上的properties中存放的属性
	 * 
	 * @return 返回service节点上的properties中存放的属性
	 */
	public Properties getServiceProperties() {
		return this.serviceProps;
	}

	public boolean isAsyncall(String method) {
		return asyncallMethods.containsKey(method.toLowerCase());
	}

	public boolean isExistReliableCall() {
		for (AsyncallMethod amethod : asyncallMethods.values()) {
			if (amethod.isReliable())
				return true;
		}
		return false;
	}

	/**
	 * Each method's text is followed by "&", in HashMap iteration order; with no async methods the
	 * result is "". equals compares these strings.
	 */
	public String toAsyncallMethodString() {
		StringBuilder amethodString = new StringBuilder();
		for (AsyncallMethod amethod : asyncallMethods.values()) {
			amethodString.append(amethod.toString());
			amethodString.append("&");
		}
		return amethodString.toString();
	}

	public AsyncallMethod getAsyncallMethod(String method) {
		return asyncallMethods.get(method.toLowerCase());
	}

	public void addAsyncallMethod(String method) throws SCFException {
		AsyncallMethod amethod = new AsyncallMethod();
		// 语法一：methodName
		if (method.indexOf(":") == -1) {
			checkMethod(method);
			amethod.setName(method);
		} else {// 语法二：name:methodName;type:future;listener:xxx
			// Each ";" segment is split on ":" into key and value; a segment without a colon
			// throws ArrayIndexOutOfBoundsException, and unknown keys are ignored.
			String[] methodDescs = method.split(";");
			for (int i = 0; i < methodDescs.length; i++) {
				String[] methodDescProps = methodDescs[i].split(":");

				String propName = methodDescProps[0];
				String propValue = methodDescProps[1];

				if ("name".equalsIgnoreCase(propName)) {
					checkMethod(propValue);
					amethod.setName(propValue);
				} else if ("type".equalsIgnoreCase(methodDescProps[0])) {
					amethod.setType(propValue);
				} else if ("listener".equalsIgnoreCase(methodDescProps[0])) {
					// A listener forces the type to callback, e.g.
					// "name:query;type:future;listener:L" ends with type callback, but a later
					// type key would overwrite it.
					amethod.setListener(propValue);
					amethod.setType("callback");
				}
			}
		}
		// A repeated method name replaces the earlier entry; a spec with no name key is stored
		// under a null key.
		asyncallMethods.put(amethod.getName(), amethod);
	}

	public void addProperty(String propName, String propValue) {
		serviceProps.put(propName, propValue);
	}

	public String getProperty(String propName) {
		// Returns null when the property was never set.
		return (String) serviceProps.get(propName);
	}

	public void addExporter(String exportType, Properties exportProps) {
		// Exporters, importers and apps are keyed by type, so adding the same type again replaces
		// its earlier properties.
		this.exporters.put(exportType, exportProps);
	}

	public void addImporter(String importType, Properties importProps) {
		this.importers.put(importType, importProps);
	}

	public void addApp(String appType, Properties appProps) {
		this.apps.put(appType, appProps);
	}

	public void setTarget(Object target) {
		this.target = target;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setSupportAsyncall(String asyncall) {
		this.isSupportAsyncall = asyncall;
	}

	/**
	 * The given map is kept by reference, so later addExporter calls write into the caller's map.
	 */
	public void setExporters(Map<String, Properties> exporters) {
		this.exporters = exporters;
	}

	public void setImporters(Map<String, Properties> importers) {
		this.importers = importers;
	}

	public void setApps(Map<String, Properties> apps) {
		this.apps = apps;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (!(obj instanceof SCFServiceMetaData)) {
			return false;
		}

		SCFServiceMetaData metadata = (SCFServiceMetaData) obj;
		// Equality involves export status, unique name, group and the async-method string;
		// getUniqueName on either side may first reset a blank version.
		return metadata.isExportService() == this.isExportService() && metadata.getUniqueName().equals(getUniqueName())
				&& (metadata.getGroup() == null && this.getGroup() == null || metadata.getGroup() != null && metadata.getGroup().equals(getGroup())
				&& metadata.toAsyncallMethodString().equals(toAsyncallMethodString()));
	}

	@Override
	public int hashCode() {
		// Uses only the unique name, which equals also requires to match, so equal objects share a
		// hash code.
		return getUniqueName().hashCode();
	}

	@Override
	public String toString() {
		return getUniqueName();
	}

	/**
	 * Loads the interface by name and stops at the first public method whose name matches
	 * case-insensitively. Abstract, primitive (void included) or array return types are accepted;
	 * any other return type needs a public no-argument constructor, and getConstructor throws if
	 * there is none. With no match it returns quietly, and failure to load the class surfaces as
	 * SCFException.
	 */
	private void checkMethod(String method) throws SCFException {
		try {
			Class<?> interfaceClass = Class.forName(interfaceName);
			Method[] methods = interfaceClass.getMethods();
			for (int i = 0; i < methods.length; i++) {
				if (!method.equalsIgnoreCase(methods[i].getName()))
					continue;
				Class<?> retype = methods[i].getReturnType();
				if (Void.class == retype)
					return;
				if (ReflectionUtil.isAbstract(retype)) { // retype是接口或抽象类时不再进行下一步验证
					return;
				}
				if (retype.isPrimitive() || retype.isArray()) {
					// 是基本数据类型或数组的情况下不再进行下一步验证
					return;
				}
				try {
					Constructor<?> c = methods[i].getReturnType().getConstructor();
					if (c != null)
						return;
					throw new SCFException("\u5bf9\u4e8e\u5f02\u6b65\u8c03\u7528\u65b9\u6cd5\u4e2d\u8fd4\u56de\u7684\u5bf9\u8c61\u5fc5\u987b\u6709\u9ed8\u8ba4\u6784\u9020\u5668\uff0c\u8be5\u5bf9\u8c61\u4e3a\uff1a" + methods[i].getReturnType().getName());
				} catch (Exception e) {
					throw new SCFException("\u6821\u9a8cSCF\u4fe1\u606f\u65f6\u51fa\u73b0\u5f02\u5e38", e);
				}
			}
		} catch (Exception e) {
			throw new SCFException("\u6821\u9a8cSCF\u4fe1\u606f\u65f6\u51fa\u73b0\u5f02\u5e38", e);
		}
	}

	public static void main(String[] args) throws Exception {
	}

	public MethodSpecial[] getMethodSpecials() {
		return methodSpecials;
	}

	public void setMethodSpecials(MethodSpecial[] methodSpecials) {
		this.methodSpecials = methodSpecials;
	}

	/**
	 * A non-static inner class, so each instance holds a reference to its enclosing metadata
	 * object.
	 */
	public class AsyncallMethod implements Serializable {
		private static final long serialVersionUID = 1L;
		private String name;
		private String type;
		private String listener;

		public String getName() {
			return name;
		}

		public String getType() {
			return type;
		}

		public String getListener() {
			return listener;
		}

		public void setName(String name) {
			// Lower-casing here keeps lookups case-insensitive; a null name throws
			// NullPointerException.
			this.name = name.toLowerCase();
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setListener(String listener) {
			this.listener = listener;
		}

		public boolean isOneway() {
			// A missing or blank type counts as oneway, the default mode.
			return type == null || "".equals(type.trim()) || "oneway".equalsIgnoreCase(type);
		}

		public boolean isCallback() {
			return "callback".equalsIgnoreCase(type);
		}

		public boolean isFuture() {
			return "future".equalsIgnoreCase(type);
		}

		public boolean isReliable() {
			return "reliable".equalsIgnoreCase(type);
		}

		@Override
		public String toString() {
			// Produces the same name/type/listener form that addAsyncallMethod parses, with unset
			// fields printed as "null".
			StringBuilder strBuilder = new StringBuilder("name:");
			strBuilder.append(name);
			strBuilder.append(";type:");
			strBuilder.append(type);
			strBuilder.append(";listener:");
			strBuilder.append(listener);
			return strBuilder.toString();
		}
	}
}
