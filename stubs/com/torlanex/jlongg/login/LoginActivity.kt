// Stand-in for the app's sign-in page (a sign-in service outside this code): one button signs in
// on the API server stand-in as the user of its data file with the phone number typed (or given as
// the extra "telephone"), stores token, uid and role (UserManager: "POST_LOGIN_SUCCESS") and closes.
package com.torlanex.jlongg.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.jz.basic.network.ApiManager
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.mamanger.UserManager
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillToHeaderInterceptor
import com.jz.scaffold.keel.bean.RespRoot
import com.torlanex.userimpl.net.PathOfUser
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Body
import retrofit2.http.POST

class LoginActivity : AppCompatActivity() {
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val telephone = EditText(this).apply {
            hint = "手机号"
            inputType = InputType.TYPE_CLASS_PHONE
            setText(intent.getStringExtra(EXTRA_TELEPHONE))
        }
        val button = Button(this).apply {
            text = "登录"
            setOnClickListener { submit(telephone.text.toString().trim()) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(telephone)
            addView(button)
        })
    }

    private fun submit(telephone: String) {
        disposables.add(signIn(telephone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val user = it.data
                if (it.success() && user != null) {
                    UserManager.login(user.token, user.uid, user.role)
                    finish()
                } else {
                    Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                }
            }, { Toast.makeText(this, "网络异常，请检查网络后重试", Toast.LENGTH_SHORT).show() }))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_TELEPHONE = "telephone"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, telephone: String? = null) {
            context ?: return
            val intent = Intent(context, LoginActivity::class.java).putExtra(EXTRA_TELEPHONE, telephone)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** The sign-in request of the page (not stored: UserManager.login stores a success). */
        @JvmStatic
        fun signIn(telephone: String): Observable<RespRoot<LoginResult>> =
            ApiManager.getAnnotationApiService(LoginApi::class.java).login(mapOf("telephone" to telephone))
    }
}

class LoginResult(val token: String = "", val uid: String = "", val role: Int = 0)

@BaseUrlDec("https://api.service.example/")
@InterceptorDec([SystemParamsFillToHeaderInterceptor::class, RespSystemErrorInterceptor::class])
interface LoginApi {
    @POST(PathOfUser.AUTH_LOGIN)
    fun login(@Body map: Map<String, String>): Observable<RespRoot<LoginResult>>
}
