package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the vendor's FIDO UAF server, under the FIDO URL that the MGW stand-in hands out
 * (/fido). It issues Reg requests (Get/forceDereg, after checking the user's OTP, or the code
 * issued to the user (the passcode), in the request's context) and Auth requests (Get) with a
 * fresh challenge, checks the client's responses (Send/Reg, Send/Auth: the challenge, the final
 * challenge hash, the signature and the counter), records per user what the phone registered (a
 * Dereg request forgets it and lists the keys to delete) and answers Auth with a JWT whose payload
 * carries a tid; for a key registered with OTP_PUB_KEY, Reg and Auth answers also carry a token of
 * type "OTP" with the user's current OTP. It answers 1400 for a malformed request, 1401 for a
 * refused one and 1404 where the user is unknown or has no registration. UserCancel and the push
 * token registration (fcm/register/FIDO) are answered from the same records.
 */
class FidoServer {
    static final String AAID = "0043#0001";
    private static final long TIME_BASE = 946652400L;

    private static class Pending {
        String op;
        String userName;
        String challenge;
        String tid;
    }

    private static class Registration {
        /** Registered with an OTP key (OTP_PUB_KEY): its answers carry the user's OTP. */
        boolean biotp;
        String keyId;
        PublicKey key;
        long counter;
    }

    private final VendorData data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Pending> pending = new HashMap<>();
    private final Map<String, List<Registration>> registrations = new HashMap<>();

    FidoServer(VendorData data, HttpServer server) {
        this.data = data;
        server.createContext("/fido/rpserver/httpapi/FIDO/Get/forceDereg", e -> reply(e, request(e, true)));
        server.createContext("/fido/rpserver/httpapi/FIDO/Get", e -> reply(e, request(e, false)));
        server.createContext("/fido/rpserver/httpapi/FIDO/Send/", e -> reply(e, response(e)));
        server.createContext("/fido/rpserver/httpapi/FIDO/UserCancel", e -> reply(e, cancel(e)));
        server.createContext("/fido/fcm/register/FIDO", this::pushToken);
    }

    private static JsonObject status(int code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", code);
        return reply;
    }

