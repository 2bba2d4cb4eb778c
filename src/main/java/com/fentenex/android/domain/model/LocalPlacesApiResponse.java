/*
 * Jackson binds the JSON "data" array to a list of LocalPlacesData. getData returns null when the
 * key is absent, and toString prints only that list.
 */
package com.fentenex.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class LocalPlacesApiResponse extends BaseResponse {

    @JsonProperty("data")
    private List<LocalPlacesData> data;

    public List<LocalPlacesData> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "LocalPlacesApiResponse{" +
                "data = '" + data + '\'' +
                '}';
    }
}
