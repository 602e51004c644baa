/*
 * The foreman's create dialog shows the group name field. On confirm it sends role 2 with the
 * typed project and group names to the create request.
 */
package com.torlanex.jlongg.account.dialog.proCRUD;

import android.content.Context;
import android.view.View;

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
        String name = requireProName();
        // Stops here when the project name is blank; requireProName has already told the user.
        if (name == null) {
            return;
        }
        ParamHashMap map = new ParamHashMap();
        map.put("role", 2);
        map.put("pro_name", name);
        // The group name is trimmed and may be empty: unlike the project name, a blank group name
        // is sent as it is.
        map.put("group_name", text(groupName));
        request(HttpFactory.get().createApi(AccountApiService.class).createProject(map));
    }
}