    private static void reply(HttpExchange exchange, JsonObject body) throws IOException {
        VendorServer.send(exchange, 200, "application/fido+uaf", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The user of a "userId@customer" name, or null. */
    private VendorData.User user(String userName) {
        int at = userName == null ? -1 : userName.lastIndexOf('@');
        return at < 0 ? null : data.user(userName.substring(at + 1), userName.substring(0, at));
    }

    private synchronized JsonObject request(HttpExchange exchange, boolean registration) throws IOException {
        JsonObject context;
        String op;
        try {
            JsonObject body = JsonParser.parseString(new String(VendorServer.body(exchange), StandardCharsets.UTF_8)).getAsJsonObject();
            op = body.get("op").getAsString();
            context = JsonParser.parseString(body.get("context").getAsString()).getAsJsonObject();
        } catch (RuntimeException e) {
            return status(1400);
        }
        String userName = context.has("userName") ? context.get("userName").getAsString() : null;
        VendorData.User user = user(userName);
        if (user == null) {
            return status(1404);
        }
        if ("Dereg".equals(op)) {
            return deregistration(userName);
        }
        Pending request = new Pending();
        request.op = op;
        request.userName = userName;
        request.challenge = b64(bytes(32));
        request.tid = UUID.randomUUID().toString();
        JsonObject accepted = new JsonObject();
        JsonArray aaids = new JsonArray();
        aaids.add(AAID);
        accepted.add("aaid", aaids);
        if (registration && "Reg".equals(op)) {
            boolean otpOk = context.has("otp") && otpMatches(user, context.get("otp").getAsString());
            boolean issueCodeOk = context.has("issueCode") && user.passcode.equals(context.get("issueCode").getAsString());
            if (!otpOk && !issueCodeOk) {
                return status(1401);
            }
            registrations.remove(userName);
        } else if (!registration && "Auth".equals(op)) {
            List<Registration> keys = registrations.get(userName);
            if (keys == null || keys.isEmpty()) {
                return status(1404);
            }
            JsonArray keyIds = new JsonArray();
            for (Registration key : keys) {
                keyIds.add(key.keyId);
            }
            accepted.add("keyIDs", keyIds);
        } else {
            return status(1400);
        }
        String serverData = b64(bytes(16));
        pending.put(serverData, request);

        JsonObject header = header(op);
        header.addProperty("serverData", serverData);
        JsonObject uaf = new JsonObject();
        uaf.add("header", header);
        uaf.addProperty("challenge", request.challenge);
        if ("Reg".equals(op)) {
            uaf.addProperty("username", userName);
        }
        JsonArray set = new JsonArray();
        set.add(accepted);
        JsonArray sets = new JsonArray();
        sets.add(set);
        JsonObject policy = new JsonObject();
        policy.add("accepted", sets);
        uaf.add("policy", policy);
        return uafRequest(uaf);
    }

    /** A UAF operation header of UAF 1.0 for this server's application. */
    private static JsonObject header(String op) {
        JsonObject upv = new JsonObject();
        upv.addProperty("major", 1);
        upv.addProperty("minor", 0);
        JsonObject header = new JsonObject();
        header.add("upv", upv);
        header.addProperty("op", op);
        header.addProperty("appID", VendorServer.HOST + "/fido/facets");
        return header;
    }

    /** A 1200 answer whose uafRequest is the UAF message holding the one request. */
    private static JsonObject uafRequest(JsonObject request) {
        JsonArray message = new JsonArray();
        message.add(request);
        JsonObject uafMessage = new JsonObject();
        uafMessage.addProperty("uafProtocolMessage", message.toString());
        JsonObject reply = status(1200);
        reply.addProperty("uafRequest", uafMessage.toString());
        return reply;
    }

    /** Forgets the user's registrations and tells the phone which keys to delete. */
    private JsonObject deregistration(String userName) {
        List<Registration> keys = registrations.remove(userName);
        if (keys == null || keys.isEmpty()) {
            return status(1404);
        }
        JsonObject header = header("Dereg");
        JsonArray authenticators = new JsonArray();
        for (Registration key : keys) {
            JsonObject entry = new JsonObject();
            entry.addProperty("aaid", AAID);
            entry.addProperty("keyID", key.keyId);
            authenticators.add(entry);
        }
        JsonObject uaf = new JsonObject();
        uaf.add("header", header);
        uaf.add("authenticators", authenticators);
        return uafRequest(uaf);
    }

    private boolean otpMatches(VendorData.User user, String otp) {
        int step = user.cycle == 1 ? 30 : user.cycle == 2 ? 15 : 60;
        long counter = (System.currentTimeMillis() / 1000L - TIME_BASE) / step;
        for (long c = counter - 1; c <= counter + 1; c++) {
            if (hotp(user.seed, c, user.digits).equals(otp)) {
                return true;
            }
        }
        return false;
    }

    /** RFC 4226's HOTP. */
    static String hotp(String seedHex, long counter, int digits) {
        try {
            byte[] seed = new byte[seedHex.length() / 2];
            for (int i = 0; i < seed.length; i++) {
                seed[i] = (byte) Integer.parseInt(seedHex.substring(i * 2, i * 2 + 2), 16);
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(seed, "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(counter).array());
            int offset = hash[hash.length - 1] & 0x0F;
            int binary = (hash[offset] & 0x7F) << 24 | (hash[offset + 1] & 0xFF) << 16
                    | (hash[offset + 2] & 0xFF) << 8 | (hash[offset + 3] & 0xFF);
            String code = String.valueOf(binary % (int) Math.pow(10, digits));
            return "0".repeat(digits - code.length()) + code;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized JsonObject response(HttpExchange exchange) throws IOException {
        String op = exchange.getRequestURI().getPath().replaceAll(".*/", "");
        JsonObject response;
        Pending request;
        byte[] fcParams;
        Map<Integer, byte[]> items = new HashMap<>();
        byte[][] signed = new byte[2][];
        try {
            JsonObject body = JsonParser.parseString(new String(VendorServer.body(exchange), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject uafMessage = JsonParser.parseString(body.get("uafResponse").getAsString()).getAsJsonObject();
            response = JsonParser.parseString(uafMessage.get("uafProtocolMessage").getAsString())
                    .getAsJsonArray().get(0).getAsJsonObject();
            request = pending.remove(response.getAsJsonObject("header").get("serverData").getAsString());
            fcParams = response.get("fcParams").getAsString().getBytes(StandardCharsets.UTF_8);
            byte[] assertion = Base64.getUrlDecoder().decode(response.getAsJsonArray("assertions").get(0)
                    .getAsJsonObject().get("assertion").getAsString());
            parse(assertion, 0, assertion.length, items, signed);
        } catch (RuntimeException e) {
            return status(1400);
        }
        if (request == null || !request.op.equals(op)) {
            return status(1401);
        }
        try {
            JsonObject fc = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(fcParams), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            byte[] fcHash = MessageDigest.getInstance("SHA-256").digest(fcParams);
            if (!request.challenge.equals(fc.get("challenge").getAsString())
                    || !Arrays.equals(fcHash, items.get(0x2E0A))
                    || !AAID.equals(new String(items.get(0x2E0B), StandardCharsets.US_ASCII))) {
                return status(1401);
            }
            String keyId = b64(items.get(0x2E09));
            if ("Reg".equals(op)) {
                Registration registration = new Registration();
                registration.keyId = keyId;
                registration.key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(items.get(0x2E0C)));
                if (!verify(registration.key, signed[0], items.get(0x2E06))) {
                    return status(1401);
                }
                registration.biotp = hasExtension(response, "OTP_PUB_KEY");
                registrations.computeIfAbsent(request.userName, k -> new ArrayList<>()).add(registration);
                return registration.biotp ? withTokens(status(1200), request, user(request.userName)) : status(1200);
            }
            Registration registration = null;
            for (Registration candidate : registrations.getOrDefault(request.userName, new ArrayList<>())) {
                if (candidate.keyId.equals(keyId)) {
                    registration = candidate;
                }
            }
            if (registration == null) {
                return status(1404);
            }
            long counter = ByteBuffer.wrap(items.get(0x2E0D)).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xFFFFFFFFL;
            if (counter <= registration.counter || !verify(registration.key, signed[1], items.get(0x2E06))) {
                return status(1401);
            }
            registration.counter = counter;
            JsonObject reply = withTokens(status(1200), request, registration.biotp ? user(request.userName) : null);
            return reply;
        } catch (java.security.GeneralSecurityException | RuntimeException e) {
            return status(1400);
        }
    }

    private static boolean hasExtension(JsonObject response, String id) {
        JsonArray exts = response.getAsJsonObject("header").getAsJsonArray("exts");
        if (exts != null) {
            for (JsonElement ext : exts) {
                if (ext.isJsonObject() && id.equals(ext.getAsJsonObject().get("id").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Adds the JWT with the tid and, for an OTP user, a token with the user's current OTP. */
    private JsonObject withTokens(JsonObject reply, Pending request, VendorData.User otpUser) {
        JsonObject payload = new JsonObject();
        payload.addProperty("tid", request.tid);
        payload.addProperty("sub", request.userName);
        JsonObject token = new JsonObject();
        token.addProperty("type", "JWT");
        token.addProperty("value", b64("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".");
        JsonArray tokens = new JsonArray();
        tokens.add(token);
        if (otpUser != null) {
            int step = otpUser.cycle == 1 ? 30 : otpUser.cycle == 2 ? 15 : 60;
            JsonObject otp = new JsonObject();
            otp.addProperty("type", "OTP");
            otp.addProperty("value", hotp(otpUser.seed, (System.currentTimeMillis() / 1000L - TIME_BASE) / step, otpUser.digits));
            tokens.add(otp);
        }
        reply.add("additionalTokens", tokens);
        return reply;
    }

    /**
     * Reads the TLV items (2-byte little-endian tag and length); keeps the KRD (signed[0]) and
     * signed data (signed[1]) items whole, for their signatures.
     */
    private static void parse(byte[] tlv, int from, int to, Map<Integer, byte[]> items, byte[][] signed) {
        int pos = from;
        while (pos + 4 <= to) {
            int tag = (tlv[pos] & 0xFF) | (tlv[pos + 1] & 0xFF) << 8;
            int length = (tlv[pos + 2] & 0xFF) | (tlv[pos + 3] & 0xFF) << 8;
            int start = pos + 4;
            if (start + length > to) {
                throw new IllegalArgumentException("truncated TLV");
            }
            if (tag == 0x3E03 || tag == 0x3E04) {
                signed[tag == 0x3E03 ? 0 : 1] = Arrays.copyOfRange(tlv, pos, start + length);
            }
            if ((tag & 0x1000) != 0) {
                parse(tlv, start, start + length, items, signed);
            } else {
                items.put(tag, Arrays.copyOfRange(tlv, start, start + length));
            }
            pos = start + length;
        }
    }

    private static boolean verify(PublicKey key, byte[] data, byte[] signature) throws java.security.GeneralSecurityException {
        if (data == null || signature == null) {
            return false;
        }
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(key);
        verifier.update(data);
        return verifier.verify(signature);
    }

    private synchronized JsonObject cancel(HttpExchange exchange) throws IOException {
        try {
            JsonObject body = JsonParser.parseString(new String(VendorServer.body(exchange), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonElement userName = body.get("userName");
            return status(userName != null && user(userName.getAsString()) != null ? 1200 : 1404);
        } catch (RuntimeException e) {
            return status(1400);
        }
    }

    private synchronized void pushToken(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String userName;
        try {
            userName = new String(Base64.getUrlDecoder().decode(query.getOrDefault("userName", "")), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            userName = null;
        }
        boolean ok = userName != null && registrations.containsKey(userName) && query.containsKey("fcmTokenId");
        JsonObject reply = new JsonObject();
        reply.addProperty("returnCode", ok ? "0000" : "1001");
        reply.addProperty("msg", ok ? "registered" : "no FIDO registration");
        VendorServer.send(exchange, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private byte[] bytes(int count) {
        byte[] out = new byte[count];
        random.nextBytes(out);
        return out;
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
