/*
 * The edit dialog for an existing project. Its fields start with the project's current names, and
 * confirming sends the project id with the new names to the update request.
 */
package com.torlanex.jlongg.account.dialog.proCRUD;

import android.content.Context;
import android.view.View;

import com.torlanex.jlongg.db.datacenter.entity.ProList;
import com.torlanex.jlongg.network.AccountApiService;
import com.torlanex.jlongg.network.HttpFactory;
import com.torlanex.library.core.http.ParamHashMap;

/**
 * Renames a project and its group.
 */
public class DialogUpdatePro extends ProjectDialog {
    /**
     * Only its id is read on confirm; its names just fill the fields.
     */
    private final ProList pro;

    public DialogUpdatePro(Context context, ProList pro, ProjectCRUDSuccessListener listener) {
        super(context, "修改项目", listener);
        this.pro = pro;
        proName.setText(pro.getPro_name());
        groupName.setText(pro.getGroup_name());
        groupName.setVisibility(View.VISIBLE);
    }

    @Override
    void onConfirm() {
        String name = requireProName();
        if (name == null) {
            return;
        }
        ParamHashMap map = new ParamHashMap();
        map.put("pro_id", pro.getPro_id());
        map.put("pro_name", name);
        // Sent trimmed even when empty, so clearing the field sends an empty group name.
        map.put("group_name", text(groupName));
        request(HttpFactory.get().createApi(AccountApiService.class).updateProject(map));
    }
}
