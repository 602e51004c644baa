/*
 * Callbacks the project drawer makes into its page; the drawer only reports the taps, and the page
 * does the work.
 */
package com.torlanex.jlongg.account.widget.drawer;

import android.os.Bundle;

import com.torlanex.jlongg.db.datacenter.entity.JgjWageTemplate;

/**
 * What the project drawer asks its page to do with a project (T).
 */
public interface EventTransmit<T> {
    /** Create a project, with the default templates (点工, 包工; either may be null). */
    void onCreateProject(JgjWageTemplate jgjWageTemplateDianGong, JgjWageTemplate jgjWageTemplateBaoGong);

    /**
     * pos is the project's index in the drawer's full list, even when a search hides other rows.
     */
    void onModifyProject(int pos, T pro);

    /** Delete the project at pos of the size listed. */
    void onDeleteProject(int pos, T pro, int size);

    /** A project was chosen for the month: "BEAN1" its year, "BEAN2" its month. */
    void onSelectItem(Bundle selectData);

    /**
     * Called from the drawer's switch-role button.
     */
    void onSwitchRole();

    void onSetWageTemplate(int pos, T pro);

    /** Open the project's group management (isMyCreate: the user created it). */
    void gotoGroupManagePage(boolean isMyCreate, T pro);
}
