package com.fentenex.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Reply to a premium subscription; "data" holds the updated user under "user_data".
 */
public class SubscribeToPremiumApiResponse extends BaseResponse {

    @JsonProperty("data")
    private SubscribeToPremiumData data;

    /**
     * Returns null when the payload has no "data".
     */
    public UserData getUserData() {
        return data != null ? data.getUserData() : null;
    }

    @Override
    public String toString() {
        return "SubscribeToPremiumApiResponse{" +
                "data=" + data +
                '}';
    }
}
