/*
 * Converts ConnectionRequest and ConnectionResponse objects to and from length-prefixed binary
 * frames for the MINA codec filter. The encoder builds the frame body with toFrame and puts its
 * length in front. The cumulative decoder waits until a whole frame has arrived, then decodeFrame
 * rebuilds the envelope and hands payload decoding to SerializationUtil. A payload failure on
 * either side becomes a result-3 error response instead of closing the connection.
 */
package com.bradafen.remoting.impl;

import com.bradafen.remoting.serialize.SerializationUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

/**
 * 通讯层帧编解码. 帧格式:
 * int 长度 | byte 类型(1 请求, 2 响应) | byte 序列化协议 | long 请求ID |
 * [响应: int result, str errorMsg, str errorStack] | str 业务对象类名 | 业务对象负载.
 * str 为 int 长度 + UTF-8 字节, -1 表示 null; 负载由 {@link SerializationUtil} 按协议序列化.
 */
public class RemotingCodecFactory implements ProtocolCodecFactory {
	/**
	 * Frame kind byte: the first byte after the 4-byte length prefix.
	 */
	private static final byte KIND_REQUEST = 1;
	private static final byte KIND_RESPONSE = 2;
	/**
	 * 64 MiB cap on a frame body. The decoder rejects any larger declared length.
	 */
	private static final int MAX_FRAME = 64 * 1024 * 1024;
	/** 负载无法编解码时的响应结果码. */
	private static final int RESULT_ERROR = 3;

