/*
 * Works as a one-shot activity: onCreate hands the launch intent to handle, which sorts it by
 * UAFIntentType and parses the first request of the UAF message into mRequest. Dereg and policy
 * checks are answered at once. Otherwise, either at once or from onResultVerify after the
 * fingerprint, operate builds the final challenge parameters, calls register or authenticate and
 * wraps the TLV assertion in a response message. Every path ends in answer or finish, so the
 * activity never outlives one request. The static sRegisteredKeyId links a registration to the
 * completion status, which arrives in a later instance.
 */
package com.alnolia.fidocombo.fidoclient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alnolia.fido.uaf.application.GJson;
import com.alnolia.fido.uaf.application.UAFMessage;
import com.alnolia.fido.uaf.util.Base64Helper;
import com.alnolia.fidocombo.authenticator.common.asm.db.ASMDBHelper;
import com.alnolia.fidocombo.fidoclient.util.CustomLog;
import com.alnolia.fidocombo.lib_authwrapper.AuthWrapper;
import com.alnolia.fidocombo.lib_authwrapper.Auth_callback;
import com.alnolia.fidocombo.lib_authwrapper.util.AuthUtill;
import com.alnolia.otp.SecureProvider;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;

/**
 * The app's own FIDO UAF client and authenticator (AAID 0043#0001), launched by MiraeFIDO in
 * mode 3 for org.fidoalliance.intent.FIDO_OPERATION. It takes a UAF Reg or Auth request, verifies
 * the user with the fingerprint (AuthWrapper) unless the caller asks for a silent operation, and
 * answers with the UAF response: on Reg a new P-256 key, kept encrypted (SecureProvider) in the
 * ASM database, with a surrogate basic attestation; on Auth an assertion signed with the user's
 * key (SHA-256 with ECDSA, DER). Assertions are UAFV1TLV. A Dereg deletes the listed keys, a
 * CHECK_POLICY answers whether the policy accepts this authenticator. The completion status that
 * follows removes a registration that the server refused.
 */
public class FidoClientActivity extends Activity implements Auth_callback {
    /**
     * Written into every assertion's AAID item and used as the aaid column in every database call.
     */
    public static final String AAID = "0043#0001";

    /**
     * Sent in the errorCode extra; any value other than NO_ERROR makes the activity result
     * RESULT_CANCELED.
     */
    private static final short NO_ERROR = 0;
    private static final short USER_CANCELLED = 3;
    private static final short NO_SUITABLE_AUTHENTICATOR = 5;
    private static final short PROTOCOL_ERROR = 6;
    private static final short UNKNOWN = 255;

    /**
     * Tags with bit 0x1000 set (0x3E..) are containers that hold further items; the 0x2E.. tags
     * are leaves.
     */
    private static final int TAG_UAFV1_REG_ASSERTION = 0x3E01;
    private static final int TAG_UAFV1_AUTH_ASSERTION = 0x3E02;
    private static final int TAG_UAFV1_KRD = 0x3E03;
    private static final int TAG_UAFV1_SIGNED_DATA = 0x3E04;
    private static final int TAG_ATTESTATION_BASIC_SURROGATE = 0x3E08;
    private static final int TAG_SIGNATURE = 0x2E06;
    private static final int TAG_KEYID = 0x2E09;
    private static final int TAG_FINAL_CHALLENGE_HASH = 0x2E0A;
    private static final int TAG_AAID = 0x2E0B;
    private static final int TAG_PUB_KEY = 0x2E0C;
    private static final int TAG_COUNTERS = 0x2E0D;
    private static final int TAG_ASSERTION_INFO = 0x2E0E;
    private static final int TAG_AUTHENTICATOR_NONCE = 0x2E0F;
    private static final int TAG_TRANSACTION_CONTENT_HASH = 0x2E10;

