/*
 * A drawer view that lists the projects it is given and reports taps through EventTransmit. Every
 * change of data, search text, chosen project or edit mode rebuilds the whole list in showList.
 * The page must call setEventTransmit before any tap, as every click goes to it. Calling setRole
 * and then initRolerInfo updates the header.
 */
package com.torlanex.jlongg.account.widget.drawer;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.db.datacenter.entity.JgjAddrList;
import com.torlanex.jlongg.db.datacenter.entity.JgjWageTemplate;
import com.torlanex.jlongg.db.datacenter.entity.ProList;
import com.torlanex.jlongg.main.application.UclientApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The project drawer: the projects of the role (with a search), the one chosen for the month,
 * an edit mode to modify or delete them, their templates and groups, create, switch role.
 */
public class MainDrawerLayoutProView extends LinearLayout {
    private final TextView roleName;
    private final TextView switchRole;
    private final TextView edit;
    private final EditText search;
    private final TextView empty;
    private final LinearLayout listLayout;
    private final TextView createPro;
    private DrawerLayout drawerLayout;
    private EventTransmit<ProList> eventTransmit;
    /**
     * A private copy of the list given to setData. The ProList objects themselves are shared with
     * the caller, so update and the template setters also change the caller's objects.
     */
    private List<ProList> data = new ArrayList<>();
    /**
     * Read only by initRolerInfo; it stays 0 until setRole is called.
     */
    private int role;
    /**
     * In edit mode each row shows its modify and delete buttons.
     */
    private boolean editor;
    /**
     * The id of the highlighted row; it may be null and then matches no project.
     */
    private String selectProId;
    /**
     * Must hold at least four characters before a row is tapped, because select cuts the year from
     * the first four.
     */
    private String yearMonth = "";

