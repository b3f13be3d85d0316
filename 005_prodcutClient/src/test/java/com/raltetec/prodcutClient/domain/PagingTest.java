/*
 * Checks two paging types. Every BaseEntityExample starts with its own unpaged TianYiPage, not a
 * shared one. BasePageQuery replaces bad sizes and page numbers, then derives the page count and a
 * 1-based first-item position.
 */
package com.raltetec.prodcutClient.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import com.raltetec.prodcutClient.domain.query.BasePageQuery;

import org.junit.Test;

public class PagingTest {

	@Test
	public void exampleStartsWithItsOwnUnpagedPage() {
		BaseEntityExample a = new BaseEntityExample();
		BaseEntityExample b = new BaseEntityExample();
		assertFalse(a.getTianYiPage().isPaging());
		assertNotSame(a.getTianYiPage(), b.getTianYiPage());
		a.getTianYiPage().setCurrentPage(3);
		assertEquals(1, b.getTianYiPage().getCurrentPage());
		// Page 3 at the default 10 per page gives offset 20.
		assertEquals(20, a.getTianYiPage().getCurrentResult());
	}

	@Test
	public void pageQueryDefaultsAndItems() {
		BasePageQuery q = new BasePageQuery();
		q.setPageSize(0);
		q.setPageNo(-1);
		// A size of 0 falls back to 20, and page -1 falls back to 1.
		assertEquals(Integer.valueOf(20), q.getPageSize());
		assertEquals(Integer.valueOf(1), q.getPageNo());
		q.setTotalCount(45);
		assertEquals(Integer.valueOf(3), q.getTotalPage());
		assertEquals(Integer.valueOf(1), q.getPageFirstItem());
		q.setPageNo(3);
		// The first item is 1-based: (3-1)*20+1 = 41.
		assertEquals(Integer.valueOf(41), q.getPageFirstItem());
		q.setTotalCount(40);
		assertEquals(Integer.valueOf(2), q.getTotalPage());
		q.setPageNo(5);
		// Page 5 is beyond the 2 pages that 40 rows make, so the query stays on the last page:
		// (2-1)*20+1 = 21.
		assertEquals(Integer.valueOf(21), q.getPageFirstItem());
	}
}
