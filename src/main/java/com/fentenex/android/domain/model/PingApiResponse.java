/*
 * Maps the ping object under the JSON "data" key of an API reply, alongside whatever fields
 * BaseResponse maps.
 */
package com.fentenex.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PingApiResponse extends BaseResponse {


    @JsonProperty("data")
    private PingData pingData;

    public PingData getPingData() {
        return pingData;
    }

    @Override
    public String toString() {
        return "PingApiResponse{" +
                "pingData=" + pingData +
                '}';
    }
}
