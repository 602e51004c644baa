/*
 * A confirmation dialog that deletes one project from a given month on. The constructor builds the
 * message, and confirming sends the delete request through ProjectDialog.request.
 */
package com.torlanex.jlongg.account.dialog.proCRUD;

import android.content.Context;

import com.torlanex.jlongg.db.datacenter.entity.ProList;
import com.torlanex.jlongg.network.AccountApiService;
import com.torlanex.jlongg.network.HttpFactory;

/**
 * Deletes a project from the user's list from the month endTime (yyyyMM) on. Type 1: one of
 * several projects; type 3: the last one.
 */
public class DialogDeleteProject extends ProjectDialog {
    private final int endTime;
    private final ProList pro;

    public DialogDeleteProject(Context context, int type, int endTime, ProList pro, ProjectCRUDSuccessListener listener) {
        super(context, "删除项目", listener);
        this.endTime = endTime;
        this.pro = pro;
        // endTime is yyyyMM, so division and remainder split it: 202403 gives 2024 and 3, shown as
        // 2024年3月 with no leading zero.
        String month = endTime / 100 + "年" + endTime % 100 + "月";
        // Only type 3 gets the last-project warning; any other type gets the general message.
        showMessage(type == 3
                ? "「" + pro.getPro_name() + "」是你最后一个项目，删除后从" + month + "起没有项目，需新建项目才能记工。确定删除吗？"
                : "删除后「" + pro.getPro_name() + "」从" + month + "起不再显示在项目列表中。确定删除吗？");
    }

    @Override
    void onConfirm() {
        request(HttpFactory.get().createApi(AccountApiService.class).deleteProject(pro.getPro_id(), endTime));
    }
}
