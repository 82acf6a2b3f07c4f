/*
 * Drives in-app updates. checkVersion fetches version JSON from a fixed server address, and
 * showUpdateDialog asks the user. On confirmation, UpdateClickListener, DownloadThread and
 * InstallTask carry the download through to installApk, all sharing the static progressDialog.
 * installApk starts the system installer only when the downloaded package has this app's package
 * name and the same signature set as the installed app.
 */
package com.fenmerix.yigouapp.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import android.content.pm.Signature;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

import com.fenmerix.yigouapp.model.CartItem;

public class UpdateUtil {
	/**
	 * Set by UpdateClickListener, advanced by DownloadThread and canceled by InstallTask. It is
	 * null until the first update click.
	 */
	static ProgressDialog progressDialog;

	/**
	 * 检查版本更新
	 */
	public static CartItem checkVersion() {
		// 获取服务器版本信息
		HttpClient client = new DefaultHttpClient();
		HttpParams param = client.getParams();
		// 3000 ms connect and socket timeouts. This method does blocking network I/O, so it must
		// run off the main thread.
		param.setParameter("http.connection.timeout", 3000);
		param.setParameter("http.socket.timeout", 3000);

		// 版本信息地址
		String path = "http://app.example/newapp/app/zhuanche_ver.json";

		System.out.println(path);
		HttpGet get = new HttpGet(path);
		// Packs the result into a CartItem: quantity holds verCode, name holds verName, and unit
		// holds verInfo.
		CartItem onLineVer = new CartItem();
		try {
			HttpResponse response = client.execute(get);
			int VER_code = response.getStatusLine().getStatusCode();
			System.out.println("VER_code--" + VER_code);
			if (VER_code == 200) {
				String VerStr = EntityUtils.toString(response.getEntity(),
						HTTP.UTF_8);

				Log.i("VerStr-->", VerStr);

				JSONObject VerJson;
				VerJson = new JSONObject(VerStr);
				Log.i("VerJson-->", VerJson.toString());
				onLineVer.setQuantity(VerJson.getInt("verCode"));
				System.out.println(VerJson.getInt("verCode"));
				onLineVer.setName(VerJson.getString("verName"));
				System.out.println(VerJson.getString("verName"));
				onLineVer.setUnit(VerJson.getString("verInfo"));
				System.out.println(VerJson.getString("verInfo"));

			} else {
				// A version code of 0 with empty texts marks a failed check.
				onLineVer.setQuantity(0);
				onLineVer.setName("");
				onLineVer.setUnit("");
			}
		} catch (Exception e) {
			Log.i("info", e.toString());
			// An exception leaves unit unset, unlike the non-200 branch.
			onLineVer.setQuantity(0);
			onLineVer.setName("");
		}

		return onLineVer;

	}

	/**
	 * 安装apk
	 */
	protected static void installApk(Context context) {
		// DownloadThread writes the package to this same path.
		File apkFile = new File(Environment.getExternalStorageDirectory(),
				"/zhuancheupdate");
		// A package that fails the check is deleted, and nothing is installed.
		if (!hasSameSignature(context, apkFile)) {
			Log.i("info", "安装包签名与当前应用不一致");
			apkFile.delete();
			return;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW);

		Uri uri = Uri.fromFile(apkFile);

		intent.setDataAndType(uri, "application/vnd.android.package-archive");

		// 执行动作
		context.startActivity(intent);
	}

	/**
	 * 检查安装包的包名和签名是否与当前应用一致
	 */
	private static boolean hasSameSignature(Context context, File apkFile) {
		PackageManager pm = context.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(
				apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		// Rejects an unreadable archive, one without signatures, or one whose package name differs
		// from this app's.
		if (archive == null || archive.signatures == null
				|| archive.signatures.length == 0
				|| !context.getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(
					context.getPackageName(), PackageManager.GET_SIGNATURES);
			if (installed.signatures == null) {
				return false;
			}
			// Comparing as sets ignores order and duplicates, so {A,B} matches {B,A} while {A}
			// does not match {A,B}.
			return new HashSet<Signature>(Arrays.asList(installed.signatures))
					.equals(new HashSet<Signature>(Arrays
							.asList(archive.signatures)));
		} catch (PackageManager.NameNotFoundException e) {
			Log.i("info", e.toString());
			return false;
		}
	}

	/**
	 * 开始下载
	 * 
	 * @param apkUrl
	 * @param context
	 * @param handler
	 */
	protected static void startDownload(String apkUrl, Context context,
			Handler handler) {
		// progressDialog must already be built. show runs on the caller's thread before the worker
		// starts.
		progressDialog.show();
		new DownloadThread(apkUrl, handler, context).start();
	}

	/**
	 * 版本更新对话框
	 */
	public static void showUpdateDialog(String apkUrl, Context context,
			Handler handler, String updateMessage) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(updateMessage);
		builder.setTitle("更新提示");
		builder.setPositiveButton("更新", new UpdateClickListener(context,
				apkUrl, handler));

		builder.setNegativeButton("取消", new DismissListener());

		AlertDialog dialog = builder.create();
		// Back key and outside touch cannot close the dialog, so the user must pick one of the two
		// buttons.
		dialog.setCancelable(false);// 不可以点击周围取消对话框
		// MenuKeyListener consumes the search key while this dialog is showing.
		dialog.setOnKeyListener(new MenuKeyListener());
		dialog.show();
	}

	/**
	 * 获取版本名称
	 * 
	 * @param context
	 * @return
	 */
	public static String getVersionName(Context context) {
		// Returns the literal text "null" if the package lookup fails.
		String versionName = "null";
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packInfo = null;
		try {
			packInfo = packageManager.getPackageInfo(context.getPackageName(),
					0);
			versionName = packInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.i("info", e.toString());
		}
		return versionName;
	}

	/**
	 * 更新进度条信息并且发送安装命令
	 * 
	 * @param updateHandler
	 * @param context
	 */
	static void postInstall(Handler updateHandler, Context context) {
		// Posts instead of running directly, so the dialog cancel and the install happen on the
		// handler's thread, not on the download thread.
		updateHandler.post(new InstallTask(context));
	}

	/**
	 * 获取版本号
	 * 
	 * @param context
	 * @return
	 */
	public static int getVersionCode(Context context) {
		// Returns -1 if the package lookup fails.
		int versionCode = -1;
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packInfo = null;
		try {
			packInfo = packageManager.getPackageInfo(context.getPackageName(),
					0);
			versionCode = packInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Log.i("info", e.toString());
		}
		return versionCode;
	}
}
