/*
 * Maps a Java value to a MyBatis JdbcType by testing its runtime class in a fixed order and
 * returning the JdbcType of the first match.
 */
package com.raltetec.prodcutClient.util.pageUtil;

import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Date;
import java.sql.Timestamp;

import org.apache.ibatis.type.JdbcType;

/** 
* @ClassName: Javaype2Jdbctype 
* @Description: 将java中的类型转换成jdbc类型 
*/
public class Javaype2Jdbctype {
	/**
	 * 调用方法时，必需考虑空值
	 */
	public static JdbcType convert(Object javaType) {
		// A null argument fails every instanceof test and reaches the final return, so callers
		// must handle a null result.
		if (javaType instanceof String) {
			return JdbcType.CHAR;
		}
		if (javaType instanceof BigDecimal) {
			return JdbcType.NUMERIC;
		}
		if (javaType instanceof Boolean) {
			return JdbcType.BOOLEAN;
		}
		if (javaType instanceof Byte) {
			return JdbcType.TINYINT;
		}
		if (javaType instanceof Short) {
			return JdbcType.SMALLINT;
		}
		if (javaType instanceof Integer) {
			return JdbcType.INTEGER;
		}
		if (javaType instanceof Long) {
			return JdbcType.BIGINT;
		}
		if (javaType instanceof Float) {
			return JdbcType.REAL;
		}
		if (javaType instanceof Double) {
			return JdbcType.DOUBLE;
		}
		// Only java.sql.Date matches here, not java.util.Date; Timestamp is not a subclass of
		// java.sql.Date, so a Timestamp goes on to the next test.
		if (javaType instanceof Date) {
			return JdbcType.DATE;
		}
		if (javaType instanceof Timestamp) {
			return JdbcType.TIMESTAMP;
		}
		if (javaType instanceof Array) {
			return JdbcType.ARRAY;
		}
		// Any type not listed, such as java.util.Date or Character, also ends here with null.
		return null;
	}
}
