package com.raltetec.prodcutClient.dao;

import java.sql.Timestamp;
import java.util.List;

import com.raltetec.prodcutClient.domain.TSpeakforRelation;

/**
 * 订购关系数据访问（MySQL，实现由服务端提供）；参数为 null 时不作为条件
 */
public interface SpeakForRelationMysqlDao {

	/** 按用户、产品、订阅状态、是否赠送查订购关系 */
	List<TSpeakforRelation> getSpeakforRelationByuserPhonenoAndProductId(Long userId, Long productId, Integer speakforState, Integer isGift);

	/** 改代扣标识（agentMark 为 null 时置为不代扣）和更新时间（为 null 时不改） */
	boolean updateAgentMarkOrUpdateDate(Long userId, Long speakforId, Integer agentMark, Timestamp updateDate);

	/** 按实体中非空字段查订购关系 */
	List<TSpeakforRelation> findTSpeakforRelaList(TSpeakforRelation param);

	/** 把用户该产品状态为 oldState 的订购关系改为 newState，返回影响行数 */
	int updateSpeakforStateForRpForMysql(Long userId, Long productId, int newState, Timestamp updateDate, int oldState);

	/** 按用户、图书、产品、章节、CP、订阅状态、是否赠送、消费方式查订购关系 */
	List<TSpeakforRelation> getSpeakforRelationBYUPandMIDandCIDandCPID(Long userId, Long bookId, Long productId, Long chapterId,
			Long bookCpId, Integer speakforState, Integer isGift, Integer expensesMode);
}