	private final ProtocolEncoder encoder = new ProtocolEncoderAdapter() {
		@Override
		public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
			byte[] frame;
			if (message instanceof ConnectionResponse) {
				ConnectionResponse resp = (ConnectionResponse) message;
				// The fallback frame built in the catch has no payload, because errorResponse sets
				// no appResponse, so it cannot fail in the same way.
				try {
					frame = toFrame(resp);
				} catch (Exception e) { // 响应对象无法序列化时, 改为回复错误
					frame = toFrame(errorResponse(resp.getRequestId(), resp.getSerializeProtocol(), "序列化响应失败: " + e, e));
				}
			} else {
				// Anything that is not a response is treated as a request. Any other type throws
				// ClassCastException here.
				ConnectionRequest req = (ConnectionRequest) message;
				frame = toFrame(KIND_REQUEST, req.getSerializeProtocol(), req.getId(), 0, null, null, req.getApplicationRequest());
			}
			// Example: a 30-byte body gives a 34-byte buffer, 4 length bytes followed by the body.
			// flip then resets the position to 0 so the write sends it from the start.
			ByteBuffer buf = ByteBuffer.allocate(4 + frame.length);
			buf.putInt(frame.length);
			buf.put(frame);
			buf.flip();
			out.write(buf);
		}
	};

	private final ProtocolDecoder decoder = new CumulativeProtocolDecoder() {
		@Override
		protected boolean doDecode(IoSession session, ByteBuffer in, ProtocolDecoderOutput out) throws Exception {
			// 长度为负或超过上限时抛出 BufferDataException, 连接被关闭.
			if (!in.prefixedDataAvailable(4, MAX_FRAME)) return false;
			// prefixedDataAvailable only peeks at the prefix, so getInt consumes the length here
			// and the body follows it.
			byte[] frame = new byte[in.getInt()];
			in.get(frame);
			decodeFrame(session, frame, out);
			// Returning true makes CumulativeProtocolDecoder call doDecode again, so further
			// complete frames left in the buffer are decoded in the same pass.
			return true;
		}
	};

	@Override
	public ProtocolEncoder getEncoder() {
		return encoder;
	}

	@Override
	public ProtocolDecoder getDecoder() {
		return decoder;
	}

	private static byte[] toFrame(ConnectionResponse r) throws IOException {
		return toFrame(KIND_RESPONSE, r.getSerializeProtocol(), r.getRequestId(), r.getResult(), r.getErrorMsg(), r.getErrorStack(), r.getAppResponse());
	}

	/**
	 * Body layout is 1 kind byte, 1 protocol byte, 8 id bytes, then the 4-byte class-name length,
	 * the name bytes and the payload. A response inserts a 4-byte result and two length-prefixed
	 * strings after the id. A null app writes length -1 and no payload.
	 */
	private static byte[] toFrame(byte kind, byte protocol, long id, int result, String errorMsg, String errorStack, Object app) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream(256);
		DataOutputStream dos = new DataOutputStream(bos);
		dos.writeByte(kind);
		dos.writeByte(protocol);
		dos.writeLong(id);
		if (kind == KIND_RESPONSE) {
			dos.writeInt(result);
			writeStr(dos, errorMsg);
			writeStr(dos, errorStack);
		}
		writeStr(dos, app == null ? null : app.getClass().getName());
		// The payload has no length prefix and runs to the end of the frame, which is why the
		// decoder passes its start offset.
		if (app != null) dos.write(SerializationUtil.serialize(protocol, app));
		dos.flush();
		return bos.toByteArray();
	}

	private static void decodeFrame(IoSession session, byte[] frame, ProtocolDecoderOutput out) throws Exception {
		DataInputStream dis = new DataInputStream(new java.io.ByteArrayInputStream(frame));
		byte kind = dis.readByte();
		byte protocol = dis.readByte();
		long id = dis.readLong();
		ConnectionResponse resp = null;
		if (kind == KIND_RESPONSE) {
			resp = new ConnectionResponse();
			resp.setRequestId(id);
			resp.setSerializeProtocol(protocol);
			resp.setResult(dis.readInt());
			resp.setErrorMsg(readStr(dis));
			resp.setErrorStack(readStr(dis));
		} else if (kind != KIND_REQUEST) throw new ProtocolDecoderException("非法的帧类型: " + kind);
		String className = readStr(dis);
		Object app = null;
		try {
			// frame.length - dis.available() is the offset where the payload starts. Example: a
			// 50-byte frame with 20 unread bytes gives offset 30.
			if (className != null) app = SerializationUtil.deserialize(protocol, className, frame, frame.length - dis.available());
		} catch (Exception e) { // 负载无法解析: 请求直接回复错误, 响应转为错误响应交给等待者
			ConnectionResponse error = errorResponse(id, protocol, "反序列化[" + className + "]失败: " + e, e);
			// session.write sends the error back through this codec's encoder. The error carries
			// the request's id, so the remote side can match it to its request.
			if (kind == KIND_REQUEST) session.write(error);
			else out.write(error);
			// Return without emitting the request, so no processor sees a request that could not
			// be decoded.
			return;
		}
		if (resp != null) {
			resp.setAppResponse(app);
			out.write(resp);
		} else {
			ConnectionRequest req = new ConnectionRequest(app);
			req.setId(id);
			req.setSerializeProtocol(protocol);
			out.write(req);
		}
	}

	/**
	 * Builds a result-3 response with the given id and protocol and no payload. The stack is t's
	 * printed trace when t is non-null.
	 */
	private static ConnectionResponse errorResponse(long requestId, byte protocol, String errorMsg, Throwable t) {
		ConnectionResponse resp = new ConnectionResponse();
		resp.setRequestId(requestId);
		resp.setSerializeProtocol(protocol);
		resp.setResult(RESULT_ERROR);
		resp.setErrorMsg(errorMsg);
		if (t != null) {
			StringWriter sw = new StringWriter();
			t.printStackTrace(new PrintWriter(sw));
			resp.setErrorStack(sw.toString());
		}
		return resp;
	}

	/**
	 * Null is written as length -1 and an empty string as length 0. Lengths count UTF-8 bytes, not
	 * chars; for example, "ab" gives 2.
	 */
	private static void writeStr(DataOutputStream dos, String s) throws IOException {
		if (s == null) {
			dos.writeInt(-1);
			return;
		}
		byte[] bytes = s.getBytes("UTF-8");
		dos.writeInt(bytes.length);
		dos.write(bytes);
	}

	/**
	 * Any negative length reads back as null, matching writeStr's -1. A length that runs past the
	 * end of the frame makes readFully throw EOFException.
	 */
	private static String readStr(DataInputStream dis) throws IOException {
		int len = dis.readInt();
		if (len < 0) return null;
		byte[] bytes = new byte[len];
		dis.readFully(bytes);
		return new String(bytes, "UTF-8");
	}
}
