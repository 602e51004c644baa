/*
 * Called after a successful request, once the dialog is dismissed, with the server's result.
 */
package com.torlanex.jlongg.account.dialog.proCRUD;

import com.torlanex.jlongg.db.datacenter.entity.ProList;

/**
 * The project a dialog created, modified or deleted.
 */
public interface ProjectCRUDSuccessListener {
    void success(ProList proList);
}
