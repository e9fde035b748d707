package com.solvovex.lonely.http.retrofit.response;

import com.solvovex.lonely.http.retrofit.response.base.BaseResponse;

public class BindPhoneResponse extends BaseResponse {
}
