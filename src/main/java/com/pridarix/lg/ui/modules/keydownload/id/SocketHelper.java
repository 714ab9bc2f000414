/*
 * Runs the CM008 exchange with a server over TCP on a background thread and reports the result
 * code or response body to a SocketListener on the main thread. doCM008 builds a 42-byte body from
 * SocketData, and getSecurityOtpServer wraps it in a 94-byte header. It then reads the server's
 * length-prefixed key bytes, sends back what Otp.dhGen produces, encrypts and sends the request,
 * and decrypts the reply, using one Otp instance throughout. responseProcess splits the returned
 * bytes into a 94-byte header and a body, then reads the result code at header offset 61. On
 * failure, getSecurityOtpServer returns a bare 94-byte header carrying an error code, so both
 * paths are parsed the same way.
 */
package com.pridarix.lg.ui.modules.keydownload.id;

import android.os.AsyncTask;
import android.os.Build;
import android.text.format.DateFormat;

import com.alnolia.otp.Otp;
import com.pridarix.lg.util.AnyAuthUtil;
import com.pridarix.lg.util.ByteUtil;
import com.pridarix.lg.util.CrashlyticsUtil;
import com.pridarix.lg.util.CustomLog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * <p>
 * Socket Class
 */
public class SocketHelper {

    /**
     * Used in milliseconds both as the connect timeout and as the per-read timeout set with
     * setSoTimeout.
     */
    private static final int TIME_OUT = 5000;
    /**
     * Set once in the constructor and read both in doInBackground and in the main-thread
     * callbacks.
     */
    private SocketData mSocketData;
    private SocketListener mSocketListener;

    /**
     * <p>
     * socket communication data.
     */
    public static class SocketData {
        /**
         * ip and port pick the server, customerCode fills header bytes 80–83 and the crash log,
         * and userId and passCode form the request body.
         */
        private String ip;
        private int port;
        private String customerCode;
        private String userId;
        private String passCode;

