/*
 * Contract for reading the book relations of an item with an Integer id, either all of them or the
 * one for a given book id, with failures thrown as ChargeException.
 */
package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TJifenMarketItemBookRelat;
import com.raltetec.prodcutClient.domain.exception.ChargeException;

import java.util.List;

public interface JifenMarketItemBookRelatService {

   public List<TJifenMarketItemBookRelat>  queryJifenMarketItemBookRelatList(Integer tJifenMarketItemId) throws ChargeException;
   
   public TJifenMarketItemBookRelat  queryJifenMarkeByCondition(Long bookId,Integer tJifenMarketItemId) throws ChargeException;
}
