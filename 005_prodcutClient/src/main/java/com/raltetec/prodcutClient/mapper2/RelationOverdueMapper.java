/*
 * Reads RelationOverdue rows matching a RelationOverdueExample and writes them by selective insert
 * or primary-key update; the int results are affected row counts.
 */
package com.raltetec.prodcutClient.mapper2;

import java.util.List;

import com.raltetec.prodcutClient.domain.dto.RelationOverdue;
import com.raltetec.prodcutClient.domain.dto.RelationOverdueExample;

/**
 * 订购关系到期信息 MyBatis 映射
 */
public interface RelationOverdueMapper {

	List<RelationOverdue> listPageEntities(RelationOverdueExample example);

	int insertSelective(RelationOverdue record);

	int updateByPrimaryKey(RelationOverdue record);
}
