/*
 * Tracks one client's datum for a data ID and carries it to the server, numbering each change with
 * a new Revision. publish and unregister advance revision and pass the publisher to
 * ConfigClientManager.deliver. pack then adds the registration request while unregistered, and a
 * data element while ackedRevision is older than revision. Server results arrive in
 * handleDataResult, which moves ackedRevision forward and reports delivery once it reaches
 * revision. The result for an unregister removes the publisher from PublisherRegistrar.
 */
package com.raltetec.registry.client;

import com.raltetec.registry.common.Revision;
import com.raltetec.registry.common.protocol.ProtocolPackage;
import com.raltetec.registry.common.protocol.PublisherDataElement;
import com.raltetec.registry.common.protocol.PublisherRegReqPacket;
import com.raltetec.registry.common.protocol.UserDataResultElement;

import java.io.Serializable;
import java.util.Map;

import org.apache.log4j.Logger;

class DefaultPublisher<T extends Serializable> extends DefaultDataClient implements Publisher<T>,
		PublisherDataResultObserver {

	private final PublisherRegReqPacket regRequest;
	
	@Override
	public synchronized void publish(T datum) {
		if (null == datum) {
			throw new IllegalArgumentException("cannot publish null");
		}
		if (isDisable()) {
			throw new IllegalStateException("Unregistered publisher cannot be reused.");
		}
		this.datum = datum;
		// The new revision makes ackedRevision older again, so pack sends this datum.
		revision = revision.getUpdatedRevision();
		ConfigClientManager.deliver(this);
	}

	public synchronized void unregister() {
		// Proceeds only when setDisable returns true; the bump makes pack send one last element
		// without a datum.
		if (super.setDisable()) {
			revision = revision.getUpdatedRevision();
			ConfigClientManager.deliver(this);
		}
	}

	@Override
	public PublisherRegistration<T> getRegistration() {
		return (PublisherRegistration<T>) registration;
	}

	DefaultPublisher(PublisherRegistration<T> registration) {
		super(registration);
		regRequest = new PublisherRegReqPacket(registration.getDataId(), registration.getClientId(),
				registration.getDatumId());
		for (Map.Entry<String, Serializable> attribute : registration.getAllAttributes()) {
			regRequest.setAttribute(attribute.getKey(), attribute.getValue());
		}
	}
	
	/**
	 * Serializable datum to be published
	 */
	private T datum;
	/**
	 * Both start at the shared initialRevision, so a fresh publisher packs only its registration
	 * request.
	 */
	private Revision revision = initialRevision;
	private Revision ackedRevision = initialRevision;
	private static final Logger log = ConfigClientManager.logger();
	private static final Revision initialRevision=new Revision();
	
	@Override
	public boolean isDelivered() {
		return isRegistered() && ackedRevision.equals(revision);
	}

	@Override
	public boolean pack(ProtocolPackage protocolPackage) {
		boolean anythingToDeliver = false;
		
		if (isNotRegistered()) {
			anythingToDeliver = true;
			protocolPackage.addElement(regRequest);
			log.debug("[Delivering] " + registration);
		}
		
		// Skipped until a publish or unregister moves revision off initialRevision; only the
		// latest datum is sent, however many publishes came before it.
		if (!revision.equals(initialRevision) && ackedRevision.isOlderThan(revision)) {

			anythingToDeliver = true;
			// Read once so that the element and the log line use the same value.
			Serializable datum = this.datum;
			String publisherId = registration.getClientId();
			String dataId = registration.getDataId();
			
			PublisherDataElement element = new PublisherDataElement(dataId, publisherId, revision);
			if (isEnable()) { // unregister as publishing null
				element.addDatum(datum);
			}
			element.needAck = true;
			protocolPackage.addElement(element);
			
			if (datum == null) {
				log.info("[Publishing] " + dataId + ": <NULL> (by " + publisherId + "), reday to unregister");
			} else if (datum instanceof String) {
				log.info("[Publishing] " + dataId + " (String): " + ((String) datum) + " (by " + publisherId + ")");
			} else {
				log.info("[Publishing] " + dataId + " (Class): " + datum.getClass().getName() + " (by " + publisherId + ")");
			}
		}
		
		return anythingToDeliver;
	}

	@Override
	public void handleDataResult(UserDataResultElement element) {
		if (isNotRegistered()) {
			log.error("[Server] Received result of data not yet registered!");
			return;
		}
		
		String myDataId = getDataId();
		if (!element.dataId.equals(myDataId)) {
			log.error("[Server] Data ID of received user data result does not match with the publisher! (" + element.dataId + " != " + myDataId + ")");
			return;
		}
		
		Revision receivedRevision = element.revision;

		// A refusal is handled as a disconnection, which resets ackedRevision so the datum is
		// packed again.
		if (element.error != null) {
			log.error("[Server] Data " + myDataId + "(" + receivedRevision + ") published by " + getClientId() + " is refused with error: " + element.error);
			handleDisconnection();
			return;
		}

		// Accepted results satisfy ackedRevision < received <= revision. Example: publishes give A
		// and then a newer B. A result for A passes both checks, is logged as pending and becomes
		// ackedRevision, while isDelivered stays false until B's result arrives.
		if (receivedRevision.isNewerThan(revision)) {
			log.error("[Server] Data result of " + myDataId + " has revision newer than mine. "
					+ "(rev." + receivedRevision + " > rev." + revision + ")");
			return;
		}

		if (!receivedRevision.isNewerThan(ackedRevision)) {
			log.error("[Server] Data result of " + myDataId + " has revision not newer than last result."
					+ " (rev." + receivedRevision + " <= rev." + ackedRevision + ")");
			return;
		}
		if (receivedRevision.equals(revision)) {
			// Removal waits for this confirmation, so until then register with the same IDs
			// returns this disabled instance.
			if (isDisable()) {
				// remove from registrar on fully unregistered (across the wire)
				PublisherRegistrar.remove(getDataId(), getClientId());
				log.info("[unregister-ok] dataId=" + myDataId + ", clientId=" + getClientId());
			} else {
				log.info("[Success] Data \"" + myDataId + "\" (rev." + revision + ") published by " + getClientId() + " is accepted.");
			}
		} else {
			log.info("[Pending] Data \"" + myDataId + "\" published by " + getClientId() + " is still pending acception." + " (rev." + receivedRevision + " < " + revision + ")");
		}
		ackedRevision = receivedRevision;
		// Reported only when the acknowledged revision has caught up with the latest one.
		if (isDelivered()) {
			ConfigClientManager.delivered(this);
		}
	}

	@Override
	public void handleDisconnection() {
		super.handleDisconnection();
		// Forgets the last acknowledgement so that the current datum is packed again.
		ackedRevision = initialRevision;
	}

	public String toString() {
		String string = "Publisher (" + getClientId() + " for " + getDataId() + ")";
		String group = registration.getGroup();
		if (group != null) {
			string += " in group " + group;
		}
		return string;
	}
}
