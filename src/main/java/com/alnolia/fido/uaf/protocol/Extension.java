package com.alnolia.fido.uaf.protocol;

import com.alnolia.fido.uaf.util.Base64Helper;

/**
 * A UAF extension: an id, its data (Base64 URL-safe) and whether an unknown one is refused.
 */
public class Extension {
    private String id;
    private String data;
    private boolean fail_if_unknown;

    public void setId(String id) {
        this.id = id;
    }

    public void setData(byte[] data) {
        this.data = Base64Helper.encode(data);
    }

    public void setFail_if_unknown(boolean failIfUnknown) {
        this.fail_if_unknown = failIfUnknown;
    }
}
