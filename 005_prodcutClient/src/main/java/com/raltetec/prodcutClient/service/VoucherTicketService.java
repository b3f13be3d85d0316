/*
 * Declares voucher ticket queries: a paged list and its count, both filtered by status and phone
 * number, plus a single-ticket lookup and paged use records.
 */
package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.TTicketUseRecords;
import com.raltetec.prodcutClient.domain.TVoucherInfo;
import com.raltetec.prodcutClient.domain.query.BasePageQuery;

import java.util.List;

public interface VoucherTicketService {

    List<TVoucherInfo> findVoucherTickets(Integer status, String phoneNo, BasePageQuery bPage);

    TVoucherInfo findVoucherTicketById(Long userId);

    Integer findVoucherTicketsCount(Integer status, String phoneNo);

    List<TTicketUseRecords> findVoucherTicketUseRecords(TTicketUseRecords tTicketUseRecords, BasePageQuery bPage);
}
