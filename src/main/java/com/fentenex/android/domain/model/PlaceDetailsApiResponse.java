/*
 * Maps an API reply whose "data" key holds one HotSpotPlace. It does not extend BaseResponse, so
 * data is its only mapped field.
 */
package com.fentenex.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PlaceDetailsApiResponse {

    @JsonProperty("data")
    private HotSpotPlace data;

    public HotSpotPlace getData() {
        return data;
    }

    @Override
    public String toString() {
        return "PlaceDetailsApiResponse{" +
                "data = '" + data + '\'' +
                "}";
    }
}
