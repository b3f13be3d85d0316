/*
 * Starts a throwaway memcached on a free local port and points the cache utilities at it through
 * the memcached.servers system property. The tests then check that readers, writers and eviction
 * helpers agree on keys: they write under keys from the key helpers, run the delete helpers, and
 * read back to see which entries are gone. The last test counts DAO calls to show that a cached
 * monthly relation skips the database until an unsubscribe evicts it. The class is skipped when no
 * memcached binary is installed.
 */
package com.raltetec.prodcutClient.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.raltetec.prodcutClient.dao.SpeakForRelationMysqlDao;
import com.raltetec.prodcutClient.domain.TSpeakforRelation;

/**
 * 缓存写入与清理用同一个 key（本机 memcached，空闲端口）
 */
public class CacheKeysTest {

	private static Process memcached;

	@BeforeClass
	public static void startMemcached() throws Exception {
		// A failed assumption skips the class instead of failing it.
		assumeTrue(new File("/usr/bin/memcached").canExecute());
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		s.close();
		// -U 0 turns UDP off, leaving only TCP on the chosen port.
		memcached = new ProcessBuilder("/usr/bin/memcached", "-u", "root", "-l", "127.0.0.1", "-p", String.valueOf(port), "-U", "0")
				.redirectErrorStream(true).start();
		// Polls up to 50 times, 100 ms apart (about five seconds), until the server accepts a
		// connection.
		for (int i = 0; i < 50; i++) {
			try {
				new Socket("127.0.0.1", port).close();
				break;
			} catch (Exception e) {
				Thread.sleep(100);
			}
		}
		// Set once the server is reachable and before any cache call.
		System.setProperty("memcached.servers", "127.0.0.1:" + port);
	}

	@AfterClass
	public static void stopMemcached() {
		if (memcached != null) {
			memcached.destroy();
		}
	}

	@Test
	public void orderContextIsReadBackUnderTheKeyItWasWritten() {
		NmscCacheUtils.setOrderMonthChannel(7L, 8L, 3, "ch", "");
		assertEquals(Integer.valueOf(3), NmscCacheUtils.getOrderMonthSpeakforMode(7L, 8L));
		assertEquals("ch", NmscCacheUtils.getOrderMonthSpeakforChannel(7L, 8L));
		// The empty client-version argument reads back as null.
		assertNull(NmscCacheUtils.getOrderMonthClientVersionNum(7L, 8L));
	}

	@Test
	public void ejbFamilyEvictionRemovesTheKeysOfThatFamily() {
		TSpeakforRelation rel = new TSpeakforRelation();
		rel.setProductId(20L);
		String relationKey = CacheKeyUtilsByEJB.getSpeakForRelationByUP(9L, 20L, null, null);
		String expiredKey = CacheKeyUtilsByEJB.getReadpointExpireds(9L);
		CacheClientUtils.setLow(relationKey, "r", 600);
		CacheClientUtils.setLow(expiredKey, "e", 600);
		// 同一用户另一产品的关系不受影响
		String otherKey = CacheKeyUtilsByEJB.getSpeakForRelationByUP(9L, 21L, null, null);
		CacheClientUtils.setLow(otherKey, "o", 600);

		// Eviction for product 20 must remove that product's relation key.
		CacheDeleteUtilsByEJB.deleteCache(9L, rel, ConstantsUtil.ExpensesMode_Month, ConstantsUtil.IsGift_BUY, null);
		CacheDeleteUtilsByEJB.deleteCacheForAddReadpointExpired(9L);
		assertNull(CacheClientUtils.getLow(relationKey));
		assertNull(CacheClientUtils.getLow(expiredKey));
		// The product 21 key survives, so this eviction removes one product's key and not every
		// key of the user.
		assertEquals("o", CacheClientUtils.getLow(otherKey));
	}

	@Test
	public void monthRelationCachedOnLookupIsEvictedOnUnsubscribe() {
		final AtomicInteger reads = new AtomicInteger();
		final TSpeakforRelation rel = new TSpeakforRelation();
		rel.setSpeakforId(5L);
		rel.setSpeakforState(ConstantsUtil.SpeakforState_Normal);
		// The stub lookup counts its calls and returns one relation; the other methods return
		// fixed values.
		SpeakForRelationMysqlDao dao = new SpeakForRelationMysqlDao() {
			public List<TSpeakforRelation> getSpeakforRelationBYUPandMIDandCIDandCPID(Long userId, Long bookId, Long productId,
					Long chapterId, Long bookCpId, Integer speakforState, Integer isGift, Integer expensesMode) {
				reads.incrementAndGet();
				return Collections.singletonList(rel);
			}

			public List<TSpeakforRelation> getSpeakforRelationByuserPhonenoAndProductId(Long u, Long p, Integer s, Integer g) {
				return null;
			}

			public boolean updateAgentMarkOrUpdateDate(Long u, Long s, Integer a, Timestamp t) {
				return false;
			}

			public List<TSpeakforRelation> findTSpeakforRelaList(TSpeakforRelation p) {
				return null;
			}

			public int updateSpeakforStateForRpForMysql(Long u, Long p, int n, Timestamp t, int o) {
				return 0;
			}
		};
		assertEquals(rel.getSpeakforId(), ((TSpeakforRelation) OrderTool.findMonthProductRelation(11L, 12L, dao)
				.getModule("tSpeakforRelation")).getSpeakforId());
		// The second lookup is answered from the cache, so reads stays at 1.
		OrderTool.findMonthProductRelation(11L, 12L, dao);
		assertEquals(1, reads.get());

		CacheDeleteUtilsBySCF.deleteCacheForUnsubscribeMP(11L, 12L);
		OrderTool.findMonthProductRelation(11L, 12L, dao);
		// After the unsubscribe eviction, the lookup reaches the DAO again.
		assertEquals(2, reads.get());
	}
}