    public MainDrawerLayoutProView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        LayoutInflater.from(context).inflate(R.layout.main_drawer_layout_pro_view, this);
        roleName = findViewById(R.id.drawer_role_name);
        switchRole = findViewById(R.id.drawer_switch_role);
        edit = findViewById(R.id.drawer_edit);
        search = findViewById(R.id.drawer_search);
        empty = findViewById(R.id.drawer_empty);
        listLayout = findViewById(R.id.drawer_pro_list);
        createPro = findViewById(R.id.drawer_create_pro);
        switchRole.setOnClickListener(v -> eventTransmit.onSwitchRole());
        edit.setOnClickListener(v -> changeEditStatus());
        createPro.setOnClickListener(v -> {
            JgjWageTemplate[] templates = getJgjWageTemplates();
            // With no chosen project, both templates are passed as null.
            eventTransmit.onCreateProject(templates == null ? null : templates[0], templates == null ? null : templates[1]);
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke filters the whole list again.
                showList();
            }
        });
        // role is still 0 here, so the no-role texts show until setRole and initRolerInfo run.
        initRolerInfo();
    }

    public void setDrawerLayout(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    public void setEventTransmit(EventTransmit<ProList> eventTransmit) {
        this.eventTransmit = eventTransmit;
    }

    /** 0 no role, 1 worker, 2 foreman. */
    public void setRole(int role) {
        // Changes no text by itself; call initRolerInfo afterwards.
        this.role = role;
    }

    /** Shows the role and what it can do. */
    public void initRolerInfo() {
        roleName.setText(role == 2 ? "我是班组长" : role == 1 ? "我是工人" : "未选择身份");
        // Any role but 2, including 0, offers switching to foreman.
        switchRole.setText(role == 2 ? "切换为工人" : "切换为班组长");
        createPro.setText(role == 2 ? "新建班组" : "新建项目");
    }

    public void setData(List<ProList> proLists) {
        // A null list becomes an empty list.
        data = proLists == null ? new ArrayList<>() : new ArrayList<>(proLists);
        showList();
    }

    /** The project chosen in the month yearMonth (year and month written together, e.g. "20243"). */
    public void setSelectProInfo(String proId, String yearMonth) {
        this.selectProId = proId;
        this.yearMonth = yearMonth;
        showList();
    }

    public String getSelectProId() {
        return selectProId;
    }

    public boolean isEditor() {
        return editor;
    }

    public void changeEditStatus() {
        // Toggles the mode: an odd number of calls from the start leaves edit mode on.
        editor = !editor;
        edit.setText(editor ? "完成" : "编辑");
        showList();
    }

    public void closeKeyBoard() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(search.getWindowToken(), 0);
        search.clearFocus();
    }

    /** No project is listed; the projects serve records of work and accounts alike. */
    public boolean isEmpty(boolean isAccount) {
        return data.isEmpty();
    }

    /** The chosen project's default templates, [0] 点工 and [1] 包工 (either may be null); null when none is chosen. */
    public JgjWageTemplate[] getJgjWageTemplates() {
        // The project is looked up in the current list, so a chosen id that is no longer listed
        // gives null.
        ProList pro = find(selectProId);
        if (pro == null) {
            return null;
        }
        // Each slot holds the first template of its type in the project's list.
        return new JgjWageTemplate[]{template(pro, JgjWageTemplate.TYPE_DIAN_GONG), template(pro, JgjWageTemplate.TYPE_BAO_GONG)};
    }

    private static JgjWageTemplate template(ProList pro, int accountType) {
        if (pro.getTpl_list() != null) {
            for (JgjWageTemplate template : pro.getTpl_list()) {
                if (template.getAccount_type() == accountType) {
                    return template;
                }
            }
        }
        return null;
    }

    /** A project or its group was renamed. */
    public void update(String proId, String groupId, String proName, String groupName) {
        for (ProList pro : data) {
            // Matches by project id or, when the project has a group id, by group id, so one call
            // can rename several projects that share a group. A project without a group id matches
            // only by its own id.
            if (pro.getPro_id().equals(proId) || pro.getGroup_id() != null && pro.getGroup_id().equals(groupId)) {
                pro.setPro_name(proName);
                pro.setGroup_name(groupName);
            }
        }
        showList();
    }

    /** Sets the project's default template of the account type. */
    public void setDrawerProTemplate(String proId, int accountType, JgjWageTemplate jgjWageTemplate) {
        ProList pro = find(proId);
        if (pro != null) {
            // Builds a new list that keeps the templates of other types in order and appends the
            // new one of this type last. Setting 点工 on [点工, 包工] gives [包工, new 点工].
            List<JgjWageTemplate> templates = new ArrayList<>();
            if (pro.getTpl_list() != null) {
                for (JgjWageTemplate template : pro.getTpl_list()) {
                    if (template.getAccount_type() != accountType) {
                        templates.add(template);
                    }
                }
            }
            templates.add(jgjWageTemplate);
            pro.setTpl_list(templates);
            showList();
        }
    }

    /** The members' templates of the project were set: the user's own become the project's. */
    public void updateJgjWageTemplates(String proId, List<JgjAddrList> addrList) {
        ProList pro = find(proId);
        if (pro != null && addrList != null) {
            for (JgjAddrList member : addrList) {
                // If several members share the user's uid, the last member's list wins.
                if (UclientApplication.getUid().equals(member.getUid())) {
                    pro.setTpl_list(member.getTpl_list());
                }
            }
            showList();
        }
    }

    /** The templates of the project at pos. */
    public void updateJgjWageTemplates(int pos, List<JgjWageTemplate> jgjWageTemplates) {
        // An out-of-range pos is ignored, with no redraw.
        if (pos >= 0 && pos < data.size()) {
            data.get(pos).setTpl_list(jgjWageTemplates);
            showList();
        }
    }

    private ProList find(String proId) {
        for (ProList pro : data) {
            // The first match in list order wins.
            if (pro.getPro_id().equals(proId)) {
                return pro;
            }
        }
        return null;
    }

    /** Lists the projects whose project or group name holds the search text. */
    private void showList() {
        listLayout.removeAllViews();
        // An empty search matches every name that is not null, since every string contains the
        // empty string. A project whose two names are both null is still hidden.
        String text = search.getText().toString().trim();
        for (ProList pro : data) {
            if (!contains(pro.getPro_name(), text) && !contains(pro.getGroup_name(), text)) {
                continue;
            }
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_main_drawer_pro, listLayout, false);
            // The index is in the full list, not among the shown rows: with projects A, B and C
            // and the search C, the row's pos is 2.
            int pos = data.indexOf(pro);
            ((TextView) item.findViewById(R.id.item_drawer_pro_name)).setText(pro.getPro_name());
            ((TextView) item.findViewById(R.id.item_drawer_group_name)).setText(pro.getGroup_name());
            ((TextView) item.findViewById(R.id.item_drawer_tpl)).setText("点工 " + money(template(pro, JgjWageTemplate.TYPE_DIAN_GONG))
                    + "  包工 " + money(template(pro, JgjWageTemplate.TYPE_BAO_GONG)));
            // Only the chosen project's row is tinted.
            item.setBackgroundColor(pro.getPro_id().equals(selectProId) ? Color.parseColor("#D6E6FF") : Color.TRANSPARENT);
            item.setOnClickListener(v -> select(pro));
            item.findViewById(R.id.item_drawer_group_manage).setOnClickListener(v ->
                    eventTransmit.gotoGroupManagePage(UclientApplication.getUid().equals(pro.getUid()), pro));
            item.findViewById(R.id.item_drawer_set_tpl).setOnClickListener(v -> eventTransmit.onSetWageTemplate(pos, pro));
            item.findViewById(R.id.item_drawer_modify).setOnClickListener(v -> eventTransmit.onModifyProject(pos, pro));
            // size counts the full list, so it is 3 even while a search shows a single row.
            item.findViewById(R.id.item_drawer_delete).setOnClickListener(v -> eventTransmit.onDeleteProject(pos, pro, data.size()));
            item.findViewById(R.id.item_drawer_modify).setVisibility(editor ? VISIBLE : GONE);
            item.findViewById(R.id.item_drawer_delete).setVisibility(editor ? VISIBLE : GONE);
            listLayout.addView(item);
        }
        // The empty text depends on data alone, so a search with no hits shows a blank list
        // without that text.
        empty.setVisibility(data.isEmpty() ? VISIBLE : GONE);
    }

    private static boolean contains(String name, String text) {
        return name != null && name.contains(text);
    }

    private static String money(JgjWageTemplate template) {
        // A money value of 200 shows as 200元/工, and a missing template shows 未设置.
        return template == null ? "未设置" : template.getMoney() + "元/工";
    }

    /** Chooses the project for the month and closes the drawer. */
    private void select(ProList pro) {
        // The new choice is drawn at once, before the page hears of it.
        selectProId = pro.getPro_id();
        showList();
        Bundle bundle = new Bundle();
        // yearMonth 20243 splits into 2024 and 3; the month part keeps whatever follows the year,
        // so 202403 gives 03.
        bundle.putString("BEAN1", yearMonth.substring(0, 4));
        bundle.putString("BEAN2", yearMonth.substring(4));
        eventTransmit.onSelectItem(bundle);
        if (drawerLayout != null) {
            // Without a DrawerLayout set, the drawer just stays open.
            drawerLayout.closeDrawer(this);
        }
    }
}
