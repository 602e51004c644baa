/*
 * Fetches a group's info through an AccountApiService made by HttpFactory. The request runs on io
 * and its result comes on the main thread, and the BaseResponse is mapped onto
 * CommonRequestCallBack.
 */
package com.torlanex.jlongg.main.util.request;

import android.content.Context;

import com.lidroid.xutils.exception.HttpException;
import com.torlanex.jlongg.network.AccountApiService;
import com.torlanex.jlongg.network.HttpFactory;
import com.torlanex.library.core.common.Transformer;

/**
 * Requests about groups (班组).
 */
public class GroupHttpRequest {

    /** The group's info and members (a GroupManager) to callBack, on the main thread. */
    public static void getGroupInfo(Context context, String groupId, String classType,
                                    CommonHttpRequest.CommonRequestCallBack<Object> callBack) {
        HttpFactory.get().createApi(AccountApiService.class).getGroupInfo(groupId, classType)
                .compose(Transformer.schedulersMain())
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        callBack.onSuccess(response.getResult());
                    } else {
                        // Code 200 marks an answer that arrived but was no success. Errors below
                        // get the status of a retrofit2.HttpException, or 0 for others such as
                        // network faults.
                        callBack.onFailure(new HttpException(200, response.getMsg()), response.getMsg());
                    }
                }, e -> callBack.onFailure(new HttpException(e instanceof retrofit2.HttpException
                        ? ((retrofit2.HttpException) e).code() : 0, e.getMessage()), e.getMessage()));
    }
}
