/*
 * Bridges the remoting layer's ConnectionRequest and ConnectionResponse to the legacy SCFRequest
 * and SCFResponse wire objects. serialize first converts a connection object into its legacy
 * counterpart, then SerializeUtil encodes it with Hessian or Java serialization. The choice comes
 * from the protocol stored in the converted object. deserialize decodes with DeserializeUtil
 * according to the protocol byte and converts the result back. For requests, each method argument
 * is written as a separate value after the request object. The reader learns how many arguments to
 * read from the length of the argument signature array.
 */
package com.raltetec.scf.serialize;

import com.bradafen.remoting.impl.ConnectionRequest;
import com.bradafen.remoting.impl.ConnectionResponse;
import com.bradafen.remoting.serialize.CustomSerialization;
import com.bradafen.remoting.serialize.SerializationUtil;
import com.caucho.hessian.io.Hessian2Input;
import com.caucho.hessian.io.Hessian2Output;
import com.raltetec.scf.mina.domain.SCFRequest;
import com.raltetec.scf.mina.domain.SCFResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;

public class OldSCFSerialization implements CustomSerialization<Object> {

	/**
	 * Only protocols 1 and 2 pass this check, but the encoding itself is picked from the protocol
	 * stored in the converted object, not from this parameter.
	 */
	@Override
	public byte[] serialize(byte protocol, Object object) throws IOException {
		// 1 = Hessian, 2 = Java serialization
		if(2 != protocol && 1 !=protocol){
			throw new IOException("不支持的序列化协议: " + protocol);
		}
		
		// Requests and responses are tried in turn; any other type is rejected with an IOException
		// naming its class.
		if(object instanceof ConnectionRequest){
			SCFRequest oldScfRequest = null;
			oldScfRequest = connRequest2scfRequest((ConnectionRequest)object);
			return  SerializeUtil.serialize(oldScfRequest);
		}
		
		if(object instanceof ConnectionResponse){
			SCFResponse oldScfResponse = null;
			oldScfResponse = connResponse2scfResponse((ConnectionResponse)object);
			return  SerializeUtil.serialize(oldScfResponse);
		}
		
		throw new IOException("不可识别的序列化对象类型: " + object.getClass());
	}

	/**
	 * idx is the offset in bytes where the payload starts; everything before it is skipped.
	 */
	@Override
	public Object deserialize(byte protocol, byte[] bytes, int idx)	throws IOException {
		if(2 != protocol && 1 !=protocol){
			throw new IOException("不支持的序列化协议: " + protocol);
		}
		Object oldScfObj = DeserializeUtil.deserialize(protocol, bytes, idx);
		if(oldScfObj instanceof SCFRequest){
			return scfRequest2ConnRequest((SCFRequest)oldScfObj);
		}
		if(oldScfObj instanceof SCFResponse){
			return scfResponse2connResponse((SCFResponse)oldScfObj);
		}
		throw new IOException("不可识别的反序列化对象类型: " + oldScfObj.getClass());
	}

	/**
	 * The method fields go into the new-domain request, while the request id and the protocol
	 * stamped by DeserializeUtil move to the ConnectionRequest envelope.
	 */
	private ConnectionRequest scfRequest2ConnRequest(SCFRequest oldScfRequest) {
		com.raltetec.scf.domain.SCFRequest newScfRequest = new com.raltetec.scf.domain.SCFRequest();
		newScfRequest.setMethodName(oldScfRequest.getMethodName());
		newScfRequest.setMethodArgs(oldScfRequest.getMethodArgs());
		newScfRequest.setMethodArgSigs(oldScfRequest.getMethodArgSigs());
		newScfRequest.setTargetServiceUniqueName(oldScfRequest.getTargetServiceUniqueName());
		
		ConnectionRequest connRequest = new ConnectionRequest();
		connRequest.setId(oldScfRequest.getRequestId());
		connRequest.setApplicationRequest(newScfRequest);
		connRequest.setSerializeProtocol(oldScfRequest.getProtocol());
		return connRequest;
	}
	
	/**
	 * Checks in order: a non-zero transport result copies its message and stack; an application
	 * error flag copies only the message; a Throwable returned by the service becomes an error
	 * carrying its printed trace; otherwise the value is passed through. The cast assumes the app
	 * response is the new-domain SCFResponse.
	 */
	private SCFResponse connResponse2scfResponse(ConnectionResponse connResponse){

		com.raltetec.scf.domain.SCFResponse newScfResponse =  (com.raltetec.scf.domain.SCFResponse) connResponse.getAppResponse();
		SCFResponse oldScfResponse = new SCFResponse();
		oldScfResponse.setRequestId(connResponse.getRequestId());
		oldScfResponse.setProtocol(connResponse.getSerializeProtocol());
		
		if(connResponse.getResult() != 0){
			oldScfResponse.setError(connResponse.getErrorMsg());
			oldScfResponse.setErrorStack(connResponse.getErrorStack());
			return oldScfResponse;
		}
		if(newScfResponse.isError()){
			oldScfResponse.setError(newScfResponse.getErrorMsg());
			return oldScfResponse;
		}
		if(newScfResponse.getAppResponse() instanceof Throwable){
			Throwable bizException = (Throwable) newScfResponse.getAppResponse();
			// The legacy response holds the stack as a string, so the trace is printed into a
			// CharArrayWriter and read back as text.
			CharArrayWriter stackTraceHolder = new CharArrayWriter();
			bizException.printStackTrace(new PrintWriter(stackTraceHolder));
			oldScfResponse.setError("SCF服务端业务层出现异常: "+bizException.getMessage());
			oldScfResponse.setErrorStack(stackTraceHolder.toString());
			return oldScfResponse;
		}
		
		oldScfResponse.setResponse(newScfResponse.getAppResponse());
		return oldScfResponse;
	}

