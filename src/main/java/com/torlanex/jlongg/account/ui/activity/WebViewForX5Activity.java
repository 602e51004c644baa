/*
 * Host activity that turns its launch Intent into H5 page parameters, opens the H5 page for a
 * result, and mirrors that result back to its own caller before closing. While the page is open,
 * it listens for local broadcasts and holds the state the listener and bridge-handler classes
 * share: the temp camera file, the page callbacks, the page URL and two camera result launchers.
 * Uploads run on new threads and end either by reloading the page with a pic parameter or by
 * giving comma-joined URLs to pictureCallBack. getWebView reads whatever WebView H5PageActivity
 * currently shows, so page-facing calls depend on that page being open.
 */
package com.torlanex.jlongg.account.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.jz.common.webview.H5PageActivity;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.torlanex.jlongg.main.activity.BaseActivity;
import com.torlanex.jlongg.main.util.CommonMethod;
import com.torlanex.jlongg.main.util.RequestParamsToken;
import com.torlanex.jlongg.main.util.request.CommonHttpRequest;
import com.torlanex.jlongg.x5webview.jsbridge.CallBackFunction;
import com.torlanex.jlongg.x5webview.jsbridge.JsBridgeHelper;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.webview.H5Helper;
import com.jz.common.webview.H5ParamsBean;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class WebViewForX5Activity extends BaseActivity {
	/**
	 * This page label is sent with back-click tracking; nothing in this class assigns it.
	 */
	public String markPage;
	/**
	 * Holds the normalized page URL, set in buildParamsFromIntent and reused by loadUrl and by the
	 * pic reload in UploadImageRequestCallBack.
	 */
	public String web_url;
	/** 相机照片的临时文件 */
	public File mTmpFile;
	/** H5取图片、人脸认证请求的回调 */
	public CallBackFunction pictureCallBack;
	/** H5扫一扫请求的回调 */
	public CallBackFunction scanCallBack;
	/**
	 * One bridge helper per activity, used for the login-info push and the unread-count push.
	 */
	private final JsBridgeHelper jsBridge = new JsBridgeHelper();
	/**
	 * Stays null unless registerMessageBroadcast ran, and onDestroy checks for that.
	 */
	private MessageBroadcast messageBroadcast;
	/** 拍照后上传，H5页面带图片地址重新加载 */
	public final ActivityResultLauncher<Intent> pictureLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(), result -> {
				// Both RESULT_OK and a still-existing temp file are required. The upload runs on a
				// new thread because UploadImageRunnable compresses the image before handing off.
				if (result.getResultCode() == RESULT_OK && mTmpFile != null && mTmpFile.exists()) {
					new Thread(new UploadImageRunnable(this, mTmpFile.getAbsolutePath())).start();
				}
			});
	/** 拍照后上传，图片地址交给H5的回调 */
	public final ActivityResultLauncher<Intent> newPictureLauncher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(), result -> {
				if (result.getResultCode() == RESULT_OK && mTmpFile != null && mTmpFile.exists()) {
					// Wraps the one captured path in a list so it follows the same upload route as
					// picker results.
					onMediaSelected(Collections.singletonList(mTmpFile.getAbsolutePath()));
				}
			});

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		H5ParamsBean pageParams = buildParamsFromIntent();
		// Broadcasts are registered only when a page is actually opened; an Intent with no usable
		// URL finishes at once.
		if (pageParams != null && !TextUtils.isEmpty(pageParams.h5Url)) {
			// Whatever result the page returns, for any request code, is passed straight to this
			// activity's caller in onActivityResult.
			H5Helper.openH5PageForResult(this, pageParams, 5);
			registerMessageBroadcast();
			return;
		}
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards the result code and data unchanged and closes, so this activity lives only as
		// long as the page it opened.
		setResult(resultCode, data);
		finish();
	}

	private H5ParamsBean buildParamsFromIntent() {
		Intent intent = getIntent();
		if (intent == null) {
			return null;
		}
		// normalizeUrl never returns null, so a missing extra yields an empty h5Url and onCreate
		// finishes.
		web_url = normalizeUrl(intent.getStringExtra("web_url"));
		H5ParamsBean pageParams = new H5ParamsBean(web_url);
		pageParams.isAccount = intent.getBooleanExtra("isAccount", false);
		pageParams.showTitle = intent.getBooleanExtra("web_title", false);
		pageParams.backKeyFinishPage = intent.getBooleanExtra("web_key_finish", false);
		pageParams.isReadNovel = intent.getBooleanExtra("is_read_novel", false);
		pageParams.forwardPath = intent.getStringExtra("forward_path");
		pageParams.imgUrl = intent.getStringExtra("imageUrl");
		return pageParams;
	}

	// 相对地址补全为完整的H5地址
	private static String normalizeUrl(String url) {
		// Null or empty input gives an empty string, which onCreate treats as no page.
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		if (url.startsWith("http://") || url.startsWith("https://")) {
			return url;
		}
		return "https://h5.app.example/" + url;
	}

	/**
	 * Plain holder of a path and a share string. It is an inner, non-static class, so each
	 * instance keeps a reference to this activity.
	 */
	public class LoginInf {
		String path;
		String share;

		public String getPath() {
			return path;
		}

		public void setPath(String path) {
			this.path = path;
		}

		public LoginInf(String share) {
			this.share = share;
		}

		public LoginInf() {

		}

		public String getShare() {
			return share;
		}

		public void setShare(String share) {
			this.share = share;
		}
	}

	public void flushJgjSaw() {
	}

	/**
	 * Dispatches on the action string. Pay results call WxPaySucces with 1 or 0, login success
	 * pushes login info to the page, and unread changes go to onUnreadChanged, with 0 as the
	 * default.
	 */
	class MessageBroadcast extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Any exception, including equals on a null action, is printed and the broadcast is
			// dropped.
			try {
				String action = intent.getAction();
				if (action.equals("action_message_wxpay_success")) {// 微信支付回调成功
					LUtils.e("微信支付回调成功");
					WxPaySucces(1);
				} else if (action.equals("action_message_wxpay_fail")) {// 微信支付回调失败
					LUtils.e("微信支付回调失败");
					WxPaySucces(0);
				} else if (action.equals("acccount_jijsaw_broadcast")) {
					// 此广播不做处理
				}else if(action.equals("POST_LOGIN_SUCCESS")){
					//登录成功
					getJsBridge().loginInfo(getWebView());
				}else if (action.equals("change_h5_unread")) {
					int unread =intent.getIntExtra("unread",0 );
					onUnreadChanged(unread);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void WxPaySucces(int state) {

	}

	/**
	 * 显示获得照片的方式的popupwindow
	 */
	public void showGetPictureWaysPopupwindow(int maxSelectNumber) {

	}

	// 等待H5页面结果期间接收广播
	private void registerMessageBroadcast() {
		// The filter lists exactly the actions MessageBroadcast branches on, so a new action must
		// be added in both places.
		IntentFilter filter = new IntentFilter();
		for (String action : new String[]{"action_message_wxpay_success", "action_message_wxpay_fail",
				"acccount_jijsaw_broadcast", "POST_LOGIN_SUCCESS", "change_h5_unread"}) {
			filter.addAction(action);
		}
		messageBroadcast = new MessageBroadcast();
		// Registration is through LocalBroadcastManager, so only broadcasts sent the same way
		// within this process arrive.
		LocalBroadcastManager.getInstance(this).registerReceiver(messageBroadcast, filter);
	}

	@Override
	protected void onDestroy() {
		// messageBroadcast is null when onCreate finished early without opening a page, so there
		// is nothing to unregister.
		if (messageBroadcast != null) {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(messageBroadcast);
		}
		super.onDestroy();
	}

	public String getMarkPage() {
		return markPage;
	}

	/** 打开的H5页面的WebView（没有时为null） */
	public BridgeWebView getWebView() {
		// This is a static lookup, so it reflects the H5 page currently shown rather than one
		// owned by this activity.
		return H5PageActivity.getShownWebView();
	}

	public JsBridgeHelper getJsBridge() {
		return jsBridge;
	}

	/** H5未读数变化，告诉页面 */
	public void onUnreadChanged(int unread) {
		// Sends the count as a string, so 3 becomes "3", to the page's changeUnread handler.
		jsBridge.callHandler(getWebView(), "changeUnread", String.valueOf(unread));
	}

	public void downloadFile(String fileRemoteUrl, String fileLocalPath, int businessType) {
		// Each call starts its own thread; FileDownloadTask reports back through onFileDownloaded.
		new Thread(new FileDownloadTask(this, fileRemoteUrl, fileLocalPath, businessType)).start();
	}

	/** 下载结束（在下载线程上，下载失败时也会调用） */
	public void onFileDownloaded(int businessType, String fileLocalPath) {
		// A missing file has length 0, so a download whose partial file FileDownloadTask deleted
		// reads as failure. The same boolean selects the notice style, and runOnUiThread is needed
		// because this runs on the download thread.
		boolean downloaded = new File(fileLocalPath).length() > 0;
		runOnUiThread(() -> CommonMethod.makeNoticeLong(this,
				downloaded ? "文件已下载到：" + fileLocalPath : "文件下载失败", downloaded));
	}

	/** 选好的图片上传后，地址（多张以逗号隔开）交给H5的回调 */
	public void onMediaSelected(List<String> paths) {
		// This keeps empty picker results from starting an upload.
		if (paths.isEmpty()) {
			return;
		}
		// Building params and compressing run on a new thread. On success, the returned URLs are
		// joined with commas, so [a, b] becomes "a,b".
		new Thread(() -> {
			RequestParams params = RequestParamsToken.getExpandRequestParams(this);
			RequestParamsToken.compressImageAndUpLoad(params, paths, this);
			CommonHttpRequest.upLoadImage(params, new CommonHttpRequest.CommonRequestCallBack<Object>() {
				@Override
				@SuppressWarnings("unchecked")
				public void onSuccess(Object object) {
					new PictureUploadCallBack(WebViewForX5Activity.this).onUploadPictureResult(TextUtils.join(",", (List<String>) object));
				}

				@Override
				public void onFailure(HttpException exception, String errormsg) {
					// A failure shows the server message, and pictureCallBack is not called, so
					// the page gets no reply.
					CommonMethod.makeNoticeShort(WebViewForX5Activity.this, errormsg, false);
				}
			});
		}).start();
	}

	/** 重新加载H5页面 */
	public void loadUrl() {
		// Closes any upload dialog first, and reloads only when a page WebView is shown.
		closeDialog();
		if (getWebView() != null) {
			getWebView().loadUrl(web_url);
		}
	}

	/** 上传图片（可在工作线程调用），结果交给 UploadImageRequestCallBack */
	public void upLoadImage(RequestParams params) {
		// Posts to the UI thread for the dialog, because callers such as UploadImageRunnable run
		// on worker threads.
		runOnUiThread(() -> {
			showDialog();
			CommonHttpRequest.upLoadImage(params, new UploadImageRequestCallBack(this));
		});
	}
}
