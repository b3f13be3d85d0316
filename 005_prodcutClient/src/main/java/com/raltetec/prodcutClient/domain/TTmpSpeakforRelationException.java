/*
 * Bundles fourteen values into one serializable bean: ids for the record, user, book and chapter,
 * the phone number and product id, the fee and jf type as text, a numeric result status, the raw
 * result code, names and a timestamp. Values go in through the setters or one of the three
 * constructors and come out through the getters. toString prints all of them by reflection, so a
 * whole record can be written out as text in one call.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;
import java.sql.Timestamp;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 临时听书生成听书异常记录
 */
public class TTmpSpeakforRelationException implements Serializable {

    // Fields
    private static final long serialVersionUID = -9069066479056637552L;
    /**
     * The fixed serialVersionUID above keeps serialized instances loadable across compatible
     * edits. Changing it makes previously serialized objects fail to deserialize.
     */
    private Long tmpSpeakforExceptionId;
    private Long speakForId;
    private String userPhoneno;
    private Long userId;
    private String productOutId;
    /**
     * The fee is kept as a String, so any arithmetic on it needs the caller to parse it first. A
     * non-numeric or null value is stored without complaint.
     */
    private String fee;
    private String jfType;
    private Long bookId;
    private String bookName;
    private Long chapterId;
    private String chapterName;
    /**
     * The status is an Integer, so an object whose status was never set reads as null, not as
     * status 0.
     */
    private Integer resultStatus;
    private String resultCode;
    private Timestamp createTime;

    /**
     * 临时听书生成听书异常记录表IdIdColumn:TMP_SPEAKFOR_EXCEPTION_ID
     **/
    public Long getTmpSpeakforExceptionId() {
        return tmpSpeakforExceptionId;
    }

    public void setTmpSpeakforExceptionId(Long tmpSpeakforExceptionId) {
        this.tmpSpeakforExceptionId = tmpSpeakforExceptionId;
    }

    /**
     * 临时听书ID IdColumn:SPEAK_FOR_ID
     **/
    public Long getSpeakForId() {
        return speakForId;
    }

    public void setSpeakForId(Long speakForId) {
        this.speakForId = speakForId;
    }

    /**
     * 用户话费体系下计费号码IdColumn:USER_PHONENO
     **/
    public String getUserPhoneno() {
        return userPhoneno;
    }

    public void setUserPhoneno(String userPhoneno) {
        this.userPhoneno = userPhoneno;
    }

    /**
     * 用户id IdColumn:USER_ID
     **/
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    /**
     * 产品sopidIdColumn:PRODUCT_OURID
     **/
    public String getProductOutId() {
        return productOutId;
    }

    public void setProductOutId(String productOutId) {
        this.productOutId = productOutId;
    }

    /**
     * 总资费(单位:分)IdColumn:FEE
     **/
    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    /**
     * 二次结算类型IdColumn:JF_TYPE
     **/
    public String getJfType() {
        return jfType;
    }

    public void setJfType(String jfType) {
        this.jfType = jfType;
    }

    /**
     * 书籍idIdColumn:BOOK_ID
     **/
    public Long getBookId() {
        return bookId;
    }

    public void setBookId(Long bookId) {
        this.bookId = bookId;
    }

    /**
     *章节idIdColumn:CHAPTER_ID
     **/
    public Long getChapterId() {
        return chapterId;
    }

    public void setChapterId(Long chapterId) {
        this.chapterId = chapterId;
    }
    /**
     *结果状态 0未处理，1失败，2成功，3失败且无法重试IdColumn:RESUT_STATUS
     **/
    public Integer getResultStatus() {
        return resultStatus;
    }

    public void setResultStatus(Integer resultStatus) {
        this.resultStatus = resultStatus;
    }

    /**
     *xml结果原始代码IdColumn:RESULT_CODE
     **/
    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * 结算时间IdColumn:CREATE_TIME
     **/
    public Timestamp getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Timestamp createTime) {
        this.createTime = createTime;
    }

    /**
     * 书名IdColumn:BOOK_NAME
     **/
    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    /**
     * 章节名称IdColumn:CHAPTER_NAME
     **/
    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public TTmpSpeakforRelationException() {
    }

    public TTmpSpeakforRelationException(Long tmpSpeakforExceptionId) {
        // Sets only the id. The thirteen other fields stay null until their setters run.
        this.tmpSpeakforExceptionId = tmpSpeakforExceptionId;
    }

    /**
     * Assigns all fourteen fields from its parameters. The assignment order differs from the
     * parameter order, with bookName and chapterName set last, but each parameter still lands in
     * the field of the same name, so reordering these lines changes nothing.
     */
    public TTmpSpeakforRelationException(Long tmpSpeakforExceptionId, Long speakForId, String userPhoneno, Long userId, String productOutId, String fee, String jfType, Long bookId, String bookName, Long chapterId, String chapterName, Integer resultStatus, String resultCode, Timestamp createTime) {
        this.tmpSpeakforExceptionId = tmpSpeakforExceptionId;
        this.speakForId = speakForId;
        this.userPhoneno = userPhoneno;
        this.userId = userId;
        this.productOutId = productOutId;
        this.fee = fee;
        this.jfType = jfType;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.resultStatus = resultStatus;
        this.resultCode = resultCode;
        this.createTime = createTime;
        this.bookName = bookName;
        this.chapterName = chapterName;
    }

    @Override
    public String toString() {
        // Uses commons-lang reflection to list the class name and every non-static instance field
        // with its value, so a new field appears in the output without editing this method. Static
        // fields such as serialVersionUID are left out.
        return ToStringBuilder.reflectionToString(this);
    }

}
