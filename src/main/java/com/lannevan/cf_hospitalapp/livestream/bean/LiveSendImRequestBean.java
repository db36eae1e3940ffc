/*
 * The request body for sending an instant message from a live stream. Gson serializes the public
 * fields under their annotated names, and the nested Receivers type gives each recipient's id and
 * platform. Message files and recipients are lists, so a single request can address several
 * receivers.
 */
package com.lannevan.cf_hospitalapp.livestream.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiveSendImRequestBean implements Serializable {
    /**
     * The type is a boxed Integer, so it stays null when unset, and by default Gson leaves null
     * fields out of the serialized JSON.
     */
    @SerializedName("type")
    public Integer type;

    @SerializedName("content")
    public String content;

    @SerializedName("senderType")
    public String senderType;

    @SerializedName("receiverType")
    public String receiverType;

    @SerializedName("files")
    public List<String> files;

    @SerializedName("receivers")
    public List<Receivers> receivers;

    @SerializedName("sourceId")
    public String sourceId;

    @SerializedName("sourceType")
    public String sourceType;

    public static class Receivers implements Serializable {
        @SerializedName("receiverId")
        public String receiverId;

        @SerializedName("platform")
        public String platform;
    }
}