	/**
	 * Mirrors scfRequest2ConnRequest: method fields come from the application request, id and
	 * protocol from the envelope; the protocol copied here is the one SerializeUtil later encodes
	 * with.
	 */
	private SCFRequest connRequest2scfRequest(ConnectionRequest connRequest) {

		com.raltetec.scf.domain.SCFRequest newScfRequest = (com.raltetec.scf.domain.SCFRequest) connRequest.getApplicationRequest();
		SCFRequest oldScfRequest = new SCFRequest();
		oldScfRequest.setMethodName(newScfRequest.getMethodName());
		oldScfRequest.setMethodArgs(newScfRequest.getMethodArgs());
		oldScfRequest.setMethodArgSigs(newScfRequest.getMethodArgSigs());
		oldScfRequest.setTargetServiceUniqueName(newScfRequest.getTargetServiceUniqueName());
		
		oldScfRequest.setRequestId(connRequest.getId());
		oldScfRequest.setProtocol(connRequest.getSerializeProtocol());
		
		return oldScfRequest;
	}
	
	/**
	 * Only one outcome is chosen: a present error stack stores the whole legacy response as the
	 * app response; otherwise a present error message becomes the error message; otherwise, unless
	 * the error flag is set, the plain response is copied. An error flag with neither message nor
	 * stack leaves the new response empty.
	 */
	private ConnectionResponse scfResponse2connResponse(SCFResponse oldScfResponse){

		ConnectionResponse connResponse = new ConnectionResponse();
		com.raltetec.scf.domain.SCFResponse newScfResponse = new com.raltetec.scf.domain.SCFResponse();
		if(oldScfResponse.getErrorStack() != null){
			newScfResponse.setAppResponse(oldScfResponse);
		}else if(oldScfResponse.getError() != null){
			newScfResponse.setErrorMsg(oldScfResponse.getError());
		}else{
			if(!oldScfResponse.isError()){
				newScfResponse.setAppResponse(oldScfResponse.getResponse());
			}
		}
		connResponse.setAppResponse(newScfResponse);
		connResponse.setRequestId(oldScfResponse.getRequestId());
		connResponse.setSerializeProtocol(oldScfResponse.getProtocol());
		
		return connResponse;
	}
	
	private static class SerializeUtil{
		
		/**
		 * The object's own protocol decides: 1 gives Hessian, any other value gives Java
		 * serialization. The else branch casts to SCFResponse, which holds because serialize only
		 * passes SCFRequest or SCFResponse.
		 */
		static byte[] serialize(Object obj) throws IOException{
			byte protocol = 1;
			if(obj instanceof SCFRequest){
				protocol = ((SCFRequest)obj).getProtocol();
			}else{
				protocol = ((SCFResponse)obj).getProtocol();
			}
			if(1 == protocol){
				return hessianSerialize(obj);
			}else{
				return javaSerialize(obj);
			}
		}
		
		static byte[] hessianSerialize(Object object) throws IOException 
		{
			ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
			Hessian2Output hessianOutput = new Hessian2Output(byteOutput);
			try 
			{
				hessianOutput.writeObject(object);
				
				// Arguments are written again after the request, one object each; the reader reads
				// back exactly methodArgSigs.length of them, so the argument and signature arrays
				// must match in length.
				if(object instanceof SCFRequest)
				{
					SCFRequest request = (SCFRequest)object;
					Object[] args = request.getMethodArgs();
					if(args != null)
					{
						for(int i=0; i<args.length; i++)
						{
							hessianOutput.writeObject(args[i]);
						}
					}
				}
				// flush pushes Hessian's internal buffer into byteOutput; toByteArray only sees
				// what has reached it.
				hessianOutput.flush();
				byte[] serialized = byteOutput.toByteArray();
				return serialized;
			} 
			finally
			{
				byteOutput.close();
			}
		}
		
