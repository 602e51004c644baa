/*
 * JS bridge handler run after the H5 page finishes the user's profile. It parses the JSON data
 * into a LoginStatu and stores the info state plus the nickname, real name and head picture in the
 * "jlongg" preferences. It then refreshes login data, renames the current user's address-book
 * entry, and sends local broadcasts so other screens reload. The callback function is never
 * invoked, so the page gets no reply.
 */
package com.torlanex.jlongg.account.ui.activity;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.hcs.uclient.utils.SPUtils;
import com.torlanex.jlongg.db.datacenter.dataoperations.DBFactory;
import com.torlanex.jlongg.main.application.UclientApplication;
import com.torlanex.jlongg.main.bean.LoginStatu;
import com.torlanex.jlongg.main.util.Constance;
import com.torlanex.jlongg.main.util.DataUtil;
import com.torlanex.jlongg.x5webview.jsbridge.BridgeHandler;
import com.torlanex.jlongg.x5webview.jsbridge.CallBackFunction;
import com.torlanex.library.base.utils.LUtils;

class PersonInfoBridgeHandler implements BridgeHandler {
    final WebViewForX5Activity activity;

    PersonInfoBridgeHandler(final WebViewForX5Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handler(final String data, final CallBackFunction function) {
        // H5补充完个人信息后更新本地资料  status = 121
        LoginStatu status = new Gson().fromJson(data, LoginStatu.class);
        SPUtils.put(activity, Constance.enum_parameter.IS_INFO.toString(), 121, "jlongg");
        // data must be a JSON object carrying the LoginStatu fields; these getters read straight
        // from the parsed result.
        SPUtils.put(activity, "NICKNAME", status.getNickname(), "jlongg");//昵称
        SPUtils.put(activity, "USERNAME", status.getReal_name(), "jlongg");//真实姓名
        SPUtils.put(activity, "HEAD_IMAGE", status.getHead_pic(), "jlongg");//头像
        DataUtil.UpdateLoginver(activity);
        LUtils.e("----------upInfoState------------:" + data);
        //修改通讯录
        DBFactory.getAddressDbHelper().modifyAddrName(null, UclientApplication.getUid(), status.getReal_name(), status.getHead_pic());

        // 发送广播
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("MODIFT_PERSON_INFO"));
        // There are three separate broadcasts, one per action string, because each receiver
        // filters on its own action.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("flush_account"));
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("flush_find_worker"));

    }
}
