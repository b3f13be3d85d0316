package ejbModule.smsmmsplatform.sms.clientinterface;

/**
 * Stand-in for the remote interface ClientSendMailMgr of the private SMS/MMS EJB module
 * (ReadPlatform_Smsmms); 005 calls none of its members.
 */
public interface ClientSendMailMgr {
}