        public String getIp() {
            return ip;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public int getPort() {
            return port;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public String getCustomerCode() {
            return customerCode;
        }

        public void setCustomerCode(String customerCode) {
            this.customerCode = customerCode;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPassCode() {
            return passCode;
        }

        public void setPassCode(String passCode) {
            this.passCode = passCode;
        }
    }


    /**
     * <p>
     * Constructor
     *
     * @param socketData socket communication data
     * @param listener   result listener
     */
    public SocketHelper(SocketData socketData, SocketListener listener) {
        this.mSocketListener = listener;
        this.mSocketData = socketData;
    }


    /**
     * <p>
     * listener
     */
    public interface SocketListener {
        /**
         * <p>
         * call back sucess
         *
         * @param data response body
         */
        void onSuccess(String data);

        /**
         * <p>
         * call back fail
         *
         * @param code result code
         */
        void onFail(String code);
    }


    /**
     * <p>
     * run socket transmit tr code
     */
    public void doCM008() {
        // Network work runs in doInBackground, while onPostExecute and therefore both listener
        // callbacks run on the main thread.
        new AsyncTask<Void, Void, byte[]>() {
            @Override
            protected byte[] doInBackground(Void... voids) {

                byte[] reqBody;
                reqBody = getRequestBody();
                // body에 비밀번호가 포함되어 길이만 기록
                CustomLog.d("req length : " + reqBody.length);
                // Never null: this is either the decrypted reply or the 94-byte error header.
                return getSecurityOtpServer(reqBody, mSocketData.getCustomerCode());
            }

            @Override
            protected void onPostExecute(byte[] aByte) {
                super.onPostExecute(aByte);
                // The response holds the downloaded key, so only its length is logged.
                CustomLog.d("resp length : " + aByte.length);
                // A CE1001 error buffer parses as bodyLen 0 (four zero bytes) with result code
                // "CE1001" at offset 61, so it ends in onFail("CE1001").
                responseProcess(aByte);

            }
        }.execute();
    }


    /**
     * <p>
     * request body build (user id 32byte + pass code, 42byte)
     */
    private byte[] getRequestBody() {
        byte[] reqBody;
        // 42 bytes are 32 for the padded user id plus 10 for the passcode. A shorter result leaves
        // zero bytes at the end, and a longer one is cut at 42.
        reqBody = new byte[42];
        for (int i = 0; i < reqBody.length; i++) {
            reqBody[i] = 0x00;
        }
        try {
            // Encoded as EUC-KR, so a multi-byte character takes more than one of the 42 bytes.
            byte[] reqBodyTemp = (AnyAuthUtil.setSpacePadding(mSocketData.getUserId(), 32) + mSocketData.getPassCode()).getBytes("EUC-KR");
            // Copies min(42, encoded length). For example, a 36-byte encoding leaves bytes 36–41
            // as zero.
            if (reqBody.length > reqBodyTemp.length) {
                System.arraycopy(reqBodyTemp, 0, reqBody, 0, reqBodyTemp.length);
            } else {
                System.arraycopy(reqBodyTemp, 0, reqBody, 0, reqBody.length);
            }
        } catch (Exception e) {
        }
        return reqBody;
    }


    /**
     * <p>
     * response process
     */
    private void responseProcess(byte[] resp) {
        try {
            String resultCode;
            byte[] header_byte;
            byte[] body_byte;

            // header parsing
            header_byte = new byte[94];
            // A response shorter than 94 bytes throws here and ends below in onFail with CE2001.
            System.arraycopy(resp, 0, header_byte, 0, 94);

            // body parsing
            int bodyLen = ByteUtil.readInt(header_byte, 0); // 헤더 앞 4byte : body 길이
            // A body length that is negative or larger than the received data ends in onFail with
            // CE2001.
            if (bodyLen < 0 || bodyLen > resp.length - 94) {
                mSocketListener.onFail("CE2001");
                return;
            }
            body_byte = new byte[bodyLen];
            System.arraycopy(resp, 94, body_byte, 0, bodyLen);
            // The header is decoded with the platform default charset, while the body uses EUC-KR.
            String header = new String(header_byte);
            String body = new String(body_byte, "EUC-KR"); // body는 euc-kr로 따로 변환
            CustomLog.d("resHeaderStr : " + header);
            CustomLog.d("resBodyStr length : " + body.length());
            // Bytes 61–66 are the same field that makeRequestBuffer fills with "PB0000" and that
            // the error paths fill with CE2001 or CE1001.
            resultCode = header.substring(61, 67);

            // Any other code, including the CE codes written locally, goes to onFail unchanged.
            if (resultCode.equals("PB0000")) { // 응답코드가 성공일때
                mSocketListener.onSuccess(body);
            } else {
                mSocketListener.onFail(resultCode);
            }

        } catch (Exception e) {
            // Also catches a charset or substring failure, and reports them all as CE2001.
            mSocketListener.onFail("CE2001");
        }
    }


    /**
     * <p>
     * socket data communication start
     */
    private byte[] getSecurityOtpServer(byte[] aReqAppSrvRaw, String aFinacialCorpCode) {

        // Zero-filled error reply. Only bytes 61–66 are written, and bodyLen reads as 0.
        byte[] aRespAppSrvRaw = new byte[94];
        Socket appSocket = null;

        InputStream appIs = null;

        OutputStream appOs = null;


        byte[] inLenBytes = null;
        byte[] respDH = null;
        byte[] respSymmetrickey = null;


        int sDHEnc = 0;
        byte[] sDHEnc_byte = null;
        byte[] keydown_byte = null;
        byte[] sDHEnc_byte2 = null;

        int sDDec = 0;

        byte[] respDDec = null;
        // 성공 시 복호화된 응답, 실패 시 null (오류코드는 aRespAppSrvRaw 에 기록)
        byte[] result = null;

        // Yields a 94-byte header plus the 42-byte body, 136 bytes in all.
        aReqAppSrvRaw = makeRequestBuffer("CM008", aReqAppSrvRaw, aFinacialCorpCode);
        try {
            InetSocketAddress inetAddress = new InetSocketAddress(mSocketData.getIp(), mSocketData.getPort());
            appSocket = new Socket();
            // Connect, read and stream failures all end in the catch below as CE1001.
            appSocket.connect(inetAddress, TIME_OUT);
            appSocket.setSoTimeout(TIME_OUT);

            appOs = appSocket.getOutputStream();
            appIs = appSocket.getInputStream();

            // The server speaks first, sending a 4-byte big-endian length and then that many
            // bytes.
            inLenBytes = new byte[4];
            appIs.read(inLenBytes);

            respDH = readBytes(appIs, getIntLen(inLenBytes));

            respSymmetrickey = new byte[256];
            Otp otp = new Otp();
            // dhGen fills up to 256 bytes and returns how many it wrote. Only that count is sent,
            // after its 4-byte length.
            int nResult = otp.dhGen(respDH, respSymmetrickey);
            // Buffered, so each length prefix and its payload go out together on flush.
            BufferedOutputStream append = new BufferedOutputStream(appOs);
            append.write(getByteLen(nResult));
            append.write(respSymmetrickey, 0, nResult);
            append.flush();
            // The buffer is rounded up to a multiple of 16 plus one extra block: 136 becomes
            // 8*16+16 = 144, and an exact 128 also becomes 144.
            sDHEnc = aReqAppSrvRaw.length / 16 * 16 + 16;
            sDHEnc_byte = new byte[sDHEnc];
            // sChEnc returns the real ciphertext length, which replaces the buffer size for the
            // send below. Like sChDec, it takes no key argument and runs on the same Otp instance
            // after dhGen.
            sDHEnc = otp.sChEnc(aReqAppSrvRaw, aReqAppSrvRaw.length, sDHEnc_byte);

            append.write(getByteLen(sDHEnc));
            append.write(sDHEnc_byte, 0, sDHEnc);
            append.flush();

            // The reply is also a 4-byte big-endian length followed by that many encrypted bytes.
            keydown_byte = new byte[4];
            appIs.read(keydown_byte);

            sDHEnc_byte2 = readBytes(appIs, getIntLen(keydown_byte));

            // Sized to the ciphertext. sDDec, the decrypted length, is only logged.
            respDDec = new byte[sDHEnc_byte2.length];

            sDDec = otp.sChDec(sDHEnc_byte2, sDHEnc_byte2.length, respDDec);
            // The length checked is the encrypted length. Under 95 bytes cannot hold the 94-byte
            // header plus a body, so CE2001 is returned instead.
            if (sDHEnc_byte2.length < 95) {
                CrashlyticsUtil.log(AnyAuthUtil.getCustomerInfo(mSocketData.getCustomerCode(), mSocketData.getUserId()), String.format("No Header decData length : %d, decLen : %d", sDHEnc_byte2.length, sDDec));
                ByteUtil.makeBytesMsg(aRespAppSrvRaw, 61, "CE2001".getBytes(), 6);
            } else {
                result = respDDec;
            }


        } catch (Exception e) {
            // Any exception, such as a timeout, an EOF in readBytes or a negative length, yields
            // CE1001.
            ByteUtil.makeBytesMsg(aRespAppSrvRaw, 61, "CE1001".getBytes(), 6);
        } finally {
            // A failed close discards even a successful reply and reports CE1001.
            try {
                if (appOs != null)
                    appOs.close();
                if (appIs != null)
                    appIs.close();
                if (appSocket != null)
                    appSocket.close();
            } catch (IOException e) {
                ByteUtil.makeBytesMsg(aRespAppSrvRaw, 61, "CE1001".getBytes(), 6);
                result = null;
            }
        }
        return result != null ? result : aRespAppSrvRaw;
    }


    /**
     * <p>
     * response request transmit data build
     *
     * @param aCmd            transmit tr code
     * @param aTxSrvRespFDS   body Data
     * @param aFinacialCorpCd customer coe
     * @return request byte data
     */
    private byte[] makeRequestBuffer(String aCmd, byte[] aTxSrvRespFDS, String aFinacialCorpCd) {

        int bodyLength;
        // Header layout: 0–3 body length, 4–8 tr code, 24–41 "MSA" plus the model, 61–66 return
        // code, 67–78 date and time, 80–83 customer code, body from 94. Unwritten bytes stay as
        // spaces.
        int headLength = 94;
        byte[] reqBuffer = null;
        bodyLength = aTxSrvRespFDS.length;
        reqBuffer = new byte[headLength + bodyLength];


        // reqBuffer에 빈값(space) 채움
        for (int i = 0; i < reqBuffer.length; i++) {
            reqBuffer[i] = 0x20;
        }

        // body 길이 : 4
        ByteUtil.makeIntMsg(reqBuffer, 0, bodyLength);


        // tr code : 5
        ByteUtil.makeBytesMsg(reqBuffer, 4, aCmd.getBytes(), 5);

        ByteUtil.makeBytesMsg(reqBuffer, 9, "1".getBytes(), 1);

        ByteUtil.makeBytesMsg(reqBuffer, 10, "01000000000".getBytes(), 10);

        // "MSA" + 단말 모델명(최대 15)
        ByteUtil.makeBytesMsg(reqBuffer, 24, "MSA".getBytes(), 3);
        String model = Build.MODEL;
        int modelLength;
        // Capping the model at 15 characters keeps it within 27–41, ahead of the field at 42.
        if (model.length() > 15) {
            modelLength = 15;
        } else {
            modelLength = model.length();
        }
        ByteUtil.makeBytesMsg(reqBuffer, 27, model.getBytes(), modelLength);


        ByteUtil.makeBytesMsg(reqBuffer, 42, "010001".getBytes(), 6);


        ByteUtil.makeBytesMsg(reqBuffer, 48, "6802011212121".getBytes(), 13);


        // 리턴코드 : 6
        ByteUtil.makeBytesMsg(reqBuffer, 61, "PB0000".getBytes(), 6);


        // 거래일시 (yyMMdd : 6, HHmmss : 6)
        String makeDate = DateFormat.format("yyMMddHHmmss", System.currentTimeMillis()).toString();
        // The first six characters are yyMMdd and the last six are HHmmss, in the device's local
        // time.
        String mkDatePck1 = makeDate.substring(0, 6);
        String mkDatePck2 = makeDate.substring(6);
        ByteUtil.makeBytesMsg(reqBuffer, 67, mkDatePck1.getBytes(), 6);

        ByteUtil.makeBytesMsg(reqBuffer, 73, mkDatePck2.getBytes(), 6);

        ByteUtil.makeBytesMsg(reqBuffer, 79, "1".getBytes(), 1);

        // 금융사 구분 : 4
        String utlizeDiv = aFinacialCorpCd;
        // A null customer code is replaced by this fixed value.
        if (utlizeDiv == null) utlizeDiv = "1177";
        ByteUtil.makeBytesMsg(reqBuffer, 80, utlizeDiv.getBytes(), 4);


        // body
        ByteUtil.makeBytesMsg(reqBuffer, 94, aTxSrvRespFDS, bodyLength);
        return reqBuffer;
    }


    /**
     * <p>
     * response int value
     *
     * @param byteLen byte array int value
     * @return int data
     */
    private int getIntLen(byte[] byteLen) {
        // Returns -1 for any array that is not 4 bytes long. Otherwise it decodes big-endian, so
        // {0,0,1,0} gives 256 and a set top bit gives a negative value.
        int intLen = -1;
        if (byteLen.length != 4) return intLen;
        intLen = ((byteLen[0] & 0xFF) << 24) | ((byteLen[1] & 0xFF) << 16) | ((byteLen[2] & 0xFF) << 8) | (byteLen[3] & 0xFF);
        return intLen;
    }


    /**
     * <p>
     * read the given number of bytes from the stream
     *
     * @param is  input stream
     * @param len number of bytes
     * @return byte array data
     */
    private byte[] readBytes(InputStream is, int len) throws IOException {
        // Negative lengths, including getIntLen's -1, become an IOException and so CE1001.
        if (len < 0) {
            throw new IOException("invalid length : " + len);
        }
        // The initial capacity is capped, so a large claimed length does not allocate up front.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(len, 8192));
        byte[] buf = new byte[8192];
        int remaining = len;
        // Loops because read may return fewer bytes than asked. A length of 0 returns an empty
        // array.
        while (remaining > 0) {
            int n = is.read(buf, 0, Math.min(buf.length, remaining));
            // The stream ended before len bytes arrived.
            if (n < 0) {
                throw new EOFException("unexpected end of stream");
            }
            out.write(buf, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }


    /**
     * <p>
     * return byte value
     *
     * @param intlen integer value
     * @return byte array data
     */
    private byte[] getByteLen(int intlen) {
        // Inverse of getIntLen, big-endian: 256 becomes {0,0,1,0}.
        byte[] byteLen = new byte[4];
        byteLen[0] = (byte) (intlen >> 24);
        byteLen[1] = (byte) (intlen >> 16);
        byteLen[2] = (byte) (intlen >> 8);
        byteLen[3] = (byte) (intlen);

        return byteLen;
    }


}
