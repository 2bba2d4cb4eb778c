/*
 * Jackson binds the JSON "data" array to a list of NearbyPlacesData. getData returns null when the
 * key is absent, and toString prints only that list.
 */
package com.fentenex.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class NearbyPlacesApiResponse extends BaseResponse {

    @JsonProperty("data")
    private List<NearbyPlacesData> data;

    public List<NearbyPlacesData> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "NearbyPlacesApiResponse{" +
                "data = '" + data + '\'' +
                '}';
    }
}
