package com.raltetec.prodcutClient.mapper;

import java.util.Map;

/**
 * 用户券 MyBatis 映射
 */
public interface UserTicketMapper {

	/** 用户近 exiperdDay 天新得券的阅点数；参数键 userId、exiperdDay */
	Long findUserNewTicketReadPoint(Map<String, Object> param);
}
