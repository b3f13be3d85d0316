/*
 * Publisher record that adds a datum ID, a concurrent queue of data, a persistence flag and a
 * revision to the client identity. Appending data, or replacing it without an explicit revision,
 * raises the revision by one, while replaceData with a revision and setReversion set it directly.
 * Equality extends the base identity with the datum ID, and clone rebuilds a full copy including
 * groups and data.
 */
package com.raltetec.registry.common.info.server;

import com.raltetec.registry.common.Revision;
import com.raltetec.registry.common.info.ClientType;
import com.raltetec.registry.common.info.Publisher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class PublisherInfo extends ClientInfo implements Publisher {

    private static final long                serialVersionUID = 2894016460701978102L;
    private ConcurrentLinkedQueue<Object> data             = new ConcurrentLinkedQueue<Object>();
    boolean                                  persistent;
    private Revision                         revision;

    /** datum ID */
    private String                           datumId;

    public PublisherInfo(String dataId, String clientId, String datumId, String hostId, Revision r) {
        // Defaults here differ from the base class: a null client ID becomes "single" and a null
        // host ID "local" before the base applies its own.
        super(dataId, clientId == null ? "single" : clientId, hostId == null ? "local" : hostId);
        // A null revision starts at the 0 sentinel, so the first addDatum moves it to 1.
        this.revision = r == null ? Revision.UNINITIALIZED_REVISION : r;
        setType(ClientType.PUBLISHER);
        // Runs after super so getClientId and getHostId are set when a missing datum ID is
        // derived; client "c1" on host "h1" gives "c1h1".
        setDatumId(datumId);
    }

    /**
     * 设置datum id，为空时使用客户端ID与主机ID拼接
     * Set the datum id
     *
     * @param id Datum id.
     */
    public void setDatumId(String id) {
        this.datumId = id == null ? getClientId() + getHostId() : id;
    }

    /**
     * 返回一个数据ID
     */
    @Override
    public String getDatumId() {
        return this.datumId;
    }

    /**
     * 返回数据的副本。
     *
     * @return Return data.
     */
    public List<Object> getData() {
        // Returns a new list copied from the queue, so changing it leaves the stored data alone;
        // the elements themselves are shared.
        return new ArrayList<Object>(this.data);
    }

    public void addData(List<Object> data) {
        // The revision rises by one per call however many items are added, including none;
        // revision 3 plus a three-item list gives revision 4.
        this.data.addAll(data);
        this.revision = this.revision.getUpdatedRevision();
    }

    public void addDatum(Object data) {
        this.data.add(data);
        this.revision = this.revision.getUpdatedRevision();
    }

    /**
     * Takes the given revision as is, with no ordering check against the current one.
     */
    public void replaceData(List<Object> data, Revision newRevision) {
        this.data.clear();
        this.data.addAll(data);
        this.revision = newRevision;
    }

    public void replaceData(List<Object> data) {
        this.data.clear();
        this.data.addAll(data);
        this.revision = this.revision.getUpdatedRevision();
    }

    @Override
    public boolean isPersistent() {
        return persistent;
    }

    public boolean isOlderThan(PublisherInfo other) {
        // Only records with the same data, client and host IDs are ordered; for any other
        // argument, including null, the answer is false. The datum ID is not part of this check.
        if (!super.equals(other)) {
            return false;
        }
        // A missing own revision counts as older than a present one.
        if (this.revision == null && other.revision != null) {
            return true;
        }
        return this.revision.isOlderThan(other.revision);
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    @Override
    public Revision getRevision() {
        return revision;
    }

    public void setReversion(Revision reversion) {
        this.revision = reversion;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(super.hashCode()).append(datumId).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PublisherInfo)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PublisherInfo other = (PublisherInfo) obj;
        return new EqualsBuilder().append(this.datumId, other.datumId).isEquals();
    }

    @Override
    public PublisherInfo clone() {
        // The copy starts with the same IDs and revision; addGroup then drops its placeholder and
        // appends each source group in order, and data and the persistence flag are copied last.
        PublisherInfo info = new PublisherInfo(getDataId(), getClientId(), this.datumId, getHostId(), this.revision);
        for (String group : getGroups()) {
            info.addGroup(group);
        }
        info.data.addAll(this.data);
        info.persistent = this.persistent;
        return info;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append(super.toString()).append(revision).toString();
    }
}