    /**
     * Kept as a field because, when the fingerprint is used, operate runs later from
     * onResultVerify.
     */
    private JsonObject mRequest;
    /**
     * The raw JSON text of the channelBindings extra, or null when the extra is absent.
     */
    private String mChannelBindings;
    /** The key registered last, until the completion status for it arrives (a new instance). */
    private static String sRegisteredKeyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    private void handle(Intent intent) {
        String type = intent.getStringExtra("UAFIntentType");
        if ("UAF_OPERATION_COMPLETION_STATUS".equals(type)) {
            // A missing code reads as 0. Any code other than 1200, a missing one included, deletes
            // the key registered last. Example: Reg stores key K, then status 1400 deletes K,
            // while 1200 keeps it; the reference is cleared in both cases.
            short responseCode = intent.getShortExtra("responseCode", (short) 0);
            CustomLog.f("FIDO", "completion status " + responseCode);
            if (responseCode != 1200 && sRegisteredKeyId != null) {
                ASMDBHelper.getInstance(this).delete(AAID, sRegisteredKeyId);
            }
            sRegisteredKeyId = null;
            // No setResult here: a completion status returns no result intent.
            finish();
            return;
        }
        if (!"UAF_OPERATION".equals(type) && !"CHECK_POLICY".equals(type)) {
            // Types other than these are refused before the message is parsed.
            answer(PROTOCOL_ERROR, null);
            return;
        }
        try {
            // The message extra is a JSON envelope whose uafProtocolMessage is itself a JSON
            // array; only its first element is handled. A missing extra or malformed JSON throws
            // and ends in PROTOCOL_ERROR.
            String message = UAFMessage.fromJSON(intent.getStringExtra("message")).getUafProtocolMessage();
            mRequest = JsonParser.parseString(message).getAsJsonArray().get(0).getAsJsonObject();
            mChannelBindings = intent.getStringExtra("channelBindings");
        } catch (RuntimeException e) {
            answer(PROTOCOL_ERROR, null);
            return;
        }
        // Checked before the CHECK_POLICY and policy tests, so a Dereg runs for either intent type
        // and needs no policy.
        if ("Dereg".equals(mRequest.getAsJsonObject("header").get("op").getAsString())) {
            deregister();
            return;
        }
        if ("CHECK_POLICY".equals(type)) {
            // Answered without user verification and with no message, only the result type and the
            // code.
            answer("CHECK_POLICY_RESULT", accepts(mRequest) ? NO_ERROR : NO_SUITABLE_AUTHENTICATOR, null);
            return;
        }
        if (!accepts(mRequest)) {
            answer(NO_SUITABLE_AUTHENTICATOR, null);
            return;
        }
        // A silent request goes straight to operate; otherwise the fingerprint result comes back
        // through onResultVerify.
        if (intent.getBooleanExtra("isSilent", false)) {
            operate();
        } else {
            @SuppressWarnings("unchecked")
            HashMap<String, String> fingerMsg = (HashMap<String, String>) intent.getSerializableExtra("fingerMsg");
            AuthWrapper wrapper = new AuthWrapper(this, this, 0);
            wrapper.setUserVerificationType(AuthUtill.AUTH_FINGER, fingerMsg);
            // When the fingerprint can't be used, the answer is NO_SUITABLE_AUTHENTICATOR and the
            // user is never prompted.
            if (wrapper.checkAuthState() == AuthUtill.STATE_ABLE_USER) {
                wrapper.reqVerify();
            } else {
                answer(NO_SUITABLE_AUTHENTICATOR, null);
            }
        }
    }

    /** Deletes the listed keys of this authenticator; a Dereg has no response message. */
    private void deregister() {
        try {
            // Entries for other AAIDs are skipped, and an unknown keyID deletes nothing. A missing
            // aaid or keyID throws and gives PROTOCOL_ERROR, but deletions made before it remain.
            for (JsonElement authenticator : mRequest.getAsJsonArray("authenticators")) {
                JsonObject entry = authenticator.getAsJsonObject();
                if (AAID.equals(entry.get("aaid").getAsString())) {
                    ASMDBHelper.getInstance(this).delete(AAID, entry.get("keyID").getAsString());
                }
            }
            answer(NO_ERROR, null);
        } catch (RuntimeException e) {
            answer(PROTOCOL_ERROR, null);
        }
    }

