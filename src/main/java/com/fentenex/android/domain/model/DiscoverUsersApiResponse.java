/*
 * Jackson binds the JSON "data" array to a list of UserData.
 */
package com.fentenex.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class DiscoverUsersApiResponse extends BaseResponse {

    @JsonProperty("data")
    private List<UserData> discoveredUserList;

    public DiscoverUsersApiResponse() {
        // Starts as an empty list, so the getter is non-null when "data" is absent. An explicit
        // JSON null still replaces it with null.
        discoveredUserList = new ArrayList<>();
    }

    public List<UserData> getDiscoveredUserList() {
        return discoveredUserList;
    }

    @Override
    public String toString() {
        return "DiscoverUsersApiResponse{" +
                "discoveredUserList=" + discoveredUserList +
                '}';
    }
}
