/*
 * Lazily looks up four remote session beans of the "ReadPlatform_Smsmms" module through
 * EJB3Factory. Each getter caches its bean in a static field the first time the lookup returns a
 * non-null result, and later calls reuse that reference. The getters are static and share no state
 * except these fields.
 */
package com.raltetec.prodcutClient.util;

import ejbModule.common.EJB3Factory;
import ejbModule.smsmmsplatform.sms.clientinterface.ClientSendMailMgr;
import ejbModule.smsmmsplatform.sms.clientinterface.ClientSendSmsMgr;
import ejbModule.smsmmsplatform.sms.clientinterface.ClientSendWappushMgr;
import ejbModule.smsmmsplatform.sms.clientinterface.DifNetPhoneSendSmsMgr;

public class RemoteInterfaceUtil {

	private static ClientSendWappushMgr clientSendWappushMgr = null;

	private static ClientSendSmsMgr clientSendSmsMgr = null;

	private static DifNetPhoneSendSmsMgr difNetPhoneSendSmsMgr = null;

	private static ClientSendMailMgr clientSendMailMgr = null;

	/**
	 * getClientSendWappushMgr:通过ejb3工厂获得clientSendWappushMgr接口
	 */
	public static ClientSendWappushMgr getClientSendWappushMgr() {
		// If the factory returns null, the field stays null and the next call tries the lookup
		// again.
		if (clientSendWappushMgr == null) {
			clientSendWappushMgr = (ClientSendWappushMgr) EJB3Factory
					.getModuleRemoteSessionBean("ReadPlatform_Smsmms",
							"ClientSendWappushMgrBean");
		}
		return clientSendWappushMgr;
	}

	/**
	 * getClientSendSmsMgr:通过ejb3工厂获得clientSendSmsMgr接口
	 */
	public static ClientSendSmsMgr getClientSendSmsMgr() {

		if (clientSendSmsMgr == null) {
			clientSendSmsMgr = (ClientSendSmsMgr) EJB3Factory
					.getModuleRemoteSessionBean("ReadPlatform_Smsmms",
							"ClientSendSmsMgrBean");
		}
		return clientSendSmsMgr;
	}

	/**
	 * getDifNetPhoneSendSmsMgr:通过ejb3工厂获得difNetPhoneSendSmsMgr接口
	 */
	public static DifNetPhoneSendSmsMgr getDifNetPhoneSendSmsMgr() {
		if (difNetPhoneSendSmsMgr == null) {
			difNetPhoneSendSmsMgr = (DifNetPhoneSendSmsMgr) EJB3Factory
					.getModuleRemoteSessionBean("ReadPlatform_Smsmms",
							"DifNetPhoneSendSmsMgrBean");
		}
		return difNetPhoneSendSmsMgr;
	}

	/**
	 * getClientSendMailMgr:通过ejb3工厂获得clientSendMailMgr接口
	 */
	public static ClientSendMailMgr getClientSendMailMgr() {
		if (clientSendMailMgr == null) {
			clientSendMailMgr = (ClientSendMailMgr) EJB3Factory
					.getModuleRemoteSessionBean("ReadPlatform_Smsmms",
							"ClientSendMailMgrBean");
		}
		return clientSendMailMgr;
	}
}
