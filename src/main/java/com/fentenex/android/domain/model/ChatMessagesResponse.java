package com.fentenex.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Response wrapper whose "data" array holds chat messages; null when the payload omits it.
 */
public class ChatMessagesResponse extends BaseResponse {

    @JsonProperty("data")
    private List<ChatData> data;

    public List<ChatData> getData() {
        return data;
    }


    @Override
    public String toString() {
        return "ChatMessagesResponse{" +
                "data = '" + data + '\'' +
                '}';
    }
}
