/*
 * Holds three Integer totals (total, ticketTotal and otherTotal) in a serializable bean filled by
 * the three-argument constructor or by setters.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

public class TYuedianRecharge implements Serializable {
    // Fields

    private Integer total;
    private Integer ticketTotal;
    private Integer otherTotal;

    // Constructors

    /**
     * default constructor
     */
    public TYuedianRecharge() {
    }

    /**
     * full constructor
     */
    public TYuedianRecharge(Integer total, Integer ticketTotal, Integer otherTotal) {
        // Values are stored as given. Nothing here checks how total relates to ticketTotal and
        // otherTotal, and any of them may be null.
        this.total = total;
        this.ticketTotal = ticketTotal;
        this.otherTotal = otherTotal;
    }

    // Property accessors

    public Integer getTotal() {
        return this.total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTicketTotal() {
        return this.ticketTotal;
    }

    public void setTicketTotal(Integer ticketTotal) {
        this.ticketTotal = ticketTotal;
    }

    public Integer getOtherTotal() {
        return this.otherTotal;
    }

    public void setOtherTotal(Integer otherTotal) {
        this.otherTotal = otherTotal;
    }

}
