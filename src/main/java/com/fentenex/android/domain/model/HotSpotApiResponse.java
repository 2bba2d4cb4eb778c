/*
 * Jackson binds the JSON "data" object to a HotspotApiData; getData returns null when the key is
 * absent.
 */
package com.fentenex.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class HotSpotApiResponse extends BaseResponse {

    @JsonProperty("data")
    private HotspotApiData data;

    public HotspotApiData getData() {
        return data;
    }

    @Override
    public String toString() {
        return "HotSpotApiResponse{" +
                "data = '" + data + '\'' +
                '}';
    }
}
