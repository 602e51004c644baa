/*
 * Called with true as a request starts and with false when it ends.
 */
package com.torlanex.jlongg.account.dialog.proCRUD;

/**
 * Lets a project dialog show the page's loading UI while its request runs.
 */
public interface InteractionListener {
    void showLoadingUI(boolean isShow);
}
