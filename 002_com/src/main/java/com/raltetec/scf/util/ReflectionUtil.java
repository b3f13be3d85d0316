/*
 * Tells whether a class is an interface or carries the abstract modifier.
 */
package com.raltetec.scf.util;

import java.lang.reflect.Modifier;

/**
 * 反射工具.
 */
public class ReflectionUtil {
	/** 接口或抽象类. */
	public static boolean isAbstract(Class<?> clazz) {
		return clazz.isInterface() || Modifier.isAbstract(clazz.getModifiers());
	}
}
