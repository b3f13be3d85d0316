package com.bravotor.stubs.product;

import com.raltetec.prodcutClient.dao.ReadCurrencyTicketRuleDao;
import com.raltetec.prodcutClient.dao.SpeakForRelationMysqlDao;
import com.raltetec.prodcutClient.dao.UserReadCurrencyDao;
import com.raltetec.prodcutClient.domain.TMonthProduct;
import com.raltetec.prodcutClient.domain.TReadCurrencyTicketRule;
import com.raltetec.prodcutClient.domain.TReadCurrencyTickey;
import com.raltetec.prodcutClient.domain.TSpeakforRelation;
import com.raltetec.prodcutClient.domain.TUserReadCurrency;
import com.raltetec.prodcutClient.domain.dto.OrderChain;
import com.raltetec.prodcutClient.domain.dto.OrderChainExample;
import com.raltetec.prodcutClient.domain.dto.RelationOverdue;
import com.raltetec.prodcutClient.domain.dto.RelationOverdueExample;
import com.raltetec.prodcutClient.mapper2.OrderChainMapper;
import com.raltetec.prodcutClient.mapper2.RelationOverdueMapper;
import com.raltetec.prodcutClient.service.MonthProductService;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * 产品服务替身的内存数据 (stand-in, not the product service's database): users, card rules, cards
 * and month products read from the CSV files of the data folder; subscriptions (relations), their
 * expiry rows and order-chain rows live in memory. Implements the DAOs and mappers that
 * UserTicketFunUtil takes; members no job calls throw UnsupportedOperationException.
 */
public class MemoryStore implements UserReadCurrencyDao, ReadCurrencyTicketRuleDao, SpeakForRelationMysqlDao,
		OrderChainMapper, RelationOverdueMapper {

	private static final Logger logger = Logger.getLogger(MemoryStore.class);

	private final Map<Long, TUserReadCurrency> users = new HashMap<Long, TUserReadCurrency>();
	/** userId -> 今日新增卡券数 */
	private final Map<Long, Integer> todayTicketNumbers = new HashMap<Long, Integer>();
	private final Map<Long, TReadCurrencyTicketRule> rules = new HashMap<Long, TReadCurrencyTicketRule>();
	/** cardNumber -> {password, ruleId, used} */
	private final Map<String, String[]> cards = new HashMap<String, String[]>();
	private final Map<Long, TMonthProduct> monthProducts = new HashMap<Long, TMonthProduct>();
	private final List<TSpeakforRelation> relations = new ArrayList<TSpeakforRelation>();
	private final List<RelationOverdue> overdues = new ArrayList<RelationOverdue>();
	private final List<OrderChain> orderChains = new ArrayList<OrderChain>();

	public MemoryStore(String dataDir) throws IOException {
		File dir = new File(dataDir);
		for (String[] row : read(new File(dir, "users.csv"))) {
			TUserReadCurrency user = new TUserReadCurrency();
			user.setUserId(Long.valueOf(row[0]));
			user.setUserAccount(row[1]);
			users.put(user.getUserId(), user);
			todayTicketNumbers.put(user.getUserId(), Integer.valueOf(row[2]));
		}
		for (String[] row : read(new File(dir, "monthProducts.csv"))) {
			TMonthProduct product = new TMonthProduct();
			product.setMonthProductId(Long.valueOf(row[0]));
			product.setMonthProductName(row[1]);
			product.setMonthProductState(Integer.valueOf(row[2]));
			product.setAccountMsg(row[3]);
			monthProducts.put(product.getMonthProductId(), product);
		}
		for (String[] row : read(new File(dir, "cardRules.csv"))) {
			TReadCurrencyTicketRule rule = new TReadCurrencyTicketRule();
			rule.setReadCurrencyTicketRuleId(Long.valueOf(row[0]));
			rule.setReadCurrencyTicketName(row[1]);
			rule.setReadCurrencyTickeState(Integer.valueOf(row[2]));
			rule.setRechargeEndTime(Timestamp.valueOf(row[3]));
			rule.setExchangeProductId(Long.valueOf(row[4]));
			rule.setUseRelativeEffectTime(Integer.valueOf(row[5]));
			rules.put(rule.getReadCurrencyTicketRuleId(), rule);
		}
		for (String[] row : read(new File(dir, "cards.csv"))) {
			cards.put(row[0], new String[] { row[1], row[2], row[3] });
		}
		logger.info("product stand-in data " + dir.getAbsolutePath() + ": " + users.size() + " users, " + rules.size() + " card rules, "
				+ cards.size() + " cards, " + monthProducts.size() + " month products");
	}

	private static List<String[]> read(File file) throws IOException {
		List<String[]> rows = new ArrayList<String[]>();
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			if (StringUtils.isNotBlank(line) && !line.startsWith("#")) {
				String[] row = line.split(",");
				for (int i = 0; i < row.length; i++) {
					row[i] = row[i].trim();
				}
				rows.add(row);
			}
		}
		return rows;
	}

	/** 把用户今日新增卡券数置 0, 返回置 0 前的数; 用户不存在返回 null */
	public Integer resetTodayTicketNumber(Long userId) {
		return users.containsKey(userId) ? todayTicketNumbers.put(userId, 0) : null;
	}

	public boolean isCardUsed(String cardNumber) {
		String[] card = cards.get(cardNumber);
		return card != null && "1".equals(card[2]);
	}

	public void useCard(String cardNumber) {
		cards.get(cardNumber)[2] = "1";
	}

	/** 新建一条订购中的包月关系, 返回其 id */
	public Long addRelation(Long userId, TMonthProduct product, Integer chargeChannel) {
		TSpeakforRelation relation = new TSpeakforRelation();
		relation.setSpeakforId(Long.valueOf(relations.size() + 1));
		relation.setUserId(userId);
		relation.setProductId(product.getMonthProductId());
		relation.setProductName(product.getMonthProductName());
		relation.setSpeakforState(1);
		relation.setSpeakforDate(new Timestamp(System.currentTimeMillis()));
		relation.setChargeChannel(chargeChannel);
		relation.setIsGift(0);
		relations.add(relation);
		return relation.getSpeakforId();
	}

	/** 关系最新的到期时间, 没有到期记录时为 null */
	public Timestamp relationEndTime(Long relationId) {
		RelationOverdueExample example = new RelationOverdueExample();
		example.createCriteria().andRelationIdEqualTo(relationId);
		example.setOrderByClause(" CREATE_TIME desc ");
		List<RelationOverdue> list = listPageEntities(example);
		return list.isEmpty() ? null : list.get(0).getUseEndTime();
	}

	/** 只答 getMonthProduct 的 MonthProductService */
	public MonthProductService monthProductService() {
		return (MonthProductService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { MonthProductService.class },
				(proxy, method, args) -> {
					if ("getMonthProduct".equals(method.getName())) {
						return monthProducts.get(args[0]);
					}
					throw new UnsupportedOperationException(method.getName());
				});
	}

	// ---- UserReadCurrencyDao
	@Override
	public TUserReadCurrency getTUserReadCurrencyByUserAccount(Long userId) {
		return users.get(userId);
	}

	@Override
	public int saveUserReadCurrency(TUserReadCurrency userReadCurrency) {
		throw new UnsupportedOperationException("saveUserReadCurrency");
	}

	// ---- ReadCurrencyTicketRuleDao
	@Override
	public TReadCurrencyTicketRule findProductCardRuleByCard(String cardNumber, String password) {
		String[] card = cards.get(cardNumber);
		return card != null && card[0].equals(password) ? rules.get(Long.valueOf(card[1])) : null;
	}

	// ---- SpeakForRelationMysqlDao
	@Override
	public List<TSpeakforRelation> getSpeakforRelationByuserPhonenoAndProductId(Long userId, Long productId, Integer speakforState, Integer isGift) {
		List<TSpeakforRelation> list = new ArrayList<TSpeakforRelation>();
		for (TSpeakforRelation r : relations) {
			if (r.getUserId().equals(userId) && r.getProductId().equals(productId) && (speakforState == null || speakforState.equals(r.getSpeakforState()))
					&& (isGift == null || isGift.equals(r.getIsGift()))) {
				list.add(r);
			}
		}
		Collections.reverse(list); // 最新的在前
		return list;
	}

	/** 状态为 oldState 且已过到期时间的关系改为 newState */
	@Override
	public int updateSpeakforStateForRpForMysql(Long userId, Long productId, int newState, Timestamp updateDate, int oldState) {
		int count = 0;
		for (TSpeakforRelation r : getSpeakforRelationByuserPhonenoAndProductId(userId, productId, oldState, null)) {
			Timestamp end = relationEndTime(r.getSpeakforId());
			if (end != null && end.before(updateDate)) {
				r.setSpeakforState(newState);
				r.setUpdateDate(updateDate);
				count++;
			}
		}
		return count;
	}

	@Override
	public boolean updateAgentMarkOrUpdateDate(Long userId, Long speakforId, Integer agentMark, Timestamp updateDate) {
		throw new UnsupportedOperationException("updateAgentMarkOrUpdateDate");
	}

	@Override
	public List<TSpeakforRelation> findTSpeakforRelaList(TSpeakforRelation param) {
		throw new UnsupportedOperationException("findTSpeakforRelaList");
	}

	@Override
	public List<TSpeakforRelation> getSpeakforRelationBYUPandMIDandCIDandCPID(Long userId, Long bookId, Long productId, Long chapterId, Long bookCpId,
			Integer speakforState, Integer isGift, Integer expensesMode) {
		throw new UnsupportedOperationException("getSpeakforRelationBYUPandMIDandCIDandCPID");
	}

	// ---- OrderChainMapper
	@Override
	public int insertSelective(OrderChain record) {
		record.setId(Long.valueOf(orderChains.size() + 1));
		orderChains.add(record);
		return 1;
	}

	@Override
	public List<OrderChain> listPageEntities(OrderChainExample example) {
		throw new UnsupportedOperationException("listPageEntities(OrderChainExample)");
	}

	@Override
	public int updateOrderChain(OrderChain record) {
		throw new UnsupportedOperationException("updateOrderChain");
	}

	// ---- RelationOverdueMapper
	@Override
	public List<RelationOverdue> listPageEntities(RelationOverdueExample example) {
		List<RelationOverdue> list = new ArrayList<RelationOverdue>();
		for (RelationOverdue row : overdues) {
			boolean match = example.getOredCriteria().isEmpty();
			for (RelationOverdueExample.Criteria criteria : example.getOredCriteria()) {
				match |= matches(row, criteria);
			}
			if (match) {
				list.add(row);
			}
		}
		if (StringUtils.containsIgnoreCase(example.getOrderByClause(), "CREATE_TIME")) {
			final boolean desc = StringUtils.containsIgnoreCase(example.getOrderByClause(), "desc");
			Collections.sort(list, (a, b) -> desc ? b.getCreateTime().compareTo(a.getCreateTime()) : a.getCreateTime().compareTo(b.getCreateTime()));
		}
		return list;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static boolean matches(RelationOverdue row, RelationOverdueExample.Criteria criteria) {
		for (RelationOverdueExample.Criterion c : criteria.getCriteria()) {
			String[] columnAndOp = c.getCondition().trim().split("\\s+");
			Object value = column(row, columnAndOp[0]);
			boolean ok = "<".equals(columnAndOp[1]) ? value != null && ((Comparable) value).compareTo(c.getValue()) < 0
					: c.isListValue() ? ((List<?>) c.getValue()).contains(value) : c.getValue().equals(value);
			if (!ok) {
				return false;
			}
		}
		return true;
	}

	private static Object column(RelationOverdue row, String column) {
		switch (column) {
		case "RELATION_ID":
			return row.getRelationId();
		case "RELATION_TYPE":
			return row.getRelationType();
		case "USER_ID":
			return row.getUserId();
		case "PRODUCT_ID":
			return row.getProductId();
		case "USE_END_TIME":
			return row.getUseEndTime();
		default:
			throw new UnsupportedOperationException(column);
		}
	}

	@Override
	public int insertSelective(RelationOverdue record) {
		overdues.add(record);
		return 1;
	}

	/** 列表返回的就是存着的行, 改动已在其中; 行存在时答 1 */
	@Override
	public int updateByPrimaryKey(RelationOverdue record) {
		return overdues.contains(record) ? 1 : 0;
	}
}
