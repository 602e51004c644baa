package com.torlanex.jlongg.network;

import com.torlanex.jlongg.db.datacenter.entity.ProList;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.http.ParamHashMap;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 账本api (older layer, made by HttpFactory)
 */
public interface AccountApiService {
    String CREATE_PROJECT = "project/create-project";

    /**
     * 创建项目
     * @param map role 当前角色；auto_create = 1 自动创建的默认项目
     */
    @FormUrlEncoded
    @POST(CREATE_PROJECT)
    Observable<BaseResponse<ProList>> createProject(@FieldMap ParamHashMap map);
}