		static byte[] javaSerialize(Object object) throws IOException 
		{
			ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
			ObjectOutputStream objOutput = new ObjectOutputStream(byteOutput);
			try
			{
				// Request and arguments share one ObjectOutputStream here, so javaDeserialize
				// reads all of them from one ObjectInputStream.
				objOutput.writeObject(object);
				
				if(object instanceof SCFRequest)
				{
					SCFRequest request = (SCFRequest)object;
					Object[] args = request.getMethodArgs();
					if(args != null)
					{
						for(int i=0; i<args.length; i++)
						{
							objOutput.writeObject(args[i]);
						}
					}
				}
				
				byte[] serialized = byteOutput.toByteArray();
				return serialized;
			}
			finally
			{
				objOutput.close();
				byteOutput.close();
			}
		}
		
	}
	
	private static class DeserializeUtil{
		
		/**
		 * Any protocol other than 1 is read as Java serialization; deserialize has already limited
		 * it to 1 or 2.
		 */
		static Object deserialize(byte protocol, byte[] bytes, int idx) throws IOException{
			if(1 == protocol){
				return hessianDeserialize(bytes, idx);
			}else{
				return javaDeserialize(bytes,idx);
			}
		}
		
		static Object javaDeserialize(byte[] bytes, int idx) throws IOException 
		{
			// The stream covers bytes from idx to the end, for example 120 bytes with idx 20 give
			// 100 readable bytes.
			ByteArrayInputStream input = new ByteArrayInputStream(bytes, idx, bytes.length - idx);
			ObjectInputStream objectInput = new ObjectInputStream(input);
			// The filter from SerializationUtil is set before the first read, so it governs the
			// request and every argument read from this stream.
			objectInput.setObjectInputFilter(SerializationUtil.JAVA_CLASS_FILTER);
			
			{
				try 
				{
					Object object = objectInput.readObject();
					if(object instanceof SCFRequest)
					{
						SCFRequest request = (SCFRequest)object;
						// The protocol the payload was read with is stamped on the object, and
						// scfRequest2ConnRequest copies it into the ConnectionRequest.
						request.setProtocol((byte) 2);
						// The argument count comes from the signature array, not from anything in
						// the stream.
						int argsLen = request.getMethodArgSigs().length;
						Object[] args = new Object[argsLen];
						for(int i=0; i<argsLen; i++)
						{
							args[i] = objectInput.readObject();
						}
						request.setMethodArgs(args);
					}else if(object instanceof SCFResponse){
						SCFResponse response = (SCFResponse)object;
						response.setProtocol((byte) 2);
					}
					
					return object;
				} 
				catch (ClassNotFoundException clf) 
				{
					throw new IOException(clf.toString());
				}
				finally
				{
					objectInput.close();
					input.close();
				}
			}
		}
		
		static Object hessianDeserialize(byte[] bytes, int idx) throws IOException
		{
			ByteArrayInputStream input = new ByteArrayInputStream(bytes, idx, bytes.length - idx);
			Hessian2Input hessianInput = new Hessian2Input(input);
			try 
			{
				Object object = hessianInput.readObject();
				
				if(object instanceof SCFRequest)
				{
					SCFRequest request = (SCFRequest)object;
					request.setProtocol((byte) 1);
					// Signature names become classes: the nine primitive keywords through
					// getPrimitiveType, anything else through Class.forName, whose
					// ClassNotFoundException is rethrown as IOException below. For example,
					// ["int", "java.lang.String"] gives int.class and String.class.
					String[] methodArgSigs = request.getMethodArgSigs();
					int argSigsLen = methodArgSigs.length;
					Class<?>[] classSig = new Class<?>[argSigsLen];
					// resolve each argument class from its signature name so the arguments can be read typed
					for (int x = 0; x < argSigsLen; x++) 
					{
						Class<?> signature = getPrimitiveType(methodArgSigs[x]);
						if(signature != null) 
						{
						  classSig[x] = signature;
						} else {
							classSig[x] = Class.forName(methodArgSigs[x]);
						}
					}
					Object[] args = new Object[argSigsLen];
					for(int i=0; i<argSigsLen; i++)
					{
						// Each argument is read with its resolved class as the expected type.
						args[i] = hessianInput.readObject(classSig[i]);
					}
					request.setMethodArgs(args);
				}else if(object instanceof SCFResponse){
					SCFResponse response = (SCFResponse)object;
					response.setProtocol((byte) 1);
				}
				
				return object;
			} 
			catch (ClassNotFoundException  clf)
			{
				throw new IOException(clf.toString());
			}
			finally
			{
				input.close();
			}
		}
	    /**
	     * Only exact keyword matches count; any other name, such as "int[]" or
	     * "java.lang.Integer", yields null and is left to Class.forName.
	     */
	    private static Class<?> getPrimitiveType(String name){
	          if(name.equals("byte")) {
	                 return byte.class;
	          }else if(name.equals("short")){
	                 return short.class;
	          }else if(name.equals("int")){
	                 return int.class;
	          }else if(name.equals("long")){
	                 return long.class;
	          }else if(name.equals("char")){
	                 return char.class;
	          }else if(name.equals("float")){
	                 return float.class;
	          }else if(name.equals("double")){
	                 return double.class;

	          }else if(name.equals("boolean")){
	                 return boolean.class;
	          }else if(name.equals("void")){
	                 return void.class;
	          }else
	                 return null;
	    }
	}

}
