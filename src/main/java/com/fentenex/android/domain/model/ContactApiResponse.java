package com.fentenex.android.domain.model;

/**
 * Reply to a support message; only the success flag and message of BaseResponse are read.
 */
public class ContactApiResponse extends BaseResponse {
}
