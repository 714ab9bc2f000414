/*
 * Gson target for the update notice: four strings filled from the JSON keys version, url, content
 * and type, and read-only once parsed.
 */
package com.pridarix.lg.data.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An update notice from the remote configuration. Type "F" marks a forced update.
 */
public final class UpdateNotice implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Any key absent from the JSON leaves its field null.
     */
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("type")
    @Expose
    private String type;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        // Returned raw; any value other than "F", null included, does not mark a forced update.
        return type;
    }
}
