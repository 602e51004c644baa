/*
 * Checks the web activity that forwards to the H5 page. It builds the page parameters from its
 * extras, opens H5PageActivity for a result and hands that result back. It relays login and unread
 * broadcasts into the page's JavaScript and serves bridge handlers for invitations, re-login,
 * person info, camera uploads and file downloads. start runs the activity through its whole setup,
 * and openPage builds the H5 page from the launch that activity recorded, so the page's WebView is
 * read through H5PageActivity.getShownWebView. Tests that need the network start the test server
 * themselves, and tearDown stops it only when one was started.
 */
package com.torlanex.jlongg.account.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hcs.uclient.utils.SPUtils;
import com.jz.basic.tools.file.FileDirUtils;
import com.jz.common.keel.repo.CommonRepository;
import com.jz.common.mamanger.UserManager;
import com.jz.common.webview.H5PageActivity;
import com.jz.common.webview.H5ParamsBean;
import com.torlanex.jlongg.R;
import com.torlanex.jlongg.db.datacenter.dataoperations.DBFactory;
import com.torlanex.jlongg.server.ApiServer;
import com.torlanex.jlongg.testing.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewForX5ActivityTest {
    /**
     * Set only by tests that need the network; otherwise it stays null.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private static WebViewForX5Activity start(String webUrl, boolean keyFinish) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewForX5Activity.class)
                .putExtra("web_url", webUrl).putExtra("web_title", keyFinish).putExtra("web_key_finish", keyFinish);
        return Robolectric.buildActivity(WebViewForX5Activity.class, intent).setup().get();
    }

    private static H5PageActivity openPage(WebViewForX5Activity activity) {
        // Reading the started-for-result launch consumes it from the shadow's record.
        return Robolectric.buildActivity(H5PageActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void opensTheH5PageForItsResultAndHandsTheResultBack() {
        WebViewForX5Activity activity = start("jgjview/notice", true);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        H5ParamsBean params = (H5ParamsBean) started.intent.getSerializableExtra(H5PageActivity.EXTRA_PARAMS);
        // The activity waits for the page under request code 5, and a path without a scheme is
        // loaded under the H5 host.
        assertEquals(5, started.requestCode);
        assertEquals("https://h5.app.example/jgjview/notice", params.h5Url);
        assertTrue(params.showTitle && params.backKeyFinishPage);
        // It stays open while the page is in front.
        assertFalse(activity.isFinishing());

        H5PageActivity page = Robolectric.buildActivity(H5PageActivity.class, started.intent).setup().get();
        ShadowWebView web = shadowOf(H5PageActivity.getShownWebView());
        assertEquals(params.h5Url, web.getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.rea_top).getVisibility());
        // Even with history to go back to, back finishes the page, because backKeyFinishPage is
        // set.
        web.setCanGoBack(true);
        page.onBackPressed();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // Handing the page's result back makes the activity finish with RESULT_OK and pass the
        // loaded URL on under RESULT_URL.
        shadowOf(activity).receiveResult(started.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(params.h5Url, shadowOf(activity).getResultIntent().getStringExtra(H5PageActivity.RESULT_URL));

        // a full address stays; without web_key_finish back goes back in the page first
        WebViewForX5Activity full = start("https://other.example/a?b=1", false);
        H5PageActivity fullPage = openPage(full);
        assertEquals("https://other.example/a?b=1", shadowOf(H5PageActivity.getShownWebView()).getLastLoadedUrl());
        // The title bar is hidden because the same false flag filled web_title.
        assertEquals(View.GONE, fullPage.findViewById(R.id.rea_top).getVisibility());
        shadowOf(H5PageActivity.getShownWebView()).setCanGoBack(true);
        fullPage.onBackPressed();
        assertEquals(1, shadowOf(H5PageActivity.getShownWebView()).getGoBackInvocations());
        assertFalse(fullPage.isFinishing());

        // With no URL the activity finishes at once and starts no page.
        WebViewForX5Activity none = start(null, false);
        assertTrue(none.isFinishing());
        assertNull(shadowOf(none).getNextStartedActivityForResult());
    }

    @Test
    public void broadcastsWhileWaitingReachThePage() {
        WebViewForX5Activity activity = start("jgjview/notice", false);
        openPage(activity);
        ShadowWebView web = shadowOf(H5PageActivity.getShownWebView());
        UserManager.login("token-1", "1001", 1);
        // LocalBroadcastManager delivers on the main looper, so the looper is run before the
        // page's JavaScript is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Signing in while the page waits reaches the page as a loginInfo call carrying the uid
        // and the token.
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript()
                .matches(".*loginInfo.*uid.*1001.*token-1.*"));
        // An unread count of 7 sent under change_h5_unread reaches the page as a changeUnread call
        // with that count.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("change_h5_unread").putExtra("unread", 7));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.getLastEvaluatedJavascript().matches(".*changeUnread.*7.*"));
    }

    @Test
    public void bridgeHandlersOpenTheirPagesAndUpdateLoginClosesWithResult16() {
        WebViewForX5Activity activity = start("jgjview/notice", false);
        // Takes the H5 page's launch off the record, so the next read sees the invitation
        // handler's launch.
        shadowOf(activity).getNextStartedActivityForResult();
        // The invitation handler opens another web activity on the my-invite-people path.
        new InvitationBridgeHandler(activity).handler("", new BlankCallBack(activity));
        assertEquals("jgjview/my-invite-people", shadowOf(activity).getNextStartedActivity().getStringExtra("web_url"));
        // The re-login handler closes the activity with result code 16.
        new UpdateLoginBridgeHandler(activity).handler("", new BlankCallBack(activity));
        assertEquals(16, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void personInfoFromThePageIsStoredAndAnnounced() {
        server = TestServer.start();
        TestServer.signIn("13800000001");
        WebViewForX5Activity activity = start("jgjview/info", false);
        // An address row is inserted first; the check below expects the row loaded for uid 1001 to
        // carry the page's real_name afterwards.
        DBFactory.getAddressDbHelper().insertCreaterAddr("g1", "group");
        List<String> actions = new ArrayList<>();
        IntentFilter filter = new IntentFilter("MODIFT_PERSON_INFO");
        filter.addAction("flush_account");
        filter.addAction("flush_find_worker");
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                actions.add(intent.getAction());
            }
        }, filter);
        // The page's JSON fields nickname, real_name and head_pic land under NICKNAME, USERNAME
        // and HEAD_IMAGE, and IS_INFO is set to 121.
        new PersonInfoBridgeHandler(activity).handler("{\"nickname\":\"小王\",\"real_name\":\"王五\",\"head_pic\":\"h.png\"}", new BlankCallBack(activity));
        assertEquals(121, SPUtils.get("IS_INFO", 0));
        assertEquals("小王", SPUtils.get("NICKNAME", ""));
        assertEquals("王五", SPUtils.get("USERNAME", ""));
        assertEquals("h.png", SPUtils.get("HEAD_IMAGE", ""));
        assertEquals("王五", DBFactory.getAddressDbHelper().loadByLocalUid("1001").getReal_name());
        // The three broadcasts arrive only after the main looper runs, in the order checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("MODIFT_PERSON_INFO", "flush_account", "flush_find_worker"), actions);
    }

    @Test
    public void aCameraPictureIsUploadedAndThePageReloadsWithIt() throws Exception {
        server = TestServer.start();
        TestServer.signIn("13800000001");
        WebViewForX5Activity activity = start("jgjview/card", false);
        ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        // Creates the H5 page so that getShownWebView below returns its WebView.
        Robolectric.buildActivity(H5PageActivity.class, page.intent).setup();
        // Nothing resolves the capture intent yet, so granting the camera only shows the no-camera
        // toast.
        new CameraPermissionListener(activity, activity, false).GrantedPermission();
        assertEquals(activity.getString(R.string.msg_no_camera), ShadowToast.getTextOfLatestToast());

        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Camera";
        // Registering an activity for ACTION_IMAGE_CAPTURE makes the next grant start the camera,
        // which writes to mTmpFile through EXTRA_OUTPUT.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        new CameraPermissionListener(activity, activity, false).GrantedPermission();
        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Uri.fromFile(activity.mTmpFile), shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // A real 40 by 30 PNG is written where the camera would have saved its picture.
        try (FileOutputStream out = new FileOutputStream(activity.mTmpFile)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is RESULT_OK with no data, so the picture is read from mTmpFile and uploaded.
        // The page then reloads with the uploaded picture's URL, URL-encoded, in a pic parameter.
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
        ShadowWebView web = shadowOf(H5PageActivity.getShownWebView());
        TestServer.waitFor(() -> web.getLastLoadedUrl().contains("?pic="));
        assertEquals("https://h5.app.example/jgjview/card?pic=https%3A%2F%2Fimg.app.example%2Fupload%2F1001%2F1.jpg", web.getLastLoadedUrl());
        assertEquals(1, server.list("uploads").size());
        // No loading fragment is left once the page has reloaded.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("loading"));
    }

    @Test
    public void aGrantedDownloadSavesTheFileOnlyInsideItsFolder() throws Exception {
        server = TestServer.start();
        WebViewForX5Activity activity = start("jgjview/notice", false);
        // Downloads go into the AndroidExcelDemo folder under the download directory.
        String dir = FileDirUtils.getDownloadDir() + "/AndroidExcelDemo/";
        // A name that climbs out of the folder with .. writes nothing outside it.
        new FileDownloadPermissionListener(activity, "../outside.xls", server.getBaseUrl(), 1).GrantedPermission();
        // This one fetches the banner path from the test server and saves the reply as work.xls.
        new FileDownloadPermissionListener(activity, "work.xls", server.getBaseUrl() + CommonRepository.PATH_BANNER_INFO, 1).GrantedPermission();
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("✓ 文件已下载到：" + dir + "work.xls", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(dir + "work.xls").length() > 0);
        assertFalse(new File(dir + "../outside.xls").exists());

        // the connection breaks after the first bytes: no part of the file is taken for the download
        try (ServerSocket broken = new ServerSocket(0)) {
            new FileDownloadPermissionListener(activity, "part.xls", "http://127.0.0.1:" + broken.getLocalPort() + "/part.xls", 1).GrantedPermission();
            try (Socket client = broken.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                // Reads request lines up to the blank line that ends the head, then answers.
                while (!request.readLine().isEmpty()) {
                    // the request's head
                }
                // A chunked reply with one 4-byte chunk and no closing zero-length chunk; the
                // socket then closes, which cuts the body short.
                client.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n4\r\npart\r\n".getBytes());
            }
        }
        // Two toasts in all: the success above and this failure.
        TestServer.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("✗ 文件下载失败", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(dir + "part.xls").exists());
    }
}
