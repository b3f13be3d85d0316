/*
 * Runs BaseService.executeBatchSqls against an in-memory H2 database, registered as the dataSource
 * bean before the beans in prodcutClient-util.xml are loaded. Each batch runs inside a
 * TransactionTemplate on that same data source. The test shows that rows and timestamps are
 * written, and that one failing row rolls back the whole batch.
 */
package com.raltetec.prodcutClient.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabase;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * BaseService 的批量 SQL 在宿主事务里执行（内嵌 H2 作为宿主的 dataSource bean）
 */
public class BatchSqlTest {

	private static EmbeddedDatabase db;
	private static GenericApplicationContext ctx;
	/**
	 * An empty anonymous subclass is enough to reach the inherited batch method.
	 */
	private static final BaseService service = new BaseService() {
	};

	@BeforeClass
	public static void start() {
		db = new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2).setName("batch").build();
		new JdbcTemplate(db).execute("create table t_order (id bigint primary key, account varchar(20), create_time timestamp)");
		ctx = new GenericApplicationContext();
		// The data source is registered before the XML is read and the context refreshed, so
		// definitions in that file that refer to dataSource resolve to this database.
		ctx.getBeanFactory().registerSingleton("dataSource", db);
		new XmlBeanDefinitionReader(ctx).loadBeanDefinitions("classpath:prodcutClient-util.xml");
		ctx.refresh();
	}

	@AfterClass
	public static void stop() {
		ctx.close();
		// The context closes before the database shuts down.
		db.shutdown();
	}

	private static void batch(final List<Object[]> rows) {
		new TransactionTemplate(new DataSourceTransactionManager(db)).execute(new TransactionCallback<Object>() {
			public Object doInTransaction(TransactionStatus status) {
				try {
					return service.executeBatchSqls("insert into t_order (id, account, create_time) values (?, ?, ?)", rows);
				} catch (SQLException e) {
					// Wrapping the checked SQLException in a runtime exception makes
					// TransactionTemplate roll back and rethrow it to the test.
					throw new IllegalStateException(e);
				}
			}
		});
	}

	@Test
	public void batchIsWrittenInOneTransaction() {
		Timestamp t = Timestamp.valueOf("2020-01-31 10:20:30");
		batch(Arrays.asList(new Object[] { 1L, "a", t }, new Object[] { 2L, "b", t }));
		JdbcTemplate jdbc = new JdbcTemplate(db);
		assertEquals(2, jdbc.queryForObject("select count(*) from t_order", Integer.class).intValue());
		assertEquals(t, jdbc.queryForObject("select create_time from t_order where id = 2", Timestamp.class));

		// 同一批里一行失败（主键重复），整批回滚
		try {
			// Row 3 is new, but row 1 repeats an existing primary key, so the insert fails and row
			// 3 must not remain.
			batch(Arrays.asList(new Object[] { 3L, "c", t }, new Object[] { 1L, "dup", t }));
			fail();
		} catch (IllegalStateException e) {
			// A count still at 2 shows that row 3 was rolled back with the failed row.
			assertEquals(2, jdbc.queryForObject("select count(*) from t_order", Integer.class).intValue());
		}
	}
}