    /** True when the policy accepts this authenticator's AAID. */
    private static boolean accepts(JsonObject request) {
        // The policy's accepted value is an array of criteria sets; one criteria whose aaid list
        // holds this AAID is enough. Criteria that carry no aaid list, such as those with only
        // keyIDs, never match.
        JsonObject policy = request.getAsJsonObject("policy");
        if (policy == null) {
            return false;
        }
        for (JsonElement set : policy.getAsJsonArray("accepted")) {
            for (JsonElement criteria : set.getAsJsonArray()) {
                JsonArray aaids = criteria.getAsJsonObject().getAsJsonArray("aaid");
                if (aaids != null && aaids.contains(new JsonPrimitive(AAID))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onResultRegister(boolean isSuccess, String errorMessage) {
        // Every registration callback is answered as USER_CANCELLED, whatever isSuccess says.
        answer(USER_CANCELLED, null);
    }

    @Override
    public void onResultVerify(int requestCode, boolean isSuccess, String errorMessage) {
        // A failed or cancelled verification is reported as USER_CANCELLED, and nothing is signed.
        if (isSuccess) {
            operate();
        } else {
            answer(USER_CANCELLED, null);
        }
    }

    private void operate() {
        try {
            JsonObject header = mRequest.getAsJsonObject("header");
            String op = header.get("op").getAsString();
            // fcParams travels in the response, and its SHA-256 over the UTF-8 bytes goes into the
            // assertion, so the server can hash the exact string it receives and compare the two.
            String fcParams = finalChallengeParams(header, mRequest.get("challenge").getAsString());
            JsonObject response = new JsonObject();
            // The request header is echoed unchanged, so op, appID and serverData go back as they
            // came.
            response.add("header", header);
            response.addProperty("fcParams", fcParams);
            byte[] fcHash = MessageDigest.getInstance("SHA-256").digest(fcParams.getBytes(StandardCharsets.UTF_8));
            String assertion;
            if ("Reg".equals(op)) {
                // A missing username makes get return null; the NullPointerException ends in
                // UNKNOWN through the catch.
                assertion = register(mRequest.get("username").getAsString(), fcHash);
            } else if ("Auth".equals(op)) {
                assertion = authenticate(fcHash);
                // null means no keyID named in the policy has a stored key.
                if (assertion == null) {
                    answer(NO_SUITABLE_AUTHENTICATOR, null);
                    return;
                }
            } else {
                answer(PROTOCOL_ERROR, null);
                return;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("assertionScheme", "UAFV1TLV");
            entry.addProperty("assertion", assertion);
            JsonArray assertions = new JsonArray();
            assertions.add(entry);
            response.add("assertions", assertions);
            JsonArray message = new JsonArray();
            message.add(response);
            // The response array goes back in the same envelope the request came in.
            UAFMessage uafMessage = new UAFMessage();
            uafMessage.setUafProtocolMessage(message.toString());
            answer(NO_ERROR, uafMessage.toJSON());
        } catch (GeneralSecurityException | RuntimeException e) {
            // Any crypto, database or JSON failure in either operation ends as UNKNOWN (255).
            CustomLog.e("FIDO", "operation failed: " + e);
            answer(UNKNOWN, null);
        }
    }

    private String finalChallengeParams(JsonObject header, String challenge) {
        JsonObject fc = new JsonObject();
        // appID becomes an empty string when the header lacks it, and channelBinding becomes an
        // empty object when no bindings were given.
        fc.addProperty("appID", header.has("appID") ? header.get("appID").getAsString() : "");
        fc.addProperty("challenge", challenge);
        fc.addProperty("facetID", "android:apk-key-hash:" + getPackageName());
        fc.add("channelBinding", mChannelBindings == null ? new JsonObject() : JsonParser.parseString(mChannelBindings));
        // The JSON text is encoded, not re-serialized later, so the hash in the assertion matches
        // these bytes exactly.
        return Base64Helper.encode(GJson.gson.toJson(fc).getBytes(StandardCharsets.UTF_8));
    }

    private String register(String userName, byte[] fcHash) throws GeneralSecurityException {
        // A software P-256 key pair; the key ID is 32 random bytes, which is 43 characters of
        // unpadded Base64 text.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = generator.generateKeyPair();
        byte[] keyId = new byte[32];
        new SecureRandom().nextBytes(keyId);
        String keyIdText = Base64Helper.encode(keyId);
        // The PKCS#8 encoding is encrypted before storage; a null result is turned into an
        // exception and ends in UNKNOWN.
        byte[] stored = SecureProvider.encrypt(this, pair.getPrivate().getEncoded());
        if (stored == null) {
            throw new GeneralSecurityException("the key can't be kept");
        }
        // The row is stored before the assertion is built, and sRegisteredKeyId is set so that a
        // refused completion status deletes it again.
        ASMDBHelper.getInstance(this).insert(AAID, keyIdText, userName, stored);
        sRegisteredKeyId = keyIdText;

        ByteArrayOutputStream krd = new ByteArrayOutputStream();
        tlv(krd, TAG_AAID, AAID.getBytes(StandardCharsets.US_ASCII));
        // Authenticator version 1, user verified, ECDSA SHA-256 DER signatures, X9.62 DER key.
        tlv(krd, TAG_ASSERTION_INFO, new byte[]{1, 0, 1, 2, 0, 1, 1});
        // The KRD items follow a fixed order: AAID, assertion info, challenge hash, key ID,
        // counters, public key.
        tlv(krd, TAG_FINAL_CHALLENGE_HASH, fcHash);
        tlv(krd, TAG_KEYID, keyId);
        // Eight zero bytes: the signature counter and the registration counter, four bytes each,
        // both starting at 0.
        tlv(krd, TAG_COUNTERS, new byte[8]);
        // getEncoded yields the DER SubjectPublicKeyInfo form of the EC public key.
        tlv(krd, TAG_PUB_KEY, pair.getPublic().getEncoded());
        // The KRD is wrapped first, so the signature covers its tag and length header as well as
        // its items.
        byte[] krdTlv = wrap(TAG_UAFV1_KRD, krd.toByteArray());

        ByteArrayOutputStream attestation = new ByteArrayOutputStream();
        // The surrogate attestation is signed with the new private key itself; no separate
        // attestation key is involved.
        tlv(attestation, TAG_SIGNATURE, sign(pair.getPrivate(), krdTlv));
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(krdTlv, 0, krdTlv.length);
        tlv(body, TAG_ATTESTATION_BASIC_SURROGATE, attestation.toByteArray());
        // The outer registration container holds the KRD item followed by the attestation item.
        return Base64Helper.encode(wrap(TAG_UAFV1_REG_ASSERTION, body.toByteArray()));
    }

    /** Signs with the first key that the policy names and this authenticator holds, or null. */
    private String authenticate(byte[] fcHash) throws GeneralSecurityException {
        ASMDBHelper db = ASMDBHelper.getInstance(this);
        String keyIdText = null;
        // Scans each criteria of each accepted set in order. The first listed keyID with a stored
        // key wins, and after that the null check short-circuits, so no further database lookups
        // happen. accepts has already confirmed the policy exists.
        for (JsonElement set : mRequest.getAsJsonObject("policy").getAsJsonArray("accepted")) {
            for (JsonElement criteria : set.getAsJsonArray()) {
                JsonArray keyIds = criteria.getAsJsonObject().getAsJsonArray("keyIDs");
                if (keyIds != null) {
                    for (JsonElement id : keyIds) {
                        if (keyIdText == null && db.getKey(AAID, id.getAsString()) != null) {
                            keyIdText = id.getAsString();
                        }
                    }
                }
            }
        }
        if (keyIdText == null) {
            return null;
        }
        // The key is read again by the chosen ID; a failed decryption becomes an exception and
        // ends in UNKNOWN.
        byte[] pkcs8 = SecureProvider.decrypt(this, db.getKey(AAID, keyIdText));
        if (pkcs8 == null) {
            throw new GeneralSecurityException("the key can't be read");
        }
        PrivateKey key = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(pkcs8));
        // The counter rises before signing, so a later failure still uses up a count; the third
        // signature with a key reports 3.
        int count = db.nextSignCount(AAID, keyIdText);
        byte[] nonce = new byte[8];
        new SecureRandom().nextBytes(nonce);

        ByteArrayOutputStream signed = new ByteArrayOutputStream();
        tlv(signed, TAG_AAID, AAID.getBytes(StandardCharsets.US_ASCII));
        // The first five bytes of the registration's assertion info, without the public key
        // format, which signed data does not carry.
        tlv(signed, TAG_ASSERTION_INFO, new byte[]{1, 0, 1, 2, 0});
        tlv(signed, TAG_AUTHENTICATOR_NONCE, nonce);
        tlv(signed, TAG_FINAL_CHALLENGE_HASH, fcHash);
        // A zero-length item: only its 4-byte tag and length header is written.
        tlv(signed, TAG_TRANSACTION_CONTENT_HASH, new byte[0]);
        // The stored text is decoded back to the raw 32 bytes, so the key ID bytes match those
        // given at registration.
        tlv(signed, TAG_KEYID, Base64Helper.decode(keyIdText));
        // Four bytes, little-endian; for example 258 is written as 02 01 00 00.
        tlv(signed, TAG_COUNTERS, new byte[]{(byte) count, (byte) (count >> 8), (byte) (count >> 16), (byte) (count >> 24)});
        byte[] signedTlv = wrap(TAG_UAFV1_SIGNED_DATA, signed.toByteArray());

        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(signedTlv, 0, signedTlv.length);
        // The signature covers the whole signed-data item, header included.
        tlv(body, TAG_SIGNATURE, sign(key, signedTlv));
        return Base64Helper.encode(wrap(TAG_UAFV1_AUTH_ASSERTION, body.toByteArray()));
    }

    private static byte[] sign(PrivateKey key, byte[] data) throws GeneralSecurityException {
        // SHA256withECDSA returns a DER-encoded signature whose length varies from one signature
        // to the next.
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(key);
        signature.update(data);
        return signature.sign();
    }

    /**
     * A container is a single item whose value is the concatenation of its inner items.
     */
    private static byte[] wrap(int tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        tlv(out, tag, value);
        return out.toByteArray();
    }

    /** A TLV item: 2-byte tag and 2-byte length, both little-endian, then the value. */
    private static void tlv(ByteArrayOutputStream out, int tag, byte[] value) {
        // The tag and the length are written low byte first; for example the 9-byte AAID under tag
        // 0x2E0B starts 0B 2E 09 00. Only the low 16 bits of the length are written, so a value
        // must stay within 65535 bytes.
        out.write(tag & 0xFF);
        out.write(tag >> 8 & 0xFF);
        out.write(value.length & 0xFF);
        out.write(value.length >> 8 & 0xFF);
        out.write(value, 0, value.length);
    }

    private void answer(short errorCode, String message) {
        // Every answer except the policy check uses UAF_OPERATION_RESULT.
        answer("UAF_OPERATION_RESULT", errorCode, message);
    }

    /** Returns the result as RPUAFTypeOperation reads it: type, error code, message, component. */
    private void answer(String resultType, short errorCode, String message) {
        Intent result = new Intent();
        result.putExtra("UAFIntentType", resultType);
        result.putExtra("errorCode", errorCode);
        // Flattened as package/class, the form that ComponentName.unflattenFromString reads back.
        result.putExtra("componentName", getComponentName().flattenToString());
        if (message != null) {
            result.putExtra("message", message);
        }
        // The result is set before finish, so the caller receives it when the activity closes.
        setResult(errorCode == NO_ERROR ? RESULT_OK : RESULT_CANCELED, result);
        finish();
    }
}
