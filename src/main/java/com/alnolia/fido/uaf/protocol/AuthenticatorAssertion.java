package com.alnolia.fido.uaf.protocol;

import com.alnolia.fido.uaf.util.Base64Helper;

import java.nio.charset.StandardCharsets;

/**
 * An authenticator's assertion in a UAF response: the scheme ("UAFV1TLV") and the assertion, its
 * TLV bytes in Base64 URL-safe. parseTLV reads the AAID and the key ID out of it. A TLV item is a
 * 2-byte tag and a 2-byte length, both little-endian; tags with bit 0x1000 hold further items.
 */
abstract class AuthenticatorAssertion {
    static final int TAG_KEYID = 0x2E09;
    static final int TAG_AAID = 0x2E0B;

    public String assertionScheme;
    public String assertion;
    private transient String aaid;
    private transient String keyID;

    public boolean parseTLV() {
        aaid = null;
        keyID = null;
        try {
            byte[] tlv = Base64Helper.decode(assertion);
            return parse(tlv, 0, tlv.length) && aaid != null && keyID != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private boolean parse(byte[] tlv, int from, int to) {
        int pos = from;
        while (pos < to) {
            if (pos + 4 > to) {
                return false;
            }
            int tag = (tlv[pos] & 0xFF) | (tlv[pos + 1] & 0xFF) << 8;
            int length = (tlv[pos + 2] & 0xFF) | (tlv[pos + 3] & 0xFF) << 8;
            int start = pos + 4;
            if (start + length > to) {
                return false;
            }
            if ((tag & 0x1000) != 0) {
                if (!parse(tlv, start, start + length)) {
                    return false;
                }
            } else if (tag == TAG_AAID) {
                aaid = new String(tlv, start, length, StandardCharsets.US_ASCII);
            } else if (tag == TAG_KEYID) {
                byte[] id = new byte[length];
                System.arraycopy(tlv, start, id, 0, length);
                keyID = Base64Helper.encode(id);
            }
            pos = start + length;
        }
        return true;
    }

    public String getAAID() {
        return aaid;
    }

    /** The key ID in Base64 URL-safe, as UAF writes key IDs. */
    public String getKeyID() {
        return keyID;
    }
}
