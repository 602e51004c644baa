/*
 * Declares the older-layer account endpoints for Retrofit. Each method POSTs a form-encoded body
 * to its path and yields an Observable of BaseResponse whose result holds the decoded data.
 * Instances come from HttpFactory.createApi, whose base URL the relative paths join. ParamHashMap
 * methods send each entry as one form field, and Retrofit rejects a null key or value with an
 * IllegalArgumentException.
 */
package com.torlanex.jlongg.network;

import com.torlanex.jlongg.db.datacenter.entity.ProList;
import com.torlanex.jlongg.main.bean.GroupManager;
import com.torlanex.library.core.base.BaseResponse;
import com.torlanex.library.core.http.ParamHashMap;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 账本api (older layer, made by HttpFactory)
 */
public interface AccountApiService {
    String CREATE_PROJECT = "project/create-project";
    String GET_PROJECT_LIST = "project/get-project-list";
    String UPDATE_PROJECT = "project/update-project";
    String DELETE_PROJECT = "project/delete-project";
    String GET_GROUP_INFO = "group/get-group-info";

    /**
     * 创建项目
     * @param map role 当前角色；auto_create = 1 自动创建的默认项目
     */
    @FormUrlEncoded
    @POST(CREATE_PROJECT)
    Observable<BaseResponse<ProList>> createProject(@FieldMap ParamHashMap map);

    /**
     * 项目列表：the user's projects of the role in the month (date yyyyMM)
     */
    @FormUrlEncoded
    @POST(GET_PROJECT_LIST)
    Observable<BaseResponse<List<ProList>>> getProjectList(@Field("role") int role, @Field("date") String date);

    /**
     * 修改项目 (pro_id, pro_name, group_name)
     */
    @FormUrlEncoded
    @POST(UPDATE_PROJECT)
    Observable<BaseResponse<ProList>> updateProject(@FieldMap ParamHashMap map);

    /**
     * 删除项目：the project leaves the user's list from the month end_time (yyyyMM) on
     */
    @FormUrlEncoded
    @POST(DELETE_PROJECT)
    Observable<BaseResponse<ProList>> deleteProject(@Field("pro_id") String proId, @Field("end_time") int endTime);

    /**
     * 班组信息及成员
     */
    @FormUrlEncoded
    @POST(GET_GROUP_INFO)
    Observable<BaseResponse<GroupManager>> getGroupInfo(@Field("group_id") String groupId, @Field("class_type") String classType);
}
