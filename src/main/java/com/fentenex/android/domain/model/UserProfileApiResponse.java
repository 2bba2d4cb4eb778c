package com.fentenex.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Wraps the user profile found under the response's "data" key; null when "data" is absent.
 */
public class UserProfileApiResponse extends BaseResponse {

    @JsonProperty("data")
    private UserData user;

    public UserData getUser() {
        return user;
    }

    @Override
    public String toString() {
        return "UserProfileApiResponse{" +
                "user=" + user +
                '}';
    }
}
