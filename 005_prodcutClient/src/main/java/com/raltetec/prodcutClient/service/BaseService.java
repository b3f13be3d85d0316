/*
 * Abstract base for services that need numbers from an injected SeqService and batched JDBC writes
 * on the Spring "dataSource" connection.
 */
package com.raltetec.prodcutClient.service;

import com.raltetec.prodcutClient.domain.exception.PICException;
import com.raltetec.prodcutClient.util.SpringContextHelper;
import com.raltetec.prodcutClient.util.Tools;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

import org.springframework.jdbc.datasource.DataSourceUtils;

public abstract class BaseService {
	
	public static String sqe_speakforId = "SEQ_T_SPEAKFOR_RELAT";
	
	private SeqService seqService;

	/**
	 * Delegates to the injected SeqService, so setSeqService must be called before this is used.
	 */
	public Long getSeqByName(String seqName) throws PICException {
		return seqService.getSeqByName(seqName);
	}

	public SeqService getSeqService() {
		return seqService;
	}

	public void setSeqService(SeqService seqService) {
		this.seqService = seqService;
	}
	
	/**
	 * DataSourceUtils returns the connection bound to the current Spring transaction when one
	 * exists, so batches join that transaction; this class never closes the connection.
	 */
	public Connection  getTransConnection(){
		return DataSourceUtils.getConnection((DataSource)SpringContextHelper.getBean("dataSource"));
	}
	
	public int[] executeBatchSqls(String sql,List<Object[]> args) throws SQLException {
		if(Tools.isEmpty(sql)) return null;
		Connection conn = getTransConnection();
		int [] ret = null;
		PreparedStatement pst = null;
		try{
			pst = conn.prepareStatement(sql);
			for (Object[] obj : args)	{
				// Parameters bind by position: array slot 0 goes to placeholder 1, so {a, b} fills
				// the first and second ? of one batch row.
				for(int i=1;i<=obj.length;i++)	{
					Object o = obj[i-1];
					// java.util.Date is bound as a java.sql.Date (date part only); a Timestamp goes
					// to setObject so its time of day is kept.
					if(o instanceof java.util.Date && !(o instanceof java.sql.Timestamp)){
						pst.setDate(i,new java.sql.Date(((java.util.Date)o).getTime()));
					}else{
						pst.setObject(i, o);
					}
				}
				pst.addBatch();
			}
			// Returns one update count per row added.
			ret = pst.executeBatch();			
		}catch(SQLException e){
			e.printStackTrace();
			throw e;
		}finally{
			if(pst != null){
				try{
					pst.close();
				}catch(SQLException e){
					e.printStackTrace();
				};
			}
		}
		return ret;
	}
	

}
