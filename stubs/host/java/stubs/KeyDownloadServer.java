package stubs;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the vendor's key-download server: a TCP server on this machine that speaks the
 * app's CM008 exchange, the server's side of the secure channel of the native OTP library
 * (Diffie-Hellman in RFC 3526's 2048-bit group, SHA-384 of the shared secret giving the AES-256
 * key and IV, AES-CBC with PKCS#7). It checks the user ID and passcode against the stand-in data
 * and answers PB0000 with the user's OTP key data, or the user's refusal code, SE1004 for an
 * unknown user, SE3005 for a wrong passcode, SE1001 for a malformed request.
 */
public class KeyDownloadServer {
    static final BigInteger P = new BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DD"
            + "EF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED"
            + "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F"
            + "83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B"
            + "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA0510"
            + "15728E5A8AACAA68FFFFFFFFFFFFFFFF", 16);
    private static final Charset EUC_KR = Charset.forName("EUC-KR");

    private final VendorData data;
    private final ServerSocket socket;

    public KeyDownloadServer(VendorData data) throws IOException {
        this.data = data;
        this.socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "key-download-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                client.setSoTimeout(10000);
                exchange(new DataInputStream(client.getInputStream()), new DataOutputStream(client.getOutputStream()));
            } catch (IOException | GeneralSecurityException | RuntimeException e) {
                // One broken exchange doesn't stop the server.
            }
        }
    }

    private void exchange(DataInputStream in, DataOutputStream out) throws IOException, GeneralSecurityException {
        SecureRandom random = new SecureRandom();
        BigInteger x = new BigInteger(2040, random).add(BigInteger.TWO);
        send(out, unsigned(BigInteger.TWO.modPow(x, P)));
        BigInteger peer = new BigInteger(1, receive(in));
        if (peer.compareTo(BigInteger.ONE) <= 0 || peer.compareTo(P.subtract(BigInteger.ONE)) >= 0) {
            return;
        }
        byte[] digest = MessageDigest.getInstance("SHA-384").digest(unsigned(peer.modPow(x, P)));
        SecretKeySpec key = new SecretKeySpec(digest, 0, 32, "AES");
        IvParameterSpec iv = new IvParameterSpec(Arrays.copyOfRange(digest, 32, 48));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        byte[] request = cipher.doFinal(receive(in));
        byte[] reply = answer(request);
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        send(out, cipher.doFinal(reply));
    }

    /** The reply to one CM008 request: the request's header with the result code and body set. */
    byte[] answer(byte[] request) {
        byte[] header = Arrays.copyOf(request, 94);
        String code = "SE1001";
        String body = "";
        if (request.length >= 94 + 42 && "CM008".equals(new String(request, 4, 5, EUC_KR))) {
            String customer = new String(request, 80, 4, EUC_KR).trim();
            String userId = new String(request, 94, 32, EUC_KR).trim();
            String passcode = new String(request, 126, 10, EUC_KR).replace("\0", "").trim();
            VendorData.User user = data.user(customer, userId);
            if (user == null) {
                code = "SE1004";
            } else if (!user.passcode.equals(passcode)) {
                code = "SE3005";
            } else if (user.refusal != null) {
                code = user.refusal;
            } else {
                code = "PB0000";
                body = user.seed.toUpperCase() + String.format("%-12s%2d%2d", user.serial, user.cycle, user.digits);
            }
        }
        byte[] bodyBytes = body.getBytes(EUC_KR);
        byte[] reply = Arrays.copyOf(header, 94 + bodyBytes.length);
        reply[0] = (byte) (bodyBytes.length >>> 24);
        reply[1] = (byte) (bodyBytes.length >>> 16);
        reply[2] = (byte) (bodyBytes.length >>> 8);
        reply[3] = (byte) bodyBytes.length;
        System.arraycopy(code.getBytes(EUC_KR), 0, reply, 61, 6);
        System.arraycopy(bodyBytes, 0, reply, 94, bodyBytes.length);
        return reply;
    }

    static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        byte[] out = new byte[256];
        int length = Math.min(bytes.length, 256);
        System.arraycopy(bytes, bytes.length - length, out, 256 - length, length);
        return out;
    }

    private static void send(DataOutputStream out, byte[] bytes) throws IOException {
        out.writeInt(bytes.length);
        out.write(bytes);
        out.flush();
    }

    private static byte[] receive(DataInputStream in) throws IOException {
        int length = in.readInt();
        if (length < 0 || length > 65536) {
            throw new IOException("bad length " + length);
        }
        byte[] bytes = new byte[length];
        in.readFully(bytes);
        return bytes;
    }
}
