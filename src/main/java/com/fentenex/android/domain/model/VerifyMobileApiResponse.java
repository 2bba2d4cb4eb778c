/*
 * Adds the response's "data" JSON object, mapped to VerifyData, on top of whatever BaseResponse
 * already maps.
 */
package com.fentenex.android.domain.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VerifyMobileApiResponse extends BaseResponse {

	@JsonProperty("data")
	private VerifyData data;

	public VerifyData getData() {
		return data;
	}

	public void setData(VerifyData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "VerifyMobileApiResponse{" +
				", data=" + data +
				'}';
	}
}
