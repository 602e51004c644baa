package com.torlanex.jlongg.account.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torlanex.jlongg.main.activity.BaseActivity;
import com.torlanex.library.base.utils.LUtils;
import com.jz.common.webview.H5Helper;
import com.jz.common.webview.H5ParamsBean;

public class WebViewForX5Activity extends BaseActivity {
	public String markPage;
	public String web_url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		H5ParamsBean pageParams = buildParamsFromIntent();
		if (pageParams != null && !TextUtils.isEmpty(pageParams.h5Url)) {
			H5Helper.openH5PageForResult(this, pageParams, 5);
			return;
		}
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		setResult(resultCode, data);
		finish();
	}

	private H5ParamsBean buildParamsFromIntent() {
		Intent intent = getIntent();
		if (intent == null) {
			return null;
		}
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
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		if (url.contains("http://") || url.contains("https://")) {
			return url;
		}
		return "https://h5.app.example/" + url;
	}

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

	class MessageBroadcast extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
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
}
