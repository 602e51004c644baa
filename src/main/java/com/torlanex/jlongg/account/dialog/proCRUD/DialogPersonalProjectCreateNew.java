/*
 * The worker's create dialog. The constructor copies the given default templates, and confirming
 * sends role 1, the typed name and those templates as JSON to the create request.
 */
package com.torlanex.jlongg.account.dialog.proCRUD;

import android.content.Context;

import com.google.gson.Gson;
import com.torlanex.jlongg.db.datacenter.entity.JgjWageTemplate;
import com.torlanex.jlongg.network.AccountApiService;
import com.torlanex.jlongg.network.HttpFactory;
import com.torlanex.library.core.http.ParamHashMap;

import java.util.ArrayList;
import java.util.List;

/**
 * A worker creates a personal project, with the default day-work (点工) and contract-work (包工)
 * templates given.
 */
public class DialogPersonalProjectCreateNew extends ProjectDialog {
    /**
     * Holds zero to two copies, day-work before contract-work, and is filled once in the
     * constructor.
     */
    private final List<JgjWageTemplate> templates = new ArrayList<>();

    public DialogPersonalProjectCreateNew(Context context, JgjWageTemplate jgjWageTemplateDianGong,
                                          JgjWageTemplate jgjWageTemplateBaoGong, ProjectCRUDSuccessListener listener) {
        super(context, "新建项目", listener);
        for (JgjWageTemplate template : new JgjWageTemplate[]{jgjWageTemplateDianGong, jgjWageTemplateBaoGong}) {
            if (template != null) {
                // A copy keeps only the account type and money, with null as the first argument; a
                // null template is left out.
                templates.add(new JgjWageTemplate(null, template.getAccount_type(), template.getMoney()));
            }
        }
    }

    @Override
    void onConfirm() {
        String name = requireProName();
        if (name == null) {
            return;
        }
        ParamHashMap map = new ParamHashMap();
        map.put("role", 1);
        map.put("pro_name", name);
        // Gson writes the list as a JSON array string, which is "[]" when both templates were
        // null.
        map.put("wage_templates", new Gson().toJson(templates));
        request(HttpFactory.get().createApi(AccountApiService.class).createProject(map));
    }
}
