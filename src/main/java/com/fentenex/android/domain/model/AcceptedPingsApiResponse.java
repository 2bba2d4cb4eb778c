/*
 * Jackson binds the JSON "data" array to a list of PingData alongside whatever BaseResponse holds;
 * getData returns null when the key is absent.
 */
package com.fentenex.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class AcceptedPingsApiResponse extends BaseResponse {

    @JsonProperty("data")
    private List<PingData> data;

    public List<PingData> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AcceptedPingsApiResponse{" +
                "data = '" + data + '\'' +
                '}';
    }
}
