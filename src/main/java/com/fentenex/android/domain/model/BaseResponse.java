package com.fentenex.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Fields every API reply carries: the success flag and the server's message. The response models
 * with a payload extend this class and add their own "data" field.
 */
public class BaseResponse {

    @JsonProperty("success")
    private boolean success;

    @JsonProperty("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "success=" + success +
                ", message='" + message + '\'' +
                '}';
    }
}
