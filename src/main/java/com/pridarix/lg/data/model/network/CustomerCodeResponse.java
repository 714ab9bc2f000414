/*
 * Gson-mapped reply to the customer-code lookup in NetworkService. It carries a return code, image
 * source, server ip and port, name, service type, and push and FIDO URLs, all kept as strings.
 */
package com.pridarix.lg.data.model.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class CustomerCodeResponse implements Serializable {
    /**
     * A fixed id keeps Java-serialized copies readable after compatible field changes; change it
     * only when old copies should be rejected.
     */
    private static final long serialVersionUID = 1L;

    /**
     * SerializedName binds the lowercase JSON keys to these fields; Expose only matters if the
     * Gson instance excludes fields lacking it.
     */
    @SerializedName("retcode")
    @Expose
    private String retCode;
    @SerializedName("imgsrc")
    @Expose
    private String imgSrc;
    /**
     * Port arrives as a string, so callers parse it before using it as a number.
     */
    @SerializedName("port")
    @Expose
    private String port;
    @SerializedName("ip")
    @Expose
    private String ip;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("svctype")
    @Expose
    private String svcType;
    @SerializedName("pushurl")
    @Expose
    private String pushUrl;
    @SerializedName("fidourl")
    @Expose
    private String fidoUrl;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSvcType() {
        return svcType;
    }

    public void setSvcType(String svcType) {
        this.svcType = svcType;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getFidoUrl() {
        return fidoUrl;
    }

    public void setFidoUrl(String fidoUrl) {
        this.fidoUrl = fidoUrl;
    }

    @Override
    public String toString() {
        // Each field goes on its own line in key:[value] form, and a missing value prints as null.
        return String.format("retcode:[%s]\nimgsrc:[%s]\nport:[%s]\nip:[%s]\nname:[%s]\nsvctype:[%s]\npushurl:[%s]\nfidourl:[%s]",
                this.retCode, this.imgSrc, this.port, this.ip, this.name, this.svcType, this.pushUrl, this.fidoUrl);
    }

}
