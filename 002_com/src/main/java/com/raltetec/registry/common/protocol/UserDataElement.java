/*
 * Published data for one dataId: a revision plus an ordered list of data, each wrapped in a
 * Swizzle so the payload can travel and be written out again without decoding. Callers add
 * objects, read back either the wrappers or the decoded values, and set whether an acknowledgement
 * is wanted.
 */
package com.raltetec.registry.common.protocol;

import com.raltetec.registry.common.Revision;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 发布数据的封装
 */
public class UserDataElement implements ProtocolElement {

    public String             dataId;
    public Revision           revision;
    private List<Swizzle>     data         = new LinkedList<Swizzle>();
    public boolean            needAck      = true;

    private static final long serialVersionUID = 1L;

    public UserDataElement(String dataId, Revision revision) {
        if (dataId == null) {
            throw new IllegalArgumentException("dataId can't be null");
        }

        this.dataId = dataId;
        this.revision = revision == null ? Revision.UNINITIALIZED_REVISION : revision;
    }

    public Revision getRevision() {
        return revision;
    }

    /**
     * Add a single datum.
     */
    public boolean addDatum(Object datum) {
        // Existing Swizzle instances are stored as they are to avoid wrapping twice. A null datum
        // is wrapped too and later dropped by extractShelteredData.
        return datum instanceof Swizzle ? data.add((Swizzle) datum) : data
            .add(new Swizzle(datum));
    }

    /**
     * Add data.
     */
    public void addData(List<Object> data) {
        for (Object datum : data) {
            addDatum(datum);
        }
    }

    public String getDataId() {
        return dataId;
    }

    public int size() {
        return data.size();
    }

    /**
     * Getter method for property <tt>data</tt>.
     */
    public List<Object> getShelteredData() {
        // Returns a new list holding the same Swizzle objects, so callers can change that list
        // without touching this element.
        return new ArrayList<Object>(data);
    }

    /**
     * Getter method for property <tt>data</tt>.
     */
    public List<Object> getActualData() {
        List<Object> data = getShelteredData();
        extractShelteredData(data);
        return data;
    }

    /**
     * Extract sheltered data.
     */
    public static void extractShelteredData(List<Object> data) {
        // Failed or null extractions are removed, and i steps back so the shifted element is not
        // skipped: [ok "a", failing, ok "c"] ends as ["a", "c"]. Non-Swizzle entries stay as they
        // are, and the list must support set and remove.
        for (int i = 0; i < data.size(); i++) {
            Object datum = data.get(i);
            if (datum instanceof Swizzle) {
                try {
                    datum = ((Swizzle) datum).extract();
                } catch (Exception e) {
                    datum = null;
                }
                if (datum == null) {
                    data.remove(i);
                    i--;
                } else {
                    data.set(i, datum);
                }
            }
        }
    }

    /**
     * Getter method for property <tt>needAck</tt>.
     */
    public boolean needAck() {
        return this.needAck;
    }

    /**
     * Setter method for property <tt>needAck</tt>.
     */
    public void setNeedAck(boolean needAck) {
        this.needAck = needAck;
    }

    // ------------------------------------------------------------

    @Override
    public ProtocolElementUid uid() {
        return ProtocolElementUid.ELEMENT_USER_DATA;
    }
}
