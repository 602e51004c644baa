package com.torlanex.jlongg.account.dialog.proCRUD;

import android.content.Context;
import android.view.View;

import com.torlanex.jlongg.main.util.CommonMethod;
import com.torlanex.jlongg.network.AccountApiService;
import com.torlanex.jlongg.network.HttpFactory;
import com.torlanex.library.core.http.ParamHashMap;

/**
 * A foreman creates a project with its group (班组); a group without a name is named after him.
 */
public class DialogGroupProjectCreateNew extends ProjectDialog {

    public DialogGroupProjectCreateNew(Context context, ProjectCRUDSuccessListener listener) {
        super(context, "新建班组", listener);
        groupName.setVisibility(View.VISIBLE);
    }

    @Override
    void onConfirm() {
        if (text(proName).isEmpty()) {
            CommonMethod.makeNoticeShort(getContext(), "请输入项目名称", false);
            return;
        }
        ParamHashMap map = new ParamHashMap();
        map.put("role", 2);
        map.put("pro_name", text(proName));
        map.put("group_name", text(groupName));
        request(HttpFactory.get().createApi(AccountApiService.class).createProject(map));
    }
}
