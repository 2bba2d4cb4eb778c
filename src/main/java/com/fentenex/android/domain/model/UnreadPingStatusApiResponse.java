/*
 * Reads the JSON "data" key of an API reply as a single int ping id. If data is absent, the id
 * stays 0 while BaseResponse maps its own fields.
 */
package com.fentenex.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UnreadPingStatusApiResponse extends BaseResponse {


    @JsonProperty("data")
    private int pingId;

    public int getPingId() {
        return pingId;
    }

    @Override
    public String toString() {
        return "PingApiResponse{" +
                "pingData=" + pingId +
                '}';
    }
}
