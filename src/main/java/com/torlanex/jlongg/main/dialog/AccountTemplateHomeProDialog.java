/*
 * Builds its whole view in code: a title, one number field for each account type and a save
 * button, in a vertical layout. Each field is prefilled from the project's tpl_list entry of the
 * same account type. On save, each non-empty field becomes a new JgjWageTemplate for the project
 * and goes to setSingleTemplateSuccess at once. The popup then closes and the whole list goes to
 * setMultipleTemplateSuccess. It is focusable so its fields can take keyboard input.
 */
package com.torlanex.jlongg.main.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torlanex.jlongg.db.datacenter.entity.JgjWageTemplate;
import com.torlanex.jlongg.db.datacenter.entity.ProList;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom popup to set a project's default wage templates for the role: the pay of one 工 of
 * day work (点工) and of contract work (包工). 保存 gives each template filled in, then all of
 * them (none: nothing to save).
 */
public class AccountTemplateHomeProDialog extends PopupWindow {

    public interface TemplateSuccessListener {
        void setSingleTemplateSuccess(JgjWageTemplate addWageTempleteLocal);

        /** The templates saved; empty when there was nothing to save. */
        void setMultipleTemplateSuccess(List<JgjWageTemplate> jgjWageTemplates);
    }

    public AccountTemplateHomeProDialog(Activity activity, ProList proInfo, int role, TemplateSuccessListener listener) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // These paddings are raw pixels, not dp, so the popup looks tighter on denser screens.
        layout.setPadding(32, 32, 32, 32);
        TextView title = new TextView(activity);
        // role 2 titles the popup for the foreman; every other value, 0 included, titles it for
        // the worker.
        title.setText((role == 2 ? "班组长" : "工人") + "记工模板：" + proInfo.getPro_name());
        layout.addView(title);
        EditText[] inputs = new EditText[2];
        // types[i] belongs to inputs[i]: index 0 is day work and index 1 is contract work, and the
        // save handler uses the same pairing.
        int[] types = {JgjWageTemplate.TYPE_DIAN_GONG, JgjWageTemplate.TYPE_BAO_GONG};
        for (int i = 0; i < 2; i++) {
            inputs[i] = new EditText(activity);
            inputs[i].setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            inputs[i].setHint((i == 0 ? "点工" : "包工") + "：每个工的工钱（元）");
            if (proInfo.getTpl_list() != null) {
                // When several templates share a type, each one overwrites the field, so the last
                // one in the list is shown.
                for (JgjWageTemplate template : proInfo.getTpl_list()) {
                    if (template.getAccount_type() == types[i]) {
                        inputs[i].setText(template.getMoney());
                    }
                }
            }
            layout.addView(inputs[i]);
        }
        TextView save = new TextView(activity);
        save.setText("保存");
        save.setGravity(Gravity.CENTER);
        save.setPadding(0, 24, 0, 24);
        save.setOnClickListener(v -> {
            List<JgjWageTemplate> templates = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                // Input that is only whitespace counts as empty; any other text goes into the
                // template as typed, with no number check here.
                String money = inputs[i].getText().toString().trim();
                if (!money.isEmpty()) {
                    JgjWageTemplate template = new JgjWageTemplate(proInfo.getPro_id(), types[i], money);
                    templates.add(template);
                    // With both fields filled, the listener gets two single calls and then one
                    // list of two; with neither filled, it gets no single call and an empty list.
                    listener.setSingleTemplateSuccess(template);
                }
            }
            dismiss();
            listener.setMultipleTemplateSuccess(templates);
        });
        layout.addView(save);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
